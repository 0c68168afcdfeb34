/*
 * Binds a card selection screen whose root is a GlobalPage to its cards container, cancel and
 * continue buttons, and title. inflate inflates the layout and delegates to bind. bind resolves
 * the four children by id in order, throws NullPointerException naming the first absent id, and
 * only then casts the root and calls the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * View binding for the card hub unenroll default card select layout.
 */
public final class UnenrollDefaultCardSelectBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final LinearLayout cardsHolder;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final TextView title;

    /**
     * cancelButton and continueButton share the RippleButton type and sit next to each other in
     * the parameter list. Exchanging them compiles but connects each field to the other button.
     */
    public UnenrollDefaultCardSelectBinding(@NonNull final GlobalPage rootParameter, @NonNull final LinearLayout cardsHolderParameter,
                                            @NonNull final RippleButton cancelButtonParameter, @NonNull final RippleButton continueButtonParameter, @NonNull final TextView titleParameter) {
        this.root = rootParameter;
        this.cardsHolder = cardsHolderParameter;
        this.cancelButton = cancelButtonParameter;
        this.continueButton = continueButtonParameter;
        this.title = titleParameter;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {

        return root;

    }

    /**
     * Ids are checked in the order cards holder, cancel, continue, title. For example, a layout
     * missing both pncpay_un_enroll_default_continue and pncpay_unenrollment_default_title reports
     * only the continue id.
     */
    @NonNull
    public static UnenrollDefaultCardSelectBinding bind(@NonNull final View view) {
        // missingId can be final despite four assignment sites because each is followed by a
        // throw, so at most one runs per call.
        @NonNull final String missingId;
        final int id = R.id.pncpay_cards_holder;
        LinearLayout cardsHolder = ViewBindings.findChildViewById(view, id);
        if (cardsHolder == null) {
            missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id1 = R.id.pncpay_un_enroll_default_cancel;
        RippleButton cancelButton = ViewBindings.findChildViewById(view, id1);
        if (cancelButton == null) {
            missingId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id2 = R.id.pncpay_un_enroll_default_continue;
        RippleButton continueButton = ViewBindings.findChildViewById(view, id2);
        if (continueButton == null) {
            missingId = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id3 = R.id.pncpay_unenrollment_default_title;
        TextView title = ViewBindings.findChildViewById(view, id3);
        if (title == null) {
            missingId = view.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a GlobalPage reaches this cast only after all four lookups pass, and
        // then raises ClassCastException.
        return new UnenrollDefaultCardSelectBinding((GlobalPage) view, cardsHolder, cancelButton, continueButton, title);

    }

    @NonNull
    public static UnenrollDefaultCardSelectBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static UnenrollDefaultCardSelectBinding inflate(@NonNull final LayoutInflater inflaterParameter,
                                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
        @NonNull final View view;
        // attachToRoot false makes inflate return the new view instead of parent, so bind receives
        // the GlobalPage root. parent must be non-null when attachToParent is true.
        view = inflaterParameter.inflate(R.layout.pncpay_cardhub_unenroll_default_card_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
