package com.mitetia.sdk.common.network;

/** Stand-in for the feedback-survey SDK's callback of a fetch (FetchTask). */
public interface FetchCallback {
    void onCachedResult(String result);

    void onSuccess(String result);

    void onFailure(int statusCode, RequestError error);
}
