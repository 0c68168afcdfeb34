package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's NativeCore (com.talratia.tas), which no served package gives: the
 * entry points its native library implements, declared as the SDK declares them. The library can't be had,
 * so atasImpl reports a load failure before any of them is called.
 */
public class NativeCore {
    public static final native long createNativeObject();

    public static final native void releaseNativeObject(long ptr);

    public static final native void setNativeOption(long ptr, NativeObject obj, String option);

    public static final native String getNativeOption(long ptr, NativeObject obj);

    public static final native int initializeNative(long ptr, NativeHandle obj, long options, NativeObject optionsObj, int flags, NativeContext[] contexts, int contextCount, int cfgLen);

    public static final native int nativeSetLogger(long ptr, long loggerCtx);
}
