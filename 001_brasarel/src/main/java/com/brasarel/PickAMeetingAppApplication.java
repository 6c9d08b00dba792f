package com.brasarel;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class PickAMeetingAppApplication {

	/**
	 * Starts Spring Boot. Component scanning from package com.brasarel picks up the controller in
	 * com.brasarel.api.
	 */
	public static void main(String[] args) {
		SpringApplication.run(PickAMeetingAppApplication.class, args);
	}

}
