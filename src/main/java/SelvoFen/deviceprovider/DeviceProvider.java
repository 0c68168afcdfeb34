/*
 * Defines a Binder interface through which a client obtains fifteen remote module handles and
 * sends one binder to get back an integer. A caller turns a raw IBinder into a DeviceProvider with
 * DeviceProviderStub.asInterface. In the same process that returns the local object; across
 * processes it returns a Proxy2, which packs each call into a Parcel tagged with DESCRIPTOR and a
 * fixed transaction code from 1 to 16. On the serving side, a subclass of DeviceProviderStub
 * implements the methods, and onTransact sends each code to the matching method and writes the
 * resulting binder or int into the reply. If transact returns false, a proxy falls back to a
 * process-wide default set once through setDefaultImpl, and EmptyDeviceProvider answers every call
 * with null or zero.
 */
package SelvoFen.deviceprovider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Contract shared by the proxy, the stub and the empty implementation; each method maps to one
 * transaction code, and any method added here needs a new code, a proxy method, an onTransact case
 * and an EmptyDeviceProvider override.
 */
public interface DeviceProvider extends IInterface {

    /**
     * Yields an EmvOpt handle over transaction code 4, even though the method name speaks of a
     * printer; callers get whatever type is declared here.
     */
    SelvoFen.emv.EmvOpt getPrinterModule() throws RemoteException;

    /**
     * Yields a pinpad IPinPadOpt handle over code 3.
     */
    SelvoFen.pinpad.IPinPadOpt getCardReaderModule() throws RemoteException;

    /**
     * Yields a printer PrinterOpt handle over code 7.
     */
    SelvoFen.printer.PrinterOpt getPinPadModule() throws RemoteException;

    /**
     * Yields a ReadCardOpt handle over code 2.
     */
    SelvoFen.readcard.ReadCardOpt getEmvModule() throws RemoteException;

    /**
     * Yields a security SecurityOpt handle over code 5.
     */
    SelvoFen.security.SecurityOpt getSecurityModule() throws RemoteException;

    /**
     * Yields an ISunmiBasicOpt handle over code 1.
     */
    SelvoFen.basic.ISunmiBasicOpt getMagneticModule() throws RemoteException;

    /**
     * Yields a TaxOpt handle over code 8.
     */
    SelvoFen.tax.TaxOpt getScannerModule() throws RemoteException;

    /**
     * Yields a BasicOptV2 handle over code 9.
     */
    SelvoFen.basic2.BasicOptV2 getRfModule() throws RemoteException;

    /**
     * Yields an EMVOptV2 handle over code 12.
     */
    SelvoFen.emv2.EMVOptV2 getSmartCardModule() throws RemoteException;

    /**
     * Yields an EtcOpt handle over code 16, the highest code in use.
     */
    SelvoFen.etc.EtcOpt getDisplayModule() throws RemoteException;

    /**
     * Yields a pinpad2 PinPadOpt handle over code 11.
     */
    SelvoFen.pinpad2.PinPadOpt getKeyboardModule() throws RemoteException;

    /**
     * Yields a PrinterOptV2 handle over code 14.
     */
    SelvoFen.printer2.PrinterOptV2 getLedModule() throws RemoteException;

    /**
     * Yields a readcard2 IReadCardOpt handle over code 10.
     */
    SelvoFen.readcard2.IReadCardOpt getCashModule() throws RemoteException;

    /**
     * Yields a security2 SecurityOpt handle over code 13.
     */
    SelvoFen.security2.SecurityOpt getBeeperModule() throws RemoteException;

    /**
     * Yields a TaxOptInterface handle over code 15.
     */
    SelvoFen.tax2.TaxOptInterface getBarcodeModule() throws RemoteException;

    /**
     * The only method that takes an argument and returns a primitive: the given binder travels to
     * the server over code 6, and the int the server writes comes back as the result.
     */
    int checkBinder(IBinder iBinder) throws RemoteException;

    /**
     * Server-side base: a subclass supplies the sixteen methods, and this class wires them to
     * Binder transactions and gives clients asInterface to obtain a typed handle.
     */
    abstract class DeviceProviderStub extends Binder implements DeviceProvider {

