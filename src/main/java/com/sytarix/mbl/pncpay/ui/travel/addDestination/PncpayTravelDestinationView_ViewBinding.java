/*
 * Binds the destination row's text and image views into the holder's fields by ID. unbind clears
 * the target and both fields, and rejects a second call.
 */
package com.sytarix.mbl.pncpay.ui.travel.addDestination;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelDestinationView_ViewBinding implements Unbinder {
    private PncpayTravelDestinationView target;

    /**
     * Both lookups are required, so a row layout missing either ID fails here rather than later in
     * bindLocation.
     */
    public PncpayTravelDestinationView_ViewBinding(PncpayTravelDestinationView travelDestinationView, View view) {
        this.target = travelDestinationView;
        travelDestinationView.textView = Utils.findRequiredViewAsType(view, R.id.pncpay_text_view, "field 'textView'", TextView.class);
        travelDestinationView.imageView = Utils.findRequiredViewAsType(view, R.id.pncpay_image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PncpayTravelDestinationView travelDestinationView = this.target;
        // Throws when bindings were already cleared, so unbind cannot run twice.
        if (travelDestinationView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        travelDestinationView.textView = null;
        travelDestinationView.imageView = null;
    }
}
