package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * View binding for R.layout.pncpay_card_replacement_address_view. The root must be a GlobalPage,
 * and all fifteen child views are required. If any of them is absent, bind throws instead of
 * returning a partial binding.
 */
public final class CardReplacementAddressBinding implements ViewBinding
 {
    @NonNull
    public final GlobalPage rootPage;

    @NonNull
    public final AppCompatTextView addressCity;

    @NonNull
    public final AppCompatTextView addressCountry;

    @NonNull
    public final AppCompatTextView addressLine1;

    @NonNull
    public final AppCompatTextView addressLine2;

    @NonNull
    public final AppCompatTextView addressLine3;

    @NonNull
    public final AppCompatTextView addressState;

    @NonNull
    public final AppCompatTextView addressZipcode;

    @NonNull
    public final LinearLayout cardReplacement;

    @NonNull
    public final AppCompatTextView cardReplacementAccountName;

    @NonNull
    public final AppCompatTextView cardReplacementLos;

    @NonNull
    public final AppCompatTextView cardReplacementText;

    @NonNull
    public final AppCompatTextView cardReplacementTextHeader;

    @NonNull
    public final AppCompatTextView cardReplacementAddressText;

    @NonNull
    public final PncpayHorizontalButtonBar cardReplacementContainer;

    @NonNull
    public final PncpayCardInfoSmallView cardReplacementInfo;

    /**
     * The argument order here must match the call in bind. The parameter
     * cardReplacementAddressText is stored in the field pncpayCardReplacementAddressText.
     */
    public CardReplacementAddressBinding( @NonNull GlobalPage rootPage, @NonNull AppCompatTextView addressCity,
                                          @NonNull AppCompatTextView addressCountry, @NonNull AppCompatTextView addressLine1,
                                          @NonNull AppCompatTextView addressLine2, @NonNull AppCompatTextView addressLine3,
                                          @NonNull AppCompatTextView addressState, @NonNull AppCompatTextView addressZipcode,
                                          @NonNull LinearLayout cardReplacement, @NonNull AppCompatTextView cardReplacementAccountName,
                                          @NonNull AppCompatTextView cardReplacementLos, @NonNull AppCompatTextView cardReplacementText,
                                          @NonNull AppCompatTextView cardReplacementTextHeader, @NonNull AppCompatTextView cardReplacementAddressText,
                                          @NonNull PncpayHorizontalButtonBar pncpayCardReplacementContainer,
                                          @NonNull PncpayCardInfoSmallView pncpayCardReplacementInfo ) {
        this.rootPage = rootPage;
        this.addressCity = addressCity;
        this.addressCountry = addressCountry;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.addressState = addressState;
        this.addressZipcode = addressZipcode;
        this.cardReplacement = cardReplacement;
        this.cardReplacementAccountName = cardReplacementAccountName;
        this.cardReplacementLos = cardReplacementLos;
        this.cardReplacementText = cardReplacementText;
        this.cardReplacementTextHeader = cardReplacementTextHeader;
        // The field name carries the pncpay prefix, but the parameter name does not.
        this.pncpayCardReplacementAddressText = cardReplacementAddressText;
        this.cardReplacementContainer = pncpayCardReplacementContainer;
        this.cardReplacementInfo = pncpayCardReplacementInfo;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootPage;
    }

    @NonNull
    public static CardReplacementAddressBinding bind( @NonNull View rootView ) {
        // Lookups run in a fixed order, each nested inside the previous null check. id is updated
        // before every lookup, so on failure it holds the first missing view. Views after that one
        // are never looked up.
        int id = R.id.address_city;
        // findChildViewById is generic, so the cast to the declared type happens on assignment. A
        // view of the wrong class fails with ClassCastException, not with the missing-view error.
        final AppCompatTextView addressCity = ViewBindings.findChildViewById( rootView, R.id.address_city );
        if ( addressCity != null ) {
            id = R.id.address_country;
            final AppCompatTextView addressCountry = ViewBindings.findChildViewById( rootView, R.id.address_country );
            if ( addressCountry != null ) {
                id = R.id.address_line1;
                final AppCompatTextView addressLine1 = ViewBindings.findChildViewById( rootView, R.id.address_line1 );
                if ( addressLine1 != null ) {
                    id = R.id.address_line2;
                    final AppCompatTextView addressLine2 = ViewBindings.findChildViewById( rootView, R.id.address_line2 );
                    if ( addressLine2 != null ) {
                        id = R.id.address_line3;
                        final AppCompatTextView addressLine3 = ViewBindings.findChildViewById( rootView, R.id.address_line3 );
                        if ( addressLine3 != null ) {
                            id = R.id.address_state;
                            final AppCompatTextView addressState = ViewBindings.findChildViewById( rootView, R.id.address_state );
                            if ( addressState != null ) {
                                id = R.id.address_zipcode;
                                final AppCompatTextView addressZipcode = ViewBindings.findChildViewById( rootView, R.id.address_zipcode );
                                if ( addressZipcode != null ) {
                                    id = R.id.card_replacement;
                                    // This is the only LinearLayout among the children. The layout
                                    // must declare card_replacement as a LinearLayout or a
                                    // subclass of it.
                                    final LinearLayout cardReplacement = ViewBindings.findChildViewById( rootView, R.id.card_replacement );
                                    if ( cardReplacement != null ) {
                                        id = R.id.card_replacement_account_name;
                                        final AppCompatTextView cardReplacementAccountName = ViewBindings.findChildViewById( rootView,
                                                                                                             R.id.card_replacement_account_name );
                                        if ( cardReplacementAccountName != null ) {
                                            id = R.id.card_replacement_los;
                                            final AppCompatTextView cardReplacementLos = ViewBindings.findChildViewById( rootView,
                                                                                                         R.id.card_replacement_los );
                                            if ( cardReplacementLos != null ) {
                                                id = R.id.card_replacement_text;
                                                final AppCompatTextView cardReplacementText = ViewBindings.findChildViewById( rootView,
                                                                                                              R.id.card_replacement_text );
                                                if ( cardReplacementText != null ) {
                                                    id = R.id.card_replacement_text_header;
                                                    final AppCompatTextView cardReplacementTextHeader = ViewBindings.findChildViewById( rootView,
                                                                                                                        R.id.card_replacement_text_header );
                                                    if ( cardReplacementTextHeader != null ) {
                                                        id = R.id.pncpay_card_replacement_address_text;
                                                        final AppCompatTextView cardReplacementAddressText = ViewBindings.findChildViewById( rootView,
                                                                                                                             R.id.pncpay_card_replacement_address_text );
                                                        if ( cardReplacementAddressText != null ) {
                                                            id = R.id.pncpay_card_replacement_container;
                                                            final PncpayHorizontalButtonBar cardReplacementContainer = ViewBindings.findChildViewById(
                                                                    rootView, R.id.pncpay_card_replacement_container );
                                                            if ( cardReplacementContainer != null ) {
                                                                id = R.id.pncpay_card_replacement_info;
                                                                final PncpayCardInfoSmallView cardReplacementInfo = ViewBindings.findChildViewById( rootView,
                                                                                                                                    R.id.pncpay_card_replacement_info );
                                                                if ( cardReplacementInfo != null ) {
                                                                    // The root is cast to GlobalPage only after every
                                                                    // child has been found. A root of another type fails
                                                                    // here with ClassCastException. The arguments follow
                                                                    // the constructor order, with
                                                                    // cardReplacementAddressText ahead of the container
                                                                    // and the info view.
                                                                    return new CardReplacementAddressBinding( (GlobalPage) rootView, addressCity,
                                                                                                              addressCountry, addressLine1, addressLine2,
                                                                                                              addressLine3, addressState, addressZipcode,
                                                                                                              cardReplacement, cardReplacementAccountName,
                                                                                                              cardReplacementLos, cardReplacementText,
                                                                                                              cardReplacementTextHeader,
                                                                                                              cardReplacementAddressText,
                                                                                                              cardReplacementContainer, cardReplacementInfo );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if address_city and
        // address_country are found but address_line1 is missing, id is R.id.address_line1. The
        // message then ends with that resource name, and no later view is looked up.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static CardReplacementAddressBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static CardReplacementAddressBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent ) {
        // Always inflated without attaching, so the returned root is the layout's GlobalPage and
        // not the parent.
        final View root = inflater.inflate( R.layout.pncpay_card_replacement_address_view, parent, false );
        if ( attachToParent ) {
            // parent must be non-null whenever attachToParent is true, even though it is marked
            // @Nullable.
            parent.addView( root );
        }
        return bind( root );
    }
}
