/*
 * Runs the list behind the welcome chat: it turns each item's layout id into a view holder, binds
 * sent, received, option and header rows, and reports option clicks and edit clicks to a listener.
 * Two pieces of state connect the binding steps with the list edits. selectedPositions holds the
 * option indices the user picked, and lastAnimatedPosition marks the highest index that has
 * already animated in. addItem, removeItem and clearItems update both, so that selection marks and
 * entry animations stay in line with the rows after insertions and removals.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome;

import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.ListItem;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders.HeaderMessageViewHolder;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders.OptionMessageViewHolder;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders.ReceiverMessageViewHolder;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders.SentMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountWelcomeAdapter extends ItemListAdapter {

    /**
     * Highest adapter index that has played its entry animation; only rows bound above it animate,
     * so rebinding on scroll does not replay the effect.
     */
    public int lastAnimatedPosition = -1;

    /**
     * Indices of option rows the user has picked; onBindViewHolder and the accessibility delegates
     * read it to draw and announce the selected state.
     */
    public List<Integer> selectedPositions;

    @Nullable
    public OpenAccountWelcomeAdapterListener listener;

    /**
     * Created on the constructing thread and used to post the delayed option slide-in.
     */
    public Handler handler;

    public OpenAccountWelcomeAdapter(@Nullable OpenAccountWelcomeAdapterListener listener) {
        this.listener = listener;
        selectedPositions = new ArrayList<>();
        handler = new Handler();
    }

    // Returns the selected positions of the given adapter
    public static List getSelectedPositions(OpenAccountWelcomeAdapter adapter) {
        // Gives the accessibility delegate in setAccessibilityDelegate a way to reach the
        // selection list through the outer adapter instance.
        return adapter.selectedPositions;
    }

    @Nonnull
    @Override
    public BaseViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id, so it is inflated directly and then mapped
        // to its holder class.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.list_item_received_message:
                return new ReceiverMessageViewHolder(view);
            case R.layout.list_item_sent_message:
                return new SentMessageViewHolder(view);
            case R.layout.list_item_option_message:
                return new OptionMessageViewHolder(view);
            case R.layout.list_item_header_message:
                return new HeaderMessageViewHolder(view);
            default:
                // Any layout id outside the four chat row layouts fails fast rather than binding a
                // mismatched holder.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    public void deselectOption(int position) {
        if (selectedPositions.contains(position)) {
            // Boxing with Integer.valueOf makes this remove by value; remove(int) would instead
            // drop the element at that index, so for [4, 2] removing position 2 would fail on a
            // two-item list.
            selectedPositions.remove(Integer.valueOf(position));
            this.notifyItemChanged(position);
        }
    }

    @Override
    public void addItem(ListItem item) {
        super.addItem(item);
        // Notifies the last index as the inserted row, so items added here are treated as appended
        // at the end of the list.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public void clearItems() {
        super.clearItems();
        // Selections refer to indices that no longer exist once the list is empty, so they are
        // dropped with the items.
        selectedPositions.clear();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);

        switch (getItemViewType(i)) {
            case R.layout.list_item_sent_message:
                ImageButton editButton = holder.itemView.findViewById(R.id.zip_edit_button);
                // Make the message itself important for accessibility
                holder.itemView.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                // The click handler captures the index this row was bound at and reports it to
                // onEditClicked.
                editButton.setOnClickListener(v -> onEditClicked(i, v));
                editButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                break;
            case R.layout.list_item_received_message:
                animateReceivedMessage(holder.itemView, i);
                break;
            case R.layout.list_item_option_message:
                // The animation is queued before the row's state is set up, so the checkmark and
                // style below are already in place when the delayed slide-in shows the row.
                animateOptionMessage(holder.itemView, i);
                TextView textView = holder.itemView.findViewById(R.id.txtMsg);
                Context context = holder.itemView.getContext();
                Drawable check = context.getResources().getDrawable(R.drawable.ic_confirmed_checkmark_white,
                        context.getTheme());

                // The activated state follows selectedPositions on every bind, so a recycled view
                // never keeps another row's checkmark or bold text.
                textView.setActivated(selectedPositions.contains(i));
                if (textView.isActivated()) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
                    textView.setTypeface(null, Typeface.BOLD);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView.setTypeface(null, Typeface.NORMAL);
                }

                textView.setOnClickListener(v -> onOptionClicked(i, textView, v));

                // Option rows set their delegate on the text view and return early, so the
                // item-level delegate added by setAccessibilityDelegate is not attached to them.
                textView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Mark the option as selected for accessibility services.
                        if (selectedPositions.contains(i)) {
                            info.setSelected(true);
                        }
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle args) {
                        // Indicate if action is accessibility focus.
                        if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                            host.sendAccessibilityEvent(
                                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }
                        return super.performAccessibilityAction(host, action, args);
                    }
                });
                // Returns instead of breaking, which skips the item-level delegate below.
                return;
            case R.layout.list_item_header_message:
                ViewUtils2.setAccessibilityHeading(holder.itemView, true);
                break;
            default:
                return;
        }
        // Reached for sent, received and header rows; an unknown view type returns earlier from
        // the default branch.
        setAccessibilityDelegate(holder, i);
    }

    public final void setAccessibilityDelegate(BaseViewHolder holder, int i) {
        // Report the selection state of option messages to accessibility services.
        holder.itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {

            @Override
            public void onInitializeAccessibilityNodeInfo(
                    View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Only option holders can report a selected state; other row types keep the
                // default node info.
                if (holder instanceof OptionMessageViewHolder) {
                    if (getSelectedPositions(OpenAccountWelcomeAdapter.this)
                            .contains(i)) {
                        info.setSelected(true);
                    }
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Indicate if action is accessibility focus.
                if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    // Sending the focused event when accessibility focus is requested lets
                    // services announce the row as it gains focus.
                    host.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // Make sure the next ones are still animated
        lastAnimatedPosition = position - 1;
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(Integer.valueOf(position));
        }
        // Shifts later selections down by one to follow the removal; for example, with selections
        // [3, 7], removing row 5 leaves [3, 6], and removing row 3 first deletes 3 and then leaves
        // [6].
        for (int j = 0; j < selectedPositions.size(); j++) {
            if (selectedPositions.get(j) > position) {
                selectedPositions.set(j, selectedPositions.get(j) - 1);
            }
        }
        notifyItemRemoved(position);
    }

    public final void animateReceivedMessage(View itemView, int position) {
        if (position > lastAnimatedPosition) {
            itemView.startAnimation(
                    AnimationUtils.loadAnimation(itemView.getContext(), R.anim.down_to_up));
            // Advancing the watermark at once keeps a rebind of the same row from animating it
            // again.
            lastAnimatedPosition = position;
        }
    }

    public final void animateOptionMessage(View itemView, int position) {
        if (position > lastAnimatedPosition) {
            // The row stays hidden for the 500 ms delay so that it only appears when the slide-in
            // starts.
            itemView.setVisibility(View.INVISIBLE);
            // The watermark is only advanced when the posted slide-in runs, so rows bound within
            // this delay each post their own slide-in.
            handler.postDelayed(() -> slideInView(itemView, position), 500);
        }
    }

    public final void slideInView(View itemView, int position) {
        if (itemView.getVisibility() != View.VISIBLE) {
            itemView.setVisibility(View.VISIBLE);
        }

        itemView.startAnimation(
                AnimationUtils.loadAnimation(itemView.getContext(), R.anim.right_to_left));
        // Sets the watermark to this row's position once its animation starts.
        lastAnimatedPosition = position;
    }

    public final void onOptionClicked(int position, TextView optionText, View v) {
        // Selecting is additive and a repeat click adds no duplicate; deselecting happens only
        // when the view calls deselectOption for a sibling option.
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
            this.notifyItemChanged(position);
        }

        if (listener != null) {
            // Focus is cleared before the listener runs, since the listener may remove rows and
            // post new ones.
            optionText.clearFocus();
            AccountOpenWelcomeOptionMessage message =
                    (AccountOpenWelcomeOptionMessage) getItem(position).getModel();
            listener.onOptionSelected(position, message);
        }
    }

    public final void onEditClicked(int position, View v) {
        if (listener != null) {
            // Sent rows carry the user's text as a CharSequence model, which is handed back to the
            // listener to refill the input field.
            CharSequence sequence = ((CharSequence) getItem(position).getModel());
            listener.onEditRequested(position, sequence);
        }
    }

    /**
     * Implemented by the welcome view, which decides what follows an option pick or an edit
     * request.
     */
    public interface OpenAccountWelcomeAdapterListener {
        void onOptionSelected(int position, AccountOpenWelcomeOptionMessage message);

        void onEditRequested(int position, CharSequence e164String);
    }
}
