package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.fico.view.chart.PncpayFicoChartView;

/**
 * View binding for the FICO score history screen layout.
 */
public final class FicoScoreHistoryScreenBinding implements ViewBinding {
    /**
     * All sixteen fields are non-null after bind: root is the inflated GlobalPage itself, and the
     * rest are found beneath it.
     */
    @NonNull
    public final GlobalPage root;

    /**
     * Bound from the unprefixed id divider, like dividerHorizontal (divider_horizontal) and
     * factorsContent (key_factors_content); if several descendants carry such an id, the one the
     * lookup reaches first is bound.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View dividerHorizontal;

    @NonNull
    public final LinearLayout factorsContent;

    @NonNull
    public final LinearLayout contentFactorsLayout;

    @NonNull
    public final AppCompatTextView descLink;

    @NonNull
    public final AppCompatTextView descPartOne;

    @NonNull
    public final AppCompatTextView descPartTwo;

    @NonNull
    public final PncpayFicoChartView historyChart;

    @NonNull
    public final AppCompatTextView historyScoreMsg;

    @NonNull
    public final AppCompatTextView keyFactorsHeader;

    @NonNull
    public final AppCompatTextView pncpayFicoKeyFactorsTitle;

    @NonNull
    public final AppCompatTextView moreDetails1;

    @NonNull
    public final RippleButton optOutButton;

    @NonNull
    public final AppCompatTextView scoreTitleMsg;

    @NonNull
    public final RippleButton viewScoreButton;

    /**
     * Parameter order must match the call at the end of bind; many neighbours share the
     * AppCompatTextView, LinearLayout or RippleButton type, so a swapped order still compiles and
     * binds the wrong view.
     */
    public FicoScoreHistoryScreenBinding(@NonNull final GlobalPage rootParameter, @NonNull final View dividerParameter,
                                         @NonNull final View dividerHorizontalParameter, @NonNull final LinearLayout factorsContentParameter,
                                         @NonNull final LinearLayout contentFactorsLayoutParameter, @NonNull final AppCompatTextView descLinkParameter, @NonNull final AppCompatTextView descPartOneParameter,
                                         @NonNull final AppCompatTextView descPartTwoParameter, @NonNull final PncpayFicoChartView historyChartParameter, @NonNull final AppCompatTextView historyScoreMsgParameter,
                                         @NonNull final AppCompatTextView keyFactorsHeaderParameter, @NonNull final AppCompatTextView keyFactorsTitleParameter, @NonNull final AppCompatTextView moreDetails1Parameter,
                                         @NonNull final RippleButton optOutButtonParameter, @NonNull final AppCompatTextView scoreTitleMsgParameter,
                                         @NonNull final RippleButton viewScoreButtonParameter) {
        this.root = rootParameter;
        this.divider = dividerParameter;
        this.dividerHorizontal = dividerHorizontalParameter;
        this.factorsContent = factorsContentParameter;
        this.contentFactorsLayout = contentFactorsLayoutParameter;
        this.descLink = descLinkParameter;
        this.descPartOne = descPartOneParameter;
        this.descPartTwo = descPartTwoParameter;
        this.historyChart = historyChartParameter;
        this.historyScoreMsg = historyScoreMsgParameter;
        this.keyFactorsHeader = keyFactorsHeaderParameter;
        this.keyFactorsTitle = keyFactorsTitleParameter;
        this.moreDetails1 = moreDetails1Parameter;
        this.optOutButton = optOutButtonParameter;
        this.scoreTitleMsg = scoreTitleMsgParameter;
        this.viewScoreButton = viewScoreButtonParameter;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {

        return root;

    }

    /**
     * Checks fifteen children in a fixed order and throws on the first one absent, so a layout
     * missing several ids reports only the earliest in this sequence.
     */
    @NonNull
    public static FicoScoreHistoryScreenBinding bind(@NonNull final View view) {
        @NonNull final String missingId;
        // findChildViewById searches the children of view; if view is not a ViewGroup every lookup
        // returns null, and this first check throws.
        final int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id1 = R.id.divider_horizontal;
        View dividerHorizontal = ViewBindings.findChildViewById(view, id1);
        if (dividerHorizontal == null) {
            missingId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // factorsContent and contentFactorsLayout are both LinearLayouts from different ids,
        // key_factors_content and pncpay_fico_content_factors_layout; keep each on its own field.
        final int id2 = R.id.key_factors_content;
        LinearLayout factorsContent = ViewBindings.findChildViewById(view, id2);
        if (factorsContent == null) {
            missingId = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id3 = R.id.pncpay_fico_content_factors_layout;
        LinearLayout contentFactorsLayout = ViewBindings.findChildViewById(view, id3);
        if (contentFactorsLayout == null) {
            missingId = view.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id4 = R.id.pncpay_fico_desc_link;
        AppCompatTextView descLink = ViewBindings.findChildViewById(view, id4);
        if (descLink == null) {
            missingId = view.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id5 = R.id.pncpay_fico_desc_part_one;
        AppCompatTextView descPartOne = ViewBindings.findChildViewById(view, id5);
        if (descPartOne == null) {
            missingId = view.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id6 = R.id.pncpay_fico_desc_part_two;
        AppCompatTextView descPartTwo = ViewBindings.findChildViewById(view, id6);
        if (descPartTwo == null) {
            missingId = view.getResources().getResourceName(id6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id7 = R.id.pncpay_fico_history_chart;
        // A view with this id that is not a PncpayFicoChartView fails with ClassCastException at
        // the assignment, not at the null check.
        PncpayFicoChartView historyChart = ViewBindings.findChildViewById(view, id7);
        if (historyChart == null) {
            missingId = view.getResources().getResourceName(id7);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id8 = R.id.pncpay_fico_history_score_msg;
        AppCompatTextView historyScoreMsg = ViewBindings.findChildViewById(view, id8);
        if (historyScoreMsg == null) {
            missingId = view.getResources().getResourceName(id8);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id9 = R.id.pncpay_fico_key_factors_header;
        AppCompatTextView keyFactorsHeader = ViewBindings.findChildViewById(view, id9);
        if (keyFactorsHeader == null) {
            missingId = view.getResources().getResourceName(id9);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id10 = R.id.pncpay_fico_key_factors_title;
        AppCompatTextView keyFactorsTitle = ViewBindings.findChildViewById(view, id10);
        if (keyFactorsTitle == null) {
            missingId = view.getResources().getResourceName(id10);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id11 = R.id.pncpay_fico_more_details_1;
        AppCompatTextView moreDetails1 = ViewBindings.findChildViewById(view, id11);
        if (moreDetails1 == null) {
            missingId = view.getResources().getResourceName(id11);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The field is optOutButton but the id is pncpay_fico_opt_out.
        final int id12 = R.id.pncpay_fico_opt_out;
        RippleButton optOutButton = ViewBindings.findChildViewById(view, id12);
        if (optOutButton == null) {
            missingId = view.getResources().getResourceName(id12);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id13 = R.id.pncpay_fico_score_title_msg;
        AppCompatTextView scoreTitleMsg = ViewBindings.findChildViewById(view, id13);
        if (scoreTitleMsg == null) {
            missingId = view.getResources().getResourceName(id13);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id14 = R.id.pncpay_fico_view_score_button;
        RippleButton viewScoreButton = ViewBindings.findChildViewById(view, id14);
        if (viewScoreButton == null) {
            missingId = view.getResources().getResourceName(id14);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes last, so a root that is not a GlobalPage surfaces only after all
        // fifteen children are found.
        return new FicoScoreHistoryScreenBinding((GlobalPage) view, divider, dividerHorizontal, factorsContent, contentFactorsLayout, descLink, descPartOne, descPartTwo, historyChart, historyScoreMsg,
                keyFactorsHeader, keyFactorsTitle, moreDetails1, optOutButton, scoreTitleMsg, viewScoreButton);

    }

    @NonNull
    public static FicoScoreHistoryScreenBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static FicoScoreHistoryScreenBinding inflate(@NonNull final LayoutInflater inflaterParameter,
                                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
        @NonNull final View view;
        // Passing false lets the parent supply layout params without attaching; attachment below
        // happens before bind, so a failed bind leaves the view already in the parent.
        view = inflaterParameter.inflate(R.layout.pncpay_fico_score_history_screen, parent, false);
        // Throws NullPointerException when the flag is true and parent is null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
