/*
 * Binder interface for a remote service with seven calls, each returning an int. FiscalProxy
 * writes the interface token and the arguments into a data parcel and calls transact synchronously
 * (flags 0). It then reads back the exception marker and the int result. FiscalStub's onTransact
 * reads the same fields in the same order, calls the abstract method, and writes writeNoException
 * before the result. fetchResult and queryInfo also return an object through an out parameter.
 * When transact returns false, the proxy hands the call to the shared default implementation if
 * one is set. FiscalDefaultImpl returns 0 from every call.
 */
package SelvoFen.fiscal;

import SelvoFen.parcel.BooleanParcel;
import SelvoFen.parcel.ByteArrayParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FiscalService extends IInterface {
	public abstract int configure(int type) throws RemoteException;
	public abstract int getStatus() throws RemoteException;
	public abstract int sendData(byte[] data) throws RemoteException;
	/**
	 * result is output only: its contents are never sent, and the proxy overwrites it from the
	 * reply.
	 */
	public abstract int fetchResult(int offset, ByteArrayParcel result) throws RemoteException;
	public abstract int getErrorCode() throws RemoteException;
	public abstract int getType() throws RemoteException;
	/**
	 * data is output only, filled from the reply in the same way as fetchResult's result.
	 */
	public abstract int queryInfo(BooleanParcel data) throws RemoteException;

	public static abstract class FiscalStub extends Binder implements FiscalService{
		public FiscalStub() {
			// Registers this object so that queryLocalInterface in asInterface returns it directly
			// within the same process.
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Must match the token the proxy writes, or enforceInterface rejects the call.
		 */
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.fiscal.UFiscal";

		public static final int TRANSACTION_configure = 1;
		public static final int TRANSACTION_getStatus = 2;
		public static final int TRANSACTION_sendData = 3;
		public static final int TRANSACTION_fetchResult = 4;
		public static final int TRANSACTION_getErrorCode = 5;
		public static final int TRANSACTION_getType = 6;
		public static final int TRANSACTION_queryInfo = 7;

		public static FiscalService getDefaultImpl() {
			return FiscalStub.FiscalProxy.sDefaultImpl;
		}
		/**
		 * A same-process caller gets the stub itself; any other binder is wrapped in a
		 * FiscalProxy.
		 */
		public static FiscalService asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}

			IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
			if (iIn != null && (iIn instanceof FiscalService)) {
				return ((FiscalService) iIn);
			}

			return new FiscalProxy(obj);
		}

		/**
		 * Only the first non-null implementation is stored; later calls return false.
		 */
		public static boolean setDefaultImpl(FiscalService impl) {
			if (FiscalStub.FiscalProxy.sDefaultImpl == null && impl != null) {
				FiscalStub.FiscalProxy.sDefaultImpl = impl;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// Answers a descriptor query without any token check.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_configure: {
				// The token is read before the arguments because the proxy writes it first, and
				// every case keeps this order.
				data.enforceInterface(DESCRIPTOR);
				int arg0 = data.readInt();
				int ret = configure(arg0);
				// The proxy's readException consumes this marker before readInt, so the marker
				// must precede the result.
				reply.writeNoException();
				reply.writeInt(ret);
				return true;
			}
			case TRANSACTION_getStatus: {
				data.enforceInterface(DESCRIPTOR);
				int ret = getStatus();
				reply.writeNoException();
				reply.writeInt(ret);
				return true;
			}
			case TRANSACTION_sendData: {
				data.enforceInterface(DESCRIPTOR);
				// Reads the length-prefixed array written by writeByteArray; a null array sent by
				// the proxy arrives here as null.
				byte[] arg0 = data.createByteArray();
				int ret = sendData(arg0);
				reply.writeNoException();
				reply.writeInt(ret);
				return true;
			}
			case TRANSACTION_fetchResult: {
				data.enforceInterface(DESCRIPTOR);
				int arg0 = data.readInt();
				// A fresh object is created because the caller's object is never sent; the
				// implementation fills this one.
				ByteArrayParcel arg1 = new ByteArrayParcel();
				int ret = fetchResult(arg0, arg1);
				reply.writeNoException();
				reply.writeInt(ret);
				// Writes the result, then presence flag 1, then the object with flag 1
				// (PARCELABLE_WRITE_RETURN_VALUE), which is the order the proxy reads them in.
				reply.writeInt(1);
				arg1.writeToParcel(reply, 1);
				return true;
			}
			case TRANSACTION_getErrorCode: {
				data.enforceInterface(DESCRIPTOR);
				int ret = getErrorCode();
				reply.writeNoException();
				reply.writeInt(ret);
				return true;
			}
			case TRANSACTION_getType:
				data.enforceInterface(DESCRIPTOR);
				// ret is declared in the switch's shared scope, which lets the queryInfo case
				// below reuse it.
				int ret = getType();
				reply.writeNoException();
				reply.writeInt(ret);
				return true;

			case TRANSACTION_queryInfo:
				data.enforceInterface(DESCRIPTOR);
				BooleanParcel arg0 = new BooleanParcel();
				ret = queryInfo(arg0);
				reply.writeNoException();
				reply.writeInt(ret);
				reply.writeInt(1);
				arg0.writeToParcel(reply, 1);
				return true;

			}

			// Codes not handled above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		public static class FiscalProxy implements FiscalService {

			/**
			 * Shared by every proxy; setDefaultImpl fills it.
			 */
			public static FiscalService sDefaultImpl;
			public IBinder mRemote;

			public FiscalProxy(IBinder remote) {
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
			public int configure(int type) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(type);
					boolean _status = mRemote.transact(FiscalStub.TRANSACTION_configure, _data, _reply, 0);
					// If a default is set and transact returned false, the call goes to that
					// default. Otherwise readException rethrows any exception the stub reported,
					// before the int result is read.
					if (!_status && FiscalStub.getDefaultImpl() != null) {
						return FiscalStub.getDefaultImpl().configure(type);
					}
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int getStatus() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = mRemote.transact(FiscalStub.TRANSACTION_getStatus, _data, _reply, 0);
					if (!_status && FiscalStub.getDefaultImpl() != null) {
						return FiscalStub.getDefaultImpl().getStatus();
					}
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int sendData(byte[] data) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Writes the length and then the bytes; the stub's createByteArray reads them
					// back in that form.
					_data.writeByteArray(data);
					boolean _status = mRemote.transact(FiscalStub.TRANSACTION_sendData, _data, _reply, 0);
					if (!_status && FiscalStub.getDefaultImpl() != null) {
						return FiscalStub.getDefaultImpl().sendData(data);
					}
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int fetchResult(int offset, ByteArrayParcel result) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(offset);
					boolean _status = mRemote.transact(FiscalStub.TRANSACTION_fetchResult, _data, _reply, 0);
					if (!_status && FiscalStub.getDefaultImpl() != null) {
						// On this path the default implementation, not the remote side, fills the
						// caller's result.
						return FiscalStub.getDefaultImpl().fetchResult(offset, result);
					}
					_reply.readException();
					_result = _reply.readInt();
					// The reply holds the no-exception marker, the result, the flag and then the
					// object. The stub always writes 1 as the flag, so result is refilled from the
					// reply.
					if (0 != _reply.readInt()) {
						result.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int getErrorCode() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = mRemote.transact(FiscalStub.TRANSACTION_getErrorCode, _data, _reply, 0);
					if (!_status && FiscalStub.getDefaultImpl() != null) {
						return FiscalStub.getDefaultImpl().getErrorCode();
					}
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int getType() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int res;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = this.mRemote.transact(FiscalStub.TRANSACTION_getType, data, reply, 0);
					// The same condition as in the other methods, inverted: the reply is read
					// unless transact returned false and a default is set.
					if (_status || FiscalStub.getDefaultImpl() == null) {
						reply.readException();
						res = reply.readInt();
					} else {
						res = FiscalStub.getDefaultImpl().getType();
					}

					return res;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int queryInfo(BooleanParcel data) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = mRemote.transact(FiscalStub.TRANSACTION_queryInfo, _data, _reply, 0);
					if (!_status && FiscalStub.getDefaultImpl() != null) {
						return FiscalStub.getDefaultImpl().queryInfo(data);
					}
					_reply.readException();
					_result = _reply.readInt();
					// Uses the same flag-then-object layout as fetchResult, copying the returned
					// values into the caller's data.
					if (0 !=_reply.readInt()){
						data.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}

	/**
	 * Returns 0 from every call, leaves out parameters untouched, and returns a null binder.
	 */
	public static class FiscalDefaultImpl implements FiscalService{

		@Override
		public int configure(int type) throws RemoteException {
			return 0;
		}

		@Override
		public int getStatus() throws RemoteException {
			return 0;
		}

		@Override
		public int sendData(byte[] data) throws RemoteException {
			return 0;
		}

		@Override
		public int fetchResult(int offset, ByteArrayParcel result) throws RemoteException {
			return 0;
		}

		@Override
		public int getErrorCode() throws RemoteException {
			return 0;
		}

		@Override
		public IBinder asBinder() {
			return null;
		}

		@Override
		public int getType() throws RemoteException {
			return 0;
		}

		@Override
		public int queryInfo(BooleanParcel data) throws RemoteException {
			return 0;
		}
	}
}
