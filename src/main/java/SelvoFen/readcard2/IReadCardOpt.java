/*
 * Defines the remote-call contract for a card-reading service and the code that carries calls
 * across process boundaries. A client gets an IReadCardOpt from Stub.asInterface. If the service
 * object lives in the same process, that object comes back directly. Otherwise a Proxy2 comes
 * back, which writes each call's arguments into a Parcel, sends it under a numbered transaction
 * and reads the int result and any returned data from the reply. On the service side,
 * Stub.onTransact reads the same fields in the same order, calls the abstract method a concrete
 * subclass supplies, and writes the results back. Proxy2 falls back to a once-settable
 * process-wide implementation when a transaction returns false, and DefaultImpl is an
 * implementation that does nothing and returns zero.
 */
package SelvoFen.readcard2;

import SelvoFen.emv5.ApduResponse2;
import SelvoFen.emv5.TelephonyCallback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Each int method returns the single int the service writes first in its reply. How every
 * parameter travels is fixed by the matching case in Stub.onTransact and the matching Proxy2
 * method, so a signature change must be made here, in both of those places and in DefaultImpl
 * together. Byte arrays travel in one of three ways, noted per method below: sent only; sent whole
 * and copied back into the caller's array; or output-only, where just the length is sent and the
 * service fills a fresh array of that size that is copied back.
 */
