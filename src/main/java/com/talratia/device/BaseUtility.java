package com.talratia.device;

/** The common base of the SDK's static device helpers (DeviceChecks, NetworkState, NativeBridge). */
public class BaseUtility {
}
