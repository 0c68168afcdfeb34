/*
 * Binds the vertical button bar layout, whose root is a LinearLayout holding a negative button, a
 * positive button and a spacing view. inflate creates the layout and passes the root to bind. bind
 * finds the three children in order and throws naming the first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * A binding-class for the following XML layout:
 *
 * <ul>
 * <li>R.layout.pncpay_vertical_button_bar</li>
 * </ul>
 */
public final class PncpayVerticalButtonBarBinding implements ViewBinding
 {
    /**
     * The fields are declared alphabetically, while the constructor takes rootView first. Fields
     * are assigned by name, so the order makes no difference.
     */
    @NonNull
    public final RippleButton negativeButton;
    @NonNull
    public final RippleButton positiveButton;
    @NonNull
    public final LinearLayout rootView;
    /**
     * The spacing view between the buttons is required: bind throws if it is absent, just as it
     * does for either button.
     */
    @NonNull
    public final Space verticalButtonMargin;

    public PncpayVerticalButtonBarBinding( @NonNull LinearLayout rootView, @NonNull RippleButton negativeButton,
                                           @NonNull RippleButton positiveButton, @NonNull Space verticalButtonMargin ) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.verticalButtonMargin = verticalButtonMargin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayVerticalButtonBarBinding bind( @NonNull View rootView ) {
        // Lookups run negative, positive, then margin. id is updated before each one, so the
        // exception names the first view not found.
        int id = R.id.pncpay_vertical_button_bar_negative;
        final RippleButton negativeButton = ViewBindings.findChildViewById( rootView, R.id.pncpay_vertical_button_bar_negative );
        if ( negativeButton != null ) {
            id = R.id.pncpay_vertical_button_bar_positive;
            final RippleButton positiveButton = ViewBindings.findChildViewById( rootView, R.id.pncpay_vertical_button_bar_positive );
            if ( positiveButton != null ) {
                id = R.id.pncpay_vertical_button_margin;
                final Space verticalButtonMargin = ViewBindings.findChildViewById( rootView, R.id.pncpay_vertical_button_margin );
                if ( verticalButtonMargin != null ) {
                    // The LinearLayout cast runs only after all three lookups succeed.
                    return new PncpayVerticalButtonBarBinding( (LinearLayout) rootView, negativeButton, positiveButton, verticalButtonMargin );
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static PncpayVerticalButtonBarBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static PncpayVerticalButtonBarBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent ) {
        // Inflates unattached and then adds the root to the parent when attachToParent is true,
        // which needs a non-null parent.
        final View root = inflater.inflate( R.layout.pncpay_vertical_button_bar, parent, false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
}
