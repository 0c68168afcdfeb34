package com.talratia.tas;

import android.content.Context;

import com.talratia.device.ActivityMonitor;
import com.talratia.monitor.web.BackgroundRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry points for initializing and using the SDK.
 */
public class TasClient extends TasCallbacks {
	
	/////////////////////////////////////////////////////////////////
	public static void shutdown(Context appContext)
	{
		// Only starts a background task through BackgroundRunner.
		BackgroundRunner.startTask(appContext);
	}
	
	/**
	 * Static settings read by startWithConfig when it is called. Set them before calling it.
	 */
	public static boolean debugMode = false;
	public static int logLevel = 0;
	public static boolean verboseLogs = false;
	public static boolean sendReports = false;
	public static boolean useAnalytics = false;
	public static boolean secureMode = false;
	public static String proxyHost = "";
	public static boolean fastMode = false;
	public static int timeoutSeconds = 0;
	
	public static boolean startWithConfig(Context appContext)
	{
		return new ActivityMonitor().start(appContext, debugMode, logLevel, verboseLogs, sendReports, useAnalytics, secureMode, proxyHost, fastMode, timeoutSeconds);
	}
	
	/**
	 * Initialize analysis engine.
	 * @param appContext Android context
	 * @param clientInfo structure provided by the client
	 * @param flags initialization flags
	 * @param cfgLen passed on to the native initialization
	 * @returns SDK initialization return code
	 */
	public static int initialize(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, int cfgLen) {
		
		// Never uses the native-lib path and passes no options object.
		return atasImpl.TasInitializeImpl(appContext, clientInfo, flags, false, null, cfgLen);
    }

	/**
	* Initialize analysis engine and set exception callback.
	* @param appContext Android context
	* @param clientInfo structure provided by the client
	* @param flags initialization flags
	* @param callback exception callback
	* @param cfgLen passed on to the native initialization
	* @return SDK initialization return code
	*/
	public static int initializeWithExceptionCallback(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, ExceptionCallbackInterface callback, int cfgLen) {
		// The callback object is stored under key 1. Because it is not a Long, the native entry
		// for key 1 gets pointer 0.
		Map<Integer, Object> hashMap = new HashMap<Integer, Object>();
		hashMap.put(1, callback);
		TasCallbacks.setCallbacks(hashMap);
		return atasImpl.initializeWithMap(appContext, clientInfo, flags, false, null, hashMap, cfgLen);
	}

	/**
	* Initialize analysis engine and use callbacks if provided.
	* 
	* @param appContext:      Android context
	* @param clientInfo:      structure provided by the client
	* @param flags:           initialization flags
	* @param callbacks:       map that includes callbacks
	* @param cfgLen:          passed on to the native initialization
	*
	* @return SDK initialization return code
	*/
	public static int initializeWithCallbacks(Context appContext, TAS_CLIENT_INFO clientInfo, int flags, Map<Integer, Object> callbacks, int cfgLen) {
		
		setCallbacks(callbacks);
		// A null callbacks map is accepted and gives an empty native callback array.
		return atasImpl.initializeWithMap(appContext, clientInfo, flags, false, null, callbacks, cfgLen);
	}

	/**
	* Set the logger callback and load the native libraries.
	*
	* @param appContext Android application context
	* @param loggerCallback logger callback
	* @param loggerCtx user data passed along with the callback
	*
	* @return SDK return code
	*/
	public static int setLogger(Context appContext, LoggerCallbackInterface loggerCallback, Object loggerCtx) {
	    
		// -3 matches the code atasImpl returns when initialization throws.
		if (appContext == null || loggerCallback == null)
		{
	        return -3;
	    }
	    else
	    {
	    	// The callback is stored before the libraries load, so it stays registered even when
	    	// loading fails.
	    	setLoggerCallback(loggerCallback, loggerCtx);
	        return atasImpl.initializeLogger(appContext, loggerCallback, loggerCtx);
	    }
	}
}
