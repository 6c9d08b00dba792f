package com.brasarel;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts from com.brasarel, so the controller in com.brasarel.api gets registered.
 */
@SpringBootApplication
public class LaptopRegistrationApp {

    public static void main(String[] args) {
        SpringApplication.run(LaptopRegistrationApp.class, args);
    }
}
