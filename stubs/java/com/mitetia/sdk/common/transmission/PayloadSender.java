package com.mitetia.sdk.common.transmission;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.results.ResultListener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the feedback-survey SDK's payload transmission: POSTs the JSON to the URL on a thread of its own and
 * reports the answer to the callback (a 2xx answer succeeds; 4xx is a client error, 5xx a server
 * error, no answer a network error), handing back the object the caller passed for it.
 */
public class PayloadSender {

    public void send(final String url, final String jsonData, final Object recoveryCallback, final TransmitCallback onUpdate,
                     final PayloadType payloadType, final boolean isSilent) {
        new Thread(() -> {
            int status = 0;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", payloadType.getContentType());
                for (Map.Entry<String, String> header : payloadType.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(jsonData.getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
            } catch (IOException e) {
                error = String.valueOf(e);
            }
            if (!isSilent) {
                Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.EVENTS, "POST " + url + " -> " + (error != null ? error : status));
            }
            if (onUpdate == null) {
                return;
            }
            if (status / 100 == 2) {
                onUpdate.onSuccess(recoveryCallback);
            } else {
                ResultListener.FailureReason reason = status == 0 ? ResultListener.FailureReason.NetworkError
                        : status >= 500 ? ResultListener.FailureReason.ServerError : ResultListener.FailureReason.ClientError;
                onUpdate.onFailure(reason, recoveryCallback, error != null ? error : "HTTP " + status, status != 0);
            }
        }, "ForeSee payload").start();
    }
}
