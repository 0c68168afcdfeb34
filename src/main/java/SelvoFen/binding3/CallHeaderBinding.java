/*
 * Binds the call header layout, whose LinearLayout root contains one required text view for call
 * information. Both inflate overloads funnel into bind, which throws if that text view is missing,
 * so a returned binding always has both fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView callInfoView;

    public CallHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView callInfoView) {
        this.rootView = rootView;
        this.callInfoView = callInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout params; the view is added
        // by hand below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.ucr_call_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the required view when it is missing.
        int id;
        missingId:
        {
            id = R.id.call_info_view;
            TextView callInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callInfoView == null) {
                break missingId;
            }

            return new CallHeaderBinding((LinearLayout) rootView, callInfoView);
        }
        // Only one lookup exists, so id here is always the call info ID and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
