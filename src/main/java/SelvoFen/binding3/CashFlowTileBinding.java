/*
 * Holds typed references to the views of the cfo_cash_flow_tile layout, so callers reach each
 * child without repeating ID lookups. The static bind method looks up each of the twelve required
 * children under a given root, by resource ID and in a fixed order. It builds the binding only
 * when all twelve are found; otherwise it throws, naming the first ID it could not find. The
 * static inflate method adds the layout's views directly into a caller-supplied parent and then
 * binds that parent, so the parent becomes the binding's root. All references are final once
 * constructed.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.CashFlowProgressBar;

/**
 * View binding for the cfo_cash_flow_tile layout.
 */
public final class CashFlowTileBinding implements ViewBinding {
    /**
     * The view the children were looked up under; when the binding comes from inflate, this is the
     * caller's parent, not a view created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView cashIn;

    @NonNull
    public final AppCompatTextView cashInAmountValue;

    @NonNull
    public final ConstraintLayout cashInOutContainer;

    @NonNull
    public final CashFlowProgressBar cashInProgressBar;

    @NonNull
    public final AppCompatTextView cashOut;

    @NonNull
    public final AppCompatTextView cashOutAmountValue;

    @NonNull
    public final CashFlowProgressBar cashOutProgressBar;

    @NonNull
    public final InlineLoadingIndicator cfoCashFlowDotLoader;

    @NonNull
    public final AppCompatTextView cfoCashFlowError;

    @NonNull
    public final TooltipTextView cfoCashFlowToolTip;

    @NonNull
    public final ConstraintLayout cfoTitleHeaderContainer;

    @NonNull
    public final AppCompatTextView netAmountView;

    /**
     * Stores the given references as they are, without checking them; bind is the path that
     * confirms every one was found before it calls this constructor.
     */
    public CashFlowTileBinding(@NonNull View rootView, @NonNull AppCompatTextView cashIn,
                                @NonNull AppCompatTextView cashInAmountValue, @NonNull ConstraintLayout cashInOutContainer, @NonNull CashFlowProgressBar cashInProgressBar, @NonNull AppCompatTextView cashOut,
                                @NonNull AppCompatTextView cashOutAmountValue, @NonNull CashFlowProgressBar cashOutProgressBar, @NonNull InlineLoadingIndicator cfoCashFlowDotLoader,
                                @NonNull AppCompatTextView cfoCashFlowError, @NonNull TooltipTextView cfoCashFlowToolTip,
                                @NonNull ConstraintLayout cfoTitleHeaderContainer, @NonNull AppCompatTextView netAmountView) {
        this.rootView = rootView;
        this.cashIn = cashIn;
        this.cashInAmountValue = cashInAmountValue;
        this.cashInOutContainer = cashInOutContainer;
        this.cashInProgressBar = cashInProgressBar;
        this.cashOut = cashOut;
        this.cashOutAmountValue = cashOutAmountValue;
        this.cashOutProgressBar = cashOutProgressBar;
        this.cfoCashFlowDotLoader = cfoCashFlowDotLoader;
        this.cfoCashFlowError = cfoCashFlowError;
        this.cfoCashFlowToolTip = cfoCashFlowToolTip;
        this.cfoTitleHeaderContainer = cfoTitleHeaderContainer;
        this.netAmountView = netAmountView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // For a binding built by inflate, this returns the caller's parent, so moving or removing
        // getRoot() moves that container itself, not just the tile's views.
        return this.rootView;
    }

    @NonNull
    public static CashFlowTileBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed null check it still holds the ID
        // that was not found, and the exception at the end depends on that. A view found under the
        // right ID but of another class fails at its cast with ClassCastException, not with the
        // missing-ID exception.
        int id = R.id.cash_in;
        AppCompatTextView cashIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (cashIn != null) {
            id = R.id.cash_in_amount_value;
            AppCompatTextView cashInAmountValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cashInAmountValue != null) {
                id = R.id.cash_in_out_container;
                ConstraintLayout cashInOutContainer =
                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (cashInOutContainer != null) {
                    id = R.id.cash_in_progressBar;
                    CashFlowProgressBar cashInProgressBar =
                            (CashFlowProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (cashInProgressBar != null) {
                        id = R.id.cash_out;
                        AppCompatTextView cashOut = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (cashOut != null) {
                            id = R.id.cash_out_amount_value;
                            AppCompatTextView cashOutAmountValue =
                                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (cashOutAmountValue != null) {
                                id = R.id.cash_out_progressBar;
                                CashFlowProgressBar cashOutProgressBar =
                                        (CashFlowProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (cashOutProgressBar != null) {
                                    id = R.id.cfo_cash_flow_dot_loader;
                                    InlineLoadingIndicator cfoCashFlowDotLoader =
                                            (InlineLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
                                    if (cfoCashFlowDotLoader != null) {
                                        id = R.id.cfo_cash_flow_error;
                                        AppCompatTextView cfoCashFlowError =
                                                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (cfoCashFlowError != null) {
                                            id = R.id.cfo_cash_flow_tool_tip;
                                            TooltipTextView cfoCashFlowToolTip =
                                                    (TooltipTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (cfoCashFlowToolTip != null) {
                                                id = R.id.cfo_title_header_container;
                                                ConstraintLayout cfoTitleHeaderContainer =
                                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (cfoTitleHeaderContainer != null) {
                                                    id = R.id.net_amount_view;
                                                    AppCompatTextView netAmountView =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (netAmountView != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view; each failed null check above skips to the
                                                        // exception below instead.
                                                        return new CashFlowTileBinding(rootView, cashIn, cashInAmountValue,
                                                                cashInOutContainer, cashInProgressBar, cashOut, cashOutAmountValue,
                                                                cashOutProgressBar, cfoCashFlowDotLoader, cfoCashFlowError,
                                                                cfoCashFlowToolTip, cfoTitleHeaderContainer, netAmountView);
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
        // Example: if cash_in and cash_in_amount_value resolve but cash_in_out_container does not,
        // id still equals R.id.cash_in_out_container, so the message ends with the
        // id/cash_in_out_container entry in the package:type/entry form that getResourceName
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the layout straight into the parent and binds the parent.
     */
    @NonNull
    public static CashFlowTileBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        // Enforces the @NonNull contract at runtime: a null parent fails here with the message
        // "parent" before anything is inflated, because the method binds the parent and would have
        // nothing to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root and no attach flag, LayoutInflater attaches the inflated views
            // to parent and returns parent, so the following bind searches parent, not a separate
            // inflated view.
            inflater.inflate(R.layout.cfo_cash_flow_tile, parent);
            return bind(parent);
        }
    }
}
