/*
 * Defines a serial-port contract carried over Android Binder. Callers get an ISerialPort from
 * asInterface, which returns the local object when it lives in the same process and otherwise
 * wraps the IBinder in Proxy. Each Proxy method writes the interface token and its arguments into
 * a Parcel, sends it with a transaction code, and reads an exception marker, an int result and any
 * returned buffer from the reply. Stub.onTransact on the serving side reads the same fields in the
 * same order, calls the abstract method and writes the reply in the order Proxy reads it. When
 * transact returns false, Proxy falls back to a shared default implementation if one was
 * registered once through setDefaultImpl, and DefaultSerialPort answers every call with zero or
 * false.
 */
package SelvoFen.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.parcel.ByteArrayParcel;

/**
 * Every operation declares RemoteException because a call may cross a process boundary through
 * Binder.
 */
public interface ISerialPort extends IInterface
{
    int open() throws RemoteException;

    int close() throws RemoteException;

    int configure(int baudRate_i, int dataBits_i, int parity) throws RemoteException;

    /**
     * The array goes to the serving side and comes back in the reply, so bytes the server places
     * in it are copied into the caller's array.
     */
    int read(byte[] data, int bytesToRead_i) throws RemoteException;

    int write(byte[] data, int bytesToWrite_i) throws RemoteException;

    int getLastError() throws RemoteException;

    int getAvailable() throws RemoteException;

    /**
     * The buffer is filled only from the reply; its contents are never sent to the serving side.
     */
    int readWithTimeout(
        int timeout_i, ByteArrayParcel data, int bytesToRead_i) throws RemoteException;

    boolean setDtr(boolean value) throws RemoteException;

    abstract class Stub extends Binder implements ISerialPort
    {
        /**
         * Every Proxy call writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use exactly the same value.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.serialport.USerialPort";

        /**
         * Codes start at FIRST_CALL_TRANSACTION and are matched by value, not by declaration
         * order: setDtr is 6 and getAvailable is 7 although getAvailable is declared first, and
         * the calling and serving sides must agree on every number.
         */
        public static final int TRANSACTION_open =
            (IBinder.FIRST_CALL_TRANSACTION + 0x00);

        public static final int TRANSACTION_close =
            (IBinder.FIRST_CALL_TRANSACTION + 0x01);

        public static final int TRANSACTION_configure =
            (IBinder.FIRST_CALL_TRANSACTION + 0x02);

        public static final int TRANSACTION_read =
            (IBinder.FIRST_CALL_TRANSACTION + 0x03);

        public static final int TRANSACTION_write =
            (IBinder.FIRST_CALL_TRANSACTION + 0x04);

        public static final int TRANSACTION_getLastError =
            (IBinder.FIRST_CALL_TRANSACTION + 0x05);

        public static final int TRANSACTION_setDtr =
            (IBinder.FIRST_CALL_TRANSACTION + 0x06);

        public static final int TRANSACTION_getAvailable =
            (IBinder.FIRST_CALL_TRANSACTION + 0x07);

        public static final int TRANSACTION_readWithTimeout =
            (IBinder.FIRST_CALL_TRANSACTION + 0x08);

