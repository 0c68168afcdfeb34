/*
 * Binds the activity screen layout. Its LinearLayout root holds a search title, a no-results text,
 * a pending-activity layout, a bubble image and a RecyclerView of events. inflate builds the tree
 * and hands the root to bind, which finds the five children by id in order. bind returns an
 * instance only when all of them exist; otherwise it throws, naming the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView activitySearchTitle;

    @NonNull
    public final TextView noResultsFoundText;

    /**
     * Found by R.id.zelle_activity_pending, whose word order differs from the field name.
     */
    @NonNull
    public final LinearLayout zellePendingActivity;

    /**
     * Only located by bind; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView zelleEventList;

    @NonNull
    public final ImageView zellePendingBubble;

    public ZelleActivityBinding(@NonNull LinearLayout root, @NonNull TextView activitySearchTitle,
                                @NonNull TextView noResultsFoundText, @NonNull LinearLayout zellePendingActivity,
                                @NonNull RecyclerView zelleEventList, @NonNull ImageView zellePendingBubble) {
        this.root = root;
        this.activitySearchTitle = activitySearchTitle;
        this.noResultsFoundText = noResultsFoundText;
        this.zellePendingActivity = zellePendingActivity;
        this.zelleEventList = zelleEventList;
        this.zellePendingBubble = zellePendingBubble;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing the parent without attaching gives the root layout params from that container.
        // The addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zelle_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleActivityBinding bind(@NonNull View rootView) {
        // Keeps the most recent lookup id alive past the labeled block for the exception message.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.activity_search_title;
            TextView activitySearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchTitle == null) {
                break missingId;
            }

            id = R.id.no_results_found_text;
            TextView noResultsFoundText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsFoundText == null) {
                break missingId;
            }

            id = R.id.zelle_activity_pending;
            LinearLayout zellePendingActivity = ViewBindings.findChildViewById(rootView, id);
            if (zellePendingActivity == null) {
                break missingId;
            }

            id = R.id.zelle_event_list;
            RecyclerView zelleEventList = ViewBindings.findChildViewById(rootView, id);
            if (zelleEventList == null) {
                break missingId;
            }

            id = R.id.zelle_pending_bubble;
            ImageView zellePendingBubble = ViewBindings.findChildViewById(rootView, id);
            if (zellePendingBubble == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ZelleActivityBinding((LinearLayout) rootView, activitySearchTitle, noResultsFoundText,
                                            zellePendingActivity, zelleEventList, zellePendingBubble);
        }
        // For example, if the event list is missing, the three lookups before it succeed, the
        // bubble is never looked up, and the message names R.id.zelle_event_list.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
