/*
 * Offers per-message actions through a long-press context menu instead of multi-select. Binding a
 * row registers a context-menu listener, and the menu is filled each time it opens: share and save
 * for file messages, or copy for text rows. The selection-state methods report no selection mode,
 * no file selection and null positions. Chosen actions go to actionListener.
 */
package SelvoFen.selection2;

import SelvoFen.Conversation.MessageItem;
import SelvoFen.viewholders.BaseViewHolder;

import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ContextMenuSelection extends SelvoFen.selection2.MessageSelectionBase {


    public ContextMenuSelection(ArrayList<Integer> selectedPositions,boolean selectable) {
        super(selectedPositions,selectable);
    }

    @Override
    public View.OnClickListener createClickListener(int post, BaseViewHolder messageHolder, MessageItem messageItem) {
        return null;
    }

    /**
     * Registers the context menu as a side effect and returns a listener that answers false. The
     * long press is then not consumed, so the platform goes on to open the context menu.
     */
    @Override
    public View.OnLongClickListener createLongClickListener(int post, BaseViewHolder messageHolder, MessageItem messageItem) {
        setContextMenu(messageHolder,messageItem);
        return v -> denyLongClick(v);
    }

    public static boolean denyLongClick(View view) {
        return false;
    }

    @Override
    public void bindItem(int pos, BaseViewHolder messageHolder, MessageItem messageItem) {
        setContextMenu(messageHolder, messageItem);
    }

    @Override
    public boolean hasFileSelection() {
        return false;
    }

    /**
     * Callers get null, not an empty list, since this class tracks no selection.
     */
    @Override
    public ArrayList<Integer> getSelectedPositions() {
        return null;
    }

    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void resetViewHolder(RecyclerView.ViewHolder holder) {}

    @Override
    public void restoreSelection() {}

    public final void setContextMenu(BaseViewHolder messageHolder, MessageItem messageItem){
        messageHolder.itemView.setOnCreateContextMenuListener((menu, v, menuInfo)
                -> ContextMenuSelection.this.populateContextMenu(messageHolder ,messageItem,menu, v, menuInfo));
    }

    /**
     * Runs each time the menu opens; without an activityProvider nothing is inflated. The holder's
     * text is read up front for the copy action.
     */
    public final void populateContextMenu(BaseViewHolder messageHolder, MessageItem messageItem, ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (activityProvider != null) {
            String messageText = messageHolder.getText2();
            MenuInflater inflater = activityProvider.getActivity().getMenuInflater();
            inflater.inflate(com.evdedex.infra.messaging_ui.R.menu.c, menu);

            if (messageItem != null) {
                // A non-null item that is not a file message, such as a voice message, returns
                // with the menu as inflated and its items untouched.
                if(!isSelectableMessage(messageItem)){
                    return;
                }
                // File rows get share and save, and copy is hidden.
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.H1).setVisible(true);
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.H1).setOnMenuItemClickListener(item -> onShareClick(messageItem,item));

                menu.findItem(com.evdedex.infra.messaging_ui.R.id.G1).setVisible(true);
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.G1).setOnMenuItemClickListener(item -> onSaveClick(messageItem,item));

                menu.findItem(com.evdedex.infra.messaging_ui.R.id.F1).setVisible(false);
            } else {
                // Text message: only copy is offered
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.F1).setOnMenuItemClickListener(item -> onCopyClick(messageText,item));
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.F1).setVisible(true);
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.H1).setVisible(false);
                menu.findItem(com.evdedex.infra.messaging_ui.R.id.G1).setVisible(false);
            }
        }
    }

    /**
     * These handlers return true so the menu treats the click as handled.
     */
    public final boolean onShareClick(MessageItem messageItem, MenuItem e) {
        actionListener.onFileAction(messageItem.getFilePath(), ActionListener.FileAction.SHARE);
        return true;
    }

    public final boolean onSaveClick(MessageItem messageItem, MenuItem e) {
        actionListener.onFileSave(messageItem.getFilePath());
        return true;
    }

    public final boolean onCopyClick(String messageText, MenuItem e) {
        actionListener.onCopy(messageText);
        return true;
    }
}
