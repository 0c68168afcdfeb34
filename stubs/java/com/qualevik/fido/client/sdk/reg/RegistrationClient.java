package com.qualevik.fido.client.sdk.reg;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;

/**
 * Stand-in for the FIDO client SDK's RegistrationClient (com.qualevik.fido.client.sdk.reg), which no
 * served package gives: the client's registration of a UAF request (RegistrationOperation).
 */
public interface RegistrationClient {
    void register(String registrationRequest, Bundle extras, IUafRegistrationCallback registrationCallback);

    void register(String registrationRequest, Bundle extras, IUafRegistrationExCallback registrationCallback);
}
