/*
 * Defines a Binder IPC contract with seven calls: port count, state, applying an EthernetInfo,
 * registering three kinds of listener, setting a string property, and listening on a list of
 * ports. Stub is the receiving side: its onTransact unpacks each incoming Parcel and calls the
 * matching abstract method on the subclass. Proxy2 is the calling side: it packs each call into a
 * Parcel and sends it through a remote IBinder. Both sides must agree on the descriptor string,
 * the transaction codes 1 to 7, and the order in which arguments are written and read. When
 * transact returns false, Proxy2 hands the call to one process-wide default implementation, which
 * setDefaultImpl installs only once.
 */
package SelvoFen.ethernet;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Each method can throw RemoteException because, behind a Proxy2, it crosses a process boundary.
 * Behind a local Stub subclass, it is a plain method call.
 */
public interface UDockEthernet extends IInterface {
    int getPortCount() throws RemoteException;

    int getState() throws RemoteException;

    /**
     * The EthernetInfo may be null. On the wire it is sent as a 0/1 presence flag, followed by its
     * parcel form only when the flag is 1.
     */
    void applyConfig(EthernetInfo ethernetInfo, SetEthernetInfoListener setEthernetInfoListener) throws RemoteException;

    void registerCallback(GetEthernetInfoListener getEthernetInfoListener) throws RemoteException;

    /**
     * The int result comes back from the remote side's reply Parcel. With the DefaultImpl fallback
     * it is always 0.
     */
    int setProperty(String str, String str2) throws RemoteException;

    void addListener(ApplyEthernetConfigListener applyEthernetConfigListener) throws RemoteException;

    void listenPorts(List<String> list, GetEthernetConfigListener getEthernetConfigListener) throws RemoteException;

    /**
     * A service subclasses Stub and implements the seven methods. Clients in other processes reach
     * it through Proxy2 objects that wrap this Binder.
     */
    public static abstract class Stub extends Binder implements UDockEthernet {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet";
        /**
         * These codes must match both the branches in onTransact and the numbers Proxy2 passes to
         * transact. Both of those use integer literals rather than these constants, so editing a
         * constant here changes neither side.
         */
        public static final int TRANSACTION_addListener = 6;
        public static final int TRANSACTION_applyConfig = 3;
        public static final int TRANSACTION_getPortCount = 1;
        public static final int TRANSACTION_getState = 2;
        public static final int TRANSACTION_listenPorts = 7;
        public static final int TRANSACTION_registerCallback = 4;
        public static final int TRANSACTION_setProperty = 5;

