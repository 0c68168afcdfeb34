/*
 * Declares a Binder remote interface together with both halves of its wire protocol. Callers get a
 * Pinpad from Stub.asInterface, which returns the local object when the binder lives in this
 * process and otherwise wraps the binder in a new Proxy2. Proxy2 writes the interface token and
 * each argument into a Parcel in a fixed order, sends it with a numeric code, and reads back an
 * exception header, the result and any out-parameters. Stub.onTransact mirrors this: it checks the
 * token, reads the arguments in the same order, calls the subclass's method and writes the reply.
 * The two halves share no state and agree only on DESCRIPTOR, the codes 1 to 71 and each method's
 * field order, so any change must land on both sides at once.
 */
package SelvoFen.pinpad2;

import SelvoFen.pinpad.TaggedPayload;
import SelvoFen.pinpad.OnPinEntryListener;
import SelvoFen.pinpad.KeyBlock;
import SelvoFen.pinpad.TriRecord;
import SelvoFen.pinpad.BoolPair;
import SelvoFen.pinpad.ByteArrayPair;
import SelvoFen.pinpad.ExtendedRecord;
import SelvoFen.pinpad.ByteArrayTriple;
import SelvoFen.pinpad.SessionRecord;
import SelvoFen.pinpad.StatusWord;
import SelvoFen.pinpad.ParcelData;
import SelvoFen.pinpad.TrackData2;
import SelvoFen.pinpad.BytePairData;
import SelvoFen.pinpad.ByteTupleData;
import SelvoFen.pinpad.ExchangeRecord;
import SelvoFen.pinpad.ResponseFrame;
import SelvoFen.pinpad.BytePair;
import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.IntParcel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because a call through Proxy2 can fail in transport or
 * rethrow an exception the remote side reported. When asInterface returns a local Stub subclass
 * instead, calls run directly in the caller's thread and nothing is marshalled.
 */
public interface Pinpad extends IInterface {
    /**
     * Travels as code 58. A null boolPair is sent as presence marker 0 and reaches the
     * implementation as null; otherwise marker 1 precedes its parcelled fields. The boolean result
     * crosses as an int.
     */
    boolean setConfig(BoolPair boolPair) throws RemoteException;

    /**
     * Code 54, with no result. The proxy still waits for the reply because it transacts with flags
     * 0, so an exception reported by the implementation is rethrown to the caller. The listener
     * crosses as a binder reference rather than as copied data.
     */
    void showPrompt(SessionRecord sessionRecord, Bundle bundle, OnPinEntryListener listener) throws RemoteException;

    /**
     * Code 61. The optional session record goes first behind its marker, then the byte array, and
     * flag travels last as 1 or 0; the stub reads them in exactly that order.
     */
    boolean verifyCard(SessionRecord sessionRecord, byte[] input, boolean flag) throws RemoteException;

    /**
     * Code 39 carries no arguments at all: the three holders are pure out-parameters. The caller
     * must supply non-null objects because the proxy fills each one in place from the reply, and
     * whatever they held before the call is never written to the request.
     */
    boolean loadKeys(ByteArrayParcel firstOutput, ByteArrayParcel secondOutput, ByteArrayParcel thirdOutput) throws RemoteException;

