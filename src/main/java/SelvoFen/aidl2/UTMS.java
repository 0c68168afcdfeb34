/*
 * Defines a Binder service interface with three calls. execute and executeAsync each send a Bundle
 * of parameters together with an OnResultListener callback, and fetchResults returns a list of
 * Bundles. Stub.onTransact decodes incoming transactions by code and calls the subclass's method.
 * Proxy2, which Stub.asInterface creates for a remote binder, encodes the arguments in the
 * matching order and sends them. When transact returns false, a default implementation registered
 * once through setDefaultImpl handles the call, and EmptyUTMS does nothing and returns null.
 */
package SelvoFen.aidl2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * UTMS interface class
 */
public interface UTMS extends IInterface {

	void execute(Bundle params, OnResultListener listener) throws RemoteException;
	List<Bundle> fetchResults() throws RemoteException;
	void executeAsync(Bundle params, OnResultListener listener) throws RemoteException;

	//Stub implements UTMS

	abstract class Stub extends Binder implements UTMS {
		/**
		 * This is written as the first token of every request and checked by enforceInterface, so
		 * it must match on both sides.
		 */
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.tms.UTMS";
		/**
		 * Proxy2 sends the literal codes 1, 2 and 3. Here 1 runs execute, 2 runs executeAsync and
		 * 3 runs fetchResults, so a change to one side must also be made on the other.
		 */
		public static final int TRANSACTION_1 = 0x00000001;
		public static final int TRANSACTION_2 = 0x00000002;
		public static final int TRANSACTION_3 = 0x00000003;

		public static UTMS getDefaultImpl() {
			return Proxy2.sDefaultImpl;
		}

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * A null binder gives null, and a local object that implements UTMS is returned directly.
		 * Any other binder is wrapped in a new Proxy2.
		 */
		public static UTMS asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof UTMS))) {
				return ((UTMS) iin);
			}
			return new Proxy2(obj);
		}

		/**
		 * Only the first non-null implementation is kept; every later call returns false.
		 */
		public static boolean setDefaultImpl(UTMS impl) {
			if ((Proxy2.sDefaultImpl == null) && (impl != null)) {
				Proxy2.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			Bundle arg0;
			switch (code) {
			case (INTERFACE_TRANSACTION) : {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			}
			switch (code) {
			case (TRANSACTION_1) : {
				data.enforceInterface(DESCRIPTOR);
				// An int of 0 means the caller passed a null Bundle, so null is used and no Bundle
				// is read. Any other int means the Bundle follows; for example, Proxy2 writes 1
				// and then the Bundle for non-null params.
				arg0 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				// The listener binder comes after the Bundle, which matches the write order in
				// Proxy2. A null binder yields a null listener.
				execute(arg0, OnResultListener.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			}
			case (TRANSACTION_2) : {
				data.enforceInterface(DESCRIPTOR);
				arg0 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				// This uses the same decoding as code 1; only the method called differs.
				executeAsync(arg0, OnResultListener.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			}
			case (TRANSACTION_3) : {
				data.enforceInterface(DESCRIPTOR);
				List<Bundle> _result = fetchResults();
				// The no-exception marker must come before the list, because Proxy2.fetchResults
				// calls readException before createTypedArrayList.
				reply.writeNoException();
				reply.writeTypedList(_result);
				return true;
			}
			default: {
				return super.onTransact(code, data, reply, flags);
			}
			}
		}

		public static class Proxy2 implements UTMS {
			public IBinder mRemote;
			/**
			 * This default is shared by all UTMS proxies and is separate from the one in
			 * OnResultListener.Stub.Proxy2.
			 */
			public static UTMS sDefaultImpl;

			public Proxy2(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void execute(Bundle params, OnResultListener listener) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Writes 1 followed by the Bundle, or 0 alone for null. This is the presence
					// flag the stub reads with its readInt check.
					if ((params != null)) {
						data.writeInt(1);
						params.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					// Sends the listener's binder so the service can call back to it. A Stub
					// subclass in this process passes itself, and a Proxy2 passes the binder it
					// wraps.
					data.writeStrongBinder(((listener != null) ? listener.asBinder() : null));
					// Flag 0 means a blocking call. A false result, when a default is set, sends
					// the same arguments to the default instead of reading the reply.
					if (!mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().execute(params, listener);
					} else {
						reply.readException();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void executeAsync(Bundle params, OnResultListener listener) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((params != null)) {
						data.writeInt(1);
						params.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(((listener != null) ? listener.asBinder() : null));
					// This is also sent with flag 0, so like execute it returns only after the
					// service's executeAsync has returned.
					if (!mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().executeAsync(params, listener);
					} else {
						reply.readException();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public List<Bundle> fetchResults() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				List<Bundle> _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// When the default handles the call, its list is returned as is; with
					// EmptyUTMS as the default, that list is null.
					if (!mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
						_result = Stub.getDefaultImpl().fetchResults();
					} else {
						reply.readException();
						// Builds a new list of Bundles from the reply; a null list written by the
						// stub comes back as null.
						_result = reply.createTypedArrayList(Bundle.CREATOR);
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}
		}
	}

	/**
	 * Every method is a no-op. fetchResults and asBinder both return null, so code that uses it as
	 * the default must handle a null list.
	 */
	class EmptyUTMS implements UTMS {
		@Override
		public void execute(Bundle bundle, OnResultListener listener) throws RemoteException {
		}
		@Override
		public void executeAsync(Bundle bundle, OnResultListener listener) throws RemoteException {
		}
		@Override
		public IBinder asBinder() {
			return null;
		}
		@Override
		public List<Bundle> fetchResults() throws RemoteException {
			return null;
		}
	}
}
