/*
 * Binds the card dispute transaction layout, whose root is a ConstraintLayout holding two labeled
 * text views (account and reason), a button, a header text and an icon. The inflate overloads
 * create the layout and pass its root to bind. bind looks up the five children in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

public final class PncpayOnyxCardDisputeTransactionBinding implements ViewBinding
 {
    /**
     * Root returned by getRoot. Unlike the spotlight binding, the cast to ConstraintLayout happens
     * after the lookups.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LabeledTextView accountView;

    @NonNull
    public final RippleButton disputeTransactionButton;

    @NonNull
    public final AppCompatTextView disputeTransactionHeader;

    @NonNull
    public final AppCompatImageView disputeTransactionIcon;

    @NonNull
    public final LabeledTextView reasonLabelView;

    public PncpayOnyxCardDisputeTransactionBinding( @NonNull ConstraintLayout rootView, @NonNull LabeledTextView accountView,
                                                    @NonNull RippleButton disputeTransactionButton, @NonNull AppCompatTextView disputeTransactionHeader,
                                                    @NonNull AppCompatImageView disputeTransactionIcon, @NonNull LabeledTextView reasonLabelView ) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.disputeTransactionButton = disputeTransactionButton;
        this.disputeTransactionHeader = disputeTransactionHeader;
        this.disputeTransactionIcon = disputeTransactionIcon;
        this.reasonLabelView = reasonLabelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayOnyxCardDisputeTransactionBinding bind( @NonNull View rootView ) {
        // Lookups run in this order: account view, button, header, icon, reason label. id is
        // updated before each one, so if the icon lookup returns null, the exception names
        // pncpay_onyx_card_dispute_transaction_icon even though the reason label was never tried.
        int id = R.id.pncpay_onyx_accountView;
        final LabeledTextView accountView = ViewBindings.findChildViewById( rootView, R.id.pncpay_onyx_accountView );
        if ( accountView != null ) {
            id = R.id.pncpay_onyx_card_dispute_transaction_button;
            final RippleButton disputeTransactionButton = ViewBindings.findChildViewById( rootView, R.id.pncpay_onyx_card_dispute_transaction_button );
            if ( disputeTransactionButton != null ) {
                id = R.id.pncpay_onyx_card_dispute_transaction_header;
                final AppCompatTextView disputeTransactionHeader = ViewBindings.findChildViewById( rootView, R.id.pncpay_onyx_card_dispute_transaction_header );
                if ( disputeTransactionHeader != null ) {
                    id = R.id.pncpay_onyx_card_dispute_transaction_icon;
                    final AppCompatImageView disputeTransactionIcon = ViewBindings.findChildViewById( rootView, R.id.pncpay_onyx_card_dispute_transaction_icon );
                    if ( disputeTransactionIcon != null ) {
                        id = R.id.pncpay_onyx_reasonLabelView;
                        final LabeledTextView reasonLabelView = ViewBindings.findChildViewById( rootView, R.id.pncpay_onyx_reasonLabelView );
                        if ( reasonLabelView != null ) {
                            // This point is reached only when all five lookups are non-null. A
                            // root that is not a ConstraintLayout then fails with a
                            // ClassCastException.
                            return new PncpayOnyxCardDisputeTransactionBinding( (ConstraintLayout) rootView, accountView, disputeTransactionButton,
                                                                                disputeTransactionHeader, disputeTransactionIcon, reasonLabelView );
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the last id tried, which is the first view
        // not found.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static PncpayOnyxCardDisputeTransactionBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static PncpayOnyxCardDisputeTransactionBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent ) {
        // The layout is inflated unattached so that inflate returns its root for bind. The parent,
        // if given, only supplies layout parameters.
        final View root = inflater.inflate( R.layout.pncpay_onyx_card_dispute_transaction, parent, false );
        if ( attachToParent ) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView( root );
        }
        return bind( root );
    }
}
