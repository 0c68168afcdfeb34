/*
 * Defines the string keys under which pncpay preference values are kept, as constants inside a
 * source-retained annotation. Every constant's value is the same text as its name, so a key can be
 * found by its name, and the annotation type itself leaves nothing in compiled classes.
 */
package com.sytarix.mbl.pncpay.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayPreferenceConfigKey {

    /**
     * SOURCE retention means the annotation is dropped at compile time, while the String fields
     * remain ordinary compile-time constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {

        /**
         * These constants are inlined into any code that reads them, so changing a value only
         * takes effect there after that code is recompiled.
         */
        String DEVICE_ENCRYPTION_KEY_ALIAS = "DEVICE_ENCRYPTION_KEY_ALIAS";
        String HAS_SKIPPED_FRONT_DOOR_TUTORIAL = "HAS_SKIPPED_FRONT_DOOR_TUTORIAL";
        String HAS_COMPLETED_FRONT_DOOR_TUTORIAL = "HAS_COMPLETED_FRONT_DOOR_TUTORIAL";
        String HAS_COMPLETED_LINK_CAMPUS_ID_TUTORIAL = "HAS_COMPLETED_LINK_CAMPUS_ID_TUTORIAL";
        String HAS_SKIPPED_LINK_CAMPUS_ID_TUTORIAL = "HAS_SKIPPED_LINK_CAMPUS_ID_TUTORIAL";
        String LATEST_DYNAMIC_TUTORIAL_VERSION = "LATEST_DYNAMIC_TUTORIAL_VERSION";
        String HAS_SKIPPED_OR_COMPLETED_DYNAMIC_TUTORIAL = "HAS_SKIPPED_OR_COMPLETED_DYNAMIC_TUTORIAL";
        String HAS_DEVICE_ENROLLED = "HAS_DEVICE_ENROLLED";
        String DAS_DEVICE_ENROLLED = "DAS_DEVICE_ENROLLED";
        String ENROLLED_THROUGH_FRONT_DOOR_TUTORIAL = "ENROLLED_THROUGH_FRONT_DOOR_TUTORIAL";
        String DEVICE_ID = "DEVICE_ID";
        String FCM_TOKEN = "FCM_TOKEN";
        String HAS_AGREED_TO_TERMS_AND_CONDITIONS = "HAS_AGREED_TO_TERMS_AND_CONDITIONS";
        String HAS_SKIPPED_OR_COMPLETED_ENROLLMENT = "HAS_SKIPPED_OR_COMPLETED_ENROLLMENT";
        String USER_ID = "USER_ID";
    }
}
