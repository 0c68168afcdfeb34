package com.talratia.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.talratia.taz.strings.StringTable;

import java.util.EnumSet;

/**
 * Registers one broadcast receiver per NetworkEvent bit and forwards accepted intents to the
 * native f(int, Intent).
 */
public class ConnectivityMonitor {

    /**
     * Each event's bit is 1 << ordinal, so reordering or inserting constants changes the meaning
     * of masks callers pass. Example: ApkInstall=1, ApkUninstall=2, ApkUpdate=4,
     * WifiConnEstablished=8, CellularConnEstablished=16.
     */
    public enum NetworkEvent {
        ApkInstall,
        ApkUninstall,
        ApkUpdate,
        WifiConnEstablished,
        CellularConnEstablished;

        private static final NetworkEvent[] VALUES = NetworkEvent.values();
        private static final int COUNT = VALUES.length;

        /**
         * Returns null for indexes outside 0..COUNT-1 instead of throwing.
         */
        public static NetworkEvent ofIndex(int idx) {
            return (idx < 0 || idx >= COUNT ? null : VALUES[idx]);
        }

        public static int getCount() {
            return COUNT;
        }

        public int getOrdinalValue() {
            return ordinal();
        }

        public int getBitmask() {
            return 1 << ordinal();
        }

    }

    private Context context;
    private EventReceiver2[] receivers;
    private EnumSet<NetworkEvent> registeredEvents;
    private Handler handler;

