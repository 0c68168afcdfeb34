/*
 * Defines a Binder callback that delivers a scan outcome, either a decoded string or an integer
 * error code. A receiver subclasses Stub, whose onTransact unpacks each incoming parcel and calls
 * the matching method. A sender wraps a remote IBinder with Stub.asInterface and gets a Proxy2,
 * which packs the same arguments under the same transaction codes. Both sides must agree on
 * DESCRIPTOR and on codes 1 and 2. A process-wide default implementation can take calls that the
 * remote side does not handle.
 */
package SelvoFen.innerscanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InnerScanListener extends IInterface {
	void onScanResult(String code) throws RemoteException;

	void onScanError(int error) throws RemoteException;

	public abstract class Stub extends Binder implements InnerScanListener {
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.innerscanner.OnInnerScanListener";
		public static final int TRANSACTION_onScanResult = 1;
		public static final int TRANSACTION_onScanError = 2;

		public Stub() {
			// Registering this object under DESCRIPTOR lets queryLocalInterface find it, so
			// asInterface returns it directly within the same process instead of building a proxy.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static InnerScanListener getDefaultImpl() {
			return Proxy2.sDefaultImpl;
		}

		public static InnerScanListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			} else {
				IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
				// A local object of this type is used as is; any other binder is wrapped in a
				// Proxy2 that marshals each call, including one whose local interface has a
				// different type.
				return (iIn != null && iIn instanceof InnerScanListener) ? (InnerScanListener) iIn : new Proxy2(obj);
			}
		}

		public static boolean setDefaultImpl(InnerScanListener impl) {
			// Only the first non-null implementation is stored; later calls return false and leave
			// it in place.
			if (Proxy2.sDefaultImpl == null && impl != null) {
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
			switch (code) {
				// INTERFACE_TRANSACTION: report the descriptor
				case 1598968902:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_onScanResult:
					// Reads must follow the proxy's write order: the token first, then the string.
					// A token that does not match DESCRIPTOR makes enforceInterface throw.
					data.enforceInterface(DESCRIPTOR);
					String result = data.readString();
					this.onScanResult(result);
					reply.writeNoException();
					return true;
				case TRANSACTION_onScanError:
					data.enforceInterface(DESCRIPTOR);
					int error = data.readInt();
					this.onScanError(error);
					reply.writeNoException();
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		public static class Proxy2 implements InnerScanListener
		{
			public String getInterfaceDescriptor()
			{
				return "com.usdk.apiservice.aidl.innerscanner.OnInnerScanListener";
			}
			public IBinder mRemote;
			public Proxy2(IBinder remote){
				mRemote = remote;
			}

			@Override
			public void onScanResult(String code) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.OnInnerScanListener");
					_data.writeString(code);
					// Flags 0 make this a two-way call that blocks until the reply arrives. A
					// false return means the remote side did not handle code 1, and only then is
					// the default implementation tried.
					boolean _status = mRemote.transact(1, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						getDefaultImpl().onScanResult(code);
						return;
					}
					// Rethrows any exception that the remote onTransact recorded in the reply.
					_reply.readException();
				}finally {
					// Both parcels come from Parcel's shared pool and go back in this finally
					// block, even when transact throws.
					_reply.recycle();
					_data.recycle();
				}
			}

			public static InnerScanListener sDefaultImpl;
			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

			@Override
			public void onScanError(int error) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.OnInnerScanListener");
					_data.writeInt(error);
					boolean _status = mRemote.transact(2, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						getDefaultImpl().onScanError(error);
						return;
					}
					_reply.readException();
				}finally {
					_reply.recycle();
					_data.recycle();
				}
			}

		}
	}

	/**
	 * No-op listener whose asBinder returns null, so it has no binder to send to another process;
	 * it suits local use, for example as the default implementation.
	 */
	class EmptyInnerScanListener implements InnerScanListener
	{
		@Override
		public IBinder asBinder()
		{
			return null;
		}

		@Override
		public void onScanResult(String code) throws RemoteException{

		}

		@Override
		public void onScanError(int error) throws RemoteException{

		}

	}
}
