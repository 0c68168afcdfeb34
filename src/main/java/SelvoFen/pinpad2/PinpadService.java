/*
 * Defines a Binder IPC contract for a pinpad service along with both ends of it. Callers get a
 * PinpadService from Stub.asInterface, which returns the local object in the same process and
 * otherwise a Proxy2 wrapping the remote IBinder. Each Proxy2 method marshals its arguments into a
 * Parcel in a fixed order, sends them under a transaction code and unmarshals the reply.
 * Stub.onTransact reads the same fields in the same order, calls the abstract method that a
 * concrete service implements, and writes the reply. Nullable objects travel as an int flag, 1 for
 * present and 0 for null, followed by the object, and every ByteArrayParcel argument is an
 * out-parameter filled from the reply.
 */
package SelvoFen.pinpad2;

import SelvoFen.pinpad.ExtendedRecord;
import SelvoFen.pinpad.SessionRecord;
import SelvoFen.parcel.ByteArrayParcel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface of the com.usdk.apiservice.extension.aidl.pinpad.VPinpad service.
 */
public interface PinpadService extends IInterface {

    /**
     * Returns an int from the service; bytearray is an output holder that the proxy fills from the
     * reply after the call, so its prior contents are never sent.
     */
    int queryStatus(int status, int err, Bundle parameters,
                    ByteArrayParcel bytearray) throws RemoteException;

    /**
     * Sends block as a byte array and pbmk as a string; either may be null, because Parcel byte
     * arrays and strings carry a null marker.
     */
    byte[] processBlock(int status, byte[] block, int error,
                        String pbmk) throws RemoteException;

    /**
     * May return null: the reply then carries a 0 flag in place of a PinpadResult, and the proxy
     * yields null.
     */
    PinpadResult fetchResult(int x, byte[] bytes) throws RemoteException;

    byte[] computeResult(int index, SessionRecord parameters, SessionRecord params, ExtendedRecord xparams,
                         byte[] bytes) throws RemoteException;

    byte[] readData(int index, int format, Bundle bundle) throws RemoteException;

    /**
     * The boolean result travels as int 1 or 0, and bytearray is filled from the reply in the same
     * way as in queryStatus.
     */
    boolean checkPin(SessionRecord sessionRecord, Bundle parameters,
                     ByteArrayParcel bytearray) throws RemoteException;

    /**
     * keyId crosses the wire as an int and is cast back to char on the service side, so only its
     * 16-bit value is carried; for example 'M' is sent as 77.
     */
    int selectKey(char keyId, Bundle callerName,
                  ByteArrayParcel bytearray) throws RemoteException;

    /**
     * Both record arrays are sent as typed arrays and may be null; outputStatusBundle is written
     * into the request like any input bundle, while outByteArray is only read back from the reply.
     */
    boolean runCommand(int command, int parameters, int status,
                       SessionRecord[] statusData,
                       ExtendedRecord[] secParameters,
                       Bundle outputStatusBundle,
                       ByteArrayParcel outByteArray)
            throws RemoteException;

    /**
     * Local Binder stub; remote objects are reached through {@link Proxy2}.
     */
    public abstract class Stub extends Binder implements PinpadService {
        /**
         * Interface token written first in every request and checked by enforceInterface on
         * receipt; the constructor, asInterface and onTransact use the same literal value.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.extension.aidl.pinpad.VPinpad";
        /**
         * Codes start at IBinder.FIRST_CALL_TRANSACTION, which is 1, so processBlock is 1 and
         * computeResult is 8; the proxy and the stub must share this numbering, or calls land in
         * the wrong case.
         */
        public static final int TRANSACTION_processBlock = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_readData = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_runCommand = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_checkPin = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_selectKey = IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_queryStatus = IBinder.FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_fetchResult = IBinder.FIRST_CALL_TRANSACTION + 6;
        public static final int TRANSACTION_computeResult = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub()
        {
            // Registers this object under the descriptor, so that queryLocalInterface on it
            // returns the object itself and asInterface can skip the proxy for callers in the same
            // process.
            this.attachInterface(this, "com.usdk.apiservice.extension.aidl.pinpad.VPinpad");
        }

