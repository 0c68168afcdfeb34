// Stand-in for the vendor messaging SDK's internals: the queue that runs the SDK's requests and
// commands one after another on a thread of its own. The SDK's InfraController shuts it down
// with the infra; the next use starts a new one. A socket request is sent, in its turn, over its
// brand's socket (socket.Dispatcher).
package SelvoFen.dispatch;

import SelvoFen.protocol.Session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Dispatcher {

    public static Dispatcher instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public void send(Session<?, ?> request) {
        executor.execute(() -> SelvoFen.socket.Dispatcher.getInstance().send(request));
    }

    /** The commands' name for send. */
    public void submit(Session<?, ?> request) {
        send(request);
    }

    /** The subscription book's name for send. */
    public void enqueue(Session<?, ?> request) {
        send(request);
    }

    public void shutDown() {
        synchronized (Dispatcher.class) {
            if (instance == this) {
                instance = null;
            }
        }
        executor.shutdownNow();
    }
}
