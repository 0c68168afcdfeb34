/*
 * Binder interface with one call, calculate, which takes two byte arrays and returns a byte array.
 * A service extends Stub and implements calculate, and Stub.onTransact unpacks transaction 1 and
 * writes the result into the reply. Clients pass an IBinder to Stub.asInterface and get either the
 * local object, when in the same process, or a Proxy2 that marshals both arrays and transacts.
 * Both sides must agree on the descriptor string and on the order of the two arrays.
 */
package SelvoFen.cardreader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GcCalculator extends IInterface {
   byte[] calculate(byte[] p0, byte[] p1) throws RemoteException;

   abstract class Stub extends Binder implements GcCalculator {
      public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.GcCalculator";
      public static final int TRANSACTION_calculate = 1;

      public Stub() {
         // Registering the descriptor lets queryLocalInterface return this object to callers in
         // the same process, so asInterface can skip marshalling.
         this.attachInterface(this, "com.usdk.apiservice.aidl.icreader.GcCalculator");
      }

      /**
       * Returns null for a null binder, the binder's own local object when it implements this
       * interface, and otherwise a new Proxy2 wrapping the remote binder.
       */
      public static GcCalculator asInterface(IBinder iBinder) {
         Object queryLocalInterface;
         if (iBinder == null) {
            queryLocalInterface = null;
         } else {
            queryLocalInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.icreader.GcCalculator");
            if (queryLocalInterface != null && queryLocalInterface instanceof GcCalculator) {
               return (GcCalculator)queryLocalInterface;
            }
            queryLocalInterface = new Proxy2(iBinder);
        }

         return (GcCalculator)queryLocalInterface;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static GcCalculator getDefaultImpl() {
         return Proxy2.sDefaultImpl;
      }

      /**
       * Only the first non-null implementation is kept; a second call, or a null argument, returns
       * false and changes nothing.
       */
      public static boolean setDefaultImpl(GcCalculator sDefaultImpl) {
         if (Proxy2.sDefaultImpl == null && sDefaultImpl != null) {
            Proxy2.sDefaultImpl = sDefaultImpl;
            return true;
         } else {
            return false;
         }
      }

      @Override
      public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
         if (n != 1) {
            boolean onTransact;
            if (n != 1598968902) {
               onTransact = super.onTransact(n, parcel, parcel2, n2);
            } else {
               parcel2.writeString("com.usdk.apiservice.aidl.icreader.GcCalculator");
               onTransact = true;
            }

            return onTransact;
         } else {
            parcel.enforceInterface("com.usdk.apiservice.aidl.icreader.GcCalculator");
            byte[] bytes = parcel.createByteArray();
            byte[] bytes2 = parcel.createByteArray();
            byte[] subTag = this.calculate(bytes, bytes2);
            // The no-exception marker must precede the result so the proxy's readException passes
            // before it reads the array.
            parcel2.writeNoException();
            parcel2.writeByteArray(subTag);
            return true;
         }
      }

      public static class Proxy2 implements GcCalculator {
         /**
          * One static slot shared by every Proxy2, set only through Stub.setDefaultImpl.
          */
         public static GcCalculator sDefaultImpl;
         public IBinder mRemote;

         public Proxy2(IBinder mRemote) {
            this.mRemote = mRemote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override
         public byte[] calculate(byte[] array, byte[] array_) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
               obtain.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.GcCalculator");
               obtain.writeByteArray(array);
               obtain.writeByteArray(array_);
               // transact returns false when the remote side did not handle the code; only then,
               // and only if a default implementation exists, is the call served locally with the
               // original arrays.
               boolean transact = this.mRemote.transact(1, obtain, obtain2, 0);
               byte[] calculate;
               if (!transact && Stub.getDefaultImpl() != null) {
                  calculate = Stub.getDefaultImpl().calculate(array, array_);
               } else {
                  obtain2.readException();
                  calculate = obtain2.createByteArray();
               }

               return calculate;
            } finally {
               obtain2.recycle();
               obtain.recycle();
            }
         }

         public String getInterfaceDescriptor() {
            return "com.usdk.apiservice.aidl.icreader.GcCalculator";
         }
      }
   }

   /**
    * Implementation whose calculate and asBinder both return null; being non-null, it is accepted
    * by setDefaultImpl.
    */
   class Default implements GcCalculator {
      @Override
      public byte[] calculate(byte[] array, byte[] array_) throws RemoteException {
         return null;
      }

      @Override
      public IBinder asBinder() {
         return null;
      }
   }
}
