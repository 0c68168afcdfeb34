/*
 * Defines a service interface that can be called across processes through Binder, together with
 * the code on both sides of that channel. A caller gets an EmvService from Stub.asInterface:
 * either the Stub subclass itself when it lives in the same process, or a Proxy that turns each
 * call into a request Parcel, sends it with that method's transaction code and reads the result
 * back from the reply. On the serving side, Stub.onTransact checks the interface token, reads the
 * arguments in the order the Proxy wrote them, calls the method, then writes a no-exception
 * status, the result and any output objects. Both sides must agree on the descriptor, the
 * numbering and the field order of every call. Proxy.defaultImpl, which Stub.setDefaultImpl can
 * set only once, is shared by every Proxy and handles calls the remote side reports as not
 * handled.
 */
package SelvoFen.emv4;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.StringParcel;

/**
 * Every method declares RemoteException because a call through a Proxy is a synchronous Binder
 * transaction, and that transaction can fail if the serving process dies. Extending IInterface
 * adds asBinder, which asInterface and the Proxy use to turn a service or listener object into a
 * binder that can be sent.
 */
public interface EmvService extends IInterface
{
    /**
     * The Bundle travels with a presence marker, so null reaches the other side as null. The
     * handler travels as a binder, so when the serving process calls it back, the call runs in the
     * caller's process on a Binder thread.
     */
    void startEmv(Bundle param0, EmvEventHandler param1) throws RemoteException;

    /**
     * Takes the same arguments, encoded the same way, as startEmv but returns the serving side's
     * int result. It uses transaction code 22 where startEmv uses 1, so the two methods never
     * share a case in onTransact.
     */
    int startProcess(Bundle param0, EmvEventHandler param1) throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type TaggedBlock
     */
    int setLimits(int param0, TaggedBlock param1) throws RemoteException;

    /**
     * @param param0 of type CardData
     */
    int applyConfig(CardData param0) throws RemoteException;

    /**
     * @param param0 of type DataBlock
     */
    int selectApplication(DataBlock param0) throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type String
     */
    int setParameter(int param0, String param1) throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type String
     */
    int setFlag(int param0, String param1) throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type DataBlock
     */
    int setOptions(int param0, DataBlock param1) throws RemoteException;

    /**
     * @param param0 of type int
     */
    String getNameById(int param0) throws RemoteException;

    /**
     * @param param0 of type String
     */
    String getStringParam(String param0) throws RemoteException;

    /**
     * @param param0 of type String
     */
    String getValueByName(String param0) throws RemoteException;

    /**
     * @param param0 of type boolean
     */
    boolean setDebugMode(boolean param0) throws RemoteException;

    /**
     * Takes no arguments and returns nothing. Through a Proxy it still waits for the reply, so an
     * exception recorded on the serving side is rethrown here.
     */
    void reset() throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type String
     * @param param2 of type int
     * @param param3 of type int
     */
    int writeBuffer(int param0, String param1, int param2, int param3) throws RemoteException;

    /**
     * @param param0 of type EmvEventHandler
     */
    void registerListener(EmvEventHandler param0) throws RemoteException;

    /**
     * The int is sent between the Bundle and the listener. The listener is a SearchCardListener,
     * not an EmvEventHandler, so the serving side rebuilds it with
     * SearchCardListener.Stub.asInterface.
     */
    void startWithCallback(Bundle param0, int param1, SearchCardListener param2) throws RemoteException;

    /**
     * Takes no arguments. Through a Proxy it blocks until the serving side has run stop and
     * written its reply status.
     */
    void stop() throws RemoteException;

    int getLastError() throws RemoteException;

    /**
     * This is the only method whose result is a long. It is carried with writeLong and readLong,
     * so both sides must keep that pairing.
     */
    long getTimestamp() throws RemoteException;

    int getStatus() throws RemoteException;

    /**
     * The String key is sent as is, and a null key arrives as null, because writeString and
     * readString preserve null.
     */
    int removeKey(String param0) throws RemoteException;

    int checkFlag(int param0, String param1) throws RemoteException;

    /**
     * @param param0 of type String
     * @param param1 of type ByteArrayParcel
     */
    int queryData(String param0, ByteArrayParcel param1) throws RemoteException;

    /**
     * The boolean travels as an int between the String and the last int. The serving side reads
     * any nonzero value as true.
     */
    int setValueWithOptions(int param0, String param1, boolean param2, int param3) throws RemoteException;

    void abort() throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type StringParcel
     */
    int fetchOutcome(int param0, StringParcel param1) throws RemoteException;

    /**
     * Both Strings are sent after the int, and their order on the wire decides which parameter
     * each value lands in.
     */
    int setConfigValue(int param0, String param1, String param2) throws RemoteException;

    /**
     * @param param0 of type byte[]
     * @param param1 of type List<DeviceRecord>
     */
    int loadTagList(byte[] param0, List<DeviceRecord> param1) throws RemoteException;

