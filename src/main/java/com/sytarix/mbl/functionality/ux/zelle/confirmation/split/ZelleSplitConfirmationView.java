/*
 * Shows the result of splitting a payment among responders. showReview fills a header with the
 * total and an optional memo, then builds a list. The first row is the current user, and each
 * following row is a responder with amount, initials and confirmation number. The constructor
 * binds views and format strings, wires the list adapter, and wires two buttons that forward to
 * the presenter, so setPresenter must be called before either button is tapped. Through the
 * contract methods the presenter drives the loading, message and group-limit dialogs and the
 * return to the hub screen.
 */
package com.sytarix.mbl.functionality.ux.zelle.confirmation.split;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.FormatUtils;
import com.sytarix.mbl.framework.ux.components.Dialog;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.NavigationManager;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.common.AmountFormatter;
import com.sytarix.mbl.functionality.common.user.UserAccount;
import com.sytarix.mbl.functionality.common.zelle.ZelleRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.functionality.ux.zelle.confirmation.split.model.ResponderItem;
import com.sytarix.mbl.functionality.ux.zelle.confirmation.split.model.ResponderData;
import com.sytarix.mbl.functionality.ux.zelle.confirmation.split.viewholders.ResponderViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.hub.ZelleHubScreen;
import com.sytarix.mbl.functionality.ux.zelle.recipient.ZelleRecipientScreen;

import java.math.BigDecimal;
import java.util.List;

public class ZelleSplitConfirmationView extends LinearLayout implements SplitConfirmationContract.View {

    private final int spanCount = 2;

    private final int spanSize = 1;

    /**
     * Format string that takes the formatted total amount for the header.
     */
    @BindString(R.string.zelle_review_split_money)
    String splitMsgWithAmount;

    /**
     * Format string filled with each responder's confirmation number in that responder's row.
     */
    @BindString(R.string.zelle_confirmation_number)
    String confirmationNumberString;

    /**
     * Name text for the requester's own row, which carries instructions in place of a confirmation
     * number.
     */
    @BindString(R.string.zelle_review_split_requester_name)
    String requesterNameString;

    @BindString(R.string.zelle_review_split_requester_instructions)
    String requesterInstructionsString;

    @BindString(R.string.zelle_event_memo)
    String zelleSplitMemoString;


    @BindView(R.id.zelle_confirm_split_main_header_with_amount)
    TextView headerAmountView;

    @BindView(R.id.zelle_confirm_split_recycler)
    RecyclerView respondersView;

    @BindView(R.id.memo_zelle_split)
    TextView memoSplitView;

    @BindView(R.id.zelle_confirm_spit_send_money)
    RippleButton addDoneButton;

    @BindView(R.id.zelle_create_group_btn)
    RippleButton createGroupButton;

    private SplitConfirmationContract.Presenter presenter;

    private ResponderAdapter responderAdapter;

    /**
     * Holds the open loading dialog so setLoading(false) can dismiss it; it is null once
     * dismissed.
     */
    private Dialog loadingDialog;

    /**
     * Set by showGroupLimitExceeded and dismissed by that dialog's Close button.
     */
    private Dialog groupLimitDialog;

    public ZelleSplitConfirmationView(Context context) {
        super(context);
        setUpViews();
    }


    /**
     * Both click handlers call the presenter without a null check, so setPresenter must run before
     * the user can tap.
     */
    private void onSendMoneyClicked(View view) {
        this.presenter.onSendMoney();
    }

    private void onCreateGroupClicked(View view) {
        this.presenter.onCreateGroup();
    }

