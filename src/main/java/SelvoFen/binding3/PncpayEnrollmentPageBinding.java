/*
 * Binds the enrollment page layout, whose root is a GlobalPage holding a cancel button, a card
 * holder container, a continue button and a prompt title. inflate creates the layout and hands its
 * root to bind. bind finds the four children in order and returns a binding only when all are
 * present; otherwise it throws naming the first one missing.
 */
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayEnrollmentPageBinding implements ViewBinding
 {
    @NonNull
    public final GlobalPage rootPage;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final LinearLayout cardHolder;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final AppCompatTextView promptTitleView;

    public PncpayEnrollmentPageBinding( @NonNull GlobalPage rootPage, @NonNull RippleButton cancelButton, @NonNull LinearLayout cardHolder,
                                        @NonNull RippleButton continueButton, @NonNull AppCompatTextView promptTitleView ) {
        this.rootPage = rootPage;
        this.cancelButton = cancelButton;
        this.cardHolder = cardHolder;
        this.continueButton = continueButton;
        this.promptTitleView = promptTitleView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootPage;
    }

    @NonNull
    public static PncpayEnrollmentPageBinding bind( @NonNull View rootView ) {
        // id tracks the current lookup so the exception can name it. For example, if the cancel
        // button and card holder are found but the continue button is not, the message names
        // pncpay_enrollment_continue_button.
        int id = R.id.pncpay_enrollment_cancel_button;
        final RippleButton cancelButton = ViewBindings.findChildViewById( rootView, R.id.pncpay_enrollment_cancel_button );
        if ( cancelButton != null ) {
            id = R.id.pncpay_enrollment_card_holder;
            final LinearLayout cardHolder = ViewBindings.findChildViewById( rootView, R.id.pncpay_enrollment_card_holder );
            if ( cardHolder != null ) {
                id = R.id.pncpay_enrollment_continue_button;
                final RippleButton continueButton = ViewBindings.findChildViewById( rootView, R.id.pncpay_enrollment_continue_button );
                if ( continueButton != null ) {
                    id = R.id.pncpay_enrollment_prompt_title_view;
                    final AppCompatTextView promptTitleView = ViewBindings.findChildViewById( rootView, R.id.pncpay_enrollment_prompt_title_view );
                    if ( promptTitleView != null ) {
                        // The GlobalPage cast happens only after all four lookups succeed, so a
                        // wrong root type surfaces as a ClassCastException instead of the
                        // missing-view message.
                        return new PncpayEnrollmentPageBinding( (GlobalPage) rootView, cancelButton, cardHolder, continueButton, promptTitleView );
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static PncpayEnrollmentPageBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static PncpayEnrollmentPageBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent ) {
        // attachToParent is passed as false here and handled separately below, so bind gets the
        // page root and not the parent.
        final View root = inflater.inflate( R.layout.pncpay_enrollment_page, parent, false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
}
