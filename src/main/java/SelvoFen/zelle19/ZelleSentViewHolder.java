/*
 * Fills a sent-payment row from an activity model. bind takes the activity's first payment event
 * and writes into the view binding a fixed sent status, the other person's name, the formatted
 * amount, a status-dependent token label and a formatted date.
 */
package SelvoFen.zelle19;

import SelvoFen.Helpers.DateUtils2;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.binding3.ZellePromoEventSentBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.BaseZelleActivityViewHolder;

public final class ZelleSentViewHolder extends BaseZelleActivityViewHolder<ZelleActivity> {
    @NotNull
    public final ZellePromoEventSentBinding binding;

    public ZelleSentViewHolder(@NotNull ZellePromoEventSentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NotNull ZelleActivity model) {
        // Only the first event is shown, and an empty event list makes first throw
        // NoSuchElementException.
        final ZellePaymentEvent event = CollectionsKt.first(model.paymentEvents());
        ZellePromoEventSentBinding binding = getBinding();
        binding.eventStatus.setText(binding.getRoot().getContext().getResources().getString(R.string.zelle_promo_sent_text));
        binding.eventNameText.setText(event.otherPersonName());
        binding.eventAmountText.setText(ModelViewUtil.formatBalanceCurrency(event.amount()));
        binding.eventEmailText.setText(formatTokenForStatus(event.token(), event.eventStatus()));
        // The date is first formatted numerically and then passed through formatDateLabel to
        // produce the final label.
        binding.eventDatePosted.setText(formatDateLabel(event.date().format(DateUtils2.getNumericDateFormatter())));
    }

    @NotNull
    public final ZellePromoEventSentBinding getBinding() {
        return binding;
    }
}
