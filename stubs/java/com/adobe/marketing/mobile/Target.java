/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No Target server can be reached here, so no offer is ever delivered: a request is answered with
 * its default content, as the SDK does when it has no offer for the mbox.
 */
public final class Target {
    static final String EXTENSION = "com.adobe.module.target";
    /** Prefetched mboxes by name, with the parameters they were prefetched with. */
    static final Map<String, TargetParameters> prefetched = Collections.synchronizedMap(new LinkedHashMap<>());

    private Target() {
    }

    /** registerExtension */
    public static void k() throws InvalidInitException {
        MobileCore.registerExtension(EXTENSION);
    }

    /** clearPrefetchCache */
    public static void a() {
        prefetched.clear();
    }

    /** prefetchContent: the callback gets null on success, else an error message. */
    public static void i(List<TargetPrefetch> prefetches, TargetParameters parameters, AdobeCallback<String> callback) {
        if (prefetches == null || prefetches.isEmpty()) {
            if (callback != null) {
                callback.call("Empty or null prefetch requests list");
            }
            return;
        }
        for (TargetPrefetch prefetch : prefetches) {
            if (prefetch != null && prefetch.mboxName != null && !prefetch.mboxName.isEmpty()) {
                prefetched.put(prefetch.mboxName, prefetch.targetParameters != null ? prefetch.targetParameters : parameters);
            }
        }
        if (callback != null) {
            callback.call(null);
        }
    }

    /** retrieveLocationContent */
    public static void m(List<TargetRequest> requests, TargetParameters parameters) {
        if (requests == null) {
            return;
        }
        for (TargetRequest request : requests) {
            if (request != null && request.contentCallback != null) {
                request.contentCallback.call(request.defaultContent);
            }
        }
    }
}
