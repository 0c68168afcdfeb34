package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's SingleShotDeregistrationRequest
 * (com.qualevik.fido.client.sdk.core), which no served package gives: a UAF deregistration request
 * for every key of one authenticator under one application, made on the device. Its string form is
 * the UAF message (FIDO UAF protocol: a list with one "Dereg" operation, an empty keyID standing
 * for all keys of the AAID).
 */
public class SingleShotDeregistrationRequest {
    private final String appId;
    private final String aaid;

    public SingleShotDeregistrationRequest(String appId, String aaid) {
        this.appId = appId;
        this.aaid = aaid;
    }

    public String getAppId() {
        return appId;
    }

    public String getAaid() {
        return aaid;
    }

    @Override
    public String toString() {
        com.google.gson.JsonObject upv = new com.google.gson.JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 0);
        com.google.gson.JsonObject header = new com.google.gson.JsonObject();
        header.add("upv", upv);
        header.addProperty("op", "Dereg");
        header.addProperty("appID", appId);
        com.google.gson.JsonObject authenticator = new com.google.gson.JsonObject();
        authenticator.addProperty("aaid", aaid);
        authenticator.addProperty("keyID", "");
        com.google.gson.JsonArray authenticators = new com.google.gson.JsonArray();
        authenticators.add(authenticator);
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.add("header", header);
        request.add("authenticators", authenticators);
        com.google.gson.JsonArray message = new com.google.gson.JsonArray();
        message.add(request);
        return message.toString();
    }
}