    /**
     * @param param0 of type byte[]
     * @param param1 of type List<EmvCardData>
     */
    int readTagList(byte[] param0, List<EmvCardData> param1) throws RemoteException;

    /**
     * @param param0 of type String
     * @param param1 of type ByteArrayParcel
     */
    int readRecord(String param0, ByteArrayParcel param1) throws RemoteException;

    /**
     * Sends only the String. The int result comes back after the reply's status slot.
     */
    int deleteEntry(String param0) throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type String
     * @param param2 of type boolean
     */
    int startEmvFlow(int param0, String param1, boolean param2) throws RemoteException;

    /**
     * Only the Bundle is sent, with the same 1 or 0 presence marker used for every Bundle in this
     * interface.
     */
    int configure(Bundle param0) throws RemoteException;

    /**
     * @param param0 of type String
     * @param param1 of type ByteArrayParcel
     */
    int readFile(String param0, ByteArrayParcel param1) throws RemoteException;

    /**
     * Returns nothing, yet the Proxy still reads the status slot, so a failure on the serving side
     * surfaces as an exception here.
     */
    void setTimeout(int param0) throws RemoteException;

    /**
     * @param param0 of type int
     * @param param1 of type CardData
     */
    int updateRecord(int param0, CardData param1) throws RemoteException;

    /**
     * The int array is sent with writeIntArray and rebuilt with createIntArray, so its length and
     * order are kept and a null array comes back as null.
     */
    int validateData(String name, int[] flagIds) throws RemoteException;

    /**
     * @param param0 of type String
     */
    int checkCard(String param0) throws RemoteException;

    /**
     * The StringParcel is an output only. The Proxy sends no arguments, and the serving side's
     * contents are copied into the caller's object after the int result.
     */
    int getKernelInfo(StringParcel param0) throws RemoteException;

    /**
     * The four values travel in order as int, String, byte array and String. A null byte array
     * sent by the Proxy arrives as null.
     */
    int processCommand(int deviceId, String device, byte[] data, String param3) throws RemoteException;

    /**
     * Server-side base class. A concrete service extends Stub, implements the interface methods
     * and is handed out as an IBinder. Incoming transactions reach onTransact, which unpacks them
     * and calls those methods on this same object.
     */
    public abstract static class Stub extends Binder implements EmvService
    {
        /**
         * Interface token. It is written first into every request and checked by enforceInterface,
         * and it is also the key used by attachInterface and queryLocalInterface. The client and
         * serving sides must use the identical string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.emv.UEMV";

        /**
         * The transaction numbers identify each method on the wire and do not follow the order in
         * which the methods are declared. The Proxy and the serving process must share this table,
         * because a renumbered or reused value would send a call to the wrong case and
         * desynchronize the argument reads.
         */
        public static final int TRANSACTION_startEmv = 1;

        /**
         * The codes run from 1 to 40 with no gaps or repeats, one for each interface method except
         * asBinder. They start at IBinder.FIRST_CALL_TRANSACTION, which is 1, and stay far below
         * system codes such as INTERFACE_TRANSACTION.
         */
        public static final int TRANSACTION_getStatus = 2;

        public static final int TRANSACTION_deleteEntry = 3;

        public static final int TRANSACTION_startEmvFlow = 4;

        public static final int TRANSACTION_setLimits = 5;

        public static final int TRANSACTION_applyConfig = 6;

        public static final int TRANSACTION_selectApplication = 7;

        public static final int TRANSACTION_setParameter = 8;

        public static final int TRANSACTION_getNameById = 9;

        public static final int TRANSACTION_getStringParam = 10;

        public static final int TRANSACTION_setConfigValue = 11;

        public static final int TRANSACTION_setFlag = 12;

        public static final int TRANSACTION_getValueByName = 13;

        public static final int TRANSACTION_getTimestamp = 14;

        /**
         * readTagList takes 15 and loadTagList takes 16. Their argument shapes are the same, so
         * swapping these two values would not fail loudly; the wrong list type would be decoded.
         */
        public static final int TRANSACTION_readTagList = 15;

        public static final int TRANSACTION_loadTagList = 16;

        public static final int TRANSACTION_removeKey = 17;

        public static final int TRANSACTION_registerListener = 18;

        public static final int TRANSACTION_startWithCallback = 19;

        public static final int TRANSACTION_stop = 20;

        public static final int TRANSACTION_reset = 21;

        public static final int TRANSACTION_startProcess = 22;

        public static final int TRANSACTION_getLastError = 23;

        public static final int TRANSACTION_abort = 24;

        public static final int TRANSACTION_checkCard = 25;

        public static final int TRANSACTION_configure = 26;

        public static final int TRANSACTION_setValueWithOptions = 27;

        public static final int TRANSACTION_validateData = 28;

        public static final int TRANSACTION_writeBuffer = 29;

        public static final int TRANSACTION_queryData = 30;

        public static final int TRANSACTION_readFile = 31;

        public static final int TRANSACTION_setTimeout = 32;

        public static final int TRANSACTION_setDebugMode = 33;

