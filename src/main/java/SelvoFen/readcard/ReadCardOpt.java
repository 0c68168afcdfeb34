/*
 * Defines a card-reader and key-operation service that is called across processes through Android
 * Binder. The interface declares the calls, Stub is extended by the service to receive them, and
 * Proxy2 is what a client gets back to send them. A client obtains a ReadCardOpt from
 * Stub.asInterface. Each Proxy2 method packs its arguments into a Parcel under a numeric
 * transaction code, and Stub.onTransact unpacks them in the same order, calls the service's
 * implementation and writes the result back. When a transaction is not delivered, a proxy can hand
 * the call to the one fallback implementation registered through Stub.setDefaultImpl, which all
 * proxies share.
 */
package SelvoFen.readcard;

import SelvoFen.emvtypes.CodeRecord;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Read Card interface
 */
public interface ReadCardOpt extends IInterface {
    /**
     * Start to accept the card
     *
     * @param cardType           card type
     * @param callback           Check the result of the card monitoring
     * @param timeout_ms Timeout period, unit: ms
     */
    void startCardRead(int cardType, ReadCardCallback callback, int timeout_ms) throws RemoteException;

    /**
     * The record crosses as a presence flag followed by the record's own parcel form, so a null
     * record reaches the service as null. The returned int is the only output of this call.
     */
    int verifyCardData(CodeRecord codeRecord) throws RemoteException;

    /**
     * Exchange instructions with the card
     * @param type type
     * @param apduCmd instructions set, filled with the reply
     */
    int transmitData(int type, byte[] apduCmd) throws RemoteException;

    /**
     * Read card number
     *
     * @param keyIndex The key position
     * @param cardNO   Card number
     */
    int readTrack(int keyIndex, byte[] cardNO) throws RemoteException;

    /**
     * Read IC card serial number
     *
     * @param keyIndex The key position
     * @param cardNO   Card number
     */
    int readChip(int keyIndex, byte[] cardNO) throws RemoteException;

    /**
     * Reading magnetic stripe card number
     *
     * @param keyIndex The key position
     * @param cardNO   Card number
     */
    int readMagnetic(int keyIndex, byte[] cardNO) throws RemoteException;

    /**
     * Calculate the MAC of the data
     *
     * @param keyId Key id to use
     * @param inputData Data to calculate MAC
     * @param outMAC Calculated MAC data
     * */
    int calculateMac(int keyId, byte[] inputData, byte[] outMAC) throws RemoteException;

    /**
     * Get card slot status
     *
     * @param slot Card slot
     */
    int getStatus(int slot) throws RemoteException;

    /**
     * Generate a MAC over the input data
     *
     * @param uuid     uuid
     * @param input    Input data of mac
     * @param outmac   Send the result after calculating the mac
     */
    int generateMac(int uuid, byte[] input, byte[] outmac) throws RemoteException;

    /**
     * Setting up the monitoring card slot status callback
     *
     * @param slot card slot
     * @param cardSlotCheckCallback check card callback result
     * @param timeout_ms time out, unit: ms
     */
    void setListener(int slot, CheckCardCallback cardSlotCheckCallback, int timeout_ms) throws RemoteException;

    /**
     * Stop accepting the card
     */
    void cancel() throws RemoteException;

    /**
     * Get the insertion state of the card slot
     *
     * @param slot card slot
     */
    int getState(int slot) throws RemoteException;

    /**
     * Stop searching for card
     *
     * @param cardType card type
     * @param callback Check the result of the card monitoring
     * @param timeout_ms    Timeout period, unit: ms
     */
    void stopCardRead(int cardType, ReadCardCallback callback, int timeout_ms) throws RemoteException;

    /**
     * Verify the MAC of the data
     *
     * @param pack    Message block
     * @param signout Output data
     */
    int verifyMac(int uuid, byte[] pack, byte[] signout) throws RemoteException;

    /**
     * Data decryption
     *
     * @param indata   Input data, filled with the reply
     * @param outdata  Output data, filled with the reply
     */
    int decryptBlock(int uuid, byte[] indata, byte[] outdata) throws RemoteException;

