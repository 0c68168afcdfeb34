package com.mitetia.sdk.common.network;

/** Stand-in for the feedback-survey SDK's kinds of failed request. */
public enum RequestError {
    NetworkError, ClientError, ServerError, UnknownError;

    /** The kind of an HTTP status (0: no answer). */
    public static RequestError forStatus(int status) {
        if (status == 0) {
            return NetworkError;
        }
        return status >= 500 ? ServerError : status >= 400 ? ClientError : UnknownError;
    }
}
