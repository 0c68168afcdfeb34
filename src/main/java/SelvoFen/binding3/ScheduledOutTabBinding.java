/*
 * Binds the scheduled-out tab layout, a CardView root with one required text view for the tab
 * label. Both inflate overloads end in bind, which looks the text view up by ID and throws with
 * that ID's resource name if it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScheduledOutTabBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView scheduledOutTabText;

    public ScheduledOutTabBinding(@NonNull CardView rootView, @NonNull TextView scheduledOutTabText) {
        this.rootView = rootView;
        this.scheduledOutTabText = scheduledOutTabText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduledOutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduledOutTabBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the card receives the parent's layout params without being added
        // twice; addView below does the attaching and throws for a null parent.
        View root = inflater.inflate(R.layout.scheduled_out_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduledOutTabBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the required view when it is missing.
        int id;
        missingId:
        {
            id = R.id.scheduled_out_tab_tv;
            TextView scheduledOutTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledOutTabText == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a CardView.
            return new ScheduledOutTabBinding((CardView) rootView, scheduledOutTabText);
        }
        // Only one lookup exists, so the error always names the tab text view ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