    /**
     * Data encryption
     *
     * @param indata   Input data, filled with the reply
     */
    int encryptBlock(int uuid, int alg, byte[] indata) throws RemoteException;

    /**
     * Implementation that does nothing: every int method returns 0, every void method returns at
     * once, and no array passed in is touched. Registered through Stub.setDefaultImpl, it makes
     * undelivered proxy calls quietly yield 0 instead of reading an empty reply.
     */
    class DefaultImpl implements ReadCardOpt {
        @Override
        public void startCardRead(int cardType, ReadCardCallback callback, int timeout_ms) throws RemoteException {
        }

        @Override
        public int verifyCardData(CodeRecord codeRecord) throws RemoteException {
            // A constant 0 is returned whatever the record holds, including null.
            return 0;
        }

        @Override
        public int transmitData(int type, byte[] apduCmd) throws RemoteException {
            // The command buffer is left as given, so a caller sees its own command bytes rather
            // than a response.
            return 0;
        }

        @Override
        public int readTrack(int keyIndex, byte[] cardNO) throws RemoteException {
            return 0;
        }

        @Override
        public int readChip(int keyIndex, byte[] cardNO) throws RemoteException {
            return 0;
        }

        @Override
        public int readMagnetic(int keyIndex, byte[] cardNO) throws RemoteException {
            return 0;
        }

        @Override
        public int calculateMac(int keyId, byte[] inputData, byte[] outMAC) throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus(int slot) throws RemoteException {
            return 0;
        }

        @Override
        public int generateMac(int uuid, byte[] input, byte[] outmac) throws RemoteException {
            return 0;
        }

        @Override
        public int verifyMac(int uuid, byte[] pack, byte[] signout) throws RemoteException {
            return 0;
        }

        @Override
        public int decryptBlock(int uuid, byte[] indata, byte[] outdata) throws RemoteException {
            return 0;
        }

        @Override
        public int encryptBlock(int uuid, int alg, byte[] indata) throws RemoteException {
            return 0;
        }

        @Override
        public void setListener(int slot, CheckCardCallback cardSlotCheckCallback, int timeout_ms) throws RemoteException {
        }

        @Override
        public void cancel() throws RemoteException {
        }

        @Override
        public int getState(int slot) throws RemoteException {
            return 0;
        }

        @Override
        public void stopCardRead(int cardType, ReadCardCallback callback, int timeout_ms) throws RemoteException {

        }

        /**
         * Returning null means no Binder stands behind this object, so it cannot be sent to
         * another process, and Stub.asInterface on its result would also give null.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * An abstract class that inherits from the Binder class and implements the ReadCardOpt interface
     * This class is the local interface of the service end, which is used to write
     * the ReadCardOpt interface, which is called through Binder
     */
    abstract class Stub extends Binder implements ReadCardOpt {

        /**
         * Constructor
         * Attach an ReadCardOpt interface to this Binder object,
         * this description can be queried through queryLocalInterface
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, so
            // asInterface in the same process returns this object itself. Without it, even local
            // callers would be wrapped in Proxy2 and go through transactions.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Use this method to convert the Binder object of the service end to the
         * client end to access the ReadCardOpt interface. It is divided into two cases:
         * one is to call in the same process, no IPC is required at this time,
         * and the local object is returned directly; the other is to call in a different process,
         * and the Proxy object is returned
         *
         * @param obj Service end Binder object
         */
        public static ReadCardOpt asInterface(IBinder obj) {
            // A null binder, for example from a service that is not bound, gives a null interface
            // rather than a proxy, so callers must check the result before use.
            if (obj == null) {
                return null;
            }
            // A non-null local interface comes back only when the binder lives in this process and
            // was registered under the same descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The type check keeps a local object registered under this name but of another
            // interface type from being cast and used as a ReadCardOpt.
            if (iin != null && iin instanceof ReadCardOpt) {
                return (ReadCardOpt) iin;
            }

            // Any other binder, typically one from another process, is wrapped so that each call
            // becomes a transaction on it. A new Proxy2 is made on every call here, but they all
            // share the static fallback.
            return new Proxy2(obj);
        }

