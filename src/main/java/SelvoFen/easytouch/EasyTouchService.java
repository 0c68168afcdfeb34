/*
 * Defines a Binder remote interface of six int-returning operations on TouchParams records, with a
 * serving stub, a client proxy and a do-nothing implementation. A client passes an IBinder to
 * asInterface and gets back either the in-process stub itself or a proxy. Each proxy call writes
 * the descriptor and its arguments into a Parcel, sends it under a numbered transaction code and
 * reads the reply. On the serving side, onTransact checks the descriptor, decodes the same layout,
 * calls the abstract method and writes back the status and the int result. A static default
 * implementation, set at most once, answers proxy calls when transact returns false.
 */
package SelvoFen.easytouch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Easytouch service interface
 *
 */

public interface EasyTouchService extends IInterface {
	/**
	 * Subclasses implement the six operations; this class only routes incoming transactions to
	 * them.
	 */
	abstract class EasyTouchStub extends Binder implements EasyTouchService {
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.easytouch.UEasyTouch";

		/**
		 * Registering this object under the descriptor lets queryLocalInterface find it in the
		 * same process, so asInterface hands back the object directly and no parceling happens.
		 */
		public EasyTouchStub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Convert IBinder to EasyTouchService if possible
		 */
		public static EasyTouchService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof EasyTouchService) {
				return (EasyTouchService) iin;
			}
			// A binder from another process has no local interface, so every call goes through a
			// proxy that parcels its arguments.
			return new EasyTouchProxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Each case must read arguments in exactly the order the matching proxy method wrote
			// them, because Parcel values carry no names.
			switch (code) {
				// Answers the framework's descriptor query without touching any subclass method.
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}

				case TRANSACTION_configure: {
					data.enforceInterface(DESCRIPTOR);
					TouchParams tp;
					// A leading int marks presence: 1 means a TouchParams follows, and 0 means the
					// argument was null.
					if (0 != data.readInt()) {
						tp = TouchParams.CREATOR.createFromParcel(data);
					} else {
						tp = null;
					}

					// The flag is read after the optional record, matching configure's write
					// order; any nonzero int counts as true.
					int iResult = configure(tp, 0 != data.readInt());
					reply.writeNoException();
					reply.writeInt(iResult);
					return true;
				}

				case TRANSACTION_fetchList: {
					data.enforceInterface(DESCRIPTOR);

					// The list starts empty and the implementation is expected to fill it as an
					// output argument; only its contents go back, after the result.
					List<TouchParams> listParams = new ArrayList<>();
					int iResult = fetchList(listParams);
					reply.writeNoException();
					reply.writeInt(iResult);
					reply.writeTypedList(listParams);
					return true;
				}

				case TRANSACTION_update: {
					data.enforceInterface(DESCRIPTOR);
					TouchParams params = (0 != data.readInt()) ? TouchParams.CREATOR.createFromParcel(data) : null;
					int iResult = update(params);
					reply.writeNoException();
					reply.writeInt(iResult);
					return true;
				}

				case TRANSACTION_setPowered: {
					data.enforceInterface(DESCRIPTOR);
					boolean enabled = 0 != data.readInt();

					int iResult = setPowered(enabled);
					reply.writeNoException();
					reply.writeInt(iResult);
					return true;
				}

				case TRANSACTION_updateList: {
					data.enforceInterface(DESCRIPTOR);
					// A list that the proxy wrote as null arrives here as null rather than empty,
					// and updateList must cope with that.
					List<TouchParams> listParams = data.createTypedArrayList(TouchParams.CREATOR);

					int iResult = updateList(listParams);
					reply.writeNoException();
					reply.writeInt(iResult);
					return true;
				}

				case TRANSACTION_setMode: {
					data.enforceInterface(DESCRIPTOR);
					boolean isMode = 0 != data.readInt();

					int iResult = setMode(isMode);
					reply.writeNoException();
					reply.writeInt(iResult);
					return true;
				}

