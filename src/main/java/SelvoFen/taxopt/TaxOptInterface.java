/*
 * Defines a Binder remote interface with one call, processTaxData, which sends an input byte array
 * to a service and gets back an int result plus bytes copied into a caller-supplied output array.
 * TaxOptStub.asInterface returns the local object in the service's process or wraps the binder in
 * a TaxOptProxy elsewhere. The proxy sends the output array's length, not its contents; the stub
 * allocates an array of that length, calls the implementation, and returns the result and the
 * filled array. If the remote side does not handle the code, the proxy falls back to a
 * process-wide default implementation when one is set.
 */
package SelvoFen.taxopt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TaxOptInterface extends IInterface {

    public static abstract class TaxOptStub extends Binder implements TaxOptInterface {
        /**
         * Written as the interface token by the proxy and checked by enforceInterface in
         * onTransact, so both ends must use the same string.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.tax.TaxOptV2";
        public static final int TRANSACTION_processTaxData = 1;

        public static class TaxOptProxy implements TaxOptInterface {
            public static TaxOptInterface sDefaultImpl;
            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public TaxOptProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // SelvoFen.taxopt.TaxOptInterface
            public int processTaxData(byte[] input, byte[] output) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeByteArray(input);
                    // Only the size is sent: -1 stands for a null output array, any other value
                    // tells the service how large an array to allocate.
                    if (output == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(output.length);
                    }
                    // When transact returns false and a default implementation is set, the call
                    // goes to it on the next branch; otherwise the reply is read.
                    if (this.mRemote.transact(1, data, reply, 0) || TaxOptStub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        // Copies the returned bytes into the caller's own array, so the caller
                        // sees the output in the array it passed rather than in a new one.
                        reply.readByteArray(output);
                        return result;
                    }
                    return TaxOptStub.getDefaultImpl().processTaxData(input, output);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public TaxOptStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static TaxOptInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof TaxOptInterface)) ? new TaxOptProxy(binder) : (TaxOptInterface) localInterface;
        }

        /**
         * Only the first non-null implementation is stored; any later call returns false without
         * replacing it.
         */
        public static boolean setDefaultImpl(TaxOptInterface impl) {
            if (TaxOptProxy.sDefaultImpl == null && impl != null) {
                TaxOptProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static TaxOptInterface getDefaultImpl() {
            return TaxOptProxy.sDefaultImpl;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only code 1 runs processTaxData; the descriptor query code writes just the
            // descriptor, and every other code goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(descriptor);
                return true;
            }
            data.enforceInterface(descriptor);
            byte[] input = data.createByteArray();
            int length = data.readInt();
            // For example, a caller output of 16 bytes arrives as length 16 and gives a zeroed
            // 16-byte array here, while a null output arrives as -1 and stays null.
            byte[] output = length < 0 ? null : new byte[length];
            int result = processTaxData(input, output);
            reply.writeNoException();
            reply.writeInt(result);
            // The array goes after the result because the proxy reads the int first and then the
            // bytes.
            reply.writeByteArray(output);
            return true;
        }
    }

    int processTaxData(byte[] input, byte[] output) throws RemoteException;

    /**
     * Returns 0 without doing anything and has no binder, so it can serve as the fallback given to
     * setDefaultImpl.
     */
    public static class TaxOptDefaultImpl implements TaxOptInterface {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // SelvoFen.taxopt.TaxOptInterface
        public int processTaxData(byte[] input, byte[] output) throws RemoteException {
            return 0;
        }
    }
}
