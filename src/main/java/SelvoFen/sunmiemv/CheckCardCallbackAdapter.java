package SelvoFen.sunmiemv;

import android.os.Bundle;
import android.os.RemoteException;

import SelvoFen.readcard2.CheckCardCallback;

/**
 * The card check's callback with nothing done for the results a caller does not take.
 */
public abstract class CheckCardCallbackAdapter extends CheckCardCallback.Stub {

    @Override
    public void onFindMagCard(Bundle info) throws RemoteException {
    }

    @Override
    public void onFindICCard(String atr) throws RemoteException {
    }

    @Override
    public void onFindRFCard(String uuid) throws RemoteException {
    }

    @Override
    public void onError(int code, String message) throws RemoteException {
    }

    @Override
    public void onProgress(Bundle info) throws RemoteException {
    }

    @Override
    public void onDetect(Bundle info) throws RemoteException {
    }

    @Override
    public void onComplete(Bundle info) throws RemoteException {
    }
}
