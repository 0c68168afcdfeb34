/*
 * Binds the send-and-request widget, a RelativeLayout root holding a divider, a logo image and
 * separate send and request layouts. Both inflate overloads funnel into bind, which checks the
 * four children by ID in a fixed order and throws naming the first missing one. The root is
 * exposed twice, as rootView and widgetRoot, both referencing the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleSendRequestWidgetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dividerLine;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout requestLayout;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final RelativeLayout widgetRoot;

    public ZelleSendRequestWidgetBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayout dividerLine, @NonNull ImageView logoImage,
                                          @NonNull LinearLayout requestLayout, @NonNull LinearLayout sendLayout,
                                          @NonNull RelativeLayout widgetRoot) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.logoImage = logoImage;
        this.requestLayout = requestLayout;
        this.sendLayout = sendLayout;
        this.widgetRoot = widgetRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleSendRequestWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleSendRequestWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation so the parent only supplies layout params; addView
        // below attaches, and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.zelle_send_request_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleSendRequestWidgetBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.img_divider_line_horizontal;
            // The divider is bound as a LinearLayout, so the view under this ID must be a
            // LinearLayout or the cast throws.
            LinearLayout dividerLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.layout_request;
            LinearLayout requestLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (requestLayout == null) {
                break missingId;
            }

            id = R.id.layout_send;
            LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
                break missingId;
            }

            // widgetRoot needs no lookup and cannot fail, so it is filled only after all four
            // children are found.
            RelativeLayout widgetRoot = (RelativeLayout) rootView;

            return new ZelleSendRequestWidgetBinding((RelativeLayout) rootView, dividerLine,
                    logoImage, requestLayout, sendLayout, widgetRoot);
        }
        // Example: if the divider and logo are found but the request layout is not, id holds
        // R.id.layout_request and the send layout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
