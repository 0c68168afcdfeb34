package com.soltefen.mobile.security;

/** Stand-in for the session-recording SDK's key manager, which its core hands in; the stand-in encrypts nothing. */
public interface KeyManager {
}