    public ConnectivityMonitor(Context context) {
        Log2.debug(StringTable.MONITOR_TRACE.get());

        // Keeps the application context, so registrations are not tied to whichever context was
        // passed in.
        this.context = context.getApplicationContext();
        registeredEvents = EnumSet.noneOf(NetworkEvent.class);

        // Create a separate thread to receive events.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Looper.prepare();
                    handler = new Handler();
                    Looper.loop();
                } catch (Throwable t) {
                    Log2.error(StringTable.HANDLER_THREAD_FAILED.get());
                    Log2.debug(StringTable.HANDLER_THREAD_ERROR_PREFIX.get() + t.getMessage());
                }
            }
        }).start();

        // create receivers
        receivers = new EventReceiver2[NetworkEvent.getCount()];
        for (int i = 0; i < receivers.length; i++) {
            if (NetworkEvent.WifiConnEstablished.getOrdinalValue() == i ||
                    NetworkEvent.CellularConnEstablished.getOrdinalValue() == i)
                receivers[i] = new ConnectivityReceiver(NetworkEvent.ofIndex(i));
            else
                receivers[i] = new EventReceiver2(NetworkEvent.ofIndex(i));
        }
    }

    /**
     * Registers only the events in mask that are not already registered, so repeated calls with
     * the same bits are no-ops. A mask with no known bits returns early.
     */
    public void registerReceivers(int mask) {
        Log2.debug(StringTable.REGISTER_EVENTS.get() + mask);
        try {
            EnumSet<NetworkEvent> events = decodeEvents(mask);
            if (events.isEmpty()) {
                return;
            }

            EnumSet<NetworkEvent> filteredEvents = EnumSet.noneOf(NetworkEvent.class);
            for (NetworkEvent event : EnumSet.complementOf(registeredEvents)) {
                if (events.contains(event)) {
                    filteredEvents.add(event);
                    registeredEvents.add(event);
                }
            }
            if (filteredEvents.isEmpty()) {
                return;
            }
            Log2.debug(StringTable.REGISTERING_RECEIVERS.get() + filteredEvents);

            for (NetworkEvent event : filteredEvents) {
                IntentFilter intentFilter;
                switch (event) {
                    case ApkInstall:
                        intentFilter = new IntentFilter();
                        intentFilter.addAction(StringTable.INSTALL_ACTION.get());
                        intentFilter.addDataScheme(StringTable.PACKAGE_SCHEME.get());

                        // reset runs before each registration, so ConnectivityReceiver skips its
                        // first broadcast again after every re-registration.
                        receivers[event.ordinal()].reset();
                        context.registerReceiver(receivers[event.ordinal()], intentFilter, null, handler);
                        break;

                    case ApkUninstall:
                        intentFilter = new IntentFilter();
                        intentFilter.addAction(StringTable.UNINSTALL_ACTION_PRIMARY.get());
                        intentFilter.addAction(StringTable.UNINSTALL_ACTION_SECONDARY.get());
                        intentFilter.addDataScheme(StringTable.PACKAGE_SCHEME.get());

                        receivers[event.ordinal()].reset();
                        context.registerReceiver(receivers[event.ordinal()], intentFilter, null, handler);
                        break;

                    case ApkUpdate:
                        intentFilter = new IntentFilter();
                        intentFilter.addAction(StringTable.UPDATE_ACTION.get());
                        intentFilter.addDataScheme(StringTable.PACKAGE_SCHEME.get());

                        receivers[event.ordinal()].reset();
                        context.registerReceiver(receivers[event.ordinal()], intentFilter, null, handler);
                        break;

                    // Both connection events listen for the same action. Each receiver then
                    // filters by network type in onReceive.
                    case WifiConnEstablished:
                    case CellularConnEstablished:
                        intentFilter = new IntentFilter();
                        intentFilter.addAction(StringTable.CONNECTIVITY_ACTION.get());
                        receivers[event.ordinal()].reset();
                        context.registerReceiver(receivers[event.ordinal()], intentFilter, null, handler);
                        break;
                }
            }
        } catch (Exception e) {
            // Failures are reported through the native f rather than thrown to the caller.
            f(StringTable.REGISTER_FAILED.get(), e.getMessage());
        }
    }

    private native void f(String errorMessage, String errorMessage1);

    /**
     * Bits above the last ordinal are ignored. Example: mask 5 (binary 101) gives ApkInstall and
     * ApkUpdate.
     */
    public EnumSet<NetworkEvent> decodeEvents(int mask) {
        EnumSet<NetworkEvent> events = EnumSet.noneOf(NetworkEvent.class);
        for (NetworkEvent event : NetworkEvent.values()) {
            if ((mask & event.getBitmask()) == event.getBitmask()) {
                events.add(event);
            }
        }
        return events;
    }

    public void unregisterReceivers() {
        Log2.debug(StringTable.MONITOR_TRACE.get());
        for (NetworkEvent event : registeredEvents) {
            context.unregisterReceiver(receivers[event.ordinal()]);
        }
    }

    public class EventReceiver2 extends BroadcastReceiver {
        protected final NetworkEvent event;

        public EventReceiver2(NetworkEvent event) {
            this.event = event;
        }

        public void reset() {
            /* Override if needed */
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The update action is always dispatched. Other actions are dropped when the
            // SKIP_FLAG_EXTRA boolean is true, which defaults to false.
            if (intent.getAction().equals(StringTable.UPDATE_ACTION.get())
                    || !intent.getBooleanExtra(StringTable.SKIP_FLAG_EXTRA.get(), false)) {
                Log2.debug(intent.getAction() + StringTable.DISPATCHING_EVENT.get());
                ConnectivityMonitor.this.f(event.getBitmask(), intent);
            }
        }
    }

    public class ConnectivityReceiver extends EventReceiver2 {

        /**
         * The first broadcast after each reset is skipped without dispatch.
         */
        private boolean firstEvent = true;

        public ConnectivityReceiver(NetworkEvent event) {
            super(event);
        }

        @Override
        public void reset() {
            firstEvent = true;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log2.debug(intent.getAction());

            String issue = null;
            if (firstEvent) {
                firstEvent = false;
                issue = StringTable.FIRST_EVENT_IGNORED.get();
            } else if (intent.hasExtra(StringTable.CONNECTIVITY_EXTRA.get())) {
                issue = StringTable.EXTRA_EVENT_IGNORED.get();
            } else {
                if (!DeviceChecks.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                    issue = "android.permission.ACCESS_NETWORK_STATE" + StringTable.PERMISSION_MISSING_SUFFIX.get();
                } else {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(StringTable.CONNECTIVITY_SERVICE.get());

                    if (connectivityManager == null) {
                        issue = StringTable.NO_CONNECTIVITY_MANAGER.get();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Network activeNetwork = connectivityManager.getActiveNetwork();
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities == null) {
                            issue = StringTable.NO_NETWORK_CAPABILITIES.get();
                        } else {
                            Log2.debug(networkCapabilities.toString());
                            // If the connection type is not the same as the one we are interested in
                            if (!((event == NetworkEvent.WifiConnEstablished && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                                    || (event != NetworkEvent.WifiConnEstablished && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))) {
                                return;
                            }

                        }
                    } else {
                        // Before Q, the same rule is applied through NetworkInfo's type. A
                        // disconnected network also returns silently.
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null) {
                            issue = StringTable.NO_ACTIVE_NETWORK.get();
                        } else if (!activeNetworkInfo.isConnected()) {
                            // If the network is not connected, bail
                            return;
                        } else {
                            // If the connection type is not the same as the one we are interested in
                            if (!((event == NetworkEvent.WifiConnEstablished && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                                    || (event != NetworkEvent.WifiConnEstablished && activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI))) {
                                return;
                            }
                        }
                    }
                }
            }
            // A non-null issue means the event is logged and not dispatched.
            if (issue != null) {
                Log2.debug(issue);
            } else {
                Log2.debug(StringTable.DISPATCHING_EVENT.get());
                ConnectivityMonitor.this.f(event.getBitmask(), intent);
            }
        }
    }

    /**
     * Only events that are currently registered are unregistered, so unregisterReceiver is never
     * called for a receiver this class did not register.
     */
    public void unregisterEvents(int mask) {
        Log2.debug(StringTable.UNREGISTER_EVENTS.get() + mask);
        EnumSet<NetworkEvent> events = decodeEvents(mask);
        if (events.isEmpty()) {
            return;
        }

        EnumSet<NetworkEvent> filteredEvents = EnumSet.noneOf(NetworkEvent.class);
        // Iterates over a copy because registeredEvents is modified inside the loop.
        for (NetworkEvent event : EnumSet.copyOf(registeredEvents)) {
            if (events.contains(event)) {
                filteredEvents.add(event);
                registeredEvents.remove(event);
            }
        }
        if (filteredEvents.isEmpty()) {
            return;
        }

        for (NetworkEvent event : filteredEvents) {
            context.unregisterReceiver(receivers[event.ordinal()]);
        }
    }

    public void stop() {
        Log2.debug(StringTable.MONITOR_TRACE.get());
        unregisterReceivers();
        // The looper thread is quit only after the receivers are unregistered.
        handler.getLooper().quit();
    }

    public native void f(int i, Intent actionDeviceNetworkChanged);
}
