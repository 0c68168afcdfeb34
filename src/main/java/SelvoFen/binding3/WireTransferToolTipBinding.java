/*
 * Binds the wire transfer tooltip layout: an image view and a text view inside a LinearLayout
 * root. inflate inflates the layout unattached, adds it to the parent when attachToParent is true,
 * then calls bind. bind finds both children by ID in order and throws a NullPointerException
 * naming the first missing one. Otherwise it casts the root and builds the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WireTransferToolTipBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootView;

    @NonNull

    public final AppCompatImageView wireToolTipImageView;

    @NonNull

    public final AppCompatTextView wireToolTipTextView;

    public WireTransferToolTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView wireToolTipImageView, @NonNull AppCompatTextView wireToolTipTextView) {
        this.rootView = rootView;
        this.wireToolTipImageView = wireToolTipImageView;
        this.wireToolTipTextView = wireToolTipTextView;
    }

    @NonNull

    public static WireTransferToolTipBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found.
        int id = R.id.wire_tool_tip_image_view;
        AppCompatImageView wireToolTipImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (wireToolTipImageView != null) {
            id = R.id.wire_tool_tip_text_view;
            AppCompatTextView wireToolTipTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wireToolTipTextView != null) {
                // Reached only when both lookups succeed. The root cast happens here, after the
                // children are found.
                return new WireTransferToolTipBinding((LinearLayout) rootView, wireToolTipImageView, wireToolTipTextView);
            }
        }
        // Example: with the image view present and wire_tool_tip_text_view absent, the message
        // names wire_tool_tip_text_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull

    public static WireTransferToolTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static WireTransferToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is this layout's root. It is appended
        // to the parent only on request, and then bound.
        View root = inflater.inflate(R.layout.wire_transfer_tool_tip_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
