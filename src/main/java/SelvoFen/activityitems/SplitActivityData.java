package SelvoFen.activityitems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

/**
 * A split request the customer sent, as its row shows it: the split's total and share per person,
 * each responder's payment event, and the customer (the requester) with their own portion.
 */
public class SplitActivityData {

    @NonNull
    public final ZelleActivity activity;

    @Nullable
    public final CustomerInfoResponse requester;

    public SplitActivityData(@NonNull final ZelleActivity activity, @Nullable final CustomerInfoResponse requester) {
        this.activity = activity;
        this.requester = requester;
    }

    @NonNull
    public ZelleActivity getActivity() {
        return activity;
    }

    public List<ZellePaymentEvent> getPaymentEvents() {
        return activity.paymentEvents();
    }

    public BigDecimal getTotalAmount() {
        return activity.totalAmount();
    }

    public BigDecimal getSplitAmount() {
        return activity.totalSplitAmount();
    }

    public OffsetDateTime getDate() {
        return activity.date();
    }

    public String getMemo() {
        return activity.memo();
    }

    @Nullable
    public CustomerInfoResponse getRequester() {
        return requester;
    }

    public BigDecimal getRequesterPortion() {
        return activity.requesterAmount();
    }
}
