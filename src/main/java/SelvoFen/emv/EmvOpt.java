/*
 * Defines a cross-process Binder interface of fifteen calls, together with the stub that decodes
 * incoming transactions and the proxy that encodes outgoing ones. A client passes a service's
 * IBinder to EmvOptStub.asInterface, which returns the stub object itself when it lives in the
 * same process, or else an EmvOptProxy wrapping the binder. Each proxy method writes the interface
 * token and its arguments into a Parcel, sends them under a fixed transaction code, and reads back
 * an exception header, an int result and any in-out data. The stub's onTransact reads the
 * arguments in the same order and writes its reply the same way. One static fallback
 * implementation, shared by all proxies, serves calls that the remote side did not handle, and
 * EmvOptDefault is a do-nothing implementation that can fill that role.
 */
package SelvoFen.emv;

import SelvoFen.emvtypes.CodeRecord;
import SelvoFen.emvtypes.EmvRequest;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method declares RemoteException because, through the proxy, it may cross a process
 * boundary. Only registerCallback and setValues are sent one-way; all other calls block until the
 * service replies.
 */
public interface EmvOpt extends IInterface {
    /**
     * A null codeRecord is sent as a 0 marker and arrives at the implementation as null.
     */
    int applyParam(int i, CodeRecord codeRecord) throws RemoteException;

    /**
     * A null request is sent as a 0 marker instead of a parcelled object, so the implementation
     * must accept null.
     */
    int applyRequest(EmvRequest emvRequest) throws RemoteException;

    /**
     * Only the list's contents travel to the service; changes the service makes to its copy are
     * not copied back.
     */
    int checkList(List<String> list) throws RemoteException;

    int configure(int i, String str) throws RemoteException;

    /**
     * Out-only list: its incoming contents are never sent, and through the proxy the strings the
     * service returns are read into it, so it must not be null.
     */
    int fillList(int i, List<String> list) throws RemoteException;

    int getCount() throws RemoteException;

    int getStatus() throws RemoteException;

    /**
     * bArr is in-out: its bytes are sent, and after a remote call the service's copy is read back
     * into the same array.
     */
    int processArrays(String[] strArr, byte[] bArr) throws RemoteException;

    int processString(int i, String str) throws RemoteException;

    /**
     * One-way: the call returns once the request is queued, so an exception thrown by the service
     * never reaches the caller.
     */
    void registerCallback(EMVListener eMVListener) throws RemoteException;

    /**
     * Although it returns nothing, reset still waits for a reply so that a service-side exception
     * is rethrown to the caller.
     */
    void reset() throws RemoteException;

    /**
     * One-way like registerCallback: no reply is read, and the caller never learns whether the
     * values were applied.
     */
    void setValues(int i, int i2) throws RemoteException;

    /**
     * Input-only array: its bytes are sent but nothing is copied back into it.
     */
    int submitBytes(byte[] bArr) throws RemoteException;

    int submitList(List<String> list) throws RemoteException;

    /**
     * Both arrays are in-out; the two ints are input only. After a remote call, bArr and then
     * bArr2 are read back from the reply in that order.
     */
    int transformBuffers(int i, byte[] bArr, int i2, byte[] bArr2) throws RemoteException;

