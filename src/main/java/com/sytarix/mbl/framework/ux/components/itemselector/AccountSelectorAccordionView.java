/*
 * Specialises the item-selector accordion for accounts. readAttributes builds one
 * AccountSelectorView, fills it from XML attributes and adds it as the header; taps on the header
 * or its chevron button then toggle the list. Every expand or collapse goes through
 * createExpandAnimator, which pairs a base-class expansion animator with a chevron rotation,
 * updates the content description and, on expand only, notifies the state listener. The animation
 * duration is injected by ButterKnife.bind inside readAttributes.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.animation.RotatingArcDrawable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import butterknife.BindInt;
import butterknife.ButterKnife;

public class AccountSelectorAccordionView extends ItemSelectorAccordionView<BaseSelectorItem> {
    public static final String TAG21 = "AccountSelectorAccordionView";

    public AccountSelectorView accountSelectorView;

    /**
     * Set by the binding class to the platform's long animation time; it stays 0 until
     * ButterKnife.bind runs in readAttributes.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int chevronRotationDuration;

    /**
     * Only stored and read back here; nothing in this class branches on it.
     */
    public boolean initialItemSelected;

    public AccountSelectorAccordionView(final Context context) {
        super(context);
    }

    public AccountSelectorAccordionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountSelectorAccordionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AccountSelectorAccordionView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isInitialItemSelected() {
        return initialItemSelected;
    }

    @Override
    public void setSelectedItem(@Nullable final BaseSelectorItem selectedItem) {
        // Collapsing before storing the item closes the list on every selection, including a null
        // one.
        collapse();
        this.selectedItem = selectedItem;

        updateSelectedItemView();
    }

    public void setInitialItemSelected(final boolean initialItemSelected) {
        this.initialItemSelected = initialItemSelected;
    }

    @Override
    public void readAttributes(final Context context, final AttributeSet attrs) {
        // Binding comes first so chevronRotationDuration is filled before any click listener set
        // below can start an animator.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        accountSelectorView = new AccountSelectorView(context);
        // itemSelectorView and accountSelectorView must stay the same instance so base-class and
        // subclass logic act on one view.
        itemSelectorView = accountSelectorView;

        // Indices 0 to 4 must follow the attribute order declared in com.sytarix.mbl.R.styleable.AccountSelector:
        // hint, label, primary, secondary, state.
        final TypedArray a = context.obtainStyledAttributes(attrs, com.sytarix.mbl.R.styleable.AccountSelector);
        final String labelText = a.getString(1);
        final String primaryText = a.getString(2);
        final String secondaryText = a.getString(3);
        final String hintText = a.getString(0);
        // A missing state attribute reads as 0 before parseState maps it.
        final int state = AccountSelectorView.parseState(a.getInt(4, 0));
        // Recycled only after all five reads, since a TypedArray can't be read once recycled.
        a.recycle();

        accountSelectorView.setState(state, false);

        accountSelectorView.setLabelText(labelText);
        accountSelectorView.setHintText(hintText);
        accountSelectorView.setPrimaryText(primaryText);
        accountSelectorView.setSecondaryText(secondaryText);

        // A tap on the button reaches onButtonClicked rather than the header handler, so it skips
        // the keyboard and focus steps.
        accountSelectorView.setOnClickListener(this::onSelectorClicked);
        accountSelectorView.getButtonView().setOnClickListener(this::onButtonClicked);

        addView(accountSelectorView);
    }

    private void onSelectorClicked(final View view) {
        // A display child count of 1 is treated as the collapsed case, so the same test picks the
        // direction: a count of 1 expands, any other count collapses.
        onHeaderClick(getItemSelectorView(), getDisplayChildCount() == 1);

        KeyboardUtils2.hideKeyboardFromView(getContext(), getItemSelectorView());
        expandAnimator = createExpandAnimator(getDisplayChildCount() == 1);
        expandAnimator.start();
        sidebar.show();

        // Moves accessibility focus to the header once the toggle has started.
        accountSelectorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public final void onButtonClicked(final View view) {
        // Unlike a selector click, this toggles without hiding the keyboard or showing the focus
        // highlight.
        expandAnimator = createExpandAnimator(getDisplayChildCount() == 1);
        expandAnimator.start();
    }

    /**
     * Builds and starts a fresh collapse on each call, even when already collapsed, and so also
     * resets the content description.
     */
    @Override
    public void collapse() {
        // The collapse animator is not kept in expandAnimator.
        createExpandAnimator(false).start();
    }

    @Override
    @Nonnull
    public AccountSelectorView getItemSelectorView() {
        // Returns the same object as itemSelectorView, typed as AccountSelectorView.
        return accountSelectorView;
    }

    /** The header's expand or collapse, with the chevron turning: the base's expansion here. */
    @Override
    public Animator animateExpansion(final boolean expand) {
        return createExpandAnimator(expand);
    }

    /** updateSelectedItemView, as the savings goal form calls it. */
    public void refreshSelection() {
        updateSelectedItemView();
    }

    public AnimatorSet createExpandAnimator(final boolean isExpanding) {
        // Handed to the base class's int overload: -1 when expanding, 1 when collapsing.
        int relativeRotation = isExpanding ? -1 : 1;

        final ValueAnimator animator1 = createExpandAnimator(relativeRotation);
        // The chevron turns to 0 degrees when expanding and 180 when collapsing; the cast requires
        // the button's drawable to be a RotatingArcDrawable, or a ClassCastException is thrown.
        final ValueAnimator animator2 = ((RotatingArcDrawable) accountSelectorView.getButtonView().getDrawable()).animateTo(isExpanding ? 0.0F : 180.0F);

        // accordionStateListener hears about expanding only, when the animator is built and before it
        // plays.
        if (isExpanding) {
            // Only notified when expanding
            if (accordionStateListener != null) {
                accordionStateListener.onStateChanged();
            }
        }

        // Set content description based on expanded/collapsed state
        setContentDescriptionForState(isExpanding ? AccordionState.EXPANDED : AccordionState.COLLAPSED);

        // setDuration on the set gives both the expansion and the chevron animator
        // chevronRotationDuration, overriding their own durations.
        return AnimationUtil.playTogetherIgnoringNull(animator1, animator2).setDuration(chevronRotationDuration);
    }
}