        public static final int TRANSACTION_updateRecord = 34;

        public static final int TRANSACTION_setOptions = 35;

        public static final int TRANSACTION_checkFlag = 36;

        public static final int TRANSACTION_readRecord = 37;

        public static final int TRANSACTION_processCommand = 38;

        public static final int TRANSACTION_getKernelInfo = 39;

        /**
         * 40 is the highest code. A new method needs a fresh number here, a case in onTransact and
         * a Proxy method that writes its arguments in the same order that case reads them.
         */
        public static final int TRANSACTION_fetchOutcome = 40;

        public Stub()
        {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns it. This is what lets asInterface skip the Proxy for callers in the same
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an EmvService interface,
         * generating a proxy if needed.
         *
         * @param obj of type IBinder
         */
        public static EmvService asInterface(IBinder obj)
        {
            // A null binder gives a null service rather than a Proxy wrapping null, so callers
            // must check the result before using it.
            if ((obj == null))
            {
                return null;
            }
            // queryLocalInterface returns the attached object only when the binder belongs to this
            // process and was registered under this exact descriptor. For a binder from another
            // process it returns null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check stops a local object that was attached under this descriptor
            // but does not implement EmvService from being cast and failing later.
            if (((iin != null) && (iin instanceof EmvService)))
            {
                // In the same process, calls go straight to the Stub subclass without any
                // parceling. Arguments are the caller's own objects, and the implementation fills
                // output objects directly.
                return ((EmvService) iin);
            }
            // A new Proxy is built on each call. A Proxy holds only the binder, so several proxies
            // for the same binder behave the same.
            return new Stub.Proxy(obj);
        }

        public static EmvService getDefaultImpl()
        {
            // Returns the fallback shared by every Proxy, or null if none was accepted.
            return Proxy.defaultImpl;
        }

        public static boolean setDefaultImpl(EmvService impl)
        {
            // Only the first non-null implementation is stored. Later calls, and any call with
            // null, return false and leave the stored fallback as it is, so this code offers no
            // way to replace or clear it.
            if ((Proxy.defaultImpl == null) && (impl != null))
            {
                Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public android.os.IBinder asBinder()
        {
            // The Stub is itself the Binder object, so it returns itself. When it is sent to
            // another process, that process receives a reference to this object.
            return this;
        }

        /**
         * Called by the Binder framework with the request parcel, the reply parcel to fill and the
         * call flags. Returning true marks the code as handled, and the caller's transact returns
         * this value, which the Proxy uses to decide whether to fall back to defaultImpl.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code)
            {
                // Answers the framework's query for the interface name by writing the descriptor.
                // This case reads nothing from data and does not call enforceInterface.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
            }
            // A second switch handles the method codes after the interface query. Each case reads
            // exactly the fields its Proxy method wrote, in the same order.
            switch (code)
            {
                case TRANSACTION_startEmv:
                {
                    // Reads the token the Proxy wrote first and throws SecurityException if it
                    // does not match DESCRIPTOR. A parcel meant for another interface is therefore
                    // rejected before any argument is read, and every case below starts this way.
                    data.enforceInterface(descriptor);
                    Bundle _arg0;
                    // The Proxy writes 1 before a Bundle that is present and 0 for null. Reading
                    // the marker first keeps the following reads aligned in both cases.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    EmvEventHandler _arg1;
                    // A null binder turns into a null handler here, so startEmv must
                    // accept null. A non-null binder from another process arrives as a proxy to
                    // the caller's object.
                    _arg1 = EmvEventHandler.EmvEventHandlerStub.asInterface(data.readStrongBinder());
                    // If startEmv throws, the exception leaves onTransact before writeNoException,
                    // so no reply status is written by this code.
                    this.startEmv(_arg0, _arg1);
                    // The status slot goes first so that the Proxy's readException finds it where
                    // it expects. This method returns void, so nothing follows it.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getStatus:
                {
                    data.enforceInterface(descriptor);
                    // Needs no arguments beyond the token. The reply holds the status slot and
                    // then one int.
                    int _result = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_deleteEntry:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // A null String from the caller arrives as null, because writeString and
                    // readString carry null.
                    _arg0 = data.readString();
                    int _result = this.deleteEntry(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_startEmvFlow:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // The int is read before the String because the Proxy writes them in that
                    // order. Reading them the other way round would misread both values.
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    boolean _arg2;
                    // Any nonzero int reads as true. The Proxy sends 1 or 0.
                    _arg2 = (0 != data.readInt());
                    int _result = this.startEmvFlow(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setLimits:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // The int precedes the TaggedBlock marker. For setLimits(7, null), the parcel
                    // after the token holds 7 and then 0, so _arg1 becomes null.
                    _arg0 = data.readInt();
                    TaggedBlock _arg1;
                    if ((0 != data.readInt()))
                    {
                        // The CREATOR builds a new TaggedBlock from the parcel, so the
                        // implementation never holds the caller's object when the call comes from
                        // another process.
                        _arg1 = TaggedBlock.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg1 = null;
                    }
                    int _result = this.setLimits(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_applyConfig:
                {
                    data.enforceInterface(descriptor);
                    CardData _arg0;
                    if ((0 != data.readInt()))
                    {
                        // The CardData is rebuilt with CardData.CREATOR only when the marker is
                        // nonzero. Otherwise the implementation receives null and nothing more is
                        // read for it.
                        _arg0 = CardData.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    int _result = this.applyConfig(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_selectApplication:
                {
                    data.enforceInterface(descriptor);
                    DataBlock _arg0;
                    if ((0 != data.readInt()))
                    {
                        // The DataBlock comes from DataBlock.CREATOR. The marker decides whether
                        // it is read at all, which keeps the parcel position correct when the
                        // caller passed null.
                        _arg0 = DataBlock.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    int _result = this.selectApplication(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setParameter:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    // The String follows the int. setParameter and setFlag have the same wire
                    // shape and differ only in their codes, 8 and 12.
                    _arg1 = data.readString();
                    int _result = this.setParameter(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getNameById:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _result = this.getNameById(_arg0);
                    reply.writeNoException();
                    // A null result is written with writeString and reaches the Proxy as null.
                    // Callers of getNameById must therefore allow for null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getStringParam:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.getStringParam(_arg0);
                    reply.writeNoException();
                    // Writes the returned String after the status slot. The Proxy reads it with
                    // readString, so a String result must not be sent as anything else.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setConfigValue:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    // The second String is read after the first. This matches the two writeString
                    // calls in the Proxy's setConfigValue.
                    _arg2 = data.readString();
                    int _result = this.setConfigValue(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setFlag:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    int _result = this.setFlag(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getValueByName:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    // Same shape as getStringParam, with one String in and one String out, but
                    // dispatched under code 13 instead of 10.
                    String _result = this.getValueByName(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTimestamp:
                {
                    data.enforceInterface(descriptor);
                    long _result = this.getTimestamp();
                    reply.writeNoException();
                    // The result is written with writeLong, and the Proxy's getTimestamp reads it
                    // with readLong.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_readTagList:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    // createByteArray reads the length and bytes written by writeByteArray, and a
                    // null array from the caller comes back as null.
                    _arg0 = data.createByteArray();
                    List<EmvCardData> _arg1;
                    // The list is only an output. Nothing from the caller's list is sent, so the
                    // implementation starts from an empty ArrayList and anything it adds is sent
                    // back.
                    _arg1 = new ArrayList<EmvCardData>();
                    int _result = this.readTagList(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The list is written after the int result so that the Proxy reads rc first.
                    // Swapping these two writes would corrupt both values on the client side.
                    reply.writeTypedList(_arg1);
                    return true;
                }
                case TRANSACTION_loadTagList:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    List<DeviceRecord> _arg1;
                    // Mirrors readTagList with DeviceRecord elements. The implementation's
                    // additions are returned with writeTypedList, and the Proxy decodes them with
                    // DeviceRecord.CREATOR.
                    _arg1 = new ArrayList<DeviceRecord>();
                    int _result = this.loadTagList(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeTypedList(_arg1);
                    return true;
                }
                case TRANSACTION_removeKey:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    int _result = this.removeKey(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerListener:
                {
                    data.enforceInterface(descriptor);
                    EmvEventHandler _arg0;
                    // A null binder becomes a null handler. A binder from another process becomes
                    // a proxy through which the implementation can call back into the registering
                    // process.
                    _arg0 = EmvEventHandler.EmvEventHandlerStub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0);
                    // No result follows the status slot. The Proxy's registerListener reads only
                    // the status.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startWithCallback:
                {
                    data.enforceInterface(descriptor);
                    Bundle _arg0;
                    if ((0 != data.readInt()))
                    {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    int _arg1;
                    // The int sits between the Bundle and the listener binder, matching the
                    // Proxy's write order.
                    _arg1 = data.readInt();
                    SearchCardListener _arg2;
                    // Uses SearchCardListener's own Stub.asInterface because the listener belongs
                    // to a different interface than EmvEventHandler.
                    _arg2 = SearchCardListener.Stub.asInterface(data.readStrongBinder());
                    this.startWithCallback(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop:
                {
                    data.enforceInterface(descriptor);
                    // stop takes no arguments, so after the token check the case goes straight to
                    // the call and the status write.
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset:
                {
                    data.enforceInterface(descriptor);
                    // reset follows the same pattern as stop, with its own code of 21.
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startProcess:
                {
                    data.enforceInterface(descriptor);
                    Bundle _arg0;
                    if ((0 != data.readInt()))
                    {
                        // startProcess reads its Bundle and handler exactly as startEmv does, but
                        // it also writes the int result after the status slot.
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    EmvEventHandler _arg1;
                    _arg1 = EmvEventHandler.EmvEventHandlerStub.asInterface(data.readStrongBinder());
                    int _result = this.startProcess(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLastError:
                {
                    data.enforceInterface(descriptor);
                    // The int from getLastError is written after the status slot. Like every int
                    // result in this switch, it is not checked or changed here.
                    int _result = this.getLastError();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_abort:
                {
                    data.enforceInterface(descriptor);
                    // abort, like stop and reset, takes no arguments and returns nothing. Only the
                    // status slot is written.
                    this.abort();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkCard:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // The single String is read and passed on, and the int result is returned.
                    // checkCard, deleteEntry and removeKey share this shape under codes 25, 3 and
                    // 17.
                    _arg0 = data.readString();
                    int _result = this.checkCard(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_configure:
                {
                    data.enforceInterface(descriptor);
                    Bundle _arg0;
                    if ((0 != data.readInt()))
                    {
                        // configure accepts a null Bundle when the marker is 0. The implementation
                        // must handle that case, because this code does not reject it.
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    int _result = this.configure(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setValueWithOptions:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    boolean _arg2;
                    _arg2 = (0 != data.readInt());
                    int _arg3;
                    // For setValueWithOptions(5, "x", true, 2), the parcel after the token holds
                    // 5, "x", 1, 2, which are read back here in that order, so _arg2 is true.
                    _arg3 = data.readInt();
                    int _result = this.setValueWithOptions(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_validateData:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    int[] _arg1;
                    // createIntArray rebuilds the array with the length the Proxy wrote, and a
                    // null array from the caller arrives as null.
                    _arg1 = data.createIntArray();
                    int _result = this.validateData(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_writeBuffer:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    int _arg2;
                    // The two ints after the String are read in order into _arg2 and _arg3, which
                    // are the third and fourth parameters of writeBuffer.
                    _arg2 = data.readInt();
                    int _arg3;
                    _arg3 = data.readInt();
                    int _result = this.writeBuffer(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_queryData:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    ByteArrayParcel _arg1;
                    // The ByteArrayParcel is only an output. A new, empty one is created here, the
                    // implementation fills it, and its contents are written after the int result.
                    _arg1 = new ByteArrayParcel();
                    int _result = this.queryData(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // This is always 1 because _arg1 is never null here. The Proxy still checks
                    // the marker before calling readFromParcel.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                    // result, not as an argument.
                    _arg1.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_readFile:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    ByteArrayParcel _arg1;
                    // readFile uses the same output pattern as queryData: one String in, then the
                    // int result, the marker and the filled ByteArrayParcel in the reply.
                    _arg1 = new ByteArrayParcel();
                    int _result = this.readFile(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setTimeout:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // setTimeout reads one int and returns nothing, so the reply holds only the
                    // status slot.
                    _arg0 = data.readInt();
                    this.setTimeout(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDebugMode:
                {
                    data.enforceInterface(descriptor);
                    boolean _arg0;
                    // The boolean argument is decoded from an int, and nonzero means true.
                    _arg0 = (0 != data.readInt());
                    boolean _result = this.setDebugMode(_arg0);
                    reply.writeNoException();
                    // The boolean result is sent back as 1 or 0, and the Proxy turns any nonzero
                    // value back into true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_updateRecord:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // The int is read before the CardData marker. updateRecord shares the CardData
                    // decoding with applyConfig but adds this leading int.
                    _arg0 = data.readInt();
                    CardData _arg1;
                    if ((0 != data.readInt()))
                    {
                        _arg1 = CardData.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg1 = null;
                    }
                    int _result = this.updateRecord(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setOptions:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // The int comes first, then the DataBlock marker and body. This is the same
                    // layout as setLimits, with a DataBlock in place of the TaggedBlock.
                    _arg0 = data.readInt();
                    DataBlock _arg1;
                    if ((0 != data.readInt()))
                    {
                        _arg1 = DataBlock.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg1 = null;
                    }
                    int _result = this.setOptions(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_checkFlag:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    // checkFlag has the same int-then-String shape as setParameter and setFlag,
                    // under code 36.
                    _arg1 = data.readString();
                    int _result = this.checkFlag(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readRecord:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    ByteArrayParcel _arg1;
                    // readRecord returns a freshly filled ByteArrayParcel, using the same
                    // marker-then-contents layout as queryData and readFile.
                    _arg1 = new ByteArrayParcel();
                    int _result = this.readRecord(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_processCommand:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    byte[] _arg2;
                    // The byte array sits between the two Strings. Moving it would shift every
                    // later read.
                    _arg2 = data.createByteArray();
                    String _arg3;
                    _arg3 = data.readString();
                    int _result = this.processCommand(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getKernelInfo:
                {
                    data.enforceInterface(descriptor);
                    StringParcel _arg0;
                    // getKernelInfo reads no arguments. The StringParcel is created here, filled
                    // by the implementation, and returned after the int result.
                    _arg0 = new StringParcel();
                    int _result = this.getKernelInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_fetchOutcome:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // The int argument is read first. The StringParcel is then created locally and
                    // filled as an output, as in getKernelInfo.
                    _arg0 = data.readInt();
                    StringParcel _arg1;
                    _arg1 = new StringParcel();
                    int _result = this.fetchOutcome(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
            }
            // Codes missing from both switches go to Binder's own handling, which returns false
            // for call codes it does not know. A Proxy that sees false then uses defaultImpl if
            // one is set.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side of the channel. Each method writes its arguments in the order its onTransact
         * case reads them, sends a synchronous transaction and decodes the reply.
         */
        public static class Proxy implements EmvService
        {
            /**
             * The remote binder that every call is sent through. Nothing in this class replaces it
             * after construction.
             */
            public IBinder remote;

            /**
             * A single static value shared by every Proxy of this interface in the process.
             * setDefaultImpl writes it, and each method falls back to it when transact returns
             * false.
             */
            public static EmvService defaultImpl;

            public Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                // Returns the remote binder, not the Proxy, so sending it on to another process
                // still reaches the same service.
                return remote;
            }

            public String getDescriptor()
            {
                // Returns the same token that every method writes with writeInterfaceToken.
                return DESCRIPTOR;
            }

            public void startEmv(Bundle param0, EmvEventHandler param1) throws RemoteException
            {
                // Both parcels come from a pool. The finally block returns them on every path,
                // including early returns and exceptions, and they must not be used after that.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token goes first because enforceInterface on the serving side reads it
                    // before anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((param0 != null)) {
                        _data.writeInt(1);
                        // Flags 0 request a plain write of the Bundle, as opposed to the
                        // return-value flag used on the serving side's outputs.
                        param0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // Sends the handler's binder, or null. A local handler stub crosses as a
                    // reference that the serving process can call back through.
                    _data.writeStrongBinder((((param1 != null)) ? (param1.asBinder()) : (null)));
                    // Flags 0 make the call synchronous: transact blocks until onTransact on the
                    // serving side has filled the reply.
                    boolean _status = remote.transact(Stub.TRANSACTION_startEmv, _data, _reply, 0);
                    // False means the remote side did not handle this code. The fallback then
                    // receives the original arguments, not the parcel. With no fallback set,
                    // control goes on to readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startEmv(param0, param1);
                    } else{
                        // Rethrows an exception that the serving side recorded in the reply. After
                        // writeNoException it just consumes the status slot.
                        _reply.readException();
                    }
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int startProcess(Bundle param0, EmvEventHandler param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((param0 != null)) {
                        _data.writeInt(1);
                        param0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((((param1 != null)) ? (param1.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_startProcess, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // The fallback's return value is passed straight through, and the finally
                        // block still recycles both parcels before the method returns.
                        return getDefaultImpl().startProcess(param0, param1);
                    }
                    _reply.readException();
                    // The int result follows the status slot, matching the writeInt after
                    // writeNoException in the startProcess case.
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type int
             * @param param1 of type TaggedBlock
             */
            public int setLimits(int param0, TaggedBlock param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int goes before the TaggedBlock's presence marker, because the setLimits
                    // case reads it first.
                    _data.writeInt(param0);
                    if ((param1 != null)) {
                        _data.writeInt(1);
                        // The TaggedBlock writes its own fields here, and the serving side's
                        // CREATOR must read exactly the same fields back.
                        param1.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_setLimits, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setLimits(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type CardData
             */
            public int applyConfig(CardData param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null CardData is sent as just a 0 marker, with no body.
                    if ((param0 != null)) {
                        _data.writeInt(1);
                        param0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_applyConfig, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().applyConfig(param0);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type DataBlock
             */
            public int selectApplication(DataBlock param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The selectApplication case reads the marker first and builds a DataBlock
                    // only when it is 1.
                    if ((param0 != null)) {
                        _data.writeInt(1);
                        param0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_selectApplication, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().selectApplication(param0);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type int
             * @param param1 of type String
             */
            public int setParameter(int param0, String param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // For setParameter(3, null), the parcel holds the token, 3 and a null String,
                    // and the serving side receives 3 and null.
                    _data.writeInt(param0);
                    _data.writeString(param1);
                    boolean _status = remote.transact(Stub.TRANSACTION_setParameter, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setParameter(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int writeBuffer(int deviceId, String name, int offset, int count) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    // The arguments are written as int, String, int, int, the order in which the
                    // writeBuffer case reads them into _arg0 to _arg3.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceId);
                    _data.writeString(name);
                    _data.writeInt(offset);
                    _data.writeInt(count);
                    boolean _status = remote.transact(Stub.TRANSACTION_writeBuffer, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().writeBuffer(deviceId,name,offset,count);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type EmvEventHandler
             */
            public void registerListener(EmvEventHandler param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null handler is sent as a null binder, and the serving side then receives
                    // null.
                    _data.writeStrongBinder((((param0 != null)) ? (param0.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerListener(param0);
                        // Returning here skips readException, so only the fallback's own behaviour
                        // decides the outcome.
                        return;
                    }
                    _reply.readException();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startWithCallback(Bundle param0, int param1, SearchCardListener param2) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((param0 != null)) {
                        _data.writeInt(1);
                        param0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // The int goes between the Bundle and the listener binder, as the
                    // startWithCallback case expects.
                    _data.writeInt(param1);
                    // The SearchCardListener crosses as a binder, so the serving process can call
                    // back into this process through it.
                    _data.writeStrongBinder((((param2 != null)) ? (param2.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_startWithCallback, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startWithCallback(param0,param1,param2);
                        return;
                    }
                    _reply.readException();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stop() throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; stop sends only the interface check.
                    boolean _status = remote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().stop();
                        return;
                    }
                    _reply.readException();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getLastError() throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_getLastError, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getLastError();
                    }
                    _reply.readException();
                    // The int result sits right after the status slot.
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public long getTimestamp() throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                long rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_getTimestamp, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getTimestamp();
                    }
                    _reply.readException();
                    // Must be readLong to match the serving side's writeLong. A readInt here would
                    // take only half of the value.
                    rc = _reply.readLong();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int getStatus() throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_getStatus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getStatus();
                    }
                    _reply.readException();
                    // getStatus reads a single int, with the same layout as getLastError but under
                    // code 2.
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int removeKey(String param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // removeKey sends its key as a single String and gets back an int.
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_removeKey, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().removeKey(param0);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int checkFlag(int param0, String param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int precedes the String, matching the checkFlag case.
                    _data.writeInt(param0);
                    _data.writeString(param1);
                    boolean _status = remote.transact(Stub.TRANSACTION_checkFlag, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().checkFlag(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type String
             * @param param1 of type ByteArrayParcel
             */
            public int queryData(String param0, ByteArrayParcel param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the String is sent. Whatever param1 holds beforehand never leaves this
                    // process.
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_queryData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryData(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                    // After the int result comes the presence marker. The serving side always
                    // writes 1 followed by the contents.
                    if ((0 != _reply.readInt())) {
                        // readFromParcel copies the reply's contents into the caller's object,
                        // which is how the output reaches the caller.
                        param1.readFromParcel(_reply);
                    }
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int setValueWithOptions(int param0, String param1, boolean param2, int param3) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(param0);
                    _data.writeString(param1);
                    // The boolean goes as 1 or 0 between the String and the final int.
                    _data.writeInt(((param2) ? (1) : (0)));
                    _data.writeInt(param3);
                    boolean _status = remote.transact(Stub.TRANSACTION_setValueWithOptions, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setValueWithOptions(param0,param1,param2,param3);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public void abort() throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // abort sends only the token and waits for the reply status.
                    boolean _status = remote.transact(Stub.TRANSACTION_abort, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().abort();
                        return;
                    }
                    _reply.readException();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * @param param0 of type int
             * @param param1 of type StringParcel
             */
            public int fetchOutcome(int param0, StringParcel param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the int is sent. param1 is filled from the reply after the int result
                    // and the marker.
                    _data.writeInt(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_fetchOutcome, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().fetchOutcome(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        param1.readFromParcel(_reply);
                    }
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int setConfigValue(int param0, String param1, String param2) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int and then the two Strings are written in the order the setConfigValue
                    // case reads them.
                    _data.writeInt(param0);
                    _data.writeString(param1);
                    _data.writeString(param2);
                    boolean _status = remote.transact(Stub.TRANSACTION_setConfigValue, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setConfigValue(param0,param1,param2);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type byte[]
             * @param param1 of type List<DeviceRecord>
             */
            public int loadTagList(byte[] param0, List<DeviceRecord> param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The byte array is sent with its length, so the serving side's
                    // createByteArray rebuilds it exactly.
                    _data.writeByteArray(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_loadTagList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().loadTagList(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                    // readTypedList copies the reply's DeviceRecord entries into the caller's
                    // list, so the results arrive through the list rather than the return value.
                    _reply.readTypedList(param1, DeviceRecord.CREATOR);
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type byte[]
             * @param param1 of type List<EmvCardData>
             */
            public int readTagList(byte[] param0, List<EmvCardData> param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_readTagList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readTagList(param0, param1);
                    }
                    _reply.readException();
                    // The int result is read before the list, matching the serving side's writeInt
                    // then writeTypedList.
                    rc = _reply.readInt();
                    // EmvCardData.CREATOR must read what the serving side wrote with
                    // writeTypedList for each element.
                    _reply.readTypedList(param1, EmvCardData.CREATOR);
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type String
             * @param param1 of type ByteArrayParcel
             */
            public int readRecord(String param0, ByteArrayParcel param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_readRecord, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readRecord(param0, param1);
                    }
                    _reply.readException();
                    // readRecord reads the int result, then the marker, then the contents into
                    // param1, as in queryData and readFile.
                    rc = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        param1.readFromParcel(_reply);
                    }
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int deleteEntry(String param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // deleteEntry sends only its String, under code 3.
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_deleteEntry, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().deleteEntry(param0);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type int
             * @param param1 of type String
             * @param param2 of type boolean
             */
            public int startEmvFlow(int param0, String param1, boolean param2) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(param0);
                    _data.writeString(param1);
                    // The boolean is the last field: for startEmvFlow(1, "a", false) the parcel
                    // holds 1, "a" and 0.
                    _data.writeInt(((param2) ? (1) : (0)));
                    boolean _status = remote.transact(Stub.TRANSACTION_startEmvFlow, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().startEmvFlow(param0,param1,param2);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int configure(Bundle param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((param0 != null)) {
                        _data.writeInt(1);
                        // The Bundle writes itself into the parcel after the 1 marker, and the
                        // serving side reads it back with Bundle.CREATOR.
                        param0.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_configure, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().configure(param0);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type String
             * @param param1 of type ByteArrayParcel
             */
            public int readFile(String param0, ByteArrayParcel param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // readFile sends only the String. param1's contents are filled from the reply
                    // and never sent.
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_readFile, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readFile(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        param1.readFromParcel(_reply);
                    }
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public void setTimeout(int param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // setTimeout sends a single int and expects only the status slot back.
                    _data.writeInt(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_setTimeout, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setTimeout(param0);
                        return;
                    }
                    _reply.readException();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * @param param0 of type int
             * @param param1 of type CardData
             */
            public int updateRecord(int param0, CardData param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int comes before the CardData marker and body, which is the layout the
                    // updateRecord case reads.
                    _data.writeInt(param0);
                    if ((param1 != null)) {
                        _data.writeInt(1);
                        param1.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_updateRecord, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().updateRecord(param0, param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public int validateData(String param0, int[] param1) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(param0);
                    // writeIntArray records the length before the values, so the serving side
                    // knows how many to read back.
                    _data.writeIntArray(param1);
                    boolean _status = remote.transact(Stub.TRANSACTION_validateData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().validateData(param0,param1);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type String
             */
            public String getValueByName(String param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_getValueByName, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getValueByName(param0);
                    }
                    _reply.readException();
                    // Reads the String the getValueByName case wrote, and it may be null.
                    rc = _reply.readString();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type boolean
             */
            public boolean setDebugMode(boolean param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((param0) ? (1) : (0)));
                    boolean _status = remote.transact(Stub.TRANSACTION_setDebugMode, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setDebugMode(param0);
                    }
                    _reply.readException();
                    // Any nonzero int in the reply counts as true.
                    rc = (0 != _reply.readInt());
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param param0 of type String
             */
            public String getStringParam(String param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_getStringParam, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getStringParam(param0);
                    }
                    _reply.readException();
                    // getStringParam mirrors getValueByName on the wire, with one String each way,
                    // under code 10.
                    rc = _reply.readString();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public String getNameById(int param0) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // getNameById sends one int and reads back one String, which may be null.
                    _data.writeInt(param0);
                    boolean _status = remote.transact(Stub.TRANSACTION_getNameById, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getNameById(param0);
                    }
                    _reply.readException();
                    rc = _reply.readString();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param tag of type int
             * @param operation of type String
             */
            public int setFlag(int tag, String operation) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order int then String, which the setFlag case expects.
                    _data.writeInt(tag);
                    _data.writeString(operation);
                    boolean _status = remote.transact(Stub.TRANSACTION_setFlag, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setFlag(tag, operation);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param id of type int
             * @param tlv of type DataBlock
             */
            public int setOptions(int id, DataBlock tlv) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // The DataBlock marker follows the int, as the setOptions case reads it.
                    if ((tlv != null)) {
                        _data.writeInt(1);
                        tlv.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_setOptions, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setOptions(id, tlv);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param deviceId of type int
             * @param name of type String
             * @param tlv of type byte[]
             * @param extra of type String
             */
            public int processCommand(int deviceId, String name, byte[] tlv, String extra) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceId);
                    _data.writeString(name);
                    // The byte array goes between the two Strings, matching the processCommand
                    // case.
                    _data.writeByteArray(tlv);
                    _data.writeString(extra);
                    boolean _status = remote.transact(Stub.TRANSACTION_processCommand, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().processCommand(deviceId, name, tlv, extra);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param outcome of type StringParcel
             */
            public int getKernelInfo(StringParcel outcome) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token. Everything getKernelInfo returns arrives in the reply
                    // as the int, the marker and the StringParcel contents.
                    boolean _status = remote.transact(Stub.TRANSACTION_getKernelInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getKernelInfo(outcome);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        // Copies the serving side's StringParcel contents into the caller's
                        // object.
                        outcome.readFromParcel(_reply);
                    }
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            /**
             * @param name of type String
             */
            public int checkCard(String name) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int rc;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // checkCard sends one String and reads back one int.
                    _data.writeString(name);
                    boolean _status = remote.transact(Stub.TRANSACTION_checkCard, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().checkCard(name);
                    }
                    _reply.readException();
                    rc = _reply.readInt();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return rc;
            }

            public void reset() throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // reset sends only the token. The serving side replies with just the status
                    // slot, which readException consumes.
                    boolean _status = remote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().reset();
                        return;
                    }
                    _reply.readException();
                } finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
