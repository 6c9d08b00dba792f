package com.brasarel.api;

import com.brasarel.model.PickAMeeting;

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
@RequestMapping("/meeting")
public class PickAMeetingApi {

	@PostMapping("/schedule")
	public ResponseEntity<PickAMeeting> scheduleMeeting(@RequestBody PickAMeeting pickAMeeting)
			{
		ResponseEntity<PickAMeeting> responseEntity = null;
		try {
			System.out.println("****************************************");
			System.out.println("Scheduler Name :" + pickAMeeting.getSchedulerName());
			System.out.println("Dl :" + pickAMeeting.getDl());
			System.out.println("Meeting Type :" + pickAMeeting.getMeetingType());
			System.out.println("Date Of Meeting :" + pickAMeeting.getDateOfMeeting());
			System.out.println("Purpose :" + pickAMeeting.getPurpose());
			System.out.println("***************************************");
		
			// Case and surrounding spaces are ignored, so " Quarterly " is refused as well. A null
			// meeting type throws here too and, like every exception in this block, ends as a 400.
			if(pickAMeeting.getMeetingType().toLowerCase().trim().equals("quarterly")) {
				throw new Exception("Sorry! Currently you are not authorized to schedule Quarterly meetings");
			}
			pickAMeeting.setMessage("Meeting successfully scheduled for " + pickAMeeting.getDl() + " on "
					+ pickAMeeting.getDateOfMeeting());
			
			responseEntity = new ResponseEntity<PickAMeeting>(pickAMeeting, HttpStatus.OK);
		} catch (Exception e) {

			System.out.println(e.getMessage());
			// The exception's message becomes the response reason, so the client sees the refusal
			// text.
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage());

		}
		return responseEntity;

	}
}
