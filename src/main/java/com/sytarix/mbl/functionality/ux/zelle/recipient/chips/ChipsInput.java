/*
 * Shows chosen recipients as removable chips in a wrapping list next to a search EditText, inside
 * a height-capped scroll view. initViews inflates the layout, binds the child views and attaches a
 * ChipsAdapter with a chips layout manager. The adapter's chip list drives what is shown, and
 * chipsByText maps each chip's identifier value to its ListItem so that a removal can hand the
 * item back. A tap on a chip's remove icon reports the removal to the listener, while removeChip
 * and clear change both collections without notifying it.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.chips;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import SelvoFen.spendingbudget2.ListItem;
import com.sytarix.mbl.functionality.model.zelle.ChipModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;

public class ChipsInput extends LinearLayout {

    /**
     * Must be set before the user can tap a chip's remove icon, because removeChipAt calls it
     * without checking.
     */
    private ChipActivityListener chipActivityListener;

    @BindView(R.id.search_contacts_input)
    EditText editText;
    @BindView(R.id.input_view)
    RecyclerView inputView;
    @BindView(R.id.search_chip_scroll_view)
    MaxHeightScrollView scrollView;
    @BindView(R.id.search_user_icon)
    ImageView searchIconView;

    @BindDimen(R.dimen.material_margin_small)
    int spacing;

    /**
     * Display names longer than maxChipLength are cut to that many characters and followed by this
     * single ellipsis character.
     */
    private final String ellipsis = "\u2026";
    private final int maxChipLength = 17;

    private ChipsAdapter adapter;

    /**
     * Keyed by the exact identifier value; adding a second chip with the same identifier replaces
     * the stored item but still appends another chip.
     */
    private HashMap<String, ListItem> chipsByText;

    public interface ChipActivityListener {
        void chipRemoved(ListItem recipient, String search);
    }

    public ChipsInput(Context context) {
        super(context);
        initViews();
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChipsInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ChipsInput(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    class ChipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<ChipModel> chips = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.chips.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.chip_view, parent, false);
            return new ChipViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ChipViewHolder ch = (ChipViewHolder) viewHolder;
            // The click reads the holder's adapter position only when the tap happens, so it still
            // points at the right chip after earlier chips are removed.
            ch.removeIcon.setOnClickListener(view -> onChipRemoveClick(viewHolder, view));
            String name = chips.get(viewHolder.getAdapterPosition()).getDisplayName();
            // Example: "Alexandria Montgomery" (21 characters) becomes "Alexandria Montgo…"; a
            // name of exactly 17 characters is shown unchanged.
            name = (name.length() > maxChipLength) ? name.substring(0, maxChipLength) + ellipsis : name;
            ch.chipText.setText(name);
        }

        private void onChipRemoveClick(RecyclerView.ViewHolder viewHolder, View view) {
            int position = viewHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a list entry, for instance while
            // it is being removed, so the tap is ignored rather than removing the wrong index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            removeChipAt(position);
        }

        private void addChip(ChipModel chip) {
            chips.add(chip);
        }

        class ChipViewHolder extends RecyclerView.ViewHolder {
            TextView chipText;
            ImageView removeIcon;

            public ChipViewHolder(View itemView) {
                super(itemView);
                chipText = (TextView) itemView.findViewById(R.id.chip_text);
                removeIcon = (ImageView) itemView.findViewById(R.id.chip_remove_icon);
            }
        }
    }

    /**
     * Removes the chip and its map entry, then passes the removed ListItem (null if there was no
     * entry) and the identifier to the listener. A full refresh is used when the list becomes
     * empty or the last chip was removed; otherwise only the removal is animated. Example: with
     * three chips, removing position 2 leaves a size of 2, which equals the position, so the whole
     * list is redrawn.
     */
    private void removeChipAt(int position) {
        String initialText = adapter.chips.remove(position).getIdentifier().getValue();
        this.chipActivityListener.chipRemoved(chipsByText.remove(initialText), initialText);
        if (adapter.chips.isEmpty() || position == adapter.chips.size()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position);
        }
        KeyboardUtils.showKeyboard(getContext(), editText);
    }

    private void onSearchIconClick(View v) {
        KeyboardUtils.toggleKeyboard(getContext(), editText, false);
        // Posting defers the scroll until pending layout has run, so the bottom reflects the
        // current chips.
        scrollView.post(this::scrollToBottom);
    }

    /**
     * Inflation has to come first so that ButterKnife can find the ids, and binding has to come
     * before inputView and spacing are used below.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chips_input, this);

        setOrientation(LinearLayout.HORIZONTAL);
        ButterKnife.bind(this);

        chipsByText = new HashMap<>();

        adapter = new ChipsAdapter();
        inputView.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        inputView.setAdapter(adapter);
        inputView.addItemDecoration(new SpacingItemDecoration(spacing, spacing));

        searchIconView.setOnClickListener(this::onSearchIconClick);
    }

    private void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Empties both collections together and does not call the listener.
     */
    public void clear() {
        adapter.chips.clear();
        chipsByText.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter appends the chip, so the inserted position is always the new last index.
     */
    public void addChip(ChipModel chip, ListItem listItem) {
        chipsByText.put(chip.getIdentifier().getValue(), listItem);
        adapter.addChip(chip);
        adapter.notifyItemInserted(adapter.chips.size() - 1);
        KeyboardUtils.showKeyboard(getContext(), editText);
    }

    /**
     * The map key has to match exactly, while the list matches case-insensitively, and only the
     * first matching chip is removed. The listener is not called. When nothing matches, the list
     * is left as it was, but the keyboard is still shown.
     */
    public void removeChip(String initialText) {
        chipsByText.remove(initialText);
        ListIterator<ChipModel> iterator = adapter.chips.listIterator();
        while (iterator.hasNext()) {
            int index = iterator.nextIndex();
            String chipText = iterator.next().getIdentifier().getValue();
            if (chipText.equalsIgnoreCase(initialText)) {
                iterator.remove();
                if (adapter.chips.isEmpty()) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRemoved(index);
                }
                break;
            }
        }
        KeyboardUtils.showKeyboard(getContext(), editText);
    }

    public EditText getEditText() {
        return editText;
    }

    public MaxHeightScrollView getScrollView() {
        return scrollView;
    }

    public void setChipActivityListener(ChipActivityListener chipActivityListener) {
        this.chipActivityListener = chipActivityListener;
    }

    /**
     * Adds a watcher rather than replacing one, so each call stacks another listener on the
     * EditText.
     */
    public void setEditTextTextListener(SimpleTextWatcher simpleTextWatcher) {
        this.editText.addTextChangedListener(simpleTextWatcher);
    }
}
