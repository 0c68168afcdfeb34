// Stand-in for the vendor messaging SDK's internals: the socket layer, which holds each provider's
// (brand's) socket listeners. The messaging service's socket server stands nowhere (the bank's
// stand-in answers only the chat service's token), so opening a socket tells its listeners ERROR.
package SelvoFen.socket;

import SelvoFen.callbacks3.Callback2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dispatcher {

    public static Dispatcher instance;

    public final Map<String, List<Callback2<SocketState>>> listeners = new HashMap<>();

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public synchronized void register(String providerId, Callback2<SocketState> listener) {
        List<Callback2<SocketState>> list = listeners.get(providerId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(providerId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void unregister(String providerId, Callback2<SocketState> listener) {
        List<Callback2<SocketState>> list = listeners.get(providerId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Opens the provider's socket; false when no listener heard of it. */
    public boolean open(String providerId) {
        List<Callback2<SocketState>> list;
        synchronized (this) {
            List<Callback2<SocketState>> registered = listeners.get(providerId);
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (Callback2<SocketState> listener : list) {
            listener.onResult(SocketState.ERROR);
        }
        return !list.isEmpty();
    }
}
