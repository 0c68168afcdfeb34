/*
 * Holds typed references to the frame and the two labels of two_label_frame, whose root is a
 * RelativeLayout. inflate always inflates unattached and adds the root to parent only when asked,
 * then passes it to bind. bind resolves the frame, then the first label, then the second label by
 * id, and throws NullPointerException naming the first one it cannot find. It then casts the root
 * to RelativeLayout.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TwoLabelFrameBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;
    
    @androidx.annotation.NonNull
    public final FrameLayout frame;
    
    @androidx.annotation.NonNull
    public final TextView firstLabel;
    
    @androidx.annotation.NonNull
    public final TextView secondLabel;

    public TwoLabelFrameBinding(@androidx.annotation.NonNull RelativeLayout rootView,
    @androidx.annotation.NonNull FrameLayout frame, @androidx.annotation.NonNull TextView firstLabel,
    @androidx.annotation.NonNull TextView secondLabel) {
        this.root = rootView;
        this.frame = frame;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Returns the narrower RelativeLayout type, relying on the cast made in bind.
        return root;
    }

    @androidx.annotation.NonNull
    public static TwoLabelFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoLabelFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when parent is given; parent only provides layout params until
        // the addView below.
        View root = inflater.inflate(com.sytarix.mbl.android.module.uicomponents.R.layout.two_label_frame, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs on the inflated root in both cases.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TwoLabelFrameBinding bind(@androidx.annotation.NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // id is set before each lookup, so after a break it holds the first missing id, in the
        // order frame, first_label, second_label.
        missingId: {
            id = com.sytarix.mbl.android.module.uicomponents.R.id.frame;
            // Searches the descendants of rootView for the id; null means none was found.
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed, and it throws
            // ClassCastException if the root is not a RelativeLayout.
            return new TwoLabelFrameBinding((RelativeLayout) rootView, frame, firstLabel,
                    secondLabel);
        }
        // The numeric id is resolved to its full resource name so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
