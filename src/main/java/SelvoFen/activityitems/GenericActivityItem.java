package SelvoFen.activityitems;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * Any other Zelle activity, shown as a plain sent or received row.
 */
public class GenericActivityItem extends ZelleActivityItem {

    public GenericActivityItem(@NonNull final ZelleActivity activity) {
        super(activity, R.layout.zelle_event_sent);
    }
}
