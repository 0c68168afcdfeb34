/*
 * Defines a Binder remote interface for a magnetic card reader: setting its mode, timeout, LED,
 * beep and debug output, registering a swipe listener, cancelling a read and reading card data. A
 * client calls MagReaderStub.asInterface on a service binder and gets either the local object or a
 * MagReaderProxy. The proxy writes each call into a Parcel and sends it with a numeric code, and a
 * service subclass of MagReaderStub unpacks it in onTransact and runs the matching abstract
 * method. Both ends must write and read each call's arguments and results in the same order. If
 * the remote side does not handle a code, the proxy passes the call to the process-wide default
 * implementation when one is set.
 */
package SelvoFen.industrymagreader;

import SelvoFen.magreader.SwipeListener;
import SelvoFen.parcel.ByteArrayParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MagReaderInterface extends IInterface {
    void cancelRead() throws RemoteException;

    /**
     * Returns the int result produced by the service, and fills the caller's ByteArrayParcel in
     * place from the reply instead of returning the data as a new object.
     */
    int readCardData(int value, byte[] input, ByteArrayParcel byteArrayParcel) throws RemoteException;

    /**
     * The listener crosses processes as a binder, and the service side rebuilds it with
     * SwipeListener.SwipeListenerStub.asInterface, so callbacks reach the caller's listener
     * object.
     */
    void registerListener(int value, SwipeListener swipeListener) throws RemoteException;

    void setBeepEnabled(boolean enabled) throws RemoteException;

    void setDebugEnabled(boolean enabled) throws RemoteException;

    void setLedEnabled(boolean enabled) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    void setTimeout(int timeout) throws RemoteException;

    public static abstract class MagReaderStub extends Binder implements MagReaderInterface {
        /**
         * The proxy writes this token first in every call and onTransact checks it with
         * enforceInterface, so both processes must use the identical string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.magreader.industry.UIndustryMagReader";
        /**
         * onTransact and the proxy methods use literal numbers rather than these constants, so
         * changing a code means editing the constant, its case label and its transact call
         * together.
         */
        public static final int TRANSACTION_cancelRead = 5;
        public static final int TRANSACTION_readCardData = 8;
        public static final int TRANSACTION_registerListener = 4;
        public static final int TRANSACTION_setBeepEnabled = 6;
        public static final int TRANSACTION_setDebugEnabled = 7;
        public static final int TRANSACTION_setLedEnabled = 3;
        public static final int TRANSACTION_setMode = 1;
        public static final int TRANSACTION_setTimeout = 2;

        /**
         * Reads the static field kept on MagReaderProxy, so every proxy in the process shares the
         * same fallback.
         */
        public static MagReaderInterface getDefaultImpl() {
            return MagReaderProxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder, so callers must check the result before use.
         */
        public static MagReaderInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // In the service's own process queryLocalInterface finds the object attached in the
            // constructor and calls go straight to it; otherwise the binder is wrapped in a new
            // proxy that marshals each call.
            return (localInterface == null || !(localInterface instanceof MagReaderInterface)) ? new MagReaderProxy(binder) : (MagReaderInterface) localInterface;
        }

        /**
         * Only the first non-null implementation is kept; later calls and null arguments leave the
         * field unchanged and return false.
         */
        public static boolean setDefaultImpl(MagReaderInterface impl) {
            if (MagReaderProxy.sDefaultImpl == null && impl != null) {
                MagReaderProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public MagReaderStub() {
            // Registers this object under DESCRIPTOR so asInterface in the same process returns it
            // directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    setMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    setTimeout(data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    // Booleans travel as ints, and any non-zero value counts as true, matching the
                    // proxy's 1 or 0.
                    setLedEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // The int is read before the binder because the proxy writes them in that
                    // order; swapping them on one side alone would misread both values.
                    registerListener(data.readInt(), SwipeListener.SwipeListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    cancelRead();
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    setBeepEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    setDebugEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    int value = data.readInt();
                    // A null array from the caller arrives as null here, so the implementation
                    // must accept a null input.
                    byte[] input = data.createByteArray();
                    // The output object is created fresh on the service side; only its contents
                    // are sent back and copied into the caller's object.
                    ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                    int result = readCardData(value, input, byteArrayParcel);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The 1 tells the proxy that parcel data follows; the proxy reads the parcel
                    // only when this int is non-zero.
                    reply.writeInt(1);
                    byteArrayParcel.writeToParcel(reply, 1);
                    return true;
                // For this code only the descriptor string is written, with no token check and no
                // exception marker.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Codes not listed here go to Binder's own handling, which lets the proxy see
                    // transact return false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class MagReaderProxy implements MagReaderInterface {
            /**
             * Static and shared by every proxy; written only through MagReaderStub.setDefaultImpl.
             */
            public static MagReaderInterface sDefaultImpl;
            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return MagReaderStub.DESCRIPTOR;
            }

            public MagReaderProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void setMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(mode);
                    // When transact returns false and a default implementation exists, the call
                    // goes to it; otherwise readException rethrows any exception the service
                    // reported. The finally block recycles both parcels on every path.
                    if (this.mRemote.transact(1, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().setMode(mode);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void setTimeout(int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(timeout);
                    if (this.mRemote.transact(2, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().setTimeout(timeout);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void setLedEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(enabled ? 1 : 0);
                    if (this.mRemote.transact(3, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().setLedEnabled(enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void registerListener(int value, SwipeListener swipeListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(value);
                    // A null listener is sent as a null binder, which the service turns back into
                    // null.
                    data.writeStrongBinder(swipeListener != null ? swipeListener.asBinder() : null);
                    if (this.mRemote.transact(4, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().registerListener(value, swipeListener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void cancelRead() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    // No arguments follow the token, so the service reads nothing more before
                    // calling cancelRead.
                    if (this.mRemote.transact(5, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().cancelRead();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void setBeepEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(enabled ? 1 : 0);
                    if (this.mRemote.transact(6, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().setBeepEnabled(enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public void setDebugEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(enabled ? 1 : 0);
                    if (this.mRemote.transact(7, data, reply, 0) || MagReaderStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        MagReaderStub.getDefaultImpl().setDebugEnabled(enabled);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SelvoFen.industrymagreader.MagReaderInterface
            public int readCardData(int value, byte[] input, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(value);
                    data.writeByteArray(input);
                    // The condition is the inverse of the other methods' form but selects the
                    // default implementation in the same case, returning its result directly.
                    if (!this.mRemote.transact(8, data, reply, 0) && MagReaderStub.getDefaultImpl() != null) {
                        return MagReaderStub.getDefaultImpl().readCardData(value, input, byteArrayParcel);
                    }
                    reply.readException();
                    // Reads in the order onTransact writes: exception marker, result int, presence
                    // flag, then the parcel contents.
                    int result = reply.readInt();
                    if (reply.readInt() != 0) {
                        // Overwrites the caller's object with the service's data; when the flag is
                        // 0 the object is left as it was.
                        byteArrayParcel.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every call does nothing; readCardData returns 0 and asBinder returns null, so it suits
     * setDefaultImpl as a fallback that never reaches a service.
     */
    public static class MagReaderDefaultImpl implements MagReaderInterface {
        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void cancelRead() throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public int readCardData(int value, byte[] input, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void registerListener(int value, SwipeListener swipeListener) throws RemoteException {
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void setBeepEnabled(boolean enabled) throws RemoteException {
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void setDebugEnabled(boolean enabled) throws RemoteException {
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void setLedEnabled(boolean enabled) throws RemoteException {
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void setMode(int mode) throws RemoteException {
        }

        @Override // SelvoFen.industrymagreader.MagReaderInterface
        public void setTimeout(int timeout) throws RemoteException {
        }
    }
}
