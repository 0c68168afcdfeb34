package com.mitetia.sdk.common.configuration;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the feedback-survey SDK's invite style (the configuration's "invite" object): the
 * logo and header image names and the base colour, as [red, green, blue].
 */
public class Invite {
    @SerializedName("logo")
    private String logo;
    @SerializedName("header")
    private String header;
    @SerializedName("baseColor")
    private int[] baseColor;

    public String getLogo() {
        return logo;
    }

    public String getHeader() {
        return header;
    }

    public int[] getBaseColor() {
        return baseColor;
    }

    public int getBaseColorCode() {
        return baseColor == null || baseColor.length < 3 ? Color.BLACK : Color.rgb(baseColor[0], baseColor[1], baseColor[2]);
    }
}