        /**
         * Token written first into every request and checked by enforceInterface on the server; if
         * client and server disagree on this string, the server's check throws instead of running
         * the method. It is also the reply to the interface-query transaction.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.DeviceProvide";
        /**
         * Codes 1 through 16 are each assigned exactly once. Proxy2 passes the same numbers as
         * literals and onTransact switches on literals, so renumbering one method means changing
         * this constant, the proxy's transact call and the switch case together.
         */
        public static final int TRANSACTION_checkBinder = 6;
        public static final int TRANSACTION_getBarcodeModule = 15;
        public static final int TRANSACTION_getBeeperModule = 13;
        public static final int TRANSACTION_getCardReaderModule = 3;
        public static final int TRANSACTION_getCashModule = 10;
        public static final int TRANSACTION_getDisplayModule = 16;
        public static final int TRANSACTION_getEmvModule = 2;
        public static final int TRANSACTION_getKeyboardModule = 11;
        public static final int TRANSACTION_getLedModule = 14;
        public static final int TRANSACTION_getMagneticModule = 1;
        public static final int TRANSACTION_getPinPadModule = 7;
        public static final int TRANSACTION_getPrinterModule = 4;
        public static final int TRANSACTION_getRfModule = 9;
        public static final int TRANSACTION_getScannerModule = 8;
        public static final int TRANSACTION_getSecurityModule = 5;
        public static final int TRANSACTION_getSmartCardModule = 12;

        /**
         * Client-side proxy holding a remote binder; every call writes DESCRIPTOR plus any
         * arguments, calls transact synchronously with flags 0, reads the reply, and recycles both
         * parcels in finally so they go back to the pool even when a RemoteException is thrown.
         */
        public static class Proxy2 implements DeviceProvider {

            /**
             * Process-wide fallback shared by all proxies, consulted only when transact returns
             * false; set through DeviceProviderStub.setDefaultImpl, which accepts only the first
             * non-null value.
             */
            public static DeviceProvider sDefaultImpl;
            /**
             * Binder of the remote object; every call goes through it, and asBinder hands it back
             * so the proxy can be passed on.
             */
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token the proxy writes at the head of each request.
             */
            public String getInterfaceDescriptor() {
                return DeviceProviderStub.DESCRIPTOR;
            }

