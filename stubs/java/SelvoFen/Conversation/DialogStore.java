// Stand-in for the vendor messaging SDK's internals: the dialogs of the brands' conversations, kept
// in memory for the app's run, with the brands marked active and the dialog whose satisfaction
// survey (CSAT) is due. A query of a conversation's open dialog runs as a DatabaseCommand.
package SelvoFen.Conversation;

import SelvoFen.Database.DatabaseCommand;
import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.DialogType;
import SelvoFen.Infra.Executable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DialogStore {

    public final Map<String, Dialog> dialogs = new ConcurrentHashMap<>();
    public final Map<String, String> csatDialogs = new ConcurrentHashMap<>();
    public final Set<String> activeBrands = ConcurrentHashMap.newKeySet();

    /** Opens the main dialog of the conversation (no agent assigned yet). */
    public Dialog open(Conversation conversation) {
        Dialog dialog = new Dialog(conversation.targetId, conversation.brandId);
        dialog.setConversationId(conversation.conversationId);
        dialog.setDialogId(conversation.conversationId);
        dialog.setType(DialogType.MAIN);
        dialog.setState(ChatState.OPEN);
        dialog.setStartTimestamp(conversation.startTimestamp);
        dialogs.put(dialog.getDialogId(), dialog);
        return dialog;
    }

    public Dialog getOpenDialog(String brandId) {
        for (Dialog dialog : dialogs.values()) {
            if (brandId.equals(dialog.getBrandId()) && dialog.isOpen()) {
                return dialog;
            }
        }
        return null;
    }

    /** The conversation's open dialog, else its latest (its reader checks the state), or null when it has none. */
    public DatabaseCommand<Dialog> queryActiveDialog(String conversationId) {
        return DatabaseCommand.create(() -> {
            List<Dialog> list = getDialogs(conversationId).loadData();
            for (Dialog dialog : list) {
                if (dialog.isOpen()) {
                    return dialog;
                }
            }
            return ConversationUtils.getLatestDialog(list);
        });
    }

    public DatabaseCommand<ArrayList<Dialog>> getDialogs(String conversationId) {
        return DatabaseCommand.create(() -> {
            ArrayList<Dialog> list = new ArrayList<>();
            for (Dialog dialog : dialogs.values()) {
                if (conversationId != null && conversationId.equals(dialog.getConversationId())) {
                    list.add(dialog);
                }
            }
            return list;
        });
    }

    /** Closes the conversation's dialogs, when executed, unless the conversation is open. */
    public Executable updateDialogs(Conversation conversation, boolean notify) {
        return () -> {
            if (!"OPEN".equals(conversation.state)) {
                for (Dialog dialog : getDialogs(conversation.conversationId).loadData()) {
                    dialog.setState(ChatState.CLOSE);
                }
            }
        };
    }

    public boolean isDialogOpen(String brandId) {
        return getOpenDialog(brandId) != null;
    }

    public void markActive(String brandId) {
        activeBrands.add(brandId);
    }

    public void storeCsatDialog(String brandId, String dialogId) {
        csatDialogs.put(brandId, dialogId);
    }

    public void clearBrand(String brandId) {
        dialogs.values().removeIf(dialog -> brandId.equals(dialog.getBrandId()));
        csatDialogs.remove(brandId);
        activeBrands.remove(brandId);
    }

    public void clearAll() {
        dialogs.clear();
        csatDialogs.clear();
        activeBrands.clear();
    }

    /** The message commands' current dialog: the one made current, else the last one started, whatever its state, or null. */
    public Dialog getOpenDialog() {
        Dialog current = currentDialogId == null ? null : dialogs.get(currentDialogId);
        if (current != null) {
            return current;
        }
        Dialog last = null;
        for (Dialog dialog : dialogs.values()) {
            if (last == null || dialog.getStartTimestamp() >= last.getStartTimestamp()) {
                last = dialog;
            }
        }
        return last;
    }

    public void updateDialogState(String dialogId, ChatState state) {
        Dialog dialog = dialogId == null ? null : dialogs.get(dialogId);
        if (dialog != null) {
            dialog.setState(state);
        }
    }

    /** A dialog queued for the brand's pending conversation, until the service is asked for it. */
    public void createPendingDialog(String brandId, String targetId, long requestId) {
        Conversation conversation = SelvoFen.Messaging.SdkManager.getInstance().getDelegate().conversationStore.getOrStart(brandId, targetId);
        Dialog dialog = open(conversation);
        dialog.setState(ChatState.QUEUED);
        dialog.setRequestId(requestId);
    }

    /** Closes the dialog of a closed conversation (its reason and end) and gives it back. */
    public DatabaseCommand<Dialog> updateClosedDialog(Conversation conversation, Dialog dialog, boolean notify) {
        return DatabaseCommand.create(() -> {
            dialog.setState(ChatState.CLOSE);
            dialog.setCloseReason(conversation.closeReason);
            dialog.setEndTimestamp(conversation.endTimestamp);
            return dialog;
        });
    }

    public DatabaseCommand<List<Dialog>> getDialogsByConversationId(String conversationId) {
        return DatabaseCommand.create(() -> getDialogs(conversationId).loadData());
    }

    // the conversation-change handler's (conv-handler): the current dialog, a dialog by id, the
    // service's dialogs saved (into the stored ones, which keep their target) and closed
    public volatile String currentDialogId;

    public Dialog getDialogById(String dialogId) {
        return dialogId == null ? null : dialogs.get(dialogId);
    }

    public void setCurrentDialog(Dialog dialog) {
        currentDialogId = dialog.getDialogId();
    }

    public void clearCurrentDialog() {
        currentDialogId = null;
    }

    /** A dialog as the service reports it: a known one takes its state, agent, type, channel and times; a new one is kept. */
    public Dialog saveDialog(Dialog dialog) {
        Dialog stored = dialogs.putIfAbsent(dialog.getDialogId(), dialog);
        if (stored != null && stored != dialog) {
            stored.setConversationId(dialog.getConversationId());
            stored.setState(dialog.getState());
            stored.setAssignedAgentId(dialog.getAssignedAgentId());
            stored.setType(dialog.getType());
            stored.setChannelType(dialog.getChannelType());
            stored.setStartTimestamp(dialog.getStartTimestamp());
            stored.setEndTimestamp(dialog.getEndTimestamp());
            stored.setCloseReason(dialog.getCloseReason());
            return stored;
        }
        return dialog;
    }

    /** The conversation's dialogs closed unless it is open. */
    public void updateDialogs(Conversation conversation) {
        updateDialogs(conversation, true).execute();
    }

    /** The conversation's open dialog, else its latest one. */
    public DatabaseCommand<Dialog> getDialogForConversation(Conversation conversation) {
        return DatabaseCommand.create(() -> {
            ArrayList<Dialog> list = getDialogs(conversation.conversationId).loadData();
            for (Dialog dialog : list) {
                if (dialog.isOpen()) {
                    return dialog;
                }
            }
            return ConversationUtils.getLatestDialog(list);
        });
    }

    /** The brand's open dialog, whose unread messages are asked for after a change. */
    public DatabaseCommand<Dialog> getDialogsForBrand(String brandId) {
        return DatabaseCommand.create(() -> brandId == null ? null : getOpenDialog(brandId));
    }

    /** Kept in memory: nothing waits to be written. */
    public DatabaseCommand<Void> flushChanges() {
        return DatabaseCommand.create(() -> null);
    }

    /**
     * Saves the dialog closed (the stored one, else this one): its end (the service's, else the
     * conversation's, else now), its close reason and agent; its survey is not yet shown.
     */
    public DatabaseCommand<Dialog> saveClosedDialog(Conversation conversation, Dialog dialog, boolean fetchMessages) {
        return DatabaseCommand.create(() -> {
            Dialog stored = saveDialog(dialog);
            stored.setState(ChatState.CLOSE);
            long end = dialog.getEndTimestamp() > 0 ? dialog.getEndTimestamp() : conversation.endTimestamp;
            stored.setEndTimestamp(end > 0 ? end : System.currentTimeMillis());
            stored.setCloseReason(dialog.getCloseReason() != null ? dialog.getCloseReason() : conversation.closeReason);
            stored.setAssignedAgentId(dialog.getAssignedAgentId());
            return stored;
        });
    }

    // ConversationUtils2's members (conv-utils)
    /** The conversation's dialog under this id, closed (a welcome message's), unless it is kept already. */
    public void createDialog(String brandId, String conversationId, String dialogId, int sequence, long timestamp) {
        Dialog dialog = new Dialog(brandId, brandId);
        dialog.setConversationId(conversationId);
        dialog.setDialogId(dialogId);
        dialog.setState(ChatState.CLOSE);
        dialog.setStartTimestamp(timestamp);
        dialogs.putIfAbsent(dialogId, dialog);
    }
}