    /**
     * Code 48. Wire order is sessionRecord, otherSessionRecord, value, extendedRecord, input,
     * extra, with a presence marker before each of the three records so any of them may be null.
     */
    boolean authenticate(SessionRecord sessionRecord, SessionRecord otherSessionRecord, int value, ExtendedRecord extendedRecord, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 19, void. value is written before the optional bundle, and the listener binder goes
     * last; a null listener is sent as a null binder.
     */
    void startPinEntry(int value, Bundle bundle, OnPinEntryListener listener) throws RemoteException;

    /**
     * Code 45. Three optional records, each behind its own marker, sit between value and input,
     * and the result comes back as a byte array that is null when the implementation returns null.
     */
    byte[] decryptWithKey(int value, SessionRecord sessionRecord, SessionRecord otherSessionRecord, ExtendedRecord extendedRecord, byte[] input) throws RemoteException;

    /**
     * Code 64. Only value and the optional session record are sent; firstOutput and secondOutput
     * are out-parameters filled from the reply after the boolean result, in that order, so both
     * must be non-null.
     */
    boolean getSecureData(int value, SessionRecord sessionRecord, ByteArrayParcel firstOutput, ByteArrayParcel secondOutput) throws RemoteException;

    /**
     * Code 65. Three ints precede an optional bundle, and the reply is a single byte array.
     */
    byte[] buildRequest(int first, int second, int third, Bundle bundle) throws RemoteException;

    /**
     * Code 37. The returned ParcelData is optional on the wire: a null result is written as marker
     * 0 and the proxy then returns null rather than an empty object.
     */
    ParcelData loadKey(int value, byte[] input) throws RemoteException;

    /**
     * Code 30 with no arguments. A null Bundle from the implementation reaches a remote caller as
     * null, signalled by marker 0.
     */
    Bundle getInfo() throws RemoteException;

    /**
     * Code 31. The list crosses with writeTypedList and is rebuilt with TrackData2.CREATOR, so
     * through Proxy2 the caller gets a list built from the reply rather than the implementation's
     * own instance.
     */
    List<TrackData2> getKeyList() throws RemoteException;

    /**
     * Code 3, with the same list marshalling as getKeyList and value as the only argument.
     */
    List<TrackData2> getKeys(int value) throws RemoteException;

    /**
     * Code 1, the first case in the switch; no arguments and a boolean reply.
     */
    boolean isInitialized() throws RemoteException;

    /**
     * Code 10; one int in, one boolean out.
     */
    boolean deleteKey(int value) throws RemoteException;

    /**
     * Code 5. value is written before input and read back in that order.
     */
    boolean verifyData(int value, byte[] input) throws RemoteException;

    /**
     * Code 46. The bundle is optional behind a presence marker, and the result is a boolean.
     */
    boolean startTransaction(Bundle bundle) throws RemoteException;

    /**
     * Code 40. Only the byte array is sent; a null array is carried as null.
     */
    boolean checkSignature(byte[] input) throws RemoteException;

    /**
     * Code 7. The block returns as a byte array, null if the implementation returns null.
     */
    byte[] readBlock(int value) throws RemoteException;

    /**
     * Code 66. first then second, with the result as a byte array.
     */
    byte[] getRandom(int first, int second) throws RemoteException;

    /**
     * Code 67. After value come three optional objects, each with its own marker, and flag is the
     * last field on the wire.
     */
    byte[] processTransaction(int value, SessionRecord sessionRecord, BytePairData bytePairData, ByteTupleData byteTupleData, boolean flag) throws RemoteException;

    /**
     * Code 2; no arguments and a boolean reply.
     */
    boolean isReady() throws RemoteException;

    /**
     * Code 26; one int in, one boolean out.
     */
    boolean isKeyValid(int value) throws RemoteException;

    /**
     * Code 27; the array is the only argument.
     */
    boolean isDataValid(byte[] input) throws RemoteException;

    /**
     * Code 18; value in, byte array out.
     */
    byte[] readCheckValue(int value) throws RemoteException;

    /**
     * Code 20, void. Same layout as startPinEntry without the leading int: optional bundle, then
     * the listener binder.
     */
    void startSession(Bundle bundle, OnPinEntryListener listener) throws RemoteException;

    /**
     * Code 9, void. Only the exception header comes back, so the proxy still learns of a remote
     * failure.
     */
    void selectKey(int value) throws RemoteException;

    /**
     * Code 28; no arguments and a boolean reply.
     */
    boolean isLocked() throws RemoteException;

    /**
     * Code 41; a byte array in, a boolean out.
     */
    boolean checkResponse(byte[] input) throws RemoteException;

    /**
     * Code 33. Only value is sent; byteArrayTriple is an out-parameter whose contents are replaced
     * from the reply after the int result, so it must be non-null.
     */
    int readConfig(int value, ByteArrayTriple byteArrayTriple) throws RemoteException;

    /**
     * Code 6; one int in, one boolean out.
     */
    boolean isKeyPresent(int value) throws RemoteException;

    /**
     * Code 14; the key bytes return as an array, null if the implementation returns null.
     */
    byte[] getPublicKey(int value) throws RemoteException;

    /**
     * Code 29; the int result is passed through unchanged.
     */
    int getKeyCount() throws RemoteException;

    /**
     * Code 36. first, second, then input; the int result is passed through unchanged.
     */
    int sendCommand(int first, int second, byte[] input) throws RemoteException;

    /**
     * Code 24; no arguments and a boolean reply.
     */
    boolean isCancelled() throws RemoteException;

    /**
     * Code 11. first, second, then input, with a boolean reply.
     */
    boolean verifyMac(int first, int second, byte[] input) throws RemoteException;

    /**
     * Code 44. Same request layout as verifyMac, with a byte array reply.
     */
    byte[] decryptData(int first, int second, byte[] input) throws RemoteException;

    /**
     * Code 21. taggedPayload and keyBlock are optional inputs behind markers; triRecord is an
     * out-parameter filled from the reply, so it must be non-null.
     */
    boolean readCard(TaggedPayload taggedPayload, KeyBlock keyBlock, TriRecord triRecord) throws RemoteException;

    /**
     * Code 23; no arguments and a boolean reply.
     */
    boolean hasPin() throws RemoteException;

    /**
     * Code 38; one int in, one boolean out.
     */
    boolean removeKey(int value) throws RemoteException;

    /**
     * Code 25. text travels with writeString and readString, so a null label arrives as null.
     */
    boolean setKeyLabel(int value, String text) throws RemoteException;

    /**
     * Code 43. ch crosses as an int and is cast back; extendedRecord is optional; output is an
     * out-parameter that is never sent and is filled from the reply after the boolean.
     */
    boolean encryptKeyEntry(char ch, int first, int second, ExtendedRecord extendedRecord, byte[] input, ByteArrayParcel output) throws RemoteException;

    /**
     * Code 13; one int in, one boolean out.
     */
    boolean isKeyLoaded(int value) throws RemoteException;

    /**
     * Code 34. exchangeRecord is optional behind a marker; responseFrame is an out-parameter
     * filled after the int result.
     */
    int getResponse(int value, ExchangeRecord exchangeRecord, ResponseFrame responseFrame) throws RemoteException;

    /**
     * Code 22; one int in, one boolean out.
     */
    boolean isPinSet(int value) throws RemoteException;

    /**
     * Code 56. Like encryptKeyEntry, but two optional SessionRecords take the place of the two
     * ints; output again travels only in the reply.
     */
    boolean encryptCard(char ch, SessionRecord sessionRecord, SessionRecord otherSessionRecord, ExtendedRecord extendedRecord, byte[] input, ByteArrayParcel output) throws RemoteException;

    /**
     * Code 69; value in, byte array out.
     */
    byte[] getChallenge(int value) throws RemoteException;

    /**
     * Code 12. Three ints, then input and extra, with a boolean reply.
     */
    boolean checkBlock(int first, int second, int third, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 35. statusWord is an out-parameter filled after the int result; the two arrays are
     * plain inputs.
     */
    int processResponse(int value, byte[] input, byte[] extra, StatusWord statusWord) throws RemoteException;

    /**
     * Code 15. Same five-field request as checkBlock, but the reply is a byte array.
     */
    byte[] encryptBlock(int first, int second, int third, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 55. value, the optional session record, then input; the int result is passed through.
     */
    int writeData(int value, SessionRecord sessionRecord, byte[] input) throws RemoteException;

    /**
     * Code 57. Same request layout as writeData, with a byte array reply.
     */
    byte[] readEncrypted(int value, SessionRecord sessionRecord, byte[] input) throws RemoteException;

    /**
     * Code 49. A single optional SessionRecord goes in and a boolean comes back.
     */
    boolean isCardValid(SessionRecord sessionRecord) throws RemoteException;

    /**
     * Code 60. The char crosses as an int before value.
     */
    boolean setLimit(char ch, int value) throws RemoteException;

    /**
     * Code 63. One optional SessionRecord in, a byte array out.
     */
    byte[] getCardInfo(SessionRecord sessionRecord) throws RemoteException;

    /**
     * Code 47. Same request layout as isCardValid, under a different code.
     */
    boolean hasCard(SessionRecord sessionRecord) throws RemoteException;

    /**
     * Code 50. One optional SessionRecord in, a byte array out.
     */
    byte[] getCardData(SessionRecord sessionRecord) throws RemoteException;

    /**
     * Code 4. No arguments are sent; intParcel is filled in place from the reply, so it must be
     * non-null.
     */
    boolean readKeyInfo(IntParcel intParcel) throws RemoteException;

    /**
     * Code 62. The optional record goes first, then flag as 1 or 0.
     */
    byte[] readCardKey(SessionRecord sessionRecord, boolean flag) throws RemoteException;

    /**
     * Code 8, void. The char is widened to an int on the wire and narrowed back by the stub.
     */
    void setPinMask(char ch) throws RemoteException;

    /**
     * Code 16. first, second, then input, with a byte array reply.
     */
    byte[] calculateMac(int first, int second, byte[] input) throws RemoteException;

    /**
     * Code 71. Wire order is first, the optional sessionRecord, second, the optional
     * extendedRecord, input, extra.
     */
    boolean authorize(int first, SessionRecord sessionRecord, int second, ExtendedRecord extendedRecord, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 42. value, input, extra, with a boolean reply.
     */
    boolean comparePin(int value, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 59. The optional record goes first, then both chars as ints, then input.
     */
    byte[] formatPin(SessionRecord sessionRecord, char firstChar, char secondChar, byte[] input) throws RemoteException;

    /**
     * Code 70. Same request layout as comparePin, under a different code.
     */
    boolean verifySignature(int value, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 17. value, the optional bytePair behind its marker, then the two arrays.
     */
    byte[] encryptPin(int value, BytePair bytePair, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 53. Two optional objects, each behind its own marker, precede the two arrays.
     */
    byte[] encryptCardData(SessionRecord sessionRecord, BytePair bytePair, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Code 32. A single byte argument; the reply list is rebuilt with IntParcel.CREATOR.
     */
    List<IntParcel> listItems(byte value) throws RemoteException;

    /**
     * Code 52. value, the optional record, then input, with a byte array reply.
     */
    byte[] processCard(int value, SessionRecord sessionRecord, byte[] input) throws RemoteException;

    /**
     * Code 68. Four optional objects follow value, each with its own marker, so each may be null
     * independently.
     */
    boolean configure(int value, SessionRecord sessionRecord, SessionRecord otherSessionRecord, ExtendedRecord extendedRecord, ByteArrayPair byteArrayPair) throws RemoteException;

    /**
     * Code 51. Here the optional record leads, ahead of the two ints and the two arrays.
     */
    byte[] signData(SessionRecord sessionRecord, int first, int second, byte[] input, byte[] extra) throws RemoteException;

    /**
     * Server half. A concrete subclass supplies the Pinpad methods, and Binder delivers incoming
     * transactions to onTransact, which decodes each one and calls the matching method. It stays
     * abstract because it implements none of the interface methods itself.
     */
    abstract class Stub extends Binder implements Pinpad {
        /**
         * Interface token. Proxy2 writes it at the start of every request, each case checks it
         * with enforceInterface, the constructor registers the Stub under it, and asInterface
         * looks it up. Changing it breaks calls with any peer still using the old string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.pinpad.UPinpad";
        /**
         * Each transaction constant holds the same number that the onTransact switch and the
         * matching Proxy2 method use as literals; for example calculateMac travels as 16 in both
         * places. Renumbering one side alone routes calls to the wrong method.
         */
        public static final int transactionCalculateMac = 16;
        public static final int transactionConfigure = 68;
        public static final int transactionEncryptPin = 17;
        public static final int transactionGetChallenge = 69;
        public static final int transactionReadCheckValue = 18;
        public static final int transactionStartPinEntry = 19;
        public static final int transactionAuthorize = 71;
        public static final int transactionStartSession = 20;
        public static final int transactionCheckBlock = 12;
        public static final int transactionCheckSignature = 40;
        public static final int transactionCheckResponse = 41;
        public static final int transactionComparePin = 42;
        public static final int transactionEncryptKeyEntry = 43;
        public static final int transactionDecryptData = 44;
        public static final int transactionDecryptWithKey = 45;
        public static final int transactionDeleteKey = 10;
        public static final int transactionEncryptBlock = 15;
        public static final int transactionEncryptCard = 56;
        public static final int transactionEncryptCardData = 53;
        public static final int transactionFormatPin = 59;
        public static final int transactionGetCardData = 50;
        public static final int transactionGetCardInfo = 63;
        public static final int transactionGetKeyCount = 29;
        public static final int transactionGetKeyList = 31;
        public static final int transactionGetKeys = 3;
        public static final int transactionGetInfo = 30;
        public static final int transactionGetPublicKey = 14;
        public static final int transactionGetRandom = 66;
        public static final int transactionGetSecureData = 64;
        public static final int transactionGetResponse = 34;
        public static final int transactionHasCard = 47;
        public static final int transactionHasPin = 23;
        public static final int transactionIsCardValid = 49;
        public static final int transactionIsCancelled = 24;
        public static final int transactionIsDataValid = 27;
        public static final int transactionIsKeyLoaded = 13;
        public static final int transactionIsKeyPresent = 6;
        public static final int transactionIsKeyValid = 26;
        public static final int transactionIsPinSet = 22;
        public static final int transactionIsLocked = 28;
        public static final int transactionIsReady = 2;
        public static final int transactionLoadKey = 37;
        public static final int transactionListItems = 32;
        public static final int transactionLoadKeys = 39;
        public static final int transactionBuildRequest = 65;
        /**
         * Code 1 belongs to isInitialized, the first case in the switch.
         */
        public static final int transactionIsInitialized = 1;
        public static final int transactionReadCard = 21;
        public static final int transactionRemoveKey = 38;
        public static final int transactionReadCardKey = 62;
        public static final int transactionReadConfig = 33;
        public static final int transactionReadEncrypted = 57;
        public static final int transactionReadKeyInfo = 4;
        public static final int transactionReadBlock = 7;
        /**
         * Code 35 is the one processResponse uses: case 35 calls processResponse and
         * Proxy2.processResponse transacts with 35.
         */
        public static final int transactionResponse = 35;
        public static final int transactionSendCommand = 36;
        public static final int transactionSetConfig = 58;
        public static final int transactionSetLimit = 60;
        public static final int transactionSetKeyLabel = 25;
        public static final int transactionSetPinMask = 8;
        public static final int transactionSelectKey = 9;
        public static final int transactionSignData = 51;
        public static final int transactionVerifyCard = 61;
        public static final int transactionShowPrompt = 54;
        public static final int transactionVerifyData = 5;
        public static final int transactionVerifyMac = 11;
        public static final int transactionVerifySignature = 70;
        public static final int transactionWriteData = 55;
        public static final int transactionStartTransaction = 46;
        public static final int transactionAuthenticate = 48;
        public static final int transactionProcessCard = 52;
        public static final int transactionProcessTransaction = 67;

        public Stub() {
            // attachInterface ties this object to DESCRIPTOR so queryLocalInterface on the same
            // binder returns it; that is what lets asInterface skip the proxy when caller and
            // service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Picks the Pinpad to use for a binder: null for null, the Stub object itself when the
         * binder is local, otherwise a Proxy2 around it. No Proxy2 is cached, so each call on a
         * remote binder builds a new one.
         */
        public static Pinpad asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // For a binder from another process queryLocalInterface yields null; for a local Stub
            // it returns the object registered in the constructor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a local object registered under the same descriptor but of
            // another type from being cast; it falls back to the proxy instead.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof Pinpad)) {
                return new Proxy2(iBinder);
            }
            return (Pinpad) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            // A Stub is itself the Binder, so it returns this, whereas Proxy2 returns the remote
            // handle it wraps.
            return this;
        }

        /**
         * Entry point for each incoming call. code selects the method, parcel holds the token and
         * the arguments in the proxy's write order, and reply receives the exception header, the
         * result and any out-parameters. Returning true tells Binder the code was handled. Every
         * case must read exactly the fields the proxy wrote, in the same order; a misread field
         * shifts every field after it.
         */
        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // Code 1598968902 bypasses the switch: the branch at the end answers it by writing
            // DESCRIPTOR alone, with no token check and no exception header.
            if (code != 1598968902) {
                // These four stay null unless a case reads a presence marker of 1, which is how a
                // null argument from the proxy reaches the implementation as null. Cases 21, 43,
                // 56, 64 and 67 rely on these defaults; as locals they are fresh on every call, so
                // no value carries over between transactions.
                KeyBlock keyBlock = null;
                SessionRecord sessionRecord = null;
                ExtendedRecord extendedRecord = null;
                ByteTupleData byteTupleData = null;
                switch (code) {
                    case 1:
                        // enforceInterface consumes the token Proxy2 wrote first and throws
                        // SecurityException if it is not DESCRIPTOR, so each case's argument reads
                        // begin right after it.
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean initialized = isInitialized();
                        // The no-exception header must precede the result because Proxy2 calls
                        // readException before reading anything else.
                        reply.writeNoException();
                        // Booleans cross as ints, 1 for true and 0 for false; the proxy treats any
                        // nonzero value as true, so 2 would also read as true.
                        reply.writeInt(initialized ? 1 : 0);
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean ready = isReady();
                        reply.writeNoException();
                        reply.writeInt(ready ? 1 : 0);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The single int argument is read inline. writeTypedList then writes the
                        // list's size followed by its elements, which Proxy2 rebuilds with
                        // TrackData2.CREATOR.
                        List<TrackData2> keys = getKeys(parcel.readInt());
                        reply.writeNoException();
                        reply.writeTypedList(keys);
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Out-parameter pattern: the proxy sends no IntParcel, so the stub creates
                        // an empty one, lets readKeyInfo fill it, then writes the boolean, marker
                        // 1 and the object. Proxy2 reads them in that order and copies the values
                        // into the caller's own IntParcel.
                        IntParcel intParcel = new IntParcel();
                        boolean keyInfoRead = readKeyInfo(intParcel);
                        reply.writeNoException();
                        reply.writeInt(keyInfoRead ? 1 : 0);
                        reply.writeInt(1);
                        intParcel.writeToParcel(reply, 1);
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Both reads happen as call arguments. Java evaluates arguments left to
                        // right, so the int is consumed before the array, matching
                        // Proxy2.verifyData's write order.
                        boolean dataVerified = verifyData(parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(dataVerified ? 1 : 0);
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        // A single int argument and a boolean reply, read and written in that
                        // order.
                        boolean keyPresent = isKeyPresent(parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(keyPresent ? 1 : 0);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        // A null result is written as a null array, which createByteArray on the
                        // proxy side turns back into null.
                        byte[] block = readBlock(parcel.readInt());
                        reply.writeNoException();
                        reply.writeByteArray(block);
                        return true;
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The char arrives widened to an int and the cast keeps the low 16 bits:
                        // '*' sent as 42 comes back as '*', while an int such as 65601 would
                        // become 'A', because 65601 minus 65536 is 65.
                        setPinMask((char) parcel.readInt());
                        reply.writeNoException();
                        return true;
                    case 9:
                        parcel.enforceInterface(DESCRIPTOR);
                        // A void call: after selectKey returns, only the exception header is
                        // written, which is all Proxy2.selectKey reads.
                        selectKey(parcel.readInt());
                        reply.writeNoException();
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean keyDeleted = deleteKey(parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(keyDeleted ? 1 : 0);
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The three reads feed verifyMac left to right: first, second, then the
                        // byte array.
                        boolean macVerified = verifyMac(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(macVerified ? 1 : 0);
                        return true;
                    case 12:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Five reads in proxy order: first, second, third, input, extra. Swapping
                        // two int reads would still parse without error but pass the values to the
                        // wrong parameters.
                        boolean blockChecked = checkBlock(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(blockChecked ? 1 : 0);
                        return true;
                    case 13:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean keyLoaded = isKeyLoaded(parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(keyLoaded ? 1 : 0);
                        return true;
                    case 14:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The key bytes go back as one array; a null result crosses as null.
                        byte[] publicKey = getPublicKey(parcel.readInt());
                        reply.writeNoException();
                        reply.writeByteArray(publicKey);
                        return true;
                    case 15:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Same five-field request layout as case 12, but the reply carries a byte
                        // array instead of a boolean.
                        byte[] encryptedBlock = encryptBlock(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(encryptedBlock);
                        return true;
                    case 16:
                        parcel.enforceInterface(DESCRIPTOR);
                        // first and second are read before the array, matching
                        // Proxy2.calculateMac.
                        byte[] mac = calculateMac(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(mac);
                        return true;
                    case 17:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The marker read happens inside the argument list: after value, readInt
                        // decides whether BytePair.CREATOR consumes the next fields or the
                        // argument is null, and only then are the two arrays read.
                        byte[] encryptedPin = encryptPin(parcel.readInt(), parcel.readInt() != 0 ? BytePair.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(encryptedPin);
                        return true;
                    case 18:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One int in; the check bytes return as an array.
                        byte[] checkValue = readCheckValue(parcel.readInt());
                        reply.writeNoException();
                        reply.writeByteArray(checkValue);
                        return true;
                    case 19:
                        parcel.enforceInterface(DESCRIPTOR);
                        // value, then the bundle marker and bundle, then the listener binder,
                        // which is passed through
                        // OnPinEntryListener.OnPinEntryListenerStub.asInterface to form the
                        // listener argument.
                        startPinEntry(parcel.readInt(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null, OnPinEntryListener.OnPinEntryListenerStub.asInterface(parcel.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 20:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Same layout as case 19 without the leading int.
                        startSession(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null, OnPinEntryListener.OnPinEntryListenerStub.asInterface(parcel.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 21:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Each optional input has its own marker: a 0 leaves taggedPayload or
                        // keyBlock null and consumes nothing further for that argument.
                        TaggedPayload taggedPayload = parcel.readInt() != 0 ? TaggedPayload.CREATOR.createFromParcel(parcel) : null;
                        if (parcel.readInt() != 0) {
                            keyBlock = KeyBlock.CREATOR.createFromParcel(parcel);
                        }
                        // TriRecord is an out-parameter created here. After readCard fills it,
                        // marker 1 and its fields follow the boolean result, and Proxy2.readCard
                        // copies them into the caller's object with readFrom.
                        TriRecord triRecord = new TriRecord();
                        boolean cardRead = readCard(taggedPayload, keyBlock, triRecord);
                        reply.writeNoException();
                        reply.writeInt(cardRead ? 1 : 0);
                        reply.writeInt(1);
                        triRecord.writeToParcel(reply, 1);
                        return true;
                    case 22:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One int in, a boolean out as 1 or 0.
                        boolean pinSet = isPinSet(parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(pinSet ? 1 : 0);
                        return true;
                    case 23:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean pinPresent = hasPin();
                        reply.writeNoException();
                        reply.writeInt(pinPresent ? 1 : 0);
                        return true;
                    case 24:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean cancelled = isCancelled();
                        reply.writeNoException();
                        reply.writeInt(cancelled ? 1 : 0);
                        return true;
                    case 25:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The label is read with readString, so a null label sent by the proxy
                        // arrives as null.
                        boolean keyLabel = setKeyLabel(parcel.readInt(), parcel.readString());
                        reply.writeNoException();
                        reply.writeInt(keyLabel ? 1 : 0);
                        return true;
                    case 26:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One int in, a boolean out as 1 or 0.
                        boolean keyValid = isKeyValid(parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(keyValid ? 1 : 0);
                        return true;
                    case 27:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The array is the only argument; a null array from the proxy arrives as
                        // null.
                        boolean dataValid = isDataValid(parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(dataValid ? 1 : 0);
                        return true;
                    case 28:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean locked = isLocked();
                        reply.writeNoException();
                        reply.writeInt(locked ? 1 : 0);
                        return true;
                    case 29:
                        parcel.enforceInterface(DESCRIPTOR);
                        // An int result is written unchanged after the header, and
                        // Proxy2.getKeyCount returns it as is.
                        int keyCount = getKeyCount();
                        reply.writeNoException();
                        reply.writeInt(keyCount);
                        return true;
                    case 30:
                        parcel.enforceInterface(DESCRIPTOR);
                        Bundle info = getInfo();
                        reply.writeNoException();
                        // A null Bundle is sent as marker 0 with nothing after it; otherwise
                        // marker 1 is followed by the bundle. Proxy2.getInfo checks the same
                        // marker to choose between Bundle.CREATOR and null.
                        if (info != null) {
                            reply.writeInt(1);
                            info.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 31:
                        parcel.enforceInterface(DESCRIPTOR);
                        List<TrackData2> keyList = getKeyList();
                        reply.writeNoException();
                        reply.writeTypedList(keyList);
                        return true;
                    case 32:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The byte argument is read with readByte to match Proxy2's writeByte, and
                        // the reply list is rebuilt with IntParcel.CREATOR.
                        List<IntParcel> listItems = listItems(parcel.readByte());
                        reply.writeNoException();
                        reply.writeTypedList(listItems);
                        return true;
                    case 33:
                        parcel.enforceInterface(DESCRIPTOR);
                        // configIndex is read into a local first. Creating the empty
                        // ByteArrayTriple reads nothing from the parcel, so the read order is
                        // unaffected.
                        int configIndex = parcel.readInt();
                        ByteArrayTriple byteArrayTriple = new ByteArrayTriple();
                        int config = readConfig(configIndex, byteArrayTriple);
                        reply.writeNoException();
                        // Reply order is the int result, marker 1, then the triple;
                        // Proxy2.readConfig reads the result before the marker.
                        reply.writeInt(config);
                        reply.writeInt(1);
                        byteArrayTriple.writeToParcel(reply, 1);
                        return true;
                    case 34:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The ResponseFrame out-object is created before the call. The argument
                        // list then reads value, the ExchangeRecord marker and the record, in
                        // proxy order.
                        ResponseFrame responseFrame = new ResponseFrame();
                        int response = getResponse(parcel.readInt(), parcel.readInt() != 0 ? ExchangeRecord.CREATOR.createFromParcel(parcel) : null, responseFrame);
                        reply.writeNoException();
                        reply.writeInt(response);
                        reply.writeInt(1);
                        responseFrame.writeToParcel(reply, 1);
                        return true;
                    case 35:
                        parcel.enforceInterface(DESCRIPTOR);
                        // StatusWord out-parameter: created empty, filled by processResponse, then
                        // sent behind marker 1 after the int result.
                        StatusWord statusWord = new StatusWord();
                        int processResult = processResponse(parcel.readInt(), parcel.createByteArray(), parcel.createByteArray(), statusWord);
                        reply.writeNoException();
                        reply.writeInt(processResult);
                        reply.writeInt(1);
                        statusWord.writeToParcel(reply, 1);
                        return true;
                    case 36:
                        parcel.enforceInterface(DESCRIPTOR);
                        // first, second, then the array; the int result goes back unchanged.
                        int commandResult = sendCommand(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(commandResult);
                        return true;
                    case 37:
                        parcel.enforceInterface(DESCRIPTOR);
                        ParcelData loadedKey = loadKey(parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        // ParcelData may be null; marker 0 tells Proxy2.loadKey to return null
                        // without reading further.
                        if (loadedKey != null) {
                            reply.writeInt(1);
                            loadedKey.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 38:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One int in, a boolean out as 1 or 0.
                        boolean removeKey = removeKey(parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(removeKey ? 1 : 0);
                        return true;
                    case 39:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Three empty holders are created because loadKeys takes no inputs. The
                        // implementation fills all three, and they are written back in first,
                        // second, third order, each behind its own marker 1.
                        ByteArrayParcel firstOutput = new ByteArrayParcel();
                        ByteArrayParcel secondOutput = new ByteArrayParcel();
                        ByteArrayParcel thirdOutput = new ByteArrayParcel();
                        boolean keysLoaded = loadKeys(firstOutput, secondOutput, thirdOutput);
                        reply.writeNoException();
                        reply.writeInt(keysLoaded ? 1 : 0);
                        reply.writeInt(1);
                        firstOutput.writeToParcel(reply, 1);
                        reply.writeInt(1);
                        secondOutput.writeToParcel(reply, 1);
                        reply.writeInt(1);
                        thirdOutput.writeToParcel(reply, 1);
                        return true;
                    case 40:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Only the array is read; the boolean result follows the header.
                        boolean signatureChecked = checkSignature(parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(signatureChecked ? 1 : 0);
                        return true;
                    case 41:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean responseChecked = checkResponse(parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(responseChecked ? 1 : 0);
                        return true;
                    case 42:
                        parcel.enforceInterface(DESCRIPTOR);
                        // value, input, extra, read left to right as the proxy wrote them.
                        boolean pinMatches = comparePin(parcel.readInt(), parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(pinMatches ? 1 : 0);
                        return true;
                    case 43:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Case 43 reads its fields into locals one at a time: the char cast from
                        // an int, two ints, the optional ExtendedRecord and the input array,
                        // exactly as Proxy2.encryptKeyEntry wrote them.
                        char entryChar = (char) parcel.readInt();
                        int entryFirst = parcel.readInt();
                        int entrySecond = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            extendedRecord = ExtendedRecord.CREATOR.createFromParcel(parcel);
                        }
                        byte[] entryInput = parcel.createByteArray();
                        // The output holder is never sent by the proxy; it is created here and
                        // returned behind marker 1 after the boolean.
                        ByteArrayParcel entryOutput = new ByteArrayParcel();
                        boolean keyEntryEncrypted = encryptKeyEntry(entryChar, entryFirst, entrySecond, extendedRecord, entryInput, entryOutput);
                        reply.writeNoException();
                        reply.writeInt(keyEntryEncrypted ? 1 : 0);
                        reply.writeInt(1);
                        entryOutput.writeToParcel(reply, 1);
                        return true;
                    case 44:
                        parcel.enforceInterface(DESCRIPTOR);
                        // first, second, then the array, with a byte array reply.
                        byte[] decryptedData = decryptData(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(decryptedData);
                        return true;
                    case 45:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Five arguments, three of them optional records. Because arguments are
                        // evaluated left to right, each marker is read immediately before its
                        // record, matching the proxy's interleaved writes.
                        byte[] decryptedWithKey = decryptWithKey(parcel.readInt(), parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? ExtendedRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(decryptedWithKey);
                        return true;
                    case 46:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The only argument is an optional bundle behind its marker.
                        boolean transactionStarted = startTransaction(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeInt(transactionStarted ? 1 : 0);
                        return true;
                    case 47:
                        parcel.enforceInterface(DESCRIPTOR);
                        // A single optional SessionRecord; with marker 0 the implementation
                        // receives null.
                        boolean cardPresent = hasCard(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeInt(cardPresent ? 1 : 0);
                        return true;
                    case 48:
                        parcel.enforceInterface(DESCRIPTOR);
                        // value sits between the second SessionRecord and the ExtendedRecord, so
                        // its readInt falls between those two marker reads.
                        boolean authenticated = authenticate(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readInt() != 0 ? ExtendedRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(authenticated ? 1 : 0);
                        return true;
                    case 49:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One optional SessionRecord in, a boolean out.
                        boolean cardValid = isCardValid(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeInt(cardValid ? 1 : 0);
                        return true;
                    case 50:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One optional SessionRecord in, a byte array out.
                        byte[] cardData = getCardData(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeByteArray(cardData);
                        return true;
                    case 51:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The session record marker is read first here, ahead of the two ints and
                        // the two arrays.
                        byte[] signedData = signData(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readInt(), parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(signedData);
                        return true;
                    case 52:
                        parcel.enforceInterface(DESCRIPTOR);
                        // value, the optional record, then the array.
                        byte[] processedCard = processCard(parcel.readInt(), parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(processedCard);
                        return true;
                    case 53:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Two optional objects, each behind its own marker, are read before the
                        // two arrays.
                        byte[] encryptedCardData = encryptCardData(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? BytePair.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(encryptedCardData);
                        return true;
                    case 54:
                        parcel.enforceInterface(DESCRIPTOR);
                        // No result follows the header; the listener binder is the last field
                        // read.
                        showPrompt(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null, OnPinEntryListener.OnPinEntryListenerStub.asInterface(parcel.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 55:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The int returned by writeData is written unchanged after the header.
                        int data = writeData(parcel.readInt(), parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(data);
                        return true;
                    case 56:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Like case 43 but with two optional SessionRecords where case 43 has two
                        // ints; the output holder again travels only in the reply.
                        char cardChar = (char) parcel.readInt();
                        SessionRecord firstSessionRecord = parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null;
                        SessionRecord secondSessionRecord = parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null;
                        if (parcel.readInt() != 0) {
                            extendedRecord = ExtendedRecord.CREATOR.createFromParcel(parcel);
                        }
                        byte[] cardInput = parcel.createByteArray();
                        ByteArrayParcel cardOutput = new ByteArrayParcel();
                        boolean cardEncrypted = encryptCard(cardChar, firstSessionRecord, secondSessionRecord, extendedRecord, cardInput, cardOutput);
                        reply.writeNoException();
                        reply.writeInt(cardEncrypted ? 1 : 0);
                        reply.writeInt(1);
                        cardOutput.writeToParcel(reply, 1);
                        return true;
                    case 57:
                        parcel.enforceInterface(DESCRIPTOR);
                        // value, the optional record, then the array, with a byte array reply.
                        byte[] encrypted = readEncrypted(parcel.readInt(), parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(encrypted);
                        return true;
                    case 58:
                        parcel.enforceInterface(DESCRIPTOR);
                        // A single optional BoolPair; marker 0 passes null to setConfig.
                        boolean configSet = setConfig(parcel.readInt() != 0 ? BoolPair.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeInt(configSet ? 1 : 0);
                        return true;
                    case 59:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The two chars travel as ints after the optional session record and are
                        // narrowed back with casts, in the order the proxy wrote them.
                        byte[] formattedPin = formatPin(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, (char) parcel.readInt(), (char) parcel.readInt(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(formattedPin);
                        return true;
                    case 60:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The char is read first, then the int; the cast keeps the low 16 bits of
                        // the first value.
                        boolean limit = setLimit((char) parcel.readInt(), parcel.readInt());
                        reply.writeNoException();
                        reply.writeInt(limit ? 1 : 0);
                        return true;
                    case 61:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The boolean flag is the last read, after the array, and any nonzero int
                        // becomes true.
                        boolean cardVerified = verifyCard(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray(), parcel.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(cardVerified ? 1 : 0);
                        return true;
                    case 62:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The optional record is read first, then the flag as a nonzero test.
                        byte[] cardKey = readCardKey(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0);
                        reply.writeNoException();
                        reply.writeByteArray(cardKey);
                        return true;
                    case 63:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One optional SessionRecord in, a byte array out.
                        byte[] cardInfo = getCardInfo(parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeByteArray(cardInfo);
                        return true;
                    case 64:
                        parcel.enforceInterface(DESCRIPTOR);
                        // sessionRecord keeps its null default when the marker is 0.
                        int secureIndex = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            sessionRecord = SessionRecord.CREATOR.createFromParcel(parcel);
                        }
                        // Two out-holders are created here and returned in order after the
                        // boolean, each behind marker 1.
                        ByteArrayParcel secureFirstOutput = new ByteArrayParcel();
                        ByteArrayParcel secureSecondOutput = new ByteArrayParcel();
                        boolean secureData = getSecureData(secureIndex, sessionRecord, secureFirstOutput, secureSecondOutput);
                        reply.writeNoException();
                        reply.writeInt(secureData ? 1 : 0);
                        reply.writeInt(1);
                        secureFirstOutput.writeToParcel(reply, 1);
                        reply.writeInt(1);
                        secureSecondOutput.writeToParcel(reply, 1);
                        return true;
                    case 65:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Three ints, then the optional bundle, matching Proxy2.buildRequest.
                        byte[] request = buildRequest(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeByteArray(request);
                        return true;
                    case 66:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Two ints in, a byte array out.
                        byte[] random = getRandom(parcel.readInt(), parcel.readInt());
                        reply.writeNoException();
                        reply.writeByteArray(random);
                        return true;
                    case 67:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Three optional objects in a row, then the flag. Reading the flag inside
                        // the call, after byteTupleData, keeps it last, as Proxy2 wrote it.
                        int transactionIndex = parcel.readInt();
                        SessionRecord transactionSessionRecord = parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null;
                        BytePairData bytePairData = parcel.readInt() != 0 ? BytePairData.CREATOR.createFromParcel(parcel) : null;
                        if (parcel.readInt() != 0) {
                            byteTupleData = ByteTupleData.CREATOR.createFromParcel(parcel);
                        }
                        byte[] processedTransaction = processTransaction(transactionIndex, transactionSessionRecord, bytePairData, byteTupleData, parcel.readInt() != 0);
                        reply.writeNoException();
                        reply.writeByteArray(processedTransaction);
                        return true;
                    case 68:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Four optional objects follow value, each behind its own marker, read in
                        // the order the proxy wrote them.
                        boolean configured = configure(parcel.readInt(), parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? ExtendedRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? ByteArrayPair.CREATOR.createFromParcel(parcel) : null);
                        reply.writeNoException();
                        reply.writeInt(configured ? 1 : 0);
                        return true;
                    case 69:
                        parcel.enforceInterface(DESCRIPTOR);
                        // One int in, a byte array out.
                        byte[] challenge = getChallenge(parcel.readInt());
                        reply.writeNoException();
                        reply.writeByteArray(challenge);
                        return true;
                    case 70:
                        parcel.enforceInterface(DESCRIPTOR);
                        // value, input, extra, then a boolean reply.
                        boolean signatureVerified = verifySignature(parcel.readInt(), parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(signatureVerified ? 1 : 0);
                        return true;
                    case 71:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Same shape as case 48 except an int leads and only one SessionRecord is
                        // sent.
                        boolean authorized = authorize(parcel.readInt(), parcel.readInt() != 0 ? SessionRecord.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readInt() != 0 ? ExtendedRecord.CREATOR.createFromParcel(parcel) : null, parcel.createByteArray(), parcel.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(authorized ? 1 : 0);
                        return true;
                    default:
                        // Codes outside 1 to 71 go to Binder.onTransact, and its result is
                        // returned as is.
                        return super.onTransact(code, parcel, reply, flags);
                }
            }
            // Answers the descriptor query by writing DESCRIPTOR; this path writes no exception
            // header.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Client half. Each method obtains two pooled Parcels, writes DESCRIPTOR and its
         * arguments, and calls transact on the remote binder with the method's code and flags 0,
         * so the call blocks until the reply arrives; it then reads the exception header, the
         * result and any out-parameters. Both Parcels are recycled in finally, so they return to
         * the pool even when transact or readException throws.
         */
        public static class Proxy2 implements Pinpad {
            /**
             * The binder handle passed in by asInterface; every call goes through it. It is public
             * and not final, so reassigning it redirects all later calls.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                // Stores the handle unchecked; asInterface returns null for a null binder before
                // it ever builds a Proxy2.
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returning the wrapped handle lets a Pinpad obtained from asInterface be passed
                // back across Binder as the same remote object.
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                // Returns the same token that every proxy call writes first.
                return Stub.DESCRIPTOR;
            }

            @Override
            public boolean isInitialized() throws RemoteException {
                // Template for the boolean calls: result starts false and flips only when the
                // reply's int is nonzero.
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token is the whole request for this call; the stub's enforceInterface
                    // consumes it.
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 make the call synchronous, so the reply is filled before transact
                    // returns; transact throws RemoteException if the call cannot be delivered.
                    this.remote.transact(1, parcel, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply;
                    // only after it returns is the result read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    // Both parcels are recycled after result has been read into a local, so
                    // nothing touches them after recycling.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isReady() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same shape as isInitialized, differing only in code 2.
                    this.remote.transact(2, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public List<TrackData2> getKeys(int value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // value is the only field after the token.
                    parcel.writeInt(value);
                    this.remote.transact(3, parcel, reply, 0);
                    reply.readException();
                    // createTypedArrayList rebuilds each element through TrackData2.CREATOR; a
                    // list the stub sent as null comes back as null.
                    return reply.createTypedArrayList(TrackData2.CREATOR);
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean readKeyInfo(IntParcel intParcel) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Nothing of intParcel is sent; the object is only filled from the reply.
                    this.remote.transact(4, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    // The second int is the out-parameter marker, which the stub always sets to 1.
                    // readFromParcel then overwrites intParcel's fields in place, so a null
                    // intParcel would throw NullPointerException here.
                    if (reply.readInt() != 0) {
                        intParcel.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean verifyData(int value, byte[] input) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // value before input; the stub reads them in that order.
                    parcel.writeInt(value);
                    parcel.writeByteArray(input);
                    this.remote.transact(5, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isKeyPresent(int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument; the boolean comes back as an int.
                    parcel.writeInt(value);
                    this.remote.transact(6, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] readBlock(int value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    this.remote.transact(7, parcel, reply, 0);
                    reply.readException();
                    // A null array written by the stub returns as null, an empty one as a
                    // zero-length array.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setPinMask(char ch) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeInt widens the char, so '*' is sent as 42 and the stub casts it back.
                    parcel.writeInt(ch);
                    this.remote.transact(8, parcel, reply, 0);
                    // The call is void, yet readException is still called so a remote exception
                    // surfaces here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void selectKey(int value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument and no result beyond the header.
                    parcel.writeInt(value);
                    this.remote.transact(9, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean deleteKey(int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument; result stays false unless the reply's int is nonzero.
                    parcel.writeInt(value);
                    this.remote.transact(10, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean verifyMac(int first, int second, byte[] input) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // first, second, then input, the order case 11 reads them.
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeByteArray(input);
                    this.remote.transact(11, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean checkBlock(int first, int second, int third, byte[] input, byte[] extra) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Three ints, then the two arrays; either array may be null and is carried as
                    // null.
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeInt(third);
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(12, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isKeyLoaded(int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument and a boolean reply.
                    parcel.writeInt(value);
                    this.remote.transact(13, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] getPublicKey(int value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument; the key bytes are returned as a new array.
                    parcel.writeInt(value);
                    this.remote.transact(14, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] encryptBlock(int first, int second, int third, byte[] input, byte[] extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same request as checkBlock under code 15, but the reply is read as a byte
                    // array.
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeInt(third);
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(15, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] calculateMac(int first, int second, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // first and second precede the data array.
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeByteArray(input);
                    this.remote.transact(16, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] encryptPin(int value, BytePair bytePair, byte[] input, byte[] extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // Presence marker: 1 followed by bytePair's fields, or 0 alone for null. The
                    // stub reads the marker to decide whether BytePair.CREATOR runs.
                    if (bytePair != null) {
                        parcel.writeInt(1);
                        // Arguments are written with flags 0; the stub uses flags 1 when it writes
                        // objects into the reply.
                        bytePair.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(17, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] readCheckValue(int value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument; the check bytes return as an array.
                    parcel.writeInt(value);
                    this.remote.transact(18, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startPinEntry(int value, Bundle bundle, OnPinEntryListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // The optional bundle follows value behind its marker.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // A null listener is sent as a null binder; otherwise asBinder supplies the
                    // reference that crosses to the other process.
                    parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(19, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startSession(Bundle bundle, OnPinEntryListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The bundle marker comes first here, since there is no leading int.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // The listener binder is always the last field of the request.
                    parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(20, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean readCard(TaggedPayload taggedPayload, KeyBlock keyBlock, TriRecord triRecord) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Each optional input gets its own marker so the stub can tell which of
                    // taggedPayload and keyBlock were supplied.
                    if (taggedPayload != null) {
                        parcel.writeInt(1);
                        taggedPayload.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (keyBlock != null) {
                        parcel.writeInt(1);
                        keyBlock.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(21, parcel, reply, 0);
                    reply.readException();
                    // The boolean result comes before the out-parameter marker, matching case 21's
                    // write order.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        // readFrom refills the caller's triRecord in place; a null triRecord would
                        // throw NullPointerException because the stub always sends marker 1.
                        triRecord.readFrom(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isPinSet(int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument and a boolean reply.
                    parcel.writeInt(value);
                    this.remote.transact(22, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean hasPin() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments after the token.
                    this.remote.transact(23, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isCancelled() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments after the token; any nonzero int reads as true.
                    this.remote.transact(24, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean setKeyLabel(int value, String text) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // writeString carries a null text as null, which the stub's readString returns
                    // unchanged.
                    parcel.writeString(text);
                    this.remote.transact(25, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isKeyValid(int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument and a boolean reply.
                    parcel.writeInt(value);
                    this.remote.transact(26, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isDataValid(byte[] input) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The array is the only argument, carried as null when null.
                    parcel.writeByteArray(input);
                    this.remote.transact(27, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isLocked() throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments after the token.
                    this.remote.transact(28, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getKeyCount() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(29, parcel, reply, 0);
                    reply.readException();
                    // The int after the header is returned unchanged.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public Bundle getInfo() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(30, parcel, reply, 0);
                    reply.readException();
                    // Marker 0 means the implementation returned null; marker 1 means a Bundle
                    // follows for Bundle.CREATOR.
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public List<TrackData2> getKeyList() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(31, parcel, reply, 0);
                    reply.readException();
                    // Same typed-list decoding as getKeys, with no argument.
                    return reply.createTypedArrayList(TrackData2.CREATOR);
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public List<IntParcel> listItems(byte value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeByte matches the stub's readByte.
                    parcel.writeByte(value);
                    this.remote.transact(32, parcel, reply, 0);
                    reply.readException();
                    // Elements are rebuilt with IntParcel.CREATOR.
                    return reply.createTypedArrayList(IntParcel.CREATOR);
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int readConfig(int value, ByteArrayTriple byteArrayTriple) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    this.remote.transact(33, parcel, reply, 0);
                    reply.readException();
                    // The result must be read before the marker because case 33 writes the int
                    // result, then marker 1, then the triple.
                    int result = reply.readInt();
                    if (reply.readInt() != 0) {
                        // readFrom replaces byteArrayTriple's contents in place.
                        byteArrayTriple.readFrom(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getResponse(int value, ExchangeRecord exchangeRecord, ResponseFrame responseFrame) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // Presence marker for the optional exchangeRecord, written after value.
                    if (exchangeRecord != null) {
                        parcel.writeInt(1);
                        exchangeRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(34, parcel, reply, 0);
                    reply.readException();
                    // The int result comes first, then the marker for responseFrame.
                    int result = reply.readInt();
                    if (reply.readInt() != 0) {
                        // responseFrame is refilled in place with readFromParcel.
                        responseFrame.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int processResponse(int value, byte[] input, byte[] extra, StatusWord statusWord) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(35, parcel, reply, 0);
                    reply.readException();
                    // The int result precedes the marker and the StatusWord fields.
                    int result = reply.readInt();
                    if (reply.readInt() != 0) {
                        // statusWord is refilled in place with readFrom.
                        statusWord.readFrom(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int sendCommand(int first, int second, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeByteArray(input);
                    this.remote.transact(36, parcel, reply, 0);
                    reply.readException();
                    // The int after the header is returned unchanged.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public ParcelData loadKey(int value, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    parcel.writeByteArray(input);
                    this.remote.transact(37, parcel, reply, 0);
                    reply.readException();
                    // The marker decides between ParcelData.CREATOR and null, so a null ParcelData
                    // from the implementation stays null.
                    return reply.readInt() != 0 ? ParcelData.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean removeKey(int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    this.remote.transact(38, parcel, reply, 0);
                    reply.readException();
                    // One int argument and a boolean reply.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean loadKeys(ByteArrayParcel firstOutput, ByteArrayParcel secondOutput, ByteArrayParcel thirdOutput) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments after the token; the three holders are filled only from the
                    // reply.
                    this.remote.transact(39, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    // Three markers, each followed by one holder's fields, in first, second, third
                    // order as case 39 writes them.
                    if (reply.readInt() != 0) {
                        firstOutput.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        secondOutput.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        thirdOutput.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean checkSignature(byte[] input) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the array follows the token.
                    parcel.writeByteArray(input);
                    this.remote.transact(40, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean checkResponse(byte[] input) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the array follows the token.
                    parcel.writeByteArray(input);
                    this.remote.transact(41, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean comparePin(int value, byte[] input, byte[] extra) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // value, input, extra, matching case 42.
                    parcel.writeInt(value);
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(42, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean encryptKeyEntry(char ch, int first, int second, ExtendedRecord extendedRecord, byte[] input, ByteArrayParcel output) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // ch goes out as an int and the stub casts it back; output is never written to
                    // the request.
                    parcel.writeInt(ch);
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    if (extendedRecord != null) {
                        parcel.writeInt(1);
                        extendedRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    this.remote.transact(43, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    // The output marker follows the boolean, and readFromParcel fills the caller's
                    // output in place.
                    if (reply.readInt() != 0) {
                        output.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] decryptData(int first, int second, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // first, second, then the array; the decrypted bytes come back as an array.
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeByteArray(input);
                    this.remote.transact(44, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] decryptWithKey(int value, SessionRecord sessionRecord, SessionRecord otherSessionRecord, ExtendedRecord extendedRecord, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // Three markers, one per optional record, are interleaved with the records in
                    // the order case 45 reads them.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (otherSessionRecord != null) {
                        parcel.writeInt(1);
                        otherSessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (extendedRecord != null) {
                        parcel.writeInt(1);
                        extendedRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    this.remote.transact(45, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean startTransaction(Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The optional bundle is the only argument.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(46, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean hasCard(SessionRecord sessionRecord) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The optional record is the only argument.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(47, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isCardValid(SessionRecord sessionRecord) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Code 49 here, code 47 for hasCard; the two share the same request layout.
                    this.remote.transact(49, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] getCardData(SessionRecord sessionRecord) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The optional record is the only argument; the reply is a byte array.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(50, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] signData(SessionRecord sessionRecord, int first, int second, byte[] input, byte[] extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The record marker leads, before first, second and the two arrays.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(51, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] processCard(int value, SessionRecord sessionRecord, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // The optional record sits between value and input.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    this.remote.transact(52, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] encryptCardData(SessionRecord sessionRecord, BytePair bytePair, byte[] input, byte[] extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Two optional objects, each behind its own marker, precede the arrays.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (bytePair != null) {
                        parcel.writeInt(1);
                        bytePair.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(53, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void showPrompt(SessionRecord sessionRecord, Bundle bundle, OnPinEntryListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The record and bundle markers come first, the listener binder last.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(54, parcel, reply, 0);
                    // Void, but readException still rethrows a remote failure.
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int writeData(int value, SessionRecord sessionRecord, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    this.remote.transact(55, parcel, reply, 0);
                    reply.readException();
                    // The int result is returned unchanged.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean encryptCard(char ch, SessionRecord sessionRecord, SessionRecord otherSessionRecord, ExtendedRecord extendedRecord, byte[] input, ByteArrayParcel output) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The char goes out as an int, followed by three optional records, each with
                    // its own marker.
                    parcel.writeInt(ch);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (otherSessionRecord != null) {
                        parcel.writeInt(1);
                        otherSessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (extendedRecord != null) {
                        parcel.writeInt(1);
                        extendedRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    this.remote.transact(56, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    // The output marker follows the boolean; output is filled in place.
                    if (reply.readInt() != 0) {
                        output.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] readEncrypted(int value, SessionRecord sessionRecord, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // The optional record sits between value and input.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    this.remote.transact(57, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean setConfig(BoolPair boolPair) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The optional boolPair is the only argument.
                    if (boolPair != null) {
                        parcel.writeInt(1);
                        boolPair.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(58, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] formatPin(SessionRecord sessionRecord, char firstChar, char secondChar, byte[] input) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Both chars go out as ints after the optional record, and the stub casts them
                    // back.
                    parcel.writeInt(firstChar);
                    parcel.writeInt(secondChar);
                    parcel.writeByteArray(input);
                    this.remote.transact(59, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean setLimit(char ch, int value) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The char is widened to an int before value.
                    parcel.writeInt(ch);
                    parcel.writeInt(value);
                    this.remote.transact(60, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean verifyCard(SessionRecord sessionRecord, byte[] input, boolean flag) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    // flag is written last as 1 or 0, after the array.
                    parcel.writeInt(flag ? 1 : 0);
                    this.remote.transact(61, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] readCardKey(SessionRecord sessionRecord, boolean flag) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // flag follows the optional record as 1 or 0.
                    parcel.writeInt(flag ? 1 : 0);
                    this.remote.transact(62, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] getCardInfo(SessionRecord sessionRecord) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The optional record is the only argument.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(63, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean getSecureData(int value, SessionRecord sessionRecord, ByteArrayParcel firstOutput, ByteArrayParcel secondOutput) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // Only value and the optional record are sent; firstOutput and secondOutput
                    // are filled from the reply.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(64, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    // Two markers follow the boolean, each followed by one holder's fields, in
                    // first then second order.
                    if (reply.readInt() != 0) {
                        firstOutput.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        secondOutput.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] buildRequest(int first, int second, int third, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeInt(third);
                    // The optional bundle follows the three ints.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(65, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] getRandom(int first, int second) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Two ints are the whole request.
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    this.remote.transact(66, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] processTransaction(int value, SessionRecord sessionRecord, BytePairData bytePairData, ByteTupleData byteTupleData, boolean flag) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Three markers in a row, one per optional object, then flag last as 1 or 0.
                    if (bytePairData != null) {
                        parcel.writeInt(1);
                        bytePairData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (byteTupleData != null) {
                        parcel.writeInt(1);
                        byteTupleData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(flag ? 1 : 0);
                    this.remote.transact(67, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean configure(int value, SessionRecord sessionRecord, SessionRecord otherSessionRecord, ExtendedRecord extendedRecord, ByteArrayPair byteArrayPair) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(value);
                    // Four optional objects follow value, each with its own marker.
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (otherSessionRecord != null) {
                        parcel.writeInt(1);
                        otherSessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (extendedRecord != null) {
                        parcel.writeInt(1);
                        extendedRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (byteArrayPair != null) {
                        parcel.writeInt(1);
                        byteArrayPair.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.remote.transact(68, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public byte[] getChallenge(int value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One int argument; the challenge bytes return as an array.
                    parcel.writeInt(value);
                    this.remote.transact(69, parcel, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean verifySignature(int value, byte[] input, byte[] extra) throws RemoteException {
                boolean result = false;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    // value, input, extra, matching case 70.
                    parcel.writeInt(value);
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(70, parcel, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean authenticate(SessionRecord sessionRecord, SessionRecord otherSessionRecord, int value, ExtendedRecord extendedRecord, byte[] input, byte[] extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (otherSessionRecord != null) {
                        parcel.writeInt(1);
                        otherSessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // value is written between the second record and the extended record, matching
                    // case 48's reads.
                    parcel.writeInt(value);
                    if (extendedRecord != null) {
                        parcel.writeInt(1);
                        extendedRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(48, parcel, reply, 0);
                    reply.readException();
                    // Returns the nonzero test directly; this gives the same result as the
                    // result-variable pattern used elsewhere.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean authorize(int first, SessionRecord sessionRecord, int second, ExtendedRecord extendedRecord, byte[] input, byte[] extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel.writeInt(first);
                    if (sessionRecord != null) {
                        parcel.writeInt(1);
                        sessionRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // second falls between the record and the extended record, matching case 71's
                    // reads.
                    parcel.writeInt(second);
                    if (extendedRecord != null) {
                        parcel.writeInt(1);
                        extendedRecord.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(input);
                    parcel.writeByteArray(extra);
                    this.remote.transact(71, parcel, reply, 0);
                    reply.readException();
                    // Returns the nonzero test directly, as authenticate does.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
