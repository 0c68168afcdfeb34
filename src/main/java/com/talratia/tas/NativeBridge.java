/*
 * Declares static native entry points, bound in a loaded native library, that mostly take a raw
 * pointer and the Java holder it came from. Many share a one-letter name and differ only in
 * parameter types, so the argument list alone selects which native function is bound. The
 * seven-argument int overload of f is the one atasImpl.TasStartImpl calls, passing a NativeHandle
 * and its pointer, the flags, a NativeContext array with its length, a configuration string and a
 * length value.
 */
package com.talratia.tas;

public class NativeBridge {

    public static final native long f();

    public static final native String d(long ptr, NativeHandle obj);

    public static final native void f(long ptr, NativeContext obj, int n);

    public static final native long t(long ptr, NativeContext obj);

    public static final native void f(long ptr, NativeContext obj, long n2);

    public static final native void f(long ptr);

    public static final native String f(long ptr, NativeHandle obj);

    /**
     * TasStartImpl passes nativeContexts.length as n3, so n3 is expected to equal the array
     * length, which is zero when there are no callbacks.
     */
    public static final native int f(long ptr, NativeHandle obj, int n, NativeContext[] array, int n3, String s, int n5);

    public static final native void f(long ptr, NativeHandle obj, String s);

    public static final native int f(long ptr, NativeContext obj);

    public static final native long t();

    public static final native String t(long ptr, NativeHandle obj);

    public static final native void t(long ptr, NativeHandle obj, String s);

    public static final native void t(long ptr);

    public static final native String x(long ptr, NativeHandle obj);

    public static final native void x(long ptr, NativeHandle obj, String s);

    public static final native void i(long ptr, NativeHandle obj, String s);

    public static final native int i(long ptr, NativeHandle obj);

    public static final native void f(long ptr, NativeHandle obj, int n);
}
