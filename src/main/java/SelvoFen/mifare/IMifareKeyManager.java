/*
 * Binder interface with two remote calls that each send a byte array, one with an added int limit,
 * and get back an ApduResult or null. Stub is the receiving side: onTransact checks the interface
 * token, reads the arguments, calls the abstract method and writes the reply. Proxy2 is the
 * calling side and writes the same layout, and asInterface chooses between a local Stub and a
 * Proxy2. A static default implementation, set once, takes over when transact reports that the
 * code was not handled.
 */
package SelvoFen.mifare;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMifareKeyManager extends IInterface {
  ApduResult transceiveWithLength(byte[] data, int maxLength) throws RemoteException;
  ApduResult transceive(byte[] data) throws RemoteException;

  public static abstract class Stub extends Binder implements IMifareKeyManager {
    public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.mifare.UMifareKeyManager";
    public static final int TRANSACTION_TRANSCEIVE_WITH_LENGTH = 1;
    public static final int TRANSACTION_TRANSCEIVE = 2;

    public static IMifareKeyManager getDefaultImpl() {
      // sDefaultImpl lives on Proxy2 but is static, so one value is shared by every proxy and by
      // Stub.
      return Proxy2.sDefaultImpl;
    }

    public Stub() {
      this.attachInterface(this, "com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
        // interface descriptor query
        case 1598968902:
          reply.writeString("com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
          return true;
        case 1:
          data.enforceInterface("com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
          // Java evaluates arguments left to right, so the array is read before the int, matching
          // the order in which Proxy2 writes them.
          ApduResult _arg1 = this.transceiveWithLength(data.createByteArray(), data.readInt());
          reply.writeNoException();
          // Reply layout after the exception header: int 1 followed by the result's fields, or int
          // 0 alone for null; Proxy2 reads the same marker.
          if(_arg1 != null) {
            reply.writeInt(1);
            _arg1.writeToParcel(reply, 1);
          } else {
            reply.writeInt(0);
          }

          return true;
        case 2:
          data.enforceInterface("com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
          ApduResult _arg0 = this.transceive(data.createByteArray());
          reply.writeNoException();
          if(_arg0 != null) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, 1);
          } else {
            reply.writeInt(0);
          }

          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    public static IMifareKeyManager asInterface(IBinder obj) {
      if(obj == null) {
        return null;
      } else {
        IInterface iin = obj.queryLocalInterface("com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
        // A same-process Stub is returned directly, so calls skip marshalling; any other binder is
        // wrapped in a new Proxy2.
        return iin != null && iin instanceof IMifareKeyManager?(IMifareKeyManager)iin:new Stub.Proxy2(obj);
      }
    }

    public static boolean setDefaultImpl(IMifareKeyManager impl) {
      // Only the first non-null implementation is kept; later calls, and any null argument, return
      // false and change nothing.
      if(Proxy2.sDefaultImpl == null && impl != null) {
        Proxy2.sDefaultImpl = impl;
        return true;
      } else {
        return false;
      }
    }

    public static class Proxy2 implements IMifareKeyManager {
      public IBinder mRemote;
      public static IMifareKeyManager sDefaultImpl;

      public Proxy2(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.usdk.apiservice.aidl.mifare.UMifareKeyManager";
      }

      @Override
      public ApduResult transceiveWithLength(byte[] input, int maxlen) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        ApduResult _result;
        try {
          _data.writeInterfaceToken("com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
          _data.writeByteArray(input);
          _data.writeInt(maxlen);
          // transact returns false when the remote side did not handle the code; only then, and
          // only with a default set, is the call delegated and the reply parcel ignored.
          if(!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            _result = Stub.getDefaultImpl().transceiveWithLength(input, maxlen);
            return _result;
          }

          _reply.readException();
          if(_reply.readInt() != 0) {
            _result = ApduResult.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          }
        } finally {
          // The finally block recycles both parcels on every exit, including the early return and
          // an exception thrown by readException.
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }

      @Override
      public ApduResult transceive(byte[] input) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        ApduResult _result;
        try {
          _data.writeInterfaceToken("com.usdk.apiservice.aidl.mifare.UMifareKeyManager");
          _data.writeByteArray(input);
          if(!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            _result = Stub.getDefaultImpl().transceive(input);
            return _result;
          }

          _reply.readException();
          if(_reply.readInt() != 0) {
            _result = ApduResult.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }
    }
  }

  /**
   * Every method returns null, which callers see the same way as a reply whose presence marker is
   * 0.
   */
  public static class EmptyImpl implements IMifareKeyManager {
    @Override
    public IBinder asBinder() {
      return null;
    }

    @Override
    public ApduResult transceiveWithLength(byte[] data, int maxLength) throws RemoteException {
      return null;
    }
    @Override
    public ApduResult transceive(byte[] data) throws RemoteException {
      return null;
    }
  }
}
