package com.brasarel.model;

import java.time.LocalDate;

/**
 * Request and response body for /meeting/schedule. The endpoint sets message on the received
 * object and returns that same object, so every other field comes back as sent.
 */
public class PickAMeeting {
	private String schedulerName;
	private String dl;
	private String message;
	private LocalDate dateOfMeeting;
	private String purpose;
	private String meetingType;

	public String getSchedulerName() {
		return schedulerName;
	}

	public void setSchedulerName(String schedulerName) {
		this.schedulerName = schedulerName;
	}

	public String getDl() {
		return dl;
	}

	public void setDl(String dl) {
		this.dl = dl;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public LocalDate getDateOfMeeting() {
		return dateOfMeeting;
	}

	public void setDateOfMeeting(LocalDate dateOfMeeting) {
		this.dateOfMeeting = dateOfMeeting;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getMeetingType() {
		return meetingType;
	}

	public void setMeetingType(String meetingType) {
		this.meetingType = meetingType;
	}
}
