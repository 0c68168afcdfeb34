/*
 * Binds the layout pncpay_balance_transfer_offer_item_header: a root LinearLayout with three
 * AppCompatTextView children. inflate always ends in bind, which looks up the subtitle, the title
 * and pncpayOffersEmptyView in that order. The first one absent raises a NullPointerException
 * naming its resource, so every field of a returned object is non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayBalanceTransferOfferHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final AppCompatTextView pncpayBalanceTransferSubTitle;
    
    @NonNull
    public final AppCompatTextView pncpayBalanceTransferTitle;
    
    /**
     * This view is required just like the two titles. A layout without pncpay_offers_empty_view
     * makes bind throw.
     */
    @NonNull
    public final AppCompatTextView pncpayOffersEmptyView;
    
    /**
     * All three children share one type. Argument order alone decides which field gets which view,
     * and bind passes them as subtitle, title, then empty view.
     */
    public PncpayBalanceTransferOfferHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView pncpayBalanceTransferSubTitle,
            @NonNull AppCompatTextView pncpayBalanceTransferTitle,
            @NonNull AppCompatTextView pncpayOffersEmptyView) {
        this.rootView = rootView;
        this.pncpayBalanceTransferSubTitle = pncpayBalanceTransferSubTitle;
        this.pncpayBalanceTransferTitle = pncpayBalanceTransferTitle;
        this.pncpayOffersEmptyView = pncpayOffersEmptyView;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PncpayBalanceTransferOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PncpayBalanceTransferOfferHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Attaching is done once, just below.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_offer_item_header, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PncpayBalanceTransferOfferHeaderBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with id set to the missing view.
        int id;
        missingId: {
            // The subtitle is looked up before the title. If both are missing, the exception names
            // pncpay_balance_transfer_sub_title.
            id = R.id.pncpay_balance_transfer_sub_title;
            AppCompatTextView pncpayBalanceTransferSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pncpayBalanceTransferSubTitle == null) {
                break missingId;
            }
            id = R.id.pncpay_balance_transfer_title;
            AppCompatTextView pncpayBalanceTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (pncpayBalanceTransferTitle == null) {
                break missingId;
            }
            id = R.id.pncpay_offers_empty_view;
            AppCompatTextView pncpayOffersEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayOffersEmptyView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all three lookups succeed. A root of
            // another class throws a ClassCastException.
            return new PncpayBalanceTransferOfferHeaderBinding((LinearLayout) rootView,
                    pncpayBalanceTransferSubTitle, pncpayBalanceTransferTitle, pncpayOffersEmptyView);
        }
        // id names the view that broke out of the block. For example, a missing title gives a
        // message ending in the resource name of pncpay_balance_transfer_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
