/*
 * Binds a page with a GlobalPage root to its button, its image view and two text views. bind
 * checks the four children in a fixed order and throws a NullPointerException naming the first
 * missing id. It casts the root last. inflate builds the page from its layout and delegates to
 * bind, so both paths enforce the same checks.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PayTravelDeletePageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton deleteOkButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Assigns the views as given, without checking them. bind passes only views it found under the
     * root it received.
     */
    public PayTravelDeletePageBinding(@NonNull final GlobalPage root,
            @NonNull final RippleButton deleteOkButton,
            @NonNull final ImageView imageView, @NonNull final TextView subtitle,
            @NonNull final TextView title) {
        this.root = root;
        this.deleteOkButton = deleteOkButton;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PayTravelDeletePageBinding bind(@NonNull final View rootView) {
        // On a missing child view, 'id' holds the id that was not found.
        int id;
        // Lookup order decides the reported id. If the button and title are both missing, the
        // message names the button's id.
        missingId: {
            id = R.id.pncpay_tn_delete_ok_button;
            RippleButton deleteOkButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteOkButton == null) {
                break missingId;
            }

            id = R.id.pncpay_tn_delete_page_imageview;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pncpay_tn_delete_page_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.pncpay_tn_delete_page_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root that is not a GlobalPage throws
            // ClassCastException here.
            return new PayTravelDeletePageBinding((GlobalPage) rootView, deleteOkButton, imageView,
                    subtitle, title);
        }
        // id is the last value assigned before the break, the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayTravelDeletePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayTravelDeletePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. addView attaches the
        // page when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_travel_delete_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
