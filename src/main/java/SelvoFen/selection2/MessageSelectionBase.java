/*
 * Shared base for the two selection strategies. It holds the listener, callbacks and activity
 * provider set through setters, the saved selected positions and a flag, and it decides which
 * messages count as file messages. Subclasses decide how rows are bound and how selection is
 * reported.
 */
package SelvoFen.selection2;

import SelvoFen.Conversation.MessageItem;
import SelvoFen.viewholders.BaseViewHolder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class MessageSelectionBase {
    /**
     * A null list becomes a fresh empty one, so subclasses never check it for null. A given list
     * is stored by reference, so changes made through it are seen by the caller holding it.
     */
    public MessageSelectionBase(ArrayList<Integer> selectedPositions,boolean selectable) {
        this.selectable = selectable;
        this.selectedPositions = selectedPositions == null?new ArrayList<>():selectedPositions;
    }

    public abstract View.OnClickListener createClickListener(int pos, BaseViewHolder messageHolder, MessageItem messageItem);

    public abstract View.OnLongClickListener createLongClickListener(int pos, BaseViewHolder messageHolder, MessageItem messageItem);

    public abstract void bindItem(int pos, BaseViewHolder messageHolder, MessageItem messageItem);

    public abstract ArrayList<Integer> getSelectedPositions();

    public boolean isSelectionMode() {
        return false;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setSelectionCallbacks(SelectionCallbacks selectionCallbacks) {
        this.selectionCallbacks = selectionCallbacks;
    }

    public void setActivityProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public abstract void restoreSelection();

    public abstract void resetViewHolder(RecyclerView.ViewHolder holder);

    /**
     * True only for file messages: the item needs a non-empty file name and path, and a path
     * containing "VOICE" is excluded, so null (text) items and voice rows fail.
     */
    public boolean isSelectableMessage(MessageItem messageItem) {
        return messageItem != null
                && !TextUtils.isEmpty(messageItem.getFileName())
                && !TextUtils.isEmpty(messageItem.getFilePath())
                && !messageItem.getFilePath().contains("VOICE");
    }

    /**
     * Returned by ActionModeSelection.containsFile when selectedItems and selectedPositions differ
     * in size.
     */
    public boolean selectable;
    public ArrayList<Integer> selectedPositions;
    public SelectionCallbacks selectionCallbacks;
    public ActivityProvider activityProvider;
    public ActionListener actionListener;

    public abstract boolean hasFileSelection();
}
