package com.qualevik.sdk.authenticator.controller;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;

/**
 * {@code InitializableController} is the contract to be implemented by custom controllers that are to be declared in the configuration.
 */
public interface InitializableController {

    /**
     * Initializes a custom controller using any of the configuration contents.
     * @param context The app context.
     * @param configuration The custom configuration data provided by the app.
     */
    void initialize(@NonNull Context context, @NonNull Bundle configuration);
}