    /**
     * Initialize the ux.
     */
    private void setUpViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_split_confirmation, this);
        setOrientation(VERTICAL);
        // Binding must come after inflation, since every view bound here is required and a missing
        // one makes it throw.
        ButterKnife.bind(this);
        // The adapter is created once and reused; showReview clears and refills it rather than
        // replacing it.
        respondersView.setLayoutManager(new LinearLayoutManager(getContext()));
        responderAdapter = new ResponderAdapter();
        respondersView.setAdapter(responderAdapter);
        addDoneButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        addDoneButton.setOnClickListener(this::onSendMoneyClicked);
        createGroupButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        createGroupButton.setOnClickListener(this::onCreateGroupClicked);
    }

    /**
     * Dismiss the group limit reached dialog.
     */
    private void dismissGroupLimitDialog() {
        // Relies on showGroupLimitExceeded having assigned the dialog; it is reached only from
        // that dialog's button.
        groupLimitDialog.dismiss();
    }

    /**
     * Return to the Zelle Hub.
     */
    @Override
    public void returnToZelleHub() {
        NavigationManager.getHistory().remove(ZelleRecipientScreen.class);
        NavigationManager.getNavigator().newRequest().to(ZelleHubScreen.class).go();
    }

    @Override
    public void showMessage(int message) {
        // The message argument is a string resource id, resolved here and shown through the same
        // dialog as text messages.
        showMessageDialog(getContext().getString(message));
    }

    @Override
    public void showMessageDialog(String message) {
        // Shows a single OK button with no listener; casting null to the listener type selects
        // that overload. Cancel and outside touch are disabled, so only the button closes the
        // dialog.
        new Dialog.DialogBuilder(getContext()).setMessage(message).setPositiveButton(R.string.ok, (Dialog.ButtonListener) null).setType(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void showReview(List<ZelleResponder> responders, ZelleRequest request) {
        BigDecimal amount = request.getAmount();
        headerAmountView.setText(String.format(splitMsgWithAmount, AmountFormatter.formatCurrency(amount)));
        responderAdapter.clearItems();

        // The split covers the responders plus the requester, so the divisor is at least 1.
        BigDecimal divisor = new BigDecimal(responders.size() + 1);
        // Each share is truncated to two decimals. For example, 10.00 over 3 people gives 3.33.
        // The requester's row then gets 10.00 − 3×3.33 + 3.33 = 3.34, which absorbs the leftover
        // cent.
        BigDecimal quotient = amount.divide(divisor, 2, BigDecimal.ROUND_DOWN);

        if (request.getMemo() != null) {
            memoSplitView.setVisibility(VISIBLE);
            memoSplitView.setText(String.format(zelleSplitMemoString, request.getMemo()));
        } else {
            memoSplitView.setVisibility(GONE);
        }

        // Take out any rounding errors from the first person so the order will equal the paid amount
        BigDecimal amountRemaining = amount.subtract(quotient.multiply(divisor)).add(quotient);

        // With no current account, the requester row shows empty initials.
        UserAccount accountEntry = SessionManager.getInstance().getCurrentAccount();
        String accountName = accountEntry != null ? accountEntry.getInitials() : "";
        responderAdapter.addItem(new ResponderItem(new ResponderData(
                amountRemaining, requesterNameString, accountName, requesterInstructionsString)));

        // Each responder row shows that responder's own getAmount, not the computed share, with
        // initials derived from the responder's name.
        for (ZelleResponder responder : responders) {
            responderAdapter.addItem(new ResponderItem(new ResponderData(
                    responder.getAmount(),
                    responder.getName(),
                    FormatUtils.getInitials(responder.getName()),
                    String.format(
                            confirmationNumberString,
                            responder.getConfirmationNumber()))));
        }

        // Refreshes the whole list once, after the clear and all additions.
        responderAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        // Each true call builds and shows a new dialog, and only the latest one is kept in
        // loadingDialog.
        if (loading) {
            loadingDialog = new Dialog.DialogBuilder(getContext()).setBody(R.string.loading).withProgress().setCanceledOnTouchOutside(false).setCancelable(false).show();
        } else {
            // A false call with no open dialog does nothing, so repeated false calls are ignored.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showGroupLimitExceeded() {
        // Cancel and outside touch are disabled, so the Close button, which calls
        // dismissGroupLimitDialog, is the only way to close this dialog.
        groupLimitDialog = new Dialog.DialogBuilder(getContext())
                .setTitle(R.string.group_limit_exceeded)
                .setBody(R.string.group_limit_exceeded_message)
                .setPositiveButton(R.string.close, (Dialog.ButtonListener) this::dismissGroupLimitDialog)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setPresenter(SplitConfirmationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only creates row holders; rows are added and cleared through the inherited addItem and
     * clearItems.
     */
    private class ResponderAdapter extends BaseRecyclerAdapter {

        ResponderAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createResponderViewHolder(parent, viewType);
        }

        public BaseViewHolder createResponderViewHolder(ViewGroup parent, int viewType) {
            // The viewType is used directly as a layout resource id and inflated without attaching
            // to parent, as RecyclerView holders require.
            View view = LayoutInflater.from(getContext()).inflate(viewType, parent, false);
            // Only the split review item layout is supported; any other type inflates and then
            // fails with an AssertionError.
            switch (viewType) {
                case R.layout.zelle_split_review_item:
                    return new ResponderViewHolder(view);
                default:
                    throw new AssertionError("Unsupported view type: " + viewType);
            }
        }

    }
}
