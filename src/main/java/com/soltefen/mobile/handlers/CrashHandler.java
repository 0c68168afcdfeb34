/*
 * Turns a crash event's throwable into a CrashEvent and attaches it to the event. The constructor
 * reads the SDK version name and four manifest meta-data values once. handleEvent then gathers the
 * throwable's class, message and stack trace, the crashing thread's name and one ThreadInfo per
 * captured thread. addMetadata stamps the stored values onto the result as attributes before it is
 * set on the event.
 */
package com.soltefen.mobile.handlers;

import android.content.Context;

import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.CrashEvent;
import com.soltefen.mobile.model.SdkMetadata;
import com.soltefen.mobile.utils.ManifestUtils;
import com.soltefen.mobile.utils.StackTraces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class CrashHandler extends EventHandler2 {
    public static final Logger LOG = LogFactory.getLogger(CrashHandler.class);
    public final String uuid;
    public final String versionName;
    public final String taskVersion;

    public final String enableR8;
    public final String enableR8FullMode;

    /**
     * Runs once per handler instance, so every crash reuses the same manifest reads; metaData is
     * dereferenced at once, so the registry must already hold it when the handler is built.
     */
    public CrashHandler(ServiceRegistry registry) {
        Context context = (Context) registry.getService(6);
        SdkMetadata metaData = (SdkMetadata) registry.getService(13);
        versionName = metaData.getVersionName();
        uuid = ManifestUtils.getMetaData(context, "GLASSBOX_UUID");
        taskVersion = ManifestUtils.getMetaData(context, "GLASSBOX_TASK_VERSION");
        enableR8 = ManifestUtils.getMetaData(context, "GLASSBOX_EnableR8");
        enableR8FullMode = ManifestUtils.getMetaData(context, "GLASSBOX_EnableR8FullMode");
    }

    @Override
    public Result handleEvent(Event e, Events.Type type) {
        // Non-crash events pass through untouched with Processed, so this handler can sit in a
        // chain that also sees other event types.
        if (Events.Type.Crash != type) {
            // Crash pipeline supports only crash events.
            return Result.Processed;
        }

        Throwable throwable = e.getThrowable();
        // A crash without a throwable cannot produce a CrashEvent, so the event is marked Discard
        // instead of Processed.
        if (throwable == null) {
            LOG.log('e', "Throwable object is null, aborting...");
            return Result.Discard;
        }

        LOG.log('d', "Processing application crash for throwable object", throwable);

        // getCanonicalName returns null for anonymous and local classes, and getMessage may be
        // null, so className and message can both be null in the CrashEvent.
        String className = throwable.getClass().getCanonicalName();
        String message = throwable.getMessage();
        String stackTrace = StackTraces.getStackTrace(throwable);
        // The event must carry its thread, since its name is read directly here.
        String currentThreadName = e.getThread().getName();

        Collection<ThreadInfo> threadInfos = collectThreads(e.getThreadStackTraces());
        CrashEvent crashEvent = new CrashEvent(className, message, stackTrace, currentThreadName,
                threadInfos, e.getDeviceInfo(), e.getTimestamp(), e.getAppInfo());

        // Attributes are added before setCrashEvent, so the object attached to the event is
        // already complete.
        addMetadata(crashEvent);
        e.setCrashEvent(crashEvent);
        LOG.log('d', "handle crashEvent=%s", crashEvent);
        return Result.Processed;
    }

    /**
     * Builds one ThreadInfo per map entry in the map's iteration order, with the state stored as
     * the Thread.State constant name such as RUNNABLE; a null map gives an empty list instead of
     * null.
     */
    public final Collection<ThreadInfo> collectThreads(Map<Thread, StackTraceElement[]> threads) {
        ArrayList<ThreadInfo> tis = new ArrayList<>();
        if (threads != null) {
            for (Map.Entry<Thread, StackTraceElement[]> tse : threads.entrySet()) {
                Thread thread = tse.getKey();
                String stackTrace = StackTraces.formatStackTrace(tse.getValue());
                tis.add(new ThreadInfo(thread.getName(), thread.getState().name(), stackTrace));
            }
        }
        return tis;
    }

    /**
     * Copies the five values read in the constructor onto the event under fixed attribute keys;
     * they are identical for every crash handled by this instance.
     */
    public final void addMetadata(CrashEvent crashEvent) {
        crashEvent.putAttribute("uuid", uuid);
        crashEvent.putAttribute("glassboxTaskVersion", taskVersion);
        crashEvent.putAttribute("versionName", versionName);
        crashEvent.putAttribute("enableR8", enableR8);
        crashEvent.putAttribute("enableR8FullMode", enableR8FullMode);
    }

    public static class ThreadInfo {
        public final String name;
        public final String stackTrace;
        public final String state;

        /**
         * Parameter order is name, state, stackTrace, unlike the field order, so callers must pass
         * the state second, as collectThreads does.
         */
        public ThreadInfo(String name, String state, String stackTrace) {
            this.name = name;
            this.stackTrace = stackTrace;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getStackTrace() {
            return stackTrace;
        }

        public String getState() {
            return state;
        }
    }

}
