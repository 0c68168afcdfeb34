/*
 * Finds the brand's conversations that are not up to date and starts a fetch for each one not
 * already refreshed. execute runs loadStaleConversations inside a SyncTask and then completes the
 * callback. loadStaleConversations loads the list, passes it to refreshConversationList and then
 * calls finishRefresh for the brand.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.ConversationDialog;
import SelvoFen.Conversation.SyncTask;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.logging.Logger;

import java.util.List;

/**
 *  Reload any conversations that are not "Up-to-Date".
 */
public class RefreshNotUpdatedConversationsTask extends BaseTask {
    public final ConversationManager controller;
    public static final String TAG = "RefreshNotUpdatedConversationsTask";

    public RefreshNotUpdatedConversationsTask(ConversationManager controller) {
        this.controller = controller;
    }

    private void refreshConversationList(List<ConversationDialog> list) {
        // One fetch manager serves every dialog in the list, and it is created even when the list
        // turns out to be empty.
        ConversationFetchManager refreshManager = new ConversationFetchManager(controller);

        if (list == null || list.size() == 0) {
            Logger.INSTANCE.debug(TAG, "All conversation are up to date.");
            return;
        }

        for (ConversationDialog dialog : list) {
            // Dialogs already refreshed are skipped, and the rest are marked refreshing with 0
            // before their fetch starts.
            if (controller.conversationStore.isRefreshed(dialog.getConversationId())) {
                Logger.INSTANCE.debug(TAG, "Conversation is already been refreshed: " + dialog.getConversationId());
                continue;
            }

            Logger.INSTANCE.debug(TAG, "refreshing conversation : " + dialog.getConversationId());
            controller.conversationStore.markRefreshing(dialog.getConversationId(), 0);
            refreshManager.fetch(dialog);
        }

        // The logged count is the full list size, skipped dialogs included.
        Logger.INSTANCE.debug(TAG, "finished refreshing " + list.size() + " conversations");
    }

    private void loadStaleConversations() {
        Logger.INSTANCE.debug(TAG, "run " + TAG);
        controller.conversationStore
                .loadConversations(brandId).onResult(this::refreshConversationList).run();

        controller.conversationStore.finishRefresh(brandId);
    }

    @Override
    public void execute() {
        new SyncTask(
                controller.connectionManager,
                brandId,
                this::loadStaleConversations)
                .execute();

        // Completion is signalled once SyncTask.execute returns, and nothing here waits for the
        // fetches started by refreshConversationList.
        callback.complete();
    }
}
