/*
 * Binds the spotlight layout, whose root is a ConstraintLayout holding a button bar, a description
 * text view and a header text view. inflate creates the layout and passes its root to bind. bind
 * casts the root, finds the three children in order, and throws naming the first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayBbvaSpotlightBinding implements ViewBinding
 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final PncpayHorizontalButtonBar spotlightButtonContainer;

    @NonNull
    public final TextView spotlightDescription;

    @NonNull
    public final TextView spotlightHeader;

    public PncpayBbvaSpotlightBinding( @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout,
                                       @NonNull PncpayHorizontalButtonBar spotlightButtonContainer,
                                       @NonNull TextView spotlightDescription, @NonNull TextView spotlightHeader ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.spotlightButtonContainer = spotlightButtonContainer;
        this.spotlightDescription = spotlightDescription;
        this.spotlightHeader = spotlightHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayBbvaSpotlightBinding bind( @NonNull View rootView ) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
        // with a ClassCastException.
        final ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        int id = R.id.spotlight_btn_container;
        final PncpayHorizontalButtonBar spotlightButtonContainer = ViewBindings.findChildViewById( rootView, R.id.spotlight_btn_container );
        if ( spotlightButtonContainer != null ) {
            id = R.id.spotlight_description;
            final TextView spotlightDescription = ViewBindings.findChildViewById( rootView, R.id.spotlight_description );
            if ( spotlightDescription != null ) {
                id = R.id.spotlight_header;
                final TextView spotlightHeader = ViewBindings.findChildViewById( rootView, R.id.spotlight_header );
                if ( spotlightHeader != null ) {
                    // The root view is passed for both rootView and containerLayout, so the two
                    // fields always refer to the same ConstraintLayout.
                    return new PncpayBbvaSpotlightBinding( containerLayout, containerLayout, spotlightButtonContainer, spotlightDescription,
                                                           spotlightHeader );
                }
            }
        }
        // id still holds the resource id of the lookup that returned null. For example, a missing
        // header yields R.id.spotlight_header in the message.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static PncpayBbvaSpotlightBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static PncpayBbvaSpotlightBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent ) {
        // Inflates without attaching so that bind receives the layout's root. If attachToParent is
        // true, the parent must be non-null for the addView call that follows.
        final View root = inflater.inflate( R.layout.pncpay_bbva_spotlight, parent, false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
}
