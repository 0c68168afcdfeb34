/*
 * Defines a remote update service together with both ends of its Binder channel. A client turns
 * the service's IBinder into an UpdateService through UpdateServiceStub.asInterface. Each proxy
 * method writes the interface token and its arguments to a Parcel, transacts a numbered code, and
 * reads the reply in the order the stub's onTransact wrote it. The stub decodes each code, calls
 * the matching method on the implementation, and writes a no-exception marker before the result.
 * startUpdate also sends a Bundle and an OnProcessListener binder, and getUpdateResults returns
 * UpdateResult objects rebuilt through their CREATOR.
 */
package SelvoFen.update;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface UpdateService extends IInterface {
    int getVersion() throws RemoteException;

    long getLastUpdateTime() throws RemoteException;

    String getUpdateVersion() throws RemoteException;

    int startUpdate(Bundle bundle, OnProcessListener onProcessListener) throws RemoteException;

    void setAutoReboot(boolean bl, int n) throws RemoteException;

    List<UpdateResult> getUpdateResults(long l) throws RemoteException;

    /**
     * This is the service side: an implementation extends it and supplies the six interface
     * methods, and onTransact maps incoming transaction codes to them.
     */
    abstract class UpdateServiceStub extends Binder implements UpdateService {
        /**
         * Transaction codes run from 1 to 6 in the order the interface declares its methods. The
         * proxy and the stub must agree on each number, because a changed code would route a call
         * to the wrong method.
         */
        public static final int TRANSACTION_getVersion = 1;
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.update.UUpdate";
        public static final int TRANSACTION_getLastUpdateTime = 3;
        public static final int TRANSACTION_startUpdate = 4;
        public static final int TRANSACTION_setAutoReboot = 5;
        public static final int TRANSACTION_getUpdateVersion = 2;
        public static final int TRANSACTION_getUpdateResults = 6;

        public UpdateServiceStub() {
            // Registering under the descriptor lets asInterface hand this object itself to callers
            // in the same process.
            this.attachInterface(this, "com.usdk.apiservice.aidl.update.UUpdate");
        }

        public static UpdateService getDefaultImpl() {
            return UpdateServiceStub.UpdateServiceProxy.sDefaultImpl;
        }

        /**
         * A null binder gives null, and a matching local object is returned as is, so its methods
         * run directly without parceling. Any other binder is wrapped in a new UpdateServiceProxy.
         */
        public static UpdateService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.update.UUpdate");
            if (iInterface != null && iInterface instanceof UpdateService) {
                return (UpdateService)iInterface;
            }
            return new UpdateServiceStub.UpdateServiceProxy(iBinder);
        }

        /**
         * The first non-null service wins and becomes the fallback the proxies call when a
         * transact returns false. Later calls return false and change nothing.
         */
        public static boolean setDefaultImpl(UpdateService updateService) {
            if (UpdateServiceStub.UpdateServiceProxy.sDefaultImpl == null && updateService != null) {
                UpdateServiceStub.UpdateServiceProxy.sDefaultImpl = updateService;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            if (n != 1598968902) {
                switch (n) {
                    default: {
                        return super.onTransact(n, parcel, parcel2, n2);
                    }
                    case 6: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.update.UUpdate");
                        // The single long read here is the only argument the proxy writes for code
                        // 6, and it reaches the implementation unchanged.
                        List<UpdateResult> list = this.getUpdateResults(parcel.readLong());
                        parcel2.writeNoException();
                        // writeTypedList writes the element count and then each UpdateResult, and
                        // the proxy reads it back with createTypedArrayList and
                        // UpdateResult.CREATOR.
                        parcel2.writeTypedList(list);
                        return true;
                    }
                    case 5: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.update.UUpdate");
                        // The boolean travels as an int, and any non-zero value reads as true,
                        // matching the 1 or 0 the proxy writes. The second int is read after it,
                        // so the argument order must stay fixed.
                        boolean bl = parcel.readInt() != 0;
                        this.setAutoReboot(bl, parcel.readInt());
                        parcel2.writeNoException();
                        return true;
                    }
                    case 4: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.update.UUpdate");
                        // A leading 0 means the proxy sent a null Bundle, so a Bundle is read only
                        // when the marker is non-zero. The listener binder comes next and is
                        // wrapped by asInterface, which gives null for a null binder and a proxy
                        // for a remote one.
                        Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                        OnProcessListener onProcessListener = OnProcessListener.OnProcessListenerStub.asInterface(parcel.readStrongBinder());
                        int n4 = this.startUpdate(bundle, onProcessListener);
                        parcel2.writeNoException();
                        parcel2.writeInt(n4);
                        return true;
                    }
                    case 3: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.update.UUpdate");
                        long l = this.getLastUpdateTime();
                        parcel2.writeNoException();
                        parcel2.writeLong(l);
                        return true;
                    }
                    case 2: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.update.UUpdate");
                        String string2 = this.getUpdateVersion();
                        parcel2.writeNoException();
                        parcel2.writeString(string2);
                        return true;
                    }
                    // Code 1 leaves the switch and falls to the getVersion handling below. The
                    // flags parameter n2 is reused there to hold the version that is written back.
                    case 1: 
                }
                parcel.enforceInterface("com.usdk.apiservice.aidl.update.UUpdate");
                n2 = this.getVersion();
                parcel2.writeNoException();
                parcel2.writeInt(n2);
                return true;
            }
            parcel2.writeString("com.usdk.apiservice.aidl.update.UUpdate");
            return true;
        }

        /**
         * This is the client side: it holds the remote binder and turns each call into a transact
         * with flags 0, so each method waits for the reply before reading it.
         */
        public static class UpdateServiceProxy implements UpdateService {
            /**
             * The fallback is shared by all proxies, is set through
             * UpdateServiceStub.setDefaultImpl, and is consulted only when a transact returns
             * false.
             */
            public static UpdateService sDefaultImpl;
            public IBinder mRemote;

            public UpdateServiceProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public List<UpdateResult> getUpdateResults(long l) throws RemoteException {
                List<UpdateResult> object;
                // Request and reply parcels come from the shared pool, and the finally block
                // returns each one after the result has already been read out.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.usdk.apiservice.aidl.update.UUpdate");
                    parcel.writeLong(l);
                    // If the remote side does not handle code 6 and a fallback exists, the
                    // fallback's own result is returned. Otherwise readException rethrows any
                    // exception the service reported before the list is read.
                    if (!this.mRemote.transact(6, parcel, parcel2, 0) && UpdateServiceStub.getDefaultImpl() != null) {
                        object = UpdateServiceStub.getDefaultImpl().getUpdateResults(l);
                        return object;
                    }
                    parcel2.readException();
                    object = parcel2.createTypedArrayList(UpdateResult.CREATOR);
                    return object;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getUpdateVersion() throws RemoteException {
                String object;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.usdk.apiservice.aidl.update.UUpdate");
                    if (!this.mRemote.transact(2, parcel, parcel2, 0) && UpdateServiceStub.getDefaultImpl() != null) {
                        object = UpdateServiceStub.getDefaultImpl().getUpdateVersion();
                        return object;
                    }
                    parcel2.readException();
                    object = parcel2.readString();
                    return object;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setAutoReboot(boolean bl, int n) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.usdk.apiservice.aidl.update.UUpdate");
                    // The boolean is sent as 1 or 0 because the stub reads an int and tests it for
                    // non-zero.
                    parcel.writeInt(bl ? 1 : 0);
                    parcel.writeInt(n);
                    if (!this.mRemote.transact(5, parcel, parcel2, 0) && UpdateServiceStub.getDefaultImpl() != null) {
                        UpdateServiceStub.getDefaultImpl().setAutoReboot(bl, n);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getLastUpdateTime() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.usdk.apiservice.aidl.update.UUpdate");
                    if (!this.mRemote.transact(3, parcel, parcel2, 0) && UpdateServiceStub.getDefaultImpl() != null) {
                        long l = UpdateServiceStub.getDefaultImpl().getLastUpdateTime();
                        return l;
                    }
                    parcel2.readException();
                    long l = parcel2.readLong();
                    return l;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int startUpdate(Bundle bundle, OnProcessListener onProcessListener) throws RemoteException {
                int n;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.usdk.apiservice.aidl.update.UUpdate");
                    // The 1 or 0 marker tells the stub whether a Bundle follows. For example,
                    // startUpdate(null, listener) writes 0 and then the listener binder, and the
                    // stub passes null to the implementation.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // A null listener is sent as a null binder. Otherwise its binder crosses over,
                    // so the service side can call onProgress on a listener built from
                    // OnProcessListenerStub in this process.
                    parcel.writeStrongBinder(onProcessListener != null ? onProcessListener.asBinder() : null);
                    if (!this.mRemote.transact(4, parcel, parcel2, 0) && UpdateServiceStub.getDefaultImpl() != null) {
                        n = UpdateServiceStub.getDefaultImpl().startUpdate(bundle, onProcessListener);
                        return n;
                    }
                    parcel2.readException();
                    // The int result is read only after readException, because the stub wrote the
                    // no-exception marker ahead of it.
                    n = parcel2.readInt();
                    return n;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getVersion() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.usdk.apiservice.aidl.update.UUpdate");
                    // The same fallback rule applies as for the other calls: a false transact with
                    // a fallback set returns that fallback's version instead of reading the reply.
                    if (!this.mRemote.transact(1, parcel, parcel2, 0) && UpdateServiceStub.getDefaultImpl() != null) {
                        int n = UpdateServiceStub.getDefaultImpl().getVersion();
                        return n;
                    }
                    parcel2.readException();
                    int n = parcel2.readInt();
                    return n;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Returns the same descriptor the stub registers and checks, and both sides must share
             * it for enforceInterface to accept the call.
             */
            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.update.UUpdate";
            }
        }

    }

    /**
     * Returns 0, 0L or null from every method, does nothing in setAutoReboot, and has no binder,
     * so it can act as a fallback for setDefaultImpl whose answers are fixed.
     */
    class UpdateServiceDefault implements UpdateService {
        @Override
        public int startUpdate(Bundle bundle, OnProcessListener onProcessListener) throws RemoteException {
            return 0;
        }

        @Override
        public void setAutoReboot(boolean bl, int n) throws RemoteException {
        }

        @Override
        public String getUpdateVersion() throws RemoteException {
            return null;
        }

        @Override
        public List<UpdateResult> getUpdateResults(long l) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int getVersion() throws RemoteException {
            return 0;
        }

        @Override
        public long getLastUpdateTime() throws RemoteException {
            return 0L;
        }
    }

}
