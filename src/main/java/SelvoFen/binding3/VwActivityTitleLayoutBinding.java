/*
 * Binds a title layout whose LinearLayout root holds one TextView, exposed as
 * activityTitleTextview. inflate delegates to bind, which throws with the id's resource name if
 * that text view is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class VwActivityTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView activityTitleTextview;

    /**
     * Stores both views without checks; bind is the path that guarantees the text view was found
     * under the root.
     */
    public VwActivityTitleLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView activityTitleTextview) {
        this.rootView = rootView;
        this.activityTitleTextview = activityTitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller adds the root to a container if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.vw_activity_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwActivityTitleLayoutBinding bind(@NonNull View rootView) {
        // A missing required child is reported by its resource name.
        int id;
        missingId: {
            id = R.id.activity_title_textview;
            TextView activityTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (activityTitleTextview == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new VwActivityTitleLayoutBinding((LinearLayout) rootView, activityTitleTextview);
        }
        // With a single lookup, id here is always the title text view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
