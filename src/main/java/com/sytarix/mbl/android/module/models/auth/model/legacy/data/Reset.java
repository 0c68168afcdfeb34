/*
 * Groups string constants for reset types and credential resets inside two annotation types, and
 * each constant's value is its own name. SOURCE retention keeps the annotations out of the
 * compiled class files.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Reset {

    @Retention(RetentionPolicy.SOURCE)
    @interface ResetType {
        String ALL = "ALL";
        String CARD = "CARD";
        String NONE = "NONE";
        String TEXT = "TEXT";
        String VOICE = "VOICE";
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface CredentialsReset {
        String PASSWORD = "PASSWORD";
        String USERID_PASSWORD = "USERID_PASSWORD";
    }
}
