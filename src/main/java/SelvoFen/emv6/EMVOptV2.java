/*
 * Defines a Binder IPC contract for an EMV card-payment kernel, together with the client-side and
 * server-side code that carries each call between processes. A caller obtains an EMVOptV2 through
 * EMVOptV2Stub.asInterface. A binder that lives in the same process yields the implementing object
 * itself. A remote binder is wrapped in EMVOptV2Proxy, which flattens the arguments into a Parcel,
 * sends them under a numeric transaction code and unpacks the reply. On the service side, a
 * subclass of EMVOptV2Stub receives that parcel in onTransact, rebuilds the arguments in the same
 * order, calls its own implementation and writes the result back. Proxy and stub share the
 * descriptor string, the 38 transaction codes and the exact write/read order of the arguments, so
 * a change on one side must be mirrored on the other. A process-wide fallback, set at most once,
 * handles calls that the far side reports as unhandled, and Default is an implementation that does
 * nothing.
 */
package SelvoFen.emv6;

import SelvoFen.emv5.CaPublicKey;
import SelvoFen.emv5.EmvAid;
import SelvoFen.emv5.EmvConfig;
import SelvoFen.emv5.KeyConfig;
import SelvoFen.emv5.PinParams;
import SelvoFen.emv5.StartParams;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * AIDL-based EMV Kernel Interface
 */
public interface EMVOptV2 extends IInterface {
   
   /**
    * Sent as a one-way call under code 8, so the proxy returns without any reply. The listener
    * crosses the process boundary as its binder, and the stub rebuilds it with
    * EmvListener.Stub.asInterface. Results of the transaction can therefore reach the caller only
    * through that listener, never through this call.
    */
   void startTransaction(StartParams params, EmvListener callback) throws RemoteException;
   /**
    * Also one-way, under code 23. The Bundle travels as a copy behind a 1/0 presence marker. A
    * null Bundle arrives on the far side as null rather than as an empty Bundle.
    */
   void startWithCallback(Bundle options, EmvListener callback) throws RemoteException;
   /**
    * Two-way, like every int-returning method here: the proxy waits, reads the exception header
    * and then the int. A null EmvAid is sent as marker 0 and handed to the implementation as null.
    */
   int startEmv(EmvAid emvAid) throws RemoteException;
   int startProcess(EmvConfig config) throws RemoteException;
   int selectApp(String aid) throws RemoteException;
   
   /**
    * Key and value are written in that order and read back by the stub in the same order. Only
    * their position in the parcel tells them apart, so swapping the order on one side alone would
    * silently swap their meaning.
    */
   int setParam(String key, String value) throws RemoteException;
   int setTransParams(CaPublicKey publicKey) throws RemoteException;
   /**
    * Returns nothing, yet it is a two-way call under code 27. The proxy waits for the reply and
    * rethrows any exception the service reports, unlike the one-way setters declared below.
    */
   void setExtra(Bundle extra) throws RemoteException;
   int setPinParams(PinParams pinParams) throws RemoteException;
   int loadConfig(KeyConfig config) throws RemoteException;
   int checkConfig(KeyConfig config) throws RemoteException;
   /**
    * setCardMode, setOption, setFlag, setCurrency, setCountry and setTimeout are all sent one-way
    * with int arguments. The proxy does not wait for the service, and a failure on the far side is
    * not reported back to the caller.
    */
   void setCardMode(int mode) throws RemoteException;
   /**
    * The two ints are written in argument order under code 15 and read back by position. Nothing
    * else pairs them, so both sides must keep the same order.
    */
   void setOption(int option, int value) throws RemoteException;
   void setFlag(int flag) throws RemoteException;
   void setCurrency(int currency) throws RemoteException;
   void setCountry(int countryCode) throws RemoteException;
   void setTimeout(int timeout) throws RemoteException;
   
   /**
    * getState and getStatus carry no arguments and differ only in their transaction code, 6 versus
    * 7. Which value each one returns is decided entirely by the implementation.
    */
   int getState() throws RemoteException;
   int getStatus() throws RemoteException;
   /**
    * The Bundle is in/out. The proxy sends a copy, the stub hands its rebuilt copy to the
    * implementation and returns it, and the proxy loads the returned contents into the caller's
    * own Bundle object.
    */
   int getInfo(Bundle info) throws RemoteException;
   /**
    * Unlike getInfo, only the int comes back. The Bundle reaches the implementation as a copy, and
    * any changes made to it there are not copied into the caller's Bundle.
    */
   int getResult(Bundle result) throws RemoteException;
   /**
    * One-way under code 22, so the caller gets no confirmation that the value arrived.
    */
   void setResult(int result) throws RemoteException;
   
