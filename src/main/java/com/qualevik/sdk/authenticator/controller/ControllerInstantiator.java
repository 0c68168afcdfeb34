/*
 * Builds a capture controller from a class by reflection, using its no-argument constructor. The
 * object must implement both CaptureControllerProtocol and InitializableController, or a
 * ControllerInitializationException with code 2012 is thrown. Only then is initialize called with
 * the context and configuration, before the controller is returned.
 */
package com.qualevik.sdk.authenticator.controller;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.exception.ControllerInitializationException;

public class ControllerInstantiator {

    public CaptureControllerProtocol initializeFromClass(@NonNull  final Class<?> controllerClass,
                                        @NonNull final Context context,
                                        @NonNull final Bundle configuration) throws Exception {

        if (controllerClass == null) {
            // A null class yields null rather than an exception.
            return null;
        } else {

            // Needs an accessible no-argument constructor; reflection errors propagate through
            // throws Exception.
            Object controllerObject = controllerClass.newInstance();

            if (!(controllerObject instanceof CaptureControllerProtocol)) {
                throw new ControllerInitializationException(
                        2012,
                        "Controller class " + controllerClass.getName() + " must implement CaptureControllerProtocol.");
            }

            if (!(controllerObject instanceof InitializableController)) {
                throw new ControllerInitializationException(
                        2012,
                        "Controller class " + controllerClass.getName() + " must implement InitializableController.");
            }

            ((InitializableController)controllerObject).initialize(context, configuration);
            return (CaptureControllerProtocol) controllerObject;
        }
    }
}
