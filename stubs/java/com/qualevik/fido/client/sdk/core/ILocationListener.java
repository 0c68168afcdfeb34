package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's ILocationListener (com.qualevik.fido.client.sdk.core), which no
 * served package gives: told once the device's location service delivers a fix.
 */
public interface ILocationListener {

    void onLocationServiceLive();
}
