/*
 * Defines a one-method Binder contract that delivers an int result code, with three
 * implementations: a do-nothing default, an abstract stub that a receiver subclasses to unpack
 * incoming calls, and a proxy that packs calls into parcels for a remote binder. asInterface
 * returns the local object in-process and a new proxy otherwise. A proxy whose transact reports
 * the code unhandled passes the call to the process-wide fallback installed through
 * setDefaultImpl.
 */
package SelvoFen.printer3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterCallbackV2 extends IInterface {
    void onRunResult(int i) throws RemoteException;

    /**
     * Ignores every result and has no binder, so PrinterOptV2's proxy sends a null binder when
     * this object is registered.
     */
    public static class PrinterCallbackDefault implements PrinterCallbackV2 {
        @Override // SelvoFen.printer3.PrinterCallbackV2
        public void onRunResult(int resultCode) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class PrinterCallbackStub extends Binder implements PrinterCallbackV2 {
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.print.PrinterCallbackV2";
        public static final int TRANSACTION_onRunResult = 1;

        public static PrinterCallbackV2 getDefaultImpl() {
            return PrinterCallbackProxy.sDefaultImpl;
        }

        public static PrinterCallbackV2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the binder is the stub itself, so calls skip parceling; any
            // other binder gets wrapped in a proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof PrinterCallbackV2)) {
                return new PrinterCallbackProxy(obj);
            }
            return (PrinterCallbackV2) iin;
        }

        public static boolean setDefaultImpl(PrinterCallbackV2 impl) {
            // Only the first non-null implementation is kept; any later call, or a null argument,
            // returns false and changes nothing.
            if (PrinterCallbackProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            PrinterCallbackProxy.sDefaultImpl = impl;
            return true;
        }

        public PrinterCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.IInterface, android.os.Binder
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                // Code 1 reads the int the proxy wrote after the token and writes no reply,
                // because the proxy passes none.
                parcel.enforceInterface(DESCRIPTOR);
                onRunResult(parcel.readInt());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class PrinterCallbackProxy implements PrinterCallbackV2 {
            public IBinder mRemote;
            public static PrinterCallbackV2 sDefaultImpl;

            public String getInterfaceDescriptor() {
                return PrinterCallbackStub.DESCRIPTOR;
            }

            public PrinterCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // SelvoFen.printer3.PrinterCallbackV2
            public void onRunResult(int resultCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterCallbackStub.DESCRIPTOR);
                    _data.writeInt(resultCode);
                    // Flag 1 makes the call one-way, so it returns without waiting for onRunResult
                    // to run on the other side.
                    if (this.mRemote.transact(1, _data, null, 1) || PrinterCallbackStub.getDefaultImpl() == null) {
                    } else {
                        PrinterCallbackStub.getDefaultImpl().onRunResult(resultCode);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
