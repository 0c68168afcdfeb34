/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Identity {
    static final String EXTENSION = "com.adobe.module.identity";
    static final Map<String, VisitorID> syncedIds = new ConcurrentHashMap<>();
    private static String experienceCloudId;

    private Identity() {
    }

    /** registerExtension */
    public static void f() throws InvalidInitException {
        MobileCore.registerExtension(EXTENSION);
    }

    /** The visitor's id: 38 digits, made once on this device. */
    static synchronized String experienceCloudId() {
        if (experienceCloudId == null) {
            BigInteger n = new BigInteger(126, new SecureRandom());
            experienceCloudId = String.format("%038d", n.mod(BigInteger.TEN.pow(38)));
        }
        return experienceCloudId;
    }

    /** getExperienceCloudId */
    public static void c(AdobeCallback<String> callback) {
        callback.call(experienceCloudId());
    }

    /** getUrlVariables: the visitor's id and the time as one query pair; fails before configuration. */
    public static void e(AdobeCallbackWithError<String> callback) {
        if (!MobileCore.extensions.contains(EXTENSION) || MobileCore.appId == null) {
            callback.fail(AdobeError.UNEXPECTED_ERROR);
            return;
        }
        String value = "TS=" + (System.currentTimeMillis() / 1000) + "|MCMID=" + experienceCloudId();
        callback.call("adobe_mc=" + URLEncoder.encode(value, StandardCharsets.UTF_8));
    }

    public static void syncIdentifier(String idType, String id, VisitorID.AuthenticationState state) {
        if (idType == null || idType.isEmpty()) {
            return;
        }
        if (id == null) {
            syncedIds.remove(idType);
        } else {
            syncedIds.put(idType, new VisitorID(idType, id, state));
        }
    }
}
