package com.soltefen.mobile.types;

/** Stand-in for the session-recording SDK's categories of stored event data. */
public enum EventCategory { custom, crashReport, rawCapture, thirdPartyEvent }
