/*
 * Shows one selectable card row and mirrors a model's selection into a checkbox. bind stores the
 * model and listener, writes the label, and applies the already-added state, which shows a status
 * view and locks the checkbox checked and disabled; otherwise the row is unchecked and enabled.
 * Each checkbox change is forwarded to the SelectionListener with the bound model, so bind must
 * run before the checkbox can change.
 */
package SelvoFen.paypal3;

import SelvoFen.binding3.PaypalCardTileBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sytarix.mbl.pncpay.model.PncpayPayPalCardsAdapterModel;

/**
 * Selectable PayPal card row; the checkbox reads out the card's account name and last digits.
 */
public class PayPalCardView extends LinearLayout {

    public final Context context;

    public boolean alreadyAdded;

    public PaypalCardTileBinding binding;

    public PncpayPayPalCardsAdapterModel model;
    public SelectionListener selectionListener;


    public PayPalCardView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }


    public PayPalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }


    /**
     * Both branches set all four pieces of state together, so a rebound row does not keep a status
     * view or lock from its previous card.
     */
    private void setAlreadyAddedStatus(boolean statusToSet) {
        if (statusToSet) {
            alreadyAdded = true;
            binding.paypalCardStatusView.setVisibility(View.VISIBLE);
            binding.paypalCheckMarkButton.setChecked(true);
            binding.paypalCheckMarkButton.setEnabled(false);
            binding.cardTileLayout.setEnabled(false);
        } else {
            alreadyAdded = false;
            binding.paypalCardStatusView.setVisibility(View.GONE);
            binding.paypalCheckMarkButton.setChecked(false);
            binding.paypalCheckMarkButton.setEnabled(true);
            binding.cardTileLayout.setEnabled(true);
        }
    }


    public final void init(Context context) {
        binding = PaypalCardTileBinding.inflate(LayoutInflater.from(context), this, true);
        binding.paypalCheckMarkButton.setOnCheckedChangeListener((compoundButton, checked) -> onCheckedChanged(compoundButton, checked));
        binding.paypalCheckMarkButton.setTouchDelegateForCheckbox(binding.paypalCheckMarkButton.getParent());
    }


    public boolean isAlreadyAdded() {
        return alreadyAdded;
    }


    public boolean isChecked() {
        return binding.paypalCheckMarkButton.isChecked();
    }


    public PayPalCardView bind(PncpayPayPalCardsAdapterModel model, SelectionListener selectionListener) {
        this.model = model;
        this.selectionListener = selectionListener;
        if (model != null) {
            // With a null model these steps are skipped and alreadyAdded keeps its value from the
            // previous bind, which the status call below reapplies.
            alreadyAdded = model.isSelected();
            // For account name Main and last digits 1234 the label reads Main x1234.
            binding.paypalCardName.setText(String.format("%s x%s", model.getAccountName(), model.getLast4Digits()));
            binding.paypalCheckMarkButton.setContentDescription(binding.paypalCardName.getText());
            // The listener is stored before this call, so a state change here fires
            // onCheckedChanged and reaches the SelectionListener during binding.
            setChecked(model.isSelected());
        }
        setAlreadyAddedStatus(alreadyAdded);

        return this;
    }


    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The button already holds this state, so setting it again does not refire the change
        // listener.
        setChecked(checked);
        selectionListener.onCardSelectionChanged(compoundButton, checked, model);
    }


    public void setChecked(boolean isChecked) {
        binding.paypalCheckMarkButton.setChecked(isChecked);
    }


    public interface SelectionListener {
        void onCardSelectionChanged(CompoundButton compoundButton, boolean checked, PncpayPayPalCardsAdapterModel model);
    }

}