        /**
         * attachInterface makes queryLocalInterface return this object for DESCRIPTOR, which lets
         * asInterface skip Proxy within the same process.
         */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when it is an ISerialPort, and
         * otherwise a new Proxy that sends each call as a transaction.
         */
        public static ISerialPort asInterface(IBinder binder)
        {
            if (binder == null)
                return null;

            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin == null)
                return new Proxy(binder);
            // A local interface of another type under the same descriptor is not cast; it is
            // wrapped in a Proxy just like a remote binder.
            if (iin instanceof ISerialPort)
                return (ISerialPort) iin;

            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Unknown codes go to Binder.onTransact; each known code returns true after writing
         * writeNoException followed by the int result, the order in which Proxy reads them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            int result;
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Descriptor queries are answered with DESCRIPTOR without an interface check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_open: {
                    // enforceInterface consumes the token Proxy wrote first and throws if it
                    // differs from DESCRIPTOR, so no argument is read before the check.
                    data.enforceInterface(DESCRIPTOR);
                    result = open();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    result = close();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_configure: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the three reads take baud rate,
                    // data bits and parity in the order Proxy.configure wrote them.
                    result = configure(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_read: {
                    data.enforceInterface(DESCRIPTOR);
                    // The array is read before the count because Proxy writes it first; it is
                    // written back after the result so the caller receives what read put into it.
                    byte[] chunk = data.createByteArray();
                    result = this.read(chunk, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(chunk);
                    return true;
                }
                case TRANSACTION_write: {
                    data.enforceInterface(DESCRIPTOR);
                    result = write(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getLastError: {
                    data.enforceInterface(DESCRIPTOR);
                    result = getLastError();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setDtr: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int: any nonzero request value means true, and the
                    // result goes back as 1 or 0.
                    result = (setDtr(data.readInt() != 0)) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getAvailable: {
                    data.enforceInterface(DESCRIPTOR);
                    result = getAvailable();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_readWithTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only the timeout and the count are read from the request; the buffer is
                    // created fresh here and filled by readWithTimeout.
                    int param1 = data.readInt();
                    ByteArrayParcel param2 = new ByteArrayParcel();
                    int param3 = data.readInt();

                    result = readWithTimeout(param1, param2, param3);

                    reply.writeNoException();
                    reply.writeInt(result);
                    // The 1 is a presence flag that Proxy.readWithTimeout checks before reading
                    // the buffer, which writeToParcel then writes with flags 1.
                    reply.writeInt(1);
                    param2.writeToParcel(reply, 1);
                    return true;
                }
            }
        }

        /**
         * The default lives in a static field of Proxy, so every Proxy instance shares it.
         */
        public static ISerialPort getDefaultImpl()
        {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls and null arguments return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(ISerialPort impl)
        {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Client-side wrapper that turns each method into a transaction on mRemote; every method
         * obtains two parcels and recycles both in finally, even when an exception is thrown.
         */
        public static class Proxy implements ISerialPort
        {
            /**
             * Used only when transact returns false; shared by all Proxy instances and normally
             * set through Stub.setDefaultImpl.
             */
            public static ISerialPort sDefaultImpl;

            public IBinder mRemote;

            public Proxy(IBinder remote)
            {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return this.mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public int open() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The default runs only when transact returns false and one is set; in every
                    // other case, including a false return with no default, the reply is read and
                    // readException rethrows an exception written by the serving side.
                    if (!mRemote.transact(TRANSACTION_open, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().open();
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int close() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(TRANSACTION_close, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().close();
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int configure(int baudRate_i, int dataBits_i, int parity) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // These writes must stay in the order of the three readInt calls in
                    // onTransact.
                    _data.writeInt(baudRate_i);
                    _data.writeInt(dataBits_i);
                    _data.writeInt(parity);
                    if (!mRemote.transact(TRANSACTION_configure, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().configure(baudRate_i, dataBits_i, parity);
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int read(byte[] data, int bytesToRead_i) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Array first, count second, matching createByteArray followed by readInt on
                    // the serving side.
                    _data.writeByteArray(data);
                    _data.writeInt(bytesToRead_i);
                    if (!mRemote.transact(TRANSACTION_read, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        // Returning from inside try still runs finally, so both parcels are
                        // recycled on this path too.
                        return Stub.getDefaultImpl().read(data, bytesToRead_i);
                    }
                    _reply.readException();
                    result = _reply.readInt();
                    // Copies the returned bytes into the caller's array in place, so data carries
                    // the result out of this method.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int write(byte[] data, int bytesToWrite_i) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(bytesToWrite_i);
                    if (!mRemote.transact(TRANSACTION_write, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().write(data, bytesToWrite_i);
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int getLastError() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(TRANSACTION_getLastError, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getLastError();
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int getAvailable() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(TRANSACTION_getAvailable, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAvailable();
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int readWithTimeout(int timeout_i, ByteArrayParcel data, int bytesToRead_i)
                throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The buffer itself is not written; only the timeout and then the count go
                    // out.
                    _data.writeInt(timeout_i);
                    _data.writeInt(bytesToRead_i);

                    if (!mRemote.transact(TRANSACTION_readWithTimeout, _data, _reply, 0)
                        && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().readWithTimeout(timeout_i, data,
                            bytesToRead_i);
                    } else {
                        _reply.readException();
                        result = _reply.readInt();
                        // The serving side writes 1 before the buffer; a zero flag leaves data
                        // untouched.
                        if (_reply.readInt() != 0) {
                            data.readFromParcel(_reply);
                        }
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public boolean setDtr(boolean value) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value ? 0x01 : 0x00);
                    // Same fallback rule as the other methods, written the other way round: the
                    // reply is read when transact succeeds or no default exists, and the default
                    // is called only when transact returns false and one is set.
                    if (mRemote.transact(TRANSACTION_setDtr, _data, _reply, 0)
                        || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Any nonzero int means true; Stub writes 1 or 0.
                        return (_reply.readInt() != 0);
                    }
                    return Stub.getDefaultImpl().setDtr(value);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Every method returns 0 or false without touching its arguments, and asBinder returns null.
     */
    class DefaultSerialPort implements ISerialPort
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public int open() throws RemoteException
        {
            return 0;
        }

        @Override
        public int close() throws RemoteException
        {
            return 0;
        }

        @Override
        public int configure(int baudRate_i, int dataBits_i, int parity) throws RemoteException
        {
            return 0;
        }

        @Override
        public int read(byte[] data, int bytesToRead_i) throws RemoteException
        {
            return 0;
        }

        @Override
        public int write(byte[] data, int bytesToWrite_i) throws RemoteException
        {
            return 0;
        }

        @Override
        public int getLastError() throws RemoteException
        {
            return 0;
        }

        @Override
        public int getAvailable() throws RemoteException
        {
            return 0;
        }

        @Override
        public int readWithTimeout(int timeout_i, ByteArrayParcel data, int bytesToRead_i)
            throws RemoteException
        {
            return 0;
        }

        @Override
        public boolean setDtr(boolean value) throws RemoteException
        {
            return false;
        }
    }
}
