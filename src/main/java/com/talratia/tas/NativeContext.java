package com.talratia.tas;

/**
 * Same ownership rule as NativeHandle: only an owning instance returns its handle to NativeBridge,
 * and only once.
 */
public class NativeContext {
	private transient long handle;
	protected transient boolean ownsHandle;

	public NativeContext() {
		this(NativeBridge.f(), true);
	}

	public static long getHandle(NativeContext obj2NativeContext) {
		return (obj2NativeContext == null) ? 0 : obj2NativeContext.handle;
	}

	public NativeContext(long inHandle, boolean inOwnsHandle) {
		ownsHandle = inOwnsHandle;
		handle = inHandle;
	}

	public synchronized void release() {
		if (handle != 0) {
			if (ownsHandle) {
				ownsHandle = false;
				NativeBridge.f(handle);
			}

			handle = 0;
		}
	}

	public void setFlags(int flags) {
		NativeBridge.f(handle, this, flags);
	}

	/**
	 * A null object is passed as handle 0.
	 */
	public void setObject(TAS_OBJECT s) {
		NativeBridge.f(handle, this, s == null ? 0 : s.getHandle());
	}

	@Override
	public void finalize() {
		release();
	}

	public int getState() {
		return NativeBridge.f(handle, this);
	}

	public TAS_OBJECT getObject() {
		return new TAS_OBJECT(NativeBridge.t(handle, this));
	}

}
