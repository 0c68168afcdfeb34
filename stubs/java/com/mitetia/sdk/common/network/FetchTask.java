package com.mitetia.sdk.common.network;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for the feedback-survey SDK's fetch: GETs the URL and hands the body (a 2xx answer) or the failure to the callback. */
public class FetchTask extends AsyncTask<String, Void, String> {
    private final FetchCallback callback;
    private int status;

    public FetchTask(FetchCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            status = connection.getResponseCode();
            if (status / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            status = 0;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String body) {
        if (body != null) {
            callback.onSuccess(body);
        } else {
            callback.onFailure(status, RequestError.forStatus(status));
        }
    }
}
