/*
 * Binds the screen_container layout, a CoordinatorLayout holding a fragment container and an
 * included buttons layout. inflate builds the view tree and passes it to bind, which looks up both
 * children by id, wraps the included view in its own ConstraintButtonsBinding and stores
 * everything in final fields. If either child is missing, bind throws a NullPointerException
 * naming the first absent id.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.component.ui.R;

public final class ScreenContainerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ConstraintButtonsBinding contentInclude;

    public ScreenContainerBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                                  @androidx.annotation.NonNull FragmentContainerView fragmentContainer,
                                  @androidx.annotation.NonNull ConstraintButtonsBinding contentInclude) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
        this.contentInclude = contentInclude;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ScreenContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is not yet part of any hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ScreenContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only lets the inflater derive layout parameters; the view is attached
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ScreenContainerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break it names the child that was missing,
        // checked in the order fragment_container then content_include.
        missingId:
        {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.content_include;
            View contentInclude = ViewBindings.findChildViewById(rootView, id);
            if (contentInclude == null) {
                break missingId;
            }
            // The included layout gets its own binding, so its views are reached through
            // contentInclude's fields rather than through this class.
            ConstraintButtonsBinding binding_contentInclude = ConstraintButtonsBinding.bind(contentInclude);

            // rootView must be a CoordinatorLayout for this cast to succeed.
            return new ScreenContainerBinding((CoordinatorLayout) rootView, fragmentContainer,
                    binding_contentInclude);
        }
        // Reached only by a break; the resource name makes the exception message readable instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
