package SelvoFen.Conversation;

import SelvoFen.Database.DatabaseCommand;

import java.util.ArrayList;

/**
 * provides access to information that AMS stores
 */
public interface AmsStore {

    /**
     * retrieve ams data by key.
     */
    String getValue(String key);

    /**
     * Retrieves the ams session data.
     * @param type Item identifier.
     */
    SessionData getSession(String type);

    /**
     * Retrieves a participant by id.
     */
    Participant getItem(String participantId);

    /**
     * removes data from the store
     */
    void remove(String key);

    /**
     * Retrieves the items from ams.
     *
     * @param channelId - channel id of the conversation
     * @param count - The number of items
     * @param beforeId - id
     * @param afterId - id
     */
    DatabaseCommand<ArrayList<FileMessageInfo>> fetchItems(MessageStore.Callback callback,
                                                             String channelId,
                                                             int count,
                                                             long beforeId,
                                                             long afterId);

    /**
     * makes a call to ams to request data.
     */
    void requestData(MessageStore.Request request, MessageStore.Callback callback, String type);

    // clears the store
    void clear();

    // checks if the ams store is ready to process calls
    boolean isReady();

    // starts the ams store
    void start();

    // stops the ams store
    void stop();

}
