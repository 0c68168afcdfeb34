/*
 * Binds a layout that is inflated straight into a caller-supplied parent, giving typed fields for
 * an AmountEditText, its TextInputLayout, an InlineErrorView with a divider, a constraint Group
 * and six TextViews. There is no overload without a parent: inflate requires one, adds the
 * layout's children to it and then binds against that parent, so rootView is the caller's parent
 * and not a view created by this layout. bind looks up eleven child IDs in a fixed order and
 * throws, naming the first one that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class PncAmountEditTextBinding implements ViewBinding {
    @Nonnull
    public final InlineErrorView altErrorView;
    /**
     * Typed as plain View because bind accepts any view; after inflate, it is the caller's parent.
     */
    @Nonnull
    public final View rootView;
    @Nonnull
    public final AmountEditText amountEditText;
    @Nonnull
    public final TextInputLayout amountInputLayout;
    @Nonnull
    public final View altErrorViewDivider;
    @Nonnull
    public final TextView currencyCodeIndicator;
    @Nonnull
    public final Group currencyExchangeRateGroup;
    @Nonnull
    public final TextView equalsSign;
    @Nonnull
    public final TextView inputCurrency;
    @Nonnull
    public final TextView inputCurrencyAmount;
    @Nonnull
    public final TextView outputCurrency;
    @Nonnull
    public final TextView outputCurrencyAmount;

    /**
     * The input layout and the amount field are the last two parameters, following bind's lookup
     * order rather than the field declaration order.
     */
    public PncAmountEditTextBinding(@Nonnull View view, @Nonnull InlineErrorView inlineErrorView, @Nonnull View view2, @Nonnull TextView textView, @Nonnull Group group, @Nonnull TextView textView2, @Nonnull TextView textView3, @Nonnull TextView textView4, @Nonnull TextView textView5, @Nonnull TextView textView6, @Nonnull TextInputLayout textInputLayout, @Nonnull AmountEditText amountEditText2) {
        this.rootView = view;
        this.altErrorView = inlineErrorView;
        this.altErrorViewDivider = view2;
        this.currencyCodeIndicator = textView;
        this.currencyExchangeRateGroup = group;
        this.equalsSign = textView2;
        this.inputCurrency = textView3;
        this.inputCurrencyAmount = textView4;
        this.outputCurrency = textView5;
        this.outputCurrencyAmount = textView6;
        this.amountInputLayout = textInputLayout;
        this.amountEditText = amountEditText2;
    }

    @Nonnull
    public static PncAmountEditTextBinding bind(@Nonnull View view) {
        // i is set before each lookup, so the throw reports the first missing ID. Example: if the
        // error view, divider and currency code indicator are found but
        // currency_exchange_rate_group is not, i still holds that group ID when the nested ifs
        // fall through, and the remaining seven IDs are never searched.
        int i = R.id.alt_error_view;
        InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.alt_error_view);
        if (inlineErrorView != null) {
            i = R.id.alt_error_view_divider;
            // Kept as a plain View, so the divider may be any view type.
            View divider = ViewBindings.findChildViewById(view, R.id.alt_error_view_divider);
            if (divider != null) {
                i = R.id.currency_code_indicator;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.currency_code_indicator);
                if (textView != null) {
                    i = R.id.currency_exchange_rate_group;
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.currency_exchange_rate_group);
                    if (group != null) {
                        i = R.id.equals;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.equals);
                        if (textView2 != null) {
                            i = R.id.input_currency;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.input_currency);
                            if (textView3 != null) {
                                i = R.id.input_currency_amount;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.input_currency_amount);
                                if (textView4 != null) {
                                    i = R.id.output_currency;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.output_currency);
                                    if (textView5 != null) {
                                        i = R.id.output_currency_amount;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.output_currency_amount);
                                        if (textView6 != null) {
                                            i = R.id.pnc_amount_edit_ext_input_layout;
                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.pnc_amount_edit_ext_input_layout);
                                            if (textInputLayout != null) {
                                                i = R.id.pnc_text_input_layout_amount_field;
                                                AmountEditText amountEditText2 = (AmountEditText) ViewBindings.findChildViewById(view, R.id.pnc_text_input_layout_amount_field);
                                                if (amountEditText2 != null) {
                                                    // The root is stored without a cast, so only the
                                                    // children's types are checked, by the casts above.
                                                    return new PncAmountEditTextBinding(view, inlineErrorView, divider, textView, group, textView2, textView3, textView4, textView5, textView6, textInputLayout, amountEditText2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Merge layout: inflated straight into the parent, which becomes the root
    @Nonnull
    public static PncAmountEditTextBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nonnull ViewGroup viewGroup) {
        // A null parent is rejected here with NullPointerException("parent") before anything is
        // inflated, despite the non-null annotation on the parameter.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout's children directly to viewGroup. If
            // viewGroup already holds views with any of these IDs, or this method runs twice on
            // the same parent, the lookups in bind may return those earlier views instead of the
            // new ones.
            layoutInflater.inflate(R.layout.pnc_amount_edit_text_view, viewGroup);
            // Binds against the parent itself, because after inflating into a parent the new
            // children are found only as its descendants.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @Nonnull
    public View getRoot() {
        return this.rootView;
    }
}
