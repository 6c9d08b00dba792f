/*
 * Exercises the meeting scheduling endpoint over real HTTP: Spring Boot starts the application on
 * a random port, and each test posts raw JSON through the schedule helper. Each test then checks
 * the status code and the reply body, decoded as a plain Map. One test checks that a weekly
 * meeting is accepted and echoed with a confirmation message. The other checks that a "Quarterly"
 * type sent with surrounding spaces, or a missing type, is refused with 400.
 */
package com.brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PickAMeetingApiTest {

	@Autowired
	private TestRestTemplate rest;

	private ResponseEntity<Map> schedule(String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// Decoding into a raw Map lets the same helper read both the success body and the error
		// body without a typed model.
		return rest.postForEntity("/meeting/schedule", new HttpEntity<>(json, headers), Map.class);
	}

	@Test
	void weeklyMeetingIsScheduledAndEchoed() {
		ResponseEntity<Map> response = schedule("{\"schedulerName\":\"Asha\",\"dl\":\"ENG\","
				+ "\"dateOfMeeting\":\"2027-01-15\",\"purpose\":\"Sync\",\"meetingType\":\"weekly\"}");
		assertEquals(200, response.getStatusCode().value());
		// Map equality compares the whole body, so any extra or missing field fails the test, not
		// just a wrong message; the message is built from dl and dateOfMeeting.
		assertEquals(Map.of("schedulerName", "Asha", "dl", "ENG", "dateOfMeeting", "2027-01-15", "purpose", "Sync",
				"meetingType", "weekly", "message", "Meeting successfully scheduled for ENG on 2027-01-15"),
				response.getBody());
	}

	@Test
	void quarterlyOrMissingMeetingTypeIsRefused() {
		ResponseEntity<Map> quarterly = schedule("{\"dl\":\"ENG\",\"meetingType\":\" Quarterly \"}");
		assertEquals(400, quarterly.getStatusCode().value());
		assertTrue(quarterly.getBody().toString()
				.contains("Sorry! Currently you are not authorized to schedule Quarterly meetings"));
		// This body carries only dl and no meetingType, and only the status is asserted.
		assertEquals(400, schedule("{\"dl\":\"ENG\"}").getStatusCode().value());
	}
}