public interface IReadCardOpt extends IInterface
{
    /**
     * Transaction 5. p1 is sent whole. Only p2's length is sent: the service fills a new zeroed
     * array of that length, and the reply is copied back into p2. A null p2 is sent as length -1,
     * so the service receives a null output array.
     */
    int decryptPin(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 2. It has no arguments, and the reply carries nothing but a possible exception.
     */
    void abort() throws RemoteException;
    
    /**
     * Transaction 3. p1 is written behind a 1/0 presence flag and is never returned. p2 is flagged
     * the same way, and when the service sends it back, the reply is read into the very object the
     * caller passed, updating its fields in place.
     */
    int readCardData(final int p0, final TelephonyCallback p1, final ApduResponse2 p2) throws RemoteException;
    
    /**
     * Transaction 4. Both arrays are sent in full and both are read back into the caller's arrays,
     * p1 first. The service must therefore return arrays of the lengths it received.
     */
    int exchangeData(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 14. p1 is sent in full and the reply's copy is read back into it, making it both
     * input and output.
     */
    int readBlock(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 6. One int goes in and one int comes out.
     */
    int getState(final int p0) throws RemoteException;
    
    /**
     * Transaction 7, with the same int-in, int-out shape as getState.
     */
    int getSlotStatus(final int p0) throws RemoteException;
    
    /**
     * Transaction 8. Two ints precede p2, which is sent in full and then overwritten from the
     * reply.
     */
    int readRecord(final int p0, final int p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 9. p1 is sent and then refilled from the reply, as in readBlock.
     */
    int readTrack(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 10. p1 goes one way only and just the int comes back, so changes the service
     * makes to its copy never reach the caller.
     */
    int loadKey(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 11. p1 is only sent, never read back; the int result is the only output.
     */
    int getKeyVersion(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 27. p2 is sent and then overwritten from the reply.
     */
    int writeRecord(final int p0, final int p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 12. p1 goes one way and the int result is the sole output.
     */
    int sendApdu(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 13. One array goes in, one int comes out.
     */
    int selectApplication(final byte[] p0) throws RemoteException;
    
    /**
     * Transaction 50. None of p0's contents is sent. The service fills a new Bundle, whose
     * contents are then read into p0 from the reply.
     */
    int getBundleInfo(final Bundle p0) throws RemoteException;
    
    /**
     * Transaction 51. Only p1's length is sent. The service fills an array of that size, and it is
     * copied back into p1.
     */
    int getAtrData(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 45. Three ints are sent, then p3 as a binder (null allowed), then p4. No result
     * value comes back; p3 is passed by its binder so the service can hold a reference to the
     * caller's object.
     */
    void startCardDetection(final int p0, final int p1, final int p2, final CheckCardCallback p3, final int p4) throws RemoteException;
    
    /**
     * Transaction 20. Both arrays are sent one way and neither is read back.
     */
    int computeMac(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 36. p1 is output-only and sized by the caller: a 32-byte p1 sends 32 and
     * receives 32 bytes back.
     */
    int getDeviceInfo(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 23. Two ints are sent, then p2, which is sent whole and copied back.
     */
    int readBuffer(final int p0, final int p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 15. The array goes in only.
     */
    int setKey(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 17. p1 is input; p2 is output-only and sized by its own length.
     */
    int encrypt(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 43. One int goes in and one int comes out.
     */
    int getVersion(final int p0) throws RemoteException;
    
    /**
     * Transaction 52. p1 is sent but not read back.
     */
    int signData(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 30. The array is written before the two ints, the reverse of most methods here,
     * and the stub reads them in that same order.
     */
    int verifyCheckValue(final byte[] p0, final int p1, final int p2) throws RemoteException;
    
    /**
     * Transaction 34. It takes two ints and returns an int.
     */
    int setCardMode(final int p0, final int p1) throws RemoteException;
    
    /**
     * Transaction 46. Two ints are sent, then p2 as input, while p3 is output-only.
     */
    int calcCrcBlock(final int p0, final int p1, final byte[] p2, final byte[] p3) throws RemoteException;
    
    /**
     * Transaction 42. p1 is sent only, so nothing comes back through it.
     */
    int getCardInfo(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 29. The array goes in only.
     */
    int writeEeprom(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 21. The array goes in only.
     */
    int verifyPin(final byte[] p0) throws RemoteException;
    
    /**
     * Transaction 25. Only the interface token is sent.
     */
    int getCardType() throws RemoteException;
    
    /**
     * Transaction 39. p1 is input; p2 is output-only.
     */
    int transformData(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 41. Unlike getAtrData, p1 is sent in full and is not read back.
     */
    int getAtr(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 31. The array comes first, then two ints, the same layout as verifyCheckValue.
     */
    int calcMac(final byte[] p0, final int p1, final int p2) throws RemoteException;
    
    /**
     * Transaction 47. p2 is sent as a string list. p3 is not sent; its contents are replaced with
     * the list the service returns.
     */
    int queryCardTracks(final int p0, final int p1, final List<String> p2, final List<String> p3) throws RemoteException;
    
    /**
     * Transaction 48. p0 is preceded by a presence flag, so null is allowed. p1 travels as a
     * binder, p2 follows last, and an int is returned.
     */
    int startReadWithOptions(final Bundle p0, final CheckCardCallback p1, final int p2) throws RemoteException;
    
    /**
     * Transaction 49. Two ints are sent, then p2 as input, while p3 is output-only.
     */
    int decryptBlock(final int p0, final int p1, final byte[] p2, final byte[] p3) throws RemoteException;
    
    /**
     * Transaction 33. It sends two ints and an input-only array.
     */
    int updateKey(final int p0, final int p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 28. p2 is sent and then refilled from the reply.
     */
    int writeBlock(final int p0, final int p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 40. p1 is output-only and sized by the caller.
     */
    int readEeprom(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 18. p1 is input. p2 is sent in full and then overwritten from the reply, unlike
     * encrypt, where only p2's length is sent.
     */
    int encryptBlock(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 22. The array goes in and the int comes out; nothing is returned through p0.
     */
    int decryptData(final byte[] p0) throws RemoteException;
    
    /**
     * Transaction 54. p0 is output-only; this is the one method whose only parameter is an output
     * array.
     */
    int getSerialNumber(final byte[] p0) throws RemoteException;
    
    /**
     * Transaction 1. It sends an int, a callback binder and an int, and returns no result.
     */
    void registerCallback(final int p0, final CheckCardCallback p1, final int p2) throws RemoteException;
    
    /**
     * Transaction 32. Three ints are sent, then p3, which is sent whole and copied back.
     */
    int writeBuffer(final int p0, final int p1, final int p2, final byte[] p3) throws RemoteException;
    
    /**
     * Transaction 37. p1 goes in only.
     */
    int resetCard(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 24. p1 is sent but not read back, so the int is the only output.
     */
    int readFile(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 38. The array goes in only.
     */
    int verifySignature(final int p0, final byte[] p1) throws RemoteException;
    
    /**
     * Transaction 16. p1 is input; p2 is output-only.
     */
    int authenticate(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 53. The single byte is written with writeByte and read with readByte.
     */
    int setMode(final byte p0) throws RemoteException;
    
    /**
     * Transaction 19. Both arrays are input-only; unlike unwrapKey there is no output array, so
     * only the int comes back.
     */
    int wrapKey(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Transaction 44. One int goes in and one int comes out.
     */
    int cancelRead(final int p0) throws RemoteException;
    
    /**
     * Transaction 26. It takes two ints and returns an int.
     */
    int setTimeout(final int p0, final int p1) throws RemoteException;
    
    /**
     * Transaction 35. p1 is input; p2 is output-only.
     */
    int unwrapKey(final int p0, final byte[] p1, final byte[] p2) throws RemoteException;
    
    /**
     * Service-side base class. A concrete subclass implements the interface methods, and Binder
     * delivers incoming calls to onTransact, which unpacks them. The class also holds the static
     * entry points that turn an IBinder into an IReadCardOpt and that install the fallback
     * implementation.
     */
    public abstract static class Stub extends Binder implements IReadCardOpt
    {
        /**
         * Interface token written at the start of each outgoing call and checked by
         * enforceInterface on arrival. The code repeats it as a literal rather than using this
         * constant, so changing it means changing every literal too.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2";
        /**
         * Transaction codes, one per method. Proxy2 and onTransact use the bare numbers, not these
         * constants, so renumbering means editing the constant, the case label and the transact
         * call together. A mismatch would send a call to a different method, or to
         * super.onTransact.
         */
        public static final int TRANSACTION_abort = 2;
        public static final int TRANSACTION_authenticate = 16;
        public static final int TRANSACTION_calcCrcBlock = 46;
        public static final int TRANSACTION_calcMac = 31;
        public static final int TRANSACTION_cancelRead = 44;
        public static final int TRANSACTION_computeMac = 20;
        public static final int TRANSACTION_decryptBlock = 49;
        public static final int TRANSACTION_decryptData = 22;
        public static final int TRANSACTION_decryptPin = 5;
        public static final int TRANSACTION_encrypt = 17;
        public static final int TRANSACTION_encryptBlock = 18;
        public static final int TRANSACTION_exchangeData = 4;
        public static final int TRANSACTION_getAtr = 41;
        public static final int TRANSACTION_getAtrData = 51;
        public static final int TRANSACTION_getBundleInfo = 50;
        public static final int TRANSACTION_getCardInfo = 42;
        public static final int TRANSACTION_getCardType = 25;
        public static final int TRANSACTION_getDeviceInfo = 36;
        public static final int TRANSACTION_getKeyVersion = 11;
        public static final int TRANSACTION_getSerialNumber = 54;
        public static final int TRANSACTION_getSlotStatus = 7;
        public static final int TRANSACTION_getState = 6;
        public static final int TRANSACTION_getVersion = 43;
        public static final int TRANSACTION_loadKey = 10;
        public static final int TRANSACTION_queryCardTracks = 47;
        public static final int TRANSACTION_readBlock = 14;
        public static final int TRANSACTION_readBuffer = 23;
        public static final int TRANSACTION_readCardData = 3;
        public static final int TRANSACTION_readEeprom = 40;
        public static final int TRANSACTION_readFile = 24;
        public static final int TRANSACTION_readRecord = 8;
        public static final int TRANSACTION_readTrack = 9;
        public static final int TRANSACTION_registerCallback = 1;
        public static final int TRANSACTION_resetCard = 37;
        public static final int TRANSACTION_selectApplication = 13;
        public static final int TRANSACTION_sendApdu = 12;
        public static final int TRANSACTION_setCardMode = 34;
        public static final int TRANSACTION_setKey = 15;
        public static final int TRANSACTION_setMode = 53;
        public static final int TRANSACTION_setTimeout = 26;
        public static final int TRANSACTION_signData = 52;
        public static final int TRANSACTION_startCardDetection = 45;
        public static final int TRANSACTION_startReadWithOptions = 48;
        public static final int TRANSACTION_transformData = 39;
        public static final int TRANSACTION_unwrapKey = 35;
        public static final int TRANSACTION_updateKey = 33;
        public static final int TRANSACTION_verifyCheckValue = 30;
        public static final int TRANSACTION_verifyPin = 21;
        public static final int TRANSACTION_verifySignature = 38;
        public static final int TRANSACTION_wrapKey = 19;
        public static final int TRANSACTION_writeBlock = 28;
        public static final int TRANSACTION_writeBuffer = 32;
        public static final int TRANSACTION_writeEeprom = 29;
        public static final int TRANSACTION_writeRecord = 27;
        
        /**
         * Registers this object under the descriptor so that queryLocalInterface in asInterface
         * finds it when the caller is in the same process.
         */
        public Stub() {
            this.attachInterface(this, "com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
        }
        
        /**
         * Converts a binder to the interface; a null binder gives null. A local object that
         * answers queryLocalInterface with an IReadCardOpt is returned as is, and calls then go
         * straight to it with no parceling, so arrays are shared, not copied. Any other binder is
         * wrapped in a new Proxy2, and each such call makes a fresh proxy.
         */
        public static IReadCardOpt asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
            // An object found under the descriptor that is not an IReadCardOpt does not pass this
            // test and falls through to a Proxy2.
            if (queryLocalInterface != null && queryLocalInterface instanceof IReadCardOpt) {
                return (IReadCardOpt)queryLocalInterface;
            }
            return new Proxy2(binder);
        }
        
        /**
         * Returns the fallback held in Proxy2.sDefaultImpl, or null if none has been set.
         */
        public static IReadCardOpt getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
        
        /**
         * Stores the fallback only once: the first non-null argument is kept and true is returned,
         * while a later call or a null argument changes nothing and returns false. Example:
         * setDefaultImpl(a) returns true, then setDefaultImpl(b) returns false and a stays in
         * place.
         */
        public static boolean setDefaultImpl(final IReadCardOpt sDefaultImpl) {
            if (Proxy2.sDefaultImpl == null && sDefaultImpl != null) {
                Proxy2.sDefaultImpl = sDefaultImpl;
                return true;
            }
            return false;
        }
        
        /**
         * A Stub is its own binder, so handing this to another process exposes this very object.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
        
        /**
         * Dispatches one incoming call by its code. Each case checks the interface token and reads
         * arguments in exactly the order the matching Proxy2 method wrote them. It then calls the
         * abstract method and writes the no-exception header, the int result where there is one,
         * and any output data in the order the proxy reads them. Returning true tells Binder the
         * code was handled.
         */
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // This single code bypasses the switch and is answered at the end by writing the
            // descriptor string.
            if (code != 1598968902) {
                // Locals shared by the cases. array stays null unless a case allocates it, which
                // is how a -1 length from the proxy becomes a null output array.
                ApduResponse2 apduResponse2 = null;
                Bundle bundle = null;
                byte[] array = null;
                switch (code) {
                    // Any code outside 1 to 54 goes to Binder's default handling.
                    default: {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Output-only pattern. The proxy sent just a length, so a zero-filled array of
                    // that size is made here, filled by the implementation, then written after the
                    // result. Example: an 8-byte caller buffer arrives as length 8, becomes new
                    // byte[8], and those 8 bytes go back. A length of -1 leaves array null, and
                    // null is written back.
                    case 54: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int serialNumber = this.getSerialNumber(array);
                        reply.writeNoException();
                        reply.writeInt(serialNumber);
                        reply.writeByteArray(array);
                        return true;
                    }
                    // Reads the single byte the proxy wrote with writeByte.
                    case 53: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int mode = this.setMode(data.readByte());
                        reply.writeNoException();
                        reply.writeInt(mode);
                        return true;
                    }
                    // Input-only array. createByteArray builds a new array from the parcel and
                    // none of it is written back, so the caller never sees changes made to it
                    // here.
                    case 52: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int signData = this.signData(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(signData);
                        return true;
                    }
                    // Same output-only pattern as code 54, with an int read first.
                    case 51: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int atrData = this.getAtrData(first, array);
                        reply.writeNoException();
                        reply.writeInt(atrData);
                        reply.writeByteArray(array);
                        return true;
                    }
                    // No arguments are read. A fresh empty Bundle is handed to the implementation
                    // to fill, and the presence flag written before it is always 1 here, so the
                    // proxy always loads it into the caller's Bundle.
                    case 50: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final Bundle outBundle = new Bundle();
                        final int bundleInfo = this.getBundleInfo(outBundle);
                        reply.writeNoException();
                        reply.writeInt(bundleInfo);
                        reply.writeInt(1);
                        // The flag value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking
                        // this write as a return value.
                        outBundle.writeToParcel(reply, 1);
                        return true;
                    }
                    // Reads two ints, the input array, then the output length, mirroring the write
                    // order in Proxy2.decryptBlock.
                    case 49: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int decryptBlock = this.decryptBlock(first, second, input, array);
                        reply.writeNoException();
                        reply.writeInt(decryptBlock);
                        reply.writeByteArray(array);
                        return true;
                    }
                    // A nonzero flag means a Bundle follows; zero means the caller passed null,
                    // and null is passed on.
                    case 48: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        Bundle options;
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                            options = bundle;
                        }
                        else {
                            options = null;
                        }
                        // Java evaluates these arguments left to right, so the binder is read
                        // before the trailing int, matching the proxy's write order. Reordering
                        // the parameters on one side only would misread the parcel.
                        final int startReadWithOptions = this.startReadWithOptions(options, CheckCardCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(startReadWithOptions);
                        return true;
                    }
                    // The input list is rebuilt from the parcel, and a new empty list is given to
                    // the implementation to fill; only that second list is written back.
                    case 47: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final ArrayList<String> stringArrayList = data.createStringArrayList();
                        final ArrayList<String> list = new ArrayList<>();
                        final int queryCardTracks = this.queryCardTracks(first, second, stringArrayList, list);
                        reply.writeNoException();
                        reply.writeInt(queryCardTracks);
                        reply.writeStringList(list);
                        return true;
                    }
                    // Same layout as code 49: two ints, an input array, then the length of the
                    // output array.
                    case 46: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int calcCrcBlock = this.calcCrcBlock(first, second, input, array);
                        reply.writeNoException();
                        reply.writeInt(calcCrcBlock);
                        reply.writeByteArray(array);
                        return true;
                    }
                    // Void call: after the implementation returns, only the no-exception header is
                    // written, and the proxy reads nothing more.
                    case 45: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        // The five reads run left to right in the proxy's write order: three ints,
                        // the binder, then the last int.
                        this.startCardDetection(data.readInt(), data.readInt(), data.readInt(), CheckCardCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 44: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int cancelRead = this.cancelRead(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(cancelRead);
                        return true;
                    }
                    case 43: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int version = this.getVersion(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(version);
                        return true;
                    }
                    // Input-only array with no bytes written back, so Proxy2.getCardInfo reads
                    // only the int.
                    case 42: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int cardInfo = this.getCardInfo(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(cardInfo);
                        return true;
                    }
                    // Same shape as code 42: the array is consumed here and not returned.
                    case 41: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int atr = this.getAtr(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(atr);
                        return true;
                    }
                    // Output-only pattern, with an int read before the length.
                    case 40: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int eeprom = this.readEeprom(first, array);
                        reply.writeNoException();
                        reply.writeInt(eeprom);
                        reply.writeByteArray(array);
                        return true;
                    }
                    // The input array comes first, then the output length; Proxy2.transformData
                    // writes them in this order.
                    case 39: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int transformData = this.transformData(first, input, array);
                        reply.writeNoException();
                        reply.writeInt(transformData);
                        reply.writeByteArray(array);
                        return true;
                    }
                    case 38: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int verifySignature = this.verifySignature(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(verifySignature);
                        return true;
                    }
                    case 37: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int resetCard = this.resetCard(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(resetCard);
                        return true;
                    }
                    case 36: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int deviceInfo = this.getDeviceInfo(first, array);
                        reply.writeNoException();
                        reply.writeInt(deviceInfo);
                        reply.writeByteArray(array);
                        return true;
                    }
                    case 35: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int unwrapKey = this.unwrapKey(first, input, array);
                        reply.writeNoException();
                        reply.writeInt(unwrapKey);
                        reply.writeByteArray(array);
                        return true;
                    }
                    case 34: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int cardMode = this.setCardMode(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(cardMode);
                        return true;
                    }
                    case 33: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int updateKey = this.updateKey(data.readInt(), data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(updateKey);
                        return true;
                    }
                    // In-out pattern. The array built from the parcel goes to the implementation
                    // and is written back as it stands after the call, and Proxy2.writeBuffer
                    // copies it into the caller's array.
                    case 32: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final int third = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int writeBuffer = this.writeBuffer(first, second, third, bytes);
                        reply.writeNoException();
                        reply.writeInt(writeBuffer);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    // createByteArray runs before the two readInt calls because arguments are
                    // evaluated left to right, matching Proxy2.calcMac, which writes the array
                    // first.
                    case 31: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int calcMac = this.calcMac(data.createByteArray(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(calcMac);
                        return true;
                    }
                    case 30: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int verifyCheckValue = this.verifyCheckValue(data.createByteArray(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(verifyCheckValue);
                        return true;
                    }
                    case 29: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int writeEeprom = this.writeEeprom(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(writeEeprom);
                        return true;
                    }
                    case 28: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int writeBlock = this.writeBlock(first, second, bytes);
                        reply.writeNoException();
                        reply.writeInt(writeBlock);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    case 27: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int writeRecord = this.writeRecord(first, second, bytes);
                        reply.writeNoException();
                        reply.writeInt(writeRecord);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    case 26: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int timeout = this.setTimeout(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(timeout);
                        return true;
                    }
                    // Nothing is read beyond the interface token.
                    case 25: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int cardType = this.getCardType();
                        reply.writeNoException();
                        reply.writeInt(cardType);
                        return true;
                    }
                    // The array is read and passed on, but not returned.
                    case 24: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int file = this.readFile(first, input);
                        reply.writeNoException();
                        reply.writeInt(file);
                        return true;
                    }
                    case 23: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int buffer = this.readBuffer(first, second, bytes);
                        reply.writeNoException();
                        reply.writeInt(buffer);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    case 22: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int decryptData = this.decryptData(data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(decryptData);
                        return true;
                    }
                    case 21: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int verifyPin = this.verifyPin(data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(verifyPin);
                        return true;
                    }
                    case 20: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int computeMac = this.computeMac(data.readInt(), data.createByteArray(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(computeMac);
                        return true;
                    }
                    case 19: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int wrapKey = this.wrapKey(data.readInt(), data.createByteArray(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(wrapKey);
                        return true;
                    }
                    // Only the second array is written back; the first is input only.
                    case 18: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] firstBytes = data.createByteArray();
                        final byte[] secondBytes = data.createByteArray();
                        final int encryptBlock = this.encryptBlock(first, firstBytes, secondBytes);
                        reply.writeNoException();
                        reply.writeInt(encryptBlock);
                        reply.writeByteArray(secondBytes);
                        return true;
                    }
                    case 17: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int encrypt = this.encrypt(first, input, array);
                        reply.writeNoException();
                        reply.writeInt(encrypt);
                        reply.writeByteArray(array);
                        return true;
                    }
                    case 16: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int authenticate = this.authenticate(first, input, array);
                        reply.writeNoException();
                        reply.writeInt(authenticate);
                        reply.writeByteArray(array);
                        return true;
                    }
                    case 15: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int key = this.setKey(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(key);
                        return true;
                    }
                    // In-out: the array read here is written back after the call so the proxy can
                    // refill the caller's buffer.
                    case 14: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int block = this.readBlock(first, bytes);
                        reply.writeNoException();
                        reply.writeInt(block);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    case 13: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int selectApplication = this.selectApplication(data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(selectApplication);
                        return true;
                    }
                    case 12: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int apdu = this.sendApdu(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(apdu);
                        return true;
                    }
                    case 11: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int keyVersion = this.getKeyVersion(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(keyVersion);
                        return true;
                    }
                    case 10: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int keyResult = this.loadKey(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(keyResult);
                        return true;
                    }
                    case 9: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int track = this.readTrack(first, bytes);
                        reply.writeNoException();
                        reply.writeInt(track);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    case 8: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final int second = data.readInt();
                        final byte[] bytes = data.createByteArray();
                        final int record = this.readRecord(first, second, bytes);
                        reply.writeNoException();
                        reply.writeInt(record);
                        reply.writeByteArray(bytes);
                        return true;
                    }
                    case 7: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int slotStatus = this.getSlotStatus(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(slotStatus);
                        return true;
                    }
                    case 6: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int state = this.getState(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(state);
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] input = data.createByteArray();
                        final int length = data.readInt();
                        if (length >= 0) {
                            array = new byte[length];
                        }
                        final int pin = this.decryptPin(first, input, array);
                        reply.writeNoException();
                        reply.writeInt(pin);
                        reply.writeByteArray(array);
                        return true;
                    }
                    // Both arrays are written back after the result, first then second, the order
                    // Proxy2.exchangeData reads them.
                    case 4: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        final byte[] firstBytes = data.createByteArray();
                        final byte[] secondBytes = data.createByteArray();
                        final int exchangeData = this.exchangeData(first, firstBytes, secondBytes);
                        reply.writeNoException();
                        reply.writeInt(exchangeData);
                        reply.writeByteArray(firstBytes);
                        reply.writeByteArray(secondBytes);
                        return true;
                    }
                    // Two optional parcelables, each behind a presence flag. telephonyCallback is
                    // input only. apduResponse2 stays null when its flag is 0; otherwise it goes
                    // to the implementation and is written back after the result with flag 1. A
                    // null one is answered with flag 0 so the proxy skips reading it.
                    case 3: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        final int first = data.readInt();
                        TelephonyCallback telephonyCallback;
                        if (data.readInt() != 0) {
                            telephonyCallback = TelephonyCallback.CREATOR.createFromParcel(data);
                        }
                        else {
                            telephonyCallback = null;
                        }
                        if (data.readInt() != 0) {
                            apduResponse2 = ApduResponse2.CREATOR.createFromParcel(data);
                        }
                        final int cardData = this.readCardData(first, telephonyCallback, apduResponse2);
                        reply.writeNoException();
                        reply.writeInt(cardData);
                        if (apduResponse2 != null) {
                            reply.writeInt(1);
                            // Flag 1 marks a return-value write, as in code 50.
                            apduResponse2.writeToParcel(reply, 1);
                        }
                        else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    // Void call with no arguments; only the no-exception header is written.
                    case 2: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        this.abort();
                        reply.writeNoException();
                        return true;
                    }
                    // Same shape as code 45: int, callback binder, int, and no result.
                    case 1: {
                        data.enforceInterface("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                        this.registerCallback(data.readInt(), CheckCardCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                }
            }
            // Reached only for the single code checked at the top; the reply is just the
            // descriptor.
            reply.writeString("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
            return true;
        }
        
        /**
         * Client-side implementation, used when the service is in another process. Each call
         * method obtains a request and a reply Parcel, writes the token and arguments, and
         * transacts with flag 0, so the call blocks until the reply arrives. It then rethrows any
         * exception the service reported and reads the result.
         */
        public static class Proxy2 implements IReadCardOpt
        {
            /**
             * The service's binder. Every call is sent through it, and asBinder returns it.
             */
            public IBinder mRemote;
            /**
             * Fallback shared by all Proxy2 instances in the process. It is written only through
             * Stub.setDefaultImpl and consulted when transact returns false.
             */
            public static IReadCardOpt sDefaultImpl;
            
            public Proxy2(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            /**
             * Output-only buffer. Only array2's length is sent (-1 for null), and afterwards the
             * returned bytes are copied into array2, so the service must reply with exactly that
             * length. Example: a 16-byte array2 sends 16; the stub allocates byte[16], fills it,
             * and its 16 bytes land in array2.
             */
            @Override
            public int decryptPin(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    // Fallback rule used by the int methods: if transact returns false and a
                    // fallback is set, the same call is repeated on the fallback with the original
                    // arguments and its result returned. Otherwise the reply is read as usual.
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decryptPin(n, array, array2);
                    }
                    // readException rethrows an exception the service wrote in place of the
                    // no-exception header, so it must run before the result is read.
                    reply.readException();
                    final int result = reply.readInt();
                    // Copies the returned bytes into the caller's own array, so the caller's
                    // reference stays valid.
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    // Runs on every exit, including the fallback return and a thrown exception, so
                    // each obtained Parcel goes back to the pool.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Void form of the fallback rule. When transact succeeds, or no fallback is set, the
             * reply is checked for an exception; only a false transact with a fallback set runs
             * abort on the fallback.
             */
            @Override
            public void abort() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().abort();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Writes each parcelable behind a 1/0 presence flag, as the stub expects, and after
             * the call reads apduResponse2 back in place when flagged.
             */
            @Override
            public int readCardData(final int n, final TelephonyCallback telephonyCallback, final ApduResponse2 apduResponse2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (telephonyCallback != null) {
                        data.writeInt(1);
                        // Flag 0 marks an ordinary argument rather than a return value.
                        telephonyCallback.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    if (apduResponse2 != null) {
                        data.writeInt(1);
                        apduResponse2.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readCardData(n, telephonyCallback, apduResponse2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    // A nonzero flag means the service returned apduResponse2. The stub sends flag
                    // 1 only when it received the object, which happens only when the caller
                    // passed a non-null one.
                    if (reply.readInt() != 0) {
                        apduResponse2.readFromParcel(reply);
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Returns the wrapped remote binder rather than this proxy.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            /**
             * Both arrays are sent whole and both are overwritten from the reply, in the order the
             * stub writes them. Each returned array must match the caller's array length.
             */
            @Override
            public int exchangeData(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    data.writeByteArray(array2);
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().exchangeData(n, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * In-out buffer: the whole array is sent, and the stub's array, after the
             * implementation has used it, is copied back into it.
             */
            @Override
            public int readBlock(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readBlock(n, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Plain int-in, int-out call; the result is the first int after the exception header.
             */
            @Override
            public int getState(final int n) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState(n);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int getSlotStatus(final int n) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (!this.mRemote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSlotStatus(n);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int readRecord(final int n, final int n2, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readRecord(n, n2, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int readTrack(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(9, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readTrack(n, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Input-only: the array is sent whole and the reply carries only the int, so the
             * caller's array is left untouched.
             */
            @Override
            public int loadKey(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().loadKey(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends the array but reads nothing back into it, and the stub writes no bytes for it
             * either.
             */
            @Override
            public int getKeyVersion(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKeyVersion(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int sendApdu(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendApdu(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Only the token and the array are sent, and only the int is read.
             */
            @Override
            public int selectApplication(final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().selectApplication(array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int setKey(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setKey(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Output-only array2 sized by the caller, as in decryptPin.
             */
            @Override
            public int authenticate(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    if (!this.mRemote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().authenticate(n, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int encrypt(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    if (!this.mRemote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encrypt(n, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * array is sent only. array2 is sent whole and then overwritten with the stub's copy,
             * so the service receives array2's original bytes as well as returning new ones.
             */
            @Override
            public int encryptBlock(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    data.writeByteArray(array2);
                    if (!this.mRemote.transact(18, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encryptBlock(n, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Both arrays are sent only; nothing but the int is read back.
             */
            @Override
            public int wrapKey(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    data.writeByteArray(array2);
                    if (!this.mRemote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().wrapKey(n, array, array2);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int computeMac(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    data.writeByteArray(array2);
                    if (!this.mRemote.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().computeMac(n, array, array2);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * One input array; the reply carries only the int.
             */
            @Override
            public int verifyPin(final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verifyPin(array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int decryptData(final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decryptData(array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Two ints, then an in-out array that is copied back after the call.
             */
            @Override
            public int readBuffer(final int n, final int n2, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(23, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readBuffer(n, n2, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends the array but does not read it back.
             */
            @Override
            public int readFile(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(24, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readFile(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends only the interface token.
             */
            @Override
            public int getCardType() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    if (!this.mRemote.transact(25, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardType();
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int setTimeout(final int n, final int n2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    if (!this.mRemote.transact(26, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setTimeout(n, n2);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int writeRecord(final int n, final int n2, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(27, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeRecord(n, n2, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int writeBlock(final int n, final int n2, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(28, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeBlock(n, n2, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int writeEeprom(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(29, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeEeprom(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Writes the array before the two ints, and the stub reads them in this same order, so
             * the parameter order must not change on one side only.
             */
            @Override
            public int verifyCheckValue(final byte[] array, final int n, final int n2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeByteArray(array);
                    data.writeInt(n);
                    data.writeInt(n2);
                    if (!this.mRemote.transact(30, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verifyCheckValue(array, n, n2);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int calcMac(final byte[] array, final int n, final int n2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeByteArray(array);
                    data.writeInt(n);
                    data.writeInt(n2);
                    if (!this.mRemote.transact(31, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calcMac(array, n, n2);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Three ints, then the array, which is copied back from the reply after the call.
             */
            @Override
            public int writeBuffer(final int n, final int n2, final int n3, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeInt(n3);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeBuffer(n, n2, n3, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int updateKey(final int n, final int n2, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(33, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateKey(n, n2, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int setCardMode(final int n, final int n2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    if (!this.mRemote.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setCardMode(n, n2);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int unwrapKey(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    if (!this.mRemote.transact(35, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().unwrapKey(n, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Output-only: none of array's bytes are sent, only its length (-1 when null), and the
             * stub's freshly allocated array of that length is copied back. Example: a 64-byte
             * array sends 64 and gets 64 bytes back.
             */
            @Override
            public int getDeviceInfo(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (array == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array.length);
                    }
                    if (!this.mRemote.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceInfo(n, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Input-only array; only the int comes back.
             */
            @Override
            public int resetCard(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(37, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().resetCard(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int verifySignature(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(38, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verifySignature(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int transformData(final int n, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    if (!this.mRemote.transact(39, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().transformData(n, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int readEeprom(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (array == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array.length);
                    }
                    if (!this.mRemote.transact(40, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readEeprom(n, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends the array in full and reads back only the int; compare getAtrData, which only
             * sends the length and fills the array.
             */
            @Override
            public int getAtr(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(41, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAtr(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int getCardInfo(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(42, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardInfo(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int getVersion(final int n) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (!this.mRemote.transact(43, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion(n);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int cancelRead(final int n) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (!this.mRemote.transact(44, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().cancelRead(n);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * A null callback is sent as a null binder. Being void, this uses the same branching
             * as abort: the fallback runs only when transact returns false and one is set;
             * otherwise the reply is checked for an exception.
             */
            @Override
            public void startCardDetection(final int n, final int n2, final int n3, final CheckCardCallback checkCardCallback, final int n4) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeInt(n3);
                    IBinder binder;
                    if (checkCardCallback != null) {
                        binder = checkCardCallback.asBinder();
                    }
                    else {
                        binder = null;
                    }
                    data.writeStrongBinder(binder);
                    data.writeInt(n4);
                    if (!this.mRemote.transact(45, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startCardDetection(n, n2, n3, checkCardCallback, n4);
                    }
                    else {
                        reply.readException();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int calcCrcBlock(final int n, final int n2, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    if (!this.mRemote.transact(46, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calcCrcBlock(n, n2, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * list is sent. list2 is not sent, and readStringList replaces its contents with the
             * strings the service returned, so list2 has to be a mutable list.
             */
            @Override
            public int queryCardTracks(final int n, final int n2, final List<String> list, final List<String> list2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeStringList(list);
                    if (!this.mRemote.transact(47, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryCardTracks(n, n2, list, list2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readStringList(list2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Same structure as startCardDetection: a null callback becomes a null binder, and the
             * void fallback branching applies.
             */
            @Override
            public void registerCallback(final int n, final CheckCardCallback checkCardCallback, final int n2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    IBinder binder;
                    if (checkCardCallback != null) {
                        binder = checkCardCallback.asBinder();
                    }
                    else {
                        binder = null;
                    }
                    data.writeStrongBinder(binder);
                    data.writeInt(n2);
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerCallback(n, checkCardCallback, n2);
                    }
                    else {
                        reply.readException();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Writes one byte, which the stub reads with readByte.
             */
            @Override
            public int setMode(final byte b) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeByte(b);
                    if (!this.mRemote.transact(53, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setMode(b);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends nothing but the token. The stub always writes flag 1 and a Bundle, and
             * readFromParcel loads it into the caller's bundle.
             */
            @Override
            public int getBundleInfo(final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    if (!this.mRemote.transact(50, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getBundleInfo(bundle);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    if (reply.readInt() != 0) {
                        bundle.readFromParcel(reply);
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * A null bundle becomes flag 0, which the stub turns back into null. The callback goes
             * as a binder and the trailing int last, matching the stub's read order.
             */
            @Override
            public int startReadWithOptions(final Bundle bundle, final CheckCardCallback checkCardCallback, final int n) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    IBinder binder;
                    if (checkCardCallback != null) {
                        binder = checkCardCallback.asBinder();
                    }
                    else {
                        binder = null;
                    }
                    data.writeStrongBinder(binder);
                    data.writeInt(n);
                    if (!this.mRemote.transact(48, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startReadWithOptions(bundle, checkCardCallback, n);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Two ints, the input array, then only array2's length; array2 is filled from the
             * reply.
             */
            @Override
            public int decryptBlock(final int n, final int n2, final byte[] array, final byte[] array2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeInt(n2);
                    data.writeByteArray(array);
                    if (array2 == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array2.length);
                    }
                    if (!this.mRemote.transact(49, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decryptBlock(n, n2, array, array2);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array2);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Output-only: only array's length is sent, and the stub's filled array of that size
             * is copied back into it.
             */
            @Override
            public int getAtrData(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    if (array == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array.length);
                    }
                    if (!this.mRemote.transact(51, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAtrData(n, array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public int signData(final int n, final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    data.writeInt(n);
                    data.writeByteArray(array);
                    if (!this.mRemote.transact(52, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().signData(n, array);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Output-only with no other argument. Example: a 12-byte array sends 12, the stub
             * allocates byte[12] for the implementation, and the 12 bytes it leaves there are
             * copied into array.
             */
            @Override
            public int getSerialNumber(final byte[] array) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2");
                    if (array == null) {
                        data.writeInt(-1);
                    }
                    else {
                        data.writeInt(array.length);
                    }
                    if (!this.mRemote.transact(54, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSerialNumber(array);
                    }
                    reply.readException();
                    final int result = reply.readInt();
                    reply.readByteArray(array);
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Returns the same token that each call writes first.
             */
            public String getInterfaceDescriptor() {
                return "com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2";
            }
        }
    }
    
    /**
     * Implementation that does nothing: every int method returns 0, the void methods return at
     * once, and asBinder returns null. Arrays, lists and bundles passed to it are left as they
     * were. Installed as the fallback, it makes a call whose transaction returns false yield 0.
     */
    public static class DefaultImpl implements IReadCardOpt
    {
        @Override
        public int decryptPin(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public void abort() throws RemoteException {
        }
        
        /**
         * Returns 0 and leaves apduResponse2 unchanged.
         */
        @Override
        public int readCardData(final int n, final TelephonyCallback telephonyCallback, final ApduResponse2 apduResponse2) throws RemoteException {
            return 0;
        }
        
        /**
         * No binder backs this object, so Stub.asInterface on this result gives null.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
        
        @Override
        public int exchangeData(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int readBlock(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getState(final int n) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getSlotStatus(final int n) throws RemoteException {
            return 0;
        }
        
        @Override
        public int readRecord(final int n, final int n2, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int readTrack(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int loadKey(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getKeyVersion(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int sendApdu(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int selectApplication(final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int setKey(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int authenticate(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int encrypt(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int encryptBlock(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int wrapKey(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int computeMac(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int verifyPin(final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int decryptData(final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int readBuffer(final int n, final int n2, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int readFile(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getCardType() throws RemoteException {
            return 0;
        }
        
        @Override
        public int setTimeout(final int n, final int n2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int writeRecord(final int n, final int n2, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int writeBlock(final int n, final int n2, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int writeEeprom(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int verifyCheckValue(final byte[] array, final int n, final int n2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int calcMac(final byte[] array, final int n, final int n2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int writeBuffer(final int n, final int n2, final int n3, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int updateKey(final int n, final int n2, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int setCardMode(final int n, final int n2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int unwrapKey(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getDeviceInfo(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int resetCard(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int verifySignature(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int transformData(final int n, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int readEeprom(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getAtr(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getCardInfo(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getVersion(final int n) throws RemoteException {
            return 0;
        }
        
        @Override
        public int cancelRead(final int n) throws RemoteException {
            return 0;
        }
        
        /**
         * Does nothing, so a callback passed here is never invoked.
         */
        @Override
        public void startCardDetection(final int n, final int n2, final int n3, final CheckCardCallback checkCardCallback, final int n4) throws RemoteException {
        }
        
        @Override
        public int calcCrcBlock(final int n, final int n2, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        /**
         * Returns 0 without touching list2.
         */
        @Override
        public int queryCardTracks(final int n, final int n2, final List<String> list, final List<String> list2) throws RemoteException {
            return 0;
        }
        
        @Override
        public void registerCallback(final int n, final CheckCardCallback checkCardCallback, final int n2) throws RemoteException {
        }
        
        @Override
        public int setMode(final byte b) throws RemoteException {
            return 0;
        }
        
        /**
         * Returns 0 without filling bundle.
         */
        @Override
        public int getBundleInfo(final Bundle bundle) throws RemoteException {
            return 0;
        }
        
        @Override
        public int startReadWithOptions(final Bundle bundle, final CheckCardCallback checkCardCallback, final int n) throws RemoteException {
            return 0;
        }
        
        @Override
        public int decryptBlock(final int n, final int n2, final byte[] array, final byte[] array2) throws RemoteException {
            return 0;
        }
        
        @Override
        public int getAtrData(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        @Override
        public int signData(final int n, final byte[] array) throws RemoteException {
            return 0;
        }
        
        /**
         * Returns 0 without touching array, so a caller reading the buffer after a fallback call
         * sees its previous contents.
         */
        @Override
        public int getSerialNumber(final byte[] array) throws RemoteException {
            return 0;
        }
    }
}
