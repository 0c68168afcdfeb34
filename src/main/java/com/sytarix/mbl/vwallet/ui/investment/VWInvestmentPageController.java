/*
 * Shows the details of one investment for a "pip" or an "swp" account, chosen by the string passed
 * to setAccountType. The account type picks the title, the title prefix, the hint text and the
 * ProductSettings that are applied. Any value other than "pip" in any letter case, including null,
 * takes the swp branch. onPageDataReady fills the views from VWInvestmentPageData and then applies
 * the settings. setAccountType therefore has to be called before the data arrives and before the
 * title is requested.
 */
package com.sytarix.mbl.vwallet.ui.investment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.product.settings.ProductSettings;
import com.sytarix.product.SettingsManager;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.format.DateFormatters;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.formatting.AmountFormatter;
import com.sytarix.mbl.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWInvestmentPageData;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;

import java.util.Objects;

public class VWInvestmentPageController extends VWBasePageController {

    private GlobalPage pageView;

    @BindView(R.id.vw_investment_title_tv)
    AppCompatTextView titleTextView;
    @BindView(R.id.vw_investment_frequency_tv)
    LabelWithTextView frequencyView;
    @BindView(R.id.vw_investment_date_tv)
    LabelWithTextView dateView;
    @BindView(R.id.vw_investment_amount_tv)
    LabelWithTextView amountView;
    @BindView(R.id.vw_investment_status_tv)
    LabelWithTextView statusView;
    @BindView(R.id.vw_investment_frequency_hint_text)
    AppCompatTextView frequencyDescriptionView;
    @BindView(R.id.vw_investment_hint_text)
    AppCompatTextView investmentHintTextView;

    @BindString(R.string.vw_swp_account_desc_prefix)
    String swpAccountDescriptionPrefix;
    @BindString(R.string.vw_pip_account_desc_prefix)
    String pipAccountDescriptionPrefix;
    @BindString(R.string.vw_swp_investment_hint_text)
    String swpInvestmentHintText;
    @BindString(R.string.vw_pip_investment_hint_text)
    String pipInvestmentHintText;
    @BindString(R.string.vw_swp_page_title)
    String swpPageTitle;
    @BindString(R.string.vw_pip_page_title)
    String pipPageTitle;

    /**
     * Every use compares this with "pip" ignoring case, so "PIP" and "Pip" both select the pip
     * texts and settings.
     */
    private String accountType;
    private VWInvestmentPageData pageData;

    private void applyProductSettings() {
        ProductSettings productSettings;
        // The type is mapped as for the texts: "pip" in any case gets the pip settings, and
        // anything else, including null, gets the swp settings.
        switch ("pip".equalsIgnoreCase(accountType) ? "pip" : "swp") {
            case "pip":
                productSettings = ProductSettings.forPip();
                break;
            case "swp":
                productSettings = ProductSettings.forSwp();
                break;
            default:
                return;
        }
        SettingsManager.apply(productSettings);
    }

    private Spanned formatHintHtml(String hint) {
        int targetSdkVersion = Build.VERSION.SDK_INT;

        // FROM_HTML_MODE_LEGACY is only available from API 24 (N), so older releases use the
        // one-argument parse. The cast relies on the parsed text being mutable, because spans are
        // added to it below.
        Spannable spannable = (Spannable) (targetSdkVersion >= Build.VERSION_CODES.N ?
                Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY) :
                Html.fromHtml(hint));

        URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : urls) {
            // Each link gets an extra span over the same range, and its updateDrawState clears the
            // underline flag on the paint.
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            };
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.setSpan(underlineSpan, start, end, 0);
        }
        return spannable;
    }

    private void populateDetails() {
        VWInvestmentDetails investmentDetails = pageData.getInvestmentDetails();
        String hint;
        if ("pip".equalsIgnoreCase(accountType)) {
            // The title is the prefix, a space, then the account description: prefix "P" and
            // description "D" give "P D".
            titleTextView.setText(pipAccountDescriptionPrefix + " " + investmentDetails.accountDescription());
            hint = pipInvestmentHintText;
        } else {
            titleTextView.setText(swpAccountDescriptionPrefix + " " + investmentDetails.accountDescription());
            hint = swpInvestmentHintText;
        }
        Spanned hintSpanned = formatHintHtml(hint);
        dateView.getValueView()
                .setText(Objects.requireNonNull(investmentDetails.date()).format(DateFormatters.getDisplayFormat()));
        amountView.getValueView().setText(AmountFormatter.format(investmentDetails.amount()));
        frequencyView.getValueView().setText(investmentDetails.frequency());
        frequencyDescriptionView.setText(investmentDetails.frequencyDescription());
        statusView.getValueView().setText(investmentDetails.status());
        // LinkMovementMethod makes the links in the hint respond to taps. It is set before the
        // text.
        investmentHintTextView.setMovementMethod(LinkMovementMethod.getInstance());
        investmentHintTextView.setText(hintSpanned);
    }

    @Override
    public boolean hasBackButton() {
        // Besides reporting a back button, this clears the navigator back to this page's runtime
        // class and navigates to the top page with animation.
        Navigator.getInstance().clearUntil(getClass());
        Navigator.getController().getTop().setAnimated(true).navigate();
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup pageView, Bundle savedInstanceState) {
        // The inflated root is cast to GlobalPage, so the layout root must be of that type. Both
        // getPageView and getContainerView return it.
        this.pageView = (GlobalPage) inflater.inflate(R.layout.vw_investment_layout, pageView, false);
        ButterKnife.bind(this, this.pageView);
    }

    @Override
    public void onPageDataReady(Page page, boolean isValidData) {
        // Invalid data leaves pageData and the views unchanged. The cast assumes that valid data
        // is a VWInvestmentPageData.
        if (isValidData) {
            pageData = (VWInvestmentPageData) page;
            populateDetails();
        }
        // Runs whether or not the data was valid, so the settings follow the account type even
        // when no details are shown.
        applyProductSettings();
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public ViewGroup getContainerView() {
        return pageView;
    }

    @Override
    public String getPageTitle() {
        return "pip".equalsIgnoreCase(accountType) ? pipPageTitle : swpPageTitle;
    }
}
