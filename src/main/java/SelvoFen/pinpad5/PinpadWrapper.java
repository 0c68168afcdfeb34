/*
 * Routes each pinpad call to one of two service interfaces, chosen by apiVersion, which the
 * constructor reads from the package version of the given context. Versions from 1000 on go to
 * service and lower ones to limitedService, and each wrapper method maps to a differently named
 * method on each side. The constructor needs ServiceBinder to be initialized first, and it is
 * where both service fields get their values.
 */
package SelvoFen.pinpad5;

import SelvoFen.appversion2.PackageVersion;
import SelvoFen.pinpad.ExtendedRecord;
import SelvoFen.pinpad.SessionRecord;
import SelvoFen.pinpad.TrackData2;
import SelvoFen.pinpad4.Pinpad;
import SelvoFen.pinpad4.PinpadService;
import SelvoFen.service2.ServiceBinder;

import android.content.Context;
import android.os.RemoteException;

public class PinpadWrapper {

    public static final String TAG = "[Pinpad-Limited]";

    public PinpadService service;
    public Pinpad limitedService;

    public Context context;
    public int apiVersion;

    // Versions from 1000 on use the full pinpad service
    public final boolean isNewServiceVersion() {
        // For example 999 routes to limitedService and 1000 to service.
        return apiVersion >= 1000;
    }

    public boolean hasFeature(int keyIndex) throws RemoteException {
        if (isNewServiceVersion())
           return service.selectKeySlot(keyIndex);

        return limitedService.hasKey(keyIndex);
    }

    public boolean sendData(int signLen, int payloadLen, byte[] data) throws RemoteException {
        if (isNewServiceVersion())
            return service.loadKey(signLen, payloadLen, data);

        return limitedService.checkSignature(signLen, payloadLen, data);
    }

    public boolean loadKey(SessionRecord dataInfo) throws RemoteException {
        if (isNewServiceVersion())
            return service.setConfig(dataInfo);

        return limitedService.isKeyValid(dataInfo);
    }

    public boolean processPayload(SessionRecord extension, ExtendedRecord innerSeparator, byte[] data) throws RemoteException {
        if (isNewServiceVersion())
            return service.startPinEntry(extension, innerSeparator, data);

        // Below version 1000 there is no counterpart, so the call reports false without contacting
        // any service.
        return false;
    }

    public boolean verifyMac(byte[] macKey) throws RemoteException {
        if (isNewServiceVersion())
            return service.writeBlock(macKey);

        return limitedService.checkKey(macKey);
    }

    public boolean getStatus() throws RemoteException {
        if (isNewServiceVersion())
            return service.isReady();

        return limitedService.isWorking();
    }

    public boolean isOpen() throws RemoteException {
        if (isNewServiceVersion())
            return  service.hasPin();

        return limitedService.isOpen();
    }

    public PinpadWrapper(Context context, TrackData2 iTerminalService, int kacId, String orderDataOfT59Mode) throws RemoteException {
        // Set first, because the check below calls isNewServiceVersion, which depends on it.
        apiVersion = PackageVersion.getVersionCode(context);

        // Throws when there is no device service, or when the version is 1000 or higher and there
        // is no api. Below 1000 a missing api is accepted, and service stays null.
        if (ServiceBinder.getDeviceService() == null || (isNewServiceVersion() && ServiceBinder.getApi() == null)) {
            throw new NullPointerException("Please initialize first");
        }

        this.context = context;
        // limitedService is fetched for every version, even when calls will go to service.
        limitedService =  Pinpad.Stub.asInterface(ServiceBinder.getDeviceService().getPinpad(iTerminalService, kacId, orderDataOfT59Mode));

        if (ServiceBinder.getApi() != null) {
            service = PinpadService.PinpadStub.asInterface(ServiceBinder.getApi().getPinpad(iTerminalService, kacId, orderDataOfT59Mode));
        }
    }
}
