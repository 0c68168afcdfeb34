/*
 * Wraps the Adobe Target SDK for the app. A static parameter map, seeded with platform and
 * environment, is turned into a shared TargetParameters that every prefetch and content request
 * reuses. Prefetch methods build one TargetPrefetch per constant of an MboxContent enum and send
 * the whole list in a single call. loadContent and loadContents build TargetRequests whose
 * callbacks turn the DEFAULT_CONTENT sentinel into null. Both skip requests with two priority
 * codes while their flags are off. parameters stays null until setLanguageAndVersion, or a
 * loadContent call with a non-empty atProperty, builds it.
 */
package SelvoFen.target;

import android.text.TextUtils;

import SelvoFen.mbox.MboxContent;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetPrefetch;
import com.adobe.marketing.mobile.TargetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TargetManager {
    /**
     * Rebuilt from params whenever language, version or atProperty changes; each request reads
     * whichever instance is current when it is built.
     */
    public static TargetParameters parameters;
    /**
     * Shared mutable map whose entries persist across calls, so an atProperty set by one
     * loadContent call stays in effect for all later requests until overwritten.
     */
    public static Map<String, String> params;
    /**
     * Gates requests with priority 300200; it starts false, so such requests are answered with
     * null until something sets it to true.
     */
    public static boolean mboxEnabled = false;
    /**
     * Gates priority 300400 requests in the same way; either setter at the end of the class
     * changes it.
     */
    public static boolean contentEnabled = false;

    static {
        HashMap hashMap = new HashMap();
        params = hashMap;
        hashMap.put("platform", "android");
        params.put("environment", "prod");
    }

    public static void clearSession() {
        Target.a();
    }

    /**
     * Both values go into params and parameters is rebuilt at once, so requests built after this
     * call carry them.
     */
    public static void setLanguageAndVersion(String language, String appVersion) {
        params.put("language", language);
        params.put("appVersion", appVersion);
        parameters = new TargetParameters.Builder().g(params).e();
    }

    public static void prefetchMboxes() {
        // The empty callback discards the result; use prefetchMboxesWith to receive it.
        prefetchMboxesWith(new AdobeCallback<String>() {
            @Override
            public void call(String content) {
            }
        });
    }

    public static void prefetchMboxesWith(AdobeCallback<String> callback) {
        ArrayList arrayList = new ArrayList();
        // Builds one TargetPrefetch per MboxName constant, each carrying the parameters current at
        // this moment.
        for (MboxContent.MboxName mboxName : MboxContent.MboxName.values()) {
            arrayList.add(new TargetPrefetch(mboxName.getValue(), parameters));
        }
        Target.i(arrayList, parameters, callback);
    }

    public static void prefetchDefaults() {
        prefetchDefaultsWith(new AdobeCallback<String>() {
            @Override
            public void call(String content) {
            }
        });
    }

    public static void prefetchDefaultsWith(AdobeCallback<String> callback) {
        ArrayList arrayList = new ArrayList();
        // Same as prefetchMboxesWith, but iterates over the PreAuthMbox constants instead.
        for (MboxContent.PreAuthMbox preAuthMbox : MboxContent.PreAuthMbox.values()) {
            arrayList.add(new TargetPrefetch(preAuthMbox.getValue(), parameters));
        }
        Target.i(arrayList, parameters, callback);
    }

    /** loadContent, under the name the digital messaging content calls it. */
    public static void loadMbox(final String mboxName, final String atProperty, int priority, final ContentCallback callback) {
        loadContent(mboxName, atProperty, priority, callback);
    }

    public static void loadContent(final String mboxName, final String atProperty, int priority, final ContentCallback callback) {
        // A disabled priority is answered synchronously with null and no request is made; for
        // example, priority 300200 with mboxEnabled false calls onResult(null) at once. Every
        // other priority goes on to build a request.
        if (priority == 300200 && !mboxEnabled) {
            callback.onResult(null);
        } else if (priority == 300400 && !contentEnabled) {
            callback.onResult(null);
        } else {
            // TextUtils.isEmpty treats both null and empty as absent, so either case leaves any
            // earlier atProperty in params.
            if (!TextUtils.isEmpty(atProperty)) {
                params.put("atProperty", atProperty);
                parameters = new TargetParameters.Builder().g(params).e();
            }
            // The sentinel passed here as default content is mapped back to null in the callback,
            // so callers get null rather than the sentinel string.
            TargetRequest targetRequest = new TargetRequest(mboxName, parameters, "DEFAULT_CONTENT", new AdobeCallback<String>() {
                @Override
                public void call(String content) {
                    if (DefaultContentChecker.isDefaultContent(content)) {
                        content = null;
                    }
                    callback.onResult(content);
                }
            });
            ArrayList arrayList = new ArrayList();
            arrayList.add(targetRequest);
            executeRequests(arrayList);
        }
    }

    /**
     * Applies the same per-item priority gating as loadContent, but never updates atProperty. Each
     * request uses the item's own content as its default, and all allowed items are sent together
     * in one batch.
     */
    public static void loadContents(List<MboxContent> contents) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contents.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            final MboxContent content = (MboxContent) it.next();
            if (content.getPriority() == 300200 && !mboxEnabled) {
                content.getTarget().onResult(null);
                continue;
            } else if (content.getPriority() == 300400 && !contentEnabled) {
                content.getTarget().onResult(null);
                continue;
            } else {
                // Only a result equal to DEFAULT_CONTENT becomes null; any other value, including
                // an item's own default that differs from the sentinel, is passed through
                // unchanged.
                arrayList.add(new TargetRequest(content.getMboxName(), parameters, content.getContent(), new AdobeCallback<String>() {
                    @Override
                    public void call(String defaultContent) {
                        if (DefaultContentChecker.isDefaultContent(defaultContent)) {
                            defaultContent = null;
                        }
                        content.getTarget().onResult(defaultContent);
                    }
                }));
            }
        }
        // Still called when every item was skipped, in which case the list is empty.
        executeRequests(arrayList);
    }

    public static void executeRequests(List<TargetRequest> requests) {
        Target.m(requests, parameters);
    }

    /**
     * This setter and setContentEnabledFlag both write the same contentEnabled flag.
     */
    public static void setContentEnabled(boolean enabled) {
        contentEnabled = enabled;
    }

    public static void setContentEnabledFlag(boolean enabled) {
        contentEnabled = enabled;
    }

    public interface ContentCallback {
        void onResult(String content);
    }
}
