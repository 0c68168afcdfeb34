/*
 * Binds the pay_payment_page layout, a ScrollView that holds cancel and edit RippleButtons and two
 * LinearLayout sections for page contents and review contents. The inflate overloads create the
 * layout detached, optionally attach it, and call bind. bind looks up the four children in order
 * and throws a NullPointerException naming the first id it cannot find. The layout comes from
 * com.sytarix.ecommerce.mobile.R, while the unqualified R imported here is com.qualtrics.R, so
 * each reference must be read with its qualifier in mind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.qualtrics.R;

public final class PayPaymentPageBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final RippleButton editButton;

    @NonNull
    public final LinearLayout pageContents;

    @NonNull
    public final LinearLayout reviewContents;

    public PayPaymentPageBinding(@NonNull ScrollView root, @NonNull RippleButton cancelButton,
            @NonNull RippleButton editButton, @NonNull LinearLayout pageContents,
            @NonNull LinearLayout reviewContents) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.pageContents = pageContents;
        this.reviewContents = reviewContents;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static PayPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the ScrollView is left unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified name is required because the imported R is a different class.
        View root = inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.pay_payment_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPaymentPageBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // This id comes from the imported com.qualtrics.R, unlike the three lookups that
            // follow.
            id = R.id.cancel_button;
            RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // From here on, ids come from com.sytarix.ecommerce.mobile.R, the same class the layout is
            // taken from.
            id = com.sytarix.ecommerce.mobile.R.id.edit_button;
            RippleButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.page_contents;
            LinearLayout pageContents = ViewBindings.findChildViewById(rootView, id);
            if (pageContents == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.review_contents;
            LinearLayout reviewContents = ViewBindings.findChildViewById(rootView, id);
            if (reviewContents == null) {
                break missingId;
            }

            // The cast requires a ScrollView root.
            return new PayPaymentPageBinding((ScrollView) rootView, cancelButton, editButton,
                    pageContents, reviewContents);
        }
        // Because id is set before each lookup, the message names the first missing view, for
        // example review_contents when the other three were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
