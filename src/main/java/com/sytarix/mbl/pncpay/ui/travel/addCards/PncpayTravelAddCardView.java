/*
 * A RecyclerView row for one travel card, shown as a check-mark text with an optional divider
 * below it. bind stores the card, sets the label, and takes its checked state from the listener's
 * containsCard. It also routes clicks to the listener through setAddCardView, handing over the
 * whole holder. A click does not change the check itself; toggle flips it. setChecked and toggle
 * both refresh the check-mark drawable so the icon matches the state.
 */
package com.sytarix.mbl.pncpay.ui.travel.addCards;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.travel.TravelCardSource;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

public class PncpayTravelAddCardView extends RecyclerView.ViewHolder {

    @BindView(R.id.pncpay_check_mark_button)
    AppCompatCheckedTextView checkedTextView;

    @BindView(R.id.pncpay_travel_card_itinerary_divider)
    protected View divider;

    /**
     * Set by bind and null until the first bind; a recycled holder carries the previous card until
     * it is rebound.
     */
    public PncpayTravelCardInfo cardInfo;

    @NonNull
    public final TravelCardSource listener;

    /**
     * The row is inflated against parent for layout params but not attached, leaving attachment to
     * the RecyclerView; binding must follow inflation so itemView exists.
     */
    public PncpayTravelAddCardView(@NonNull final ViewGroup parent, @NonNull final TravelCardSource listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pncpay_travel_cards_view, parent, false));
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    private void setChecked(final boolean checked) {
        checkedTextView.setChecked(checked);
        updateCheckMark();
    }

    /**
     * The icon is derived from the view's current checked state, so it must be called after any
     * setChecked on checkedTextView.
     */
    private void updateCheckMark() {
        final int icon = checkedTextView.isChecked() ? R.drawable.pncpay_check_mark_checked : R.drawable.pncpay_checkmark_unchecked;
        checkedTextView.setCheckMarkDrawable(icon);
    }

    public PncpayTravelCardInfo getCardInfo() {
        return cardInfo;
    }

    public AppCompatCheckedTextView getCheckedTextView() {
        return checkedTextView;
    }

    public PncpayTravelAddCardView bind(@NonNull final PncpayTravelCardInfo cardInfo,
                                        final boolean showDivider) {
        this.cardInfo = cardInfo;

        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        // HTML in cardName is reduced to plain text before formatting; 24 is the size argument
        // here, compared with 16 on the transactions title.
        final String cardName = AccountLabelFormatter.format(itemView.getContext(),
                TextFormatter.fromHtml(cardInfo.cardName).toString(),
                cardInfo.last4Digits,
                24,
                false,
                true);
        checkedTextView.setText(cardName);

        // Asking the listener on each bind keeps a recycled row from showing the checked state of
        // a card it displayed earlier.
        setChecked(listener.containsCard(cardInfo));

        // Reassigned on every bind, replacing the previous click handler.
        getCheckedTextView().setOnClickListener(this::onCheckClicked);

        updateCheckMark();
        return this;
    }
    /**
     * Passes this holder, so the listener can read getCardInfo and call toggle on the same row.
     */
    public final void onCheckClicked(final View view) {
        this.listener.setAddCardView(this);
    }

    /**
     * Flips only the row's own state and icon; the listener's card set is not changed here.
     */
    public void toggle() {
        checkedTextView.setChecked(!checkedTextView.isChecked());
        updateCheckMark();
    }
}
