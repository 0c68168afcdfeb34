package SelvoFen.activityitems;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * A payment request the customer received (pay or decline).
 */
public class RequestReceivedItem extends ZelleActivityItem {

    public RequestReceivedItem(@NonNull final ZelleActivity activity) {
        super(activity, R.layout.zelle_event_received);
    }
}
