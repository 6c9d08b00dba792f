package com.brasarel.model;

import java.time.LocalDate;

/**
 * Request and response body for /infyLaptopApi/register. The endpoint sets registrationId on the
 * received object and returns it.
 */
public class LaptopRegistration {
    private LocalDate joiningDate;
    private Integer registrationId;

    public LocalDate getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(LocalDate joiningDate) {
        this.joiningDate = joiningDate;
    }

    public Integer getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(Integer registrationId) {
        this.registrationId = registrationId;
    }
}
