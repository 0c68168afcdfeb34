/*
 * Holds typed references to an amount entry layout: an editable amount field, the LinearLayout
 * around it, a masked income text, a label, a last-updated text and a dot loading bar, all under a
 * RelativeLayout root. bind checks the six children in a fixed order and returns a binding only if
 * all are present; the first one missing ends the chain with a NullPointerException naming its id.
 * Both inflate methods end in bind, so an instance from either one has every field set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PncpayAmountEntryBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout rootView;

    /**
     * Found through the amount id in bind, not an id that matches this field's name.
     */
    @Nonnull
    public final AppCompatEditText amountInput;

    @Nonnull
    public final LinearLayout amountLayout;

    @Nonnull
    public final AppCompatTextView incomeMaskedView;

    @Nonnull
    public final AppCompatTextView label;

    @Nonnull
    public final AppCompatTextView lastUpdatedText;

    /**
     * Found through the entry view's loader id in bind.
     */
    @Nonnull
    public final DotLoadingBar loadingBar;

    public PncpayAmountEntryBinding(
            @Nonnull RelativeLayout rootView,
            @Nonnull AppCompatEditText amountInput,
            @Nonnull LinearLayout amountLayout,
            @Nonnull AppCompatTextView incomeMaskedView,
            @Nonnull AppCompatTextView label,
            @Nonnull AppCompatTextView lastUpdatedText,
            @Nonnull DotLoadingBar loadingBar) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.incomeMaskedView = incomeMaskedView;
        this.label = label;
        this.lastUpdatedText = lastUpdatedText;
        this.loadingBar = loadingBar;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayAmountEntryBinding bind(@Nonnull View view) {
        // On failure id holds the id of the first missing child; for example, with amount,
        // amount_layout and income_masked_view found but label absent, id equals R.id.label and
        // getResourceName turns it into a package:type/entry name for the message.
        int id;
        id = R.id.amount;
        // The generic lookup is cast to the declared type at this assignment, so a child with this
        // id but another class raises ClassCastException rather than returning null.
        AppCompatEditText amountInput = ViewBindings.findChildViewById(view, id);
        if (amountInput != null) {
            id = R.id.amount_layout;
            LinearLayout amountLayout = ViewBindings.findChildViewById(view, id);
            if (amountLayout != null) {
                id = R.id.income_masked_view;
                AppCompatTextView incomeMaskedView = ViewBindings.findChildViewById(view, id);
                if (incomeMaskedView != null) {
                    id = R.id.label;
                    AppCompatTextView label = ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        id = R.id.last_updated_text;
                        AppCompatTextView lastUpdatedText = ViewBindings.findChildViewById(view, id);
                        if (lastUpdatedText != null) {
                            id = R.id.pncpay_amount_entry_view_loader;
                            DotLoadingBar loadingBar = ViewBindings.findChildViewById(view, id);
                            if (loadingBar != null) {
                                // The root must be a RelativeLayout or this cast throws
                                // ClassCastException.
                                return new PncpayAmountEntryBinding((RelativeLayout) view, amountInput, amountLayout, incomeMaskedView, label, lastUpdatedText, loadingBar);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpayAmountEntryBinding inflate(@Nonnull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayAmountEntryBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the inflated root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.pncpay_amount_entry_view, parent, false);
        // When this is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
