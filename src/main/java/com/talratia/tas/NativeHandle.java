package com.talratia.tas;

/**
 * Wraps a native handle; zero means none. Only an owning instance passes its handle back to
 * NativeBridge on release.
 */
public class NativeHandle {
	private transient long handle;
	protected transient boolean ownsHandle;

	public NativeHandle() {
		this(NativeBridge.t(), true);
	}

	public static long getHandle(NativeHandle obj2NativeHandle) {
		return (obj2NativeHandle == null) ? 0 : obj2NativeHandle.handle;
	}

	public String getInfo() {
		return NativeBridge.x(handle, this);
	}

	public String getName() {
		return NativeBridge.f(handle, this);
	}

	public String getValue() {
		return NativeBridge.t(handle, this);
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
				NativeBridge.t(handle);
			}

			handle = 0;
		}
	}

	public void setInfo(String s) {
		NativeBridge.i(handle, this, s);
	}

	public void setName(String s) {
		NativeBridge.t(handle, this, s);
	}

	public void setValue(String s) {
		NativeBridge.x(handle, this, s);
	}

	public void setStatus(int s) {
		NativeBridge.f(handle, this, s);
	}

	public void setLabel(String label) {
		NativeBridge.f(handle, this, label);
	}

	public int getStatus() {
		return NativeBridge.i(handle, this);
	}

	@Override
	public void finalize() {
		release();
	}

	public String getLabel() {
		return NativeBridge.d(handle, this);
	}

}
