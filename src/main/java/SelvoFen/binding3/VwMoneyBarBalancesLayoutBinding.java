/*
 * Wraps the money-bar balances layout. bind looks up fifteen required children by id in a fixed
 * order, casts the root to FrameLayout and passes all sixteen views to the constructor, which
 * stores each in a public final field. The first lookup that returns null ends the chain, and the
 * method throws NullPointerException naming that view's resource. The inflate overloads inflate
 * vw_money_bar_balances_layout and route the new view through bind, so both paths apply the same
 * checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.vwallet.ui.view.money_bar.view.MoneyBarView;
import com.qualtrics.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callers read the public final fields directly; nothing here changes after construction.
 */
public final class VwMoneyBarBalancesLayoutBinding implements ViewBinding {
    /**
     * Parameters are positional and several share a type: two Guidelines, two FrameLayouts and
     * eight AppCompatTextViews. The call in bind must follow this order, because a swap compiles
     * and silently binds the wrong view. frameLayout is the root, while frameLayout2 is the
     * mb_parent_layout child.
     */
    public VwMoneyBarBalancesLayoutBinding(@NonNull FrameLayout frameLayout,
            @NonNull Guideline guideline, @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull TooltipTextView tooltipTextView, @NonNull Guideline guideline2,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
            @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
            @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
            @NonNull AppCompatTextView appCompatTextView8, @NonNull MoneyBarView moneyBarView, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.guideline = guideline;
        this.parentLayout = frameLayout2;
        this.widgetLayout = constraintLayout;
        this.unavailableLabel = appCompatTextView;
        this.moneyBarHelp = tooltipTextView;
        this.spendLayerEnd = guideline2;
        this.freeBalanceTitle = appCompatTextView2;
        this.freeBalanceValue = appCompatTextView3;
        this.savingsListTitle = appCompatTextView4;
        this.savingsListValue = appCompatTextView5;
        this.scheduledOutTitle = appCompatTextView6;
        this.scheduledOutValue = appCompatTextView7;
        this.reviewHintText = appCompatTextView8;
        this.moneyBarView = moneyBarView;
        this.spendOnlyFtuView = linearLayout;
    }

