package SelvoFen.emv4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.StringParcel;

/**
 * An implementation that does nothing: every method returns 0, false or null, or just returns, and
 * none of them throws. Out-parameters (ByteArrayParcel, StringParcel and the lists) are left as
 * the caller passed them. Because it implements EmvService, it can be given to
 * Stub.setDefaultImpl, and then a transact that returns false yields these values.
 */
public class DefaultEmvService implements EmvService
{
    public void startEmv(Bundle param0, EmvEventHandler param1) throws RemoteException
    {
    }
    public int startProcess(Bundle param0, EmvEventHandler param1) throws RemoteException
    {
        // Every int method here returns 0, so a caller cannot tell this result from a real 0
        // reported by the service.
        return 0;
    }

    /**
     * @param param0 of type int
     * @param param1 of type TaggedBlock
     */
    public int setLimits(int param0, TaggedBlock param1) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type CardData
     */
    public int applyConfig(CardData param0) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type DataBlock
     */
    public int selectApplication(DataBlock param0) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type int
     * @param param1 of type String
     */
    public int setParameter(int param0, String param1) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type int
     * @param param1 of type String
     */
    public int setFlag(int param0, String param1) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type int
     * @param param1 of type DataBlock
     */
    public int setOptions(int param0, DataBlock param1) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type int
     */
    public String getNameById(int param0) throws RemoteException
    {
        return null;
    }

    /**
     * @param param0 of type String
     */
    public String getStringParam(String param0) throws RemoteException
    {
        return null;
    }

    /**
     * @param param0 of type String
     */
    public String getValueByName(String param0) throws RemoteException
    {
        return null;
    }

    /**
     * @param param0 of type boolean
     */
    public boolean setDebugMode(boolean param0) throws RemoteException
    {
        return false;
    }

    public void reset() throws RemoteException
    {
    }

    /**
     * @param param0 of type int
     * @param param1 of type String
     * @param param2 of type int
     * @param param3 of type int
     */
    public int writeBuffer(int param0, String param1, int param2, int param3) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type EmvEventHandler
     */
    public void registerListener(EmvEventHandler param0) throws RemoteException
    {
    }

    public void startWithCallback(Bundle param0, int param1, SearchCardListener param2) throws RemoteException
    {
    }

    public void stop() throws RemoteException
    {
    }

    public int getLastError() throws RemoteException
    {
        return 0;
    }

    public long getTimestamp() throws RemoteException
    {
        // A timestamp of 0 comes from this class, not from the remote side.
        return 0;
    }

    public int getStatus() throws RemoteException
    {
        return 0;
    }

    public int removeKey(String param0) throws RemoteException
    {
        return 0;
    }

    public int checkFlag(int param0, String param1) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type String
     * @param param1 of type ByteArrayParcel
     */
    public int queryData(String param0, ByteArrayParcel param1) throws RemoteException
    {
        return 0;
    }

    public int setValueWithOptions(int param0, String param1, boolean param2, int param3) throws RemoteException
    {
        return 0;
    }

    public void abort() throws RemoteException
    {
    }

    /**
     * @param param0 of type int
     * @param param1 of type StringParcel
     */
    public int fetchOutcome(int param0, StringParcel param1) throws RemoteException
    {
        return 0;
    }

    public int setConfigValue(int param0, String param1, String param2) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type byte[]
     * @param param1 of type List<DeviceRecord>
     */
    public int loadTagList(byte[] param0, List<DeviceRecord> param1) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type byte[]
     * @param param1 of type List<EmvCardData>
     */
    public int readTagList(byte[] param0, List<EmvCardData> param1) throws RemoteException
    {
        // The caller's list is neither cleared nor filled, so any entries it already held remain.
        return 0;
    }

    /**
     * @param param0 of type String
     * @param param1 of type ByteArrayParcel
     */
    public int readRecord(String param0, ByteArrayParcel param1) throws RemoteException
    {
        return 0;
    }

    public int deleteEntry(String param0) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type int
     * @param param1 of type String
     * @param param2 of type boolean
     */
    public int startEmvFlow(int param0, String param1, boolean param2) throws RemoteException
    {
        return 0;
    }

    public int configure(Bundle param0) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type String
     * @param param1 of type ByteArrayParcel
     */
    public int readFile(String param0, ByteArrayParcel param1) throws RemoteException
    {
        return 0;
    }

    public void setTimeout(int param0) throws RemoteException
    {
    }
    /**
     * @param param0 of type int
     * @param param1 of type CardData
     */
    public int updateRecord(int param0, CardData param1) throws RemoteException
    {
        return 0;
    }

    public int validateData(String name, int[] flagIds) throws RemoteException
    {
        return 0;
    }

    /**
     * @param param0 of type String
     */
    public int checkCard(String param0) throws RemoteException
    {
        return 0;
    }

    public int getKernelInfo(StringParcel param0) throws RemoteException
    {
        return 0;
    }

    public int processCommand(int deviceId, String device, byte[] data, String param3) throws RemoteException
    {
        return 0;
    }

    @Override
    public IBinder asBinder() {
        // Returns no binder. If a proxy passes this object, writeStrongBinder sends null, and
        // asInterface on the other side yields null.
        return null;
    }
}
