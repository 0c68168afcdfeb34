/*
 * Wraps an inflated account_summary_vw_tools layout and holds typed references to its root
 * ConstraintLayout and four required children: a container, an arrow ImageButton, a TextView and
 * an ExpandableLinearLayout. Both inflate overloads end in bind. bind looks up each child by ID
 * and either returns a fully populated binding or throws, so a caller never gets an instance with
 * a missing view. getRoot returns the same root view that bind received.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public final class AccountSummaryVwToolsBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout container;
    @Nonnull
    public final ImageButton expandCollapseArrow;
    @Nonnull
    public final ExpandableLinearLayout expandableLayout;
    @Nonnull
    public final TextView moreToolsText;
    @Nonnull
    public final ConstraintLayout rootView;

    public AccountSummaryVwToolsBinding(@Nonnull ConstraintLayout rootView, @Nonnull ConstraintLayout container, @Nonnull ImageButton imageButton, @Nonnull TextView textView, @Nonnull ExpandableLinearLayout expandableLinearLayout) {
        this.rootView = rootView;
        this.container = container;
        this.expandCollapseArrow = imageButton;
        this.moreToolsText = textView;
        this.expandableLayout = expandableLinearLayout;
    }

    @Nonnull
    public static AccountSummaryVwToolsBinding bind(@Nonnull View view) {
        int i = R.id.vw_more_tools_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.vw_more_tools_container);
        if (constraintLayout != null) {
            i = R.id.vw_more_tools_expand_collapse_arrow;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.vw_more_tools_expand_collapse_arrow);
            if (imageButton != null) {
                i = R.id.vw_more_tools_text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.vw_more_tools_text_view);
                if (textView != null) {
                    i = R.id.vw_tools_expandable_layout;
                    ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ViewBindings.findChildViewById(view, R.id.vw_tools_expandable_layout);
                    if (expandableLinearLayout != null) {
                        return new AccountSummaryVwToolsBinding((ConstraintLayout) view, constraintLayout, imageButton, textView, expandableLinearLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static AccountSummaryVwToolsBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static AccountSummaryVwToolsBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching
        // happens below by hand; when z is true, viewGroup must be non-null or addView fails.
        View inflate = layoutInflater.inflate(R.layout.account_summary_vw_tools, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
