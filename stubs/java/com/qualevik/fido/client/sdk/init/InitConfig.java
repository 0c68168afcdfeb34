package com.qualevik.fido.client.sdk.init;

/**
 * Stand-in for the FIDO client SDK's InitConfig (com.qualevik.fido.client.sdk.init), which no served
 * package gives: the configuration the SDK's start keeps in SdkState. Nothing in the build reads a
 * member of it.
 */
public class InitConfig {
}
