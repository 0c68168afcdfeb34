/*
 * Runs the account-selection step of linking a campus card. It lists eligible accounts as tagged,
 * selectable rows in an expandable container and takes the card number in two fields. Every edit,
 * selection and button press goes to a SelectAccountPresenter. In return the view receives
 * interface callbacks such as showAccounts, enableConfirm, showCardError and showValidationError,
 * and that last one writes the chosen accounts and card number into the shared
 * CampusCardController and advances the flow. setCampusCardData must run before updateView,
 * because it is where the text watchers and button listeners are attached.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.selectaccount;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.CampusCardController;
import SelvoFen.campus.CampusCardView;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview.PncpayCampusCardAccountView;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.model.CampusCardAccountItem;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.util.List;

public class PncpayLinkAccountView extends LinearLayout
        implements CampusCardView, ContextColorCompat.View2 {
    @BindView(R.id.account_list_container)
    ExpandableLinearLayout eligibleAccountContainer;
    @BindView(R.id.view_more_accounts)
    TextView viewMoreLessView;
    @BindView(R.id.campus_name_text)
    TextView campusNameText;
    @BindView(R.id.campus_card_enter_number)
    PncpayDataCaptureView cardNumberEditText;
    @BindView(R.id.campus_card_confirm_number)
    PncpayDataCaptureView confirmCardNumberEditText;
    @BindView(R.id.campus_card_select_account_btn_container)
    PncpayHorizontalButtonBar selectAccountButtonBar;
    @BindView(R.id.pncpay_campus_card_error_view)
    TextView campusCardErrorView;
    /**
     * Used as a format pattern, filled with the maximum account count in showMaxAccountsDialog.
     */
    @BindString(R.string.pncpay_link_campus_id_link_account_max_acc_title)
    String modelTitle;
    /**
     * The same warning text is bound here as a String, and showCancelDialog passes it to
     * setMessage directly.
     */
    @BindString(R.string.pncpay_link_campus_id_data_loss_warning_msg)
    String dataWhippedWarning;

    private Context context;
    /**
     * Declared as the interface but always assigned a SelectAccountPresenter in init.
     */
    private ContextColorCompat.Presenter presenter;
    private CampusCardController campusCardData;
    private Dialog2 dialog;

    /**
     * A single watcher is shared by both card fields, so an edit in either one reports the current
     * pair. For example, typing "1" into the confirm field while the first field holds "12" calls
     * onCardNumberChanged("12", "1") and then validate().
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String cardNumber = cardNumberEditText.getText().toString();
            String confirmNumber = confirmCardNumberEditText.getText().toString();
            presenter.onCardNumberChanged(cardNumber, confirmNumber);
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.validate();
        }
    };

    public PncpayLinkAccountView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The position makes up the tag, so row 2 gets "ACC_VIEW_ITEM:2". The lambda captures that tag
     * so selection callbacks can say which row changed.
     */
    private View createAccountView(CampusCardAccountItem account, int position) {
        PncpayCampusCardAccountView pncpayCampusCardAccountView = new PncpayCampusCardAccountView(context);
        // the tag lets the max-accounts dialog find and reset this item
        String tag = "ACC_VIEW_ITEM:" + position;
        pncpayCampusCardAccountView.setTag(tag);
        pncpayCampusCardAccountView.bind(account, ((source, accountId) -> onAccountSelected(tag, source, accountId)));

        return pncpayCampusCardAccountView;
    }

    private void init(Context context) {
        this.context = context;
        this.presenter = new SelectAccountPresenter(this);
        inflate(context, R.layout.pncpay_campus_card_select_account_view, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.view_more_accounts)
    void onClickViewMore() {
        presenter.toggleViewMore();
    }

    /**
     * Both fields are read at click time, and comparing them is left to the presenter.
     */
    private void onConfirmCards(View view) {
        String cardNumber = cardNumberEditText.getText().toString();
        String confirmNumber = confirmCardNumberEditText.getText().toString();
        presenter.onConfirm(cardNumber, confirmNumber);
    }

    /**
     * The controller comes in from the listener lambda made in setCampusCardData, not from the
     * field.
     */
    private void showCancelDialog(CampusCardController campusCardData, View view) {
        this.dialog = new Dialog2.DialogBuilder(context)
                .setTitle(R.string.pncpay_link_campus_id_data_loss_warning_title)
                .setMessage(dataWhippedWarning)
                .setPositiveButton(R.string.confirm_cancellation, (Dialog2.OnPositiveClickListener) ()
                        -> PncpayLinkAccountView.this.onCancelConfirmed(campusCardData))
                .setNegativeButton(R.string.pncpay_dismiss,
                        (Dialog2.OnNegativeClickListener) PncpayLinkAccountView.this::onCancelDismissed)
                .setTitleStyle(1)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * The tag goes along so the presenter can name the row to reset when the limit is hit.
     * validate then runs so the confirm button reflects the new selection.
     */
    private void onAccountSelected(String viewTag, boolean selected, String accountId) {
        this.presenter.onAccountSelected(selected, accountId, viewTag);
        presenter.validate();
    }

    /**
     * Dismisses the dialog, then clears the controller's data and finishes, the same order as the
     * review step.
     */
    private void onCancelConfirmed(CampusCardController campusCardData) {
        dialog.dismiss();
        campusCardData.clearData();
        campusCardData.finish();
    }

    private void onMaxAccountOk() {
        dialog.dismiss();
    }

    private void onCancelDismissed() {
        dialog.dismiss();
    }

    @Override
    public void collapseAccounts(int height) {
        // Sets how many children the container shows and sets the label to the view-less text;
        // expandAccounts does the same with the view-more text.
        eligibleAccountContainer.setDisplayChildCount(height, true);
        viewMoreLessView.setText(R.string.account_detail_view_less);
    }

    @Override
    public void showMaxAccountsDialog(int maxNumOfAccounts, String viewTag) {
        // String.format fills modelTitle with the count, so a maximum of 3 puts 3 into the title.
        String title = String.format(modelTitle, maxNumOfAccounts);

        this.dialog = new Dialog2.DialogBuilder(context)
                .setTitle(title)
                .setMessage(R.string.pncpay_link_campus_id_link_account_max_acc_message)
                .setPositiveButton(R.string.ok,
                        (Dialog2.OnPositiveClickListener) PncpayLinkAccountView.this::onMaxAccountOk)
                .setTitleStyle(1)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

        // findViewWithTag searches this view's subtree for the row built by createAccountView and
        // resets it. The tag must match a row that currently exists, since the result is used
        // without a null check.
        PncpayCampusCardAccountView accountView = findViewWithTag(viewTag);
        accountView.reset();
    }

    @Override
    public void setCampusCardData(CampusCardController campusCardData) {
        this.campusCardData = campusCardData;

        // validate runs once before any listener is attached, so the confirm state is set before
        // the first edit.
        presenter.validate();
        cardNumberEditText.getEditText().addTextChangedListener(textWatcher);
        confirmCardNumberEditText.getEditText().addTextChangedListener(textWatcher);
        selectAccountButtonBar.getPositiveButton()
                .setOnClickListener(this::onConfirmCards);
        // The negative button's lambda captures the controller passed to this call.
        selectAccountButtonBar.getNegativeButton()
                .setOnClickListener(view -> showCancelDialog(campusCardData, view));
    }

    @Override
    public void showAccounts(List<CampusCardAccountItem> accounts) {
        // The container is emptied first, and indices restart at 0, so tags stay unique within the
        // current list.
        eligibleAccountContainer.removeAllViews();
        for (int i = 0; i < accounts.size(); i++) {
            View accountView = createAccountView(accounts.get(i), i);
            eligibleAccountContainer.addView(accountView);
        }
    }

    @Override
    public void showValidationError(List<String> eligibleAccounts, String cardNumber) {
        // The selected ids and the card number are stored in the controller before it advances, so
        // the next step can read them.
        campusCardData.setSelectedAccountIds(eligibleAccounts);
        campusCardData.setCardNumber(cardNumber);
        campusCardData.showNextStep();
    }

    @Override
    public void updateView(boolean refresh) {
        // This does nothing unless refresh is true. Both setText calls fire the shared text
        // watcher, so the presenter sees each field change as it is filled.
        if (refresh) {
            presenter.loadAccounts(
                    campusCardData.getSelectedAccountIds(),
                    campusCardData.getEligibleAccounts(),
                    campusCardData.getMaxAccounts());
            // getCampus is used without a null check, so the controller must already hold a
            // campus.
            campusNameText.setText(campusCardData.getCampus().schoolName());
            cardNumberEditText.getEditText().setText(campusCardData.getCardNumber());
            confirmCardNumberEditText.getEditText().setText(campusCardData.getCardNumber());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed and handed to the controller's back navigation.
        campusCardData.navigateBack();
        return true;
    }

    @Override
    public void showViewMore() {
        viewMoreLessView.setVisibility(View.VISIBLE);
    }

    @Override
    public void expandAccounts(int height) {
        eligibleAccountContainer.setDisplayChildCount(height, true);
        viewMoreLessView.setText(R.string.account_detail_view_more);
    }

    @Override
    public void hideViewMore() {
        viewMoreLessView.setVisibility(View.GONE);
    }

    @Override
    public void enableConfirm() {
        selectAccountButtonBar.getPositiveButton().setEnabled(true);
    }

    @Override
    public void disableConfirm() {
        selectAccountButtonBar.getPositiveButton().setEnabled(false);
    }

    @Override
    public void showCardError() {
        // Both fields get setFocus(false) before the error text is shown.
        cardNumberEditText.setFocus(false);
        confirmCardNumberEditText.setFocus(false);
        campusCardErrorView.setVisibility(VISIBLE);
    }

    @Override
    public void hideCardError() {
        campusCardErrorView.setVisibility(GONE);
    }
}
