package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TasDefs (com.talratia.tas), which no served package gives: the
 * interface its client classes implement to share the SDK's constants; none is read here.
 */
public interface TasDefs {
}
