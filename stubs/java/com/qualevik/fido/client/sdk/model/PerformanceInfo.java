package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's PerformanceInfo (com.qualevik.fido.client.sdk.model), which no
 * served package gives: the timings the SDK's start keeps in SdkState. Nothing in the build reads a
 * member of it.
 */
public class PerformanceInfo {
}
