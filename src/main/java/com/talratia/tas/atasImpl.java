/*
 * Drives SDK start-up: it checks arguments, loads and verifies the native libraries, copies client
 * details into a NativeHandle, turns a callback map into a NativeContext array and hands all of it
 * to a native initialization or start call. When that call returns 0 or -9 it marks the SDK
 * initialized, rewrites the service settings in SharedPreferences and starts or schedules
 * TasService. The initialized flag is process-wide state behind the class lock, and
 * getSyncIntervalMillis asks native code only once it is set. Argument and other Exception
 * failures become -3, while library problems surface as -10, -2 or -1 from prepareNativeLibrary.
 */
package com.talratia.tas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.talratia.taz.service.ServiceScheduler;
import com.talratia.taz.service.TasService;
import com.talratia.taz.strings.StringTable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class atasImpl
{

    /**
     * Accessed through isInitialized and setInitialized, which share the atasImpl.class lock.
     */
    private static boolean initialized;
    /**
     * Created lazily by putCallbackValue and never replaced, so values put by earlier calls stay
     * in it.
     */
    private static Map<Integer, Object> callbackMap;

    /**
     * Puts a single raw callback pointer into the shared map under key 1; a zero pointer means
     * initializeCore gets a null map and no callbacks are passed.
     */
    public static int initializeWithCallback(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, boolean useNativeLib, NativeObject options, long callbackObj, int cfgLen)
    {

    	Map<Integer, Object> cbMap = null;

    	if ( callbackObj != 0 )
    	{
    		// the given pointer is stored under key 1
    		cbMap = (Map<Integer, Object>) putCallbackValue(1, callbackObj);
    	}

        return initializeCore(appContext, clientInfo, flags, useNativeLib, options, cbMap, cfgLen);
    }

    public static int initializeWithMap(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, boolean useNativeLib, NativeObject options, Map<Integer, Object> callbackMap, int cfgLen)    {
        return initializeCore(appContext, clientInfo, flags, useNativeLib, options, callbackMap, cfgLen);
    }

    /**
     * Passes a null map, so the native call receives an empty NativeContext array.
     */
    public static int TasInitializeImpl(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, boolean useNativeLib, NativeObject options, int cfgLen)    {
        return initializeCore(appContext, clientInfo, flags, useNativeLib, options, null, cfgLen);
    }

    /**
     * Follows the same steps as initializeCore but ends with the seven-argument NativeBridge call,
     * sending a configuration string instead of a NativeObject options object.
     */
    public static int TasStartImpl(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, boolean useNativeLib, Map<Integer, Object> callbackMap, String configJson, int cfgLen)    {

    	int ret;
    	Throwable error;
    	
    	try
    	{
    		// Thrown rather than returned so the shared handler below turns both null checks into
    		// -3.
    		if(appContext == null)
            {
                String errorText = StringTable.nullContextMessage.get();
                throw new NullPointerException(errorText);
            }

            if (clientInfo == null )
            {
                String errorText = StringTable.nullInfoMessage.get();
                throw new NullPointerException(errorText);
            }

            Context ourContext = appContext.getApplicationContext();

            // Initialize native library
            boolean useJobService = (flags & 8) != 0;
            // Bit 0x8 of flags selects the scheduler path for prepareNativeLibrary and is later
            // saved as the run-in-background setting.
            ret = prepareNativeLibrary(ourContext, useNativeLib, useJobService);
            // Any non-zero code (-10, -2 or -1) returns before the initialized flag, preferences
            // or service are changed.
            if (ret != 0)
            {
                return ret;
            }

            // Client id, key, comment and vendor id are copied into label, name, value and info of
            // a fresh native handle.
            NativeHandle nativeHandle = new NativeHandle();
            {
                nativeHandle.setLabel(clientInfo.getClientId());
                nativeHandle.setName(clientInfo.getClientKey());
                nativeHandle.setValue(clientInfo.getComment());
                nativeHandle.setInfo(clientInfo.getVendorId());
            }

            // Build native context array from callbacks
            int mapSize = callbackMap != null && callbackMap.size() > 0? callbackMap.size(): 0;
            // Zero-length when the map is null or empty, so the native side always gets a non-null
            // array.
            NativeContext[] nativeContexts = new NativeContext[mapSize];

            if (mapSize > 0)
            {
                int index = 0;

                // Array order follows the map's iteration order, which a HashMap does not fix.
                for (Map.Entry<Integer, Object> entry : callbackMap.entrySet())
                {
                    long callbackPtr = 0;
                    try {
                        callbackPtr = (Long)entry.getValue();
                    }
                    catch (Exception ex)
                    {
                        // let the value be zero in case of error
                    }

                    nativeContexts[index] = createCallbackEntry(entry.getKey().intValue(), callbackPtr);
                    index++;
                }
            }

            // Call native start
            ret = NativeBridge.f(NativeHandle.getHandle(nativeHandle), nativeHandle, flags, nativeContexts, nativeContexts.length, configJson, cfgLen);

            // Save settings and start/stop periodic service
            if (ret == 0 || ret == -9)
            {
                // -9 is treated like 0 here: the SDK is marked initialized and the service is set
                // up.
                atasImpl.setInitialized(true);

                // The service is enabled only if neither bit 0x40 nor bit 0x2 is set; for example
                // flags 0x48 give useJobService true but setServiceEnable false.
                boolean setServiceEnable = ((flags & 0x40) == 0)
                    && ((flags & 2) == 0);

                // The interval argument is evaluated before saveSettings clears the file; because
                // initialized was just set, getSyncIntervalMillis never reaches its preference
                // lookup here.
                saveSettings(ourContext, useJobService, setServiceEnable, getSyncIntervalMillis(ourContext));
                // calledInternally is true, which manageService stores in the intent extra.
                manageService(ourContext, setServiceEnable, true);
            }

            return ret;
        }
        catch (NullPointerException e)
        {
            // Both handlers do the same thing; an Error such as UnsatisfiedLinkError is not an
            // Exception and reaches the caller instead of becoming -3.
            error = e;
        }
        catch (Exception e)
        {
            error = e;
        }

    	StringBuilder warningMessage = new StringBuilder();
        warningMessage.append(StringTable.errorPrefix.get());
        warningMessage.append(error.getMessage());

        return -3;
    }

    /**
     * Shared body of initialize, initializeWithMap and initializeWithCallback; it passes the
     * options object and its handle to NativeCore.initializeNative, and that handle is zero when
     * options is null.
     */
    private static int initializeCore(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, boolean useNativeLib, NativeObject options, Map<Integer, Object> callbackMap, int cfgLen)
    {
    	int ret;
    	Throwable error;

    	try
    	{
            if (appContext == null)
            {
                String s = StringTable.nullContextMessage.get();
                throw new NullPointerException(s);
            }

            if (clientInfo == null)
            {
                String s = StringTable.nullInfoMessage.get();
                throw new NullPointerException(s);
            }

            Context ourContext = appContext.getApplicationContext();

            // Initialize native library
            boolean useJobService = (flags & 8) != 0;
            ret = prepareNativeLibrary(ourContext, useNativeLib, useJobService);
            if (ret != 0)
            {
                return ret;
            }

            // Set up client info
            NativeHandle nativeHandle = new NativeHandle();
            {
                nativeHandle.setLabel(clientInfo.getClientId());
                nativeHandle.setName(clientInfo.getClientKey());
                nativeHandle.setValue(clientInfo.getComment());
                nativeHandle.setInfo(clientInfo.getVendorId());
            }

            // Build native context array from callbacks
            int mapSize = callbackMap != null && callbackMap.size() > 0? callbackMap.size(): 0;
            NativeContext[] nativeContexts = new NativeContext[mapSize];

            if (mapSize > 0)
            {
                int index = 0;

                for (Map.Entry<Integer, Object> entry : callbackMap.entrySet())
                {
                    long callbackPtr = 0;

                    try {
                        // A value that is not a Long, such as the callback interface object
                        // initializeWithExceptionCallback puts under key 1, throws
                        // ClassCastException, and a null value throws NullPointerException on
                        // unboxing; both are caught and the entry is sent with pointer zero.
                        callbackPtr = (Long)entry.getValue();
                    }
                    catch (Exception ex)
                    {
                        // let the value be zero in case of error
                    }

                    nativeContexts[index] = createCallbackEntry(entry.getKey().intValue(), callbackPtr);
                    index++;
                }
            }

            // Call native initialization
            ret = NativeCore.initializeNative(NativeHandle.getHandle(nativeHandle), nativeHandle, NativeObject.getHandle(options), options, flags, nativeContexts, nativeContexts.length, cfgLen);

            // Save settings and manage periodic service
            if (ret == 0 || ret == -9)
            {
                // Same success handling as in TasStartImpl: 0 and -9 both mark the SDK
                // initialized.
                atasImpl.setInitialized(true);

                boolean setServiceEnable = ((flags & 0x40) == 0)
                    && ((flags & 2) == 0);

                saveSettings(ourContext, useJobService, setServiceEnable, getSyncIntervalMillis(ourContext));
                manageService(ourContext, setServiceEnable, true);
            }

            return ret;
        }
        catch (NullPointerException e)
        {
            error = e;
        }
        catch (Exception e)
        {
            error = e;
        }

    	StringBuilder warningMessage = new StringBuilder();
        warningMessage.append(StringTable.errorPrefix.get());
        warningMessage.append(error.getMessage());

        return -3;
    }
    /**
     * Create a new native context entry for the callback list.
     */
    private static NativeContext createCallbackEntry(int key, long callbackPtr)
    {
        // The map key becomes the context's flags and the pointer is wrapped in a TAS_OBJECT, even
        // when the pointer is zero.
        NativeContext nc = new NativeContext();
        nc.setFlags(key);
        nc.setObject(new TAS_OBJECT(callbackPtr));
        return nc;
    }

    /**
     * Update periodic service state (start/stop) for the given context.
     */
    public static void updateService(Context appContext)
    {
        // Re-applies the saved keyStarted choice with calledInternally false; when nothing was
        // saved the default false stops or cancels the service.
        SharedPreferences prefs =
            appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        boolean runInBackground = prefs.getBoolean(keyStarted, false);
        manageService(appContext, runInBackground, false);
    }

    /**
     * Load the native libraries, then call into the native logger setup.
     */
    public static int initializeLogger(Context appContext, TasCallbacks.LoggerCallbackInterface loggerCallback, Object loggerCtx)
    {
        // Passes useNativeLib false and, unlike prepareNativeLibrary, skips the ABI check and the
        // NativeVerifier check.
        int errorCode = loadNativeLibraries(appContext, false);
        if (errorCode == 0)
        {
            try
            {
                // A ClientHandle built with no arguments holds pointer 0, so the native logger
                // call receives 0 as its handle.
                ClientHandle clientHandle = new ClientHandle();
                long nativeHandle = ClientHandle.getHandle(clientHandle);
                errorCode = NativeCore.nativeSetLogger(nativeHandle, 0);
            }
            catch (UnsatisfiedLinkError e)
            {
                String errStr = StringTable.nativeLoadFailedLog.get();
                // -2 when the native logger entry point is not bound.
                errorCode = -2;
            }
        }
        return errorCode;
    }

    /**
     * Get the monitoring interval in milliseconds.
     * If the job service is not used, returns the default 15-minute interval.
     */
    private static long getSyncIntervalMillis(Context appContext)
    {
        // 15 minutes is 900000 ms.
        long defaultInterval = TimeUnit.MINUTES.toMillis(15);

        if (TasService.useJobService(appContext) == false)
        {
            return defaultInterval;
        }

        // Once initialized, the interval comes from the native f() rather than from preferences.
        if (isInitialized() == true)
        {
            return f();
        }

        // Not initialized yet — read from SharedPreferences
        SharedPreferences prefs =
            appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Before initialization, the value last stored by saveSettings, or 15 minutes when none
        // was stored.
        return prefs.getLong(keyIntervalMillis, defaultInterval);
    }

    public static final native long f();

    /**
     * Add a value to the shared callback map, creating the map if needed.
     */
    private static Object putCallbackValue(int flag, long callbackObj)
    {
    	// Returns the whole shared map so initializeWithCallback can cast it back to a Map;
    	// putting an existing key overwrites its value.
    	if (callbackMap == null)
        {
        	callbackMap = new HashMap<Integer, Object>();
        }

    	callbackMap.put(flag, callbackObj);
    	
    	return callbackMap;
    }

    /**
     * Save service settings to SharedPreferences.
     */
    private static void saveSettings(Context ctx, boolean runInBackground, boolean startService, long intervalMillis)
    {
        SharedPreferences preferences =
            ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // clear() drops every key in this preferences file before the three values are written, so
        // the file holds only these afterwards.
        editor.clear();
        editor.putBoolean(keyRunInBackground, runInBackground);
        editor.putBoolean(keyStarted, startService);
        editor.putLong(keyIntervalMillis, intervalMillis);
        // apply() writes to disk asynchronously, but later reads through getSharedPreferences see
        // the new values at once.
        editor.apply();
    }

    /** Load native libraries, verify, and initialize. */
    public static int prepareNativeLibrary(Context appContext, boolean useNativeLib, boolean useScheduler)
    {
        int errorCode;

        // Check unsupported architectures first
        String primaryAbi = Build.SUPPORTED_ABIS[0];
        String unsupportedA = StringTable.abiNameA.get();
        String unsupportedB = StringTable.abiNameB.get();
        String unsupportedC = StringTable.abiNameC.get();
        if (primaryAbi.equals(unsupportedA) || primaryAbi.equals(unsupportedB) || primaryAbi.equals(unsupportedC))
        {
            String unsupported = StringTable.unsupportedAbiLog.get();
            errorCode = -10;
            return errorCode;
        }

        errorCode = loadNativeLibraries(appContext, useNativeLib);
        if (errorCode != 0)
        {
            String msg = StringTable.loadFailedLog.get();
            // Any loading failure is reported as -2.
            errorCode = -2;
        }
        else
        {
            // Checked only after loading succeeded; an unbound verification method also counts as
            // failure.
            if (NativeVerifier.isVerified() == false)
        	{
                errorCode = -2;
                return errorCode;
        	}
            // A non-zero result from NativeBridge2.invoke is reported as -1 whatever its value.
            errorCode = NativeBridge2.invoke(appContext, useScheduler);
            if (errorCode != 0)
            {
                errorCode = -1;
            }
        }
        return errorCode;
    }

    /** Whether TAS has been initialized. */
    public static boolean isInitialized()
    {
        // The same monitor as setInitialized, so a value written on one thread is seen by readers
        // on another.
        synchronized (atasImpl.class)
        {
            return initialized;
        }
    }

    /** Set whether TAS has been initialized. */
    public static void setInitialized(boolean value)
    {
        synchronized (atasImpl.class)
        {
            initialized = value;
        }
    }

    /** isInitialized under the short name the app's TAS wrappers call. */
    public static boolean t()
    {
        return isInitialized();
    }

    /** setInitialized under the short name the app's TAS wrappers call. */
    public static void f(boolean value)
    {
        setInitialized(value);
    }

    /**
     * Load native libraries. Supports both legacy and new library names.
     */
    private static int loadNativeLibraries(Context appContext, boolean useNativeLib)
    {
        // Three stages: the main library must load or the result is -2; then the newer-suffixed
        // library loads, and if that fails, two legacy libraries and one more newer-suffixed
        // library load in order, where any failure gives -2.
        int errorCode;
        StringBuilder warningMessage;

        // Load the main library
        try
        {
            String libName1 = StringTable.mainLibraryName.get();
            NativeLoader.loadLibrary(appContext, libName1);
        }
        catch (UnsatisfiedLinkError e)
        {
            String loadError = StringTable.loadErrorLog.get();
            warningMessage = new StringBuilder();
            warningMessage.append(loadError);
            warningMessage.append(e.getMessage());
            errorCode = -2;
            return errorCode;
        }

        // Try loading new library version
        try
        {
            // library name
			String libName_new = StringTable.libraryPrefix.get() + "5.9.0.17";

            NativeLoader.hasLibraryEntry(libName_new, appContext);
            // If this throws, the fallback branch below runs instead and this library stays
            // unloaded.
            NativeLoader.loadLibrary(appContext, libName_new);
        }
        catch (UnsatisfiedLinkError e)
        {
        	// possibly failed to load new library version, try to load previous version
        	
        	try
            {
                String libName_old1 = StringTable.legacyPrefixA.get() + "3.0.12a";
                String libName_old2 = StringTable.legacyPrefixB.get() + "3.0.12a";
                
                // A failure here stops the sequence, so neither the second legacy library nor the
                // one after it is attempted.
                NativeLoader.loadLibrary(appContext, libName_old1);
                NativeLoader.loadLibrary(appContext, libName_old2);
                
                // try to load the 3rd library (new style) independently of others 
                String libName_new3 = StringTable.libraryPrefixC.get() + "5.9.0.17";
                NativeLoader.loadLibrary(appContext, libName_new3);
            }
            catch (UnsatisfiedLinkError e2)
            {
            	String loadError = StringTable.loadErrorLog.get();
                warningMessage = new StringBuilder();
                warningMessage.append(loadError);
                warningMessage.append(e2.getMessage());
                errorCode = -2;
                return errorCode;
            }
        }

        // If no library was loaded from the extracted files,
        // delete the extraction directory from a background thread.
        if (NativeLoader.loaded == false)
        {
            // loaded is not reset, so once any library in this process came from the private
            // directory, the directory is kept.
            NativeLoader.cleanupLibraryDirAsync(appContext);
        }

		String readyMsg = StringTable.nativeReadyLog.get();
		String readyMsg2 = StringTable.nativeReadyLog2.get();
        // Reached only when the main library and one of the two branches loaded.
        errorCode = 0;
        return errorCode;
    }

    /**
     * Create monitoring service, or cancel it.
     */
    private static void manageService(Context appContext, boolean create, boolean calledInternally)
    {
        Context ourContext = appContext.getApplicationContext();
        Intent serviceIntent = new Intent(ourContext, TasService.class);
        serviceIntent.putExtra(extraStopService, calledInternally);

        // The start or stop mechanism is chosen by TasService.useJobService, not by the caller's
        // flags.
        boolean useJobService = TasService.useJobService(ourContext);

        if (create)
        {
            // Starting the service.
            if (useJobService)
            {
                String jobMsg = StringTable.jobScheduledLog.get();
                // The job period is taken from getSyncIntervalMillis at scheduling time.
                ServiceScheduler.scheduleJob(ourContext, TasService.class, getSyncIntervalMillis(ourContext));
            }
            else
            {
                String startMsg = StringTable.serviceStartLog.get();
                ourContext.startService(serviceIntent);
            }
        }
        else
        {
            // Stopping the service.
            if (useJobService)
            {
                String cancelMsg = StringTable.jobCancelledLog.get();
                ServiceScheduler.cancelJob(ourContext);
            }
            else
            {
                String stopMsg = StringTable.serviceStopLog.get();
                // Stops the service with the same intent, carrying the calledInternally extra.
                ourContext.stopService(serviceIntent);
            }
        }
    }

    /**
     * Read from the same StringTable entry as NativeLoader.libraryName.
     */
    public static final String nativeLibKey;
    /** SharedPreferences file name. */
    public static final String prefsName;
    /** Preference key for run-in-background setting. */
    public static final String keyRunInBackground;
    /** Preference key for started setting. */
    public static final String keyStarted;
    /** Preference key for monitoring interval in milliseconds. */
    public static final String keyIntervalMillis;
    /**
     * Extra key to identify that stopService is called within the SDK.
     */
    public static final String extraStopService;

    /**
     * Runs when the class loads, so every preference key and the extra name are set before any
     * method can use them.
     */
    static
    {

		atasImpl.initialized = false;
		atasImpl.callbackMap = null;

        nativeLibKey = StringTable.Strings2.get();
        prefsName = StringTable.prefsName.get();
        keyRunInBackground = StringTable.runInBackgroundName.get();
        keyStarted = StringTable.keyStartedName.get();
        keyIntervalMillis = StringTable.intervalMillisName.get();
        extraStopService = StringTable.extraStopServiceName.get();
    }
}
