/*
 * Holds the vtsEncryptionData object from a device-enroll reply; the private constructor lets only
 * the class itself or reflection create instances.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.pelvinex.cbp.external.common.EncDevicePersoData;

/**
 * Data class for the device enroll response.
 */
public class PncpayDeviceEnrollResponse extends PncpayDto {

    public final EncDevicePersoData vtsEncryptionData;

    private PncpayDeviceEnrollResponse(EncDevicePersoData vtsEncryptionData) {
        this.vtsEncryptionData = vtsEncryptionData;
    }

}
