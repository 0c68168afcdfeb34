package com.sytarix.mbl.vwallet.ui.todonotifications.view.activatecard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.cardactivation.PncpayCardActivationFormController;
import com.sytarix.mbl.pncpay.util.CardAttemptTracker;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCard;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.ToDoCardItem;
import com.sytarix.mbl.vwallet.ui.todonotifications.view.holder.ToDoNotificationViewHolder;

public class ToDoNotificationsActivateCardViewHolder extends ToDoNotificationViewHolder implements ActivateCardContract.ActivateCardView {

    @BindString(R.string.vw_todo_activate_card_card_detail_failed_message)
    String cardDetailsErrorMessage;

    @BindString(R.string.vw_todo_activate_card_disabled_description_credit)
    String creditCardDisabledStr;

    @BindString(R.string.vw_todo_activate_card_disabled_description_debit)
    String debitCardDisabledStr;

    @BindString(R.string.vw_todo_activate_card_description_credit)
    String descriptionCreditStr;

    @BindString(R.string.vw_todo_activate_card_description_debit)
    String descriptionDebitStr;

    @BindView(R.id.description_txt)
    TextView descriptionTxt;

    @BindView(R.id.expand_btn)
    TextView expandBtn;

    @BindString(R.string.vw_todo_activate_card_expand)
    String expandStr;

    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;

    @BindString(R.string.loading)
    String loadingString;

    /**
     * Created on the first showLoading call and reused for later ones.
     */
    private Dialog2 loadingDialog = null;

    private ActivateCardContract.Presenter presenter;

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.view_more_btn)
    ImageView viewMoreBtn;

    public ToDoNotificationsActivateCardViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        presenter = new ToDoNotificationsActivateCardPresenter(this);
    }

    public void bind(ToDoCardItem toDoCardItem) {
        VWCard card = toDoCardItem.getCard();

        // A null card leaves the row untouched, so a recycled row keeps whatever its previous
        // binding set.
        if (card != null) {
            View.OnClickListener listener = view -> onCardItemClick(card, view);
            // The margin is given in dp; setBottomMargin converts it to pixels.
            setBottomMargin(toDoCardItem.hasBottomSpace() ? 15 : 0);

            expandBtn.setVisibility(toDoCardItem.isExpandVisible() ? View.VISIBLE : View.GONE);
            titleTxt.setVisibility(toDoCardItem.isTitleVisible() ? View.VISIBLE : View.GONE);

            // A listener is set only when the expand button is visible; a hidden button keeps any
            // earlier listener but cannot be tapped.
            if (toDoCardItem.isExpandVisible()) {
                expandBtn.setOnClickListener(toDoCardItem.getExpandListener());
                expandBtn.setText(String.format(expandStr, toDoCardItem.getExpandCount()));
            }

            // A card with no account id skips the lock check and is always shown in its active
            // state.
            if (card.accountId() == null || !CardAttemptTracker.isActivationLocked(card.accountId())) {
                String accountString;
                Object[] accountObj = null;

                // The match on CREDIT_CARD ignores case; any other type, including a null one,
                // gets the debit wording.
                if ("CREDIT_CARD".equalsIgnoreCase(card.cardType())) {
                    accountString = descriptionCreditStr;
                    accountObj = new Object[1];
                    accountObj[0] = card.maskedCardNumber();
                } else {
                    accountString = descriptionDebitStr;
                    accountObj = new Object[1];
                    accountObj[0] = card.maskedCardNumber();
                }

                // The masked card number is the single argument substituted into the chosen format
                // string.
                final String verifyDescription = String.format(accountString, accountObj);

                descriptionTxt.setText(verifyDescription);
                viewMoreBtn.setVisibility(View.VISIBLE);
                // Enabling and clickability are set explicitly because a recycled row may have
                // been disabled by the locked branch.
                itemView.setEnabled(true);
                itemView.setClickable(true);
                itemView.setOnClickListener(listener);
                itemLayout.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.pnc_white));
            } else {
                final String disabledString;
                Object[] accountObj = null;

                if ("CREDIT_CARD".equalsIgnoreCase(card.cardType())) {
                    disabledString = creditCardDisabledStr;
                    accountObj = new Object[1];
                    accountObj[0] = card.maskedCardNumber();
                } else {
                    disabledString = debitCardDisabledStr;
                    accountObj = new Object[1];
                    accountObj[0] = card.maskedCardNumber();
                }

                final String finalDisabledString = String.format(disabledString, accountObj);

                descriptionTxt.setText(finalDisabledString);
                viewMoreBtn.setVisibility(View.GONE);
                itemLayout.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.vw_disabled_grey));
                // Only DEBIT_CARD stays tappable when locked. A type such as PREPAID gets the
                // debit wording from the branch above but is disabled here, and any earlier click
                // listener is removed.
                if ("DEBIT_CARD".equalsIgnoreCase(card.cardType())) {
                    itemView.setEnabled(true);
                    itemView.setClickable(true);
                    itemView.setOnClickListener(view -> onActivateClick(view));
                } else {
                    itemView.setEnabled(false);
                    itemView.setClickable(false);
                    itemView.setOnClickListener(null);
                }
            }
        }
    }

    private void onActivateClick(View view) {
        presenter.onDisabledCardClick();
    }

    private void onCardItemClick(VWCard vwCard, View view) {
        presenter.onCardClick(vwCard);
    }

    /**
     * Replaces only the bottom margin; the left, top and right margins are kept.
     */
    private void setBottomMargin(int i) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

        int topMargin = layoutParams.topMargin;
        int rightMargin = layoutParams.rightMargin;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at a display density of 2.0 a value of 15
        // becomes 30 pixels.
        i = (int) TypedValue.applyDimension(1, i, itemView.getResources().getDisplayMetrics());

        layoutParams.setMargins(layoutParams.leftMargin, topMargin, rightMargin, i);
    }

    @Override
    public void dialPhone() {
        Context context = itemView.getContext();
        // The call is placed only when CALL_PHONE is already granted; otherwise a short toast is
        // shown and no permission is requested.
        if (ActivityCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent("android.intent.action.CALL");
            // The tel: URI uses the number CardDataMapper.getSupportPhoneNumber returns for a null
            // argument.
            Uri number = Uri.parse("tel:" + CardDataMapper.getSupportPhoneNumber(null));
            callIntent.setData(number);
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, context.getString(R.string.vw_not_enough_permission_call), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog whenever one has been created, even if it is not currently showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void openCardActivation(PncpayPaymentDetails pncpayPaymentDetails) {
        // Navigation goes through the PncpayNavigator singleton, with the payment details as the
        // request payload for the activation form.
        PncpayNavigator.getInstance().newRequest()
                .target(PncpayCardActivationFormController.class)
                .payload(pncpayPaymentDetails)
                .navigate();
    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled by the user, so it stays up until the presenter calls
        // hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new Dialog2.DialogBuilder(itemView.getContext())
                    .progress()
                    .content(loadingString)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .create();
        }
        loadingDialog.show();
    }

    @Override
    public void showCardDetailsError() {
        // A new dialog is built on every call, so repeated errors each open their own dialog.
        new Dialog2.DialogBuilder(itemView.getContext())
                .content(cardDetailsErrorMessage)
                .positiveButton(R.string.ok, (Dialog2.ButtonCallback) null)
                .iconType(1)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .create()
                .show();
    }
}
