/*
 * Binds the change_userid_criteria layout: a LinearLayout root holding a criteriaRequirement
 * TextView and a dot TextView, both fetched by ID in bind. The inflate overloads delegate to bind,
 * which checks criteria_requirement before dot and throws naming the first ID not found.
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

public final class ChangeUserIdCriteriaBinding implements ViewBinding {
    @NonNull
    public final TextView criteriaRequirement;
    @NonNull
    public final TextView dot;
    /**
     * bind passes rootView for both root and rootLayout, so these two fields are the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout rootLayout;

    public ChangeUserIdCriteriaBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.rootLayout = linearLayout2;
        this.criteriaRequirement = textView;
        this.dot = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ChangeUserIdCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeUserIdCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent only supplies layout params. Attaching happens via addView when attachToRoot
        // is true, and viewGroup must then be non-null.
        View root = inflater.inflate(R.layout.change_userid_criteria, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeUserIdCriteriaBinding bind(@NonNull View rootView) {
        int id = R.id.criteria_requirement;
        // The cast comes before the lookups, so a root of another type throws ClassCastException
        // before any missing-view check.
        LinearLayout linearLayout = (LinearLayout) rootView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.criteria_requirement);
        if (textView != null) {
            id = R.id.dot;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.dot);
            if (textView2 != null) {
                ChangeUserIdCriteriaBinding newInstance = new ChangeUserIdCriteriaBinding(linearLayout, linearLayout, textView, textView2);
                return newInstance;
            }
        }
        // If criteria_requirement is found but dot is not, id was last set to R.id.dot, so the
        // message ends with that view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
