package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's authenticator description (com.qualevik.fido.client.sdk.model),
 * which no served package gives: what the app reads of an authenticator.
 */
public class Authenticator {
    private final String aaid;
    private final String title;
    private final String description;
    private final String assertionScheme;

    public Authenticator(String aaid, String title, String description, String assertionScheme) {
        this.aaid = aaid;
        this.title = title;
        this.description = description;
        this.assertionScheme = assertionScheme;
    }

    public String getAaid() {
        return aaid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }
}
