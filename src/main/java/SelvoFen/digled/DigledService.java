/*
 * Defines a Binder remote interface of nine calls for a digit display: showing text, setting
 * segments, power and blink, and reading brightness, LED state, digit count, segments and single
 * digits. DigledProxy is the client side. It packs the arguments into a Parcel after an interface
 * token, sends them with a numbered transaction through the remote IBinder, and unpacks the reply.
 * DigledStub is the server side. Binder hands it the same Parcel in onTransact, which checks the
 * token, reads the arguments in the same order, calls the subclass's method and writes the result
 * back. When transact returns false, the proxy hands the call to a single static default
 * implementation registered through setDefaultImpl. DefaultDigledService is a no-op implementation
 * suited to that role.
 */
package SelvoFen.digled;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DigledService extends IInterface {
    /**
     * Arguments travel as int, int, String, float in this order, and the stub reads them back in
     * the same order, so proxy and stub must change together.
     */
    public boolean showText(final int x, final int y, final String s, final float n) throws RemoteException;
    
    public boolean setSegments(final int n, final int n2, final int[] array) throws RemoteException;
    
    public boolean setPowered(final int n) throws RemoteException;
    
    public boolean setBlink(final int n, final int n2) throws RemoteException;
    
    public int getBrightness() throws RemoteException;
    
    public int getLedState(final int n) throws RemoteException;
    
    public int getDigitCount() throws RemoteException;
    
    public int[] getSegments() throws RemoteException;
    
    public int getDigit(final int n) throws RemoteException;
    
    /**
     * No-op implementation: every call returns false, 0 or null, which makes it usable as the
     * default passed to DigledStub.setDefaultImpl.
     */
    public static class DefaultDigledService implements DigledService
    {
        public boolean showText(final int n, final int n2, final String s, final float n3) throws RemoteException {
            return false;
        }
        
        public boolean setSegments(final int n, final int n2, final int[] array) throws RemoteException {
            return false;
        }
        
        public boolean setPowered(final int n) throws RemoteException {
            return false;
        }
        
        public boolean setBlink(final int n, final int n2) throws RemoteException {
            return false;
        }
        
        public int getBrightness() throws RemoteException {
            return 0;
        }
        
        public int getLedState(final int n) throws RemoteException {
            return 0;
        }
        
        public int getDigitCount() throws RemoteException {
            return 0;
        }
        
        public int[] getSegments() throws RemoteException {
            // Returns null, not an empty array, so callers reaching this through the proxy
            // fallback must handle null.
            return null;
        }
        
        public int getDigit(final int n) throws RemoteException {
            return 0;
        }
        
        /**
         * Returns no binder, so this object is not backed by a remote endpoint.
         */
        public IBinder asBinder() {
            return null;
        }
    }
    
    /**
     * Server base class: a subclass supplies the nine methods, and incoming Binder calls reach
     * them through onTransact.
     */
    public abstract static class DigledStub extends Binder implements DigledService
    {
        /**
         * The proxy writes this token and the stub checks it, but the literal is repeated
         * throughout the file rather than read from here, so a change has to touch every copy.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.digled.UDigled";
        /**
         * Each proxy method passes a literal code to transact that must equal the constant
         * switched on here, for example setPowered sends 1; renumbering breaks any peer built with
         * the old numbers.
         */
        public static final int TRANSACTION_setPowered = 1;
        public static final int TRANSACTION_showText = 2;
        public static final int TRANSACTION_setSegments = 3;
        public static final int TRANSACTION_getDigitCount = 4;
        public static final int TRANSACTION_getLedState = 5;
        public static final int TRANSACTION_getSegments = 6;
        public static final int TRANSACTION_getDigit = 7;
        public static final int TRANSACTION_getBrightness = 8;
        public static final int TRANSACTION_setBlink = 9;
        
        public DigledStub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface find this
            // object when caller and service share a process.
            this.attachInterface((IInterface)this, "com.usdk.apiservice.aidl.digled.UDigled");
        }
        
        /**
         * A null binder gives null. A local object with the matching descriptor is returned as is,
         * so calls skip parceling. Any other binder is wrapped in a new DigledProxy on every call.
         */
        public static DigledService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.usdk.apiservice.aidl.digled.UDigled");
            if (queryLocalInterface != null && queryLocalInterface instanceof DigledService) {
                return (DigledService)queryLocalInterface;
            }
            return new DigledProxy(binder);
        }
        
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        /**
         * Only the first non-null implementation is stored; later calls, or a null argument,
         * return false and leave it unchanged. The value lives in a static field of DigledProxy
         * shared by all proxies.
         */
        public static boolean setDefaultImpl(final DigledService digledService) {
            if (DigledProxy.sDefaultImpl == null && digledService != null) {
                DigledProxy.sDefaultImpl = digledService;
                return true;
            }
            return false;
        }
        
        public static DigledService getDefaultImpl() {
            return DigledProxy.sDefaultImpl;
        }
        
        /**
         * n is the transaction code, parcel the request, parcel2 the reply and n2 the flags. Every
         * method case checks the token, reads arguments in the order the proxy wrote them, calls
         * the method, then writes the no-exception header followed by the result. Unknown codes go
         * to Binder's own handling.
         */
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                // This code is answered with the descriptor string alone, without checking a
                // token.
                case 1598968902: {
                    parcel2.writeString("com.usdk.apiservice.aidl.digled.UDigled");
                    return true;
                }
                case TRANSACTION_setBlink: {
                    // Rejects a request whose leading token is not this descriptor before any
                    // argument is read.
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    // Java evaluates arguments left to right, so the first readInt fills the first
                    // parameter, matching the proxy writing n then n2.
                    final boolean blink = this.setBlink(parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    // Booleans cross as 1 or 0; the proxy treats any nonzero reply as true.
                    parcel2.writeInt(blink ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getBrightness: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    final int brightness = this.getBrightness();
                    parcel2.writeNoException();
                    parcel2.writeInt(brightness);
                    return true;
                }
                case TRANSACTION_getDigit: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    final int digit = this.getDigit(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(digit);
                    return true;
                }
                case TRANSACTION_getSegments: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    final int[] segments = this.getSegments();
                    parcel2.writeNoException();
                    // Parcel writes a null array as a negative length, and createIntArray on the
                    // proxy then returns null, so null survives the round trip.
                    parcel2.writeIntArray(segments);
                    return true;
                }
                case TRANSACTION_getLedState: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    final int ledState = this.getLedState(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(ledState);
                    return true;
                }
                case TRANSACTION_getDigitCount: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    final int digitCount = this.getDigitCount();
                    parcel2.writeNoException();
                    parcel2.writeInt(digitCount);
                    return true;
                }
                case TRANSACTION_setSegments: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    // createIntArray builds a new array from the request; the two ints ahead of it
                    // must be read first to keep the position right.
                    final boolean segments = this.setSegments(parcel.readInt(), parcel.readInt(), parcel.createIntArray());
                    parcel2.writeNoException();
                    parcel2.writeInt(segments ? 1 : 0);
                    return true;
                }
                case TRANSACTION_showText: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    // The string may come back null if the proxy wrote null.
                    final boolean text = this.showText(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readFloat());
                    parcel2.writeNoException();
                    parcel2.writeInt(text ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setPowered: {
                    parcel.enforceInterface("com.usdk.apiservice.aidl.digled.UDigled");
                    final boolean powered = this.setPowered(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(powered ? 1 : 0);
                    return true;
                }
            }
        }
        
        /**
         * Client side. Each method obtains a request and a reply Parcel, writes the token and
         * arguments, and calls transact with flags 0 so it waits for the reply. It then reads the
         * exception header and the result, and recycles both parcels in finally.
         */
        public static class DigledProxy implements DigledService
        {
            /**
             * Static, so one fallback serves every proxy instance; it is set only through
             * DigledStub.setDefaultImpl.
             */
            public static DigledService sDefaultImpl;
            /**
             * The remote endpoint that every transact call goes through; asBinder returns it.
             */
            public IBinder mRemote;
            
            public DigledProxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.digled.UDigled";
            }
            
            public boolean setPowered(int n) throws RemoteException {
                // n is reused to hold the decoded reply: a reply of 5 sets n to 1, so b stays
                // true, while a reply of 0 sets n to 0 and makes b false.
                boolean b = true;
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    obtain.writeInt(n);
                    // When transact reports false and a default is registered, the call goes to it
                    // with the same arguments; otherwise the reply is parsed as usual.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().setPowered(n);
                    }
                    // The exception header comes before the result, so it must be read first; it
                    // rethrows any exception the service wrote.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                    if (n == 0) {
                        b = false;
                    }
                    return b;
                }
                finally {
                    // Runs on every path, including the early return to the default and thrown
                    // exceptions, so both parcels are returned to the pool exactly once.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public boolean showText(final int n, final int n2, final String s, final float n3) throws RemoteException {
                boolean b = true;
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    obtain.writeInt(n);
                    obtain.writeInt(n2);
                    // String then float, matching the stub's readString then readFloat.
                    obtain.writeString(s);
                    obtain.writeFloat(n3);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().showText(n, n2, s, n3);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        b = false;
                    }
                    return b;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public boolean setSegments(final int n, final int n2, final int[] array) throws RemoteException {
                boolean b = true;
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    obtain.writeInt(n);
                    obtain.writeInt(n2);
                    // The array may be null; the stub then receives null from createIntArray.
                    obtain.writeIntArray(array);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().setSegments(n, n2, array);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        b = false;
                    }
                    return b;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public int getDigitCount() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    // No arguments: the request carries only the token.
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().getDigitCount();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public int getBrightness() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    // Sends code 8 even though this method sits between others here; codes follow
                    // the constants, not the order of the methods.
                    if (!this.mRemote.transact(8, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().getBrightness();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public boolean setBlink(final int n, final int n2) throws RemoteException {
                boolean b = true;
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    obtain.writeInt(n);
                    obtain.writeInt(n2);
                    if (!this.mRemote.transact(9, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().setBlink(n, n2);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        b = false;
                    }
                    return b;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public int getLedState(final int n) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    obtain.writeInt(n);
                    // Sends code 5, the stub's TRANSACTION_getLedState.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().getLedState(n);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public int[] getSegments() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().getSegments();
                    }
                    obtain2.readException();
                    // Returns a fresh array, or null when the service wrote null.
                    return obtain2.createIntArray();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public int getDigit(final int n) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.digled.UDigled");
                    obtain.writeInt(n);
                    // Sends code 7, the stub's TRANSACTION_getDigit.
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && DigledStub.getDefaultImpl() != null) {
                        return DigledStub.getDefaultImpl().getDigit(n);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
