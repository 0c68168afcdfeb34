package SelvoFen.activityitems;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * A payment the customer sent that waits on its recipient (can be cancelled).
 */
public class SentPendingItem extends ZelleActivityItem {

    public SentPendingItem(@NonNull final ZelleActivity activity) {
        super(activity, R.layout.zelle_event_pending);
    }
}
