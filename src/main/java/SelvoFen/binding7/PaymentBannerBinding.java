/*
 * Wraps the payment banner layout, a ConstraintLayout holding one text view, so callers get typed
 * access to both. Each inflate call builds the view tree and passes it to bind. bind finds the
 * text child and returns a binding over the root and that child, so it can also wrap a tree that
 * is already inflated.
 */
package SelvoFen.binding7;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import SelvoFen.res.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentBannerBinding implements ViewBinding {

    @Nonnull
    public final ConstraintLayout rootView;

    @Nonnull
    public final AppCompatTextView textView;

    public PaymentBannerBinding(@Nonnull ConstraintLayout rootView, @Nonnull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PaymentBannerBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PaymentBannerBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so root is always the
        // layout's own root, which bind casts. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(ResourceIds.LayoutIds.payment_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static PaymentBannerBinding bind(@Nonnull View rootView) {
        int id = ResourceIds.ViewIds.payment_banner_text;AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            // The text view is required: if no child has this ID, the thrown message ends with the
            // full resource name of the missing ID.
            if (textView == null) {
                  String missingId = rootView.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
          // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
          return new PaymentBannerBinding((ConstraintLayout) rootView, textView);
    }

}
