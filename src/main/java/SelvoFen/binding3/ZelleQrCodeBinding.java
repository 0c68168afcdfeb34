/*
 * Binds a FrameLayout root that holds a label, a text view used as a button to launch the gallery,
 * and an inner FrameLayout, qrContainer. inflate builds the tree and passes it to bind. bind looks
 * up the three children in order (label, button, container) and returns them as final fields. The
 * first missing child stops the search and is named in the thrown NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleQrCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView label;
    /**
     * The gallery button is typed as AppCompatTextView, so any click handling is set on it by
     * callers; the layout must declare it with that view class or the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView qrCodeLaunchGalleryButton;
    /**
     * rootView and qrContainer are both FrameLayouts but different views: the root is the inflated
     * view itself, and qrContainer is a child found by ID.
     */
    @NonNull
    public final FrameLayout qrContainer;

    public ZelleQrCodeBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.label = appCompatTextView;
        this.qrCodeLaunchGalleryButton = appCompatTextView2;
        this.qrContainer = frameLayout2;
    }

    @NonNull
    public static ZelleQrCodeBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the final exception names the first child that was
        // missing.
        int i = R.id.label;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label);
        if (appCompatTextView != null) {
            i = R.id.qr_code_launch_gallery_button;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.qr_code_launch_gallery_button);
            if (appCompatTextView2 != null) {
                i = R.id.qr_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.qr_container);
                if (frameLayout != null) {
                    // The root cast is unchecked, so a root of another type throws
                    // ClassCastException even after all three children were found.
                    return new ZelleQrCodeBinding((FrameLayout) view, appCompatTextView, appCompatTextView2, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup only supplies layout parameters; the view is added
        // afterwards only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zelle_qr_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outer FrameLayout, not qrContainer.
        return this.rootView;
    }
}
