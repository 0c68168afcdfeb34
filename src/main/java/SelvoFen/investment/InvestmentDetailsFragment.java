/*
 * Shows the details of one SWP or PIP investment from VWInvestmentPageData. onCreateView inflates
 * the layout and keeps references to its rows and text views. onAnimationPrepared later binds the
 * page data into those views when the data changed, and logs an analytics state each time it runs.
 * productType, set from outside through setProductType, picks the PIP or SWP prefix, hint text and
 * title; it matches pip case-insensitively and treats any other value as SWP. The hint is HTML
 * turned into clickable links drawn without underline.
 */
package SelvoFen.investment;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.PageBase.BasePage;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.InvestmentLayoutBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.CalendarRoute;

import android.content.Context;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.client.dto.VWInvestmentPageData;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Investment (SWP/PIP) detail page with account info, investment details, and disclaimer text.
 */
public class InvestmentDetailsFragment extends BasePage {

    /**
     * Joins a prefix and a value with one space; for example, prefix Account and description 1234
     * give Account 1234.
     */
    public static final String FORMAT_PAIR = "%s %s";
    public GlobalPage pageView8;
    public LabelWithTextView amountRow;
    public LabelWithTextView dateRow;
    public LabelWithTextView frequencyRow;
    public LabelWithTextView statusRow;
    public AppCompatTextView frequencyDescriptionView;
    public AppCompatTextView accountDescriptionView;
    public AppCompatTextView disclaimerView;
    /**
     * Assigned only in onAnimationPrepared when the data changed; bindDetails reads it and fails
     * while it is null.
     */
    public VWInvestmentPageData pageData;
    public String productType;

    /**
     * Fills every detail view from pageData; onCreateView must have run first so the views exist.
     */
    private void bindDetails() {
        VWInvestmentDetails vwInvestmentDetails = pageData.getInvestmentDetails();
        Context context;
        int descriptionResId;
        // The test ignores case, so pip and PIP both choose the PIP texts; everything else,
        // including null, chooses the SWP texts.
        if ("pip".equalsIgnoreCase(productType)) {
            accountDescriptionView.setText(
                    String.format(
                            FORMAT_PAIR,
                            getContext().getString(R.string.vw_pip_account_desc_prefix),
                            vwInvestmentDetails.accountDescription()
                    ));
            context = getContext();
            descriptionResId = R.string.vw_pip_investment_hint_text;
        } else {
            accountDescriptionView.setText(
                    String.format(
                            FORMAT_PAIR,
                            getContext().getString(R.string.vw_swp_account_desc_prefix),
                            vwInvestmentDetails.accountDescription()
                    ));
            context = getContext();
            descriptionResId = R.string.vw_swp_investment_hint_text;
        }
        // The chosen hint string is parsed as HTML so its links can be followed.
        Spanned disclaimer = toSpannedWithoutUnderline(context.getString(descriptionResId));

        TextView amountRowValueView = dateRow.getValueView();
        OffsetDateTime date = vwInvestmentDetails.date();
        // A missing date throws here, after the account description was already set and before the
        // remaining rows are filled.
        Objects.requireNonNull(date);
        // The date row shows the date with the month-day-year formatter; the next line fills the
        // amount row with the amount formatted as currency.
        amountRowValueView.setText(date.format(DateUtils2.getMonthDayYearFormatter()));
        amountRow.getValueView().setText(ModelViewUtil.formatBalanceCurrency(vwInvestmentDetails.amount()));
        frequencyRow.getValueView().setText(vwInvestmentDetails.frequency());

        frequencyDescriptionView.setText(vwInvestmentDetails.frequencyDescription());
        statusRow.getValueView().setText(vwInvestmentDetails.status());
        // LinkMovementMethod makes the links in the disclaimer respond to taps.
        disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
        disclaimerView.setText(disclaimer);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean dataChanged) {
        // When dataChanged is true, data must be a VWInvestmentPageData because it is cast
        // directly; when the data is unchanged, the earlier binding stays.
        if (dataChanged) {
            pageData = (VWInvestmentPageData) data;
            bindDetails();
        }
        // Runs on every call, so the analytics state is logged even when nothing was rebound.
        openProductScreen();
    }

    public final void openProductScreen() {
        // Matches only exact lowercase values, unlike the case-insensitive checks used for text:
        // "PIP" shows PIP text but logs nothing. A null productType logs nothing.
        if (productType == null) {
            return;
        }
        switch (productType) {
            case "swp":
                AdobeAnalytics.trackState(CalendarRoute.viewSwps());
                break;
            case "pip":
                AdobeAnalytics.trackState(CalendarRoute.viewPips());
                break;
        }
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return pageView8;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView8;
    }

    @Override
    public String getTitleText() {
        // Uses the same case-insensitive pip test as bindDetails, so the title and the texts
        // always agree.
        return "pip".equalsIgnoreCase(productType) ? getContext().getString(R.string.vw_pip_page_title) : getContext().getString(R.string.vw_swp_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the root becomes pageView8, which both getChildContainer and
        // getPageView return.
        InvestmentLayoutBinding binding = InvestmentLayoutBinding.inflate(inflater);
        amountRow = binding.investmentAmountTv;
        dateRow = binding.investmentDateTv;
        frequencyRow = binding.investmentFrequencyTv;
        statusRow = binding.investmentStatusTv;
        frequencyDescriptionView = binding.investmentFrequencyHintText;
        accountDescriptionView = binding.investmentTitleTv;
        disclaimerView = binding.investmentHintText;
        pageView8 = binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {

        // Pops the navigation stack back to this page's class, then navigates back one page, and
        // returns true to mark the press as handled.
        NavigationEngine.getInstance().popAndCleanUntil(this.getClass());
        NavigationEngine.newAction().getPendingAction().navigateBackOnePage(true).execute();
        return true;
    }

    /**
     * Parses the HTML and keeps its links, but stops them from drawing underlines.
     */
    public final Spanned toSpannedWithoutUnderline(String htmlText) {

        Spannable s;
        // The form that takes FROM_HTML_MODE_LEGACY exists from Android N; older versions use the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The cast relies on fromHtml returning mutable text, since spans are added to it
            // below.
            s = (Spannable) Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            s = (Spannable) Html.fromHtml(htmlText);
        }

        URLSpan[] spansUrl = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spansUrl) {
            // Each link gets an extra span over its exact range whose draw-state update clears
            // underlining; the URLSpan stays in place, so the link still works.
            s.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, s.getSpanStart(span), s.getSpanEnd(span), 0);
        }

        return s;
    }

    public void setProductType(String productType) {
        // Must be called before onAnimationPrepared for the texts, title and analytics to match
        // the product.
        this.productType = productType;
    }
}
