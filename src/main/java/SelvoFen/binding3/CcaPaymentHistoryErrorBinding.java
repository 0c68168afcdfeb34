/*
 * Binds the cca_payment_history_error layout, an image and two text views under a LinearLayout
 * root, to typed fields. inflate loads the layout, optionally attaches it, and passes the root to
 * bind. bind resolves the three children in a fixed order and either constructs the holder or
 * throws naming the missing id.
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

public final class CcaPaymentHistoryErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ccaErrorModalImage;
    @NonNull
    public final AppCompatTextView ccaErrorModalMessage;
    @NonNull
    public final AppCompatTextView ccaErrorModalTitle;

    /**
     * Keeps the given references without checks; bind is the path that ensures none is null.
     */
    public CcaPaymentHistoryErrorBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatImageView ccaErrorModalImage,
                                         @NonNull AppCompatTextView ccaErrorModalMessage,
                                         @NonNull AppCompatTextView ccaErrorModalTitle) {
        this.rootView = rootView;
        this.ccaErrorModalImage = ccaErrorModalImage;
        this.ccaErrorModalMessage = ccaErrorModalMessage;
        this.ccaErrorModalTitle = ccaErrorModalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CcaPaymentHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false so it returns the layout's root, not parent;
        // attaching, if asked, is done by hand just below.
        View root = inflater.inflate(R.layout.cca_payment_history_error, parent, false);
        // parent may be null only when attachToParent is false, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CcaPaymentHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryErrorBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first absent view; with
        // image, message and title checked in that order, a layout lacking both message and title
        // reports only the message.
        missingId:
        {
            id = R.id.cca_error_modal_image;
            AppCompatImageView ccaErrorModalImage = ViewBindings.findChildViewById(rootView, id);
            if (ccaErrorModalImage == null) {
                break missingId;
            }

            id = R.id.cca_error_modal_message;
            AppCompatTextView ccaErrorModalMessage = ViewBindings.findChildViewById(rootView, id);
            if (ccaErrorModalMessage == null) {
                break missingId;
            }

            id = R.id.cca_error_modal_title;
            AppCompatTextView ccaErrorModalTitle = ViewBindings.findChildViewById(rootView, id);
            if (ccaErrorModalTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new CcaPaymentHistoryErrorBinding((LinearLayout) rootView, ccaErrorModalImage,
                    ccaErrorModalMessage, ccaErrorModalTitle);
        }
        // Resolves the integer id into its resource name so the exception message says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
