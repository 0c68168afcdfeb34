/*
 * Drives multi-select of chat messages through a platform ActionMode. A long press on a bound row
 * starts selection, and later clicks toggle rows. Every change goes through updateSelection, which
 * keeps selectedItems and the shared selectedPositions list in step and then refreshes the action
 * bar. Entering selection mode starts the ActionMode, whose creation inflates the copy and
 * overflow items; ending it clears both collections and reports back through selectionCallbacks.
 * Copy, share and save requests go to actionListener. The activity provider, callbacks and
 * listener must be set before the first long press.
 */
package SelvoFen.selection2;

import SelvoFen.Conversation.MessageItem;
import SelvoFen.logging.Logger;
import SelvoFen.viewholders.BaseViewHolder;

import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public class ActionModeSelection extends SelvoFen.selection2.MessageSelectionBase implements ActionMode.Callback, MenuItem.OnMenuItemClickListener {
    public static final String LOG_TAG = "i";

    public ActionMode actionMode;
    public boolean selecting = false;
    /**
     * Maps an adapter position to what was selected there: a File for file messages, the holder's
     * text otherwise. SparseArray keeps its keys in ascending order.
     */
    public SparseArray<Object> selectedItems = new SparseArray<>();
    /**
     * The visibility of these two items is switched by updateActionMode; both stay null until
     * onCreateActionMode runs.
     */
    public MenuItem copyItem;
    public MenuItem overflowItem;

    public ActionModeSelection(ArrayList<Integer> selectedPositions,boolean selectable) {
        super(selectedPositions,selectable);
    }

    public final void bindLongClickListener(int position, final BaseViewHolder messageHolder, final MessageItem messageItem) {
        messageHolder.setItemLongClickListener(v -> this.onLongClickSelect(position, messageHolder, messageItem, v));
    }

    public final boolean onLongClickSelect(int position, BaseViewHolder messageHolder, MessageItem messageItem, View v){
        return startSelection(position,messageHolder,messageItem);
    }

    public void bindClickListener(int position, final BaseViewHolder messageHolder,
                                     final MessageItem messageItem) {
        messageHolder.setItemClickListener(v -> this.onItemClickSelect(position, messageHolder, messageItem, v));
    }

    public final void onItemClickSelect(int position, BaseViewHolder messageHolder, MessageItem messageItem, View v){
        toggleSelection(position,messageHolder,messageItem);
    }

    /**
     * Acts only while selection mode is on, so plain clicks outside it do nothing. A non-null item
     * that fails isSelectableMessage is left alone, while a null item (a text row) can be toggled.
     * The view's selected state is flipped first because updateSelection reads it back.
     */
    public final void toggleSelection(int position, BaseViewHolder messageHolder, MessageItem messageItem){

        if (isSelectionMode()) {
            if (messageItem != null &&  !isSelectableMessage(messageItem))
                return;
            View view = messageHolder.itemView;
            view.setSelected(!view.isSelected());
            updateSelection(position, messageHolder, messageItem);
        }
    }

    /**
     * Returns true only when this press opened selection mode. A press while already selecting, or
     * on a non-null non-file item, returns false so the long click is not consumed.
     */
    public final boolean startSelection(int position, BaseViewHolder messageHolder, MessageItem messageItem){
            if (!isSelectionMode()) {
                if(messageItem!=null&&!isSelectableMessage(messageItem))
                    return false;
                setSelectionMode(true);
                View view = messageHolder.itemView;
                view.setSelected(true);
                updateSelection(position, messageHolder, messageItem);
                return true;
            }
            return false;
    }

    /**
     * The early return on an unchanged value ends the loop in which finishing the ActionMode calls
     * onDestroyActionMode, then clearSelection, then this method again. selecting is set before
     * startActionMode because onCreateActionMode refuses to build the menu unless selection mode
     * is already on.
     */
    public final void setSelectionMode(boolean selecting) {
        if (this.selecting == selecting)
            return;
        this.selecting = selecting;
        if (selecting) {
            activityProvider.getActivity().startActionMode(ActionModeSelection.this);
        } else {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        Logger.INSTANCE.d(SelvoFen.selection2.ActionModeSelection.LOG_TAG, "set Selectable : " + selecting);
    }

    public final boolean isPositionSelected(int position) {
            return selectedItems.get(position) != null;
    }

    /**
     * Runs on every bind. With no saved positions the view just mirrors selectedItems. Otherwise a
     * saved position is marked and fed through updateSelection, which rebuilds its selectedItems
     * entry from the holder. For example, after a restore that supplied positions 2 and 5, those
     * entries reappear as those rows are bound. Other rows refresh the menu and mirror
     * selectedItems.
     */
    public final void restoreItemState(int position, BaseViewHolder messageHolder, MessageItem messageItem) {

        if(selectedPositions==null||selectedPositions.size()==0)
        {
            View view = messageHolder.itemView;
            view.setSelected(isPositionSelected(position));
        }
        else {

            if (selectedPositions.contains(position)) {

                View view = messageHolder.itemView;
                view.setSelected(true);
                updateSelection(position, messageHolder, messageItem);
            }
            else
            {
                updateActionMode();
                View view = messageHolder.itemView;
                view.setSelected(isPositionSelected(position));
            }
        }

    }

    /**
     * Each bind replaces the holder's click and long-click listeners, so they capture the current
     * position and item.
     */
    @Override
    public void bindItem(int pos, BaseViewHolder messageHolder, MessageItem messageItem) {
        bindLongClickListener(pos, messageHolder, messageItem);
        bindClickListener(pos, messageHolder, messageItem);
        restoreItemState(pos,messageHolder,messageItem);
    }

    @Override
    public boolean hasFileSelection() {
        return containsFile();
    }

    @Override
    public ArrayList<Integer> getSelectedPositions() {

        return selectedPositions;
    }

    @Override
    public View.OnClickListener createClickListener(int pos, BaseViewHolder messageHolder, MessageItem messageItem) {
        return v -> this.onItemClick(pos, messageHolder, messageItem, v);
    }

    @Override
    public View.OnLongClickListener createLongClickListener(int pos, BaseViewHolder messageHolder, MessageItem messageItem) {
        return v -> this.onLongClickItem(pos, messageHolder, messageItem, v);
    }

    public final void onItemClick(int position, BaseViewHolder messageHolder, MessageItem messageItem, View v) {
        toggleSelection(position, messageHolder, messageItem);
    }

    public final boolean onLongClickItem(int position, BaseViewHolder messageHolder, MessageItem messageItem, View v) {
        return startSelection(position, messageHolder, messageItem);
    }

    @Override
    public boolean isSelectionMode() {
        return selecting;
    }

    @Override
    public void resetViewHolder(RecyclerView.ViewHolder holder) {
        holder.itemView.setLongClickable(false);
    }

    /**
     * Re-enters selection mode when saved positions exist; the rows themselves are marked later,
     * as restoreItemState binds them.
     */
    @Override
    public void restoreSelection() {
        if (selectedPositions.size() > 0) {
            setSelectionMode(true);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Copy joins the text of every selected entry and hands it to actionListener. It then
        // closes the mode, which also clears the selection through onDestroyActionMode.
        if (item.getItemId() == com.evdedex.infra.messaging_ui.R.id.f0) {
            String copyText = getSelectedText();
            actionListener.onCopy(copyText);
            mode.finish();
            return true;
        }
        // The overflow item is reported as handled, and its submenu entries are answered in
        // onMenuItemClick. Any other item returns false.
        return item.getItemId() == com.evdedex.infra.messaging_ui.R.id.g0;

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Builds the menu only when selecting is already true; returning false makes the platform
        // abandon starting the mode. This instance is registered as the click listener for the
        // share and download submenu entries.
        if (isSelectionMode()) {
            actionMode = mode;
            selectionCallbacks.onSelectionStarted();
            MenuInflater inflater = activityProvider.getActivity().getMenuInflater();
            inflater.inflate(com.evdedex.infra.messaging_ui.R.menu.a, menu);
            copyItem = menu.findItem(com.evdedex.infra.messaging_ui.R.id.f0);
            overflowItem = menu.findItem(com.evdedex.infra.messaging_ui.R.id.g0);
            MenuItem shareMenuItem = overflowItem.getSubMenu().findItem(com.evdedex.infra.messaging_ui.R.id.i0);
            shareMenuItem.setOnMenuItemClickListener(this);
            MenuItem downloadMenuItem = overflowItem.getSubMenu().findItem(com.evdedex.infra.messaging_ui.R.id.h0);
            downloadMenuItem.setOnMenuItemClickListener(this);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // clearSelection runs while actionMode is still set; it is nulled only afterwards.
        clearSelection();
        selectionCallbacks.onSelectionEnded();
        actionMode = null;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returns false because menu changes are made directly by updateActionMode instead.
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Takes the entry with the smallest position as a File. The overflow holding share and
        // save is shown only when exactly one item is selected and it is a file.
        File file = (File) selectedItems.get(selectedItems.keyAt(0));
        if (file != null) {
            if (item.getItemId() == com.evdedex.infra.messaging_ui.R.id.i0) {
                actionListener.onFileAction(file.getPath(), ActionListener.FileAction.SHARE);
                return true;
            }else if (item.getItemId() == com.evdedex.infra.messaging_ui.R.id.h0) {
                actionListener.onFileSave(file.getPath());
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the state already set on the view, so callers flip itemView.setSelected first. For
     * example, selecting a file row at position 4 puts a File for its path under key 4 and appends
     * 4 to selectedPositions once; deselecting it removes both.
     */
    public final void updateSelection(int messagePos, BaseViewHolder messageHolder, MessageItem messageItem) {
        boolean selected = messageHolder.itemView.isSelected();
        Object data = null;
        if(isSelectableMessage(messageItem)){
            data = new File(messageItem.getFilePath());
        }else{
            data = messageHolder.getText2();
        }
        if (selected) {
            selectedItems.put(messagePos, data);
            if (!selectedPositions.contains(messagePos))
            {
                selectedPositions.add(messagePos);
            }
        } else {
            selectedItems.delete(messagePos);
            // The cast to Integer picks remove(Object) rather than remove(int), so the value is
            // removed, not the element at that index.
            selectedPositions.remove((Integer)messagePos);
        }
        updateActionMode();
    }

    /**
     * Clearing before leaving selection mode means updateActionMode and onDestroyActionMode see an
     * empty selection.
     */
    public final void clearSelection() {
        selectedItems.clear();
        selectedPositions.clear();
        setSelectionMode(false);
    }

    /**
     * Does nothing before the ActionMode exists. A count of 0 ends selection mode. One file alone
     * hides copy and shows the overflow with share and save. Several items including a file hide
     * both. Text only shows copy and hides the overflow.
     */
    public final void updateActionMode() {
        if (actionMode != null) {
            int selectedCount = selectedPositions.size();
            if (selectedCount == 0) {
                setSelectionMode(false);
            } else {
                if (selectedCount == 1 && containsFile()) {
                    copyItem.setVisible(false);
                    overflowItem.setVisible(true);
                } else {
                    if (selectedCount > 1 && containsFile()) {
                        copyItem.setVisible(false);
                    } else {
                        copyItem.setVisible(true);
                    }
                    overflowItem.setVisible(false);
                }
            }
        }
    }

    /**
     * Joins entries in ascending position order with a newline between them and none at the end:
     * positions 3 → "b" and 1 → "a" give "a\nb".
     */
    public final String getSelectedText(){
        StringBuilder selection = new StringBuilder();
        int size = selectedItems.size();
        for (int i = 0; i < size; i++) {
            Logger.INSTANCE.d(LOG_TAG, "mSelectedPositions.keyAt(i) = " + selectedItems.keyAt(i));
            selection.append(selectedItems.get(selectedItems.keyAt(i)));
            if (i < (selectedItems.size() - 1)) {
                selection.append('\n');
            }
        }
        return selection.toString();
    }


    /**
     * True when any selected entry is a File.
     */
    public final boolean containsFile() {
        // Items and positions out of step: fall back to the flag given at construction
        if(selectedItems.size()!=selectedPositions.size())
            return selectable;
        if (selectedItems != null) {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(selectedItems.keyAt(i)) instanceof File) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