   /**
    * The byte array is in/out. It is sent whole, the implementation fills the stub's copy, and
    * that copy is read back into the caller's array. This relies on the returned length matching
    * the original, which holds because the stub returns the same array it created from the
    * request.
    */
   int readTlv(int tagCount, String tagList, byte[] buffer) throws RemoteException;
   /**
    * The buffer is handled the same way as in readTlv. The string array is input only and is not
    * read back.
    */
   int getTlvs(int tagCount, String[] tagList, byte[] buffer) throws RemoteException;
   /**
    * One-way under code 11. The int and both strings are sent in argument order, and nothing comes
    * back.
    */
   void setTlv(int tagCount, String tagList, String values) throws RemoteException;
   /**
    * Of the four arguments, only the byte buffer is copied back into the caller's array. Both
    * string arrays are input only, even though the second one is sent over as well.
    */
   int getTags(int tagCount, String[] tagList, String[] tagData, byte[] buffer) throws RemoteException;
   /**
    * One-way under code 12. The two string arrays are written one after the other, so any pairing
    * of a tag with its value by index is left to the implementation.
    */
   void setTags(int tagCount, String[] tagList, String[] dataValues) throws RemoteException;
   int getTagLength(int tagId) throws RemoteException;
   /**
    * The Bundle is output only. The proxy does not send it; the stub gives the implementation a
    * fresh empty Bundle and always returns it. Its contents are then loaded into the caller's
    * Bundle.
    */
   int getTagValues(int tagCount, String[] tagList, Bundle values) throws RemoteException;
   
   /**
    * The list is in/out. It is sent as a string list, and the strings the service returns replace
    * its contents through Parcel.readStringList.
    */
   int listKeys(int index, List<String> keyList) throws RemoteException;
   /**
    * setKeyIndex and setEncryptMode are one-way under codes 38 and 37. Both sides name these codes
    * through constants rather than literals.
    */
   void setKeyIndex(int index) throws RemoteException;
   void setEncryptMode(int mode) throws RemoteException;
   
   /**
    * Handles its list the same way as listKeys: sent as a string list, then refilled from the
    * reply.
    */
   int listAids(int index, List<String> aidList) throws RemoteException;
   
   int getLastError() throws RemoteException;
   /**
    * The string is passed over as-is, and a null string is sent as null. Only the int result
    * returns.
    */
   int checkFile(String filePath) throws RemoteException;
   /**
    * The array is in/out like readTlv's buffer. Whatever the implementation writes into the stub's
    * copy is copied back into the caller's array.
    */
   int checkSum(byte[] buffer) throws RemoteException;
   /**
    * The amount is written with writeLong and read with readLong, so its full 64-bit range
    * survives the call, while the result is an int.
    */
   int setAmount(long amount) throws RemoteException;
   /**
    * Returns nothing but is two-way, so the caller blocks until the service has handled it and
    * sees any exception the service reports.
    */
   void reset() throws RemoteException;

    /**
     * Server-side base class. A service subclasses it and implements the EMVOptV2 methods. The
     * Binder framework routes each incoming parcel to onTransact, which decodes the parcel and
     * calls those methods on this same object.
     */
    public static abstract class EMVOptV2Stub extends Binder implements EMVOptV2 {
        /**
         * Interface token. Each proxy call writes it first, and each stub case checks it with
         * enforceInterface; asInterface also uses it to find a local implementation. The proxy
         * writes the same text as a literal instead of using this constant, so the two must stay
         * equal.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2";
        /**
         * One code per interface method, numbered 1 to 38. The proxy and onTransact spell most
         * codes as literals and use these names only for getTagValues, setEncryptMode and
         * setKeyIndex. A code changed here must therefore also be changed wherever it appears as a
         * literal.
         */
        public static final int TRANSACTION_checkConfig = 31;
        public static final int TRANSACTION_checkFile = 26;
        public static final int TRANSACTION_checkSum = 33;
        public static final int TRANSACTION_getInfo = 24;
        public static final int TRANSACTION_getLastError = 29;
        public static final int TRANSACTION_getResult = 35;
        public static final int TRANSACTION_getState = 6;
        public static final int TRANSACTION_getStatus = 7;
        public static final int TRANSACTION_getTagLength = 34;
        public static final int TRANSACTION_getTagValues = 36;
        public static final int TRANSACTION_getTags = 19;
        public static final int TRANSACTION_getTlvs = 10;
        public static final int TRANSACTION_listAids = 20;
        public static final int TRANSACTION_listKeys = 28;
        public static final int TRANSACTION_loadConfig = 30;
        public static final int TRANSACTION_readTlv = 9;
        public static final int TRANSACTION_reset = 21;
        public static final int TRANSACTION_selectApp = 2;
        public static final int TRANSACTION_setAmount = 32;
        public static final int TRANSACTION_setCardMode = 14;
        public static final int TRANSACTION_setCountry = 18;
        public static final int TRANSACTION_setCurrency = 17;
        public static final int TRANSACTION_setEncryptMode = 37;
        public static final int TRANSACTION_setExtra = 27;
        public static final int TRANSACTION_setFlag = 16;
        public static final int TRANSACTION_setKeyIndex = 38;
        public static final int TRANSACTION_setOption = 15;
        public static final int TRANSACTION_setParam = 4;
        public static final int TRANSACTION_setPinParams = 25;
        public static final int TRANSACTION_setResult = 22;
        public static final int TRANSACTION_setTags = 12;
        public static final int TRANSACTION_setTimeout = 13;
        public static final int TRANSACTION_setTlv = 11;
        public static final int TRANSACTION_setTransParams = 3;
        public static final int TRANSACTION_startEmv = 1;
        public static final int TRANSACTION_startProcess = 5;
        public static final int TRANSACTION_startTransaction = 8;
        public static final int TRANSACTION_startWithCallback = 23;

