/*
 * Holds typed references to an income capture page under a GlobalPage root: a tooltip image, a
 * horizontal button bar, primary and secondary user layouts each with its own amount entry view,
 * and a total annual income text. bind walks the seven children in a fixed order and returns a
 * binding only if each is found, so both user sections must be present in the layout. The first
 * missing child makes bind throw a NullPointerException naming its id. inflate creates the page
 * and passes its root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PncpayIncomeCaptureBinding implements ViewBinding {
    @Nonnull
    public final GlobalPage rootView;

    @Nonnull
    public final AppCompatImageView incomeCaptureTooltip;

    @Nonnull
    public final PncpayHorizontalButtonBar buttonBar;

    @Nonnull
    public final LinearLayout primaryUserLayout;

    /**
     * The primary user's amount entry view; its id names it as an edit text, but the class is the
     * amount entry view type.
     */
    @Nonnull
    public final PncpayAmountEntryView primaryUserIncomeInput;

    @Nonnull
    public final LinearLayout secondaryUserLayout;

    /**
     * The secondary user's amount entry view, bound the same way as the primary one.
     */
    @Nonnull
    public final PncpayAmountEntryView secondaryUserIncomeInput;

    @Nonnull
    public final AppCompatTextView totalAnnualIncomeText;

    public PncpayIncomeCaptureBinding(
            @Nonnull GlobalPage rootView,
            @Nonnull AppCompatImageView incomeCaptureTooltip,
            @Nonnull PncpayHorizontalButtonBar buttonBar,
            @Nonnull LinearLayout primaryUserLayout,
            @Nonnull PncpayAmountEntryView primaryUserIncomeInput,
            @Nonnull LinearLayout secondaryUserLayout,
            @Nonnull PncpayAmountEntryView secondaryUserIncomeInput,
            @Nonnull AppCompatTextView totalAnnualIncomeText) {
        this.rootView = rootView;
        this.incomeCaptureTooltip = incomeCaptureTooltip;
        this.buttonBar = buttonBar;
        this.primaryUserLayout = primaryUserLayout;
        this.primaryUserIncomeInput = primaryUserIncomeInput;
        this.secondaryUserLayout = secondaryUserLayout;
        this.secondaryUserIncomeInput = secondaryUserIncomeInput;
        this.totalAnnualIncomeText = totalAnnualIncomeText;
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayIncomeCaptureBinding bind(@Nonnull View view) {
        // On failure id still holds the id tried last; for example, if the tooltip, button bar,
        // primary layout and primary input are found but the secondary user layout is missing, the
        // message names pncpay_secondary_user_layout.
        int id;
        id = R.id.income_capture_tooltip;
        AppCompatImageView incomeCaptureTooltip = ViewBindings.findChildViewById(view, id);
        if (incomeCaptureTooltip != null) {
            id = R.id.pncpay_horizontal_button_bar;
            PncpayHorizontalButtonBar buttonBar = ViewBindings.findChildViewById(view, id);
            if (buttonBar != null) {
                id = R.id.pncpay_primary_user_layout;
                LinearLayout primaryUserLayout = ViewBindings.findChildViewById(view, id);
                if (primaryUserLayout != null) {
                    id = R.id.pncpay_primary_user_total_annual_income_edit_text;
                    // The assignment casts the found view to the amount entry view type, so a view
                    // of another class with this id throws ClassCastException here.
                    PncpayAmountEntryView primaryUserIncomeInput = ViewBindings.findChildViewById(view, id);
                    if (primaryUserIncomeInput != null) {
                        id = R.id.pncpay_secondary_user_layout;
                        // The secondary layout is required like every other child, so a layout
                        // without a secondary section cannot be bound by this class.
                        LinearLayout secondaryUserLayout = ViewBindings.findChildViewById(view, id);
                        if (secondaryUserLayout != null) {
                            id = R.id.pncpay_secondary_user_total_annual_income_edit_text;
                            PncpayAmountEntryView secondaryUserIncomeInput = ViewBindings.findChildViewById(view, id);
                            if (secondaryUserIncomeInput != null) {
                                id = R.id.pncpay_total_annual_income_textview;
                                AppCompatTextView totalAnnualIncomeText = ViewBindings.findChildViewById(view, id);
                                if (totalAnnualIncomeText != null) {
                                    // The root must be a GlobalPage, or this cast throws
                                    // ClassCastException.
                                    return new PncpayIncomeCaptureBinding((GlobalPage) view, incomeCaptureTooltip, buttonBar, primaryUserLayout, primaryUserIncomeInput, secondaryUserLayout, secondaryUserIncomeInput, totalAnnualIncomeText);
                                }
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
    public static PncpayIncomeCaptureBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayIncomeCaptureBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the page root, not the parent, comes back for bind.
        View root = inflater.inflate(R.layout.pncpay_income_capture, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
