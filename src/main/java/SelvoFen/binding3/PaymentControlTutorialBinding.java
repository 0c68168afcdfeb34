/*
 * Binds the three views of the lcm_payment_control_tutorial_content_view layout, an icon, a title
 * and a text, under a LinearLayout root. inflate creates the tree unattached and adds it to a
 * parent only on request. It then passes the new root to bind, which resolves each child by id and
 * raises a NullPointerException naming the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentControlTutorialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView tutorialIcon;

    @NonNull
    public final AppCompatTextView tutorialText;

    @NonNull
    public final AppCompatTextView tutorialTitle;

    public PaymentControlTutorialBinding(@NonNull LinearLayout root,
                                         @NonNull AppCompatImageView tutorialIcon, @NonNull AppCompatTextView tutorialText,
                                         @NonNull AppCompatTextView tutorialTitle) {
        this.root = root;
        this.tutorialIcon = tutorialIcon;
        this.tutorialText = tutorialText;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentControlTutorialBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Checks run icon, then text, then title; the ids carry an lcm_ prefix that the field
        // names drop, so search the layout by id rather than by field name.
        missingId: {
            id = R.id.lcm_tutorial_icon;
            AppCompatImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
            if (tutorialIcon == null) {
                break missingId;
            }

            id = R.id.lcm_tutorial_text;
            AppCompatTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
            if (tutorialText == null) {
                break missingId;
            }

            id = R.id.lcm_tutorial_title;
            AppCompatTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tutorialTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after all three children are
            // found.
            return new PaymentControlTutorialBinding((LinearLayout) rootView, tutorialIcon,
                    tutorialText, tutorialTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaymentControlTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentControlTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root;
        // attaching, if requested, happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.lcm_payment_control_tutorial_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
