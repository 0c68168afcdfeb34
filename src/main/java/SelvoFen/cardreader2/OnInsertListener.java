/*
 * Binder callback interface with two calls: onInsert, carrying one int, and onReset, carrying
 * nothing. An implementer extends Stub, whose onTransact maps transaction 2 to onInsert and 1 to
 * onReset. A holder of the remote binder calls through the Proxy2 returned by Stub.asInterface,
 * which writes the interface token and any argument, transacts, and reads the reply. Both calls
 * are synchronous, because the proxy passes flag 0 to transact and then waits to read the reply
 * parcel.
 */
package SelvoFen.cardreader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnInsertListener extends IInterface {
   void onInsert(int p0) throws RemoteException;

   void onReset() throws RemoteException;

   abstract class Stub extends Binder implements OnInsertListener {
      public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.OnInsertListener";
      /**
       * onReset is 1 and onInsert is 2, the reverse of declaration order, and the proxy methods
       * and onTransact must use the same numbers.
       */
      public static final int TRANSACTION_onInsert = 2;
      public static final int TRANSACTION_onReset = 1;

      public Stub() {
         this.attachInterface(this, "com.usdk.apiservice.aidl.icreader.OnInsertListener");
      }

      /**
       * Returns null for a null binder, the local object when it already implements this
       * interface, and otherwise a new Proxy2 around the binder.
       */
      public static OnInsertListener asInterface(IBinder iBinder) {
         Object queryLocalInterface;
         if (iBinder == null) {
            queryLocalInterface = null;
         } else {
            queryLocalInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.icreader.OnInsertListener");
            if (queryLocalInterface != null && queryLocalInterface instanceof OnInsertListener) {
               return (OnInsertListener)queryLocalInterface;
            }
            queryLocalInterface = new Proxy2(iBinder);
        }

         return (OnInsertListener)queryLocalInterface;
      }

      public static OnInsertListener getDefaultImpl() {
         return Proxy2.sDefaultImpl;
      }

      /**
       * Keeps only the first non-null implementation and returns false for any later or null
       * argument.
       */
      public static boolean setDefaultImpl(OnInsertListener sDefaultImpl) {
         if (Proxy2.sDefaultImpl == null && sDefaultImpl != null) {
            Proxy2.sDefaultImpl = sDefaultImpl;
            return true;
         } else {
            return false;
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
         // Starts true so each handled branch returns true without setting it; only the
         // fall-through to Binder.onTransact can yield false.
         boolean onTransact = true;
         if (n != 1) {
            if (n != 2) {
               if (n != 1598968902) {
                  onTransact = super.onTransact(n, parcel, parcel2, n2);
               } else {
                  // Code 1598968902 is answered by writing the descriptor string into the reply.
                  parcel2.writeString("com.usdk.apiservice.aidl.icreader.OnInsertListener");
               }
            } else {
               parcel.enforceInterface("com.usdk.apiservice.aidl.icreader.OnInsertListener");
               // Reads the single int that the proxy wrote after the interface token.
               this.onInsert(parcel.readInt());
               parcel2.writeNoException();
            }
         } else {
            parcel.enforceInterface("com.usdk.apiservice.aidl.icreader.OnInsertListener");
            this.onReset();
            parcel2.writeNoException();
         }

         return onTransact;
      }

      public static class Proxy2 implements OnInsertListener {
         public static OnInsertListener sDefaultImpl;
         public IBinder mRemote;

         public String getInterfaceDescriptor() {
            return "com.usdk.apiservice.aidl.icreader.OnInsertListener";
         }

         public Proxy2(IBinder mRemote) {
            this.mRemote = mRemote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override
         public void onInsert(int n) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
               obtain.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.OnInsertListener");
               obtain.writeInt(n);
               // If the remote side did not handle code 2 and a default implementation is set, the
               // event goes to it with the same int; otherwise readException rethrows any
               // exception the remote stub recorded.
               boolean transact = this.mRemote.transact(2, obtain, obtain2, 0);
               if (!transact && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().onInsert(n);
               } else {
                  obtain2.readException();
               }
            } finally {
               obtain2.recycle();
               obtain.recycle();
            }
         }

         @Override
         public void onReset() throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
               obtain.writeInterfaceToken("com.usdk.apiservice.aidl.icreader.OnInsertListener");
               // Only the interface token is sent, since onReset takes no arguments.
               boolean transact = this.mRemote.transact(1, obtain, obtain2, 0);
               if (!transact && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().onReset();
               } else {
                  obtain2.readException();
               }
            } finally {
               obtain2.recycle();
               obtain.recycle();
            }
         }
      }
   }

   /**
    * Both callbacks return without doing anything, and asBinder returns null.
    */
   class Default implements OnInsertListener {
      @Override
      public IBinder asBinder() {
         return null;
      }

      @Override
      public void onInsert(int n) throws RemoteException {
      }

      @Override
      public void onReset() throws RemoteException {
      }
   }
}
