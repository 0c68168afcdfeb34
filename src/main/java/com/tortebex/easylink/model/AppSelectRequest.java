/*
 * Serializable holder for one application-selection entry, with getters, setters and a toString
 * for logging. String fields start as empty strings and int fields start at 0, so a fresh instance
 * never returns null. The setters accept null and store it as given.
 */
package com.tortebex.easylink.model;

import java.io.Serializable;

public class AppSelectRequest implements Serializable {
    private String appPreName = "";
    private String appLabel = "";
    private String issDiscrData = "";
    private String aid="";
    /**
     * Kept independently of aid: setAid does not recompute it, so callers must set both.
     */
    private int aidLen;
    private int priority;
    private String appName="";


    public String getAid() {
        return aid;
    }

    public int getAidLen() {
        return aidLen;
    }

    public String getAppLabel() {
        return appLabel;
    }


    public String getAppName() {
        return appName;
    }

    public String getAppPreName() {
        return appPreName;
    }

    public String getIssDiscrData() {
        return issDiscrData;
    }

    public int getPriority() {
        return priority;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAidLen(int aidLen) {
        this.aidLen = aidLen;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPreName(String appPreName) {
        this.appPreName = appPreName;
    }

    public void setIssDiscrData(String issDiscrData) {
        this.issDiscrData = issDiscrData;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        // Includes every field so an instance can be logged whole; a null string prints as "null".
        return "AppSelectRequest{" +
                "appPreName='" + appPreName + '\'' +
                ", appLabel=" + appLabel +
                ", issDiscrData='" + issDiscrData + '\'' +
                ", aid='" + aid + '\'' +
                ", aidLen=" + aidLen +
                ", priority=" + priority +
                ", appName='" + appName + '\'' +
                '}';
    }
}
