/*
 * Defines a Binder IPC contract of eight calls that take byte arrays or a Bundle and return int
 * status codes, and holds both ends of it. TgKitStub.asInterface gives a client either the local
 * service object or a TgKitProxy. The proxy marshals the arguments into a Parcel, sends a numbered
 * transaction and reads back the status. On the other end, onTransact unpacks the same fields in
 * the same order and calls the subclass. Sign, encrypt and decrypt also return bytes through a
 * caller-supplied ByteArrayParcel that is filled from the reply. A static fallback shared by all
 * proxies answers when transact returns false.
 */
package SelvoFen.tgkit;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.parcel.ByteArrayParcel;

public interface TgKitService
extends IInterface {

	public int checkData(byte[] input) throws RemoteException;

	public int decryptData(byte[] input, ByteArrayParcel output) throws RemoteException;

	public int encryptData(byte[] input, ByteArrayParcel output) throws RemoteException;

	public int getStatus() throws RemoteException;

	public int initialize(Bundle bundle) throws RemoteException;

	public int signData(byte[] input, ByteArrayParcel output) throws RemoteException;

	public int updateData(byte[] input) throws RemoteException;

	public int verifyData(byte[] input) throws RemoteException;

	public static abstract class TgKitStub
	extends Binder
	implements TgKitService {
		/**
		 * Every proxy call writes this token first and enforceInterface checks it. The proxy and
		 * onTransact repeat it as a literal, so all copies must stay equal.
		 */
		public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.tgkit.UTgKit";
		/**
		 * Codes follow the dispatch order rather than the declaration order, and each proxy method
		 * and onTransact branch uses its number as a literal.
		 */
		public static final int TRANSACTION_checkData = 5;
		public static final int TRANSACTION_decryptData = 6;
		public static final int TRANSACTION_encryptData = 4;
		public static final int TRANSACTION_getStatus = 8;
		public static final int TRANSACTION_initialize = 1;
		public static final int TRANSACTION_signData = 2;
		public static final int TRANSACTION_updateData = 7;
		public static final int TRANSACTION_verifyData = 3;

		/**
		 * Registers this object under the token so that a same-process queryLocalInterface returns
		 * it and asInterface skips the proxy.
		 */
		public TgKitStub() {
			this.attachInterface(this, "com.usdk.apiservice.aidl.tgkit.UTgKit");
		}

		/**
		 * Returns the local object when it already implements TgKitService, so calls avoid Parcel
		 * marshalling; otherwise it wraps the Binder in a new proxy. A null argument gives null.
		 */
		public static TgKitService asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			}
			IInterface iInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
			if (iInterface != null && iInterface instanceof TgKitService) {
				return (TgKitService)iInterface;
			}
			return new TgKitProxy(iBinder);
		}

		public static TgKitService getDefaultImpl() {
			return TgKitProxy.sDefaultImpl;
		}

		/**
		 * The first non-null service wins; null or a second registration returns false.
		 */
		public static boolean setDefaultImpl(TgKitService tgKitService) {
			if (TgKitProxy.sDefaultImpl == null && tgKitService != null) {
				TgKitProxy.sDefaultImpl = tgKitService;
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
			// The nested tests dispatch on codes 1 to 8. Code 1598968902 is
			// IBinder.INTERFACE_TRANSACTION and is answered with the token without
			// enforceInterface, and any other code goes to Binder's handling.
			if (code != 1) {
				if (code != 2) {
					if (code != 3) {
						if (code != 4) {
							if (code != 5) {
								if (code != 6) {
									if (code != 7) {
										if (code != 8) {
											if (code != 1598968902) {
												return super.onTransact(code, data, reply, flags);
											}
											reply.writeString("com.usdk.apiservice.aidl.tgkit.UTgKit");
											return true;
										}
										// Each branch checks the token, then writes
										// writeNoException before the int status so that the
										// proxy's readException reads the header first.
										data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
										int result = this.getStatus();
										reply.writeNoException();
										reply.writeInt(result);
										return true;
									}
									data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
									int result = this.updateData(data.createByteArray());
									reply.writeNoException();
									reply.writeInt(result);
									return true;
								}
								data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
								byte[] input = data.createByteArray();
								// The output holder is created here empty, so the service never
								// sees the caller's object; whatever decryptData puts into it is
								// sent back after the status.
								ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
								int result = this.decryptData(input, byteArrayParcel);
								reply.writeNoException();
								reply.writeInt(result);
								// Marker 1 tells the proxy that an output object follows. Flag 1
								// passed to writeToParcel is
								// Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
								reply.writeInt(1);
								byteArrayParcel.writeToParcel(reply, 1);
								return true;
							}
							data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
							int result = this.checkData(data.createByteArray());
							reply.writeNoException();
							reply.writeInt(result);
							return true;
						}
						data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
						byte[] input = data.createByteArray();
						ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
						int result = this.encryptData(input, byteArrayParcel);
						reply.writeNoException();
						reply.writeInt(result);
						reply.writeInt(1);
						byteArrayParcel.writeToParcel(reply, 1);
						return true;
					}
					data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
					int result = this.verifyData(data.createByteArray());
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
				byte[] input = data.createByteArray();
				ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
				int result = this.signData(input, byteArrayParcel);
				reply.writeNoException();
				reply.writeInt(result);
				reply.writeInt(1);
				byteArrayParcel.writeToParcel(reply, 1);
				return true;
			}
			data.enforceInterface("com.usdk.apiservice.aidl.tgkit.UTgKit");
			Bundle bundle;
			// A 0 marker stands for a null Bundle, matching what the proxy writes, so initialize
			// receives null rather than an empty Bundle.
			if (data.readInt() != 0) {
				bundle = Bundle.CREATOR.createFromParcel(data);
			} else {
				bundle = null;
			}
			int result = this.initialize(bundle);
			reply.writeNoException();
			reply.writeInt(result);
			return true;
		}

		public static class TgKitProxy
		implements TgKitService {
			/**
			 * Process-wide fallback that every proxy method uses when transact returns false.
			 */
			public static TgKitService sDefaultImpl;
			public IBinder mRemote;

			/**
			 * Holds the remote Binder, which asBinder returns so the proxy can be passed on.
			 */
			public TgKitProxy(IBinder iBinder) {
				this.mRemote = iBinder;
			}

			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}

			@Override
			public int checkData(byte[] input) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					data.writeByteArray(input);
					// transact with flags 0 blocks until the reply arrives. If it returns false
					// and a fallback is set, the fallback answers; otherwise the reply is read
					// even if transact returned false.
					if (!this.mRemote.transact(5, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().checkData(input);
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					return result;
				}
				finally {
					// The pooled Parcels are recycled on every exit, including the fallback return
					// and exceptions.
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int decryptData(byte[] input, ByteArrayParcel output) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					data.writeByteArray(input);
					if (!this.mRemote.transact(6, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						// The fallback fills output directly, because no reply Parcel is involved
						// on this path.
						int result = TgKitStub.getDefaultImpl().decryptData(input, output);
						return result;
					}
					// Reads follow the stub's write order: exception header, status, then the
					// presence marker. The output is overwritten only when the marker is nonzero;
					// otherwise it keeps what the caller put in it.
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0) {
						output.readFromParcel(reply);
					}
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int encryptData(byte[] input, ByteArrayParcel output) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					data.writeByteArray(input);
					if (!this.mRemote.transact(4, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().encryptData(input, output);
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0) {
						output.readFromParcel(reply);
					}
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getStatus() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					// Only the token is sent; the status comes back as a single int after the
					// exception header.
					if (!this.mRemote.transact(8, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().getStatus();
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			public String getInterfaceDescriptor() {
				return "com.usdk.apiservice.aidl.tgkit.UTgKit";
			}

			@Override
			public int initialize(Bundle bundle) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					// A 1 or 0 marker comes before the Bundle so that null can be sent. Flag 0
					// passed to writeToParcel is a plain write.
					if (bundle != null) {
						data.writeInt(1);
						bundle.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					if (!this.mRemote.transact(1, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().initialize(bundle);
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int signData(byte[] input, ByteArrayParcel output) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					data.writeByteArray(input);
					if (!this.mRemote.transact(2, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().signData(input, output);
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0) {
						output.readFromParcel(reply);
					}
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int updateData(byte[] input) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					data.writeByteArray(input);
					if (!this.mRemote.transact(7, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().updateData(input);
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int verifyData(byte[] input) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.usdk.apiservice.aidl.tgkit.UTgKit");
					data.writeByteArray(input);
					if (!this.mRemote.transact(3, data, reply, 0) && TgKitStub.getDefaultImpl() != null) {
						int result = TgKitStub.getDefaultImpl().verifyData(input);
						return result;
					}
					reply.readException();
					int result = reply.readInt();
					return result;
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

	}

	/**
	 * Every call returns 0, the same value as ErrorCodes.success, and leaves any output holder
	 * untouched; asBinder gives null. An instance can be registered with setDefaultImpl.
	 */
	class TgKitDefaultImpl implements TgKitService {
		@Override
		public int checkData(byte[] byArray) throws RemoteException {
			return 0;
		}

		@Override
		public int decryptData(byte[] byArray, ByteArrayParcel byteArrayParcel) throws RemoteException {
			return 0;
		}

		@Override
		public int encryptData(byte[] byArray, ByteArrayParcel byteArrayParcel) throws RemoteException {
			return 0;
		}

		@Override
		public int getStatus() throws RemoteException {
			return 0;
		}

		@Override
		public int initialize(Bundle bundle) throws RemoteException {
			return 0;
		}

		@Override
		public int signData(byte[] byArray, ByteArrayParcel byteArrayParcel) throws RemoteException {
			return 0;
		}

		@Override
		public int updateData(byte[] byArray) throws RemoteException {
			return 0;
		}

		@Override
		public int verifyData(byte[] byArray) throws RemoteException {
			return 0;
		}

		@Override
		public IBinder asBinder() {
			return null;
		}
	}

}
