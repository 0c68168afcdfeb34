/*
 * Wraps a native object pointer with an ownership flag: the no-argument constructor creates a
 * native object through NativeCore and owns it, while the two-argument one adopts an existing
 * pointer. release, also run from finalize, frees the native object only when owned and then
 * zeroes the pointer, so any further release does nothing.
 */
package com.talratia.tas;

/**
 * Wrapper for native objects.
 */
public class NativeObject
{
    private transient long nativePtr;
    protected transient boolean ownsNative;

    public NativeObject()
    {
    	this(NativeCore.createNativeObject(), true);
    }

    public static long getHandle(NativeObject obj)
    {
    	return (obj == null? 0L: obj.nativePtr);
    }
    
    public NativeObject(long ptr, boolean isOwner)
    {
        ownsNative = isOwner;
        nativePtr = ptr;
    }

    /**
     * Release native object.
     */
    public synchronized void release()
    {
        long ptr = nativePtr;
        if (ptr != 0)
        {
            if (ownsNative)
            {
                // Cleared before the native call, so the same pointer cannot be released twice
                // even if release is entered again.
                ownsNative = false;
                NativeCore.releaseNativeObject(ptr);
            }
            nativePtr = 0;
        }
    }

    public void setOption(String option)
    {
    	NativeCore.setNativeOption(nativePtr, this, option);
    }

    public String getOption()
    {
    	return NativeCore.getNativeOption(nativePtr, this);
    }
    
    @Override
    public void finalize() { release(); }
    
}
