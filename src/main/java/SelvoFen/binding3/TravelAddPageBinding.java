/*
 * Binds the travel add page: a GlobalPage root, two included sections exposed through
 * TravelAddCardsBinding and TravelAddInfoBinding, and two RippleButtons. bind walks the IDs in
 * order and binds each included view as soon as it is found, so a nested bind runs before later
 * siblings are checked. inflate and inflateAndAttach build the tree detached, add it to parent on
 * request, and bind it. A missing ID ends in a NullPointerException naming that ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Represents the layout for the travel add page.
 */
public final class TravelAddPageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    /**
     * Nested binding built from the view with ID pncpay_travel_add_cards.
     */
    @NonNull
    public final TravelAddCardsBinding addCards;

    /**
     * Nested binding built from the view with ID pncpay_travel_add_info.
     */
    @NonNull
    public final TravelAddInfoBinding addInfo;

    @NonNull
    public final RippleButton addTravel;

    @NonNull
    public final RippleButton deleteTravel;

    public TravelAddPageBinding(@NonNull GlobalPage root,
                                @NonNull TravelAddCardsBinding addCards,
                                @NonNull TravelAddInfoBinding addInfo,
                                @NonNull RippleButton addTravel,
                                @NonNull RippleButton deleteTravel) {
        this.root = root;
        this.addCards = addCards;
        this.addInfo = addInfo;
        this.addTravel = addTravel;
        this.deleteTravel = deleteTravel;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static TravelAddPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static TravelAddPageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false so the returned view is the page root that bind casts to
        // GlobalPage.
        View root = inflater.inflate(R.layout.pncpay_travel_add_page, parent, false);
        // attach true requires a non-null parent. inflate passes false, so it skips this call.
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelAddPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.pncpay_travel_add_cards;
            View addCards = ViewBindings.findChildViewById(rootView, id);
            if (addCards == null) {
                break missingId;
            }
            // Bound right after its lookup. If this nested bind throws, addInfo and both buttons
            // are never checked.
            TravelAddCardsBinding binding_addCards = TravelAddCardsBinding.bind(addCards);

            id = R.id.pncpay_travel_add_info;
            View addInfo = ViewBindings.findChildViewById(rootView, id);
            if (addInfo == null) {
                break missingId;
            }
            // Likewise bound immediately. Failures inside it propagate directly, not through the
            // missing-ID path below.
            TravelAddInfoBinding binding_addInfo = TravelAddInfoBinding.bind(addInfo);

            id = R.id.pncpay_travel_add_travel;
            RippleButton addTravel = ViewBindings.findChildViewById(rootView, id);
            if (addTravel == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_delete_travel;
            RippleButton deleteTravel = ViewBindings.findChildViewById(rootView, id);
            if (deleteTravel == null) {
                break missingId;
            }

            // The root cast comes last, so a non-GlobalPage root fails with ClassCastException
            // only after both sections and both buttons were resolved.
            return new TravelAddPageBinding((GlobalPage) rootView, binding_addCards, binding_addInfo,
                    addTravel, deleteTravel);
        }
        // For example, if pncpay_travel_delete_travel is missing, both nested bindings and
        // addTravel were already built and are left unused, and the message ends in
        // id/pncpay_travel_delete_travel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
