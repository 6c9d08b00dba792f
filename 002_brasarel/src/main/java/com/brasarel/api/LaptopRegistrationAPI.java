/*
 * Accepts laptop registration requests by HTTP POST and approves only applicants who joined more
 * than six months before today. Approved requests get an id from a counter shared by all requests,
 * and the request is echoed back with status 200. Every failure becomes a 400 response carrying
 * the exception message.
 */
package com.brasarel.api;

import com.brasarel.model.LaptopRegistration;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@CrossOrigin
@RequestMapping(value = "infyLaptopApi")
public class LaptopRegistrationAPI {
    /**
     * Static and atomic, so concurrent requests never receive the same id.
     */
    private static final AtomicInteger registrationId = new AtomicInteger(1001);
    @PostMapping(value = "/register")
    public ResponseEntity<LaptopRegistration> register(@RequestBody LaptopRegistration laptopRegistration) {
        ResponseEntity<LaptopRegistration> responseEntity = null;
        try {
        // The comparison is strict, so someone who joined exactly six months ago is refused.
        if(laptopRegistration.getJoiningDate().isBefore(LocalDate.now().minusMonths(6)))
        {
           // incrementAndGet yields the incremented value atomically, so the first accepted
           // registration gets 1002.
           laptopRegistration.setRegistrationId(registrationId.incrementAndGet());
           responseEntity = new ResponseEntity<>(laptopRegistration, HttpStatus.OK);
        }
        else throw new Exception("You are not eligible for laptop as you have not completed six months");
        }catch (Exception exception){
            System.out.println(exception.getMessage());
            // A missing joining date fails with a NullPointerException, which also ends up here as
            // a 400.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST,exception.getMessage());
        }
        // Reached only on approval, because every other path throws.
        return responseEntity;
    }
}
