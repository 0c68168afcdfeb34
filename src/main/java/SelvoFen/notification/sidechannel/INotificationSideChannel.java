/*
 * Defines a Binder IPC contract with three calls that post one notification, cancel one, or cancel
 * all, and both ends of that contract. Stub turns incoming transactions back into calls on a local
 * implementation. Proxy2 writes each call into a Parcel and sends it to a remote binder.
 * asInterface chooses between the two. ParcelUtils encodes a possibly-null Parcelable as an int
 * presence flag followed by its body, so writer and reader must use matching helpers in the same
 * field order. DefaultSideChannel accepts every call and does nothing.
 */
package SelvoFen.notification.sidechannel;

import androidx.annotation.RestrictTo;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every call returns void and is sent with no reply, so a caller learns nothing of how the
 * receiving side handled it.
 */
@RestrictTo({ RestrictTo.Scope.LIBRARY })
public interface INotificationSideChannel extends IInterface
{
    // Interface token written first into every request and checked by Stub. It is built at runtime
    // by swapping '$' for '.', so both ends must derive it the same way or enforceInterface
    // rejects the call.
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
    
    void cancel(final String s, final int n, final String s2) throws RemoteException;
    
    void cancelAll(final String p0) throws RemoteException;
    
    void notify(final String p0, final int p1, final String p2, final Notification p3) throws RemoteException;
    
    static class ParcelUtils
    {
        /**
         * Reads the int flag written by writeNullableParcelable. Zero means null and nothing more
         * is consumed; any nonzero value hands the following bytes to the creator.
         */
        public static <T> T readNullableParcelable(final Parcel parcel, final Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return (T)creator.createFromParcel(parcel);
            }
            return null;
        }
        
        /**
         * Untyped wrapper over readNullableParcelable, used by Stub to read the Notification
         * argument.
         */
        public static Object readTypedObject(final Parcel parcel, final Parcelable.Creator creator) {
            return readNullableParcelable(parcel, (Parcelable.Creator<Object>)creator);
        }
        
        /**
         * Writes 1 and then the object's own fields, or only 0 for null, which is the layout
         * readNullableParcelable expects. n is passed through as the writeToParcel flags.
         */
        public static <T extends Parcelable> void writeNullableParcelable(final Parcel parcel, final T t, final int n) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, n);
            }
            else {
                parcel.writeInt(0);
            }
        }
        
        /**
         * Untyped counterpart of writeNullableParcelable, used by Proxy2 for the Notification.
         */
        public static void writeTypedObject(final Parcel parcel, final Parcelable parcelable, final int n) {
            writeNullableParcelable(parcel, (Parcelable)parcelable, n);
        }
    }
    
    // Server side: subclass it and implement the three methods, then hand this binder out.
    // onTransact dispatches each incoming code to those methods.
    public abstract static class Stub extends Binder implements INotificationSideChannel
    {
        /**
         * These codes must match between Proxy2's transact calls and onTransact: 1 is notify, 2 is
         * cancel and 3 is cancelAll.
         */
        public static final int TRANSACTION_CANCEL = 2;
        public static final int TRANSACTION_CANCEL_ALL = 3;
        public static final int TRANSACTION_NOTIFY = 1;
        
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it within the same process.
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }
        
        /**
         * Returns null for a null binder. If the binder lives in this process and implements the
         * interface, it returns that local object directly. Otherwise it wraps the binder in a
         * Proxy2 that marshals every call.
         */
        public static INotificationSideChannel asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof INotificationSideChannel) {
                return (INotificationSideChannel)queryLocalInterface;
            }
            return (INotificationSideChannel)new Proxy2(binder);
        }
        
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            final String descriptor = INotificationSideChannel.Stub.DESCRIPTOR;
            // Codes 1 through 16777215 form the user transaction range, so only those are checked
            // against the token. A mismatched token makes enforceInterface throw before any
            // argument is read.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface(descriptor);
            }
            // This code is Binder's interface-descriptor query. It is answered with DESCRIPTOR and
            // skips the token check.
            if (n == 1598968902) {
                parcel2.writeString(descriptor);
                return true;
            }
            switch (n) {
                default: {
                    // Codes other than 1, 2 and 3 fall through to Binder's own handling.
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                case 3: {
                    this.cancelAll(parcel.readString());
                    return true;
                }
                case 2: {
                    // Arguments are read in exactly the order Proxy2.cancel wrote them: string,
                    // int, string. Nothing is written to the reply because the proxy sends
                    // one-way.
                    this.cancel(parcel.readString(), parcel.readInt(), parcel.readString());
                    return true;
                }
                case 1: {
                    // The order is string, int, string, then the Notification as a flagged
                    // nullable parcelable. A zero flag yields a null notification.
                    this.notify(parcel.readString(), parcel.readInt(), parcel.readString(), (Notification)ParcelUtils.readTypedObject(parcel, Notification.CREATOR));
                    return true;
                }
            }
        }
        
        /**
         * Client side used when the binder is remote. Each method obtains a Parcel, writes the
         * token and then the arguments, and sends it. The Parcel is recycled in finally even when
         * transact throws.
         */
        public static class Proxy2 implements INotificationSideChannel
        {
            /**
             * Binder that every call is sent to, and what asBinder returns.
             */
            public IBinder remote;
            
            public Proxy2(final IBinder remote) {
                this.remote = remote;
            }
            
            public IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public void cancel(final String s, final int n, final String s2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(INotificationSideChannel.Stub.DESCRIPTOR);
                    obtain.writeString(s);
                    obtain.writeInt(n);
                    obtain.writeString(s2);
                    // Flag 1 is FLAG_ONEWAY and the reply Parcel is null, so this returns without
                    // waiting for the receiver to run cancel.
                    this.remote.transact(2, obtain, (Parcel)null, 1);
                }
                finally {
                    obtain.recycle();
                }
            }
            
            @Override
            public void cancelAll(final String s) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(INotificationSideChannel.Stub.DESCRIPTOR);
                    obtain.writeString(s);
                    // Same one-way send as cancel, carrying only the single string under code 3.
                    this.remote.transact(3, obtain, (Parcel)null, 1);
                }
                finally {
                    obtain.recycle();
                }
            }
            
            public String getInterfaceDescriptor() {
                return INotificationSideChannel.Stub.DESCRIPTOR;
            }
            
            @Override
            public void notify(final String s, final int n, final String s2, final Notification notification) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(INotificationSideChannel.Stub.DESCRIPTOR);
                    obtain.writeString(s);
                    obtain.writeInt(n);
                    obtain.writeString(s2);
                    // Writes the presence flag and then the notification with write flags 0,
                    // matching the readTypedObject call in onTransact.
                    ParcelUtils.writeTypedObject(obtain, (Parcelable)notification, 0);
                    this.remote.transact(1, obtain, (Parcel)null, 1);
                }
                finally {
                    obtain.recycle();
                }
            }
        }
    }
    
    // No-op implementation: every call is accepted and dropped, and asBinder returns null because
    // no binder stands behind it.
    public static class DefaultSideChannel implements INotificationSideChannel
    {
        public IBinder asBinder() {
            return null;
        }
        
        @Override
        public void cancel(final String s, final int n, final String s2) throws RemoteException {
        }
        
        @Override
        public void cancelAll(final String s) throws RemoteException {
        }
        
        @Override
        public void notify(final String s, final int n, final String s2, final Notification notification) throws RemoteException {
        }
    }
}
