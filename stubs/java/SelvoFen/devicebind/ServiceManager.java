/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. Binds the device
 * service's extension (the newer PIN pad interfaces) beside the device service, as service2.ServiceBinder
 * binds its limited one; where the terminal's service app is absent, as here, the bind fails.
 */
package SelvoFen.devicebind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import SelvoFen.base.IUDeviceService;
import SelvoFen.vdevice.IVDeviceService;

public class ServiceManager {

    public interface BindListener {
        void onBound();
        void onBindFailed();
    }

    private static volatile IUDeviceService deviceService;
    private static volatile IVDeviceService extendService;
    private static BindListener bindListener;

    private static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            extendService = IVDeviceService.VDeviceStub.asInterface(service);
            if (bindListener != null) bindListener.onBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            extendService = null;
            if (bindListener != null) bindListener.onBindFailed();
        }
    };

    public static void bind(Context context, IUDeviceService service, BindListener listener) {
        deviceService = service;
        bindListener = listener;
        Intent intent = new Intent("com.usdk.apiservice.extension").setPackage("com.usdk.apiservice");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onBindFailed();
        }
    }

    public static void unbind(Context context) {
        if (extendService != null) {
            context.unbindService(connection);
            extendService = null;
        }
    }

    /** The device service whose PIN pads the helpers open. */
    public static IUDeviceService getPinpadConnection() {
        return deviceService;
    }

    public static IVDeviceService getExtendConnection() {
        return extendService;
    }
}
