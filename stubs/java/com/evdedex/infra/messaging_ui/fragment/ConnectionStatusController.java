// Stand-in for the vendor messaging SDK's chat view: the banner over the conversation that tells its
// connection: none while the device is offline, "connecting" until the chat's socket is ready,
// "waiting for an agent" while no agent has joined, hidden otherwise. v() starts following the
// device's network (the SDK's connectivity broadcast) and the chat's socket (its ready broadcast), B()
// stops; each change is announced.
package com.evdedex.infra.messaging_ui.fragment;

import SelvoFen.Conversation.AmsConnection;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.accessibility.Announcer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.sytarix.ecommerce.mobile.R;

public class ConnectionStatusController extends AppCompatTextView {
    public Announcer announcer;
    public LocalBroadcastReceiver networkReceiver;
    public boolean socketReady;
    public boolean waitingForAgent;

    public ConnectionStatusController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    public void n(boolean socketReady, boolean waitingForAgent) {
        this.socketReady = socketReady;
        this.waitingForAgent = waitingForAgent;
        show(ConnectivityMonitor.isNetworkAvailable());
    }

    public void v(Announcer announcer) {
        this.announcer = announcer;
        if (networkReceiver == null) {
            networkReceiver = new LocalBroadcastReceiver.Builder()
                    .addAction(ConnectivityMonitor.ACTION_CONNECTIVITY_CHANGED)
                    .addAction(AmsConnection.SOCKET_READY_ACTION)
                    .build((context, intent) -> {
                        if (AmsConnection.SOCKET_READY_ACTION.equals(intent.getAction())) {
                            n(intent.getBooleanExtra(AmsConnection.SOCKET_READY_EXTRA, false), waitingForAgent);
                        } else {
                            show(intent.getBooleanExtra(ConnectivityMonitor.KEY_IS_CONNECTED, false));
                        }
                    });
        } else {
            networkReceiver.register();
        }
    }

    public void B() {
        if (networkReceiver != null && networkReceiver.isRegistered()) {
            networkReceiver.unregister();
        }
    }

    public void show(boolean networkAvailable) {
        int text = !networkAvailable ? R.string.lp_connection_offline
                : !socketReady ? R.string.lp_connection_connecting
                : waitingForAgent ? R.string.lp_connection_waiting_for_agent : 0;
        if (text == 0) {
            setVisibility(GONE);
            return;
        }
        setText(text);
        setVisibility(VISIBLE);
        if (announcer != null) {
            announcer.announce(getText());
        }
    }
}
