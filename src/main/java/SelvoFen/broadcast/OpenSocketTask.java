/*
 * Opens the brand's socket by sending a connection Section that carries the JWT and the encoded
 * client properties as attributes. execute looks up the URL, linked account ids, token and device
 * info from the registry. It hands the task callback to the brand's clock in connectionManager and
 * sends the Section through the Dispatcher. The callback is not completed inside execute.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.ConversationTrace;
import SelvoFen.chat.Section;
import SelvoFen.logging.Logger;
import SelvoFen.registry.ClockSyncStore;
import SelvoFen.registry.DeviceInfo;
import SelvoFen.registry.ServiceRegistry;
import SelvoFen.socket.Dispatcher;

import java.util.List;

/**
 *  This class asks the underlying layer to open the socket for the brand,
 *  sending the JWT and the client properties as headers.
 */
public class OpenSocketTask extends NamedTask {

    /**
     * Timeout given to the Section, in milliseconds.
     */
    public static final int TIMEOUT_MS = 30000; // 30 sec
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String CLIENT_PROPERTIES_HEADER = "Client-Properties";
    public static final String TAG = "OpenSocketTask";
    /**
     * Example: a token abc gives the Authorization value "jwt abc".
     */
    public static final String JWT_FORMAT = "jwt %1$s";
    public final ClockSyncStore connectionManager;
    public final ServiceRegistry repository;

    public OpenSocketTask(ServiceRegistry repository, ClockSyncStore connectionManager) {
        this.repository = repository;
        this.connectionManager = connectionManager;
    }

    @Override
    public boolean requiresConnection() {
        return true;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void execute() {
        // TRACE START - OPENSOCKET
        ConversationTrace.traceOpenSocket();

        String url = repository.getUrl(brandId);
        List<String> sdeId = repository.getLinkedAccountIds(brandId);
        String token = repository.getJwt(brandId);
        DeviceInfo deviceInfo = repository.getDeviceInfo();
        Logger.INSTANCE.debug(TAG, "Running open socket task. url = " + url);

        // Set before the Section is sent, so the callback is already in place for this brand when
        // the send happens.
        connectionManager.getClock(brandId).setCallback(callback);

        Section section = new Section(url, TIMEOUT_MS, sdeId);
        section.putAttribute(AUTHORIZATION_HEADER, String.format(JWT_FORMAT, token));
        section.putAttribute(CLIENT_PROPERTIES_HEADER, deviceInfo.encode(repository.getClientProperties(brandId)));
        Logger.INSTANCE.debug(TAG, "execute: connectionParams headers: " + AUTHORIZATION_HEADER + ", " + CLIENT_PROPERTIES_HEADER);

        Dispatcher.getInstance().send(section);
    }
}
