/*
 * Shows the user's phone numbers as a single-choice list and passes the chosen one to the
 * presenter so a passcode can be sent. showPhoneNumbers builds one row per number and asks the
 * presenter which row starts checked. It separates the rows with dividers and, when the presenter
 * says so, collapses the list to maxItems children behind a View more control. Tapping a row moves
 * the check mark and the selectedCheckBox field, and the send button hands that box's tagged
 * PhoneNumber to the presenter. The loading dialog and the authentication error dialog share the
 * dialog field, and setPresenter must run before showPhoneNumbers or any click, since those paths
 * call the presenter.
 */
package com.sytarix.mbl.functionality.ux.otp.phone;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.toggle3.FeatureToggle;
import com.sytarix.mbl.framework.utils.PhoneFormatter;
import com.sytarix.mbl.framework.ux.graphics.drawables.ChevronDrawable;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;

import java.util.List;

public class DisplayPhoneNumbersView extends FrameLayout
        implements DisplayPhoneNumbersContract.DisplayPhoneNumbersViewContract {
    @BindView(R.id.passcode_phone_numbers_child_view_container)
    ScrollView childViewsContainer;

    @BindView(R.id.passcode_view_more_number_view)
    RelativeLayout viewMoreNumbersView;

    @BindView(R.id.passcode_view_more_chevron_btn)
    ImageButton viewMoreChevronBtn;

    @BindView(R.id.passcode_view_more_textview)
    TextView viewMoreTextView;

    @BindView(R.id.passcode_phone_numbers_container)
    ExpandableLinearLayout phoneNumbersContainer;

    @BindView(R.id.passcode_send_passcode_button)
    RippleButton sendPasscodeButton;

    @BindView(R.id.passcode_dont_see_numbers_textview)
    TextView dontSeeNumbersTextview;

    @BindDimen(R.dimen.width_height_24)
    int buttonDrawableSize;

    @BindDimen(R.dimen.padding_margin_16)
    int paddingMargin16;

    @BindDimen(R.dimen.padding_margin_0)
    int paddingMargin0;

    /**
     * Check box of the currently chosen row, or null until a row is preselected or tapped; its tag
     * is the PhoneNumber sent when the user submits.
     */
    private CheckBox selectedCheckBox;

    private DisplayPhoneNumbersContract.DisplayPhoneNumbersPresenterContract presenter;

    /**
     * Count passed to the container when collapsing; expandPhoneNumbers compares the container's
     * display count against it to tell whether the list is still collapsed.
     */
    private int maxItems = 3;

    /**
     * Holds whichever dialog toggleDialog or showAuthenticationError showed last, so either
     * dismiss path may close the other's dialog.
     */
    private Dialog2 dialog;

    public DisplayPhoneNumbersView(final Context context) {
        super(context);
        // Inflation and binding happen here, so all bound fields are ready once the constructor
        // returns, while the presenter is not yet set.
        initViews();
    }

    private View createPhoneNumberRow(int position, PhoneNumber phoneNumber) {
        // attachToRoot is false, so the row gets the container's layout params but is only added
        // by showPhoneNumbers, which keeps rows and dividers in order.
        View resultView = LayoutInflater.from(getContext()).inflate(
                R.layout.left_textview_with_right_checkbox, phoneNumbersContainer, false);
        TextView labelTextView = (TextView) resultView.findViewById(R.id.left_textview);
        labelTextView.setText(PhoneFormatter.format(phoneNumber.getNumber()));
        final CheckBox checkBox = (CheckBox) resultView.findViewById(R.id.right_checkbox);
        // The box ignores touches itself; the row's click listener drives selection, so a tap
        // anywhere on the row counts.
        checkBox.setClickable(false);
        // The tag carries the PhoneNumber to onSendPasscodeClicked, which reads it back from
        // selectedCheckBox.
        checkBox.setTag(phoneNumber);

        // The presenter decides by list index which row starts checked, and that box becomes the
        // current selection.
        if (presenter.isPhoneNumberSelected(position)) {
            checkBox.setChecked(true);
            selectedCheckBox = checkBox;
        } else {
            checkBox.setChecked(false);
        }

        resultView.setOnClickListener(view -> selectPhoneNumber(checkBox, view));

        return resultView;
    }

    /**
     * The feature toggle only picks which presenter callback handles the tap; nothing in the view
     * changes.
     */
    private void onDontSeeNumbersClicked(View view) {
        if (FeatureToggle.isEnabled()) {
            presenter.onDontSeeNumbersClicked();
        } else {
            presenter.onDontSeeNumbersFallbackClicked();
        }
    }

    private void selectPhoneNumber(CheckBox checkBox, View view) {
        // This keeps the list single-choice: the previous box is unchecked before the new one is
        // checked, and tapping the row that is already selected does nothing, so a selection
        // cannot be cleared.
        if (selectedCheckBox != checkBox) {
            if (selectedCheckBox != null) {
                selectedCheckBox.setChecked(false);
            }

            checkBox.setChecked(true);
            selectedCheckBox = checkBox;
        }
    }

    /**
     * With isShowDialog true, it shows a non-cancelable loading dialog with the given message and
     * stores it. With false, it dismisses the stored dialog, and the final assignment sets the
     * field to null because otpDialog stays null. messageResId is ignored when hiding, which is
     * why dismissDialog passes 0.
     */
    private void toggleDialog(boolean isShowDialog, int messageResId) {
        Dialog2 otpDialog = null;

        if (isShowDialog) {
            otpDialog = new Dialog2.DialogBuilder(getContext()).setMessage(
                    messageResId).setLoading().setCancelable(false).setCanceledOnTouchOutside(false).show();
        } else if (dialog == null) {
            // Nothing to hide when no dialog is shown
            return;
        } else {
            dialog.dismiss();
        }
        dialog = otpDialog;

    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.otp_display_phone_number_layout, this);
        // Binding must follow the inflate because it looks up IDs among the freshly inflated
        // children; through ButterKnife it runs DisplayPhoneNumbersView_ViewBinding.
        ButterKnife.bind(this);

        viewMoreNumbersView.setOnClickListener(this::onViewMoreClicked);
        viewMoreTextView.setText(R.string.view_more_numbers);
        final ChevronDrawable chevronDrawable = new ChevronDrawable(buttonDrawableSize, buttonDrawableSize);
        chevronDrawable.setRotation(180f);
        viewMoreChevronBtn.setImageDrawable(chevronDrawable);

        sendPasscodeButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        sendPasscodeButton.setOnClickListener(this::onSendPasscodeClicked);

        // OR-ing keeps the existing paint flags and only adds underlining.
        dontSeeNumbersTextview.setPaintFlags(dontSeeNumbersTextview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        dontSeeNumbersTextview.setOnClickListener(this::onDontSeeNumbersClicked);

    }

    private void onSendPasscodeClicked(View view) {
        // Sends whatever PhoneNumber is tagged on the selected row, which relies on a row having
        // been preselected or tapped.
        presenter.onPhoneNumberSelected((PhoneNumber) selectedCheckBox.getTag());
    }

    private void expandPhoneNumbers() {
        // Acts only while the list is in the collapsed state set by showPhoneNumbers. The -1 is
        // the same value showPhoneNumbers passes when it shows every child, and hiding View more
        // stops it from being tapped again.
        if (phoneNumbersContainer.getDisplayChildCount() == maxItems) {
            phoneNumbersContainer.setDisplayChildCount(-1, false);
            viewMoreNumbersView.setVisibility(View.GONE);
        }
    }

    private void onViewMoreClicked(View view) {
        expandPhoneNumbers();
    }

    @Override
    public void dismissDialog() {
        toggleDialog(false, 0);
    }

    @Override
    public void showDialog(int messageResId) {
        toggleDialog(true, messageResId);
    }

    @Override
    public void showError(String message) {
        // The error dialog is not stored in dialog, so dismissDialog and
        // showAuthenticationError(false) leave it open; its OK button has no listener.
        new Dialog2.DialogBuilder(getContext()).setMessageText(
                message).setPositiveButton(R.string.ok, (Dialog2.OnPositiveClickListener) null)
                .setButtonGravity(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showPhoneNumbers(List<PhoneNumber> phoneNumbers) {
        // Rows are appended to whatever the container already holds. Every number adds a row and
        // each one but the last also adds a divider, so n numbers give 2n-1 children; for example,
        // 4 numbers give row, divider, row, divider, row, divider, row.
        for (int i = 0; i < phoneNumbers.size(); i++) {
            phoneNumbersContainer.addView(createPhoneNumberRow(i, phoneNumbers.get(i)));
            if (i < phoneNumbers.size() - 1) {
                final View divider = ViewFactory.createDivider(
                        getContext(), R.color.pnc_divider_light_white, paddingMargin16, paddingMargin0, paddingMargin0,
                        paddingMargin0);
                phoneNumbersContainer.addView(divider);
            }
        }

        // The presenter judges from the count of numbers. When it says yes, the container is
        // limited to maxItems display children and View more appears; otherwise -1 is passed and
        // View more is hidden.
        if (presenter.shouldShowViewMore(phoneNumbers.size())) {
            viewMoreNumbersView.setVisibility(View.VISIBLE);
            phoneNumbersContainer.setDisplayChildCount(maxItems, false);
        } else {
            phoneNumbersContainer.setDisplayChildCount(-1, false);
            viewMoreNumbersView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDontSeeNumbersVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the rest of the page
        // does not shift when it is hidden.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        dontSeeNumbersTextview.setVisibility(visibility);
    }

    @Override
    public void showAuthenticationError(boolean authenticationError) {
        // true replaces the dialog field with a non-cancelable error dialog whose Close button has
        // no listener; false dismisses whatever the field holds, which may be the loading dialog
        // from showDialog.
        if (authenticationError) {
            dialog = new Dialog2.DialogBuilder(getContext()).setTitle(
                    R.string.authentication_error).setTitleGravity(1)
                    .setMessage(
                            R.string.services_unavailable)
                    .setPositiveButton(R.string.close, (Dialog2.OnPositiveClickListener) null)
                    .setButtonGravity(1)
                    .setCanceledOnTouchOutside(false).setCancelable(false).show();
        } else if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        // Returns the scrolling container bound from the layout, while getPageView returns the
        // whole FrameLayout.
        return childViewsContainer;
    }

    @Override
    public void setPresenter(DisplayPhoneNumbersContract.DisplayPhoneNumbersPresenterContract presenter) {
        // Plain assignment with no null check; the row builder and the click handlers read this
        // field later.
        this.presenter = presenter;
    }
}
