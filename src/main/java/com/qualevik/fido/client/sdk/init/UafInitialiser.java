/*
 * Runs the SDK's asynchronous start-up and reports the outcome to the caller's callback.
 * initialise stores the callback and a fresh errors list, then starts an InitialiseTask. Its
 * background step builds the databases, policy, versions, install id, extension settings, access
 * check and device checks, and gathers non-fatal findings in errors. onPostExecute then
 * initialises the authenticator SDK; on success a worker thread prepares storage, discovers
 * authenticators, and either completes at once or hands matching activities to
 * InitialiseSdkActivity. Every callback is posted to the main looper, and initialise must run
 * first because it sets initCallback and errors.
 */
package com.qualevik.fido.client.sdk.init;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import SelvoFen.compat.PermissionCompat;
import SelvoFen.integrity.DeviceIntegrityChecker;

import com.qualevik.fido.client.sdk.authMan.AuthManSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSetup;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafInitialiseCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyDatabase;
import com.qualevik.fido.client.sdk.db.SqlCounterStore;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry;
import com.qualevik.fido.client.sdk.exts.ExtensionManager2;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.PerformanceInfo;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.policy.PolicyConfigurator;
import com.qualevik.fido.client.sdk.uaf.asm.AsmResolveFilter;
import com.qualevik.fido.client.sdk.uaf.client.ClientResolveFilter;
import com.qualevik.fido.client.sdk.util.BuildCheck;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.fidosdklib.R;
import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.crypto.Reencryptor;
import com.qualevik.sdk.crypto.ReencryptorFactory;
import com.qualevik.sdk.face.Performance;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class UafInitialiser implements UafInitialisable, IUafClientOperation, IUafInitialiseCallback {

    /**
     * Non-null only while a run is in progress; initialise checks it to refuse overlapping runs,
     * and onPostExecute and onCancelled set it back to null.
     */
    private InitialiseTask initTask = null;
    /**
     * Set only by initialise and read inside the runnables posted by onUafInitialiseComplete,
     * onUafInitialiseFailed and postWarnings, so those methods rely on initialise having run
     * first.
     */
    private IUafInitialiseCallback initCallback;
    /**
     * Non-fatal findings for one run, replaced with a new list on each accepted initialise call.
     * It is filled from the background task, the device checks and the worker thread, and the same
     * list object is handed to onUafInitializeWarnings.
     */
    private List<Error> errors;

    /**
     * Reset by checkSensorStill and advanced from the accelerometer listener; sameCount counts
     * samples equal to the first stored sample.
     */
    private int sampleCount = 0;
    private int sameCount = 0;
    /**
     * Copy of the first accelerometer sample of a checkSensorStill run, the reference every later
     * sample is compared with.
     */
    private float[] sensorValues;
    /**
     * Set to true by the listener when all ten samples matched; checkSensorStill returns this
     * field once its wait ends.
     */
    private boolean sensorStill = false;
    /**
     * Compared by exact string match against every installed application's package name in
     * hasBlockedPackage.
     */
    private List<String> blockedPackages = new ArrayList<>(Arrays.asList(
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask("")));

    /**
     * Path lists for hasRootArtifacts; in each list the existence of any single path counts as a
     * finding, and no file content is read.
     */
    private final String rootFilePaths[] = {
            unwrapMask(""),
            unwrapMask("")
    };

    private final String rootDirPaths[] = {
            unwrapMask(""),
            unwrapMask("")
    };

    private final String rootBinaryPaths[] = {
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask("")
    };

    private final String rootAppPaths[] = {
            unwrapMask(""),
            unwrapMask(""),
    };

    private final String rootShellPaths[] = {
            unwrapMask(""),
            unwrapMask(""),
    };

    /**
     * Checked only after passesProbeThreshold succeeds, so these paths alone never flag a device.
     */
    private final String emulatorPaths[] = {
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask(""),
            unwrapMask(""),
    };

    /**
     * Substrings searched for in the leading bytes of the files read by hasSuspiciousFileContent.
     */
    private final String suspiciousContents[] = {
            unwrapMask(""),
    };

    /**
     * A process output line must contain this as well as one of three other markers before
     * hasSuspiciousProcess reports it.
     */
    private final String suspiciousToken = unwrapMask("");

    /**
     * Pairs a system property name with an optional expected value: a null expected value means
     * the property only has to be present, otherwise its value must contain the expected text.
     */
    public class PropertyProbe {

        public String propertyName;
        public String expectedValue;
        public PropertyProbe(final String propertyName, final String expectedValue) {
            this.propertyName = propertyName;
            this.expectedValue = expectedValue;
        }
    }

    /**
     * Scored by passesProbeThreshold, where each entry adds at most one match. The entry with an
     * empty expected value matches any non-null value, because contains("") is always true.
     */
    private final PropertyProbe[] probes = {
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), unwrapMask("")),
            new PropertyProbe(unwrapMask(""), unwrapMask("")),
            new PropertyProbe(unwrapMask(""), unwrapMask("")),
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), null),
            new PropertyProbe(unwrapMask(""), ""),
            new PropertyProbe(unwrapMask(""), unwrapMask("")),
            new PropertyProbe(unwrapMask(""), unwrapMask("")),
            new PropertyProbe(unwrapMask(""), unwrapMask("")),
            new PropertyProbe(unwrapMask(""), null),
    };

    private final int threshold = 5;

    /**
     * Decodes Base64 text with the DEFAULT flags and builds a String with the platform default
     * charset. Field initialisers call it, so every list above is decoded when an instance is
     * constructed.
     */
    private String unwrapMask(final String masked) {
        return new String(Base64.decode(masked, Base64.DEFAULT));
    }

    /**
     * Holds the bundle and capture factory of one initialise call. doInBackground builds the SDK
     * state and returns an Error; onPostExecute treats a non-zero code as failure and otherwise
     * continues start-up.
     */
    public class InitialiseTask extends TaskExecutor<Error> {

        private final Bundle bundle;
        private final CaptureFragmentFactory factory;

        public InitialiseTask(final Bundle bundle, final CaptureFragmentFactory factory) {
            this.bundle = bundle;
            this.factory = factory;
        }


        @Override
        public Error doInBackground() {

            // Stays NO_ERROR unless the access check fails or something throws; device-check
            // findings go to errors as warnings and do not change it.
            Error error = Error.NO_ERROR;

            try {

                // Cleared first, so isInitialised reports false while a repeated run rebuilds the
                // state.
                SdkState.getInstance().setInitialised(false);
                // Both stores are created before the policy, because PolicyConfigurator.configure
                // reads the primary database.
                SdkState.getInstance().setPrimaryDb(new KeyDatabase(SdkState.getInstance().getContext()));
                SdkState.getInstance().setSecondaryDb(new SqlCounterStore(SdkState.getInstance().getContext()));

                PolicyConfigurator policyConfigurator = new PolicyConfigurator();
                policyConfigurator.configure(SdkState.getInstance().getPrimaryDb());
                SdkState.getInstance().setPolicy(policyConfigurator);

                // Supported protocol versions, listed newest first, kept separately from the SDK's
                // own version set on the next line.
                final Version[] versions = {
                    new Version(1, 1),
                    new Version(1, 0),
                };
                SdkState.getInstance().setSdkVersions(versions);
                SdkState.getInstance().setSdkVersion(new Version(4, 5));

                SdkState.getInstance().setInitBundle(bundle);
                SdkState.getInstance().setCaptureFactory(factory);

                ensureInstallId();

                // Extensions must be loaded before any getStore() read below. Boolean.parseBoolean
                // returns false for null or any text other than "true" in any case, so a missing
                // setting disables the feature.
                ExtensionManager2.loadExtensions(null);
                AppLogger.setLoggingEnabled(Boolean.parseBoolean(ExtensionManager2.getStore().getValue("", "")));

                SdkState.getInstance().setServerUrl(ExtensionManager2.getStore().getValue("", null));

                final String checkUrl = ExtensionManager2.getStore().getValue("", null);

                // The access check decides whether start-up may continue. Any non-NO_ERROR result
                // ends the run with AUTHENTICATOR_ACCESS_DENIED instead of the check's own code,
                // and the check is stored in SdkState only when it passes.
                AuthenticatorAccessCheck authAccessCheck =
                        new AuthenticatorAccessCheck(SdkState.getInstance().getContext(), checkUrl);
                if (authAccessCheck.getResult().getCode() != Error.NO_ERROR.getCode()) {
                    return new Error(Error.AUTHENTICATOR_ACCESS_DENIED.getCode(), "");
                }
                SdkState.getInstance().setInitConfig(authAccessCheck);

                // The performance profile is collected only when this extension setting parses as
                // true; otherwise SdkState keeps whatever it held before.
                if (Boolean.parseBoolean(ExtensionManager2.getStore().getValue("", ""))) {
                    Performance performance = new Performance(SdkState.getInstance().getContext());

                    PerformanceInfo performanceInfo = new PerformanceInfo();
                    performanceInfo.setScore(performance.getScore());
                    performanceInfo.setMemory(performance.getAvailableMemory());
                    performanceInfo.setChipset(performance.getChipset());
                    SdkState.getInstance().setPerformanceInfo(performanceInfo);
                }

                // A failed integrity check or a debug build adds error 181 as a warning; start-up
                // still goes on.
                boolean hasFailedIntegrityCheck = new DeviceIntegrityChecker(SdkState.getInstance().getContext()).hasFailed();
                if (hasFailedIntegrityCheck || BuildCheck.isDebugBuild()) {
                    errors.add(new Error(181, R.string.uaf_error_2));
                }

                // doRootAndDebugCheck catches its own exceptions and adds at most one finding, so
                // it cannot end the run.
                doRootAndDebugCheck();
            } catch (Throwable throwable) {

                // Any Throwable from the steps above is logged and turned into UNEXPECTED_ERROR,
                // which onPostExecute reports as failure.
                AppLogger.error("");
                AppLogger.error(AppLogger.stackTraceOf(throwable));
                return Error.UNEXPECTED_ERROR;
            }
            return error;
        }

        /**
         * Shared by the worker thread and the authenticator SDK failure callback; it always
         * reports UNEXPECTED_ERROR, whatever the cause.
         */
        private void logFailure(final Throwable throwable) {
            AppLogger.error("");
            AppLogger.error(AppLogger.stackTraceOf(throwable));

            UafInitialiser.this.onUafInitialiseFailed(
                    Error.UNEXPECTED_ERROR.getCode(),
                    "");
        }

        @Override
        public void onPostExecute(Error error) {
            // Cleared before the result is handled, so a new initialise call is accepted even
            // while the authenticator SDK and the worker thread are still running.
            initTask = null;

            if (error.getCode() != 0) {
                onUafInitialiseFailed(error.getCode(), error.getMessage());
            } else {
                // Uses the context, bundle and factory that doInBackground stored in SdkState.
                AuthenticatorSdk.getInstance().initialize(
                        SdkState.getInstance().getContext(),
                        SdkState.getInstance().getInitBundle(),
                        SdkState.getInstance().getCaptureFactory(),
                        new AuthenticatorSdk.InitializeCallback() {
                            @Override
                            public void onAuthenticatorSdkInitSuccess() {

                                AppLogger.info("");

                                // Storage preparation and discovery run on a new thread rather
                                // than inside the success callback. Any Throwable there goes to
                                // logFailure, which reports UNEXPECTED_ERROR.
                                Thread thread = new Thread(new Runnable() {

                                    @Override
                                    public void run() {

                                        try {
                                            // The secondary store is prepared before the primary
                                            // one, and any pending re-encryption is finished
                                            // before authenticators are discovered.
                                            SdkState.getInstance().getSecondaryDb().prepare();
                                            SdkState.getInstance().getPrimaryDb().prepare();

                                            Reencryptor reencryptor = ReencryptorFactory.getReencryptor(SdkState.getInstance().getContext());
                                            if (reencryptor.isReencryptRequired()) {
                                                reencryptor.finalizeReencrypt();
                                            }

                                            AuthenticatorRegistry.getInstance().discover();
                                            AuthenticatorSetup.initialiseAll();

                                            // An init-bundle flag that parses as true clears the
                                            // stored auth manager session on every run.
                                            if (readFlagPreference()) {
                                                AuthManSession.clearSession();
                                            }

                                            // Having no authenticator records is only a warning:
                                            // it is added to errors, and the run still completes.
                                            if (AuthenticatorRegistry.getInstance().getRecords() == null || AuthenticatorRegistry.getInstance().getRecords().length == 0) {
                                                errors.add(Error.LICENSE_NO_AUTHENTICATORS);
                                            }

                                            // When this setting is true, no external activities
                                            // are queried and completion is signalled straight
                                            // after the warnings. Both branches post warnings
                                            // before anything else.
                                            final boolean disableAsmDiscovery = Boolean.parseBoolean(ExtensionManager2.getStore().getValue("", ""));
                                            if (disableAsmDiscovery) {
                                                AppLogger.info("");
                                                if (errors != null) {
                                                    if (errors.size() > 0) {
                                                        postWarnings();
                                                    }
                                                }
                                                onUafInitialiseComplete();
                                            } else {
                                                AppLogger.info("");

                                                if (errors != null) {
                                                    if (errors.size() > 0) {
                                                        postWarnings();
                                                    }
                                                }

                                                // If either query finds activities, completion is
                                                // not signalled here. Instead this object is
                                                // registered in InitialiseRegistry and
                                                // InitialiseSdkActivity is started with the results;
                                                // with no matches the run completes at once.
                                                ResolveInfo[] asmResolveInfos = queryAsmResolveInfos();
                                                ResolveInfo[] clientResolveInfos = queryClientResolveInfos();
                                                if (asmResolveInfos.length > 0 || clientResolveInfos.length > 0) {
                                                    InitialiseRegistry.getInstance().register(UafInitialiser.this);
                                                    Intent intent = new Intent(SdkState.getInstance().getContext(), InitialiseSdkActivity.class);
                                                    // Android requires this flag when an activity is
                                                    // started from a context that is not an Activity.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    if (asmResolveInfos.length > 0) {
                                                        // Each array is added only when it is non-empty, so
                                                        // an absent extra means no matches of that kind.
                                                        intent.putExtra("", asmResolveInfos);
                                                    }
                                                    if (clientResolveInfos.length > 0) {
                                                        intent.putExtra("", clientResolveInfos);
                                                    }
                                                    SdkState.getInstance().getContext().startActivity(intent);
                                                } else {
                                                    onUafInitialiseComplete();
                                                }
                                            }
                                        } catch (Throwable throwable) {
                                            logFailure(throwable);
                                        }
                                    }
                                });
                                thread.start();
                            }

                            @Override
                            public void onAuthenticatorSdkInitFailure(final Throwable throwable) {
                                logFailure(throwable);
                            }
                        });
            }
        }

        @Override
        public void onCancelled() {
            initTask = null;
        }

        /**
         * Queries activities for the action and type, optionally narrows them by an allow-list
         * setting, then applies AsmResolveFilter. A null setting means no restriction; an empty
         * setting leaves an empty list; with entries, each activity is kept once if its package
         * equals any trimmed entry.
         */
        private ResolveInfo[] queryAsmResolveInfos() {
            Intent asmIntent = new Intent();
            asmIntent.setAction("");
            asmIntent.setType("");
            List<ResolveInfo> resolveInfos = SdkState.getInstance().getContext().getPackageManager().queryIntentActivities(asmIntent, 0);

            // Restrict to the allowed packages when such a list is configured.
            final String allowedPackages = ExtensionManager2.getStore().getValue("", null);
            if (allowedPackages != null) {
                AppLogger.info("");
                ArrayList<ResolveInfo> filteredPackages = new ArrayList<>();
                if (allowedPackages.length() > 0) {
                    String[] pkgs = allowedPackages.split("");
                    if (pkgs.length > 0 && resolveInfos != null) {
                        for (ResolveInfo resolveInfo: resolveInfos) {
                            for (String pkg: pkgs) {
                                if (pkg.trim().equals(resolveInfo.activityInfo.packageName)) {
                                    AppLogger.info("" + resolveInfo.activityInfo.packageName);
                                    filteredPackages.add(resolveInfo);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    AppLogger.debug("");
                }
                resolveInfos = filteredPackages;
            }

            // The array is built from the list after the filter call, so it reflects the list as
            // it stands once the filter returns.
            AsmResolveFilter.filter(resolveInfos);

            ResolveInfo[] resolveInfoArray = new ResolveInfo[resolveInfos.size()];
            resolveInfoArray = resolveInfos.toArray(resolveInfoArray);

            return resolveInfoArray;
        }

        /**
         * Same pipeline as queryAsmResolveInfos, with the client action, type and
         * ClientResolveFilter.
         */
        private ResolveInfo[] queryClientResolveInfos() {
            Intent clientIntent = new Intent();
            clientIntent.setAction("");
            clientIntent.setType("");
            List<ResolveInfo> resolveInfos = SdkState.getInstance().getContext().getPackageManager().queryIntentActivities(clientIntent, 0);

            // Restrict to the allowed packages when such a list is configured.
            final String allowedPackages = ExtensionManager2.getStore().getValue("", null);
            if (allowedPackages != null) {
                AppLogger.info("");
                ArrayList<ResolveInfo> filteredPackages = new ArrayList<>();
                if (allowedPackages.length() > 0) {
                    String[] pkgs = allowedPackages.split("");
                    if (pkgs.length > 0 && resolveInfos != null) {
                        for (ResolveInfo resolveInfo: resolveInfos) {
                            for (String pkg: pkgs) {
                                if (pkg.trim().equals(resolveInfo.activityInfo.packageName)) {
                                    AppLogger.info("" + resolveInfo.activityInfo.packageName);
                                    filteredPackages.add(resolveInfo);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    AppLogger.debug("");
                }
                resolveInfos = filteredPackages;
            }

            ClientResolveFilter.filter(resolveInfos);

            ResolveInfo[] resolveInfoArray = new ResolveInfo[resolveInfos.size()];
            resolveInfoArray = resolveInfos.toArray(resolveInfoArray);

            return resolveInfoArray;
        }

        /**
         * Returns false when the bundle has no value for the key; otherwise it is true only for
         * "true" in any letter case.
         */
        private boolean readFlagPreference() {
            boolean b = false;
            String flag = SdkState.getInstance().getInitBundle().getString("", null);
            if (flag != null) {
                b = Boolean.parseBoolean(flag);
            }
            return b;
        }

        /**
         * Creates a random UUID the first time and stores it in preferences, so later runs reuse
         * the same id; the id is then stored as the app name in SdkState.
         */
        public void ensureInstallId() {
            String id = SDKPreferences.instance().getString(SdkState.getInstance().getContext(), "");
            if (id == null) {
                id = UUID.randomUUID().toString();
                SDKPreferences.instance().putString(SdkState.getInstance().getContext(), "", id);
            }

            SdkState.getInstance().setAppName(id);
        }
    }

    public UafInitialiser() {
    }

    @Override
    public void initialise(final Bundle bundle, final CaptureFragmentFactory factory, final IUafInitialiseCallback initCallback) {

        AppLogger.info("************************");
        AppLogger.info("");
        AppLogger.info("************************");

        // Only one run at a time. A call made while initTask is set is rejected without replacing
        // the stored callback.
        if (initTask == null) {
            AppLogger.info("");

            // Throws before any state changes, so a null callback leaves a running or finished
            // state untouched.
            requireCallback(initCallback);
            this.initCallback = initCallback;

            initTask = new InitialiseTask(bundle, factory);

            // The new list is created before execute(), so the task and the checks write to this
            // run's list.
            errors = new ArrayList<>();

            initTask.execute();
        } else {
            AppLogger.info("");

            // The SDK_INITIALISING failure goes to the callback stored by the earlier,
            // still-running call, because initCallback was not replaced.
            onUafInitialiseFailed(Error.SDK_INITIALISING.getCode(),
                    Error.SDK_INITIALISING.getMessage());
        }
    }

    @Override
    public boolean isInitialised() {
        // Reflects the SdkState flag, which is set by onUafInitialiseComplete or postWarnings and
        // cleared at the start of each run.
        return SdkState.getInstance().isInitialised();
    }

    @Override
    public void onUafInitialiseComplete() {

        // The flag is set on the calling thread before the callback is posted, so a caller sees
        // isInitialised true by the time the callback runs.
        SdkState.getInstance().setInitialised(true);

        AppLogger.info("***************************");
        AppLogger.info("");
        AppLogger.info("***************************");

        // Deliver the callback on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets the worker thread and the task deliver the callback on
        // the UI thread.
        handler.post(new Runnable() {

            @Override
            public void run() {
                initCallback.onUafInitialiseComplete();
            }
        });
    }

    @Override
    public void onUafInitialiseFailed(final int errorCode, final String errorMessage) {

        // Deliver the callback on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Unlike completion, failure does not change the initialised flag.
        handler.post(new Runnable() {

            @Override
            public void run() {
                initCallback.onUafInitialiseFailed(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onUafInitializeWarnings(List<Error> warnings) {
        // unused
    }

    /**
     * Null check for the caller's callback, made before initialise stores anything.
     */
    private void requireCallback(final IUafInitialiseCallback callback) {

        if (callback == null) {
            throw new NullPointerException("");
        }
    }

    /**
     * Any of the first three property matches adds the root error and returns at once. Only when
     * isCompromised is also false is the debuggable flag checked, so at most one finding is added.
     * An exception such as a failed reflective lookup ends the checks with no finding added.
     */
    private void doRootAndDebugCheck() {
        try {
            if (getPropertyReflective(unwrapMask("")).contains(unwrapMask(""))) {
                addRootError();
                return;
            }
            if (getPropertyReflective(unwrapMask("")).equals(unwrapMask(""))) {
                addRootError();
                return;
            }
            if (getPropertyReflective(unwrapMask("")).equals(unwrapMask(""))) {
                addRootError();
                return;
            }
            if (isCompromised()) {
                addRootError();
            } else {
                // In the case where the device is not detected as rooted, check for debugging instead.
                // Only the debuggable bit of the application flags is of interest here.
                ApplicationInfo ai = SdkState.getInstance().getContext().getApplicationInfo();
                // Only the FLAG_DEBUGGABLE bit of the application flags matters; a set bit adds
                // APP_CAN_BE_DEBUGGED.
                if ((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    this.errors.add(Error.APP_CAN_BE_DEBUGGED);
                }

            }
        } catch (Exception e) {
            new StringBuilder().append("").append(e.getStackTrace());
        }
    }

    private void addRootError(){
        // Root and emulator findings all share code 180 and the same string resource.
        this.errors.add(new Error(180, R.string.uaf_error_1));
    }

    /**
     * Loads the class by name and calls its static get(String); the receiver passed to
     * Method.invoke is ignored for static methods. Exceptions go to the caller.
     */
    private String getPropertyReflective(String property) throws Exception {
        Class<?> propertyClass = Class.forName(unwrapMask(""));
        Method method = propertyClass.getMethod("get", String.class);
        return (String) method.invoke(propertyClass, property);
    }

    // Reads a property through the application's class loader; null when the lookup fails.
    private String getSystemProperty(Context context, String property) {
        try {
            // Loads through the SdkState context's class loader instead of Class.forName; the
            // context argument is not used.
            Class<?> propertyClass = SdkState.getInstance().getContext().getClassLoader()
                    .loadClass(unwrapMask(""));
            Method method = propertyClass.getMethod("get", String.class);
            return (String) method.invoke(propertyClass, property);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first positive result: emulator build values,
     * root artifacts, blocked packages. The accelerometer check runs only if all three were
     * negative and the suppress setting does not parse as true, and it can block for up to four
     * seconds.
     */
    private boolean isCompromised() {

        boolean result = false;
        result = looksLikeEmulator();
        if (!result)
            result = hasRootArtifacts();
        if (!result)
            result = hasBlockedPackage();

        boolean suppress = Boolean.parseBoolean(ExtensionManager2.getStore().getValue("", ""));

        if (!result && !suppress) {
            result = checkSensorStill();
        }
        return result;
    }

    private boolean looksLikeEmulator() {
        // Every comparison is evaluated because |= does not short-circuit, and a single match is
        // enough. Some fields are compared exactly and others after lower-casing.
        boolean result = Build.FINGERPRINT.startsWith(unwrapMask(""));
        result |= Build.MODEL.contains(unwrapMask(""));
        result |= Build.MODEL.toLowerCase().contains(unwrapMask(""));
        result |= Build.MODEL.toLowerCase().contains(unwrapMask(""));
        result |= Build.MODEL.contains(unwrapMask(""));
        result |= Build.MANUFACTURER.toLowerCase().contains(unwrapMask(""));
        result |= Build.HARDWARE.equals(unwrapMask(""));
        result |= Build.HARDWARE.equals(unwrapMask(""));
        result |= Build.PRODUCT.equals(unwrapMask(""));
        result |= Build.PRODUCT.equals(unwrapMask(""));
        result |= Build.PRODUCT.equals(unwrapMask(""));
        result |= Build.PRODUCT.equals(unwrapMask(""));
        result |= Build.BOARD.toLowerCase().contains(unwrapMask(""));
        result |= Build.BOOTLOADER.toLowerCase().contains(unwrapMask(""));
        result |= Build.HARDWARE.toLowerCase().contains(unwrapMask(""));
        result |= Build.PRODUCT.toLowerCase().contains(unwrapMask(""));
        result |= Build.SERIAL.toLowerCase().contains(unwrapMask(""));
        result |= Build.HARDWARE.toLowerCase().contains(unwrapMask(""));
        // Both the brand prefix and the device prefix have to match for this term.
        result |= (Build.BRAND.startsWith(unwrapMask("")) && Build.DEVICE.startsWith(unwrapMask("")));
        result |= unwrapMask("").equals(Build.PRODUCT);

        return result;
    }

    private boolean hasEmulatedTelephony() {
        // The operator name is read only when the permission is granted and the telephony feature
        // exists; otherwise the result is false.
        if (PermissionCompat.checkSelfPermission(
                SdkState.getInstance().getContext(), "") == PackageManager.PERMISSION_GRANTED){
            if (hasTelephonyFeature()) {
                return hasEmulatorOperator();
            }
        }
        return false;
    }

    private boolean hasEmulatorOperator() {
        TelephonyManager telephonyManager = ((TelephonyManager) SdkState.getInstance().getContext().getSystemService(""));
        // Compared ignoring letter case against a single operator name.
        if (telephonyManager.getNetworkOperatorName().equalsIgnoreCase(unwrapMask(""))) {
            return true;
        }
        return false;
    }

    private boolean hasTelephonyFeature() {
        return SdkState.getInstance().getContext().getPackageManager().hasSystemFeature("");
    }

    /**
     * Returns true at the first positive check. emulatorPaths are checked only when
     * passesProbeThreshold reports at least five property matches.
     */
    private boolean hasRootArtifacts() {
        if (hasEmulatedTelephony())
            return true;

        if (anyPathExists(rootFilePaths, unwrapMask("")))
            return true;

        if (anyPathExists(rootDirPaths, unwrapMask("")))
            return true;

        if (anyPathExists(rootBinaryPaths, unwrapMask("")))
            return true;

        if (anyPathExists(rootAppPaths, unwrapMask("")))
            return true;

        if (hasSuspiciousFileContent())
            return true;

        if (anyPathExists(rootShellPaths, unwrapMask("")))
            return true;

        if (hasSuspiciousProcess())
            return true;

        if (passesProbeThreshold()) {
            if (anyPathExists(emulatorPaths, unwrapMask("")))
                return true;
        }

        return false;
    }

    /**
     * Returns true at the first path that exists and false for an empty array; the second argument
     * plays no part.
     */
    private boolean anyPathExists(final String paths[], final String param) {
        for (String pathString: paths) {
            File path = new File(pathString);
            if (path.exists() == true)
                return true;
        }
        return false;
    }

    /**
     * For each existing, readable file, scans at most the first 1024 bytes, decoded with the
     * platform charset, for any suspicious substring. If reading throws, the zero-filled buffer is
     * still scanned and cannot match a non-empty substring.
     */
    private boolean hasSuspiciousFileContent() {

        File files[] = {
                new File(unwrapMask("")),
                new File(unwrapMask("")),

        };

        for (File file: files) {
            if ((file.exists() == true) && (file.canRead() == true)) {

                byte contents[] = new byte[1024];
                try {
                    InputStream stream = new FileInputStream(file);
                    stream.read(contents);
                    stream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                String contentString = new String(contents);
                for( String suspicious: suspiciousContents) {
                    if (contentString.contains(suspicious))
                        return true;
                }
            }
        }

        return false;
    }

    private boolean hasSuspiciousProcess() {

        // Without the permission the command is never run and the result is false.
        int permissionStatus = PermissionCompat.checkSelfPermission(SdkState.getInstance().getContext(), "");

        if (permissionStatus != PackageManager.PERMISSION_GRANTED)
            return false;

        // Run the command and scan its output line by line.
        String pscommand[] = {unwrapMask("")};
        StringBuilder log = new StringBuilder();

        try {
            // Error output is merged into standard output, so both are scanned. Any exception
            // leaves whatever output was collected so far.
            ProcessBuilder processBuilder = new ProcessBuilder(pscommand);
            processBuilder.directory(new File(unwrapMask("")));
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[1024];
            while (inputStream.read(buffer) != -1) {
                log.append(new String(buffer));
            }
            inputStream.close();
        } catch (Exception ignore) { }
        String contentString = log.toString();

        if (TextUtils.isEmpty(contentString) == false) {
            String array[] = contentString.split("\n");
            // A line counts only if it contains one of the three markers and also suspiciousToken;
            // the first such line returns true.
            for (String process: array) {
                if (process.contains(unwrapMask("")) ||
                        process.contains(unwrapMask("")) ||
                        process.contains(unwrapMask(""))) {
                    if (process.contains(suspiciousToken)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasBlockedPackage() {

        // Loads the full installed-application list and returns true at the first package name
        // that is in blockedPackages.
        List<ApplicationInfo> packages = SdkState.getInstance().getContext().getPackageManager()
                .getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo: packages) {
            String pkg = packageInfo.packageName;
            if (this.blockedPackages.contains(pkg))
                return true;
        }
        return false;
    }

    // Counts the probes whose property is present or carries the expected value.
    private boolean passesProbeThreshold() {
        // getSystemProperty returns null when the lookup fails, so a null-expected probe counts
        // only when a value is actually read. For example, three present null-expected properties
        // plus two matching expected values give five matches and true.
        int matches = 0;
        for (PropertyProbe probe : probes) {
            String value = getSystemProperty(SdkState.getInstance().getContext(), probe.propertyName);
            String expected = probe.expectedValue;
            if (expected == null && value != null) {
                matches++;
            }
            if (expected != null && value.contains(expected)) {
                matches++;
            }
        }
        return matches >= 5;
    }

    private boolean checkSensorStill() {

        // Flags the device when the first ten accelerometer samples are all identical.

        sampleCount = 0;
        sameCount = 0;

        // The FutureTask serves as a one-shot latch. The listener runs it after the tenth sample,
        // and get() below waits for that or for four seconds.
        final FutureTask<Object> initReturn = new FutureTask<Object>(new Runnable() {
            @Override
            public void run() {
                emptyTask();
            }
        }, new Object());

        // If there is no sensor manager or no accelerometer, nothing ever runs the latch, so the
        // wait ends by timeout and the current flag is returned.
        SensorManager sensorManager = (SensorManager) SdkState.getInstance().getContext()
                .getSystemService("");

        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        float[] sensorValues = event.values;
                        if (sensorValues != null) {
                            if (sampleCount == 0) {
                                // The first sample is copied, so the stored reference stays fixed
                                // even if the platform reuses the event's value array. Because it
                                // is compared with its own copy, the first sample always adds to
                                // sameCount.
                                sensorValues = sensorValues.clone();
                                setSensorValues(sensorValues);
                            }
                            incrementSampleCount();
                            if (Arrays.equals(sensorValues, getSensorValues())) {
                                incrementSameCount();
                            }

                            // Stop after ten samples.
                            if (getSampleCount() == 10) {
                                // The listener is removed at the tenth sample. Example: ten
                                // identical readings give sameCount 10 and set the flag; one
                                // differing reading leaves it unchanged.
                                sensorManager.unregisterListener(this);
                                // All ten samples were equal, flag the device.
                                if (getSameCount() == 10) {
                                    setSensorStill(true);
                                }
                                initReturn.run();
                            }
                        }
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                        // Do nothing.
                    }
                }, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        try {
            // Wait at most four seconds for the samples.
            FutureTask<Object> newInitReturn = initReturn;
            // A timeout or interruption is printed and otherwise ignored; the method then returns
            // sensorStill as it stands.
            newInitReturn.get(4000, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException ignore) {
            ignore.printStackTrace();
        }
        return this.sensorStill;
    }

    /**
     * Body of the latch task; only the task's completion matters, not its work.
     */
    private static void emptyTask() {}

    private int getSampleCount() {
        return this.sampleCount;
    }

    private void incrementSampleCount() {
        ++this.sampleCount;
    }

    private int getSameCount() {
        return this.sameCount;
    }

    private void incrementSameCount() {
        ++this.sameCount;
    }

    /**
     * Used from the listener's callback thread; the return value is not used by any shown caller.
     */
    private boolean setSensorStill(final boolean sensorStill) {
        this.sensorStill = sensorStill;
        return this.sensorStill;
    }

    private float[] setSensorValues(final float[] sensorValues) {
        this.sensorValues = sensorValues;
        return this.sensorValues;
    }

    private float[] getSensorValues() {
        return this.sensorValues;
    }

    private void postWarnings() {
        // Marks the SDK initialised before delivering the warnings. The posted runnable passes the
        // errors list itself, so it sees any entries added before it runs.
        SdkState.getInstance().setInitialised(true);

        AppLogger.info("***************************");
        AppLogger.info("");
        AppLogger.info("***************************");

        // Deliver the warnings on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                initCallback.onUafInitializeWarnings(errors);
            }
        });
    }
}
