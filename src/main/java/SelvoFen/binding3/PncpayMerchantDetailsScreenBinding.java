/*
 * Wraps the merchant-details screen layout so callers get typed references to its views instead of
 * looking each one up. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind finds each required child by id in a fixed order, casts it to its
 * expected widget type, and passes them all to the constructor. If any lookup returns null, bind
 * stops at that id and throws, naming the first missing view. The resulting object holds only
 * final view references and keeps no other state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @see androidx.viewbinding.ViewBindings#findChildViewById
 */
public final class PncpayMerchantDetailsScreenBinding implements ViewBinding {
    /**
     * Same object as coordinatorRoot. bind passes the root view, cast to CoordinatorLayout, into
     * both slots, so getRoot and coordinatorRoot refer to one view.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final AppCompatTextView merchantFirstLetterView;

    @NonNull
    public final CardView merchantInfoCard;

    @NonNull
    public final RelativeLayout merchantInfoLayout;

    @NonNull
    public final RelativeLayout merchantLetterLayout;

    @NonNull
    public final AppCompatTextView amountView;

    @NonNull
    public final AppCompatTextView bottomNoteView;

    @NonNull
    public final AppCompatTextView cardNameView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final RelativeLayout frequencyLayout;

    @NonNull
    public final AppCompatTextView frequencyMonthsView;

    @NonNull
    public final AppCompatTextView frequencyValueView;

    @NonNull
    public final AppCompatTextView lastTransactionHeadingView;

    @NonNull
    public final AppCompatTextView merchantNameView;

    @NonNull
    public final AppCompatTextView merchantUrlView;

    /**
     * Stores the given views as they are and does no lookups or checks. A caller other than bind
     * must supply matching views itself, because the NonNull annotations are hints and are not
     * enforced here.
     */
    public PncpayMerchantDetailsScreenBinding(@NonNull CoordinatorLayout rootLayout,
                                               @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorRoot,
                                               @NonNull AppCompatTextView merchantFirstLetterView,
                                               @NonNull CardView merchantInfoCard,
                                               @NonNull RelativeLayout merchantInfoLayout,
                                               @NonNull RelativeLayout merchantLetterLayout,
                                               @NonNull AppCompatTextView amountView,
                                               @NonNull AppCompatTextView bottomNoteView,
                                               @NonNull AppCompatTextView cardNameView,
                                               @NonNull AppCompatTextView dateView,
                                               @NonNull RelativeLayout frequencyLayout,
                                               @NonNull AppCompatTextView frequencyMonthsView,
                                               @NonNull AppCompatTextView frequencyValueView,
                                               @NonNull AppCompatTextView lastTransactionHeadingView,
                                               @NonNull AppCompatTextView merchantNameView,
                                               @NonNull AppCompatTextView merchantUrlView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.coordinatorRoot = coordinatorRoot;
        this.merchantFirstLetterView = merchantFirstLetterView;
        this.merchantInfoCard = merchantInfoCard;
        this.merchantInfoLayout = merchantInfoLayout;
        this.merchantLetterLayout = merchantLetterLayout;
        this.amountView = amountView;
        this.bottomNoteView = bottomNoteView;
        this.cardNameView = cardNameView;
        this.dateView = dateView;
        this.frequencyLayout = frequencyLayout;
        this.frequencyMonthsView = frequencyMonthsView;
        this.frequencyValueView = frequencyValueView;
        this.lastTransactionHeadingView = lastTransactionHeadingView;
        this.merchantNameView = merchantNameView;
        this.merchantUrlView = merchantUrlView;
    }

    /**
     * Meets the ViewBinding contract by returning the view that bind received as the root.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PncpayMerchantDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayMerchantDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout params here.
        // The root is added by hand afterwards when attachToParent is true. In that case parent
        // must be non-null, or the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.pncpay_merchant_details_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayMerchantDetailsScreenBinding bind(@NonNull View rootView) {
        // Records the id being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. Only a full
        // pass through every lookup reaches the return.
        missingId: {
            // The app bar is looked up first. If it is absent, its id is the one reported, even
            // when later views are also missing.
            id = R.id.controlhub_extended_app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches below the
            // view it is given. A root of another type throws ClassCastException here, after the
            // app bar lookup has already passed.
            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

            id = R.id.merchant_first_letter_view;
            // Each cast trusts the layout. A view that has the right id but a different class
            // throws ClassCastException instead of producing the missing-view error.
            AppCompatTextView merchantFirstLetterView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantFirstLetterView == null) {
                break missingId;
            }

            id = R.id.merchant_info_card;
            CardView merchantInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (merchantInfoCard == null) {
                break missingId;
            }

            id = R.id.merchant_info_layout;
            RelativeLayout merchantInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (merchantInfoLayout == null) {
                break missingId;
            }

            id = R.id.merchant_letter_layout;
            RelativeLayout merchantLetterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (merchantLetterLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_amount_val;
            AppCompatTextView amountView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_bottom_note_view;
            AppCompatTextView bottomNoteView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNoteView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_card_name;
            AppCompatTextView cardNameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNameView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_date_value;
            AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_frequency_layout;
            RelativeLayout frequencyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (frequencyLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_frequency_months;
            AppCompatTextView frequencyMonthsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyMonthsView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_detail_frequency_val;
            AppCompatTextView frequencyValueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyValueView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_last_transaction_heading;
            AppCompatTextView lastTransactionHeadingView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lastTransactionHeadingView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_name_view;
            AppCompatTextView merchantNameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantNameView == null) {
                break missingId;
            }

            id = R.id.pncpay_merchant_url_view;
            AppCompatTextView merchantUrlView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantUrlView == null) {
                break missingId;
            }

            // The root is cast again here and supplied as both rootLayout and coordinatorRoot.
            return new PncpayMerchantDetailsScreenBinding((CoordinatorLayout) rootView, appBar,
                    coordinatorRoot, merchantFirstLetterView, merchantInfoCard, merchantInfoLayout,
                    merchantLetterLayout, amountView, bottomNoteView, cardNameView, dateView,
                    frequencyLayout, frequencyMonthsView, frequencyValueView,
                    lastTransactionHeadingView, merchantNameView, merchantUrlView);
        }
        // Reached only through a break. Every break follows an assignment to id, which is why Java
        // allows id to be read here. For example, if merchant_info_card is absent, id still holds
        // R.id.merchant_info_card, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
