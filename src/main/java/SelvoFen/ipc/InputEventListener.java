/*
 * Defines a one-method Binder interface that delivers an integer input event id across processes,
 * in the usual AIDL shape. The Stub is the receiving side: a subclass implements onInputEvent, and
 * onTransact unpacks each incoming call into it. asInterface gives callers either the local Stub,
 * when the binder was attached in the same process, or a Proxy2 that writes the id into a Parcel
 * and transacts it to the remote side. A process-wide fallback set through setDefaultImpl is used
 * by the proxy when the remote leaves the transaction unhandled.
 */
package SelvoFen.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InputEventListener extends IInterface{
    void onInputEvent(int inputEventId) throws RemoteException;

    public static abstract class Stub extends Binder implements InputEventListener {
        /**
         * The proxy writes this descriptor as the interface token and the Stub checks it with
         * enforceInterface, so both sides must use the same string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.input.InputEventListener";
        public static final int TRANSACTION_onInputEvent = 1;

        public Stub() {
            this.attachInterface(this,DESCRIPTOR);
        }

        public static InputEventListener getDefaultImpl(){
            return Proxy2.sDefaultImpl;
        }

        /**
         * Returns null for a null binder; queryLocalInterface finds the Stub only when it was
         * attached in this process, otherwise each call gets a new Proxy2 around the binder.
         */
        public static InputEventListener asInterface(IBinder binder){
            if(binder == null)
            {
                return null;

            }else{
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                if(iInterface != null && iInterface instanceof InputEventListener){
                    return (InputEventListener)iInterface;
                }else {
                    return new Proxy2(binder);
                }
            }
        }

        /**
         * Only the first non-null implementation is kept: later calls, or a null argument, leave
         * the fallback unchanged and return false.
         */
        public static boolean setDefaultImpl(InputEventListener inputEventListener){
            if(Proxy2.sDefaultImpl == null && inputEventListener != null)
            {
                Proxy2.sDefaultImpl = inputEventListener;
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
            // INTERFACE_TRANSACTION is answered with the descriptor so a caller can check which
            // interface this binder serves; unknown codes fall through to Binder's default
            // handling.
            if(code == IBinder.INTERFACE_TRANSACTION){
                reply.writeString(DESCRIPTOR);
                return true;
            }else {
                switch (code){
                    case TRANSACTION_onInputEvent:
                        dataRemote.enforceInterface(DESCRIPTOR);
                        int inputEvent = dataRemote.readInt();
                        onInputEvent(inputEvent);
                        reply.writeNoException();

                        return true;
                    default:
                        return super.onTransact(code, dataRemote, reply, flags);
                }
            }
        }

        public static class Proxy2 implements InputEventListener{
            public static InputEventListener sDefaultImpl;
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
            public void onInputEvent(int inputEventId) throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try{
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(inputEventId);
                    // The fallback runs only when transact reports the code unhandled and a
                    // default is set; in every other case the reply is checked for an exception
                    // written by the remote side.
                    if(this.mRemote.transact(1,data,reply,0) || Stub.getDefaultImpl() == null){
                        reply.readException();
                    }else {
                        Stub.getDefaultImpl().onInputEvent(inputEventId);
                    }
                }finally {
                    // Both parcels come from the shared pool and are recycled in finally, also
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }


        }
    }

    /**
     * No-op implementation that has no binder, suitable as the fallback passed to setDefaultImpl.
     */
    public static class DefaultImpl implements InputEventListener{
        @Override
        public IBinder asBinder(){
            return null;
        }

        @Override
        public void onInputEvent(int inputEventId) throws RemoteException{

        }
    }
}
