/*
 * Defines a two-method Binder interface for registering an InputEventListener with a remote input
 * service and reading its integer state, built the same way as InputEventListener. On the
 * receiving Stub, onTransact maps code 1 to registerListener and code 2 to getState, and writes
 * each int result after the no-exception marker. Callers get the local Stub or a Proxy2 from
 * asInterface; the proxy writes the descriptor token, passes the listener as a strong binder and
 * reads the int back. A static fallback shared by all proxies takes over when the remote leaves a
 * transaction unhandled.
 */
package SelvoFen.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UInputManager extends IInterface{

    int registerListener(InputEventListener listener) throws RemoteException;

    int getState() throws RemoteException;

    public static abstract class Stub extends Binder implements UInputManager{
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.input.UInputManager";
        /**
         * These codes must match the literal codes 1 and 2 that Proxy2 passes to transact, or
         * calls land in the default branch of onTransact.
         */
        public static final int TRANSACTION_registerListener = 1;
        public static final int TRANSACTION_getState = 2;

        public Stub() {
            this.attachInterface(this,DESCRIPTOR);
        }

        public static UInputManager getDefaultImpl(){
            return Proxy2.sDefaultImpl;
        }

        public static UInputManager asInterface(IBinder binder){
            if(binder == null)
            {
                return null;

            }else{
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                if(iInterface != null && iInterface instanceof UInputManager){
                    return (UInputManager)iInterface;
                }else {
                    return new Proxy2(binder);
                }
            }
        }

        /**
         * Keeps only the first non-null fallback; once set it cannot be replaced through this
         * method.
         */
        public static boolean setDefaultImpl(UInputManager uInputManager){
            if(Proxy2.sDefaultImpl == null && uInputManager != null)
            {
                Proxy2.sDefaultImpl = uInputManager;
                return true;
            }
            return  false;

        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel dataRemote, Parcel reply, int flags) throws RemoteException {
            if(code == IBinder.INTERFACE_TRANSACTION){
                reply.writeString(DESCRIPTOR);
                return true;
            }else {
                // Both transactions share one result slot, and each reply is the no-exception
                // marker followed by one int, the order Proxy2 reads them back in.
                int state;
                switch (code){
                    case TRANSACTION_registerListener:
                        dataRemote.enforceInterface(DESCRIPTOR);
                        // The listener arrives as a raw binder and is turned back into an
                        // InputEventListener, so a listener from another process becomes a proxy
                        // whose calls go back to that process.
                        state = this.registerListener(InputEventListener.Stub.asInterface(dataRemote.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(state);
                        return true;
                    case TRANSACTION_getState:
                        dataRemote.enforceInterface(DESCRIPTOR);
                        state = this.getState();
                        reply.writeNoException();
                        reply.writeInt(state);

                        return true;
                    default:
                        return super.onTransact(code, dataRemote, reply, flags);
                }
            }
        }

        public static class Proxy2 implements UInputManager{
            public static UInputManager sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder model){
                this.mRemote = model;
            }

            @Override
            public IBinder asBinder(){
                return  this.mRemote;
            }

            public String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }

            @Override
            public int registerListener(InputEventListener listener) throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();


                try{
                    int state;
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which asInterface on the receiving
                    // side turns back into null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // When the remote reports code 1 unhandled and a fallback exists, the
                    // fallback's result is returned and the reply parcel is never read.
                    if(!this.mRemote.transact(1,data,reply,0) && Stub.getDefaultImpl() != null){
                        state = Stub.getDefaultImpl().registerListener(listener);
                        return state;
                    }else{
                        reply.readException();
                        state =  reply.readInt();
                        return state;
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getState() throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try{
                    int state;
                data.writeInterfaceToken(DESCRIPTOR);
                // Same fallback rule as registerListener, for code 2; the request carries only the
                // token and the reply only the int state.
                if(!this.mRemote.transact(2,data,reply,0) && Stub.getDefaultImpl() != null){
                    state = Stub.getDefaultImpl().getState();
                    return state;
                }else{
                    reply.readException();
                    state =  reply.readInt();
                    return state;
                }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

    /**
     * Returns 0 from both calls and has no binder; suitable as the fallback for setDefaultImpl.
     */
    public static class DefaultImpl implements UInputManager{
        @Override
        public int registerListener(InputEventListener listener) throws RemoteException{
            return 0;
        }

        @Override
        public int getState() throws RemoteException{
            return 0;
        }

        @Override
        public IBinder asBinder(){
            return null;
        }

    }
}
