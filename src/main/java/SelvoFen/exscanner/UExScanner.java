/*
 * Binder interface through which a client drives a scanner service: it can pick a scan mode, ask
 * whether scanning is in progress, and start a scan with optional parameters and a callback. The
 * client obtains a Proxy2 from asInterface, and each proxy method writes the interface token and
 * arguments into a Parcel, sends it with a transaction code, and reads back any exception and
 * return value. The service extends Stub, whose onTransact reads the same fields in the same order
 * and calls the matching method. startScan carries an OnExScanListener binder, so scan results
 * later travel back to the client through that interface's own Stub.
 */
package SelvoFen.exscanner;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UExScanner extends IInterface {


    /**
     * Set scanner mode.
     *
     * @param mode Scanner mode.
     */
    void setScanMode(int mode) throws RemoteException;


    /**
     * Check if scanner is scanning.
     *
     * @return {@code true} if the scanner is scanning, {@code false} otherwise.
     */
    boolean isScanning() throws RemoteException;


    /**
     * Start scanning.
     *
     * @param params The scanner parameters, may be null.
     * @param listener The listener that receives the scan data and errors.
     */
    void startScan(Bundle params, OnExScanListener listener) throws RemoteException;


    abstract class Stub extends Binder implements UExScanner {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.exscanner.UExScanner";
        /**
         * Codes are not in declaration order: startScan is the first call code, isScanning the
         * second and setScanMode the third. Only the numbers matter, and both sides must keep them
         * identical.
         */
        public static final int TRANSACTION_startScan    = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_setScanMode  = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_isScanning   = FIRST_CALL_TRANSACTION + 1;

        public static UExScanner asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin != null && iin instanceof UExScanner)
                    ? ((UExScanner) iin) : new Proxy2(obj);
        }

        public Stub() { attachInterface(this, DESCRIPTOR); }
        @Override public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_startScan:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flags whether a Bundle follows; zero means the caller passed
                    // null, and the service then receives null.
                    android.os.Bundle _arg0 = null;
                    if (data.readInt() != 0) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    }
                    // The listener arrives as a raw binder. asInterface yields the caller's own
                    // object when it is in-process, a Proxy2 that sends onScan and onError back
                    // across the process boundary otherwise, or null if no listener was sent.
                    this.startScan(_arg0, OnExScanListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case TRANSACTION_setScanMode:
                    data.enforceInterface(DESCRIPTOR);
                    this.setScanMode(data.readInt());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isScanning:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isScanning();
                    reply.writeNoException();
                    // Booleans travel as ints, with true as 1 and false as 0. The value is written
                    // after the no-exception marker, which Proxy2.isScanning reads first.
                    reply.writeInt((_result) ? 1 : 0);
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements UExScanner {
            public static UExScanner sDefaultImpl;
            public IBinder mRemote;
            public Proxy2(IBinder remote) { this.mRemote = remote; }
            public IBinder asBinder() { return this.mRemote; }
            public String getInterfaceDescriptor() { return DESCRIPTOR; }

            public void setScanMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    boolean stb = this.mRemote.transact(TRANSACTION_setScanMode, data, reply, 0);
                    if (!stb && UExScanner.Stub.getDefaultImpl() != null) {
                        UExScanner.Stub.getDefaultImpl().setScanMode(mode);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isScanning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // If the receiver does not handle this code and a fallback exists, the
                    // fallback's answer is returned instead of reading the reply.
                    boolean _status = this.mRemote.transact(TRANSACTION_isScanning, data, reply, 0);
                    if (!_status && UExScanner.Stub.getDefaultImpl() != null) {
                        return UExScanner.Stub.getDefaultImpl().isScanning();
                    } else {
                        reply.readException();
                        // Any nonzero value counts as true, so the 1 written by onTransact gives
                        // true. The read happens inside try, so it completes before finally
                        // recycles the reply.
                        return reply.readInt() != 0;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startScan(Bundle params, OnExScanListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Example: a non-null Bundle is sent as int 1 followed by its contents, while
                    // null is sent as int 0 alone, matching the check in onTransact.
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null listener is written as a null binder, which the service side turns
                    // back into a null listener.
                    data.writeStrongBinder((listener != null ? listener.asBinder() : null));
                    boolean stb = this.mRemote.transact(TRANSACTION_startScan, data, reply, 0);
                    if (!stb && UExScanner.Stub.getDefaultImpl() != null) {
                        UExScanner.Stub.getDefaultImpl().startScan(params, listener);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * The fallback is stored in Proxy2's static field, so it is shared by every proxy of this
         * interface in the process; only the first non-null value is accepted.
         */
        public static boolean setDefaultImpl(UExScanner impl) {
            if (UExScanner.Stub.Proxy2.sDefaultImpl == null && impl != null) {
                UExScanner.Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static UExScanner getDefaultImpl() { return Proxy2.sDefaultImpl; }
    }

    /**
     * Does nothing: startScan and setScanMode ignore their arguments and isScanning always reports
     * false; asBinder is null because no binder backs it.
     */
    class DefaultImpl implements UExScanner {
        @Override public android.os.IBinder asBinder() { return null; }
        public void startScan(android.os.Bundle params, OnExScanListener listener) throws android.os.RemoteException{};
        public void setScanMode(int mode) throws android.os.RemoteException{};
        public boolean isScanning() throws android.os.RemoteException{
            return false;
        };
    }

}
