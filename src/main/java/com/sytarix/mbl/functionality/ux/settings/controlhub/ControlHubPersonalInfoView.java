/*
 * Shows the personal information section of the control hub: address, email and verified mobile
 * numbers, with delete and add actions for the numbers. It is not a View itself; it inflates its
 * own layout, and callers attach getRootView to their hierarchy. The presenter drives it through
 * the contract's show and hide methods, and user taps go back through deletePhoneNumber and
 * onAddMobileNumber. phoneNumbers mirrors the rows in verifiedMobileLayout, so a tap on a row's
 * icon can tell whether its number is the last one left. A presenter must be set before any tap.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.touch.DrawableTouchListener;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.VerticalButtons;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.functionality.data.customer.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class ControlHubPersonalInfoView implements TermsContract.AccountsSummaryView {

    /**
     * Used for every inflation and dialog here, so it must be able to show windows.
     */
    private Context context;

    @BindView(R.id.verified_mobile_layout)
    LinearLayout verifiedMobileLayout;

    @BindView(R.id.add_mobile_number)
    RippleButton addMobileNumber;

    @BindView(R.id.address_layout)
    LinearLayout addressLayout;

    @BindView(R.id.email_layout)
    LinearLayout emailLayout;

    /**
     * Color and pixel sizes for the numbered circle icons drawn beside the delete sheet's
     * instruction rows.
     */
    @BindColor(R.color.pnc_zelle_dark_blue)
    int infoIconColor;

    @BindDimen(R.dimen.size_24)
    int infoIconSize;

    @BindDimen(R.dimen.padding_margin_12)
    int drawablePadding;

    @BindDimen(R.dimen.text_size_12)
    int infoIconFontSize;

    /**
     * Right padding for phone rows, keeping the subtract icon off the edge.
     */
    @BindDimen(R.dimen.padding_margin_8)
    int phPaddingSize;

    //Text
    @BindString(R.string.customer_address)
    String customerAddress;

    @BindString(R.string.controlhub_email_not_enrolled)
    String notEnrolled;

    @BindString(R.string.controlhub_add_mobile_number)
    String addMobileNumberText;

    /**
     * Inflated without being attached; the caller adds it through getRootView.
     */
    private ViewGroup rootView;

    private TermsContract.PersonalInfoPresenter presenter;

    /**
     * Holds the open loading dialog so hideLoading can close it; null when none is open.
     */
    private Dialog2 loadingDialog;

    /**
     * Null when no delete sheet exists; the detach listener dismisses and clears it.
     */
    private BottomSheetDialog deleteDialog;

    private Dialog2 addNumberDialog;

    /**
     * Holds only numbers that passed the verified-mobile filter, in row order; its size decides
     * between deleting and asking to add a number.
     */
    private List<PhoneNumber> phoneNumbers = new ArrayList<>();

    ControlHubPersonalInfoView(Context context, ViewGroup parent) {
        this.context = context;
        // attachToRoot is false, so the layout gets its params from parent but is not added to it.
        rootView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.control_hub_personal_information, parent, false);
        // Binding has to follow inflation, since it searches rootView for the ids and also fills
        // the color, dimension and string fields used below.
        ButterKnife.bind(this, rootView);

        addMobileNumber.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        addMobileNumber.setText(addMobileNumberText);
        addMobileNumber.setOnClickListener(this::onAddMobileNumberClicked);

        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                //do nothing
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Dismissing on detach means an open delete sheet does not stay on screen after
                // this section has left its window.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    deleteDialog = null;
                }
            }
        });
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addPhoneRow(LinearLayout rootView, PhoneNumber phoneNumber) {
        TextView row = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.controlhub_personalinfo_row, rootView, false);

        // The subtract icon sits at the end of the row; onDrawableClick below handles taps on it.
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subtract, 0);
        row.setPadding(0, 0, phPaddingSize, 0);
        row.setOnTouchListener(new DrawableTouchListener() {
            @Override
            protected void onDrawableClick(View v) {
                // Deleting is offered only while more than one verified mobile number is listed;
                // with size 1 the user is shown the add-number dialog instead, so the last number
                // cannot be removed from here.
                if (phoneNumbers.size() > 1) {
                    showDeleteDialog(phoneNumber);
                } else {
                    showAddNumberDialog();
                }
            }
        });
        // The tag holds the raw number that removePhoneRow matches on, while the text shows the
        // formatted form.
        row.setTag(phoneNumber.getNumber());
        row.setText(PhoneFormatter.formatPhoneNumber(phoneNumber.getNumber()));
        rootView.addView(row);
    }

    private void addTextRow(LinearLayout rootView, String text) {
        TextView row = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.controlhub_personalinfo_row, rootView, false);
        row.setText(text);
        rootView.addView(row);
    }

    @Override
    public void removePhoneRow(PhoneNumber phoneNumber) {
        // Rows are matched by tag against the raw number, and the method returns on the first
        // match, so the index loop never runs on after a removal; with no match nothing changes.
        for (int i = 0; i < verifiedMobileLayout.getChildCount(); i++) {
            View child = verifiedMobileLayout.getChildAt(i);
            if (child.getTag() != null && child.getTag().equals(phoneNumber.getNumber())) {
                verifiedMobileLayout.removeViewAt(i);
                // Keeps the list in step with the rows so the size check in addPhoneRow stays
                // correct.
                phoneNumbers.remove(phoneNumber);
                return;
            }
        }
    }

    @Override
    public void showAddress(AccountInfo accountInfo) {
        // Clearing first makes repeated calls replace the address row instead of adding another.
        addressLayout.removeAllViews();
        // The four arguments must match the placeholders in customer_address in order: street and
        // city capitalized, state in upper case, ZIP code formatted; a null state would throw
        // here.
        String address = String.format(customerAddress,
                PhoneFormatter.capitalize(accountInfo.getAddress().getStreet()),
                PhoneFormatter.capitalize(accountInfo.getAddress().getCity()),
                accountInfo.getAddress().getState().toUpperCase(),
                PhoneFormatter.formatZipCode(accountInfo.getAddress().getZipCode()));
        addTextRow(addressLayout, address);
    }

    @Override
    public void setPresenter(Object presenter) {
        // A presenter of any other type makes this cast throw ClassCastException.
        attachPresenter((TermsContract.PersonalInfoPresenter) presenter);
    }

    public void attachPresenter(TermsContract.PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDeleteError(String errorMsg) {
        new Dialog2.DialogBuilder(context)
                .setTitle(R.string.unable_to_delete)
                .setTextGravity(1)
                .setMessageText(errorMsg)
                .setPositiveButton(R.string.ok, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showPhoneNumbers(List<PhoneNumber> phoneNumbers) {
        // Rows and list are cleared before the null check, so a null or empty list leaves the
        // section empty.
        verifiedMobileLayout.removeAllViews();
        this.phoneNumbers.clear();
        if (phoneNumbers == null || phoneNumbers.isEmpty()) {
            return;
        }
        for (PhoneNumber phoneNumber : phoneNumbers) {
            // Comparison ignores case, so "verified" and "Mobile" pass; with the constant on the
            // left, a null status or type fails the check instead of throwing.
            if ("VERIFIED".equalsIgnoreCase(phoneNumber.getStatus()) && "MOBILE"
                    .equalsIgnoreCase(phoneNumber.getType())) {
                this.phoneNumbers.add(phoneNumber);
                addPhoneRow(verifiedMobileLayout, phoneNumber);
            }
        }
    }

    @Override
    public void showGeneralError() {
        new Dialog2.DialogBuilder(context)
                .setTextGravity(1)
                .setMessage(R.string.general_unavailable_error)
                .setPositiveButton(R.string.ok, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public void showDeleteDialog(PhoneNumber phoneNumber) {
        View view = LayoutInflater.from(context).inflate(R.layout.delete_ph_number, null);
        // Only one delete sheet can be open at a time; a tap while one is showing does nothing.
        if (deleteDialog == null || !deleteDialog.isShowing()) {
            deleteDialog = BottomSheetFactory.create(context, view);
            deleteDialog.show();

            LabelWithTextView phoneNumberLabel = (LabelWithTextView) view
                    .findViewById(R.id.mobile_number_view);
            phoneNumberLabel.getValueView().setText(PhoneFormatter.formatPhoneNumber(phoneNumber.getNumber()));

            VerticalButtons buttons = view.findViewById(R.id.vertical_btn);
            TextView instruction1 = view.findViewById(R.id.first_row);
            instruction1.setText(KeyboardUtils.fromHtml(context.getString(R.string.delete_ph_instruction_1)));
            // The three instruction rows get circles numbered 1, 2 and 3; only the first row's
            // text is set here, from HTML.
            setNumberedIcon(instruction1, 1);
            setNumberedIcon(view.findViewById(R.id.second_row), 2);
            setNumberedIcon(view.findViewById(R.id.third_row), 3);

            // The lambda captures phoneNumber, so confirming deletes the number whose icon was
            // tapped.
            buttons.getPositiveBtn().setOnClickListener(v -> onDeleteConfirmClicked(phoneNumber, v));
            buttons.getNegativeBtn().setOnClickListener(this::onDeleteCancelClicked);
        }
    }

    private void setNumberedIcon(TextView view, int i) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ViewUtils.createTextDrawable(i + "", infoIconSize,
                        infoIconSize, infoIconFontSize, infoIconColor), null, null, null);
        view.setCompoundDrawablePadding(drawablePadding);
    }

    private void onDeleteConfirmClicked(PhoneNumber phoneNumber, View view) {
        presenter.deletePhoneNumber(phoneNumber);
        // The sheet closes as soon as the request is handed over, without waiting for the
        // presenter's result.
        deleteDialog.dismiss();
    }

    @Override
    public void showEmail(AccountInfo accountInfo) {
        emailLayout.removeAllViews();
        // An empty email shows the not-enrolled text instead; a null email would throw.
        String email = accountInfo.getEmail().isEmpty() ? notEnrolled : accountInfo.getEmail();
        addTextRow(emailLayout, email);
    }

    @Override
    public void showLoading() {
        loadingDialog = new Dialog2.DialogBuilder(context)
                .asLoading()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no loading dialog is open, so it may be called without a matching
        // showLoading.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void showDeleteSuccess() {
        new Dialog2.DialogBuilder(context)
                .setTitle(R.string.success)
                .setTextGravity(1)
                .setMessage(R.string.delete_ph_success)
                .setPositiveButton(R.string.ok, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public void showAddNumberDialog() {
        // Shown when the user tries to delete the only number; it reuses the unable-to-delete
        // title and offers adding a number.
        addNumberDialog = new Dialog2.DialogBuilder(context)
                .setTitle(R.string.unable_to_delete)
                .setTextGravity(0)
                .setMessage(R.string.delete_ph_add_number)
                .setPositiveButton(R.string.add_mobile_number, this::onAddNumberConfirmed)
                .setNegativeButton(R.string.cancel, this::dismissAddNumberDialog)
                .setButtonStyle(0)
                .show();
    }

    private void onAddNumberConfirmed() {
        // The dialog closes before the presenter starts the add flow.
        addNumberDialog.close();
        presenter.onAddMobileNumber();
    }

    private void dismissAddNumberDialog() {
        addNumberDialog.close();
    }

    private void onDeleteCancelClicked(View view) {
        deleteDialog.dismiss();
    }

    private void onAddMobileNumberClicked(View view) {
        // Same presenter call as the add-number dialog's confirm button, but with no dialog to
        // close.
        presenter.onAddMobileNumber();
    }

}