        public Stub() {
            // Registers this object under the descriptor. Because of this, queryLocalInterface in
            // the same process returns it, and asInterface skips the Proxy2 wrapper.
            attachInterface(this, "com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
        }

        /**
         * Returns null for a null binder. Returns the object itself when the binder lives in this
         * process and implements UDockEthernet. Any other binder, such as one received from
         * another process, is wrapped in a new Proxy2.
         */
        public static UDockEthernet asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UDockEthernet)) {
                return new Proxy2(iBinder);
            }
            return (UDockEthernet) queryLocalInterface;
        }

        /**
         * Only the first non-null implementation is kept. A second call, or a call with null,
         * returns false and leaves the existing fallback in place.
         */
        public static boolean setDefaultImpl(UDockEthernet uDockEthernet) {
            if (Proxy2.sDefaultImpl != null || uDockEthernet == null) {
                return false;
            }
            Proxy2.sDefaultImpl = uDockEthernet;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Interface query transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                return true;
            }
            if (i == 1) {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                int portCount = getPortCount();
                parcel2.writeNoException();
                parcel2.writeInt(portCount);
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                int state = getState();
                parcel2.writeNoException();
                parcel2.writeInt(state);
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                // A flag of 0 means the caller passed null. Any other value means an EthernetInfo
                // follows and is rebuilt through its CREATOR. The listener binder is read after
                // it, matching the write order in Proxy2.applyConfig.
                applyConfig(parcel.readInt() != 0 ? EthernetInfo.CREATOR.createFromParcel(parcel) : null, SetEthernetInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            } else if (i == 4) {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                registerCallback(GetEthernetInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            } else if (i == 5) {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                int property = setProperty(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(property);
                return true;
            } else if (i == 6) {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                addListener(ApplyEthernetConfigListener.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            } else if (i != 7) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel.enforceInterface("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                listenPorts(parcel.createStringArrayList(), GetEthernetConfigListener.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
        }

        /**
         * Wraps a binder from another process. Each method marshals its arguments, calls transact
         * with a fixed code and flags 0 so the call waits for a reply, and then unmarshals the
         * result.
         */
        public static class Proxy2 implements UDockEthernet {
            /**
             * Static, so the fallback installed through Stub.setDefaultImpl is shared by every
             * Proxy2 instance in the process.
             */
            public static UDockEthernet sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet";
            }

            @Override
            public int getPortCount() throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally. They go back to the
                // pool even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    // Fall back to the default implementation when the remote side does not handle the call
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPortCount();
                    }
                    // readException must come before readInt. The server writes the exception
                    // header first, and this call rethrows any exception it carries rather than
                    // letting it be read as the result.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void applyConfig(EthernetInfo ethernetInfo, SetEthernetInfoListener setEthernetInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    // The 1/0 flag mirrors the readInt check in onTransact, so a null EthernetInfo
                    // arrives as null on the other side.
                    if (ethernetInfo != null) {
                        obtain.writeInt(1);
                        ethernetInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A null listener is sent as a null binder. On the receiving side,
                    // Stub.asInterface turns that back into a null listener.
                    obtain.writeStrongBinder(setEthernetInfoListener != null ? setEthernetInfoListener.asBinder() : null);
                    // This condition is the inverse of the one in getPortCount but has the same
                    // effect. The reply is read when the remote side handled the call or when no
                    // fallback exists. Otherwise the call is repeated on the default
                    // implementation.
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().applyConfig(ethernetInfo, setEthernetInfoListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void registerCallback(GetEthernetInfoListener getEthernetInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    obtain.writeStrongBinder(getEthernetInfoListener != null ? getEthernetInfoListener.asBinder() : null);
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().registerCallback(getEthernetInfoListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int setProperty(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    // The key is written before the value. onTransact reads the two strings in the
                    // same order, so swapping these writes would swap the arguments on the
                    // receiving side.
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setProperty(str, str2);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void addListener(ApplyEthernetConfigListener applyEthernetConfigListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    obtain.writeStrongBinder(applyEthernetConfigListener != null ? applyEthernetConfigListener.asBinder() : null);
                    if (this.mRemote.transact(6, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().addListener(applyEthernetConfigListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void listenPorts(List<String> list, GetEthernetConfigListener getEthernetConfigListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.dock.ethernet.UDockEthernet");
                    // The string list is written before the listener binder. The receiving side
                    // reads them in that order, using createStringArrayList followed by
                    // readStrongBinder.
                    obtain.writeStringList(list);
                    obtain.writeStrongBinder(getEthernetConfigListener != null ? getEthernetConfigListener.asBinder() : null);
                    if (this.mRemote.transact(7, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().listenPorts(list, getEthernetConfigListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Returns null until a call to setDefaultImpl has succeeded. Until then, Proxy2 methods
         * never use a fallback.
         */
        public static UDockEthernet getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }

    /**
     * A no-op implementation: calls without a return value do nothing, and every int-returning
     * call returns 0. asBinder returns null, so this object cannot be sent across a process
     * boundary.
     */
    class DefaultImpl implements UDockEthernet {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void addListener(ApplyEthernetConfigListener applyEthernetConfigListener) throws RemoteException {
        }

        @Override
        public void applyConfig(EthernetInfo ethernetInfo, SetEthernetInfoListener setEthernetInfoListener) throws RemoteException {
        }

        @Override
        public int getPortCount() throws RemoteException {
            return 0;
        }

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public void listenPorts(List<String> list, GetEthernetConfigListener getEthernetConfigListener) throws RemoteException {
        }

        @Override
        public void registerCallback(GetEthernetInfoListener getEthernetInfoListener) throws RemoteException {
        }

        @Override
        public int setProperty(String str, String str2) throws RemoteException {
            return 0;
        }
    }
}
