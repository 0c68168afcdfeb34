/*
 * Compound view for picking recipients: a wrapping chip list inside a height-capped scroll view, a
 * search icon and a text field. Each chip is a ZelleRecipient in the adapter's list, while
 * chipsByToken maps the same token to the list item it came from so that item can be handed back
 * on removal. addChip, removeChip and clearChips update both structures and notify the adapter;
 * tapping a chip's remove icon goes through removeChipAt, which also reports to the
 * ChipActivityListener. Every constructor calls init, which inflates the layout and binds the
 * views before anything else touches them.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adapter.ListItem;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.util4.AccessibilityUtil;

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
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

public class ChipsInput extends LinearLayout {

    /**
     * Chip labels longer than this are cut to this many characters plus an ellipsis.
     */
    public static final int    MAX_CHIP_NAME_LENGTH = 17;
    public static final String ELLIPSIS             = "\u2026";

    //region Views
    @BindDimen(R.dimen.material_margin_small) int spacing;

    @BindView(R.id.input_view) RecyclerView      inputView;
    @BindView(R.id.search_chip_scroll_view) MaxHeightScrollView scrollView;
    @BindView(R.id.search_user_icon) ImageView          searchIconView;
    @BindView(R.id.search_contacts_input) EditText           editText;
    //endregion Views

    public ChipActivityListener chipActivityListener;
    public ChipAdapter          adapter;
    /**
     * Keyed by recipient token; values may be null because addChip accepts a null list item.
     */
    public Map<String, ListItem> chipsByToken;

    //region Constructors
    public ChipsInput(final Context context) {
        super(context);
        init();
    }

    public ChipsInput(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChipsInput(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ChipsInput(final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    //endregion Constructors

    @NonNull
    public EditText getEditText() {
        return editText;
    }

    public MaxHeightScrollView getScrollView() {
        return scrollView;
    }

    public void setChipActivityListener(@NonNull final ChipActivityListener chipActivityListener) {
        this.chipActivityListener = chipActivityListener;
    }

    public void addChip(final ZelleRecipient zelleRecipient, @Nullable final ListItem listItem) {
        // The list item is stored first, then the chip is appended and only the new last position
        // is notified.
        chipsByToken.put(zelleRecipient.token().token(), listItem);
        adapter.appendRecipient(zelleRecipient);
        adapter.notifyItemInserted(adapter.recipients.size() - 1);
        PhoneUtils.hideKeyboardForView(getContext(), editText);
    }

    public void removeChip(@NonNull String token) {
        chipsByToken.remove(token);
        // Removes the first chip whose token matches regardless of case; unlike removeChipAt it
        // does not call the listener.
        ListIterator<ZelleRecipient> iterator = adapter.recipients.listIterator();
        while (iterator.hasNext()) {
            // nextIndex is read before next, so it is the index of the element about to be
            // checked.
            final int index = iterator.nextIndex();
            final ZelleRecipient recipient = iterator.next();
            if (recipient.token().token().equalsIgnoreCase(token)) {
                iterator.remove();
                // Removing the last remaining chip refreshes the whole list rather than a single
                // position.
                if (adapter.recipients.isEmpty()) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRemoved(index);
                }
                break;
            }
        }
        PhoneUtils.hideKeyboardForView(getContext(), editText);
    }

    public void clearChips() {
        adapter.recipients.clear();
        chipsByToken.clear();
        adapter.notifyDataSetChanged();
    }

    public void setEditTextTextListener(@NonNull TextWatcherAdapter textWatcherAdapter) {
        editText.addTextChangedListener(textWatcherAdapter);
    }

    public final void init() {
        // Inflates into this view itself, so the layout's children exist before ButterKnife binds
        // them and reads the spacing.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_chips_input, this);
        setOrientation(LinearLayout.HORIZONTAL);
        ButterKnife.bind(this);
        chipsByToken = new HashMap<>();

        adapter = new ChipAdapter();
        // ChipsLayoutManager places chips side by side and wraps them onto new rows.
        inputView.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        inputView.setAdapter(adapter);
        // The same spacing is used horizontally and vertically between chips.
        inputView.addItemDecoration(new SpacingItemDecoration(spacing, spacing));

        searchIconView.setOnClickListener(this::onSearchIconClick);
        AccessibilityUtil.setClickableDelegate(searchIconView, false);
    }

    public final void scrollToEnd() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void onSearchIconClick(View view) {
        PhoneUtils.showKeyboard(getContext(), editText, false);
        // Scrolling is posted so it runs after the current layout pass, bringing the end of the
        // chips and the text field into view.
        scrollView.post(this::scrollToEnd);
    }

    public interface ChipActivityListener {
        void onChipRemoved(@Nullable ListItem listItem, String token);
    }

    public class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<ZelleRecipient> recipients = new ArrayList<>();

        public final void appendRecipient(ZelleRecipient recipient) {
            recipients.add(recipient);
        }

        @Override
        public int getItemCount() {
            return recipients.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ChipViewHolder chipViewHolder = (ChipViewHolder) holder;

            // The listener is set again on each bind and reads the holder's position at click
            // time, not the position it was bound with.
            chipViewHolder.removeIcon.setOnClickListener(view -> onChipRemoveClicked(holder, view));

            int index = holder.getAdapterPosition();
            String recipientName = recipients.get(index).getFullName();
            // Example: a 20-character name becomes its first 17 characters plus an ellipsis, 18 in
            // all; the delete description below uses this shortened label.
            if (recipientName.length() > MAX_CHIP_NAME_LENGTH) {
                recipientName = (recipientName.substring(0, MAX_CHIP_NAME_LENGTH)).concat(ELLIPSIS);
            }
            chipViewHolder.chipText.setText(recipientName);

            final String deleteMsg = getContext().getString(R.string.clear_text, recipientName);
            chipViewHolder.removeIcon.setContentDescription(deleteMsg);
        }

        public final void onChipRemoveClicked(RecyclerView.ViewHolder holder, View view) {
            final int position = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item, for example while it is
            // being removed, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            removeChipAt(position);
        }

        /**
         * Removes the recipient chip at the given position and notifies the chip activity listener.
         *
         * @param position the adapter index of the Recipient
         */
        public final void removeChipAt(int position) {

            final ZelleRecipient removedRecipient = ChipsInput.this.adapter.recipients.remove(position);
            String recipientToken = removedRecipient.token().token();
            final ListItem listItem = chipsByToken.remove(recipientToken);
            // The listener gets the stored list item, or null when none was stored, after both the
            // list and the map are updated.
            ChipsInput.this.chipActivityListener.onChipRemoved(listItem, recipientToken);

            // If the list is empty or the last index was removed, refresh the whole list
            // instead of notifying a single removal
            if (ChipsInput.this.adapter.recipients.isEmpty() || position == ChipsInput.this.adapter.recipients.size()) {
                ChipsInput.this.adapter.notifyDataSetChanged();
            } else {
                ChipsInput.this.adapter.notifyItemRemoved(position);
            }
            PhoneUtils.hideKeyboardForView(ChipsInput.this.getContext(), ChipsInput.this.editText);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext())
                                      .inflate(R.layout.zelle_chip_view, parent, false);
            return new ChipViewHolder(view);
        }

        public class ChipViewHolder extends RecyclerView.ViewHolder {
            public TextView  chipText;
            public ImageView removeIcon;

            public ChipViewHolder(View itemView) {
                super(itemView);
                chipText = itemView.findViewById(R.id.chip_text);
                removeIcon = itemView.findViewById(R.id.chip_remove_icon);
            }
        }
    }
}
