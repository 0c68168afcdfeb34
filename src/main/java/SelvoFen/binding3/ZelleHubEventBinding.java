/*
 * Binds a hub event row whose root is a RippleRelativeLayout holding a briefcase icon and five
 * TextViews for amount, date, direction, name and token. inflate builds the view tree and calls
 * bind. bind looks up the six children in a fixed order and either returns a binding or throws
 * naming the first one missing. The class keeps no state besides these final fields, and each bind
 * call makes a new instance over the view tree it is given.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleRelativeLayout;

public final class ZelleHubEventBinding implements ViewBinding {
    /**
     * The view passed to bind, cast, and also what getRoot returns. For views created by inflate,
     * it is the freshly inflated layout root.
     */
    @NonNull
    public final RippleRelativeLayout rootLayout;
    @NonNull
    public final ImageView briefcaseIcon;
    @NonNull
    public final TextView eventAmount;
    @NonNull
    public final TextView eventDate;
    @NonNull
    public final TextView eventDirection;
    @NonNull
    public final TextView eventName;
    @NonNull
    public final TextView eventToken;

    /**
     * Stores the views without checks; bind is the path that validates them against the layout.
     */
    public ZelleHubEventBinding(
            @NonNull RippleRelativeLayout rootLayout,
            @NonNull ImageView briefcaseIcon,
            @NonNull TextView eventAmount,
            @NonNull TextView eventDate,
            @NonNull TextView eventDirection,
            @NonNull TextView eventName,
            @NonNull TextView eventToken
    ) {
        this.rootLayout = rootLayout;
        this.briefcaseIcon = briefcaseIcon;
        this.eventAmount = eventAmount;
        this.eventDate = eventDate;
        this.eventDirection = eventDirection;
        this.eventName = eventName;
        this.eventToken = eventToken;
    }

    @Override
    @NonNull
    public RippleRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZelleHubEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a container
        // and give it LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleHubEventBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // false keeps the inflater from attaching while still letting a parent shape the
        // LayoutParams. The manual add below runs only on request and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zelle_hub_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleHubEventBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first failed lookup with id still set to that view's id.
        // If the date view is missing, for example, the icon and amount were already found and the
        // message names the date id.
        missingId:
        {
            id = R.id.status_briefcase_icon;
            ImageView briefcaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (briefcaseIcon == null) {
                break missingId;
            }

            id = R.id.zelle_hub_event_amount;
            TextView eventAmount = ViewBindings.findChildViewById(rootView, id);
            if (eventAmount == null) {
                break missingId;
            }

            id = R.id.zelle_hub_event_date;
            TextView eventDate = ViewBindings.findChildViewById(rootView, id);
            if (eventDate == null) {
                break missingId;
            }

            id = R.id.zelle_hub_event_direction;
            TextView eventDirection = ViewBindings.findChildViewById(rootView, id);
            if (eventDirection == null) {
                break missingId;
            }

            id = R.id.zelle_hub_event_name;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) {
                break missingId;
            }

            id = R.id.zelle_hub_event_token;
            TextView eventToken = ViewBindings.findChildViewById(rootView, id);
            if (eventToken == null) {
                break missingId;
            }

            // Reaching this point means all six children were found. The cast needs the root to be
            // a RippleRelativeLayout, or it throws ClassCastException.
            return new ZelleHubEventBinding(
                    (RippleRelativeLayout) rootView,
                    briefcaseIcon,
                    eventAmount,
                    eventDate,
                    eventDirection,
                    eventName,
                    eventToken
            );
        }
        // getResourceName gives the readable entry name of the id that failed, so the message says
        // which view the layout lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