        /**
         * Cast into a com.usdk.apiservice.extension.aidl.pinpad.VPinpad interface,
         * creating a proxy if the object is not local.
         */
        public static PinpadService asInterface(android.os.IBinder obj)
        {
            // A null binder yields null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // A binder created in this process returns its attached interface here, while a remote
            // binder returns null.
            android.os.IInterface iin = obj.queryLocalInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");
            if (((iin != null) && (iin instanceof PinpadService))) {
                return ((PinpadService) iin);
            }
            // The binder is remote or attached to some other type, so every call goes through
            // Proxy2's marshalling.
            return new Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Dispatches on the transaction code; each case reads the request in exactly the order
            // its Proxy2 method writes it, because Parcel fields carry no names.
            switch (code) {
                // Answers a caller asking which interface this binder implements, without checking
                // a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");
                    return true;
                }
                case TRANSACTION_queryStatus: {
                    // Throws SecurityException when the request's token is not this descriptor,
                    // before any argument is read.
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");
                    int a0 = data.readInt();
                    int a1 = data.readInt();
                    Bundle a2;
                    // Reads the presence flag the proxy wrote: a nonzero value means a Bundle
                    // follows, and 0 means the caller passed null.
                    if ((data.readInt() != 0)) {
                        a2 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        a2 = null;
                    }
                    // The caller never sends the out-parameter, so a fresh holder is created for
                    // the implementation to fill.
                    ByteArrayParcel _result = new ByteArrayParcel();
                    int _res = this.queryStatus(a0, a1, a2, _result);
                    // Writes the header that the proxy's readException expects before any result
                    // is read.
                    reply.writeNoException();
                    reply.writeInt(_res);
                    // The holder is always flagged as present, so the proxy always reads it back;
                    // this 1 pairs with the proxy's check of the second int.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which lets
                    // the Parcelable release resources it no longer needs once written.
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_processBlock: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");
                    int a0 = data.readInt();
                    byte[] a1;
                    // createByteArray returns null when the proxy wrote a null array, so a1 may be
                    // null.
                    a1 = data.createByteArray();
                    int a2 = data.readInt();
                    String a3;
                    a3 = data.readString();
                    byte[] _result = this.processBlock(a0, a1, a2, a3);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }

                case TRANSACTION_runCommand: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");

                    int command = data.readInt();
                    int parameters = data.readInt();
                    int status = data.readInt();
                    // Typed arrays arrive length first, and a length of -1 gives null, so either
                    // array may be null.
                    SessionRecord[] statusData = data.createTypedArray(SessionRecord.CREATOR);
                    ExtendedRecord[] statusRecord = data.createTypedArray(ExtendedRecord.CREATOR);
                    Bundle outputData;
                    if ((data.readInt() != 0)) {
                        outputData = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        outputData = null;
                    }
                    ByteArrayParcel result = new ByteArrayParcel();
                    boolean _result = this.runCommand(command, parameters, status, statusData, statusRecord, outputData, result);
                    reply.writeNoException();
                    // The boolean goes out as 1 or 0, and the proxy tests it for nonzero.
                    reply.writeInt(((_result)?1:0));
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_checkPin: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");
                    SessionRecord record;
                    // Same flag-then-object encoding, with the record rebuilt through its CREATOR.
                    if ((data.readInt() != 0)) {
                        record = SessionRecord.CREATOR.createFromParcel(data);
                    }
                    else {
                        record = null;
                    }
                    Bundle params;
                    if ((data.readInt() != 0)) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        params = null;
                    }
                    ByteArrayParcel result = new ByteArrayParcel();
                    boolean _res = this.checkPin(record, params, result);
                    reply.writeNoException();
                    reply.writeInt(((_res)?1:0));
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;
                }
                case TRANSACTION_selectKey: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");

