/*
 * Defines a five-method callback interface carried over Android Binder. The receiving side extends
 * Stub, whose onTransact checks the interface token, unpacks the arguments for each transaction
 * code and calls the matching method. The sending side calls asInterface on an IBinder. It gets
 * that Stub directly when it lives in the same process, or otherwise a StubProxy that packs
 * arguments into a Parcel and sends them with transact. Both ends must agree on DESCRIPTOR, the
 * numeric codes and the argument order, and a process-wide default set once through setDefaultImpl
 * receives calls the remote end does not handle.
 */
package SelvoFen.emv4;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SearchCardListener extends IInterface {
    abstract class Stub extends Binder implements SearchCardListener {
        /**
         * Every proxy call writes this token and enforceInterface checks it on arrival, so both
         * sides must use the identical string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.emv.SearchCardListener";
        
        /**
         * Codes 1 through 5 identify the calls; each proxy method and its onTransact case must use
         * the same number.
         */
        public static final int TRANSACTION_onCardRead = 1;
        
        public static final int TRANSACTION_onCancelled = 2;
        
        public static final int TRANSACTION_onStatusChanged = 3;
        
        public static final int TRANSACTION_onStarted = 4;
        
        public static final int TRANSACTION_onCardFound = 5;
        
        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface can return it without
         * going through a Parcel.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * Returns null for a null binder. Otherwise it returns the local object when
         * queryLocalInterface finds one of this type, or else a new StubProxy, so callers in the
         * same process skip marshalling.
         */
        public static SearchCardListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
                return iInterface != null && iInterface instanceof SearchCardListener ? (SearchCardListener) iInterface : new StubProxy(obj);
            }
        }
        
        @Override
        public IBinder asBinder() {
            return this;
        }
        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                // Answers the framework's descriptor query with the token string.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCardFound:
                    // enforceInterface throws if the caller's token does not match DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int and then the String, the order in which the proxy's
                    // onCardFound writes them.
                    this.onCardFound(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStarted:
                    data.enforceInterface(DESCRIPTOR);
                    this.onStarted();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStatusChanged:
                    data.enforceInterface(DESCRIPTOR);
                    this.onStatusChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCancelled:
                    data.enforceInterface(DESCRIPTOR);
                    this.onCancelled();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCardRead:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle data1;
                    // The proxy writes 1 before a Bundle and 0 for null, so a 0 here yields a null
                    // argument without reading further.
                    if (data.readInt() != 0) {
                        data1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        data1 = null;
                    }
                    this.onCardRead(data1);
                    reply.writeNoException();
                    return true;
                // Any other code goes to Binder's own handling, which reports unknown codes as
                // unhandled by returning false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        
        /**
         * Stands in on the calling side for a remote listener. Each method builds a request
         * Parcel, sends it synchronously with flags 0 and rethrows any remote exception through
         * readException.
         */
        public static class StubProxy implements SearchCardListener {
            public IBinder mRemote;
            /**
             * Process-wide fallback shared by all proxies and written only by setDefaultImpl.
             */
            public static SearchCardListener sDefaultImpl;
            
            public StubProxy(IBinder remote) {
                this.mRemote = remote;
            }
            
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            @Override
            public void onCardRead(Bundle source) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        data.writeInt(1);
                        source.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default is registered, the call is replayed locally and
                    // the reply is not read.
                    if (!this.mRemote.transact(TRANSACTION_onCardRead, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCardRead(source);
                        return;
                    }
                    
                    // Rethrows an exception that the remote side recorded in the reply; on success
                    // it consumes the no-exception marker.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the early return
                    // and any thrown exception.
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            
            @Override
            public void onCancelled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_onCancelled, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCancelled();
                        return;
                    }
                    
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            
            @Override
            public void onStatusChanged(int count) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(count);
                    if (!this.mRemote.transact(TRANSACTION_onStatusChanged, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStatusChanged(count);
                        return;
                    }
                    
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            
            @Override
            public void onStarted() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_onStarted, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStarted();
                        return;
                    }
                    
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            
            @Override
            public void onCardFound(int cardType, String cardNo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(cardType);
                    data.writeString(cardNo);
                    if (!this.mRemote.transact(TRANSACTION_onCardFound, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCardFound(cardType, cardNo);
                        return;
                    }
                    
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                
            }
        }
        
        /**
         * Succeeds only once: the first non-null impl is stored and true is returned, while null
         * or any later call returns false and leaves the stored value unchanged.
         */
        public static boolean setDefaultImpl(SearchCardListener impl) {
            if (Stub.StubProxy.sDefaultImpl == null && impl != null) {
                Stub.StubProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }
        
        public static SearchCardListener getDefaultImpl() {
            return Stub.StubProxy.sDefaultImpl;
        }
    }
    
    /**
     * No-op implementation: every callback does nothing and asBinder returns null, so no Binder
     * stands behind it.
     */
    class DefaultImpl implements SearchCardListener {
        @Override
        public IBinder asBinder() {
            return null;
        }
        
        @Override
        public void onCardRead(Bundle bundle) throws RemoteException {
        }
        
        @Override
        public void onCancelled() throws RemoteException {
        }
        
        @Override
        public void onStatusChanged(int count) throws RemoteException {
        }
        
        @Override
        public void onStarted() throws RemoteException {
        }
        
        @Override
        public void onCardFound(int cardType, String cardNo) throws RemoteException {
        }
    }
    
    void onCardRead(Bundle bundle) throws RemoteException;
    
    void onCancelled() throws RemoteException;
    
    void onStatusChanged(int count) throws RemoteException;
    
    void onStarted() throws RemoteException;
    
    void onCardFound(int cardType, String cardNo) throws RemoteException;
}
