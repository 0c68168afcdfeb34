/*
 * Wraps an inflated account accordion header, a LinearLayout root with an indicator image and a
 * name text, in typed fields. inflate inflates the layout and hands the new root to bind; bind can
 * also be called on a view that is already inflated. bind throws at the first required child it
 * cannot find, so a binding that is returned has every field set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class AccountAccordionHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView accountAccordionHeaderIndicator;

    @NonNull
    public final AppCompatTextView accountAccordionHeaderName;

    /**
     * This holds the same object as rootView, because bind passes the root view cast to
     * LinearLayout for both.
     */
    @NonNull
    public final LinearLayout headerLayout;

    public AccountAccordionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView accountAccordionHeaderIndicator,
            @NonNull AppCompatTextView accountAccordionHeaderName,
            @NonNull LinearLayout headerLayout) {
        this.rootView = rootView;
        this.accountAccordionHeaderIndicator = accountAccordionHeaderIndicator;
        this.accountAccordionHeaderName = accountAccordionHeaderName;
        this.headerLayout = headerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountAccordionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching. When a break leaves the block, id still
        // names the child that was missing, and the message below reports that child's resource
        // name.
        missingId:
        {
            id = R.id.vw_account_accordion_header_indicator;
            AppCompatImageView accountAccordionHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (accountAccordionHeaderIndicator == null) {
                break missingId;
            }

            id = R.id.vw_account_accordion_header_name;
            AppCompatTextView accountAccordionHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (accountAccordionHeaderName == null) {
                break missingId;
            }

            // No search is done here because the header layout is the root itself. A root that is
            // not a LinearLayout fails at this cast with ClassCastException.
            LinearLayout headerLayout = (LinearLayout) rootView;

            return new AccountAccordionHeaderBinding((LinearLayout) rootView, accountAccordionHeaderIndicator, accountAccordionHeaderName, headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountAccordionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountAccordionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so parent only supplies layout params.
        // Adding the view by hand afterwards means bind always gets the inflated root, not the
        // parent.
        View root = inflater.inflate(R.layout.vw_account_accordion_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
