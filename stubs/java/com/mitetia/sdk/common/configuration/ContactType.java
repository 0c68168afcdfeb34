package com.mitetia.sdk.common.configuration;

/** Stand-in for the feedback-survey SDK's kinds of contact details an invite can ask for. */
public enum ContactType {
    Email, PhoneNumber
}
