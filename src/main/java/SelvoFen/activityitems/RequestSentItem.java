package SelvoFen.activityitems;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * A payment request the customer sent (can be cancelled).
 */
public class RequestSentItem extends ZelleActivityItem {

    public RequestSentItem(@NonNull final ZelleActivity activity) {
        super(activity, R.layout.zelle_request_sent_row);
    }
}