            /**
             * Code 1. Request is the token alone. If transact succeeds, or no default is set,
             * readException rethrows any exception the server recorded, then the returned binder
             * is wrapped by ISunmiBasicOpt.Stub.asInterface. If transact returns false and a
             * default exists, the default answers instead.
             */
            @Override
            public SelvoFen.basic.ISunmiBasicOpt getMagneticModule() throws RemoteException {
                SelvoFen.basic.ISunmiBasicOpt iSunmiBasicOpt;
                // First parcel carries the request, second receives the reply; both come from the
                // pool and must be recycled.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only with a default set, does the call go to the local fallback.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        // Must come before reading the result: the server writes its no-exception
                        // marker first, so skipping this would misread the binder.
                        obtain2.readException();
                        iSunmiBasicOpt = SelvoFen.basic.ISunmiBasicOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return iSunmiBasicOpt;
                    }
                    // Fallback path: the reply parcel is never read, and the default's own result
                    // or exception goes straight to the caller.
                    iSunmiBasicOpt = DeviceProviderStub.getDefaultImpl().getMagneticModule();
                    return iSunmiBasicOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 3, same flow as getMagneticModule; the reply binder is wrapped by
             * IPinPadOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.pinpad.IPinPadOpt getCardReaderModule() throws RemoteException {
                SelvoFen.pinpad.IPinPadOpt iPinPadOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        iPinPadOpt = SelvoFen.pinpad.IPinPadOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return iPinPadOpt;
                    }
                    iPinPadOpt = DeviceProviderStub.getDefaultImpl().getCardReaderModule();
                    return iPinPadOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 4; the reply binder is wrapped as an EmvOpt through EmvOptStub.asInterface,
             * matching the return type rather than the method name.
             */
            @Override
            public SelvoFen.emv.EmvOpt getPrinterModule() throws RemoteException {
                SelvoFen.emv.EmvOpt emvOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        emvOpt = SelvoFen.emv.EmvOpt.EmvOptStub.asInterface(obtain2.readStrongBinder());
                        return emvOpt;
                    }
                    emvOpt = DeviceProviderStub.getDefaultImpl().getPrinterModule();
                    return emvOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 7; the reply binder is wrapped by PrinterOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.printer.PrinterOpt getPinPadModule() throws RemoteException {
                SelvoFen.printer.PrinterOpt printerOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(7, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        printerOpt = SelvoFen.printer.PrinterOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return printerOpt;
                    }
                    printerOpt = DeviceProviderStub.getDefaultImpl().getPinPadModule();
                    return printerOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 2; the reply binder is wrapped by ReadCardOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.readcard.ReadCardOpt getEmvModule() throws RemoteException {
                SelvoFen.readcard.ReadCardOpt readCardOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        readCardOpt = SelvoFen.readcard.ReadCardOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return readCardOpt;
                    }
                    readCardOpt = DeviceProviderStub.getDefaultImpl().getEmvModule();
                    return readCardOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 5; the reply binder is wrapped by security SecurityOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.security.SecurityOpt getSecurityModule() throws RemoteException {
                SelvoFen.security.SecurityOpt securityOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(5, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        securityOpt = SelvoFen.security.SecurityOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return securityOpt;
                    }
                    securityOpt = DeviceProviderStub.getDefaultImpl().getSecurityModule();
                    return securityOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 12; the reply binder is wrapped through EMVOptV2Stub.asInterface.
             */
            @Override
            public SelvoFen.emv2.EMVOptV2 getSmartCardModule() throws RemoteException {
                SelvoFen.emv2.EMVOptV2 eMVOptV2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(12, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        eMVOptV2 = SelvoFen.emv2.EMVOptV2.EMVOptV2Stub.asInterface(obtain2.readStrongBinder());
                        return eMVOptV2;
                    }
                    eMVOptV2 = DeviceProviderStub.getDefaultImpl().getSmartCardModule();
                    return eMVOptV2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 8; the reply binder is wrapped by TaxOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.tax.TaxOpt getScannerModule() throws RemoteException {
                SelvoFen.tax.TaxOpt taxOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(8, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        taxOpt = SelvoFen.tax.TaxOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return taxOpt;
                    }
                    taxOpt = DeviceProviderStub.getDefaultImpl().getScannerModule();
                    return taxOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 9; the reply binder is wrapped by BasicOptV2.Stub.asInterface.
             */
            @Override
            public SelvoFen.basic2.BasicOptV2 getRfModule() throws RemoteException {
                SelvoFen.basic2.BasicOptV2 basicOptV2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(9, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        basicOptV2 = SelvoFen.basic2.BasicOptV2.Stub.asInterface(obtain2.readStrongBinder());
                        return basicOptV2;
                    }
                    basicOptV2 = DeviceProviderStub.getDefaultImpl().getRfModule();
                    return basicOptV2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 16; the reply binder is wrapped through EtcOptStub.asInterface.
             */
            @Override
            public SelvoFen.etc.EtcOpt getDisplayModule() throws RemoteException {
                SelvoFen.etc.EtcOpt etcOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(16, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        etcOpt = SelvoFen.etc.EtcOpt.EtcOptStub.asInterface(obtain2.readStrongBinder());
                        return etcOpt;
                    }
                    etcOpt = DeviceProviderStub.getDefaultImpl().getDisplayModule();
                    return etcOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 11; the reply binder is wrapped through the pinpad2 PinPadOptStub.asInterface.
             */
            @Override
            public SelvoFen.pinpad2.PinPadOpt getKeyboardModule() throws RemoteException {
                SelvoFen.pinpad2.PinPadOpt pinPadOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(11, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        pinPadOpt = SelvoFen.pinpad2.PinPadOpt.PinPadOptStub.asInterface(obtain2.readStrongBinder());
                        return pinPadOpt;
                    }
                    pinPadOpt = DeviceProviderStub.getDefaultImpl().getKeyboardModule();
                    return pinPadOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 14; the reply binder is wrapped through PrinterOptV2's
             * PrinterOptStub.asInterface.
             */
            @Override
            public SelvoFen.printer2.PrinterOptV2 getLedModule() throws RemoteException {
                SelvoFen.printer2.PrinterOptV2 printerOptV2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(14, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        printerOptV2 = SelvoFen.printer2.PrinterOptV2.PrinterOptStub.asInterface(obtain2.readStrongBinder());
                        return printerOptV2;
                    }
                    printerOptV2 = DeviceProviderStub.getDefaultImpl().getLedModule();
                    return printerOptV2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 10; the reply binder is wrapped by readcard2 IReadCardOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.readcard2.IReadCardOpt getCashModule() throws RemoteException {
                SelvoFen.readcard2.IReadCardOpt iReadCardOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(10, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        iReadCardOpt = SelvoFen.readcard2.IReadCardOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return iReadCardOpt;
                    }
                    iReadCardOpt = DeviceProviderStub.getDefaultImpl().getCashModule();
                    return iReadCardOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 13; the reply binder is wrapped by security2 SecurityOpt.Stub.asInterface.
             */
            @Override
            public SelvoFen.security2.SecurityOpt getBeeperModule() throws RemoteException {
                SelvoFen.security2.SecurityOpt securityOpt;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(13, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        securityOpt = SelvoFen.security2.SecurityOpt.Stub.asInterface(obtain2.readStrongBinder());
                        return securityOpt;
                    }
                    securityOpt = DeviceProviderStub.getDefaultImpl().getBeeperModule();
                    return securityOpt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 15; the reply binder is wrapped through TaxOptInterface's
             * TaxOptStub.asInterface.
             */
            @Override
            public SelvoFen.tax2.TaxOptInterface getBarcodeModule() throws RemoteException {
                SelvoFen.tax2.TaxOptInterface taxOptInterface;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    if (this.mRemote.transact(15, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        taxOptInterface = SelvoFen.tax2.TaxOptInterface.TaxOptStub.asInterface(obtain2.readStrongBinder());
                        return taxOptInterface;
                    }
                    taxOptInterface = DeviceProviderStub.getDefaultImpl().getBarcodeModule();
                    return taxOptInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 6, the one call with an argument: the request is the token followed by the
             * given binder, and the reply is the no-exception marker followed by one int.
             */
            @Override
            public int checkBinder(IBinder iBinder) throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DeviceProviderStub.DESCRIPTOR);
                    // Order matters: case 6 in onTransact checks the token and then reads the
                    // binder, so the two writes must stay in this order.
                    obtain.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(6, obtain, obtain2, 0) || DeviceProviderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        // Reads the int the server wrote after its no-exception marker; for
                        // example, if the server's checkBinder returned 1, this returns 1.
                        i = obtain2.readInt();
                        return i;
                    }
                    // The fallback gets the same binder the caller passed, not anything read from
                    // the reply.
                    i = DeviceProviderStub.getDefaultImpl().checkBinder(iBinder);
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds
         * it when caller and server share a process.
         */
        public DeviceProviderStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw binder into a DeviceProvider: null gives null, a binder from this process
         * gives back the stub object itself without parcels, and anything else is wrapped in a new
         * Proxy2.
         */
        public static DeviceProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Returns non-null only when attachInterface was called with this descriptor on the
            // same object, which the constructor does.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test guards against an object registered under the same descriptor
            // that does not implement this interface; such an object is treated as remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceProvider)) {
                return new DeviceProviderStub.Proxy2(iBinder);
            }
            return (DeviceProvider) queryLocalInterface;
        }

        /**
         * Read by every proxy method on its fallback path; null until setDefaultImpl succeeds.
         */
        public static DeviceProvider getDefaultImpl() {
            return DeviceProviderStub.Proxy2.sDefaultImpl;
        }

        /**
         * Allows the fallback to be set once: it returns false and changes nothing if a default is
         * already stored or the argument is null, and true after storing it.
         */
        public static boolean setDefaultImpl(DeviceProvider deviceProvider) {
            if (DeviceProviderStub.Proxy2.sDefaultImpl != null || deviceProvider == null) {
                return false;
            }
            DeviceProviderStub.Proxy2.sDefaultImpl = deviceProvider;
            return true;
        }

        /**
         * The stub is its own binder, so passing it across processes sends this object.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatcher for incoming calls: for codes 1 through 16 it checks the token, calls the
         * matching method, writes the no-exception marker, then writes the result, and returns
         * true so the client's transact also returns true and never falls back.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 1:
                    // Throws if the request's token is not DESCRIPTOR, so the method is never
                    // called for a foreign caller.
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface magneticModule = getMagneticModule();
                    // Written before the result because each proxy method calls readException
                    // before reading its value.
                    parcel2.writeNoException();
                    // A null module is sent as a null binder rather than failing on asBinder.
                    parcel2.writeStrongBinder(magneticModule != null ? magneticModule.asBinder() : null);
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface emvModule = getEmvModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(emvModule != null ? emvModule.asBinder() : null);
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface cardReaderModule = getCardReaderModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(cardReaderModule != null ? cardReaderModule.asBinder() : null);
                    return true;
                case 4:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface printerModule = getPrinterModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(printerModule != null ? printerModule.asBinder() : null);
                    return true;
                case 5:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface securityModule = getSecurityModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(securityModule != null ? securityModule.asBinder() : null);
                    return true;
                // The only case that reads an argument: one binder, right after the token,
                // matching the order Proxy2 writes it.
                case 6:
                    parcel.enforceInterface(DESCRIPTOR);
                    int checkBinder = checkBinder(parcel.readStrongBinder());
                    parcel2.writeNoException();
                    // The int goes after the no-exception marker; Proxy2's checkBinder reads it in
                    // that position.
                    parcel2.writeInt(checkBinder);
                    return true;
                case 7:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface pinPadModule = getPinPadModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(pinPadModule != null ? pinPadModule.asBinder() : null);
                    return true;
                case 8:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface scannerModule = getScannerModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(scannerModule != null ? scannerModule.asBinder() : null);
                    return true;
                case 9:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface rfModule = getRfModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(rfModule != null ? rfModule.asBinder() : null);
                    return true;
                case 10:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface cashModule = getCashModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(cashModule != null ? cashModule.asBinder() : null);
                    return true;
                case 11:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface keyboardModule = getKeyboardModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(keyboardModule != null ? keyboardModule.asBinder() : null);
                    return true;
                case 12:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface smartCardModule = getSmartCardModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(smartCardModule != null ? smartCardModule.asBinder() : null);
                    return true;
                case 13:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface beeperModule = getBeeperModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(beeperModule != null ? beeperModule.asBinder() : null);
                    return true;
                case 14:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface ledModule = getLedModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(ledModule != null ? ledModule.asBinder() : null);
                    return true;
                case 15:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface barcodeModule = getBarcodeModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(barcodeModule != null ? barcodeModule.asBinder() : null);
                    return true;
                case 16:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface displayModule = getDisplayModule();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(displayModule != null ? displayModule.asBinder() : null);
                    return true;
                // Value of IBinder.INTERFACE_TRANSACTION; answers with the descriptor and skips
                // enforceInterface, since a caller asking for the descriptor does not yet have it.
                case 1598968902:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not handled here go to Binder's own handling; an unknown code there
                    // yields false, which is what sends a client proxy to its default
                    // implementation.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    /**
     * Implementation whose every method does nothing: each getter returns null, checkBinder
     * returns 0 and asBinder returns null, so it cannot be sent across processes. Being non-null,
     * it is accepted by setDefaultImpl.
     */
    class EmptyDeviceProvider implements DeviceProvider {
        @Override
        public IBinder asBinder() {
            // With no binder behind it, this object cannot be written into a parcel as a live
            // remote reference.
            return null;
        }

        @Override
        public SelvoFen.basic.ISunmiBasicOpt getMagneticModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.pinpad.IPinPadOpt getCardReaderModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.emv.EmvOpt getPrinterModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.printer.PrinterOpt getPinPadModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.readcard.ReadCardOpt getEmvModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.security.SecurityOpt getSecurityModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.emv2.EMVOptV2 getSmartCardModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.tax.TaxOpt getScannerModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.basic2.BasicOptV2 getRfModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.etc.EtcOpt getDisplayModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.pinpad2.PinPadOpt getKeyboardModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.printer2.PrinterOptV2 getLedModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.readcard2.IReadCardOpt getCashModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.security2.SecurityOpt getBeeperModule() throws RemoteException {
            return null;
        }

        @Override
        public SelvoFen.tax2.TaxOptInterface getBarcodeModule() throws RemoteException {
            return null;
        }

        @Override
        public int checkBinder(IBinder iBinder) throws RemoteException {
            return 0;
        }
    }
}
