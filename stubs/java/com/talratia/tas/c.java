package com.talratia.tas;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * Stand-in for the device-risk SDK's start-up class (com.talratia.tas.c), which no served package
 * gives (its native library can't be had): the start with a context and client info marks the SDK
 * started and gives this install its device key, a random id kept in the app's files, which q hands
 * back to the key queries. It answers 0 (success).
 */
public final class c {
    private c() {
    }

    /** Starts the SDK for the application with its client info, a limit and flags. */
    public static int c(Context applicationContext, TAS_CLIENT_INFO clientInfo, int limit, int flags) {
        File file = new File(applicationContext.getFilesDir(), "tas-device-key");
        try {
            if (!file.exists()) {
                Files.write(file.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            }
            q.deviceKey = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return q.NOT_INITIALIZED;
        }
        atasImpl.setInitialized(true);
        return 0;
    }
}
