package com.talratia.tas;

/**
 * Declares a single native entry point whose body lives in native code.
 */
public class NativeBridge2 {
	public static native int f(Object target, boolean flag);

	/** f for the application context, as the SDK's start calls it. */
	public static int invoke(android.content.Context context, boolean useScheduler) {
		return f(context, useScheduler);
	}
}
