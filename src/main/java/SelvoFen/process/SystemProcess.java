/*
 * Defines a Binder interface with a single call that sends a list of strings to a remote service
 * and receives an int back. Stub.asInterface gives callers a Proxy2, which writes the token and
 * the list under code 1. The service subclasses Stub, whose onTransact rebuilds the list, calls
 * execute and writes the result after the no-exception header. A process-wide default
 * implementation answers when the remote side does not handle the code.
 */
package SelvoFen.process;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface SystemProcess extends IInterface {
	int execute(List<String> cmd) throws RemoteException;

	public abstract class Stub extends Binder implements SystemProcess {
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.process.UProcess";
		public static final int TRANSACTION_execute = 1;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static SystemProcess getDefaultImpl() {
			return Proxy2.sDefaultImpl;
		}

		public static SystemProcess asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			} else {
				IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
				// Returns the local object when it lives in this process; otherwise a Proxy2
				// marshals each call.
				return (iIn != null && iIn instanceof SystemProcess) ? (SystemProcess) iIn : new Proxy2(obj);
			}
		}

		public static boolean setDefaultImpl(SystemProcess impl) {
			// Stores the default only once, and only when it is non-null.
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
			switch(code) {
				// INTERFACE_TRANSACTION: report the descriptor
				case 1598968902:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_execute: {
					data.enforceInterface(DESCRIPTOR);
					// createStringArrayList builds a new ArrayList from the parcel; a null list
					// written by the proxy comes back as null.
					int _result = this.execute(data.createStringArrayList());
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		public static class Proxy2 implements SystemProcess
		{
			public IBinder mRemote;
			public Proxy2(IBinder remote){
				mRemote = remote;
			}

			@Override
			public int execute(List<String> cmd) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					int _result;
					_data.writeInterfaceToken("com.usdk.apiservice.aidl.system.process.UProcess");
					_data.writeStringList(cmd);
					// The call blocks until the service replies. If the service does not handle
					// code 1 and a default implementation is set, that implementation's result is
					// returned instead.
					boolean _status = mRemote.transact(1, _data, _reply, 0);
					if(!_status && getDefaultImpl() != null){
						_result = getDefaultImpl().execute(cmd);
						return _result;
					}
					_reply.readException();
					// The int is read only after readException, matching the order in which
					// onTransact writes the reply.
					_result = _reply.readInt();
					return _result;
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public static SystemProcess sDefaultImpl;
			public String getInterfaceDescriptor()
			{
				return "com.usdk.apiservice.aidl.system.process.UProcess";
			}

			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

		}
	}

	/**
	 * No-op implementation: execute returns 0 and asBinder returns null.
	 */
	class EmptySystemProcess implements SystemProcess{

		@Override
		public int execute(List<String> cmd) throws RemoteException{
			return 0;
		}


		@Override
		public IBinder asBinder()
		{
			return null;
		}

	}
}
