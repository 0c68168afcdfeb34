/*
 * Defines a callback contract carried over Android Binder IPC: the stub runs in the receiving
 * process, decodes each incoming Parcel in onTransact and dispatches to the abstract event
 * methods, while Proxy2 runs in the calling process, encodes the arguments in the same order and
 * sends them with transact. Both sides must agree on DESCRIPTOR, on the TRANSACTION_ codes and on
 * the exact write and read order of every argument, or the data is misread. Proxy2.sDefaultImpl is
 * one static fallback shared by all proxies and used when transact reports the call was not
 * handled. Default is an implementation whose methods do nothing.
 */
package SelvoFen.emv4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Extending IInterface obliges every implementation to supply asBinder, which lets an instance be
 * handed across processes as its Binder.
 */
public interface EmvEventHandler extends IInterface {

  /**
   * Receiving-side base: a subclass implements the event methods, and the instance itself is the
   * Binder object that the other process calls into.
   */
  abstract class EmvEventHandlerStub extends Binder implements EmvEventHandler {

    /**
     * Written first into every request by the proxy and checked by enforceInterface in onTransact,
     * so the two sides must use the identical string.
     */
    public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.emv.EMVEventHandler";

    /** Construct the stub and attach it to the interface. */
    public EmvEventHandlerStub() {
      // Registers this object under DESCRIPTOR so a later queryLocalInterface in the same process
      // returns it directly.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Picks the cheapest route: a null binder gives null, a binder living in this process gives
     * the stub itself so calls skip parceling, and any other binder is wrapped in a Proxy2.
     */
    public static EmvEventHandler asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof EmvEventHandler))) {
        return (EmvEventHandler) iin;
      }
      // Binder from another process, so calls must be marshalled through transact.
      return new EmvEventHandler.EmvEventHandlerStub.Proxy2(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    /**
     * Decodes arguments in exactly the order the matching Proxy2 method wrote them; each handled
     * code returns true, and any unknown code is passed to Binder's default handling.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        // Answers a query for the interface name, so no interface token is read first.
        case INTERFACE_TRANSACTION:
          {
            reply.writeString(DESCRIPTOR);
            return true;
          }
        case TRANSACTION_onInit:
          {
            // Reads and checks the token from writeInterfaceToken; it must be the first read, or
            // every later read is shifted.
            data.enforceInterface(DESCRIPTOR);
            this.onInit();
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_notifyStatus:
          {
            data.enforceInterface(DESCRIPTOR);
            int _arg0;
            _arg0 = data.readInt();
            this.notifyStatus(_arg0);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_notifyError:
          {
            data.enforceInterface(DESCRIPTOR);
            int _arg0;
            _arg0 = data.readInt();
            this.notifyError(_arg0);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onCardList:
          {
            data.enforceInterface(DESCRIPTOR);
            boolean _arg0;
            // A boolean travels as an int: the proxy writes 1 or 0, and any nonzero value reads
            // back as true.
            _arg0 = (0 != data.readInt());
            java.util.List<AppCandidate> _arg1;
            // Rebuilds the list written by writeTypedList, creating each element with the
            // AppCandidate creator.
            _arg1 = data.createTypedArrayList(AppCandidate.CREATOR);
            this.onCardList(_arg0, _arg1);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onPinRequest:
          {
            data.enforceInterface(DESCRIPTOR);
            TagBlock _arg0;
            // A nullable Parcelable is preceded by a presence flag: for a null argument the proxy
            // writes only 0 and the object body is skipped, so the value here stays null.
            if ((0 != data.readInt())) {
              _arg0 = TagBlock.CREATOR.createFromParcel(data);
            } else {
              _arg0 = null;
            }
            this.onPinRequest(_arg0);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onProcessResult:
          {
            data.enforceInterface(DESCRIPTOR);
            ReadResult _arg0;
            if ((0 != data.readInt())) {
              _arg0 = ReadResult.CREATOR.createFromParcel(data);
            } else {
              _arg0 = null;
            }
            this.onProcessResult(_arg0);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onCardDetected:
          {
            data.enforceInterface(DESCRIPTOR);
            ShortRecord _arg0;
            if ((0 != data.readInt())) {
              _arg0 = ShortRecord.CREATOR.createFromParcel(data);
            } else {
              _arg0 = null;
            }
            this.onCardDetected(_arg0);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onTransactionEnd:
          {
            data.enforceInterface(DESCRIPTOR);
            EmvCardInfo _arg0;
            if ((0 != data.readInt())) {
              _arg0 = EmvCardInfo.CREATOR.createFromParcel(data);
            } else {
              _arg0 = null;
            }
            this.onTransactionEnd(_arg0);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onTransactionStart:
          {
            data.enforceInterface(DESCRIPTOR);
            int _arg0;
            // Order matters: the int card type comes before the presence flag and object,
            // mirroring onTransactionStart in Proxy2.
            _arg0 = data.readInt();
            EmvCardInfo _arg1;
            if ((0 != data.readInt())) {
              _arg1 = EmvCardInfo.CREATOR.createFromParcel(data);
            } else {
              _arg1 = null;
            }
            this.onTransactionStart(_arg0, _arg1);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_processOnline:
          {
            data.enforceInterface(DESCRIPTOR);
            int _arg0;
            _arg0 = data.readInt();
            byte[] _arg1;
            _arg1 = data.createByteArray();
            CardData _arg2;
            if ((0 != data.readInt())) {
              _arg2 = CardData.CREATOR.createFromParcel(data);
            } else {
              _arg2 = null;
            }
            // Out parameter: the caller's object is not sent, so a fresh IntPair is created,
            // filled by the implementation and written back below.
            IntPair _arg3 = new IntPair();
            this.processOnline(_arg0, _arg1, _arg2, _arg3);
            reply.writeNoException();
            // The leading 1 marks the out value as present and pairs with the readInt check in
            // Proxy2.processOnline after readException.
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is being returned as a
            // result.
            _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
          }
        case TRANSACTION_onDataSent:
          {
            data.enforceInterface(DESCRIPTOR);
            int _arg0;
            _arg0 = data.readInt();
            byte[] _arg1;
            _arg1 = data.createByteArray();
            this.onDataSent(_arg0, _arg1);
            reply.writeNoException();
            return true;
          }
        case TRANSACTION_onDataReceived:
          {
            data.enforceInterface(DESCRIPTOR);
            int _arg0;
            _arg0 = data.readInt();
            byte[] _arg1;
            _arg1 = data.createByteArray();
            this.onDataReceived(_arg0, _arg1);
            reply.writeNoException();
            return true;
          }
      }
      // Binder's own handling covers the remaining system codes and returns false for codes it
      // does not know.
      return super.onTransact(code, data, reply, flags);
    }

    /** Forwards calls to a remote binder. */
    public static class Proxy2 implements EmvEventHandler {

      /**
       * Binder of the receiving process; every call goes through it.
       */
      public IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      /**
       * Returns the same token this proxy writes at the start of each request.
       */
      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public void onInit() throws RemoteException {
        // Both parcels come from a pool and are recycled in finally, whether the call succeeds or
        // throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);

          // transact returns false when the receiving side did not handle the code; only then, and
          // only if a default is set, the call goes to that default instead, and otherwise
          // execution continues to readException.
          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onInit, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onInit();
            return;
          }
          // Rethrows an exception the receiving side recorded in the reply; it pairs with
          // writeNoException in onTransact.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void notifyStatus(int status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(status);

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_notifyStatus, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().notifyStatus(status);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void notifyError(int error) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(error);

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_notifyError, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().notifyError(error);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onCardList(boolean contactless, List<AppCandidate> trackData)
          throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Encoded as 1 or 0, matching the nonzero test on the receiving side.
          _data.writeInt(((contactless) ? (1) : (0)));
          // Writes the element count and then each element; a null list is written as a count of
          // -1 and comes back as null from createTypedArrayList.
          _data.writeTypedList(trackData);

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onCardList, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onCardList(contactless, trackData);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onTransactionStart(int cardType, EmvCardInfo cardData)
          throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(cardType);
          // Presence flag first: 1 followed by the object, or 0 alone for null, so the receiver
          // knows whether an object body follows.
          if ((cardData != null)) {
            _data.writeInt(1);
            cardData.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onTransactionStart, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl()
                .onTransactionStart(cardType, cardData);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onCardDetected(ShortRecord card) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((card != null)) {
            _data.writeInt(1);
            card.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onCardDetected, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onCardDetected(card);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onTransactionEnd(EmvCardInfo cardInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((cardInfo != null)) {
            _data.writeInt(1);
            cardInfo.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onTransactionEnd, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onTransactionEnd(cardInfo);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void processOnline(int cardType, byte[] transData, CardData cardData, IntPair response)
          throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(cardType);
          // A null array is written with length -1 and comes back as null from createByteArray.
          _data.writeByteArray(transData);
          if ((cardData != null)) {
            _data.writeInt(1);
            cardData.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_processOnline, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            // The fallback receives the caller's own response object, so it fills that object
            // directly.
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl()
                .processOnline(cardType, transData, cardData, response);
            return;
          }
          _reply.readException();
          // The remote side fills the out-parameter into the reply.
          if ((0 != _reply.readInt())) {
            // Overwrites the fields of the caller's IntPair in place; no new object is returned,
            // so the caller must keep its reference to read the result.
            response.readFromParcel(_reply);
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onDataSent(int cardType, byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(cardType);
          _data.writeByteArray(data);

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onDataSent, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onDataSent(cardType, data);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onDataReceived(int cardType, byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(cardType);
          _data.writeByteArray(data);

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onDataReceived, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onDataReceived(cardType, data);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onProcessResult(ReadResult result) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((result != null)) {
            _data.writeInt(1);
            result.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onProcessResult, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onProcessResult(result);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onPinRequest(TagBlock pinblock) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((pinblock != null)) {
            _data.writeInt(1);
            pinblock.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          if (!remote.transact(EmvEventHandlerStub.TRANSACTION_onPinRequest, _data, _reply, 0)
              && (EmvEventHandler.EmvEventHandlerStub.getDefaultImpl() != null)) {
            EmvEventHandler.EmvEventHandlerStub.getDefaultImpl().onPinRequest(pinblock);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * One fallback shared by every Proxy2 instance; setDefaultImpl stores it at most once,
       * though being public it can also be assigned directly.
       */
      public static EmvEventHandler sDefaultImpl;
    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION and are matched by number alone, so changing
     * an offset breaks calls from any peer that still sends the old number.
     */
    public static final int TRANSACTION_onInit = (IBinder.FIRST_CALL_TRANSACTION + 0);

    public static final int TRANSACTION_notifyStatus = (IBinder.FIRST_CALL_TRANSACTION + 1);

    public static final int TRANSACTION_notifyError = (IBinder.FIRST_CALL_TRANSACTION + 2);

    public static final int TRANSACTION_onCardList = (IBinder.FIRST_CALL_TRANSACTION + 3);

    public static final int TRANSACTION_onPinRequest = (IBinder.FIRST_CALL_TRANSACTION + 4);

    public static final int TRANSACTION_onProcessResult = (IBinder.FIRST_CALL_TRANSACTION + 5);

    public static final int TRANSACTION_onCardDetected = (IBinder.FIRST_CALL_TRANSACTION + 6);

    public static final int TRANSACTION_onTransactionEnd = (IBinder.FIRST_CALL_TRANSACTION + 7);

    public static final int TRANSACTION_onTransactionStart = (IBinder.FIRST_CALL_TRANSACTION + 8);

    /**
     * Offset 9 is the only call whose reply carries data back beyond the exception status.
     */
    public static final int TRANSACTION_processOnline = (IBinder.FIRST_CALL_TRANSACTION + 9);

    public static final int TRANSACTION_onDataSent = (IBinder.FIRST_CALL_TRANSACTION + 10);

    public static final int TRANSACTION_onDataReceived = (IBinder.FIRST_CALL_TRANSACTION + 11);

    /**
     * Sets the fallback used when a remote call is not handled; only the first non-null one is
     * kept.
     */
    public static boolean setDefaultImpl(EmvEventHandler impl) {
      // Example: after setDefaultImpl(a) returns true, setDefaultImpl(b) returns false and a
      // stays; setDefaultImpl(null) always returns false.
      if (EmvEventHandler.EmvEventHandlerStub.Proxy2.sDefaultImpl == null && impl != null) {
        EmvEventHandler.EmvEventHandlerStub.Proxy2.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    /**
     * Returns null until a default has been set.
     */
    public static EmvEventHandler getDefaultImpl() {
      return EmvEventHandler.EmvEventHandlerStub.Proxy2.sDefaultImpl;
    }
  }

  /** Implementation that does nothing. */
  class Default implements EmvEventHandler {
    @Override
    public void notifyStatus(int status) throws RemoteException {}

    @Override
    public void notifyError(int error) throws RemoteException {}

    @Override
    public void onTransactionStart(int cardType, EmvCardInfo cardData)
        throws RemoteException {}

    @Override
    public void onCardDetected(ShortRecord card) throws RemoteException {}

    @Override
    public void onCardList(boolean contactless, List<AppCandidate> trackData)
        throws RemoteException {}

    /**
     * Leaves response untouched, so a caller reading it gets whatever values it already held.
     */
    @Override
    public void processOnline(int cardType, byte[] transData, CardData cardData, IntPair response)
        throws RemoteException {}

    @Override
    public void onDataReceived(int cardType, byte[] data) throws RemoteException {}

    @Override
    public void onDataSent(int cardType, byte[] data) throws RemoteException {}

    @Override
    public void onPinRequest(TagBlock pinblock) throws RemoteException {}

    @Override
    public void onTransactionEnd(EmvCardInfo cardInfo) throws RemoteException {}

    @Override
    public void onProcessResult(ReadResult result) throws RemoteException {}

    @Override
    public void onInit() throws RemoteException {}

    /**
     * Returning null means this object has no Binder and cannot be passed to another process.
     */
    @Override
    public IBinder asBinder() {
      return null;
    }
  }

  /**
   * Carries no arguments; the receiver only learns that the call happened.
   */
  void onInit() throws RemoteException;

  void notifyStatus(int status) throws RemoteException;

  void notifyError(int error) throws RemoteException;

  /**
   * The list is sent element by element through writeTypedList and rebuilt with the AppCandidate
   * creator on the receiving side.
   */
  void onCardList(boolean contactless, java.util.List<AppCandidate> trackData) throws RemoteException;

  void onTransactionStart(int cardType, EmvCardInfo cardData)
      throws RemoteException;

  void onCardDetected(ShortRecord card) throws RemoteException;

  void onTransactionEnd(EmvCardInfo cardInfo) throws RemoteException;

  /**
   * response is an out parameter: the implementation fills it and, across processes, the stub
   * writes it back so the proxy copies it into the caller's object.
   */
  void processOnline(int cardType, byte[] transData, CardData cardData, IntPair response)
      throws RemoteException;

  /**
   * A null data array arrives as null on the receiving side, since the Parcel keeps the -1 length
   * marker.
   */
  void onDataSent(int cardType, byte[] data) throws RemoteException;

  void onDataReceived(int cardType, byte[] data) throws RemoteException;

  void onProcessResult(ReadResult result) throws RemoteException;

  /**
   * The pin block may be null; the presence flag lets the receiver rebuild null rather than an
   * empty object.
   */
  void onPinRequest(TagBlock pinblock) throws RemoteException;
}
