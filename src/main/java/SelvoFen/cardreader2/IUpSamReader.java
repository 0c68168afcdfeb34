/*
 * Defines a Binder interface for a card reader service with seven numbered calls, together with
 * both ends that carry those calls between processes. A client hands an IBinder to
 * Stub.asInterface, which returns the service object itself when it lives in the same process and
 * otherwise wraps the binder in a Proxy2. Each Proxy2 method writes the interface token and its
 * arguments into a Parcel, transacts with a fixed code, then reads a result int followed by
 * flag-prefixed output objects. Stub.onTransact reads that same layout per code, calls the
 * abstract method and writes the reply in the order the proxy expects. A single process-wide
 * fallback, registered through Stub.setDefaultImpl, answers calls for which transact returns
 * false.
 */
package SelvoFen.cardreader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.DataRecord;
import SelvoFen.parcel.IntParcel;

/**
 * Every method except decodeData returns an int result. The last one or two record parameters of
 * exchangeData, queryInfo, execute and transmit are outputs: the caller supplies existing objects
 * and the proxy fills them from the reply. The request records, ints and byte arrays only travel
 * to the service.
 */
public interface IUpSamReader extends IInterface {
   int exchangeData(ByteRecord request, byte[] bytes, IntByteRecord intByteRecord) throws RemoteException;
   int queryInfo(ByteArrayParcel byteArrayParcel, IntParcel intParcel) throws RemoteException;
   int execute(ByteRecord request, IntByteRecord intByteRecord, ByteArrayParcel byteArrayParcel) throws RemoteException;
   int getStatus() throws RemoteException;
   DataRecord decodeData(byte[] data) throws RemoteException;
   int transmit(int value, byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException;
   int getValue(int value1, int value2) throws RemoteException;

   abstract class Stub extends Binder implements IUpSamReader {
      /**
       * These codes must match the literal case labels in onTransact and the literal codes each
       * Proxy2 method passes to transact, because neither side refers to these constants. Changing
       * one side alone routes calls to the wrong method.
       */
      public static final int TRANSACTION_exchangeData = 5;
      public static final int TRANSACTION_execute = 6;
      public static final int TRANSACTION_getStatus = 3;
      public static final int TRANSACTION_queryInfo = 2;
      public static final int TRANSACTION_transmit = 7;
      public static final int TRANSACTION_getValue = 1;
      public static final int TRANSACTION_decodeData = 4;
      /**
       * Interface token that every proxy call writes and every onTransact case checks with
       * enforceInterface. The code repeats the string literal instead of using this constant, so
       * all copies must change together.
       */
      public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.UPSamReader";

      public Stub() {
         // Registering this object makes queryLocalInterface on this binder return it, which is
         // how asInterface skips the proxy within the same process.
         this.attachInterface(this, "com.usdk.apiservice.aidl.icreader.UPSamReader");
      }

      /**
       * A null binder gives null. A local IUpSamReader is cast and returned directly. Any other
       * binder gets a new Proxy2 on each call, so callers should keep the result rather than call
       * this again.
       */
      public static IUpSamReader asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
            return localInterface != null && localInterface instanceof IUpSamReader ? (IUpSamReader)localInterface : new Proxy2(binder);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      /**
       * Each case checks the token first, then reads arguments in exactly the order the matching
       * proxy wrote them. It writes writeNoException before any result, so the proxy's
       * readException finds no error. Output objects are created fresh here and are never null.
       */
      @Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         ByteArrayParcel byteArrayParcel;
         ByteRecord request;
         switch (code) {
            case 1:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               // Java evaluates arguments left to right, so the first int the proxy wrote becomes
               // value1. For example, a call getValue(3, 9) arrives as value1 3 and value2 9.
               int value = this.getValue(data.readInt(), data.readInt());
               reply.writeNoException();
               reply.writeInt(value);
               return true;
            case 2:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               byteArrayParcel = new ByteArrayParcel();
               IntParcel intParcel = new IntParcel();
               int infoResult = this.queryInfo(byteArrayParcel, intParcel);
               reply.writeNoException();
               reply.writeInt(infoResult);
               // A 1 flag tells the proxy an object follows. The proxy skips readFromParcel only
               // on 0. Flag 1 passed to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
               reply.writeInt(1);
               byteArrayParcel.writeToParcel(reply, 1);
               reply.writeInt(1);
               intParcel.writeToParcel(reply, 1);
               return true;
            case 3:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               int status = this.getStatus();
               reply.writeNoException();
               reply.writeInt(status);
               return true;
            case 4:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               DataRecord decoded = this.decodeData(data.createByteArray());
               reply.writeNoException();
               // decodeData may return null. In that case a 0 flag tells the proxy to return null
               // instead of reading a record.
               if (decoded != null) {
                  reply.writeInt(1);
                  decoded.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 5:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               // A nonzero flag means the proxy wrote a ByteRecord right after it. A 0 flag means
               // the caller passed null and nothing follows, so the byte array is read next.
               if (data.readInt() != 0) {
                  request = ByteRecord.CREATOR.createFromParcel(data);
               } else {
                  request = null;
               }

               byte[] exchangeBytes = data.createByteArray();
               IntByteRecord exchangeRecord = new IntByteRecord();
               int exchangeResult = this.exchangeData(request, exchangeBytes, exchangeRecord);
               reply.writeNoException();
               reply.writeInt(exchangeResult);
               reply.writeInt(1);
               exchangeRecord.writeToParcel(reply, 1);
               return true;
            case 6:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               if (data.readInt() != 0) {
                  // Same flag convention as exchangeData. Here no byte array follows the request.
                  request = ByteRecord.CREATOR.createFromParcel(data);
               } else {
                  request = null;
               }

               IntByteRecord executeRecord = new IntByteRecord();
               byteArrayParcel = new ByteArrayParcel();
               int executeResult = this.execute(request, executeRecord, byteArrayParcel);
               reply.writeNoException();
               reply.writeInt(executeResult);
               reply.writeInt(1);
               executeRecord.writeToParcel(reply, 1);
               reply.writeInt(1);
               byteArrayParcel.writeToParcel(reply, 1);
               return true;
            case 7:
               data.enforceInterface("com.usdk.apiservice.aidl.icreader.UPSamReader");
               // The code parameter is reused to hold the first int argument. By this point it no
               // longer selects a case, so overwriting it only changes the value passed to
               // transmit.
               code = data.readInt();
               byte[] transmitBytes = data.createByteArray();
               byteArrayParcel = new ByteArrayParcel();
               int transmitResult = this.transmit(code, transmitBytes, byteArrayParcel);
               reply.writeNoException();
               reply.writeInt(transmitResult);
               reply.writeInt(1);
               byteArrayParcel.writeToParcel(reply, 1);
               return true;
            case 1598968902:
               // INTERFACE_TRANSACTION: answer with the interface descriptor
               reply.writeString("com.usdk.apiservice.aidl.icreader.UPSamReader");
               return true;
            default:
               // Other codes go to Binder's own handler, which returns false for codes it does not
               // know. That false is what a proxy sees from transact when it chooses the fallback.
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Each call obtains two pooled Parcels and recycles both in finally. They are therefore
       * released on early returns and when readException rethrows an exception sent by the
       * service.
       */
      public static class Proxy2 implements IUpSamReader {
         public IBinder mRemote;
         /**
          * Static, so one fallback is shared by every proxy in the process. It is set only through
          * Stub.setDefaultImpl.
          */
         public static IUpSamReader sDefaultImpl;

         public Proxy2(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "com.usdk.apiservice.aidl.icreader.UPSamReader";
         }

         @Override
			public int exchangeData(ByteRecord request, byte[] bytes, IntByteRecord intByteRecord) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               if (request != null) {
                  data.writeInt(1);
                  request.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               data.writeByteArray(bytes);
               // The call goes to the fallback, with the same request and output object, only when
               // transact returns false and a fallback is set. Otherwise the reply is read as
               // usual.
               if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().exchangeData(request, bytes, intByteRecord);
                  return result;
               }

               // readException rethrows an exception the service wrote. After that the result and
               // then the output flag are read in the order case 5 wrote them.
               reply.readException();
               result = reply.readInt();
               // The caller's object is updated in place only when the flag is nonzero. The Stub
               // always writes 1, so a null intByteRecord would fail here with a
               // NullPointerException.
               if (reply.readInt() != 0) {
                  intByteRecord.readFromParcel(reply);
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
			public int queryInfo(ByteArrayParcel byteArrayParcel, IntParcel intParcel) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  return Stub.getDefaultImpl().queryInfo(byteArrayParcel, intParcel);
               }

               reply.readException();
               result = reply.readInt();
               // The two flags are read in the order byteArrayParcel then intParcel, matching the
               // writes in case 2. Swapping them would misparse the reply.
               if (reply.readInt() != 0) {
                  byteArrayParcel.readFromParcel(reply);
               }

               if (reply.readInt() != 0) {
                  intParcel.readFromParcel(reply);
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
			public int execute(ByteRecord request, IntByteRecord intByteRecord, ByteArrayParcel byteArrayParcel) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               if (request != null) {
                  data.writeInt(1);
                  request.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // Unlike exchangeData, this uses an else branch instead of an early return. On the
               // remote path, intByteRecord is read before byteArrayParcel, matching case 6.
               if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().execute(request, intByteRecord, byteArrayParcel);
               } else {
                  reply.readException();
                  result = reply.readInt();
                  if (reply.readInt() != 0) {
                     intByteRecord.readFromParcel(reply);
                  }

                  if (reply.readInt() != 0) {
                     byteArrayParcel.readFromParcel(reply);
                  }
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
			public int getStatus() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getStatus();
               } else {
                  reply.readException();
                  result = reply.readInt();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
			public int transmit(int value, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               // The int must precede the byte array because case 7 reads them in that order.
               data.writeInt(value);
               data.writeByteArray(bytes);
               if (!this.mRemote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().transmit(value, bytes, byteArrayParcel);
               } else {
                  reply.readException();
                  result = reply.readInt();
                  if (reply.readInt() != 0) {
                     byteArrayParcel.readFromParcel(reply);
                  }
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
			public int getValue(int value1, int value2) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               // The write order defines which argument the service sees as value1.
               data.writeInt(value1);
               data.writeInt(value2);
               if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getValue(value1, value2);
               } else {
                  reply.readException();
                  result = reply.readInt();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
			public DataRecord decodeData(byte[] bytes) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DataRecord result;
            try {
               data.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.UPSamReader");
               data.writeByteArray(bytes);
               // With no fallback set, a false transact still falls through to reading the reply.
               if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().decodeData(bytes);
               } else {
                  reply.readException();
                  // A 0 flag yields null, which matches the Stub writing 0 when decodeData
                  // returned null.
                  if (reply.readInt() != 0) {
                     result = DataRecord.CREATOR.createFromParcel(reply);
                  } else {
                     result = null;
                  }
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }
      }

      /**
       * Only the first non-null implementation is accepted. Passing null, or calling again once a
       * fallback is set, returns false and leaves the stored one unchanged, so the fallback cannot
       * be replaced.
       */
      public static boolean setDefaultImpl(IUpSamReader impl) {
         if (Proxy2.sDefaultImpl == null && impl != null) {
            Proxy2.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      public static IUpSamReader getDefaultImpl() {
         return Proxy2.sDefaultImpl;
      }
   }

   /**
    * An implementation that does nothing: every int method returns 0, and decodeData and asBinder
    * return null. Being an IUpSamReader, it can be registered through Stub.setDefaultImpl as the
    * fallback for unhandled transactions.
    */
   class DefaultImpl implements IUpSamReader {
      @Override
		public int exchangeData(ByteRecord request, byte[] bytes, IntByteRecord intByteRecord) throws RemoteException {
         return 0;
      }

      @Override
		public int queryInfo(ByteArrayParcel byteArrayParcel, IntParcel intParcel) throws RemoteException {
         return 0;
      }

      @Override
		public int execute(ByteRecord request, IntByteRecord intByteRecord, ByteArrayParcel byteArrayParcel) throws RemoteException {
         return 0;
      }

      @Override
		public int getStatus() throws RemoteException {
         return 0;
      }

      @Override
		public int transmit(int value, byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException {
         return 0;
      }

      @Override
		public int getValue(int value1, int value2) throws RemoteException {
         return 0;
      }

      @Override
		public DataRecord decodeData(byte[] data) throws RemoteException {
         return null;
      }

      @Override
      public IBinder asBinder() {
         return null;
      }
   }
}
