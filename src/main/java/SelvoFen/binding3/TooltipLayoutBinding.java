/*
 * Binds a tooltip layout whose RelativeLayout root holds an image and a text view. bind finds the
 * image, then the text. It builds the binding with the root stored twice, as rootView and as
 * tooltipIcon. A missing child raises a NullPointerException naming its id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class TooltipLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the ImageView found by the indicator_alert_button id.
     */
    @NonNull
    public final ImageView tooltipContainer;

    @NonNull
    public final TextView tooltipText;

    /**
     * The same object as rootView, not a separate child; bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout tooltipIcon;

    /**
     * The parameter names differ from the fields they fill. The first view goes to
     * tooltipContainer, the text to tooltipText and the last layout to tooltipIcon.
     */
    public TooltipLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView indicatorAlertButton,
            @NonNull TextView paperBillTimelineText,
            @NonNull RelativeLayout secureAppPinInfoTooltipContainer) {
        this.rootView = rootView;
        this.tooltipContainer = indicatorAlertButton;
        this.tooltipText = paperBillTimelineText;
        this.tooltipIcon = secureAppPinInfoTooltipContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TooltipLayoutBinding bind(@NonNull View rootView) {
        int i = R.id.indicator_alert_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.indicator_alert_button);
        if (imageView != null) {
            i = R.id.paper_bill_timeline_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.paper_bill_timeline_text);
            if (textView != null) {
                // The root layout also serves as the tooltip container.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                // Only two lookups happen, because the fourth argument reuses the cast root
                // instead of searching for a child.
                return new TooltipLayoutBinding(relativeLayout, imageView, textView, relativeLayout);
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the tooltip root as the returned view, even when it is then
        // added to parent.
        View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
