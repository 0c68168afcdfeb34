/*
 * Shows an expandable panel: a user id entry field at the top and, below it, a list of criteria
 * that the entered text must meet. readAttributes creates the entry field as child 0 and wires
 * clicks and text changes. setCriteriaData rebuilds the list below it, with bold labels for header
 * items and a UserIdCriteriaView row for each other item. validateCriteria checks each non-header
 * item against the current text and records hasErrors. updateCriteriaColors and clearErrors then
 * recolor the rows, and editing the text after a failed check clears the errors. Expanding
 * notifies the accordion group's listener, unless the panel is locked open by
 * expandWithoutCollapse.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.Helpers.KeyboardUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import SelvoFen.accordion2.AccordionSupport;
import SelvoFen.resources4.InputValidator;
import SelvoFen.text.TextWatcherAdapter;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.res.Styleables;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;
import com.sytarix.mbl.functionality.ux.changeuserid.UserIdCriteriaView;

import java.util.List;

public class CriteriaAccordionView extends ExpandableLinearLayout implements AccordionGroup.AccordionComponent {

    /**
     * The listener is set by the accordion group, and animateAccordion notifies it when expanding;
     * it may be null.
     */
    public AccordionGroup.GroupStateListener accordionStateListener;
    public SimpleEntryEditText userIdView;
    public LinearLayout criteriaContainer;
    /**
     * criteriaItems is null until setCriteriaData runs, and validateCriteria and findCriterion
     * iterate over it without a null check.
     */
    public List<CriterionItem> criteriaItems;
    /**
     * hasErrors is set by validateCriteria and reset by clearErrors; the text watcher reads it to
     * decide whether typing should clear errors.
     */
    public boolean hasErrors = false;
    /**
     * When this flag is true, collapse does nothing, and clicks expand through
     * createExpandAnimation, which does not notify the group listener.
     */
    public boolean expandWithoutCollapse;
    public CompatClickListener compatClickListener;
    /**
     * The color is filled in by ButterKnife.bind in readAttributes, and it restores the entry text
     * color once errors are cleared.
     */
    @BindColor(android.R.color.black)
    @ColorInt
    int defaultTextColor;

    public CriteriaAccordionView(Context context) {
        super(context);
    }

    public CriteriaAccordionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CriteriaAccordionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readAttributes(Context context, AttributeSet attrs) {
        // The superclass reads its attributes first; the binding and the user id field come after
        // it.
        super.readAttributes(context, attrs);
        ButterKnife.bind(this);
        TypedArray typed = context.obtainStyledAttributes(attrs, Styleables.CriteriaAccordionView);
        // A missing editable attribute defaults to true, so the field accepts input unless the
        // attribute turns it off.
        boolean editable = typed.getBoolean(0, true);
        typed.recycle();

        setOrientation(LinearLayout.VERTICAL);

        // The entry field is the first child added, and setCriteriaData depends on it staying at
        // index 0.
        userIdView = new SimpleEntryEditText(context, editable);
        userIdView.setState(PNCEditText.State2.None.INSTANCE);
        userIdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The 12dp padding is converted to pixels for the current display density before it is
        // applied.
        int paddingAndroid = (int) ViewUtil.dpToPx(getContext(), 12);
        userIdView.setPadding(paddingAndroid, paddingAndroid, paddingAndroid, paddingAndroid);

        addView(userIdView);

        // Clicks on the wrapper and on its inner edit text both go to onUserIdClicked, so a tap on
        // either part focuses and expands.
        userIdView.setOnClickListener(this::onUserIdClicked);
        userIdView.getEditText().setOnClickListener(this::onUserIdClicked);
        userIdView.getEditText().addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text changes reset the color and errors only after a failed validation;
                // otherwise typing leaves the rows as they are.
                if (hasErrors) {
                    userIdView.getEditText().setTextColor(defaultTextColor);
                    clearErrors();
                }
            }
        });
    }

    /**
     * Shows the focus sidebar, focuses the edit text, opens the keyboard and starts an expand
     * animation. The caller's compat listener, if set, runs last.
     */
    public final void onUserIdClicked(View v) {
        userIdView.getSidebar().show();
        userIdView.getEditText().requestFocus();
        KeyboardUtils.requestFocusAndShowKeyboard(userIdView.getEditText(), getContext());
        // In locked mode the plain expand animation is used, which skips the group notification
        // that animateAccordion(true) sends.
        AnimatorSet accordionAnimation = expandWithoutCollapse ? createExpandAnimation(-1) : animateAccordion(true);
        accordionAnimation.start();
        if (compatClickListener != null) {
            compatClickListener.onClick(v);
        }
    }

    public SimpleEntryEditText getUserIdView() {
        return userIdView;
    }

    public String getEnteredText() {
        return userIdView.getEditText().getText().toString();
    }

    /**
     * hasErrors is reset, then each non-header item is validated against the current text and any
     * failure sets the flag. For example, [header, passing rule, failing rule] returns false, and
     * an empty list returns true. Row colors are not changed here; updateCriteriaColors does that.
     */
    public boolean validateCriteria() {
        hasErrors = false;

        // setCriteriaData must have run first, or criteriaItems is null and this loop throws.
        for (int i = 0; i < this.criteriaItems.size(); i++) {
            CriterionItem criterionItem = this.criteriaItems.get(i);
            if (!criterionItem.isHeader()) {
                criterionItem.validate(getEnteredText());
                if (criterionItem.isError()) {
                    hasErrors = true;
                }
            }
        }
        return !hasErrors;
    }

    /** validateCriteria, as the password form asks it. */
    public boolean areAllCriteriaMet() {
        return validateCriteria();
    }

    /** validateCriteria, as the user id form asks it. */
    public boolean isValid() {
        return validateCriteria();
    }

    /**
     * Mode 1 lists the password's criteria alone: the user id field above them is hidden. editable
     * says whether that field takes input.
     */
    public void setCriteriaMode(int mode, boolean editable) {
        // Only mode 1 hides the field; any other mode shows it.
        userIdView.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // Enabling applies to the inner edit text, not to the wrapper view.
        userIdView.getEditText().setEnabled(editable);
    }

    /** setCriteriaMode, as the security questions page calls it. */
    public void setCriteriaState(int mode, boolean editable) {
        setCriteriaMode(mode, editable);
    }

    @Override
    public void setAccordionStateListener(AccordionGroup.GroupStateListener stateListener) {
        this.accordionStateListener = stateListener;
    }

    @Override
    public void setHeaderLabelTextColor(int color) {
        AccordionSupport.setItemState(this, color);
    }

    @Override
    public void collapse() {
        // A panel locked open ignores collapse requests, including requests from its accordion
        // group.
        if (expandWithoutCollapse) {
            return;
        }
        AnimatorSet accordionClose = animateAccordion(false);
        accordionClose.start();
    }

    public void expand() {
        // Unlike onUserIdClicked, expand always takes the notifying path, even when the panel is
        // locked.
        AnimatorSet accordionOpen = animateAccordion(true);
        accordionOpen.start();
    }
    public void expandLocked() {
        // The flag stays set until setExpandWithoutCollapse(false) is called, so later collapse
        // calls are ignored.
        expandWithoutCollapse = true;
        AnimatorSet accordionAnimation = this.createExpandAnimation(-1);
        accordionAnimation.start();
    }

    public AnimatorSet createExpandAnimation(int viewsDirection) {
        ValueAnimator expandAnimator = createExpandAnimator(viewsDirection);
        // The animation is returned already sequenced with a 200ms duration, but it is not
        // started; callers must start it.
        return AnimationUtil.sequence(expandAnimator).setDuration(200L);
    }

    public AnimatorSet animateAccordion(boolean isExpanding) {
        // The direction is -1 for expanding and 1 for collapsing, and it is passed on to the
        // superclass animator.
        int viewsDirection = isExpanding ? -1 : 1;

        ValueAnimator expandAnimator = createExpandAnimator(viewsDirection);

        // The listener is notified only on expand, and it is notified while the animation is being
        // built, so before the caller starts it.
        if (isExpanding && accordionStateListener != null) {
            accordionStateListener.onStateChanged();
        }

        return AnimationUtil.sequence(expandAnimator).setDuration(200L);
    }

    /** How many rows stay visible while collapsed (setDisplayChildCount). */
    public void setVisibleCount(int count, boolean animate) {
        setDisplayChildCount(count, animate);
    }

    public void setExpandWithoutCollapse(boolean expandWithoutCollapse) {
        this.expandWithoutCollapse = expandWithoutCollapse;
    }

    public void setOnCompatClickListener(CompatClickListener compatClickListener) {
        this.compatClickListener = compatClickListener;
    }

    public void setCriteriaData(List<CriterionItem> criteria) {
        this.criteriaItems = criteria;

        // Remove previous criteria container and re-add.
        removeViews(1, getChildCount() - 1);

        // A new container is built on each call, and criteriaContainer then points to the
        // container that is currently shown.
        criteriaContainer = new LinearLayout(getContext());
        criteriaContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams criteriaLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        criteriaContainer.setLayoutParams(criteriaLp);
        criteriaContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_mid_light));
        // The 8dp bottom padding is converted to pixels for the grey container.
        criteriaContainer.setPadding(0, 0, 0, (int) ViewUtil.dpToPx(getContext(), 8));

        // Rows are added in list order, with headers as bold labels and all other items as
        // criterion rows.
        for (CriterionItem item : criteria) {
            if (item.isHeader()) {
                addLabelView(criteriaContainer, item);

            } else {
                addCriteriaView(criteriaContainer, item);
            }
        }
        addView(criteriaContainer, criteriaLp);
    }

    /**
     * Gets the non-header criteria item whose rule has the given class, or null if there is none.
     */
    @Nullable
    public CriterionItem findCriterion(@NonNull Class<? extends InputValidator.Rule> rule) {
        // The match uses the exact class with ==, so a subclass of the given rule does not match;
        // header items are skipped and the first match is returned.
        for (CriterionItem criterion : criteriaItems) {
            if (!criterion.isHeader() && criterion.getRule().getClass()  == rule) {
                return criterion;
            }
        }

        return null;
    }

    public List<CriterionItem> getCriteriaItems() {
        return criteriaItems;
    }

    /**
     * Update criteria's colors based on CriterionItem state.
     */
    public void updateCriteriaColors() {
        // Only criterion rows are recolored, and header labels keep their color; each row's color
        // reflects the error state left by the last validation.
        for (int i = 0; i < criteriaContainer.getChildCount(); i++) {
            if (criteriaContainer.getChildAt(i) instanceof UserIdCriteriaView) {
                UserIdCriteriaView criteriaView = (UserIdCriteriaView) criteriaContainer.getChildAt(i);
                criteriaView.setCriterionColor(criteriaView.getCriterionItem().isError() ?
                        ThemeColors.errorColor :
                        ThemeColors.primaryTextColor);
            }
        }
    }

    public void clearEnteredText() {
        // Clearing the Editable fires the text watcher, so clearing the text after a failed
        // validation also clears the errors.
        userIdView.getEditText().getText().clear();
    }

    /**
     * Resetting the error state.
     */
    public void clearErrors() {
        // The entry text color is left as it is here; the text watcher restores it when it calls
        // this method.
        hasErrors = false;
        for (int i = 0; i < criteriaContainer.getChildCount(); i++) {
            if (criteriaContainer.getChildAt(i) instanceof UserIdCriteriaView) {
                UserIdCriteriaView criteriaView = (UserIdCriteriaView) criteriaContainer.getChildAt(i);
                // The error flag on each item is cleared too, so a later updateCriteriaColors
                // shows no errors until validation runs again.
                criteriaView.getCriterionItem().setError(false);
                criteriaView.setCriterionColor(ThemeColors.primaryTextColor);
            }
        }
    }

    public final void addCriteriaView(ViewGroup parent, CriterionItem criterion) {
        UserIdCriteriaView criteria = new UserIdCriteriaView(getContext());
        criteria.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        criteria.setCriterion(criterion);
        // A new row starts in the normal text color, whatever error state its item holds.
        criteria.setCriterionColor(ThemeColors.primaryTextColor);
        parent.addView(criteria);
    }

    public final void addLabelView(ViewGroup parent, CriterionItem criterionText) {
        TextView labelView = new TextView(getContext());
        LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams((int) LayoutParams.MATCH_PARENT, (int) LayoutParams.WRAP_CONTENT);
        // The label has a 14dp left margin and 8dp top and bottom margins, each converted to
        // pixels.
        labelLp.leftMargin = (int) ViewUtil.dpToPx(getContext(), 14);
        labelLp.topMargin = labelLp.bottomMargin = (int) ViewUtil.dpToPx(getContext(), 8);
        labelView.setLayoutParams(labelLp);
        labelView.setText(criterionText.getCriterionText());
        labelView.setTextColor(ThemeColors.primaryTextColor);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        labelView.setTypeface(null, Typeface.BOLD);
        parent.addView(labelView);
        // Header labels are made focusable and screen-reader focusable, so accessibility
        // navigation stops on each header.
        labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        labelView.setFocusable(true);
        ViewCompat.setScreenReaderFocusable(labelView, true);
    }

    /**
     * A plain callback, run at the end of onUserIdClicked with the clicked view.
     */
    public interface CompatClickListener {
        void onClick(View v);
    }
}