                    // Undoes the proxy's widening; only the low 16 bits of the int survive the
                    // cast, so 77 becomes 'M'.
                    char keyId = (char)data.readInt();
                    Bundle callerName;
                    if ((data.readInt() != 0)) {
                        callerName = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        callerName = null;
                    }
                    ByteArrayParcel result = new ByteArrayParcel();
                    int _res = this.selectKey(keyId, callerName, result);
                    reply.writeNoException();
                    reply.writeInt(_res);
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;
                }
                case TRANSACTION_readData: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");

                    int index = data.readInt();
                    int format = data.readInt();

                    Bundle bundle;
                    if ((data.readInt() != 0)) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        bundle = null;
                    }

                    byte[] _result = this.readData(index, format, bundle);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }

                case TRANSACTION_computeResult: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");

                    int a0 = data.readInt();
                    SessionRecord a1;
                    if ((data.readInt() != 0)) {
                        a1 = SessionRecord.CREATOR.createFromParcel(data);
                    }
                    else {
                        a1 = null;
                    }

                    SessionRecord a2;
                    if ((data.readInt() != 0)) {
                        a2 = SessionRecord.CREATOR.createFromParcel(data);
                    }
                    else {
                        a2 = null;
                    }

                    ExtendedRecord a3;
                    if ((data.readInt() != 0)) {
                        a3 = ExtendedRecord.CREATOR.createFromParcel(data);
                    }
                    else {
                        a3 = null;
                    }

                    // The array is read last to match the proxy, which writes it after the three
                    // flagged records.
                    byte[] a4 = data.createByteArray();
                    byte[] _result = this.computeResult(a0, a1, a2, a3, a4);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }

                case TRANSACTION_fetchResult: {
                    data.enforceInterface("com.usdk.apiservice.extension.aidl.pinpad.VPinpad");

                    int index = data.readInt();
                    // buffer may be null if the caller passed a null array.
                    byte[] buffer = data.createByteArray();
                    PinpadResult _result = this.fetchResult(index, buffer);
                    reply.writeNoException();
                    // A null result is sent as flag 0 with no object, and the proxy turns that
                    // back into null.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: holds the remote binder and turns each interface call into one synchronous
         * transaction that blocks until the reply arrives.
         */
        public static class Proxy2
                implements PinpadService
        {
            /**
             * The only state the proxy holds; each method uses it for a single transact call and
             * keeps nothing between calls.
             */
            public IBinder remote;
            public Proxy2(IBinder remote)
            {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder()
            {
                return remote;
            }
            /**
             * Returns the same token that every request starts with and the stub checks.
             */
            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public int queryStatus(int a0, int a1, Bundle a2,
                                   ByteArrayParcel _result) throws RemoteException
            {
                // Parcels come from the shared pool and go back in the finally block, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(a0);
                    _data.writeInt(a1);
                    if (a2 != null) {
                        _data.writeInt(1);
                        a2.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    // Flag 0 makes this a two-way call, so transact returns only after the service
                    // has written the reply.
                    this.remote.transact(Stub.TRANSACTION_queryStatus, _data, _reply, 0);
                    // Rethrows any exception the service reported before a result is read; on that
                    // path the out-holder is left untouched.
                    _reply.readException();
                    // Reads in the stub's write order: the int result, then the holder's presence
                    // flag, then the holder.
                    _result_int = _reply.readInt();
                    // The stub always writes 1 here, but a 0 would leave _result as it was passed
                    // in.
                    if(_reply.readInt() != 0)
                    _result.readFromParcel(_reply);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }
            @Override
            public byte[] processBlock(int a0, byte[] a1, int a2, String a3)
                    throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(a0);
                    // A null array is written as a null marker and reaches the stub as null.
                    _data.writeByteArray(a1);
                    _data.writeInt(a2);
                    _data.writeString(a3);
                    this.remote.transact(
                            Stub.TRANSACTION_processBlock,
                            _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean runCommand(int a0, int a1, int a2,
                                      SessionRecord[] a3,
                                      ExtendedRecord[] a4,
                                      Bundle a5,
                                      ByteArrayParcel _result)
                    throws RemoteException
            {
                boolean _bres;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(a0);
                    _data.writeInt(a1);
                    _data.writeInt(a2);
                    // Writes the length and then each element with flags 0; a null array is
                    // written as length -1.
                    _data.writeTypedArray(a3, 0);
                    _data.writeTypedArray(a4, 0);
                    if (a5 != null) {
                        _data.writeInt(1);
                        a5.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(Stub.TRANSACTION_runCommand, _data, _reply, 0);
                    _reply.readException();
                    // The first int is the boolean result and the second is the holder's flag,
                    // matching the stub's two writeInt calls.
                    _bres = (_reply.readInt() != 0);
                    if (_reply.readInt() != 0) {
                        _result.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _bres;
            }

            @Override
            public boolean checkPin(SessionRecord a0, Bundle a1,
                                    ByteArrayParcel _result) throws RemoteException
            {
                boolean _res;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Uses the same presence-flag encoding that the stub's checkPin case reads: 1
                    // followed by the record, or 0 alone.
                    if (a0 != null) {
                        _data.writeInt(1);
                        a0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    if (a1 != null) {
                        _data.writeInt(1);
                        a1.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    remote.transact(Stub.TRANSACTION_checkPin, _data, _reply, 0);
                    _reply.readException();
                    _res = (_reply.readInt() != 0);
                    if(_reply.readInt() != 0) {
                        _result.readFromParcel(_reply);
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _res;
            }

            @Override
            public int selectKey(char a0, Bundle a1,
                                 ByteArrayParcel _result) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Widens the char to an int for the wire; values 0 to 65535 map one to one, so
                    // 'M' is sent as 77.
                    _data.writeInt((int)a0);
                    if (a1 != null) {
                        _data.writeInt(1);
                        a1.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    remote.transact(Stub.TRANSACTION_selectKey, _data, _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        _result.readFromParcel(_reply);
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }
            @Override
            public byte[] readData(int a0, int a1, Bundle a2)
                    throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(a0);
                    _data.writeInt(a1);
                    if (a2 != null) {
                        _data.writeInt(1);
                        a2.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    remote.transact(Stub.TRANSACTION_readData, _data, _reply, 0);
                    _reply.readException();
                    // May be null if the service returned a null array.
                    _result = _reply.createByteArray();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public PinpadResult fetchResult(int x, byte[] bytes)
                    throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                PinpadResult _result;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(x);
                    _data.writeByteArray(bytes);
                    remote.transact(Stub.TRANSACTION_fetchResult, _data, _reply, 0);
                    _reply.readException();
                    // Flag 0 means the service returned null; otherwise a new PinpadResult is
                    // built from the reply.
                    if ((_reply.readInt() != 0)) {
                        _result = PinpadResult
                                .CREATOR.createFromParcel(_reply);
                    }
                    else {
                        _result = null;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] computeResult(int a0, SessionRecord a1, SessionRecord a2, ExtendedRecord a3, byte[] a4)
                    throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(a0);
                    // Three flagged objects in argument order, then the array; the stub reads a1,
                    // a2, a3 and a4 in exactly this sequence.
                    if (a1 != null) {
                        _data.writeInt(1);
                        a1.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    if (a2 != null) {
                        _data.writeInt(1);
                        a2.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    if (a3 != null) {
                        _data.writeInt(1);
                        a3.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(a4);
                    this.remote.transact(
                            Stub.TRANSACTION_computeResult,
                            _data, _reply, 0);
                    _reply.readException();
                    // May be null if the service returned a null array.
                    _result = _reply.createByteArray();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
