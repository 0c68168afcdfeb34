/*
 * String constants used as keys for displayed fields. ProtocolUtils.buildStatusJson uses
 * STATUS_MESSAGE as the JSON key for the status text, so changing its value changes that output.
 */
package com.tortebex.easylink.listener;

public class DisplayTag {
    public static final String VERSION="Version";
    public static final String ISSUE_NAME="issueName";


    public static final String SUBJECT_NAME="SubjectName";
    public static final String EXPIRY="expiry";
    public static final String CERT_TYPE="certType";
    public static final String CERT_LIST="certList";
    public static final String START_DATE="startDate";
    public static final String SN ="SN";

    public static final String STATUS_MESSAGE = "statusMessage";
}