    @NonNull
    public static VwMoneyBarBalancesLayoutBinding bind(@NonNull View view) {
        // The guideline id comes from the imported R class, while every later id is spelled out
        // with the app's R class. i holds the id being looked up so the exception can name the one
        // that failed.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            i = com.sytarix.ecommerce.mobile.R.id.mb_parent_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.mb_parent_layout);
            if (frameLayout != null) {
                i = com.sytarix.ecommerce.mobile.R.id.mb_widget_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.mb_widget_layout);
                if (constraintLayout != null) {
                    i = com.sytarix.ecommerce.mobile.R.id.money_bar_unavailable_label_tv;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.money_bar_unavailable_label_tv);
                    if (appCompatTextView != null) {
                        i = com.sytarix.ecommerce.mobile.R.id.moneybar_help;
                        TooltipTextView tooltipTextView = (TooltipTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.moneybar_help);
                        if (tooltipTextView != null) {
                            i = com.sytarix.ecommerce.mobile.R.id.spend_layer_end;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.spend_layer_end);
                            if (guideline2 != null) {
                                i = com.sytarix.ecommerce.mobile.R.id.vw_mb_free_balance_title;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_mb_free_balance_title);
                                if (appCompatTextView2 != null) {
                                    i = com.sytarix.ecommerce.mobile.R.id.vw_mb_free_balance_value;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_mb_free_balance_value);
                                    if (appCompatTextView3 != null) {
                                        i = com.sytarix.ecommerce.mobile.R.id.vw_mb_savings_list_title;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_mb_savings_list_title);
                                        if (appCompatTextView4 != null) {
                                            i = com.sytarix.ecommerce.mobile.R.id.vw_mb_savings_list_value;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_mb_savings_list_value);
                                            if (appCompatTextView5 != null) {
                                                i = com.sytarix.ecommerce.mobile.R.id.vw_mb_scheduled_out_title;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_mb_scheduled_out_title);
                                                if (appCompatTextView6 != null) {
                                                    i = com.sytarix.ecommerce.mobile.R.id.vw_mb_scheduled_out_value;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_mb_scheduled_out_value);
                                                    if (appCompatTextView7 != null) {
                                                        i = com.sytarix.ecommerce.mobile.R.id.vw_money_bar_review_hint_text;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_money_bar_review_hint_text);
                                                        if (appCompatTextView8 != null) {
                                                            i = com.sytarix.ecommerce.mobile.R.id.vw_money_bar_view;
                                                            MoneyBarView moneyBarView = (MoneyBarView) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_money_bar_view);
                                                            if (moneyBarView != null) {
                                                                i = com.sytarix.ecommerce.mobile.R.id.vw_moneybar_spend_only_ftu_view;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.sytarix.ecommerce.mobile.R.id.vw_moneybar_spend_only_ftu_view);
                                                                if (linearLayout != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // arguments run: root, guideline, mb_parent_layout,
                                                                    // mb_widget_layout, the unavailable label, the help
                                                                    // tooltip, the spend_layer_end guideline, the
                                                                    // free-balance, savings-list and scheduled-out
                                                                    // title/value pairs, the review hint, the money bar
                                                                    // view and the spend-only view. A root that is not a
                                                                    // FrameLayout fails the cast with
                                                                    // ClassCastException.
                                                                    return new VwMoneyBarBalancesLayoutBinding((FrameLayout) view, guideline, frameLayout, constraintLayout, appCompatTextView, tooltipTextView, guideline2, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, moneyBarView, linearLayout);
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
                }
            }
        }
        // Example: if every view up to vw_mb_savings_list_title is found but
        // vw_mb_savings_list_value is missing, i holds that id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VwMoneyBarBalancesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VwMoneyBarBalancesLayoutBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. The view is
        // added by hand when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(com.sytarix.ecommerce.mobile.R.layout.vw_money_bar_balances_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view passed to bind, narrowed to FrameLayout.
        return this.rootView;
    }

    @NonNull
    public final FrameLayout rootView;
    /**
     * The only child looked up through the imported R class instead of the app's.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * The mb_parent_layout child, a separate FrameLayout from rootView.
     */
    @NonNull
    public final FrameLayout parentLayout;
    /**
     * Found by id mb_widget_layout.
     */
    @NonNull
    public final ConstraintLayout widgetLayout;
    /**
     * Found by id money_bar_unavailable_label_tv.
     */
    @NonNull
    public final AppCompatTextView unavailableLabel;
    /**
     * Found by id moneybar_help; it is a TooltipTextView rather than a plain text view.
     */
    @NonNull
    public final TooltipTextView moneyBarHelp;
    /**
     * Found by id spend_layer_end; this Guideline and the one above differ only by argument
     * position in the constructor.
     */
    @NonNull
    public final Guideline spendLayerEnd;
    /**
     * This field and the five below form three title/value text pairs, found by the
     * vw_mb_free_balance, vw_mb_savings_list and vw_mb_scheduled_out title and value ids.
     */
    @NonNull
    public final AppCompatTextView freeBalanceTitle;
    @NonNull
    public final AppCompatTextView freeBalanceValue;
    @NonNull
    public final AppCompatTextView savingsListTitle;
    @NonNull
    public final AppCompatTextView savingsListValue;
    @NonNull
    public final AppCompatTextView scheduledOutTitle;
    @NonNull
    public final AppCompatTextView scheduledOutValue;
    /**
     * Found by id vw_money_bar_review_hint_text.
     */
    @NonNull
    public final AppCompatTextView reviewHintText;
    /**
     * Found by id vw_money_bar_view.
     */
    @NonNull
    public final MoneyBarView moneyBarView;
    /**
     * Found by id vw_moneybar_spend_only_ftu_view; it is a LinearLayout, so it is held as a
     * container rather than a single widget.
     */
    @NonNull
    public final LinearLayout spendOnlyFtuView;
}
