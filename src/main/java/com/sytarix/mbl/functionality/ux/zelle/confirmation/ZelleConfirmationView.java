/*
 * Shows the final confirmation of a single send or money request. showConfirmation reads a
 * ZelleRequest and fills the bound text views with the recipient name, initials, contact token,
 * amount, delivery instructions, optional memo and confirmation number. Views and the memo format
 * string are bound once in the constructor through ButterKnife, so showConfirmation can only work
 * after construction. The All Done button drops the recipient screen from navigation history and
 * then opens the hub screen.
 */
package com.sytarix.mbl.functionality.ux.zelle.confirmation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.FormatUtils;
import com.sytarix.mbl.framework.ux.navigation.NavigationManager;
import com.sytarix.mbl.functionality.common.AmountFormatter;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.functionality.common.zelle.ZelleRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.functionality.ux.zelle.hub.ZelleHubScreen;
import com.sytarix.mbl.functionality.ux.zelle.recipient.ZelleRecipientScreen;

import java.math.BigDecimal;

public class ZelleConfirmationView extends RelativeLayout implements ZelleConfirmationContract.View {

    /**
     * Format string with one placeholder, filled with the memo text in showConfirmation.
     */
    @BindString(R.string.zelle_event_memo)
    String zelleSendAndRequestMemoString;

    @BindView(R.id.zelle_confirmation_amount_sent)
    TextView amountSent;

    @BindView(R.id.zelle_confirmation_recipient_initials)
    TextView initialsView;

    @BindView(R.id.zelle_confirmation_recipient)
    TextView recipient;

    @BindView(R.id.zelle_confirmation_token)
    TextView tokenView;

    @BindView(R.id.confirmation_number)
    TextView confirmationNumber;

    @BindView(R.id.zelle_confirmation_delivery_instructions)
    TextView deliveryInstructions;

    @BindView(R.id.zelle_confirmation_all_done)
    Button allDoneButton;

    @BindView(R.id.memo)
    TextView memoSendAndRequestView;

    ZelleConfirmationContract.Presenter presenter;

    /**
     * There is only a Context constructor, so this view is built in code rather than inflated from
     * layout XML, and all inflation and binding happen here.
     */
    public ZelleConfirmationView(Context context) {
        super(context);
        setUpViews();
    }


    /**
     * Handle when the user clicks 'All Done'.
     */
    private void onAllDoneClicked(View view) {
        returnToZelleHub();
    }

    private void setUpViews() {
        // Inflates the layout with this view as parent and attaches it, so the ids bound next are
        // children of this view. Binding must follow inflation or the required-view lookups fail.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_confirmation, this);
        ButterKnife.bind(this);

        allDoneButton.setOnClickListener(this::onAllDoneClicked);
    }

    public void returnToZelleHub() {
        // Removes the recipient screen from history first and then starts a fresh navigation
        // request to the hub, so the recipient step is not left in history behind the hub.
        NavigationManager.getHistory().remove(ZelleRecipientScreen.class);
        NavigationManager.getNavigator().newRequest().to(ZelleHubScreen.class).go();
    }

    @Override
    public void showConfirmation(ZelleRequest request) {
        String recipientToDisplayFirstName = request.getDisplayFirstName();
        String recipientToDisplayLastName = request.getDisplayLastName();
        BigDecimal amount = request.getAmount();

        // Prefers the recipient's own initials and falls back to the request's display initials
        // when those are empty.
        String initialsToDisplay = request.getRecipient().getInitials();
        initialsToDisplay = initialsToDisplay.isEmpty() ? request.getDisplayInitials() : initialsToDisplay;

        // Despite its name, this holds the confirmation number shown at the bottom, not a person.
        String sender;
        String deliveryInstructionsText;
        int contextKey;

        int amountSentContext;
        // Send and request flows keep their details in different objects. A send reads
        // getSendDetails, while a request takes its confirmation number from the first responder
        // of getRequestDetails. Each flow also picks its own "to"/"from" and "sent"/"requested"
        // strings.
        if (request.isSend()) {
            deliveryInstructionsText = request.getSendDetails().getDeliveryInstructions();
            sender = request.getSendDetails().getConfirmationNumber();
            contextKey = R.string.zelle_review_to;
            amountSentContext = R.string.zelle_confirmation_sent;
        } else {
            deliveryInstructionsText = request.getRequestDetails().getDeliveryInstructions();
            sender = ((ZelleResponder) request.getRequestDetails().getResponders().get(0)).getConfirmationNumber();
            contextKey = R.string.zelle_review_from;
            amountSentContext = R.string.zelle_confirmation_requested;
        }

        ZelleRecipient.Token token = request.getRecipient().getToken();
        // Only a token whose type equals "Mobile", ignoring case, is formatted as a phone number;
        // every other type is shown as its raw value.
        tokenView.setText("Mobile".equalsIgnoreCase(token.getType()) ? FormatUtils.formatPhoneNumber(token.getValue()) : token.getValue());
        // The chosen resource string takes the first and last name as its two format arguments, in
        // that order.
        recipient.setText(getContext().getString(contextKey, recipientToDisplayFirstName, recipientToDisplayLastName));
        amountSent.setText(getContext().getString(amountSentContext, AmountFormatter.formatCurrency(amount)));
        initialsView.setText(initialsToDisplay);
        deliveryInstructions.setText(deliveryInstructionsText);

        // Only a null memo hides the row; an empty memo still shows it, with an empty fill-in.
        if (request.getMemo() != null) {
            memoSendAndRequestView.setVisibility(VISIBLE);
            memoSendAndRequestView.setText(String.format(zelleSendAndRequestMemoString, request.getMemo()));
        } else {
            memoSendAndRequestView.setVisibility(GONE);
        }

        confirmationNumber.setText(getContext().getString(R.string.zelle_confirmation_number, sender));
    }

    @Override
    public void setPresenter(ZelleConfirmationContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
