package com.talratia.monitor.web;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The monitors' stream and web-view helpers (TelephonyInfo, ScriptInjectingClient). */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Reads the whole stream as text in the given character set. */
    public static String readStream(InputStream stream, String charsetName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = stream.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toString(charsetName);
    }

    /** Runs the script in the web view's page; the callback, if any, gets its result. */
    public static void injectScript(WebView webView, String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }
}
