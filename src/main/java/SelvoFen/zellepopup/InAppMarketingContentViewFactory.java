/*
 * Inflates the marketing bottom sheet layout when invoked; ZelleInAppMarketingPopup holds it in a
 * Lazy, so the view is inflated once and shared by the binding and the dialog.
 */
package SelvoFen.zellepopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public final class InAppMarketingContentViewFactory extends Lambda<View> implements Function0<View> {
    public final Context $context;

    public InAppMarketingContentViewFactory(Context $context) {
        super(0);
        this.$context = $context;
    }

    @Override
    public final View invoke() {
        // No parent is passed, so the view comes back detached for the dialog to hold.
        return LayoutInflater.from(this.$context)
                .inflate(R.layout.zelle_in_app_marketing_bottomsheet_fragment, (ViewGroup)null, false);
    }
}