				// Unknown codes go to Binder, which returns false for them; in the proxy, that
				// false result is what triggers the default-implementation fallback.
				default: {
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		// transaction id
		public static final int TRANSACTION_configure = IBinder.FIRST_CALL_TRANSACTION + 0;
		/**
		 * The proxy and the stub must use the same numbers, and renumbering breaks any peer built
		 * against the old values.
		 */
		public static final int TRANSACTION_fetchList = IBinder.FIRST_CALL_TRANSACTION + 1;
		public static final int TRANSACTION_update = IBinder.FIRST_CALL_TRANSACTION + 2;
		public static final int TRANSACTION_setPowered = IBinder.FIRST_CALL_TRANSACTION + 3;
		public static final int TRANSACTION_updateList = IBinder.FIRST_CALL_TRANSACTION + 4;
		public static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 5;

		/**
		 * Forwards calls to the remote binder
		 */
		public static class EasyTouchProxy implements EasyTouchService {
			/**
			 * Holds the binder that every call is sent through; asBinder returns it, not the
			 * proxy.
			 */
			public IBinder mRemote;

			public EasyTouchProxy(IBinder binder) {
				this.mRemote = binder;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public int configure(TouchParams params,boolean flag) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int iResult;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Writes the same 1-or-0 presence marker that the stub's configure case reads
					// before the record.
					if (null != params) {
						data.writeInt(1);
						params.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeInt(flag ? 1 : 0);

					// If transact returns false and a default implementation exists, that
					// implementation answers locally with the same arguments; otherwise the reply
					// is read, and readException rethrows any exception the remote side reported.
					if (!this.mRemote.transact(TRANSACTION_configure, data, reply, 0) && null != EasyTouchStub.getDefaultImpl()) {
						iResult = EasyTouchStub.getDefaultImpl().configure(params, flag);
					} else {
						reply.readException();
						iResult = reply.readInt();
					}
				} finally {
					// Recycling in finally returns both parcels to the pool even when the call
					// throws.
					reply.recycle();
					data.recycle();
				}
				return iResult;
			}

			@Override
			public int fetchList(List<TouchParams> list) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);

					// The fallback passes the caller's list on, so the default implementation
					// fills it directly.
					if (!this.mRemote.transact(TRANSACTION_fetchList, data, reply, 0) && null != EasyTouchStub.getDefaultImpl()) {
						return EasyTouchStub.getDefaultImpl().fetchList(list);
					}
					reply.readException();
					int iResult = reply.readInt();
					// The records follow the result in the reply and are written into the caller's
					// list, so the caller sees its list changed on return.
					reply.readTypedList(list, TouchParams.CREATOR);

					return iResult;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int update(TouchParams params) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int iResult;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (null != params) {
						data.writeInt(1);
						params.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					if (!this.mRemote.transact(TRANSACTION_update, data, reply, 0) && null != EasyTouchStub.getDefaultImpl()) {
						iResult = EasyTouchStub.getDefaultImpl().update(params);
					} else {
						reply.readException();
						iResult = reply.readInt();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return iResult;
			}

			@Override
			public int setPowered(boolean enabled) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int iResult;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(enabled ? 1 : 0);

					if (!this.mRemote.transact(TRANSACTION_setPowered, data, reply, 0) && null != EasyTouchStub.getDefaultImpl()) {
						iResult = EasyTouchStub.getDefaultImpl().setPowered(enabled);
					} else {
						reply.readException();
						iResult = reply.readInt();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return iResult;
			}

			@Override
			public int updateList(List<TouchParams> list) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int iResult;
				try {
					data.writeInterfaceToken(DESCRIPTOR);

					// A null list is written as a null marker rather than an empty list.
					data.writeTypedList(list);

					if (!this.mRemote.transact(TRANSACTION_updateList, data, reply, 0) && null != EasyTouchStub.getDefaultImpl()) {
						iResult = EasyTouchStub.getDefaultImpl().updateList(list);
					} else {
						reply.readException();
						iResult = reply.readInt();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return iResult;
			}

			@Override
			public int setMode(boolean isMode) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int iResult;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(isMode ? 1 : 0);

					if (!this.mRemote.transact(TRANSACTION_setMode, data, reply, 0) && null != EasyTouchStub.getDefaultImpl()) {
						iResult = EasyTouchStub.getDefaultImpl().setMode(isMode);
					} else {
						reply.readException();
						iResult = reply.readInt();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return iResult;
			}

			/**
			 * It is shared by every proxy and set only through setDefaultImpl.
			 */
			public static EasyTouchService sDefaultImpl;
		}

		/**
		 * Returns the default implementation of EasyTouchService.
		 */
		public static EasyTouchService getDefaultImpl() {
			return EasyTouchStub.EasyTouchProxy.sDefaultImpl;
		}
		/**
		 * Sets the default implementation once; returns false if one is already set or impl is null
		 */
		public static boolean setDefaultImpl(EasyTouchService impl) {
			// The check and the write are not synchronized, so the first assignment is final only
			// when calls are made from one thread.
			if (EasyTouchStub.EasyTouchProxy.sDefaultImpl == null && impl != null) {
				EasyTouchStub.EasyTouchProxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
	}

	/**
	 * Every operation returns 0 and asBinder returns null, so this object cannot be sent across a
	 * binder.
	 */
	class EmptyEasyTouchService implements EasyTouchService {
		@Override
		public int fetchList(List<TouchParams> list) throws RemoteException {
			return 0;
		}

		@Override
		public int configure(TouchParams params, boolean flag) throws RemoteException {
			return 0;
		}

		@Override
		public int updateList(List<TouchParams> list) throws RemoteException {
			return 0;
		}

		@Override
		public int setMode(boolean isMode) throws RemoteException {
			return 0;
		}

		@Override
		public int update(TouchParams params) throws RemoteException {
			return 0;
		}

		@Override
		public int setPowered(boolean enabled) throws RemoteException {
			return 0;
		}

		@Override
		public IBinder asBinder() {
			return null;
		}
	}

	int fetchList(List<TouchParams> list) throws RemoteException;
	int configure(TouchParams params, boolean flag) throws RemoteException;
	int updateList(List<TouchParams> list) throws RemoteException;
	int setMode(boolean isMode) throws RemoteException;
	int update(TouchParams params) throws RemoteException;
	int setPowered(boolean enabled) throws RemoteException;
}
