/*
 * A single lazily created profile shared across the process. Each setter appends one value under
 * an fs_ key through putString, so setting the same field twice keeps both values.
 */
package com.mitetia.sdk.common.ingestion.model;

public class UserProfile2 extends MultiValueMap {

    private static UserProfile2 instance;

    public static UserProfile2 getInstance() {
        if (instance == null) {
            instance = new UserProfile2();
        }
        return instance;
    }

    public void setEmail(String value) {
        putString("fs_email", value);
    }

    public void setPhoneNumber(String value) {
        putString("fs_phoneNumber", value);
    }

    public void setFacebookHandle(String value) {
        putString("fs_facebookHandle", value);
    }

    public void setTwitterHandle(String value) {
        putString("fs_twitterHandle", value);
    }

    public void setUserId(String value) {
        putString("fs_userId", value);
    }

}
