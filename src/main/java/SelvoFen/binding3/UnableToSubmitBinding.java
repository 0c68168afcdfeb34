/*
 * Binds the card design unable-to-submit screen: a GlobalPage root with a required RippleButton,
 * header TextView and ImageView. inflate delegates to inflateAndAttach with no parent.
 * inflateAndAttach inflates detached, adds the view to parent when asked, and calls bind. bind
 * resolves the three IDs in order and throws a NullPointerException naming the first absent one
 * before casting the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Represents the layout for the card design "unable to submit" screen.
 */
public final class UnableToSubmitBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    /**
     * Bound from the ID pncpay_card_design_ok.
     */
    @NonNull
    public final RippleButton submitButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView imageView;

    /**
     * No checks happen here; only bind guarantees the three children exist.
     */
    public UnableToSubmitBinding(@NonNull GlobalPage root,
                                 @NonNull RippleButton submitButton, @NonNull TextView header,
                                 @NonNull ImageView imageView) {
        this.root = root;
        this.submitButton = submitButton;
        this.header = header;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static UnableToSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static UnableToSubmitBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false so the screen root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.pncpay_card_design_unable_to_submit_screen, parent, false);
        // attach true requires a non-null parent for addView.
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnableToSubmitBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to its ID. For example, a missing header
        // leaves id as R.id.pncpay_card_design_unable_to_submit_header and skips the ImageView
        // lookup.
        missingId:
        {
            id = R.id.pncpay_card_design_ok;
            RippleButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.pncpay_card_design_unable_to_submit_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pncpay_card_design_unable_to_submit_imageview;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast comes after all lookups succeed, so a wrong root type surfaces as
            // ClassCastException only when every child is present.
            return new UnableToSubmitBinding((GlobalPage) rootView, submitButton, header,
                    imageView);
        }
        // Reached only through a break. The resource name of the failed ID, in package:id/entry
        // form, completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
