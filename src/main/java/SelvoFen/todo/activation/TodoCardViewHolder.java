/*
 * Binds one card to-do row and serves as the view for the ActivateCardPresenter it creates in its
 * constructor. bindCard lays out the row from a CardTodoItem. If the card's account has reached
 * the CountTracker threshold, the row is greyed out: a debit card row dials the phone on click,
 * and any other type is disabled. Otherwise the row shows the normal description, and a click runs
 * the bound action and then asks the presenter to start activation. The presenter calls back into
 * showLoading, hideLoading, navigateToPaymentDetails, dialPhone and showActivationError. A single
 * loading dialog is built on first use and reused after that.
 */
package SelvoFen.todo.activation;

import SelvoFen.cardactivation2.CardActivationFormPage;
import SelvoFen.enums.CardType;
import SelvoFen.binding3.TodoActivateCardItemBinding;
import SelvoFen.listcontracts.ListItemViewHolder;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.CountTracker;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import androidx.core.content.ContextCompat;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.callbacks.VoidAction;
import SelvoFen.todo.CardTodoItem;
import SelvoFen.todo.activation.TodoCardContract.TodoCardPresenter;
import SelvoFen.todo.activation.TodoCardContract.TodoCardView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.todonotifications.model.VWCard;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class TodoCardViewHolder extends ListItemViewHolder implements TodoCardView {

    public final RelativeLayout cardContainer;
    public final ImageView iconView;
    public final TextView descriptionText;
    public final TextView expandText;
    public final TextView disabledLabel;
    public final TodoCardPresenter presenter;
    /**
     * Set by bindCard just before the row's card click listener is attached, so onCardClick always
     * reads the action from the latest bind.
     */
    public VoidAction clickListener;
    /**
     * Stays null until the first showLoading; while it is null, hideLoading does nothing.
     */
    public GenericDialog loadingDialog = null;
    public TodoCardViewHolder(View v) {
        super(v);

        // The fields below are taken from this binding once, and every later bind reuses them.
        TodoActivateCardItemBinding binding = TodoActivateCardItemBinding.bind(v);

        descriptionText = binding.descriptionTxt;
        expandText = binding.expandBtn;
        disabledLabel = binding.titleTxt;
        iconView = binding.viewMoreBtn;
        cardContainer = binding.itemLayout;

        // The presenter gets this holder as its view, so its callbacks land on the methods below.
        presenter = new ActivateCardPresenter(this);

    }

    /**
     * Converts dp to px with the display metrics, then replaces only the bottom margin. For
     * example, 15 dp at density 2.0 gives 30 px; the float result is truncated by the cast. The
     * item's layout params must be RecyclerView.LayoutParams, or the cast throws.
     */
    private void setBottomMargin(int marginDp) {
        Resources r = this.itemView.getResources();
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginDp,
                r.getDisplayMetrics());
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, px);
    }

    /**
     * The bound action runs before activation starts.
     */
    public final void onCardClick(VWCard card, View v) {
        this.clickListener.perform();
        presenter.onActivateClicked(card);
    }

    public final void onCallClick(View v) {
        presenter.onCallClick();
    }

    @Override
    public void showLoading() {
        // Built once as a progress dialog that neither an outside touch nor back can cancel, so it
        // stays up until hideLoading dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new GenericDialog.Builder(itemView.getContext())
                    .asProgress()
                    .setMessage(itemView.getContext().getString(R.string.loading))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void navigateToPaymentDetails(PncpayPaymentDetails paymentDetails) {
        // Starts a navigator flow on CardActivationFormPage that carries the details holding the
        // fetched card.
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .toPage(CardActivationFormPage.class)
                .withData(paymentDetails)
                .start();
    }

    @Override
    public void dialPhone() {
        final Context context = itemView.getContext();

        // ACTION_CALL needs the CALL_PHONE permission. If it has not been granted, only a short
        // toast is shown, and no permission is requested here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {

            Intent callIntent = new Intent(Intent.ACTION_CALL);

            // The number comes from CardFormatter, called with a null argument, and is sent as a
            // tel: URI.
            callIntent.setData(Uri.parse("tel:" + CardFormatter.getPhoneNumber(
                    null
            )));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, context
                    .getString(R.string.vw_not_enough_permission_call), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showActivationError() {
        // A one-button message dialog that neither an outside touch nor back can cancel.
        new GenericDialog.Builder(itemView.getContext())
                .setMessage(itemView.getContext().getString(R.string.vw_todo_activate_card_card_detail_failed_message))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build()
                .show();
    }

    @Override
    public void bindCard(CardTodoItem cardTodoItem, VoidAction action) {

        VWCard card = cardTodoItem.getCard();

        // With a null card nothing is rebound, so the holder keeps whatever state its previous
        // bind left.
        if (card != null) {
            this.clickListener = action;
            View.OnClickListener cardClickListener = (v) -> onCardClick(card, v);

            // Enabled items get a 15 dp gap below; all others get none.
            setBottomMargin(cardTodoItem.isEnabled() ? 15 : 0);

            this.expandText.setVisibility(cardTodoItem.isVisible() ? View.VISIBLE : View.GONE);
            this.disabledLabel.setVisibility(cardTodoItem.isDismissed() ? View.VISIBLE : View.GONE);

            // The expand text's click listener and its count text are set only when the item is
            // visible; the count is formatted into the expand string.
            if (cardTodoItem.isVisible()) {
                this.expandText.setOnClickListener(cardTodoItem.getOnClickListener());
                this.expandText.setText(
                        String.format(
                                itemView.getContext().getString(R.string.vw_todo_activate_card_expand),
                                cardTodoItem.getItemCount()
                        )
                );
            }


            // A null account id skips the threshold lookup and takes the normal branch.
            if (card.getAccountId() != null && CountTracker.isAtThreshold(card.getAccountId())) {
                // The card type is compared case-insensitively with the credit value. Any other
                // type, null included, gets the debit wording.
                String disableDescText = CardType.CREDIT_CARD.getValue().equalsIgnoreCase(card.getCardType()) ?
                        String.format(itemView.getContext().getString(R.string.vw_todo_activate_card_disabled_description_credit),
                        card.getMaskedCardNumber()) :
                        String.format(itemView.getContext().getString(R.string.vw_todo_activate_card_disabled_description_debit),
                                card.getMaskedCardNumber());
                descriptionText.setText(disableDescText);
                iconView.setVisibility(View.GONE);
                cardContainer.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.vw_disabled_grey, null));
                // Only a debit card stays clickable, and clicking it dials. Credit and unknown
                // types are disabled and their listener is removed.
                if (CardType.DEBIT_CARD.getValue().equalsIgnoreCase(card.getCardType())) {
                    itemView.setEnabled(true);
                    itemView.setClickable(true);
                    itemView.setOnClickListener((v) -> onCallClick(v));
                } else {
                    itemView.setEnabled(false);
                    itemView.setClickable(false);
                    itemView.setOnClickListener(null);
                }
            } else {
                // The masked number is joined by ModelViewUtil with a null name before it is
                // formatted into the credit or debit text.
                String descText =  CardType.CREDIT_CARD.getValue().equalsIgnoreCase(card.getCardType()) ?
                        String.format(
                                itemView.getContext().getString(R.string.vw_todo_activate_card_description_credit),
                                ModelViewUtil.joinNameAndMask(null, card.getMaskedCardNumber())
                        ) :
                        String.format(
                                itemView.getContext().getString(R.string.vw_todo_activate_card_description_debit),
                                ModelViewUtil.joinNameAndMask(null, card.getMaskedCardNumber())
                        );
                descriptionText.setText(descText);
                iconView.setVisibility(View.VISIBLE);
                // Enabled state, clickability, listener, icon and background are all reset here
                // because a recycled holder may carry the greyed, disabled state of an earlier
                // threshold bind.
                itemView.setEnabled(true);
                itemView.setClickable(true);
                itemView.setOnClickListener(cardClickListener);
                cardContainer.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.pnc_white, null));
            }

        }
    }
}
