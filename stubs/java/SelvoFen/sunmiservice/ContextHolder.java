/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. The holder of the
 * terminal's payment service and its modules. The service is the Sunmi terminal's own (a device): where
 * the device has none, as here, connect answers false and no module is handed out.
 */
package SelvoFen.sunmiservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import SelvoFen.aidl3.BasicOptV2;
import SelvoFen.emv6.EMVOptV2;
import SelvoFen.etc.EtcOpt;
import SelvoFen.pinpad6.PinPadOpt;
import SelvoFen.printer3.PrinterOptV2;
import SelvoFen.readcard2.IReadCardOpt;
import SelvoFen.security4.SecurityOpt;
import SelvoFen.taxopt.TaxOptInterface;

public class ContextHolder {

    public interface ConnectionCallback {
        void onConnected();
        void onDisconnected();
    }

    private static final String SERVICE_PACKAGE = "com.sunmi.pay.hardware_v3";
    private static final String SERVICE_ACTION = "sunmi.intent.action.PAY_HARDWARE";
    private static final ContextHolder instance = new ContextHolder();

    public EMVOptV2 emvOpt;
    public BasicOptV2 basicOpt;
    public PinPadOpt pinPadOpt;
    public IReadCardOpt readCardOpt;
    public SecurityOpt securityOpt;
    public TaxOptInterface taxOpt;
    public EtcOpt etcOpt;
    public PrinterOptV2 printerOpt;

    public static ContextHolder getInstance() {
        return instance;
    }

    /** Binds the terminal's payment service; false when the device has none. */
    public boolean connect(Context context, ConnectionCallback callback) {
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        return context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The modules are reached through the service's own binder, which only the terminal has.
                callback.onConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                callback.onDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
