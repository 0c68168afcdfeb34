package com.talratia.tas;

/**
 * Wraps a native handle; zero means none. Only an owning instance passes its handle back to
 * TasNative on release.
 */
public class NativeHandle {
	private transient long handle;
	protected transient boolean ownsHandle;

	public NativeHandle() {
		this(TasNative.t(), true);
	}

	public static long getHandle(NativeHandle obj2NativeHandle) {
		return (obj2NativeHandle == null) ? 0 : obj2NativeHandle.handle;
	}

	public String getInfo() {
		return TasNative.x(handle, this);
	}

	public String getName() {
		return TasNative.f(handle, this);
	}

	public String getValue() {
		return TasNative.t(handle, this);
	}

	public NativeHandle(long inHandle, boolean inOwnsHandle) {
		ownsHandle = inOwnsHandle;
		handle = inHandle;
	}

	/**
	 * Ownership is cleared before the native call, so a repeated release or a later finalize never
	 * hands the same handle over twice.
	 */
	public synchronized void release() {
		if (handle != 0) {
			if (ownsHandle) {
				ownsHandle = false;
				TasNative.t(handle);
			}

			handle = 0;
		}
	}

	public void setInfo(String s) {
		TasNative.i(handle, this, s);
	}

	public void setName(String s) {
		TasNative.t(handle, this, s);
	}

	public void setValue(String s) {
		TasNative.x(handle, this, s);
	}

	public void setStatus(int s) {
		TasNative.f(handle, this, s);
	}

	public void setLabel(String label) {
		TasNative.f(handle, this, label);
	}

	public int getStatus() {
		return TasNative.i(handle, this);
	}

	@Override
	public void finalize() {
		release();
	}

	public String getLabel() {
		return TasNative.d(handle, this);
	}

}
