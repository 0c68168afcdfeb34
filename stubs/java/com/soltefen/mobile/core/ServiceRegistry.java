package com.soltefen.mobile.core;

/** Stand-in for the session-recording SDK's service registry, which its core hands to the handlers: a service by its number. */
public interface ServiceRegistry {

    Object getService(int id);
}
