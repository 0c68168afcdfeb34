package com.talratia.otrf.appinfo;

/**
 * hasStatusCode is true for any code other than STATUS_OK, including the active, pending and
 * warning values.
 */
public class StatusBase
{
	public static final int STATUS_OK = 0;
	public static final int STATUS_ACTIVE = 52;
	public static final int STATUS_PENDING = 51;
	public static final int STATUS_WARNING = 50;
	public static final int STATUS_ERROR = -100;
	
	protected int statusCode = STATUS_OK;
	protected String statusMessage = "";
	
	public int getStatusCode() {
		return statusCode;
	}
	
	public String getStatusMessage() {
		return statusMessage;
	}
	
	public boolean hasStatusCode() {
		return statusCode != STATUS_OK;
	}

}