    /**
     * Server-side base: a service subclasses this and implements the fifteen methods, and
     * onTransact turns each incoming Parcel into one of those calls.
     */
    abstract class EmvOptStub extends Binder implements EmvOpt {
        /**
         * Transaction codes 1 to 15; the proxy methods use the same numbers as literals, so
         * changing a code here means changing the matching transact call and switch case too, or
         * calls reach the wrong method.
         */
        public static final int TRANSACTION_applyParam = 13;
        public static final int TRANSACTION_applyRequest = 6;
        public static final int TRANSACTION_checkList = 4;
        public static final int TRANSACTION_configure = 1;
        public static final int TRANSACTION_fillList = 11;
        public static final int TRANSACTION_getCount = 7;
        public static final int TRANSACTION_getStatus = 5;
        public static final int TRANSACTION_processArrays = 9;
        public static final int TRANSACTION_processString = 2;
        public static final int TRANSACTION_registerCallback = 8;
        public static final int TRANSACTION_reset = 15;
        public static final int TRANSACTION_setValues = 12;
        public static final int TRANSACTION_submitBytes = 14;
        public static final int TRANSACTION_submitList = 3;
        public static final int TRANSACTION_transformBuffers = 10;
        /**
         * Interface token written first in every request and checked by enforceInterface on the
         * receiving side; both processes must use the identical string or every call fails.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.emv.EMVOpt";

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it when caller and service share a process.
         */
        public EmvOptStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder belongs to this process, the stub itself
         * is returned and calls go straight to its methods with no parcelling; otherwise a new
         * proxy is made on each call.
         */
        public static EmvOpt asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof EmvOpt)) ? new EmvOptProxy(iBinder) : (EmvOpt) queryLocalInterface;
        }

        /**
         * Only the first non-null implementation is accepted; later calls, or a null argument,
         * return false and leave the existing fallback in place. The value is static, so it
         * applies to every proxy in the process.
         */
        public static boolean setDefaultImpl(EmvOpt emvOpt) {
            if (EmvOptProxy.sDefaultImpl != null || emvOpt == null) {
                return false;
            }
            EmvOptProxy.sDefaultImpl = emvOpt;
            return true;
        }

        public static EmvOpt getDefaultImpl() {
            return EmvOptProxy.sDefaultImpl;
        }

        /**
         * The stub is itself the Binder object, so sending it to another process hands over this
         * very instance.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the interface token, reads the arguments in exactly the order the proxy
         * wrote them, calls the implementation, then writes writeNoException followed by the int
         * result and any out data. Returning true tells Binder the code was handled; an unknown
         * code goes to Binder's own handler, which can make the proxy's transact return false and
         * trigger its fallback.
         */
        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            CodeRecord codeRecord = null;
            EmvRequest emvRequest = null;
            // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION, the request asking which
            // interface a binder implements; its reply is only the descriptor string with no
            // exception header.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        parcel.enforceInterface(DESCRIPTOR);
                        int configure = configure(parcel.readInt(), parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(configure);
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        int l = processString(parcel.readInt(), parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(l);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        int submitList = submitList(parcel.createStringArrayList());
                        parcel2.writeNoException();
                        parcel2.writeInt(submitList);
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        int checkList = checkList(parcel.createStringArrayList());
                        parcel2.writeNoException();
                        parcel2.writeInt(checkList);
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        int status = getStatus();
                        parcel2.writeNoException();
                        parcel2.writeInt(status);
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The proxy writes 1 before a parcelled request and 0 for null; a 0 leaves
                        // emvRequest at its initial null.
                        int applyRequest = applyRequest(parcel.readInt() != 0 ? EmvRequest.CREATOR.createFromParcel(parcel) : emvRequest);
                        parcel2.writeNoException();
                        parcel2.writeInt(applyRequest);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        int count = getCount();
                        parcel2.writeNoException();
                        parcel2.writeInt(count);
                        return true;
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One-way call: nothing is written to the reply, matching the proxy's
                        // FLAG_ONEWAY send with a null reply parcel.
                        registerCallback(EMVListener.Stub.asInterface(parcel.readStrongBinder()));
                        return true;
                    case 9:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The array read here is passed to the implementation and then written
                        // back after the result, so any changes the implementation makes reach the
                        // caller's array.
                        String[] createStringArray = parcel.createStringArray();
                        byte[] createByteArray = parcel.createByteArray();
                        int processArrays = processArrays(createStringArray, createByteArray);
                        parcel2.writeNoException();
                        parcel2.writeInt(processArrays);
                        parcel2.writeByteArray(createByteArray);
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Reads the int, array, int, array sequence the proxy writes; the reply
                        // holds the result, then the first array, then the second, in the order
                        // the proxy reads them.
                        int readInt = parcel.readInt();
                        byte[] createByteArray2 = parcel.createByteArray();
                        int readInt2 = parcel.readInt();
                        byte[] createByteArray3 = parcel.createByteArray();
                        int transformBuffers = transformBuffers(readInt, createByteArray2, readInt2, createByteArray3);
                        parcel2.writeNoException();
                        parcel2.writeInt(transformBuffers);
                        parcel2.writeByteArray(createByteArray2);
                        parcel2.writeByteArray(createByteArray3);
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        int readInt3 = parcel.readInt();
                        // The request carries only the int, so a fresh empty list is made here for
                        // the implementation to fill and is then sent back after the result.
                        ArrayList<String> arrayList = new ArrayList<>();
                        int fillList = fillList(readInt3, arrayList);
                        parcel2.writeNoException();
                        parcel2.writeInt(fillList);
                        parcel2.writeStringList(arrayList);
                        return true;
                    case 12:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One-way like registerCallback: both ints are read in order and no reply
                        // is written.
                        setValues(parcel.readInt(), parcel.readInt());
                        return true;
                    case 13:
                        parcel.enforceInterface(DESCRIPTOR);
                        int readInt4 = parcel.readInt();
                        // A 0 marker means the caller passed null, so codeRecord stays null.
                        if (parcel.readInt() != 0) {
                            codeRecord = CodeRecord.CREATOR.createFromParcel(parcel);
                        }
                        int applyParam = applyParam(readInt4, codeRecord);
                        parcel2.writeNoException();
                        parcel2.writeInt(applyParam);
                        return true;
                    case 14:
                        parcel.enforceInterface(DESCRIPTOR);
                        int submitBytes = submitBytes(parcel.createByteArray());
                        parcel2.writeNoException();
                        parcel2.writeInt(submitBytes);
                        return true;
                    case 15:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Nothing is returned, but writeNoException is still needed because the
                        // proxy reads an exception header from this reply.
                        reset();
                        parcel2.writeNoException();
                        return true;
                    default:
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client-side implementation. Each method obtains a request and a reply Parcel, writes the
         * interface token and arguments, calls transact with the method's code, and recycles both
         * parcels in finally even when an exception is thrown.
         */
        public static class EmvOptProxy implements EmvOpt {
            /**
             * Static fallback shared by all proxies, set only through EmvOptStub.setDefaultImpl;
             * it is used only when transact returns false.
             */
            public static EmvOpt sDefaultImpl;
            /**
             * The binder of the remote service; every call goes through it.
             */
            public IBinder mRemote;

            public EmvOptProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the remote binder, not this object, so passing the proxy on to another
             * process hands over the original service.
             */
            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return EmvOptStub.DESCRIPTOR;
            }

            /**
             * For example, configure(3, "x") writes the token, 3 and "x", sends code 1 and returns
             * the int the service wrote after its exception header; if transact fails with no
             * fallback set, the reply is still read.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int configure(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i2 = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only if a fallback exists, is the call repeated locally on it. Otherwise
                    // readException rethrows any exception the service wrote before the int is
                    // read.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i2 = EmvOptStub.getDefaultImpl().configure(i, str);
                    } else {
                        obtain2.readException();
                        i2 = obtain2.readInt();
                    }
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Same argument order as configure, int then string, but sent under code 2.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int processString(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i2 = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i2 = EmvOptStub.getDefaultImpl().processString(i, str);
                    } else {
                        obtain2.readException();
                        i2 = obtain2.readInt();
                    }
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * The list is flattened with writeStringList; a null list is encoded as null and
             * arrives on the service side as null.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int submitList(List<String> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeStringList(list);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().submitList(list);
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Same encoding as submitList but under code 4; the result int is the only thing read
             * back.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int checkList(List<String> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeStringList(list);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().checkList(list);
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * No arguments follow the token; the reply carries only the exception header and the
             * int.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().getStatus();
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * The 1 or 0 marker written before the object tells the stub whether to unparcel a
             * request or pass null.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int applyRequest(EmvRequest emvRequest) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    if (emvRequest != null) {
                        obtain.writeInt(1);
                        emvRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().applyRequest(emvRequest);
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * No arguments follow the token; code 7 returns the count int written by the service.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int getCount() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().getCount();
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * A null listener is sent as a null binder.
             */
            @Override // SelvoFen.emv.EmvOpt
            public void registerCallback(EMVListener eMVListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeStrongBinder(eMVListener != null ? eMVListener.asBinder() : null);
                    // The last argument 1 is IBinder.FLAG_ONEWAY: no reply parcel is used and
                    // transact returns without waiting for the service. The fallback runs only
                    // when transact returns false and one is set.
                    if (this.mRemote.transact(8, obtain, null, 1) || EmvOptStub.getDefaultImpl() == null) {
                        return;
                    }
                    EmvOptStub.getDefaultImpl().registerCallback(eMVListener);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * After the result int, the array the service wrote back is copied into bArr.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int processArrays(String[] strArr, byte[] bArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeStringArray(strArr);
                    obtain.writeByteArray(bArr);
                    if (!this.mRemote.transact(9, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().processArrays(strArr, bArr);
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                        // Parcel.readByteArray copies into the existing array, so the returned
                        // array must have the same length as bArr or a RuntimeException is thrown.
                        obtain2.readByteArray(bArr);
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Arguments go out as int, bytes, int, bytes; after the result the two returned arrays
             * are copied back into bArr and bArr2 in that order.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int transformBuffers(int i, byte[] bArr, int i2, byte[] bArr2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i3 = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeByteArray(bArr);
                    obtain.writeInt(i2);
                    obtain.writeByteArray(bArr2);
                    if (!this.mRemote.transact(10, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i3 = EmvOptStub.getDefaultImpl().transformBuffers(i, bArr, i2, bArr2);
                    } else {
                        obtain2.readException();
                        i3 = obtain2.readInt();
                        // Both copies need the returned arrays to keep the lengths of bArr and
                        // bArr2; the stub writes back the same arrays it received, so their
                        // lengths match.
                        obtain2.readByteArray(bArr);
                        obtain2.readByteArray(bArr2);
                    }
                    return i3;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Only the int is sent; the caller's list is written only from the reply.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int fillList(int i, List<String> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i2 = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(11, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i2 = EmvOptStub.getDefaultImpl().fillList(i, list);
                    } else {
                        obtain2.readException();
                        i2 = obtain2.readInt();
                        // The strings the service returns are read into the caller's list.
                        obtain2.readStringList(list);
                    }
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Like registerCallback, sent one-way with flag 1 and no reply parcel, so nothing can
             * be returned or rethrown.
             */
            @Override // SelvoFen.emv.EmvOpt
            public void setValues(int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (this.mRemote.transact(12, obtain, null, 1) || EmvOptStub.getDefaultImpl() == null) {
                        return;
                    }
                    EmvOptStub.getDefaultImpl().setValues(i, i2);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * The int goes first, then the 1 or 0 marker and, when non-null, the parcelled record;
             * the stub reads them in the same order.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int applyParam(int i, CodeRecord codeRecord) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i2 = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (codeRecord != null) {
                        obtain.writeInt(1);
                        codeRecord.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(13, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i2 = EmvOptStub.getDefaultImpl().applyParam(i, codeRecord);
                    } else {
                        obtain2.readException();
                        i2 = obtain2.readInt();
                    }
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Only the array is sent; the reply carries the exception header and the result int,
             * and bArr is left unchanged.
             */
            @Override // SelvoFen.emv.EmvOpt
            public int submitBytes(byte[] bArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i = 0;
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    obtain.writeByteArray(bArr);
                    if (!this.mRemote.transact(14, obtain, obtain2, 0) && EmvOptStub.getDefaultImpl() != null) {
                        i = EmvOptStub.getDefaultImpl().submitBytes(bArr);
                    } else {
                        obtain2.readException();
                        i = obtain2.readInt();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * The branch condition is inverted compared with the other methods: a handled
             * transaction, or a missing fallback, reads the exception header; only an unhandled
             * code with a fallback set calls the fallback's reset.
             */
            @Override // SelvoFen.emv.EmvOpt
            public void reset() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(EmvOptStub.DESCRIPTOR);
                    if (this.mRemote.transact(15, obtain, obtain2, 0) || EmvOptStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        EmvOptStub.getDefaultImpl().reset();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Do-nothing implementation: each int method returns 0 and each void method returns at once.
     * It can be passed to EmvOptStub.setDefaultImpl so that proxy calls the remote side did not
     * handle return 0 instead of reading an empty reply.
     */
    class EmvOptDefault implements EmvOpt {
        @Override // SelvoFen.emv.EmvOpt
        public int applyParam(int i, CodeRecord codeRecord) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int applyRequest(EmvRequest emvRequest) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int checkList(List<String> list) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int configure(int i, String str) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int fillList(int i, List<String> list) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int getCount() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int processArrays(String[] strArr, byte[] bArr) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int processString(int i, String str) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public void registerCallback(EMVListener eMVListener) throws RemoteException {
        }

        @Override // SelvoFen.emv.EmvOpt
        public void reset() throws RemoteException {
        }

        @Override // SelvoFen.emv.EmvOpt
        public void setValues(int i, int i2) throws RemoteException {
        }

        @Override // SelvoFen.emv.EmvOpt
        public int submitBytes(byte[] bArr) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int submitList(List<String> list) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.emv.EmvOpt
        public int transformBuffers(int i, byte[] bArr, int i2, byte[] bArr2) throws RemoteException {
            return 0;
        }

        /**
         * There is no binder behind this object, so it cannot be passed to another process; it is
         * for use inside the current one only.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
