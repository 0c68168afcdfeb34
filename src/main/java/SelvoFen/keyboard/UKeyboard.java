/*
 * Binder interface for a keyboard service. Three setters take a flag or a number and return an int
 * result code, while getInput, getPin and getKeyEvent return a result code and fill a
 * caller-supplied BooleanParcel or IntParcel. Callers in another process receive a Proxy2 from
 * asInterface, which writes the interface token and any argument and sends the matching
 * transaction code as a blocking call. It then reads an exception marker and the result code, and
 * for the three getters also a presence flag followed by the filled object. The service extends
 * Stub, whose onTransact mirrors that layout, and a static fallback registered via setDefaultImpl
 * answers calls the remote side leaves unhandled.
 */
package SelvoFen.keyboard;

import SelvoFen.parcel.BooleanParcel;
import SelvoFen.parcel.IntParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface UKeyboard extends IInterface {


    /**
     * Set keyboard echo.
     *
     * @param enable Echo status, {@code true} means enable, {@code false} otherwise.
     * @return Operation result.
     */
    int setEcho(boolean enable) throws RemoteException;

    /**
     * Set keyboard layout.
     *
     * @param type Layout type.
     * @return Operation result.
     */
    int setLayout(int type) throws RemoteException;

    /**
     * Turn on/off caps lock.
     *
     * @param enable Caps lock status, {@code true} means enabled,
     *               and {@code false} means a disabled status.
     * @return Operation result.
     */
    int setCapsLock(boolean enable) throws RemoteException;

    /**
     * Get keyboard input.
     *
     * @param params A {@link BooleanParcel} object filled with the returned data.
     * @return Operation result.
     */
    int getInput(BooleanParcel params) throws RemoteException;

    /**
     * Get keyboard PIN input.
     *
     * @param params A {@link BooleanParcel} object filled with the returned data.
     * @return Operation result.
     */
    int getPin(BooleanParcel params) throws RemoteException;

    /**
     * Get pressed key value.
     *
     * @param pressedKey A {@link IntParcel} object filled with the returned data.
     * @return Operation result.
     */
    int getKeyEvent(IntParcel pressedKey) throws RemoteException;

    abstract class Stub extends Binder implements UKeyboard {
        /**
         * Token that each call begins with and that onTransact checks; a mismatch makes
         * enforceInterface reject the call.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.keyboard.UKeyboard";
        /**
         * Codes follow the order of these constants, not of the interface methods; for example,
         * getInput is the first call code and setLayout the sixth. Both ends must agree on every
         * number.
         */
        public static final int TRANSACTION_getInput    = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_setCapsLock = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_getPin      = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_setEcho     = FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_getKeyEvent = FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_setLayout   = FIRST_CALL_TRANSACTION + 5;

        /**
         * Returns null for a null binder, the registered Stub itself when the binder is in this
         * process, and otherwise a new Proxy2 wrapping it, so each remote lookup creates a fresh
         * proxy.
         */
        public static UKeyboard asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin != null && iin instanceof UKeyboard)
                    ? ((UKeyboard) iin) : new Proxy2(obj);
        }

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface find it, so
         * same-process callers reach it directly without parcels.
         */
        public Stub() { attachInterface(this, DESCRIPTOR); }
        @Override public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_getInput:
                    data.enforceInterface(DESCRIPTOR);
                    // The getters are out-only: nothing from the caller's object is sent. The
                    // service fills a fresh BooleanParcel here, and the caller's object is updated
                    // only from the reply.
                    BooleanParcel _arg0 = new BooleanParcel();
                    int _result_getInput = getInput(_arg0);
                    reply.writeNoException();
                    // The reply holds, in order, the no-exception marker, the result code, int 1
                    // to say an object follows, and then the object; Proxy2.getInput reads them in
                    // the same order.
                    reply.writeInt(_result_getInput);
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value rather than
                    // an argument.
                    _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;

                case TRANSACTION_getPin:
                    data.enforceInterface(DESCRIPTOR);
                    BooleanParcel _arg1 = new BooleanParcel();
                    int _result_getPin = getPin(_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result_getPin);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;

                case TRANSACTION_getKeyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // Same out-parameter pattern as getInput, with an IntParcel holding the
                    // pressed key.
                    IntParcel _arg2 = new IntParcel();
                    int _result_getKeyEvent = getKeyEvent(_arg2);
                    reply.writeNoException();
                    reply.writeInt(_result_getKeyEvent);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;

                case TRANSACTION_setCapsLock:
                    data.enforceInterface(DESCRIPTOR);
                    // Example: a caller passing true sends 1, and any nonzero int is read back as
                    // true, while 0 gives false.
                    boolean _arg_setCapsLock = (data.readInt() != 0);
                    int _result_setCapsLock = this.setCapsLock(_arg_setCapsLock);
                    reply.writeNoException();
                    reply.writeInt(_result_setCapsLock);
                    return true;

                case TRANSACTION_setEcho:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg_setEcho = (data.readInt() != 0);
                    int _result_setEcho = this.setEcho(_arg_setEcho);
                    reply.writeNoException();
                    reply.writeInt(_result_setEcho);
                    return true;

                case TRANSACTION_setLayout:
                    data.enforceInterface(DESCRIPTOR);
                    // The layout type is passed through unchanged; no range is enforced at this
                    // layer.
                    int _arg_setLayout = data.readInt();
                    int _result_setLayout = this.setLayout(_arg_setLayout);
                    reply.writeNoException();
                    reply.writeInt(_result_setLayout);
                    return true;

                default:
                    // Unknown codes go to Binder's default handling, which reports them as
                    // unhandled so the proxy sees a false transact result.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements UKeyboard {
            /**
             * Static, and so shared by every UKeyboard proxy in the process; it is set once
             * through setDefaultImpl.
             */
            public static UKeyboard sDefaultImpl;
            /**
             * Binder for the remote service; every proxy call is sent through it.
             */
            public IBinder mRemote;
            public Proxy2(IBinder remote) { this.mRemote = remote; }
            public IBinder asBinder() { return this.mRemote; }
            public String getInterfaceDescriptor() { return DESCRIPTOR; }

            public int setEcho(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((enable) ? 1 : 0));
                    // Blocking call (flag 0). When the receiver leaves the code unhandled and a
                    // fallback is registered, the fallback's result is returned; otherwise the
                    // reply is read.
                    boolean stb = this.mRemote.transact(TRANSACTION_setEcho, data, reply, 0);
                    if (!stb && UKeyboard.Stub.getDefaultImpl() != null) {
                        return UKeyboard.Stub.getDefaultImpl().setEcho(enable);
                    } else {
                        // Rethrows an exception written by the service; after writeNoException it
                        // consumes only the marker and continues.
                        reply.readException();
                        // The read happens inside try, so the value is taken before finally
                        // recycles the reply.
                        return reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setLayout(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    boolean stb = this.mRemote.transact(TRANSACTION_setLayout, data, reply, 0);
                    if (!stb && UKeyboard.Stub.getDefaultImpl() != null) {
                        return UKeyboard.Stub.getDefaultImpl().setLayout(type);
                    } else {
                        reply.readException();
                        return reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getKeyEvent(IntParcel pressedKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean stb = this.mRemote.transact(TRANSACTION_getKeyEvent, data, reply, 0);
                    if (!stb && UKeyboard.Stub.getDefaultImpl() != null) {
                        return UKeyboard.Stub.getDefaultImpl().getKeyEvent(pressedKey);
                    } else {
                        reply.readException();
                        int _result = reply.readInt();
                        // The service always writes 1 here, so pressedKey is filled from the reply
                        // and must be non-null; a 0 would leave the caller's object untouched.
                        if (reply.readInt() != 0) {
                            pressedKey.readFromParcel(reply);
                        }
                        return _result;
                    }
                } finally {
                    // Both parcels are recycled on every path, including the fallback return and a
                    // thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setCapsLock(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((enable) ? 1 : 0));
                    boolean stb = this.mRemote.transact(TRANSACTION_setCapsLock, data, reply, 0);
                    if (!stb && UKeyboard.Stub.getDefaultImpl() != null) {
                        return UKeyboard.Stub.getDefaultImpl().setCapsLock(enable);
                    } else {
                        reply.readException();
                        return reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getInput(BooleanParcel params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean stb = this.mRemote.transact(TRANSACTION_getInput, data, reply, 0);
                    if (!stb && UKeyboard.Stub.getDefaultImpl() != null) {
                        // The fallback is handed the caller's own params object directly rather
                        // than a value copied out of a reply.
                        return UKeyboard.Stub.getDefaultImpl().getInput(params);
                    } else {
                        reply.readException();
                        int _result = reply.readInt();
                        if (reply.readInt() != 0) {
                            // Fills the caller's object from the data that remains after the
                            // result code and the presence flag, so the read order must match
                            // onTransact.
                            params.readFromParcel(reply);
                        }
                        return _result;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPin(BooleanParcel params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean stb = this.mRemote.transact(TRANSACTION_getPin, data, reply, 0);
                    if (!stb && UKeyboard.Stub.getDefaultImpl() != null) {
                        return UKeyboard.Stub.getDefaultImpl().getPin(params);
                    } else {
                        reply.readException();
                        int _result = reply.readInt();
                        if (reply.readInt() != 0) {
                            params.readFromParcel(reply);
                        }
                        return _result;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Keeps only the first non-null fallback and returns true then; a null argument or any
         * later call returns false and changes nothing.
         */
        public static boolean setDefaultImpl(UKeyboard impl) {
            if (UKeyboard.Stub.Proxy2.sDefaultImpl == null && impl != null) {
                UKeyboard.Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static UKeyboard getDefaultImpl() { return Proxy2.sDefaultImpl; }
    }

    /**
     * Fallback that does nothing: every int method returns 0 without touching its argument, and
     * asBinder is null because no binder backs it.
     */
    class DefaultImpl implements UKeyboard {
        @Override public android.os.IBinder asBinder() { return null; }
        public int getInput(BooleanParcel params) throws android.os.RemoteException{
            return 0;
        };
        public int getPin(BooleanParcel params) throws android.os.RemoteException{
            return 0;
        };
        public int setCapsLock(boolean enable) throws android.os.RemoteException{
            return 0;
        };;
        public int setEcho(boolean enable) throws android.os.RemoteException{
            return 0;
        };
        public int getKeyEvent(IntParcel key) throws android.os.RemoteException{
            return 0;
        };
        public int setLayout(int type) throws android.os.RemoteException{
            return 0;
        };
    }

}
