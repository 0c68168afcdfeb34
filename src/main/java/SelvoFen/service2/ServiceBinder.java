/*
 * Binds to a remote device service and tells a BindListener whether it is available. bind stores
 * the caller's IUDeviceService and listener, then either reports bound at once when the version
 * code read through PackageVersion is below MIN_SERVICE_VERSION, or binds by action and package.
 * The shared ServiceConnection turns the connected binder into a VDeviceService kept in the static
 * api field, and clears it on disconnect. All state is static, so each bind call replaces the
 * stored listener and service for the whole process.
 */
package SelvoFen.service2;

import SelvoFen.appversion2.PackageVersion;
import SelvoFen.base.IUDeviceService;
import SelvoFen.vdevice2.VDeviceService;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceBinder {
    public static final String SERVICE_NAME = "DeviceServiceLimited";
    public static final int MIN_SERVICE_VERSION = 1000;
    public static final String SERVICE_PACKAGE = "com.usdk.apiservice";
    public static final String SERVICE_ACTION = SERVICE_PACKAGE + '.' + "limited";

    public interface BindListener {
        public void onBound();
        public void onBindFailed();
    }

    /**
     * volatile so a value set from the connection callback is seen by other threads that call
     * getApi.
     */
    public static volatile VDeviceService api;
    public static volatile IUDeviceService deviceService;
    public static ServiceBinder.BindListener bindListener;
    public static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            setApi(VDeviceService.Stub.asInterface(service));
            ServiceBinder.notifyConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setApi(null);
            // A lost connection is reported to the listener as a bind failure, after api has been
            // cleared.
            ServiceBinder.notifyDisconnected();
        }
    };

    public static VDeviceService getApi() {
        return api;
    }

    public static VDeviceService setApi(VDeviceService instance) {
        api = instance;
        return instance;
    }

    public static void notifyConnected() {
        notifyBound();
    }

    public static void unbind(Context context){
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // The connection was never registered, for example when bind skipped binding.
        }
    }
    public static void bind(Context context, IUDeviceService createEmvApi, ServiceBinder.BindListener listener) {
        if (createEmvApi == null) {
            throw new NullPointerException("UDeviceService is null");
        } else if (listener == null) {
            throw new NullPointerException("ServiceBindListener is null");
        } else {
            deviceService = createEmvApi;
            bindListener = listener;
            // Below the minimum version no binding happens, so api keeps whatever value it had and
            // the listener is told bound right away.
            if (PackageVersion.getVersionCode(context) < MIN_SERVICE_VERSION) {
                notifyBound();
            } else {
                Intent intent = new Intent();
                intent.setAction(SERVICE_ACTION);
                intent.setPackage(SERVICE_PACKAGE);
                // A false return means the bind was not started, so no connection callback will
                // follow and failure is reported here instead.
                if (!context.bindService(intent, connection, 1)) {
                    notifyBindFailed();
                }
            }
        }
    }

    public static void notifyDisconnected() {
        notifyBindFailed();
    }

    public static void notifyBindFailed() {
        if (bindListener != null) {
            // Locks on the listener object itself and rechecks it inside the lock; the outer check
            // avoids synchronizing on null, which would throw a NullPointerException.
            synchronized(bindListener) {
                if (bindListener != null) {
                    bindListener.onBindFailed();
                }

            }
        }
    }

    public static void notifyBound() {
        if (bindListener != null) {
            synchronized(bindListener) {
                if (bindListener != null) {
                    bindListener.onBound();
                }

            }
        }
    }

    public static IUDeviceService getDeviceService() {
        return deviceService;
    }


}