        /**
         * Sets the implementation used when a transaction cannot be delivered; only the first one is kept
         *
         * @return true if the implementation was set
         */
        public static boolean setDefaultImpl(ReadCardOpt impl) {
            // The slot is a static field of Proxy2 and is shared by every proxy in the process. A
            // null argument or an already filled slot leaves it unchanged and returns false, so a
            // later registration never replaces the first one.
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * should be called to get the default implementation of ReadCardOpt
         * @return the default implementation of ReadCardOpt
         */
        public static ReadCardOpt getDefaultImpl() {
            // May return null. Each Proxy2 method checks this before it chooses between reading
            // the reply and calling the fallback.
            return Proxy2.sDefaultImpl;
        }

        /**
         * The name of AIDL
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.readcard.ReadCardOpt";

        /**
         * 各个方法的句柄
         */
        public static final int TRANSACTION_startCardRead = 1;
        /**
         * Each code picks one method on the receiving side, and nothing else in the parcel says
         * which call it is. Client and service must therefore agree on every value. The numbering
         * starts at 1, which is IBinder.FIRST_CALL_TRANSACTION, and does not follow the order in
         * which the interface declares its methods.
         */
        public static final int TRANSACTION_stopCardRead = 2;
        public static final int TRANSACTION_cancel = 3;
        public static final int TRANSACTION_decryptBlock = 4;
        public static final int TRANSACTION_getState = 5;
        public static final int TRANSACTION_encryptBlock = 6;
        public static final int TRANSACTION_readTrack = 7;
        public static final int TRANSACTION_readMagnetic = 8;
        public static final int TRANSACTION_readChip = 9;
        public static final int TRANSACTION_transmitData = 10;
        public static final int TRANSACTION_verifyCardData = 11;
        public static final int TRANSACTION_generateMac = 12;
        public static final int TRANSACTION_getStatus = 13;
        public static final int TRANSACTION_setListener = 14;
        public static final int TRANSACTION_verifyMac = 15;
        /**
         * This is the highest code in use. A new method needs an unused code, a matching case in
         * onTransact, and a Proxy2 method that writes its arguments in the order that case reads
         * them.
         */
        public static final int TRANSACTION_calculateMac = 16;

        /**
         * 继承于 IInterface.父类方法，用于标记
         */
        @Override
        public IBinder asBinder() {
            // Returning this lets the service hand itself out as a binder, for example from a
            // bound service's onBind, and lets a same-process asInterface find it locally.
            return this;
        }

        /**
         * Binder中执行并且接收数据函数，通过用户传入函数执行句柄，执行不同的功能
         *
         * @param code    函数执行句柄
         * @param data    传入的数据
         * @param reply   返回的数据
         * @param flags   执行解构0是阻塞传输反之非阻塞
         *
         * 以下每一个需要实现的函数都是通过一个执行句柄区分，该句柄置成静态变量来保证唯一性
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every case except INTERFACE_TRANSACTION first calls enforceInterface. It checks that
            // the caller's parcel starts with this same descriptor as interface token and throws
            // otherwise, so a parcel meant for another interface is rejected before any argument
            // is read.
            String descriptor = DESCRIPTOR;

            // These two locals are shared by all cases. Only verifyCardData uses _arg0, while the
            // other cases declare their own locals inside their braces.
            CodeRecord _arg0;
            int _result;

            switch (code) {
                // Standard code by which a remote side asks which interface a binder implements.
                // The reply carries only the descriptor, with no exception marker in front of it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_startCardRead: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    ReadCardCallback _arg1_;
                    // The callback arrives as a binder and is turned back into a ReadCardCallback.
                    // The reads follow the proxy's write order: card type, then callback, then
                    // timeout.
                    _arg1_ = ReadCardCallback.ReadCardCallbackStub.asInterface(data.readStrongBinder());
                    int _arg2_ = data.readInt();
                    this.startCardRead(_arg0_, _arg1_, _arg2_);
                    // Void methods still write the no-exception marker, which Proxy2 consumes with
                    // readException before it returns.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopCardRead: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    ReadCardCallback _arg1_;
                    _arg1_ = ReadCardCallback.ReadCardCallbackStub.asInterface(data.readStrongBinder());
                    int _arg2_ = data.readInt();
                    this.stopCardRead(_arg0_, _arg1_, _arg2_);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancel: {
                    data.enforceInterface(descriptor);
                    this.cancel();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_decryptBlock: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    // Both arrays arrive with their full contents. After the call both are written
                    // back in the same order, so changes the implementation makes to either array
                    // reach the caller.
                    byte[] _arg1__ = data.createByteArray();
                    byte[] _arg2__ = data.createByteArray();
                    _result = this.decryptBlock(_arg0_, _arg1__, _arg2__);
                    reply.writeNoException();
                    // Reply order is marker, then result, then arrays. The proxy reads them in
                    // exactly that order, so adding or reordering a field must be done on both
                    // sides.
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1__);
                    reply.writeByteArray(_arg2__);
                    return true;
                }
                case TRANSACTION_getState: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    _result = this.getState(_arg0_);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_encryptBlock: {
                    data.enforceInterface(descriptor);
                    // Reads uuid, then alg, then the data array. Only the data array is sent back
                    // after the result, so it serves as both input and output.
                    int _Info0 = data.readInt();
                    int _arg1__ = data.readInt();
                    byte[] _arg2__ = data.createByteArray();
                    _result = this.encryptBlock(_Info0, _arg1__, _arg2__);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg2__);
                    return true;
                }
                case TRANSACTION_readTrack: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1__ = data.createByteArray();
                    // The card number array is sent with its contents and returned after the call,
                    // so whatever the implementation writes into it reaches the caller's cardNO.
                    _result = this.readTrack(_arg0_, _arg1__);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1__);
                    return true;
                }
                case TRANSACTION_readMagnetic: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1__ = data.createByteArray();
                    _result = this.readMagnetic(_arg0_, _arg1__);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1__);
                    return true;
                }
                case TRANSACTION_readChip: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1__ = data.createByteArray();
                    // This case is handled the same way as readTrack and readMagnetic: key index
                    // in, one in-out array back after the result.
                    _result = this.readChip(_arg0_, _arg1__);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1__);
                    return true;
                }
                case TRANSACTION_transmitData: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1__ = data.createByteArray();
                    // The command bytes come in, and the same array goes back after the call. Its
                    // length never changes, so any response must fit in the buffer size the caller
                    // sent.
                    _result = this.transmitData(_arg0_, _arg1__);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg1__);
                    return true;
                }
                case TRANSACTION_verifyCardData: {
                    data.enforceInterface(descriptor);
                    // A leading 0 means the proxy passed null. Any other value means a CodeRecord
                    // follows, built with its CREATOR, so this read must stay in step with
                    // CodeRecord.writeToParcel.
                    if (0 != data.readInt()) {
                        _arg0 = CodeRecord.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    _result = this.verifyCardData(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_generateMac: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1_ = data.createByteArray();
                    // 输出数组只传长度，负数表示null
                    int _arg2_length = data.readInt();
                    // Example: a caller buffer of 8 bytes arrives as the length 8 and becomes a
                    // zero-filled byte[8] for the implementation. A length of -1 keeps the
                    // argument null.
                    byte[] _arg2_ = null;
                    if (_arg2_length >= 0) {
                        _arg2_ = new byte[_arg2_length];
                    }
                    _result = this.generateMac(_arg0_, _arg1_, _arg2_);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The allocated array goes back with whatever the implementation wrote into
                    // it. When it is still null, writeByteArray writes a -1 length in its place.
                    reply.writeByteArray(_arg2_);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    // Slot number in, one int back; there are no arrays and no callbacks.
                    _result = this.getStatus(_arg0_);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setListener: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    CheckCardCallback _arg1_;
                    // The slot-check callback arrives as a binder and is turned back into a
                    // CheckCardCallback, read between the slot and the timeout as the proxy wrote
                    // them.
                    _arg1_ = CheckCardCallback.CheckCardCallbackStub.asInterface(data.readStrongBinder());
                    int _arg2_ = data.readInt();
                    this.setListener(_arg0_, _arg1_, _arg2_);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_verifyMac: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1_ = data.createByteArray();
                    int _arg2_length = data.readInt();
                    byte[] _arg2_ = null;
                    // Same scheme as generateMac: only a length came in, so the implementation
                    // fills a fresh zeroed array that is then returned after the result.
                    if (_arg2_length >= 0) {
                        _arg2_ = new byte[_arg2_length];
                    }
                    _result = this.verifyMac(_arg0_, _arg1_, _arg2_);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg2_);
                    return true;
                }
                case TRANSACTION_calculateMac: {
                    data.enforceInterface(descriptor);
                    int _arg0_ = data.readInt();
                    byte[] _arg1_ = data.createByteArray();
                    int _arg2_length = data.readInt();
                    byte[] _arg2_ = null;
                    // Same output-only buffer scheme as generateMac and verifyMac. The MAC buffer
                    // is sized by the caller and allocated here.
                    if (_arg2_length >= 0) {
                        _arg2_ = new byte[_arg2_length];
                    }
                    _result = this.calculateMac(_arg0_, _arg1_, _arg2_);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg2_);
                    return true;
                }

                default:
                    // Codes this interface does not know go to Binder's own handling. It answers
                    // standard system codes and returns false for the rest, which makes the
                    // caller's transact return false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The Proxy class implements the ReadCardOpt interface
         * and is used to manage remote objects on the client side of the IPC
         * communication
         *
         *  通过asInterface获取到该本地Proxy，传输失败时交给getDefaultImpl返回的默认实现处理
         */
        public static class Proxy2 implements ReadCardOpt {
            /**
             * Static, so one fallback serves every Proxy2 in the process; Stub.setDefaultImpl is
             * what sets it.
             */
            public static ReadCardOpt sDefaultImpl;

            /**
             * The service's binder. Every method transacts on it and asBinder returns it, so the
             * proxy can be passed on to other processes as the same service.
             */
            public IBinder mRemote;

            /**
             * The binder is kept as given. Stub.asInterface only ever passes a non-null one.
             */
            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same descriptor each method writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Start to capture the card
             *
             * @param cardType           card type
             * @param callback           Check the result of the card monitoring
             * @param timeout_ms Timeout period, unit: ms
             */
            @Override
            public void startCardRead(int cardType, ReadCardCallback callback, int timeout_ms) throws RemoteException {
                // 创建两个序列化的Parcel的代理对象
                Parcel _data = Parcel.obtain();
                // Parcels come from a pool and must be handed back through recycle. The finally
                // block does this on every path, including early returns from inside try and
                // thrown exceptions.
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first so that the service's enforceInterface
                    // accepts the parcel.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cardType);
                    // The callback travels as its binder, and a null callback is written as a null
                    // binder. The service side turns that binder back into a callback object.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    _data.writeInt(timeout_ms);
                    // mRemote是Stub的BinderProxy类，执行transact回调Binder的execTransact方法
                    // TRANSACTION_startCardRead指定调用的是哪个方法
                    if (mRemote.transact(TRANSACTION_startCardRead, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        // Example: if transact returns true, or returns false with no fallback
                        // registered, the reply is read, and readException rethrows any exception
                        // the service wrote. Only false with a fallback present sends the call to
                        // the fallback; with a DefaultImpl this makes the call do nothing.
                        _reply.readException();
                        return;
                    }
                    // 传输失败时交给默认实现处理
                    ReadCardOpt.Stub.getDefaultImpl().startCardRead(cardType, callback, timeout_ms);
                } finally {
                    // 回收Parcel资源
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int verifyCardData(CodeRecord record) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the record, or 0 for null. This matches the flag the
                    // service reads before deciding whether to build a CodeRecord.
                    if ((record != null)) {
                        _data.writeInt(1);
                        record.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (mRemote.transact(TRANSACTION_verifyCardData, _data, _reply, 0) ||
                            ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        // The fallback receives the caller's own record object, not one rebuilt
                        // from the parcel.
                        _result = ReadCardOpt.Stub.getDefaultImpl().verifyCardData(record);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Exchange instructions with the card
             *
             * @param type     type
             * @param apduCmd instructions set, filled with the reply
             */
            @Override
            public int transmitData(int type, byte[] apduCmd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // The whole command array is sent, not just its length, because the service
                    // uses its contents as input.
                    _data.writeByteArray(apduCmd);
                    if (mRemote.transact(TRANSACTION_transmitData, _data, _reply, 0) ||
                            ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // readByteArray copies the reply into apduCmd in place and expects the
                        // same length. This holds because the service returns the very array it
                        // built from the request.
                        _reply.readByteArray(apduCmd);
                    } else {
                        // This fallback returns from inside try, and the finally block still
                        // recycles both parcels before the value reaches the caller.
                        return ReadCardOpt.Stub.getDefaultImpl().transmitData(type, apduCmd);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int readTrack(int keyIndex, byte[] cardNO) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex);
                    _data.writeByteArray(cardNO);
                    if (mRemote.transact(TRANSACTION_readTrack, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // Whatever the service wrote into its copy of the card number array is
                        // copied back into cardNO.
                        _reply.readByteArray(cardNO);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().readTrack(keyIndex, cardNO);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int readChip(int keyIndex, byte[] cardNO) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex);
                    _data.writeByteArray(cardNO);
                    if (mRemote.transact(TRANSACTION_readChip, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // Same in-place copy as readTrack, so the caller sees the chip result in
                        // its own cardNO array.
                        _reply.readByteArray(cardNO);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().readChip(keyIndex, cardNO);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int readMagnetic(int keyIndex, byte[] cardNO) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex);
                    _data.writeByteArray(cardNO);
                    if (mRemote.transact(TRANSACTION_readMagnetic, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // Same in-place copy into cardNO as the other card-number reads.
                        _reply.readByteArray(cardNO);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().readMagnetic(keyIndex, cardNO);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int calculateMac(int keyId, byte[] inputData, byte[] outMAC) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyId);
                    _data.writeByteArray(inputData);
                    // Only the buffer size is sent, or -1 for null. The service allocates its own
                    // array of that size, so outMAC's current bytes never leave this process.
                    if (outMAC == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(outMAC.length);
                    }
                    if (mRemote.transact(TRANSACTION_calculateMac, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // The MAC is copied into outMAC in place. The reply array has the length
                        // outMAC had, so the copy lines up.
                        _reply.readByteArray(outMAC);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().calculateMac(keyId, inputData, outMAC);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override
            public int getStatus(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    if (mRemote.transact(TRANSACTION_getStatus, _data, _reply, 0) ||
                            ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        // This fallback stores into _result and falls through to the common
                        // return, where the others return directly; both ways the parcels are
                        // recycled first.
                        _result = ReadCardOpt.Stub.getDefaultImpl().getStatus(slot);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int generateMac(int uuid, byte[] input, byte[] outmac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uuid);
                    _data.writeByteArray(input);
                    // Example: a 16-byte outmac sends the length 16, the service allocates
                    // byte[16], and after the call those 16 bytes are copied back into outmac.
                    if (outmac == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(outmac.length);
                    }
                    if (mRemote.transact(TRANSACTION_generateMac, _data, _reply, 0) ||
                            ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // Copies the returned bytes into the caller's outmac, whose length matches
                        // the one sent.
                        _reply.readByteArray(outmac);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().generateMac(uuid, input, outmac);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stopCardRead(int cardType, ReadCardCallback callback, int timeout_ms) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cardType);
                    // The arguments are written in the same order as startCardRead: card type,
                    // callback binder, timeout.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    _data.writeInt(timeout_ms);
                    if (mRemote.transact(TRANSACTION_stopCardRead, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        // With a fallback registered and the transaction not delivered, the
                        // original callback object is passed on unchanged.
                        ReadCardOpt.Stub.getDefaultImpl().stopCardRead(cardType, callback, timeout_ms);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int verifyMac(int uuid, byte[] pack, byte[] signout) throws RemoteException {
                // 创建两个序列化的Parcel的代理对象
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uuid);
                    _data.writeByteArray(pack);
                    // 输出数组只写入长度
                    if (signout == null) {
                        // Example: a 4-byte signout sends the length 4, and the service allocates
                        // byte[4] and returns it after the result. A null signout sends -1, and
                        // the service passes null to verifyMac.
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(signout.length);
                    }
                    // mRemote是Stub的BinderProxy类
                    // 执行transact回调Binder的execTransact方法
                    // 这个方法的参数是上面赋值的Parcel代理对象
                    if (mRemote.transact(TRANSACTION_verifyMac, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // Copies the returned bytes into signout, so the output appears in the
                        // caller's own array.
                        _reply.readByteArray(signout);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().verifyMac(uuid, pack, signout);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setListener(int slot, CheckCardCallback cardSlotCheckCallback, int timeout_ms) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    // The listener travels as its binder, and null becomes a null binder,
                    // mirroring the callback handling in startCardRead.
                    _data.writeStrongBinder((cardSlotCheckCallback != null ? cardSlotCheckCallback.asBinder() : null));
                    _data.writeInt(timeout_ms);
                    if (mRemote.transact(TRANSACTION_setListener, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        ReadCardOpt.Stub.getDefaultImpl().setListener(slot, cardSlotCheckCallback, timeout_ms);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent. The reply still carries the exception
                    // marker that readException checks.
                    if (mRemote.transact(TRANSACTION_cancel, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        // The fallback is called only when the transaction was not delivered and a
                        // default implementation exists.
                        ReadCardOpt.Stub.getDefaultImpl().cancel();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getState(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(slot);
                    if (mRemote.transact(TRANSACTION_getState, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        // Returns the fallback's value directly, while the common return below is
                        // used only after the reply has been read.
                        return ReadCardOpt.Stub.getDefaultImpl().getState(slot);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int encryptBlock(int uuid, int alg, byte[] in) throws RemoteException {
                // 创建两个序列化的Parcel的代理对象
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uuid);
                    _data.writeInt(alg);
                    // The data array is sent with its contents and is the only array in this call.
                    _data.writeByteArray(in);
                    // mRemote是Stub的BinderProxy类
                    // 执行transact回调Binder的execTransact方法
                    // 这个方法的参数是上面赋值的Parcel代理对象
                    if (mRemote.transact(TRANSACTION_encryptBlock, _data, _reply, 0)
                            || ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        // Whatever the service wrote into its copy overwrites in, so input and
                        // output share one buffer whose length does not change.
                        _reply.readByteArray(in);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().encryptBlock(uuid, alg, in);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int decryptBlock(int uuid, byte[] in, byte[] out) throws RemoteException {
                // 创建两个序列化的Parcel的代理对象
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uuid);
                    _data.writeByteArray(in);
                    // Unlike the MAC methods, out is sent with its full contents rather than only
                    // its length. The service therefore receives whatever out held before the
                    // call.
                    _data.writeByteArray(out);
                    // mRemote是Stub的BinderProxy类，执行transact回调Binder的execTransact方法
                    // 这个方法的参数是上面赋值的Parcel代理对象
                    if (mRemote.transact(TRANSACTION_decryptBlock, _data, _reply, 0) ||
                            ReadCardOpt.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                        _reply.readByteArray(in);
                        // Both arrays are copied back into the caller's buffers in the same order
                        // the service wrote them, in first and then out.
                        _reply.readByteArray(out);
                    } else {
                        return ReadCardOpt.Stub.getDefaultImpl().decryptBlock(uuid, in, out);
                    }
                } finally {
                    // 回收Parcel资源
                    _reply.recycle();
                    _data.recycle();
                }
                // Reached only after the reply was read; the fallback path returned earlier from
                // inside try.
                return _result;
            }

        }
    }
}
