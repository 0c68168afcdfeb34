/*
 * Declares the Binder contract a client uses to query and drive a printer service: status, paper,
 * size, density, identity strings, values looked up by an int code, raw byte sends, reset and
 * registration of a PrinterCallbackV2. PrinterOptProxy turns each call into a transaction whose
 * code, token and argument order must match the matching case in PrinterOptStub.onTransact. That
 * case unpacks the arguments, calls the subclass, then writes an exception header followed by the
 * result. asInterface returns the local stub in-process and a proxy otherwise; when the remote
 * reports a code unhandled and setDefaultImpl has installed a fallback, the proxy calls that
 * instead. PrinterOptDefault supplies zero, null or no-op answers.
 */
package SelvoFen.printer3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterOptV2 extends IInterface {
    int getCapability(int i) throws RemoteException;

    int getDensity() throws RemoteException;

    int getFlag(int i) throws RemoteException;

    int getHeight() throws RemoteException;

    String getModel() throws RemoteException;

    int getMode(int i) throws RemoteException;

    int getPaperStatus() throws RemoteException;

    int getParamByCode(int i) throws RemoteException;

    int getPrinterStatus() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getVendor() throws RemoteException;

    int getVersionCode() throws RemoteException;

    int getWidth() throws RemoteException;

    void registerCallback(PrinterCallbackV2 printerCallbackV2) throws RemoteException;

    void reset() throws RemoteException;

    int sendData(byte[] bArr) throws RemoteException;

    /**
     * Answers every int query with 0 and every string query with null, ignores reset and
     * registerCallback, and has no binder; it can be installed with setDefaultImpl or extended to
     * override only the methods that matter.
     */
    public static class PrinterOptDefault implements PrinterOptV2 {
        @Override // SelvoFen.printer3.PrinterOptV2
        public int getPrinterStatus() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getPaperStatus() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int sendData(byte[] data) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getParamByCode(int code) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getHeight() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public String getVendor() throws RemoteException {
            return null;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getCapability(int code) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getVersionCode() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public String getSerialNumber() throws RemoteException {
            return null;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getWidth() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getDensity() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public String getModel() throws RemoteException {
            return null;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public void reset() throws RemoteException {
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getFlag(int code) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.printer3.PrinterOptV2
        public int getMode(int code) throws RemoteException {
            return 0;
        }

        /**
         * The callback is dropped, so onRunResult is never reached through this object.
         */
        @Override // SelvoFen.printer3.PrinterOptV2
        public void registerCallback(PrinterCallbackV2 callback) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * A service subclasses this and implements the PrinterOptV2 methods; the constructor registers
     * it under DESCRIPTOR so asInterface can find it locally.
     */
    public static abstract class PrinterOptStub extends Binder implements PrinterOptV2 {
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.print.PrinterOptV2";
        /**
         * Wire codes 1 to 16, one per method. The proxy methods and the onTransact cases use the
         * same numbers as literals rather than these names, so each pair has to be kept equal by
         * hand; note registerCallback is 13 and reset 14, which is not declaration order.
         */
        public static final int TRANSACTION_getCapability = 7;
        public static final int TRANSACTION_getDensity = 11;
        public static final int TRANSACTION_getFlag = 15;
        public static final int TRANSACTION_getHeight = 5;
        public static final int TRANSACTION_getModel = 12;
        public static final int TRANSACTION_getMode = 16;
        public static final int TRANSACTION_getPaperStatus = 2;
        public static final int TRANSACTION_getParamByCode = 4;
        public static final int TRANSACTION_getPrinterStatus = 1;
        public static final int TRANSACTION_getSerialNumber = 9;
        public static final int TRANSACTION_getVendor = 6;
        public static final int TRANSACTION_getVersionCode = 8;
        public static final int TRANSACTION_getWidth = 10;
        public static final int TRANSACTION_registerCallback = 13;
        public static final int TRANSACTION_reset = 14;
        public static final int TRANSACTION_sendData = 3;

        /**
         * Returns the fallback shared by every PrinterOptProxy, or null until setDefaultImpl
         * succeeds.
         */
        public static PrinterOptV2 getDefaultImpl() {
            return PrinterOptProxy.sDefaultImpl;
        }

        public PrinterOptStub() {
            // Lets queryLocalInterface(DESCRIPTOR) return this object, which asInterface relies on
            // to skip the proxy in-process.
            attachInterface(this, DESCRIPTOR);
        }

        public static PrinterOptV2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process yields null here, and an object registered under this
            // descriptor but of another type fails instanceof; both cases get a proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof PrinterOptV2)) {
                return new PrinterOptProxy(obj);
            }
            return (PrinterOptV2) iin;
        }

        @Override // android.os.Binder, android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static boolean setDefaultImpl(PrinterOptV2 impl) {
            // The first non-null implementation stays for the life of the process; later calls and
            // null arguments return false.
            if (PrinterOptProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            PrinterOptProxy.sDefaultImpl = impl;
            return true;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every other code goes through the switch; for this one the reply holds only the
            // descriptor string, which lets a caller ask which interface the binder serves.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // enforceInterface checks the token the proxy wrote first; each case must
                        // then read its arguments in the order the proxy wrote them.
                        data.enforceInterface(DESCRIPTOR);
                        int _result = getPrinterStatus();
                        // writeNoException comes before the result so the proxy's readException
                        // finds the header before its readInt.
                        reply.writeNoException();
                        reply.writeInt(_result);
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        int _result2 = getPaperStatus();
                        reply.writeNoException();
                        reply.writeInt(_result2);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        // createByteArray rebuilds the array the proxy wrote with writeByteArray;
                        // a null array sent by the proxy arrives here as null.
                        int _result3 = sendData(data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(_result3);
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        int _result4 = getParamByCode(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result4);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        int _result5 = getHeight();
                        reply.writeNoException();
                        reply.writeInt(_result5);
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        String _result6 = getVendor();
                        reply.writeNoException();
                        reply.writeString(_result6);
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        int _result7 = getCapability(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result7);
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        int _result8 = getVersionCode();
                        reply.writeNoException();
                        reply.writeInt(_result8);
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        String _result9 = getSerialNumber();
                        reply.writeNoException();
                        reply.writeString(_result9);
                        return true;
                    case 10:
                        data.enforceInterface(DESCRIPTOR);
                        int _result10 = getWidth();
                        reply.writeNoException();
                        reply.writeInt(_result10);
                        return true;
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        int _result11 = getDensity();
                        reply.writeNoException();
                        reply.writeInt(_result11);
                        return true;
                    case 12:
                        data.enforceInterface(DESCRIPTOR);
                        String _result12 = getModel();
                        reply.writeNoException();
                        reply.writeString(_result12);
                        return true;
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        // The strong binder becomes a PrinterCallbackV2 through asInterface: the
                        // local callback object in the same process, a proxy otherwise, and null
                        // if no binder was sent. For example a client registering a
                        // PrinterCallbackDefault has no binder, so the service receives null.
                        registerCallback(PrinterCallbackV2.PrinterCallbackStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        // No result is written, only the exception header the proxy checks with
                        // readException.
                        return true;
                    case 14:
                        data.enforceInterface(DESCRIPTOR);
                        reset();
                        reply.writeNoException();
                        return true;
                    case 15:
                        data.enforceInterface(DESCRIPTOR);
                        int _result13 = getFlag(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result13);
                        return true;
                    case 16:
                        data.enforceInterface(DESCRIPTOR);
                        int _result14 = getMode(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result14);
                        return true;
                    default:
                        // Unknown codes go to Binder's own handling; when that reports them
                        // unhandled, the proxy falls back to the default implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client side of the contract: wraps a remote binder and sends each call as a synchronous
         * transaction with flag 0, so each method blocks until the service replies and can throw
         * RemoteException if the transaction fails.
         */
        public static class PrinterOptProxy implements PrinterOptV2 {
            public IBinder mRemote;
            /**
             * Static and public, so one fallback serves every proxy of this interface; set it
             * through setDefaultImpl.
             */
            public static PrinterOptV2 sDefaultImpl;

            public String getInterfaceDescriptor() {
                return PrinterOptStub.DESCRIPTOR;
            }

            public PrinterOptProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // Returns the wrapped binder, not this proxy, so handing the proxy on passes the
                // remote object itself.
                return this.mRemote;
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getPrinterStatus() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally; the return
                // expression reads the reply before finally runs, so the value is taken before
                // recycling.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // transact returns false when the remote does not handle code 1; only then,
                    // and only with a fallback installed, is the fallback used instead of the
                    // reply.
                    if (this.mRemote.transact(1, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    // Fallback path: the call runs in this process against the default
                    // implementation, with no parceling.
                    int _result = PrinterOptStub.getDefaultImpl().getPrinterStatus();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getPaperStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // Same shape as getPrinterStatus: token only, code 2, one int back.
                    if (this.mRemote.transact(2, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getPaperStatus();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int sendData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // The array goes after the token and is read back by createByteArray in case
                    // 3; the fallback path below receives the caller's array object directly.
                    _data.writeByteArray(data);
                    if (this.mRemote.transact(3, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().sendData(data);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getParamByCode(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // The int code follows the token and is read back by readInt in case 4; what
                    // each code value means is decided by the service.
                    _data.writeInt(code);
                    if (this.mRemote.transact(4, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getParamByCode(code);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getHeight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(5, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getHeight();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public String getVendor() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(6, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        // String results are read with readString and may be null, matching
                        // writeString in case 6; getSerialNumber and getModel use the same pattern
                        // with codes 9 and 12.
                        return _reply.readString();
                    }
                    String _result = PrinterOptStub.getDefaultImpl().getVendor();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getCapability(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    _data.writeInt(code);
                    if (this.mRemote.transact(7, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getCapability(code);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getVersionCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // Nothing is cached, so each call crosses the binder again and returns
                    // whatever int case 8 writes at that moment.
                    if (this.mRemote.transact(8, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getVersionCode();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public String getSerialNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(9, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    String _result = PrinterOptStub.getDefaultImpl().getSerialNumber();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getWidth() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(10, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getWidth();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getDensity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(11, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getDensity();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public String getModel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(12, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    String _result = PrinterOptStub.getDefaultImpl().getModel();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // reset returns nothing, yet the call still waits for a reply so readException
                    // can rethrow an exception written by the service.
                    if (this.mRemote.transact(14, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        PrinterOptStub.getDefaultImpl().reset();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getFlag(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    _data.writeInt(code);
                    if (this.mRemote.transact(15, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getFlag(code);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public int getMode(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    _data.writeInt(code);
                    // getParamByCode, getCapability, getFlag and getMode share this shape, one int
                    // in and one int out, and differ only by codes 4, 7, 15 and 16.
                    if (this.mRemote.transact(16, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    int _result = PrinterOptStub.getDefaultImpl().getMode(code);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // SelvoFen.printer3.PrinterOptV2
            public void registerCallback(PrinterCallbackV2 callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PrinterOptStub.DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise the callback's binder is
                    // sent, which for a PrinterCallbackStub is the stub itself and for a callback
                    // proxy is the remote binder it wraps.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Code 13, not 14, matching the case that reads the strong binder; no result
                    // follows the exception header.
                    if (this.mRemote.transact(13, _data, _reply, 0) || PrinterOptStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        // The fallback receives the callback object itself rather than its binder.
                        PrinterOptStub.getDefaultImpl().registerCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
