/*
 * Maps the card lost-or-stolen confirmation layout to typed fields: a GlobalPage root, a
 * PncpayHorizontalButtonBar, a PncpayCardInfoView and seven AppCompatTextViews. inflate and
 * inflateAttach build the tree and then call bind. bind resolves the nine children one by one and
 * stops at the first id it cannot find. Only a complete set reaches the constructor, so every
 * field of a returned binding is non-null. getRoot returns the same GlobalPage that was bound.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayCardLostOrStolenCredit3ConfirmationBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final PncpayHorizontalButtonBar buttonContainer;
    @NonNull
    public final PncpayCardInfoView pncpayCardInfoView;
    @NonNull
    public final AppCompatTextView pncpayCardLostOrStolenAddress;
    @NonNull
    public final AppCompatTextView pncpayCardLostOrStolenConfirmation1;
    @NonNull
    public final AppCompatTextView pncpayCardLostOrStolenConfirmation2;
    @NonNull
    public final AppCompatTextView pncpayCardLostOrStolenFeesDetails;
    @NonNull
    public final AppCompatTextView pncpayCardLostOrStolenHeader;
    @NonNull
    public final AppCompatTextView pncpayCardLostOrStolenIncorrectAddress;
    @NonNull
    public final AppCompatTextView pncpayVerifyAddressHeader;

    /**
     * Seven of the ten parameters are AppCompatTextView, so the compiler cannot catch a reordered
     * argument list. Parameters three through nine must follow bind's order: address,
     * confirmation1, confirmation2, fees details, header, incorrect address, verify-address
     * header.
     */
    public PncpayCardLostOrStolenCredit3ConfirmationBinding(@NonNull GlobalPage globalPage, @NonNull PncpayHorizontalButtonBar pncpayHorizontalButtonBar, @NonNull PncpayCardInfoView pncpayCardInfoView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7) {
        this.rootView = globalPage;
        this.buttonContainer = pncpayHorizontalButtonBar;
        this.pncpayCardInfoView = pncpayCardInfoView;
        this.pncpayCardLostOrStolenAddress = appCompatTextView;
        this.pncpayCardLostOrStolenConfirmation1 = appCompatTextView2;
        this.pncpayCardLostOrStolenConfirmation2 = appCompatTextView3;
        this.pncpayCardLostOrStolenFeesDetails = appCompatTextView4;
        this.pncpayCardLostOrStolenHeader = appCompatTextView5;
        this.pncpayCardLostOrStolenIncorrectAddress = appCompatTextView6;
        this.pncpayVerifyAddressHeader = appCompatTextView7;
    }

    @NonNull
    public static PncpayCardLostOrStolenCredit3ConfirmationBinding bind(@NonNull View view) {
        // i tracks the id currently being resolved, so a failure at any of the nine nested checks
        // reports the right id; ids after a failed one are never looked up.
        int i = R.id.button_container;
        PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, i);
        if (pncpayHorizontalButtonBar != null) {
            i = R.id.pncpay_card_info_view;
            PncpayCardInfoView pncpayCardInfoView = (PncpayCardInfoView) ViewBindings.findChildViewById(view, i);
            if (pncpayCardInfoView != null) {
                // From here on, seven AppCompatTextView lookups follow. Each cast assumes the view
                // with that id is an AppCompatTextView; a view of another class throws
                // ClassCastException instead of the missing-view error.
                i = R.id.pncpay_card_lost_or_stolen_address;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.pncpay_card_lost_or_stolen_confirmation1;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.pncpay_card_lost_or_stolen_confirmation2;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView3 != null) {
                            i = R.id.pncpay_card_lost_or_stolen_fees_details;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView4 != null) {
                                i = R.id.pncpay_card_lost_or_stolen_header;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView5 != null) {
                                    i = R.id.pncpay_card_lost_or_stolen_incorrect_address;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView6 != null) {
                                        i = R.id.pncpay_verify_address_header;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView7 != null) {
                                            // The root cast to GlobalPage requires the layout's
                                            // top element to be a GlobalPage; otherwise a
                                            // ClassCastException is thrown even though every child
                                            // was found.
                                            return new PncpayCardLostOrStolenCredit3ConfirmationBinding((GlobalPage) view, pncpayHorizontalButtonBar, pncpayCardInfoView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if button_container, pncpay_card_info_view and the address view are found
        // but confirmation1 is not, i is pncpay_card_lost_or_stolen_confirmation1 and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayCardLostOrStolenCredit3ConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false means the root gets no parent-specific layout params and
        // is not attached anywhere.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayCardLostOrStolenCredit3ConfirmationBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Giving the inflater viewGroup as parent while attachToRoot is false produces layout
        // params that fit that parent, and defers the add to the branch below.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_credit3_confirmation, viewGroup, false);
        // When z is true the caller must supply a non-null viewGroup, since addView is called on
        // it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This is the same GlobalPage that bind received, typed as GlobalPage so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
