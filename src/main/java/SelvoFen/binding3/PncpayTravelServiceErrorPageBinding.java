/*
 * Gives typed access to the views of the travel service error page layout. inflate builds the view
 * tree and passes its root to bind. bind looks up the button bar, the image and the subtitle by id
 * in that order, casts the root to GlobalPage and constructs the binding. The first id that is not
 * found is named in a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @see androidx.viewbinding.ViewBindings#findChildViewById
 */
public final class PncpayTravelServiceErrorPageBinding implements ViewBinding {
    /**
     * The root view exactly as bind received it, cast to GlobalPage. getRoot returns this view.
     */
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayVerticalButtonBar buttonBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleView;

    public PncpayTravelServiceErrorPageBinding(@NonNull GlobalPage rootView,
                                               @NonNull PncpayVerticalButtonBar buttonBar,
                                               @NonNull ImageView imageView,
                                               @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayTravelServiceErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayTravelServiceErrorPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation rather than by the inflater. When
        // it is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pncpay_travel_service_error_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayTravelServiceErrorPageBinding bind(@NonNull View rootView) {
        // Records the id being looked up so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and lands on the error path, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.pncpay_tn_service_error_button_group;
            PncpayVerticalButtonBar buttonBar = (PncpayVerticalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.pncpay_tn_service_error_page_imageview;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pncpay_tn_service_error_page_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A missing child is
            // therefore reported before a root of the wrong type could throw ClassCastException.
            return new PncpayTravelServiceErrorPageBinding((GlobalPage) rootView, buttonBar,
                    imageView, subtitleView);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
