/*
 * Exercises the laptop registration endpoint over real HTTP on a random port; the register helper
 * posts raw JSON and reads the reply as a Map. Joining dates are computed from LocalDate.now(), so
 * the tests mean the same thing whenever they run: one year ago is expected to be accepted, and
 * one month ago to be refused with the six-months message. The first test compares consecutive ids
 * rather than fixed values, since the application context is shared by this class's tests and
 * earlier requests may already have taken ids.
 */
package com.brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LaptopRegistrationAPITest {

    @Autowired
    private TestRestTemplate rest;

    private ResponseEntity<Map> register(String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity("/infyLaptopApi/register", new HttpEntity<>(json, headers), Map.class);
    }

    @Test
    void employeeOfAYearGetsTheNextRegistrationId() {
        String yearAgo = LocalDate.now().minusYears(1).toString();
        ResponseEntity<Map> first = register("{\"joiningDate\":\"" + yearAgo + "\"}");
        assertEquals(200, first.getStatusCode().value());
        // The date comes back as the same ISO string that was sent, so the LocalDate survives the
        // JSON round trip.
        assertEquals(yearAgo, first.getBody().get("joiningDate"));
        int id = (Integer) first.getBody().get("registrationId");
        // Two sequential requests are expected to get ids exactly one apart, for example 7 then 8;
        // another request landing in between would break this.
        assertEquals(id + 1, register("{\"joiningDate\":\"" + yearAgo + "\"}").getBody().get("registrationId"));
    }

    @Test
    void concurrentRegistrationsGetDistinctIds() {
        String body = "{\"joiningDate\":\"" + LocalDate.now().minusYears(1) + "\"}";
        // A parallel stream sends the 200 requests concurrently, and distinct() collapses equal
        // ids, so a count below 200 means two requests received the same id.
        long distinct = IntStream.range(0, 200).parallel()
                .mapToObj(i -> register(body).getBody().get("registrationId")).distinct().count();
        assertEquals(200, distinct);
    }

    @Test
    void recentOrMissingJoiningDateIsRefused() {
        ResponseEntity<Map> recent = register("{\"joiningDate\":\"" + LocalDate.now().minusMonths(1) + "\"}");
        assertEquals(400, recent.getStatusCode().value());
        assertTrue(recent.getBody().toString()
                .contains("You are not eligible for laptop as you have not completed six months"));
        // An empty object leaves joiningDate unset; only the 400 status is checked here.
        assertEquals(400, register("{}").getStatusCode().value());
    }
}
