/*
 * Builds a vertical accordion for picking one account: a header row inflated from a layout shows
 * the chosen account's name, and setAccounts appends one tappable row per account below it, with
 * dividers between rows. Tapping the header or its label hides the keyboard and runs a size
 * animation, which expands when getDisplayChildCount() is 1 and collapses otherwise. Tapping a row
 * highlights it and unhighlights the previous pick. It then writes the name into the header,
 * collapses the list and reports the account to the listener. ButterKnife.bind must fill
 * selectedColor and unselectedColor before any row is built.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;
import com.sytarix.mbl.framework.ux.components.EllipsizeTextView;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.models.account.model.Account;

import androidx.core.content.ContextCompat;

import java.util.List;

public class UcrAccountSelectorAccordianView extends ExpandableLinearLayout {
    /**
     * Header view; its text shows the chosen account's display name, or the hint until an account
     * is chosen.
     */
    private CheckableTextView dropListDownView;
    /**
     * Triggered by each header or label tap and painted in onDraw.
     */
    final FocusHighlight rippleEffect = new FocusHighlight(this).setup();
    private AccountSelectedListener accountSelectedListener;
    /**
     * The row tapped last; null until the first row click, and used to reset that row's background
     * when another row is tapped.
     */
    View selectedView = null;

    @BindColor(R.color.pnc_orange_medium_light)
    int selectedColor;
    @BindColor(R.color.pnc_orange_light)
    int unselectedColor;

    public UcrAccountSelectorAccordianView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Fills selectedColor and unselectedColor through
        // UcrAccountSelectorAccordianView_ViewBinding, so rows built later get the right
        // backgrounds.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        // With a null parent the layout root's own layout params are dropped; addView below gives
        // the header this layout's default params instead.
        @SuppressLint("InflateParams") View drop_down = LayoutInflater.from(getContext())
                .inflate(R.layout.ucr_account_selector_view, null);
        dropListDownView = drop_down.findViewById(R.id.select_account_drop_list);
        final TextView label = drop_down.findViewById(R.id.label);
        drop_down.setClickable(true);
        addView(drop_down);

        setEnabled(true);
        setClickable(true);
        setFocusable(true);

        // Hides the check mark so the header reads as a plain selector rather than a checkable
        // item.
        dropListDownView.getCheckView().setVisibility(View.INVISIBLE);
        dropListDownView.setNeverShowCheckView(true);

        dropListDownView.getCheckableTextView().setAllCaps(false);
        dropListDownView.getCheckableTextView().setShouldEllipsizeAccounNumber(true);

        // One params object is shared by the loading indicator and the text view, so both take the
        // right-aligned, vertically centered rules added here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)dropListDownView.getLoadingIndicator().getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        dropListDownView.getLoadingIndicator().setLayoutParams(layoutParams);
        dropListDownView.getCheckableTextView().setLayoutParams(layoutParams);
        dropListDownView.getCheckableTextView().setGravity(Gravity.RIGHT);
        dropListDownView.getLoadingIndicator().setGravity(Gravity.RIGHT);
        dropListDownView.getCheckableTextView().setHint("Select an account");

        // The label has its own listener so that taps on it toggle the list the same way as taps
        // on the header.
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectorClicked(v);
            }
        });

        dropListDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), v);
                // When getDisplayChildCount() is 1 the animator is built to expand; any other
                // count builds the collapse animation, so the same tap toggles.
                final AnimatorSet animatorSet = createToggleAnimator(getDisplayChildCount() == 1);
                animatorSet.start();
                rippleEffect.trigger();
            }
        });
    }

    private void onSelectorClicked(View view) {
        KeyboardUtils.hideKeyboard(getContext(), view);
        final AnimatorSet animatorSet = createToggleAnimator(getDisplayChildCount() == 1);
        animatorSet.start();
        rippleEffect.trigger();
    }


    /**
     * Fills one row container with a single-line text of the account's display name and stores the
     * account as the container's tag, so the click handler reads it back from the clicked view.
     */
    private void addAccountRow(ViewGroup parent , final Account account) {
        // Each new row starts unselected; only a click gives a row selectedColor.
        parent.setBackgroundColor(unselectedColor);
        final EllipsizeTextView text = new EllipsizeTextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.drop_down_text_size));
        text.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        text.setLayoutParams(layoutParams);
        text.setLines(1);
        text.setShouldEllipsizeAccounNumber(true);

        text.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        text.setText(account.getDisplayName());
        parent.setTag(account);
        parent.addView(text);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tap row A, then row B; on the second tap A is reset to unselectedColor
                // and B gets selectedColor. The first tap ever, or a repeat tap on the same row,
                // takes the else branch and just applies selectedColor.
                if (selectedView != null && v != selectedView) {
                    selectedView.setBackgroundColor(unselectedColor);
                    v.setBackgroundColor(selectedColor);
                    selectedView = v;
                } else {
                    selectedView = v;
                    selectedView.setBackgroundColor(selectedColor);
                }
                final Account account = (Account)v.getTag();
                dropListDownView.getCheckableTextView().setText(account.getDisplayName());
                // Passes 1, the same argument createToggleAnimator uses when expand is false, so
                // choosing an account closes the list.
                final ValueAnimator animator = createSizeAnimator(1);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }
                });
                animator.start();
                // The listener is optional; with none set the header still updates.
                if (accountSelectedListener != null) {
                    accountSelectedListener.onAccountSelected(account);
                }

            }
        });

    }


    /**
     * Wraps one size animation in a 300 ms set; expand passes -1 to createSizeAnimator and
     * collapse passes 1.
     */
    public AnimatorSet createToggleAnimator(boolean expand) {
        AnimatorSet set = AnimatorUtils.createSet(new Animator[]{createSizeAnimator(expand ? -1 : 1)});
        set.setDuration(300);
        return set;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The highlight is painted after the normal drawing, so it sits on top of the children.
        super.onDraw(canvas);
        rippleEffect.draw(canvas);
    }

    public void setAccountSelectedListener(final AccountSelectedListener accountSelectedListener) {
        this.accountSelectedListener = accountSelectedListener;
    }

    /**
     * Appends a leading divider and then, for each account, a padded full-width row followed by a
     * divider, so n accounts add 2n + 1 children below the header. Earlier rows are kept, and an
     * empty list adds just the one divider.
     */
    public void setAccounts(List<Account> accounts) {
        addView(ViewFactory.createDivider(getContext()));
        int padding;
        for (final Account account : accounts) {
            final LinearLayout parent = new LinearLayout(getContext());
            // Horizontal padding comes from edit_text_padding and vertical padding from
            // button_padding; both are float dimensions truncated to int.
            padding = (int) getResources().getDimension(R.dimen.edit_text_padding);
            int buttonPadding = (int) getResources().getDimension(R.dimen.button_padding);
            parent.setPadding(padding, buttonPadding, padding, buttonPadding);
            addAccountRow(parent, account);
            addView(parent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            addView(ViewFactory.createDivider(getContext()));
        }
    }

    public interface AccountSelectedListener {
        void onAccountSelected(Account account);
    }

    /**
     * Exposes the header so callers can read or set its text directly.
     */
    public CheckableTextView getDropListDownView() {
        return dropListDownView;
    }
}
