/*
 * Binds the investment details page, whose root is a GlobalPage, to four labelled text rows and
 * three AppCompatTextViews held in public final fields. inflate creates the layout from
 * R.layout.vw_investment_layout, optionally attaches it, and then defers to bind. bind checks
 * seven child IDs one after another and returns a binding only when every one is found. The first
 * absent ID ends the search with a NullPointerException naming it. Because the fields are final
 * and set once, a binding reflects the view tree as it stood when bind ran.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class InvestmentLayoutBinding implements ViewBinding {
    @Nonnull
    public final GlobalPage rootView;
    @Nonnull
    public final LabelWithTextView investmentAmountTv;
    @Nonnull
    public final LabelWithTextView investmentDateTv;
    @Nonnull
    public final AppCompatTextView investmentFrequencyHintText;
    @Nonnull
    public final LabelWithTextView investmentFrequencyTv;
    @Nonnull
    public final AppCompatTextView investmentHintText;
    @Nonnull
    public final LabelWithTextView investmentStatusTv;
    @Nonnull
    public final AppCompatTextView investmentTitleTv;

    /**
     * Parameter order is positional and must match the argument order used in bind; the frequency
     * hint text sits between the date and frequency rows, so swapping two arguments of the same
     * type would compile but bind the wrong views.
     */
    public InvestmentLayoutBinding(@Nonnull GlobalPage globalPage, @Nonnull LabelWithTextView labelWithTextView, @Nonnull LabelWithTextView labelWithTextView2, @Nonnull AppCompatTextView appCompatTextView, @Nonnull LabelWithTextView labelWithTextView3, @Nonnull AppCompatTextView appCompatTextView2, @Nonnull LabelWithTextView labelWithTextView4, @Nonnull AppCompatTextView appCompatTextView3) {
        this.rootView = globalPage;
        this.investmentAmountTv = labelWithTextView;
        this.investmentDateTv = labelWithTextView2;
        this.investmentFrequencyHintText = appCompatTextView;
        this.investmentFrequencyTv = labelWithTextView3;
        this.investmentHintText = appCompatTextView2;
        this.investmentStatusTv = labelWithTextView4;
        this.investmentTitleTv = appCompatTextView3;
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static InvestmentLayoutBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Convenience form for callers with no container; the root's layout_* attributes are then
        // not turned into layout params until it is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static InvestmentLayoutBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root gets matching layout params; attachment happens
        // through addView below, and a true z with a null parent throws NullPointerException
        // there.
        View inflate = layoutInflater.inflate(R.layout.vw_investment_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Nonnull
    public static InvestmentLayoutBinding bind(@Nonnull View view) {
        // Each step overwrites i before its lookup, so on failure i names the first missing view:
        // if amount, date and frequency hint are found but the frequency row is not, i is
        // R.id.vw_investment_frequency_tv.
        int i = R.id.vw_investment_amount_tv;
        LabelWithTextView labelWithTextView = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_amount_tv);
        if (labelWithTextView != null) {
            i = R.id.vw_investment_date_tv;
            LabelWithTextView labelWithTextView2 = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_date_tv);
            if (labelWithTextView2 != null) {
                i = R.id.vw_investment_frequency_hint_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_frequency_hint_text);
                if (appCompatTextView != null) {
                    i = R.id.vw_investment_frequency_tv;
                    LabelWithTextView labelWithTextView3 = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_frequency_tv);
                    if (labelWithTextView3 != null) {
                        i = R.id.vw_investment_hint_text;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_hint_text);
                        if (appCompatTextView2 != null) {
                            i = R.id.vw_investment_status_tv;
                            LabelWithTextView labelWithTextView4 = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_status_tv);
                            if (labelWithTextView4 != null) {
                                i = R.id.vw_investment_title_tv;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_investment_title_tv);
                                if (appCompatTextView3 != null) {
                                    return new InvestmentLayoutBinding((GlobalPage) view, labelWithTextView, labelWithTextView2, appCompatTextView, labelWithTextView3, appCompatTextView2, labelWithTextView4, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored integer ID into its package-qualified name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
