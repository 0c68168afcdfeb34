/*
 * Runs an accordion account selector whose rows can show a loader while a chosen account is
 * processed. Clicking a row marks it selected and refreshes the rows. It then either notifies
 * itemSelectedListener at once or, with loaderEnabled, starts an expand animator whose
 * SelectionAnimationListener notifies the listener when the animation starts. Toggle and button
 * clicks run an expand animator and collapse the sidebar; hideRowLoaders, enableButton and
 * disableButton let callers restore the rows and lock or unlock the toggle. readAttributes styles
 * the arrow button and wires its click.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.ColorInt;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accountselector.SelectableAccountRow;
import SelvoFen.animation.RotatingArcDrawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.resources.Styleables;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class AccountSelectorWithLoaderAccordionView extends AccountSelectorAccordionView {
    /**
     * Read in readAttributes, true by default; chooses between notifying through the selection
     * animation and notifying directly.
     */
    public boolean loaderEnabled;

    public AccountSelectorWithLoaderAccordionView(Context context) {
        super(context);
    }

    public AccountSelectorWithLoaderAccordionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountSelectorWithLoaderAccordionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AccountSelectorWithLoaderAccordionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // region Selection Event Listeners

    private void onSelectorClicked(View anchor) {
        // Arrow button click: passes whether exactly one child is displayed; unlike
        // onToggleClicked, it leaves the content description alone.
        expandAnimator = createExpandAnimator(getDisplayChildCount() == 1);
        expandAnimator.start();
        sidebar.collapse();
    }

    public final void onToggleClicked(View anchor) {
        // One displayed child is announced as EXPANDED and any other count as COLLAPSED, before
        // the animator starts.
        setContentDescriptionForState(getDisplayChildCount() == 1 ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
        expandAnimator = createExpandAnimator(getDisplayChildCount() == 1);
        expandAnimator.start();
        sidebar.collapse();
    }

    public final void onItemSelected(BaseSelectorItem item, View anchor) {
        // The selection is stored and the rows refreshed before any listener runs.
        selectedItem = item;
        refreshSelection();

        if (itemSelectedListener != null) {
            if (loaderEnabled) {
                // With the loader, SelectionAnimationListener calls the listener when this
                // animator starts, not here.
                ValueAnimator translateAnimator = createExpandAnimator(1);
                translateAnimator.addListener(new SelectionAnimationListener(this, item));
                translateAnimator.start();
            } else {
                itemSelectedListener.onItemSelected(item);
            }
        } else {
            // With no listener, nobody is notified; only the animator for false runs.
            createExpandAnimator(false).start();
        }

        // The sidebar collapses on every path.
        sidebar.collapse();
    }

    // endregion

    @Override
    public void updateSelectedItemView() {
        // Pushes the selection to the selector view, announces focus for accessibility, restyles
        // the visible rows and starts an animator; with no selection it clears instead.
        if (selectedItem != null) {
            itemSelectorView.setSelection(selectedItem);
            itemSelectorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            // Only the first visibleItemCount items are updated.
            for (int i = 0; i < visibleItemCount; i++) {
                updateRowState(items.get(i));
            }
            createExpandAnimator(false).start();
        } else {
            clearSelection();
        }
    }

    public void hideRowLoaders() {
        // Each of the first visibleItemCount items is cast to SelectableAccountRow, so any other
        // item type there throws ClassCastException. Rows other than the selection go back to a
        // normal typeface, and every row hides its loader and shows its account text.
        for (int i = 0; i < visibleItemCount; i++) {
            SelectableAccountRow selectableAccountRow = (SelectableAccountRow) items.get(i);
            View view = selectableAccountRow.getItemView();
            if (view != null) {
                EllipsizeAccountTextView accountView = view.findViewById(R.id.selector_row_selectable_account);
                if (!selectableAccountRow.equals(selectedItem)) {
                    accountView.setTypeface(null, Typeface.NORMAL);
                }
            }
            selectableAccountRow.setLoadingVisibility(View.GONE);
            selectableAccountRow.setAccountVisibility(View.VISIBLE);
        }
    }

    public void disableButton() {
        // Hides the arrow, sets the content description state to NONE and removes the selector's
        // click listener, so the accordion can no longer be toggled from it.
        accountSelectorView.getButtonView().setVisibility(View.GONE);
        setContentDescriptionForState(AccordionState.NONE);
        accountSelectorView.setOnClickListener(null);
    }

    public void enableButton() {
        // Shows the arrow again and routes selector clicks to onToggleClicked; the content
        // description is not restored here.
        accountSelectorView.getButtonView().setVisibility(View.VISIBLE);
        accountSelectorView.setOnClickListener(this::onToggleClicked);
    }

    public final void updateRowState(BaseSelectorItem item) {
        View baseView = item.getItemView();
        if (baseView != null) {
            int visibility;

            if (item.equals(selectedItem)) {
                // The selected row gets selectedDividerColor as its background; the other rows get
                // unselectedDividerColor.
                baseView.setBackgroundColor(selectedDividerColor);
                // The selected row stays visible only when showSelectionInDropdown is true; otherwise it
                // is GONE.
                visibility = showSelectionInDropdown ? View.VISIBLE : View.GONE;

                // The description reads as the selected string, a comma and the selection's
                // account text, and is only set when a selection exists.
                if (accountSelectorView.getSelection() != null) {
                    baseView.setContentDescription(getContext().getString(com.soltefen.mobile.R.string.selected)
                            + ", "
                            + accountSelectorView.getSelection().accountTextView.getText());
                }
            } else {
                baseView.setBackgroundColor(unselectedDividerColor);
                visibility = View.VISIBLE;
            }

            baseView.setVisibility(visibility);
        }
    }

    @Override
    public void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AccountSelectorWithLoaderAccordionView);
        // Defaults: loader on and rotation 180.
        loaderEnabled = a.getBoolean(2, true);
        @ColorInt int iconColor = a.getColor(1,
                getResources().getColor(R.color.pnc_blue_base));

        @ColorInt int toggleColor = a.getColor(0,
                getResources().getColor(R.color.pnc_white_background));

        float rotationAngle = a.getFloat(3, 180.0f);
        a.recycle();

        // The cast requires the button's drawable to be a RotatingArcDrawable, as
        // AccountSelectorView.initView installs.
        RotatingArcDrawable drawable = (RotatingArcDrawable) getItemSelectorView().getButtonView().getDrawable();
        drawable.setRotation(rotationAngle);
        drawable.setColor(iconColor);
        getItemSelectorView().getButtonView().setBackgroundColor(toggleColor);
        // Clicking the arrow button itself runs onSelectorClicked, separate from the selector
        // view's own listener that enableButton sets.
        accountSelectorView.getButtonView().setOnClickListener(this::onSelectorClicked);
    }

    @Override
    public View createItemView(final int index) {
        BaseSelectorItem item = items.get(index);
        // Each row's click captures its own item and routes it to onItemSelected.
        return item.createClickableView(this, anchor -> {
            onItemSelected(item, anchor);
        });
    }
}
