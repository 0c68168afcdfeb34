/*
 * Declares a Binder IPC interface with one call, verifyKey, which sends an int, a file path string
 * and a flag and gets back an int. Stub is the service side: onTransact unpacks the arguments from
 * the incoming Parcel, calls the subclass's verifyKey and writes the result back. Proxy2 is the
 * client side, packing the same arguments in the same order and reading the reply. asInterface
 * picks a same-process object or wraps a remote binder in a proxy.
 */
package SelvoFen.keychain;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUKeyChain extends IInterface
{
  /**
   * Default implementation for IUKeyChain.
   */
  public static class DefaultImpl implements IUKeyChain
  {
    /**
     * Returns 0 for every call; it answers only if it is registered through setDefaultImpl.
     */
    @Override public int verifyKey(int keySystem, java.lang.String filePath, boolean checkAll) throws RemoteException
    {
      return 0;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements IUKeyChain
  {
    /**
     * The proxy writes this as the interface token and onTransact checks it with enforceInterface,
     * so both sides must use the same string.
     */
    public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.security.UKeyChain";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IUKeyChain interface,
     * generating a proxy if needed.
     */
    public static IUKeyChain asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // In the same process this returns the stub itself, so calls skip marshalling; otherwise a
      // Proxy2 wraps the remote binder.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IUKeyChain))) {
        return ((IUKeyChain)iin);
      }
      return new Stub.Proxy2(obj);
    }
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_verifyKey:
        {
          // enforceInterface throws SecurityException when the caller's token differs from the
          // descriptor.
          data.enforceInterface(descriptor);
          int keySystem;
          keySystem = data.readInt();
          java.lang.String filePath;
          filePath = data.readString();
          boolean checkAll;
          // The flag travels as an int, and any nonzero value reads as true, which matches the
          // proxy's 1 or 0.
          checkAll = (0!=data.readInt());
          int result = this.verifyKey(keySystem, filePath, checkAll);
          // This must come before the result, because the proxy calls readException before
          // readInt.
          reply.writeNoException();
          reply.writeInt(result);
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    public static class Proxy2 implements IUKeyChain
    {
      public IBinder mRemote;
      public Proxy2(IBinder remote)
      {
        mRemote = remote;
      }
      @Override
      public IBinder asBinder()
      {
        return mRemote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public int verifyKey(int keySystem, java.lang.String filePath, boolean checkAll) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(keySystem);
          _data.writeString(filePath);
          _data.writeInt(((checkAll)?(1):(0)));
          // A false status means the remote did not handle the code; the registered fallback then
          // answers, if one is set.
          boolean _status = mRemote.transact(Stub.TRANSACTION_verifyKey, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().verifyKey(keySystem, filePath, checkAll);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          // The finally block recycles both parcels on every path, including the early fallback
          // return and thrown exceptions.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static IUKeyChain sDefaultImpl;
    }
    /**
     * The only call code; onTransact and the proxy must agree on it.
     */
    public static final int TRANSACTION_verifyKey = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(IUKeyChain impl) {
      // Only the first non-null implementation is kept; later calls return false and leave it
      // unchanged.
      if (Stub.Proxy2.sDefaultImpl == null && impl != null) {
        Stub.Proxy2.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IUKeyChain getDefaultImpl() {
      return Stub.Proxy2.sDefaultImpl;
    }
  }
  public int verifyKey(int keySystem, java.lang.String filePath, boolean checkAll) throws RemoteException;
}
