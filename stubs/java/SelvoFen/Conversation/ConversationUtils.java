// Stand-in for the vendor messaging SDK's internals: the conversation screen's view of the dialogs
// (ConversationManager.conversationUtils): the active dialog (the one chosen, else the brand's
// open one) and the survey dialogs of a closed dialog's conversation, from the dialog store.
package SelvoFen.Conversation;

import SelvoFen.Chat.DialogType;
import SelvoFen.Database.DatabaseCommand;
import SelvoFen.Messaging.ConversationManager;

import java.util.ArrayList;

public class ConversationUtils {

    public final ConversationManager session;
    public volatile String activeDialogId;

    public ConversationUtils(ConversationManager session) {
        this.session = session;
    }

    public String getActiveDialogId() {
        return activeDialogId;
    }

    public void setActiveDialogId(String dialogId) {
        activeDialogId = dialogId;
    }

    public Dialog getActiveDialog() {
        String dialogId = activeDialogId;
        if (dialogId != null) {
            return session.dialogStore.dialogs.get(dialogId);
        }
        return session.activeBrandId == null ? null : session.dialogStore.getOpenDialog(session.activeBrandId);
    }

    public void clearActiveState() {
        activeDialogId = null;
    }

    public DatabaseCommand<ArrayList<Dialog>> fetchSurveyDialogs(String dialogId) {
        return DatabaseCommand.create(() -> {
            ArrayList<Dialog> surveys = new ArrayList<>();
            Dialog closed = session.dialogStore.dialogs.get(dialogId);
            if (closed != null) {
                for (Dialog dialog : session.dialogStore.getDialogs(closed.getConversationId()).loadData()) {
                    if (dialog.getType() == DialogType.POST_SURVEY) {
                        surveys.add(dialog);
                    }
                }
            }
            return surveys;
        });
    }

    /** The dialogs of a conversation's change, built from its dialogs (a legacy conversation's one main dialog when it lists none). */
    public static ArrayList<Dialog> getDialogList(Conversation conversation) {
        ArrayList<Dialog> dialogs = new ArrayList<>();
        for (SelvoFen.Model.CobrowseEvent dialog : conversation.cobrowseEvents) {
            dialogs.add(new Dialog(dialog, conversation));
        }
        if (dialogs.isEmpty()) {
            dialogs.add(new Dialog(conversation));
        }
        return dialogs;
    }

    public static java.util.HashMap<String, Dialog> getDialogMap(Conversation conversation) {
        java.util.HashMap<String, Dialog> map = new java.util.HashMap<>();
        for (Dialog dialog : getDialogList(conversation)) {
            map.put(dialog.getDialogId(), dialog);
        }
        return map;
    }

    /** The dialog started last, or null for none. */
    public static Dialog getLatestDialog(java.util.List<Dialog> dialogs) {
        Dialog latest = null;
        for (Dialog dialog : dialogs) {
            if (latest == null || dialog.getStartTimestamp() >= latest.getStartTimestamp()) {
                latest = dialog;
            }
        }
        return latest;
    }
}
