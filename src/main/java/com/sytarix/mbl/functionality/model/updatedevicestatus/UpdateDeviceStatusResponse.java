/*
 * Wraps a device-status reply as a single status string whose getter never returns null or empty,
 * since either case reads as Status.UNDEFINED. Status groups the recognised values as plain string
 * constants.
 */
package com.sytarix.mbl.functionality.model.updatedevicestatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpdateDeviceStatusResponse {
    private String status;

    public String getStatus() {
        if (status == null || status.isEmpty()) {
            return Status.UNDEFINED;
        }
        return this.status;
    }

    public void setStatus(String status) {this.status = status;}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String UNDEFINED = "UNDEFINED", SUCCESS = "SUCCESS", FAILURE = "FAILURE";
    }
}
