/*
 * Binds a layout whose root is a RelativeLayout to a typed wrapper holding that root and one
 * required LinearLayout child. inflate builds the view and passes it to bind. bind checks for the
 * child by id and throws a NullPointerException with the id's resource name when it is absent.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

public final class OverdraftSolutionsResourcesFaqLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout faqView;

    public OverdraftSolutionsResourcesFaqLayoutBinding(@NonNull final RelativeLayout root,
            @NonNull final LinearLayout faqView) {
        this.root = root;
        this.faqView = faqView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OverdraftSolutionsResourcesFaqLayoutBinding bind(@NonNull final View rootView) {
        // With a single required child, the check is a plain if rather than a labeled block. The
        // same id is used again to build the error message.
        final LinearLayout faqView = ViewBindings.findChildViewById(rootView, R.id.overdraft_solution_resources_faq_view);
        if (faqView == null) {
            final String missingId = rootView.getResources()
                    .getResourceName(R.id.overdraft_solution_resources_faq_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast after the child check, so a missing child is reported before a wrong
        // root type would be.
        return new OverdraftSolutionsResourcesFaqLayoutBinding((RelativeLayout) rootView, faqView);
    }

    @NonNull
    public static OverdraftSolutionsResourcesFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverdraftSolutionsResourcesFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created unattached, so the parent only supplies layout params. When
        // attachToParent is true the parent must not be null, since addView is called on it.
        final View root = inflater.inflate(R.layout.overdraft_solutions_resources_faq_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
