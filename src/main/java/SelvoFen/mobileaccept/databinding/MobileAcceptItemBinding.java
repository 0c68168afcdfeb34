/*
 * Holds direct references to the four text views of the mobile_accept_item layout and its root
 * ConstraintLayout, without data-binding variables or dirty tracking. bind looks up each child by
 * id in order and throws if any is absent, so every binding it returns has all views present. Both
 * inflate overloads inflate the layout and then hand the result to bind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public final class MobileAcceptItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;

    public MobileAcceptItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
            @NonNull AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static MobileAcceptItemBinding bind(@NonNull View view) {
        // viewId always holds the id being looked up, so after a failed lookup the exception names
        // the first missing view; for example, a missing second_text reports second_text even
        // though first_text was found.
        int viewId = ResourceIds.id.first_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (appCompatTextView != null) {
            viewId = ResourceIds.id.second_text;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (appCompatTextView2 != null) {
                viewId = ResourceIds.id.third_text;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (appCompatTextView3 != null) {
                    viewId = ResourceIds.id.fourth_text;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (appCompatTextView4 != null) {
                        // The view passed in must itself be the ConstraintLayout root, otherwise
                        // this cast throws.
                        return new MobileAcceptItemBinding((ConstraintLayout) view, appCompatTextView,
                                appCompatTextView2, appCompatTextView3, appCompatTextView4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the resource name resolves the id that
        // failed.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MobileAcceptItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MobileAcceptItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so that bind receives the layout root itself;
        // the parent is still passed so its layout parameters apply.
        View inflate = layoutInflater.inflate(ResourceIds.layout.mobile_accept_item, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand, so attachToParent true needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