        public static class EMVOptV2Proxy implements EMVOptV2 {
            /**
             * Process-wide fallback shared by all proxies. It is consulted only when transact
             * returns false, and setDefaultImpl lets it be set at most once.
             */
            public static EMVOptV2 sDefaultImpl;
            /**
             * The binder every call is sent through, as handed to the constructor by asInterface.
             */
            public IBinder mRemote;

            public EMVOptV2Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token text that each call writes as its first request field.
             */
            public String getInterfaceDescriptor() {
                return EMVOptV2Stub.DESCRIPTOR;
            }

            @Override
            public int startEmv(EmvAid aid) throws RemoteException {
                // Every two-way method follows this pattern: take request and reply parcels from
                // the pool, write the token and arguments, transact with flags 0 so the call
                // waits, then read the exception header before any result. The finally block
                // returns both parcels to the pool on every path, including when an exception is
                // thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // Nullable parcelables get a 1 or 0 prefix so the stub knows whether a body
                     // follows. The stub reads this marker before calling
                     // CREATOR.createFromParcel.
                     if (aid != null) {
                        _data.writeInt(1);
                        aid.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     // transact returns false when the receiving onTransact reports the code as
                     // unhandled. Only in that case, and only if a fallback has been installed, is
                     // the call rerouted to the fallback with the original arguments.
                     if (!this.mRemote.transact(1, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().startEmv(aid);
                     }
                     // readException rethrows an exception the service reported in place of a
                     // result. It must come before readInt because that header sits in front of
                     // the value in the reply.
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int selectApp(String aid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // writeString also accepts null, and the stub's readString then returns null.
                     _data.writeString(aid);
                     if (!this.mRemote.transact(2, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().selectApp(aid);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setTransParams(CaPublicKey currencyconfig) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (currencyconfig != null) {
                        _data.writeInt(1);
                        currencyconfig.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(3, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().setTransParams(currencyconfig);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setParam(String param, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // The order here must match the two readString calls in the stub's case 4.
                     _data.writeString(param);
                     _data.writeString(value);
                     if (!this.mRemote.transact(4, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().setParam(param, value);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int startProcess(EmvConfig emvConfig) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (emvConfig != null) {
                        _data.writeInt(1);
                        emvConfig.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(5, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().startProcess(emvConfig);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (!this.mRemote.transact(6, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getState();
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (!this.mRemote.transact(7, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getStatus();
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startTransaction(StartParams params,  EmvListener callback) throws RemoteException {
                // One-way calls obtain no reply parcel. transact is given null for the reply and
                // flag 1, IBinder.FLAG_ONEWAY, so nothing is read back and only the request parcel
                // is recycled.
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     // What crosses the process boundary is the listener's binder, not the
                     // listener object. Callbacks from the service therefore travel back through
                     // it, and a null listener is sent as a null binder.
                     _data.writeStrongBinder(callback != null ?  callback.asBinder() : null);
                     if (!this.mRemote.transact(8, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().startTransaction(params, callback);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int readTlv(int offset, String tag, byte[] out) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // The whole buffer is sent, not just its length, so its size sets how much
                     // the implementation has room to fill. An array sent as null arrives as null.
                     _data.writeInt(offset);
                     _data.writeString(tag);
                     _data.writeByteArray(out);
                     if (!this.mRemote.transact(9, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().readTlv(offset, tag, out);
                     }
                     _reply.readException();
                     // The result int comes before the buffer in the reply, matching the stub's
                     // writeInt followed by writeByteArray.
                     int _result = _reply.readInt();
                     // Overwrites the caller's array in place. Parcel.readByteArray throws if the
                     // returned length differs from out.length.
                     _reply.readByteArray(out);
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTlvs(int fromTag, String[] tlvStr, byte[] tlvData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(fromTag);
                     // The tag array is sent but never read back; only tlvData is refreshed from
                     // the reply.
                     _data.writeStringArray(tlvStr);
                     _data.writeByteArray(tlvData);
                     if (!this.mRemote.transact(10, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getTlvs(fromTag, tlvStr, tlvData);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     _reply.readByteArray(tlvData);
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setTlv(int fromTag, String tlvStr, String tlvValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(fromTag);
                     _data.writeString(tlvStr);
                     _data.writeString(tlvValue);
                     // One-way: the reply argument is null and the flag is 1, so the caller learns
                     // nothing about how the call ended.
                     if (!this.mRemote.transact(11, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setTlv(fromTag, tlvStr, tlvValue);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setTags(int fromTag, String[] tlvStr, String[] tlvValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(fromTag);
                     // Two arrays are written back to back, and the stub reads them with two
                     // createStringArray calls in the same order.
                     _data.writeStringArray(tlvStr);
                     _data.writeStringArray(tlvValue);
                     if (!this.mRemote.transact(12, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setTags(fromTag, tlvStr, tlvValue);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setTimeout(int timeout) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(timeout);
                     if (!this.mRemote.transact(13, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().setTimeout(timeout);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setCardMode(int cardMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(cardMode);
                     if (!this.mRemote.transact(14, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().setCardMode(cardMode);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setOption(int key, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(key);
                     _data.writeInt(index);
                     if (!this.mRemote.transact(15, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setOption(key, index);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setFlag(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(flag);
                     if (!this.mRemote.transact(16, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().setFlag(flag);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setCurrency(int selAppFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(selAppFlag);
                     if (!this.mRemote.transact(17, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().setCurrency(selAppFlag);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setCountry(int country) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(country);
                     if (!this.mRemote.transact(18, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().setCountry(country);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int getTags(int id, String[] tag, String[] tlvValue, byte[] out) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(id);
                     _data.writeStringArray(tag);
                     // The second string array goes to the service but, like the first, is not
                     // read back. Only out is refreshed from the reply.
                     _data.writeStringArray(tlvValue);
                     _data.writeByteArray(out);
                     if (!this.mRemote.transact(19, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getTags(id, tag, tlvValue, out);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     _reply.readByteArray(out);
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int listAids(int id, List<String> paramList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(id);
                     // writeStringList sends the list's current contents, so the list serves as
                     // input as well as output.
                     _data.writeStringList(paramList);
                     if (!this.mRemote.transact(20, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().listAids(id, paramList);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     // Refills the caller's list with the service's version. Existing slots are
                     // overwritten, extra entries appended and surplus ones removed, so the list
                     // ends up the same length as the returned one.
                     _reply.readStringList(paramList);
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // If the fallback handles the call, no reply is read. Otherwise the reply
                     // header is checked so that an exception reported by the service is rethrown
                     // here.
                     if (!this.mRemote.transact(21, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().reset();
                     } else {
                         _reply.readException();
                     }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setResult(int setFastLoad) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(setFastLoad);
                     // One-way under code 22, like the other int setters.
                     if (!this.mRemote.transact(22, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setResult(setFastLoad);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void startWithCallback(Bundle bundle,  EmvListener emvCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     // Sent as a binder, so the service calls the listener back across processes.
                     _data.writeStrongBinder(emvCallback != null ?  emvCallback.asBinder() : null);
                     if (!this.mRemote.transact(23, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                        EMVOptV2Stub.getDefaultImpl().startWithCallback(bundle, emvCallback);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int getInfo(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // The Bundle's current contents are sent so the implementation sees them. The
                     // reply then carries the updated copy.
                     if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(24, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getInfo(bundle);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     // The stub always writes a marker after the result. A nonzero marker means a
                     // Bundle follows, and it is loaded into the caller's own Bundle with
                     // readFromParcel. The stub writes marker 0 when the request carried no
                     // Bundle, and the caller's object is then left untouched.
                     if (_reply.readInt() != 0) {
                        bundle.readFromParcel(_reply);
                     }
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setPinParams(PinParams pinParams) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (pinParams != null) {
                        _data.writeInt(1);
                        pinParams.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(25, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().setPinParams(pinParams);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkFile(String verInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeString(verInfo);
                     if (!this.mRemote.transact(26, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().checkFile(verInfo);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setExtra(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     // Two-way despite returning nothing: when the fallback is not used,
                     // readException surfaces any failure the service reported.
                     if (!this.mRemote.transact(27, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setExtra(bundle);
                     } else {
                         _reply.readException();
                     }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int listKeys(int id, List<String> keyList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(id);
                     // The list is sent with its current contents, and readStringList later
                     // replaces them with the service's version.
                     _data.writeStringList(keyList);
                     if (!this.mRemote.transact(28, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().listKeys(id, keyList);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     _reply.readStringList(keyList);
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getLastError() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (!this.mRemote.transact(29, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getLastError();
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int loadConfig(KeyConfig keyCfg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (keyCfg != null) {
                        _data.writeInt(1);
                        keyCfg.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(30, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().loadConfig(keyCfg);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkConfig(KeyConfig cfg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     if (cfg != null) {
                        _data.writeInt(1);
                        cfg.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(31, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().checkConfig(cfg);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setAmount(long amount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // Written as a 64-bit long, matching the readLong in the stub's case 32.
                     _data.writeLong(amount);
                     if (!this.mRemote.transact(32, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().setAmount(amount);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkSum(byte[] sum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeByteArray(sum);
                     if (!this.mRemote.transact(33, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().checkSum(sum);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     // Copies the array returned by the service back into sum, which requires the
                     // same length. That holds because the stub returns the array it built from
                     // this request.
                     _reply.readByteArray(sum);
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTagLength(int tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // Sent as a plain int under code 34; only the int result comes back.
                     _data.writeInt(tag);
                     if (!this.mRemote.transact(34, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getTagLength(tag);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getResult(Bundle emvResult) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // The Bundle is sent as a copy. The reply holds only the int, so nothing
                     // written into the Bundle on the far side reaches the caller.
                     if (emvResult != null) {
                        _data.writeInt(1);
                        emvResult.writeToParcel(_data, 0);
                     } else {
                        _data.writeInt(0);
                     }
                     if (!this.mRemote.transact(35, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getResult(emvResult);
                     }
                     _reply.readException();
                     return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTagValues(int id, String[] tag, Bundle values) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     // values itself is not written to the request; the service starts from an
                     // empty Bundle of its own.
                     _data.writeInt(id);
                     _data.writeStringArray(tag);
                     if (!this.mRemote.transact(EMVOptV2Stub.TRANSACTION_getTagValues, _data, _reply, 0) && EMVOptV2Stub.getDefaultImpl() != null) {
                        return EMVOptV2Stub.getDefaultImpl().getTagValues(id, tag, values);
                     }
                     _reply.readException();
                     int _result = _reply.readInt();
                     // The stub always writes marker 1 here, so after every call the service
                     // handled, the service's Bundle contents are loaded into values.
                     if (_reply.readInt() != 0) {
                        values.readFromParcel(_reply);
                     }
                     return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setEncryptMode(int keyID) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(keyID);
                     // One-way, and named through the constant rather than a literal, so this call
                     // follows any change to TRANSACTION_setEncryptMode.
                     if (!this.mRemote.transact(EMVOptV2Stub.TRANSACTION_setEncryptMode, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setEncryptMode(keyID);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setKeyIndex(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                     _data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2");
                     _data.writeInt(index);
                     // One-way under TRANSACTION_setKeyIndex, matching the named case in
                     // onTransact.
                     if (!this.mRemote.transact(EMVOptV2Stub.TRANSACTION_setKeyIndex, _data, null, 1) && EMVOptV2Stub.getDefaultImpl() != null) {
                         EMVOptV2Stub.getDefaultImpl().setKeyIndex(index);
                     }
                    return;
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * attachInterface registers this object under DESCRIPTOR. That is what lets asInterface in
         * the same process find it through queryLocalInterface and skip parceling altogether.
         */
        public EMVOptV2Stub() {
            attachInterface(this,DESCRIPTOR);
        }
        
        /**
         * Returns null for a null binder. If the binder is a local EMVOptV2 registered under
         * DESCRIPTOR, the object itself is returned; otherwise a new proxy is returned. A proxy is
         * created on every call, so two calls with the same binder give two proxy objects that
         * share it.
         */
        public static EMVOptV2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof EMVOptV2)) {
                return new EMVOptV2Proxy(iBinder);
            }
            return (EMVOptV2) queryLocalInterface;
        }

        /**
         * Returns the shared fallback, or null while none has been installed.
         */
        public static EMVOptV2 getDefaultImpl() {
            return EMVOptV2Proxy.sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation and returns true just in that case. Later
         * calls, and any call with null, return false and leave the fallback unchanged. For
         * example, set(A) returns true, then set(B) returns false and A stays in place.
         */
        public static boolean setDefaultImpl( EMVOptV2 emvOptV2) {
            if (EMVOptV2Proxy.sDefaultImpl != null) {
                 return false;
            }
            if (emvOptV2 != null) {
                EMVOptV2Proxy.sDefaultImpl = emvOptV2;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            // A stub is its own binder, so it can be handed to the framework directly.
            return this;
        }

        /**
         * Decodes one incoming call. The code picks the method, enforceInterface checks the token,
         * and the arguments are read in the proxy's write order. For two-way codes,
         * writeNoException comes before the result so the proxy's readException finds a clean
         * header. Returning true tells the framework the code was handled.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = i;
            // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION, the framework's request
            // for the interface name. It is answered with DESCRIPTOR and no token check.
            if (i3 != 1598968902) {
                // These locals stay null and are passed on whenever an argument's presence marker
                // is 0, so a null sent by the client arrives as null.
                PinParams pinParams = null;
                StartParams startParams = null;
                EmvConfig emvConfig = null;
                CaPublicKey caPublicKey = null;
                EmvAid emvAid = null;
                KeyConfig keyConfig = null;
                Bundle bundle = null;
                switch (i) {
                    case 1:
                        // enforceInterface throws SecurityException if the token written by the
                        // caller differs from DESCRIPTOR. In that case no method runs.
                        parcel.enforceInterface(DESCRIPTOR);
                        int startEmv = startEmv(parcel.readInt() != 0 ? EmvAid.CREATOR.createFromParcel(parcel) : emvAid);
                        parcel2.writeNoException();
                        parcel2.writeInt(startEmv);
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        int selectApp = selectApp(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(selectApp);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        int transParams = setTransParams(parcel.readInt() != 0 ? CaPublicKey.CREATOR.createFromParcel(parcel) : caPublicKey);
                        parcel2.writeNoException();
                        parcel2.writeInt(transParams);
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        int param = setParam(parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt( param);
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        int startProcess = startProcess(parcel.readInt() != 0 ? EmvConfig.CREATOR.createFromParcel(parcel) : emvConfig);
                        parcel2.writeNoException();
                        parcel2.writeInt(startProcess);
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        int state = getState();
                        parcel2.writeNoException();
                        parcel2.writeInt(state);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        int status = getStatus();
                        parcel2.writeNoException();
                        parcel2.writeInt(status);
                        return true;
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One-way codes write nothing to the reply, because the proxy passed no
                        // reply parcel and reads nothing.
                        startTransaction(parcel.readInt() != 0 ? StartParams.CREATOR.createFromParcel(parcel) : startParams,  EmvListener.Stub.asInterface(parcel.readStrongBinder()));
                        return true;
                    case 9:
                        parcel.enforceInterface(DESCRIPTOR);
                        int id = parcel.readInt();
                        String tag = parcel.readString();
                        // createByteArray builds a new array of the length that was sent. The
                        // implementation fills this copy, and its length matches the caller's
                        // array, which the proxy's readByteArray requires.
                        byte[] createByteArray = parcel.createByteArray();
                        int readTlv = readTlv(id, tag, createByteArray);
                        parcel2.writeNoException();
                        parcel2.writeInt( readTlv);
                        // The result goes first and the filled array second, the order in which
                        // the proxy reads them.
                        parcel2.writeByteArray(createByteArray);
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        int id2 = parcel.readInt();
                        String[] createStringArray = parcel.createStringArray();
                        byte[] createByteArray2 = parcel.createByteArray();
                        int tlvs = getTlvs(id2, createStringArray, createByteArray2);
                        parcel2.writeNoException();
                        parcel2.writeInt( tlvs);
                        parcel2.writeByteArray(createByteArray2);
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        setTlv(parcel.readInt(), parcel.readString(), parcel.readString());
                        return true;
                    case 12:
                        parcel.enforceInterface(DESCRIPTOR);
                        setTags(parcel.readInt(), parcel.createStringArray(), parcel.createStringArray());
                        return true;
                    case 13:
                        parcel.enforceInterface(DESCRIPTOR);
                        setTimeout(parcel.readInt());
                        return true;
                    case 14:
                        parcel.enforceInterface(DESCRIPTOR);
                        setCardMode(parcel.readInt());
                        return true;
                    case 15:
                        parcel.enforceInterface(DESCRIPTOR);
                        setOption(parcel.readInt(), parcel.readInt());
                        return true;
                    case 16:
                        parcel.enforceInterface(DESCRIPTOR);
                        setFlag(parcel.readInt());
                        return true;
                    case 17:
                        parcel.enforceInterface(DESCRIPTOR);
                        setCurrency(parcel.readInt());
                        return true;
                    case 18:
                        parcel.enforceInterface(DESCRIPTOR);
                        setCountry(parcel.readInt());
                        return true;
                    case 19:
                        parcel.enforceInterface(DESCRIPTOR);
                        int id3 = parcel.readInt();
                        String[] createStringArray2 = parcel.createStringArray();
                        // The second string array is handed to the implementation but is not
                        // written to the reply.
                        String[] createStringArray3 = parcel.createStringArray();
                        byte[] createByteArray3 = parcel.createByteArray();
                        int tags = getTags(id3, createStringArray2, createStringArray3, createByteArray3);
                        parcel2.writeNoException();
                        parcel2.writeInt( tags);
                        parcel2.writeByteArray(createByteArray3);
                        return true;
                    case 20:
                        parcel.enforceInterface(DESCRIPTOR);
                        int id4 = parcel.readInt();
                        // A fresh ArrayList holds the client's strings. The implementation may
                        // change it, and it is returned whole after the result.
                        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                        int listAids = listAids(id4, createStringArrayList);
                        parcel2.writeNoException();
                        parcel2.writeInt( listAids);
                        parcel2.writeStringList(createStringArrayList);
                        return true;
                    case 21:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Only the no-exception header is written, and the proxy reads it with
                        // readException.
                        reset();
                        parcel2.writeNoException();
                        return true;
                    case 22:
                        parcel.enforceInterface(DESCRIPTOR);
                        setResult(parcel.readInt());
                        return true;
                    case 23:
                        parcel.enforceInterface(DESCRIPTOR);
                        startWithCallback(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : bundle,  EmvListener.Stub.asInterface(parcel.readStrongBinder()));
                        return true;
                    case 24:
                        parcel.enforceInterface(DESCRIPTOR);
                        // bundle stays null when the marker is 0. The same null then decides below
                        // that marker 0 is sent back.
                        if (parcel.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(parcel);
                        }
                        int info = getInfo(bundle);
                        parcel2.writeNoException();
                        parcel2.writeInt( info);
                        if (bundle != null) {
                            parcel2.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the
                            // Bundle as a value being returned to the caller.
                            bundle.writeToParcel(parcel2, 1);
                        } else {
                            parcel2.writeInt(0);
                        }
                        return true;
                    case 25:
                        parcel.enforceInterface(DESCRIPTOR);
                        int pinParams2 = setPinParams(parcel.readInt() != 0 ? PinParams.CREATOR.createFromParcel(parcel) : pinParams);
                        parcel2.writeNoException();
                        parcel2.writeInt( pinParams2);
                        return true;
                    case 26:
                        parcel.enforceInterface(DESCRIPTOR);
                        int checkFile = checkFile(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt( checkFile);
                        return true;
                    case 27:
                        parcel.enforceInterface(DESCRIPTOR);
                        // This call is two-way even though it returns nothing, so writeNoException
                        // is needed for the proxy's readException.
                        setExtra(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : bundle);
                        parcel2.writeNoException();
                        return true;
                    case 28:
                        parcel.enforceInterface(DESCRIPTOR);
                        int id5 = parcel.readInt();
                        ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                        int listKeys = listKeys(id5, createStringArrayList2);
                        parcel2.writeNoException();
                        parcel2.writeInt( listKeys);
                        parcel2.writeStringList(createStringArrayList2);
                        return true;
                    case 29:
                        parcel.enforceInterface(DESCRIPTOR);
                        int lastError = getLastError();
                        parcel2.writeNoException();
                        parcel2.writeInt( lastError);
                        return true;
                    case 30:
                        parcel.enforceInterface(DESCRIPTOR);
                        int loadConfig = loadConfig(parcel.readInt() != 0 ? KeyConfig.CREATOR.createFromParcel(parcel) : keyConfig);
                        parcel2.writeNoException();
                        parcel2.writeInt( loadConfig);
                        return true;
                    case 31:
                        parcel.enforceInterface(DESCRIPTOR);
                        int checkConfig = checkConfig(parcel.readInt() != 0 ? KeyConfig.CREATOR.createFromParcel(parcel) : keyConfig);
                        parcel2.writeNoException();
                        parcel2.writeInt( checkConfig);
                        return true;
                    case 32:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Read with readLong to match the proxy's writeLong; only the int result
                        // is written back.
                        int amount = setAmount(parcel.readLong());
                        parcel2.writeNoException();
                        parcel2.writeInt( amount);
                        return true;
                    case 33:
                        parcel.enforceInterface(DESCRIPTOR);
                        byte[] createByteArray4 = parcel.createByteArray();
                        int checkSum = checkSum(createByteArray4);
                        parcel2.writeNoException();
                        parcel2.writeInt( checkSum);
                        parcel2.writeByteArray(createByteArray4);
                        return true;
                    case 34:
                        parcel.enforceInterface(DESCRIPTOR);
                        int tagLength = getTagLength(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt( tagLength);
                        return true;
                    case 35:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The Bundle copy goes to the implementation, but only the int is written
                        // back.
                        int result = getResult(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : bundle);
                        parcel2.writeNoException();
                        parcel2.writeInt( result);
                        return true;
                    case TRANSACTION_getTagValues:
                        parcel.enforceInterface(DESCRIPTOR);
                        int id6 = parcel.readInt();
                        String[] createStringArray4 = parcel.createStringArray();
                        // A fresh Bundle is created for every call, since the client sends none.
                        // It is always returned behind marker 1.
                        Bundle bundle2 = new Bundle();
                        int tagValues = getTagValues(id6, createStringArray4, bundle2);
                        parcel2.writeNoException();
                        parcel2.writeInt( tagValues);
                        parcel2.writeInt(1);
                        bundle2.writeToParcel(parcel2, 1);
                        return true;
                    case TRANSACTION_setEncryptMode:
                        parcel.enforceInterface(DESCRIPTOR);
                        setEncryptMode(parcel.readInt());
                        return true;
                    case TRANSACTION_setKeyIndex:
                        parcel.enforceInterface(DESCRIPTOR);
                        setKeyIndex(parcel.readInt());
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which handles the framework's own
                        // codes and otherwise returns false. That false is what makes a proxy's
                        // transact return false and turn to the fallback.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    /**
     * No-op implementation returning 0 from every call.
     */
    class Default implements EMVOptV2 {
        @Override
        public void startTransaction(StartParams params, EmvListener callback) throws RemoteException {}

        @Override
        public void startWithCallback(Bundle options, EmvListener callback) throws RemoteException {}

        /**
         * A caller cannot tell this 0 apart from a real service that returns 0.
         */
        @Override
        public int startEmv(EmvAid emvAid) throws RemoteException {
            return 0;
        }

        @Override
        public int startProcess(EmvConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public int selectApp(String aid) throws RemoteException {
            return 0;
        }

        @Override
        public int setParam(String key, String value) throws RemoteException {
            return 0;
        }

        @Override
        public int setTransParams(CaPublicKey publicKey) throws RemoteException {
            return 0;
        }

        @Override
        public void setExtra(Bundle extra) throws RemoteException {}

        @Override
        public int setPinParams(PinParams pinParams) throws RemoteException {
            return 0;
        }

        @Override
        public int loadConfig(KeyConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public int checkConfig(KeyConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public void setCardMode(int mode) throws RemoteException {}

        @Override
        public void setOption(int option, int value) throws RemoteException {}

        @Override
        public void setFlag(int flag) throws RemoteException {}

        @Override
        public void setCurrency(int currency) throws RemoteException {}

        @Override
        public void setCountry(int countryCode) throws RemoteException {}

        @Override
        public void setTimeout(int timeout) throws RemoteException {}

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int getInfo(Bundle info) throws RemoteException {
            // The Bundle is left as the caller passed it.
            return 0;
        }

        @Override
        public int getResult(Bundle result) throws RemoteException {
            return 0;
        }

        @Override
        public void setResult(int result) throws RemoteException {}

        @Override
        public int readTlv(int tagCount, String tagList, byte[] buffer) throws RemoteException {
            // The buffer is not touched, so whatever the caller already had in it remains.
            return 0;
        }

        @Override
        public int getTlvs(int tagCount, String[] tagList, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override
        public void setTlv(int tagCount, String tagList, String values) throws RemoteException {}

        @Override
        public int getTags(int tagCount, String[] tagList, String[] tagData, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override
        public void setTags(int tagCount, String[] tagList, String[] dataValues) throws RemoteException {}

        @Override
        public int getTagLength(int tagId) throws RemoteException {
            return 0;
        }

        @Override
        public int getTagValues(int tagCount, String[] tagList, Bundle values) throws RemoteException {
            return 0;
        }

        @Override
        public int listKeys(int index, List<String> keyList) throws RemoteException {
            // The list keeps the caller's contents unchanged.
            return 0;
        }

        @Override
        public void setKeyIndex(int index) throws RemoteException {}

        @Override
        public void setEncryptMode(int mode) throws RemoteException {}

        @Override
        public int listAids(int index, List<String> aidList) throws RemoteException {
            return 0;
        }

        @Override
        public int getLastError() throws RemoteException {
            return 0;
        }

        @Override
        public int checkFile(String filePath) throws RemoteException {
            return 0;
        }

        @Override
        public int checkSum(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override
        public int setAmount(long amount) throws RemoteException {
            return 0;
        }

        @Override
        public void reset() throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it cannot be sent across processes. It can still be
            // installed as the fallback through setDefaultImpl.
            return null;
        }
    }
}
