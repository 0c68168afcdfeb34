package com.talratia.tas;

/**
 * Declares a single native entry point whose body lives in native code.
 */
public class NativeBridge2 {
	public static native int f(Object target, boolean flag);
}
