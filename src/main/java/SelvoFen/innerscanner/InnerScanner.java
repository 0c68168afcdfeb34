/*
 * Defines the Binder interface to a scanner service: register a callback listener, set a mode,
 * start and stop scanning, submit raw bytes and set named integer options. Callers wrap the
 * service binder with Stub.asInterface to get a Proxy2, which writes the interface token and the
 * arguments into a parcel and sends them under codes 1 to 6. The service subclasses Stub, whose
 * onTransact reads them back in the same order, calls the real method and writes any int result
 * after the no-exception header. Only submitData and configure return a value; the listener passed
 * to registerListener is the interface's means of calling back.
 */
package SelvoFen.innerscanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InnerScanner extends IInterface {
	void registerListener(InnerScanListener cBack) throws RemoteException;

	void startScan() throws RemoteException;

	void setMode(int mode) throws RemoteException;

	int submitData(byte[] bytes) throws RemoteException;

	void stopScan() throws RemoteException;

	int configure(String name, int value) throws RemoteException;

	public abstract class Stub extends Binder implements InnerScanner {
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.innerscanner.UInnerScanner";
		/**
		 * These codes are the wire contract with the service. Their numbering differs from
		 * declaration order (submitData is 2, startScan is 4), and the proxy sends the same
		 * numbers as literals. A change here must therefore be mirrored in the proxy and in the
		 * service.
		 */
		public static final int TRANSACTION_registerListener = 1;
		public static final int TRANSACTION_submitData = 2;
		public static final int TRANSACTION_setMode = 3;
		public static final int TRANSACTION_startScan = 4;
		public static final int TRANSACTION_stopScan = 5;
		public static final int TRANSACTION_configure = 6;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static InnerScanner getDefaultImpl() {
			return Proxy2.sDefaultImpl;
		}

		public static InnerScanner asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			} else {
				IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
				// A local scanner in this process is returned directly; any other binder gets a
				// Proxy2.
				return (iIn != null && iIn instanceof InnerScanner) ? (InnerScanner) iIn : new Proxy2(obj);
			}
		}

		public static boolean setDefaultImpl(InnerScanner impl) {
			// Only the first non-null implementation is kept; any later call returns false.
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
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
				// INTERFACE_TRANSACTION: report the descriptor
				case 1598968902:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_registerListener:
					data.enforceInterface(DESCRIPTOR);
					// The listener arrives as a raw binder. asInterface returns the local object
					// when the listener lives in this process, a Proxy2 otherwise, and null when
					// the sender wrote a null binder.
					InnerScanListener listener = InnerScanListener.Stub.asInterface(data.readStrongBinder());
					this.registerListener(listener);
					reply.writeNoException();
					return true;
				case TRANSACTION_submitData:{
					data.enforceInterface(DESCRIPTOR);

					// createByteArray allocates a new array sized from the parcel; a null array
					// written by the proxy reads back as null.
					int _result = submitData(data.createByteArray());
					reply.writeNoException();
					// The result follows the no-exception header, which matches the proxy reading
					// readException before readInt.
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_setMode:
					data.enforceInterface(DESCRIPTOR);
					int mode = data.readInt();
					this.setMode(mode);
					reply.writeNoException();
					return true;
				case TRANSACTION_startScan:
					data.enforceInterface(DESCRIPTOR);
					this.startScan();
					reply.writeNoException();
					return true;
				case TRANSACTION_stopScan:
					data.enforceInterface(DESCRIPTOR);
					this.stopScan();
					reply.writeNoException();
					return true;
				case TRANSACTION_configure:{
					data.enforceInterface(DESCRIPTOR);
					// Java evaluates arguments left to right, so the string is read before the
					// int, which matches the proxy's write order.
					int _result = this.configure(data.readString(), data.readInt());
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		public static class Proxy2 implements InnerScanner
		{
			public IBinder mRemote;
			public Proxy2(IBinder remote){
				mRemote = remote;
			}

			@Override
			public int submitData(byte[] bytes) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					int _result;
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.UInnerScanner");
					_data.writeByteArray(bytes);
					// False means the service did not handle code 2. If a default implementation
					// is set, it computes the result, and the reply is never read.
					boolean _status = mRemote.transact(2, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						_result = getDefaultImpl().submitData(bytes);
						return _result;
					}
					// Any exception recorded by the service is rethrown here, before the int is
					// read.
					_reply.readException();
					_result = _reply.readInt();
					return _result;

				}finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setMode(int mode) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.UInnerScanner");
					_data.writeInt(mode);
					boolean _status = mRemote.transact(3, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						getDefaultImpl().setMode(mode);
						return;
					}
					_reply.readException();
				}finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void registerListener(InnerScanListener listener) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.UInnerScanner");
					// Sends the listener's binder so the service can call back across processes; a
					// null listener goes as a null binder.
					_data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					boolean _status = mRemote.transact(1, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						getDefaultImpl().registerListener(listener);
						return;
					}
					_reply.readException();
				}finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getInterfaceDescriptor()
			{
				return "com.usdk.apiservice.aidl.innerscanner.UInnerScanner";
			}

			public static InnerScanner sDefaultImpl;
			@Override
			public void stopScan() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.UInnerScanner");
					// No arguments follow the token, and the literal 5 must stay equal to
					// TRANSACTION_stopScan.
					boolean _status = mRemote.transact(5, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						getDefaultImpl().stopScan();
						return;
					}
					_reply.readException();
				}finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public int configure(String name,int value) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					int _result;
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.UInnerScanner");
					_data.writeString(name);
					_data.writeInt(value);
					boolean _status = mRemote.transact(6, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						_result = getDefaultImpl().configure(name,value);
						return _result;
					}
					_reply.readException();
					// The reply must be read in order: the exception header first, then the int
					// written by onTransact.
					_result = _reply.readInt();
					return _result;
				}
				finally {
					// Both pooled parcels are returned here on every path, including the early
					// return through the default implementation.
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

			@Override
			public void startScan() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.innerscanner.UInnerScanner");
					// The literal 4 must stay equal to TRANSACTION_startScan, or the service would
					// dispatch the call to a different method.
					boolean _status = mRemote.transact(4, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						getDefaultImpl().startScan();
						return;
					}
					_reply.readException();
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
			}

		}

	}

	/**
	 * No-op scanner: its void methods do nothing, submitData and configure return 0, and asBinder
	 * returns null, so it can act as a local default implementation.
	 */
	class EmptyInnerScanner implements InnerScanner
	{
		@Override
		public void registerListener(InnerScanListener listener) throws RemoteException{

		}

		@Override
		public void startScan() throws RemoteException{

		}

		@Override
		public void setMode(int mode) throws RemoteException{

		}

		@Override
		public int submitData(byte[] bytes) throws RemoteException{
			return 0;
		}

		@Override
		public void stopScan() throws RemoteException{

		}

		@Override
		public int configure(String name,int value) throws RemoteException{
			return 0;
		}

		@Override
		public IBinder asBinder()
		{
			return null;
		}


	}

}
