/*
 * Fills a card-merchant details screen from page data and sends the user to the merchant's website
 * after a confirmation dialog. A presenter is attached through setPresenter, and showDetails then
 * writes the merchant name, initial, card label, transaction count, last date and last amount into
 * the bound views, reporting the count to analytics. Tapping the merchant card or URL reads the
 * page data back from the presenter, so the presenter must be set before any tap. Only a press of
 * the dialog's positive button opens the browser.
 */
package com.sytarix.mbl.pncpay.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.MerchantActionEvents;
import com.sytarix.analytics.states.VariableEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.pncpay.model.PncpayMerchant;
import com.sytarix.mbl.pncpay.model.PncpayMerchantDetailsPageData;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import SelvoFen.pncpay12.AccountLabelFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class represents Card Merchant Details Screen.
 */
public class PncpayMerchantDetailsView extends CoordinatorLayout implements MerchantDetailsContract.DetailsView {
    /**
     * Shared by every instance and created on first use, so the pattern read from the first
     * Context's resources is reused for all later calls.
     */
    public static DateFormat dateFormat;
    /**
     * Replaced on each showDetails call, even with null, and read by reportTransactionCount for
     * the merchant name.
     */
    private PncpayMerchant merchant;
    /**
     * Read on every tap; onTapMerchantWebsite calls it without a null check, so setPresenter must
     * come first.
     */
    private MerchantDetailsContract.DetailsPresenter presenter;
    /**
     * Built anew on each accepted tap; openMerchantWebsite and dismissDialog both dismiss
     * whichever instance was built last.
     */
    private Dialog2 dialog;

    /**
     * This card and the URL text view both route their clicks to onTapMerchantWebsite.
     */
    @BindView(R.id.merchant_info_card)
    CardView merchantInfoCardrView;

    @BindView(R.id.merchant_first_letter_view)
    TextView merchantFirstLetterView;

    @BindView(R.id.pncpay_merchant_name_view)
    TextView merchantNameView;

    @BindView(R.id.pncpay_merchant_url_view)
    TextView merchantWebsite;

    @BindView(R.id.pncpay_merchant_detail_card_name)
    TextView cardName;

    @BindView(R.id.pncpay_merchant_detail_frequency_layout)
    RelativeLayout transactionFrequncyLayoutView;

    @BindView(R.id.pncpay_merchant_detail_frequency_val)
    TextView transactionFrequncyView;

    @BindView(R.id.pncpay_merchant_detail_date_value)
    TextView lastAuthDate;

    @BindView(R.id.pncpay_merchant_detail_amoun_val)
    TextView lastTranAmount;

    public PncpayMerchantDetailsView(Context context) {
        super(context);

        initView(context);
    }

    /**
     * Returns the cached format when present; otherwise it builds a Locale.US SimpleDateFormat
     * from the pncpay_default_date_format string and caches it.
     */
    private static DateFormat getDateFormat(Context context) {
        if (dateFormat != null) {
            return dateFormat;
        }

        dateFormat = new SimpleDateFormat(
            context.getString(R.string.pncpay_default_date_format), Locale.US);
        return dateFormat;
    }

    /**
     * Reports TransactionCount made with Merchant.
     *
     * @param transactionCount  transactionCount of merchant action
     */
    private void reportTransactionCount(int transactionCount) {
        final String numTransKey = "num-trans";
        final String merchKey = "merch";
        final String separator = "||";

        Map<String, Object> attributes = new HashMap<>();

        final String EMPTY = "";

        String merchantName = EMPTY;
        // A missing merchant or name falls back to an empty string, so the merchant part is still
        // written, with no value after the equals sign.
        if (merchant != null && merchant.getMerchantName() != null) {
            merchantName = merchant.getMerchantName();
        }

        // With 3 transactions at a merchant named Acme, this yields "num-trans=3||merch=Acme||",
        // trailing separator included.
        String v12 = String.format(Locale.US, "%s=%d%s%s=%s%s",
            numTransKey,
            transactionCount,
            separator,
            merchKey,
            merchantName,
            separator);
        attributes.put("v12", v12);
        AnalyticsTracker.track(VariableEvents.fromVariables(attributes));
    }

    private void trackWebsiteTap() {
        AnalyticsTracker.track(MerchantActionEvents.merchantWebsiteTapped(null));
    }

    private void trackLinkOpened() {
        AnalyticsTracker.track(MerchantActionEvents.merchantWebsiteOpened(null));
    }

    /**
     * Opens Merchant website url.
     */
    private void openMerchantWebsite() {
        // The dialog is closed before the browser starts, so it is not left open on return.
        dialog.dismiss();

        // The URL comes from the presenter's page data, not from the merchant field; the tap
        // handler only builds the dialog when this URL is non-empty.
        String url = presenter.getPageData().getMerchantDetails().getMerchantUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        getContext().startActivity(browserIntent);
        trackLinkOpened();
    }

    /**
     * Dismiss dialog.
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Inits View.
     */
    void initView(Context context) {
        // Inflates the screen layout with this view as its parent, so the bound children live
        // inside this CoordinatorLayout.
        LayoutInflater.from(context).inflate(R.layout.pncpay_merchant_details_screen, this);
        // Fills the @BindView fields and click handlers through
        // PncpayMerchantDetailsView_ViewBinding, using this view as the source.
        ButterKnife.bind(this);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void showDetails(PncpayMerchantDetailsPageData pgData) {
        // Null page data leaves every view as it was and reports nothing.
        if (pgData != null) {

            merchant= pgData.getMerchantDetails();
            if(pgData.getCardDetails()!= null) {
                // A null account name or last-four value is replaced with an empty string before
                // it is passed to the formatter with the arguments 16, false and true.
                cardName.setText(AccountLabelFormatter.formatAccountLabel(getContext(), pgData.getCardDetails().accountName != null ? pgData.getCardDetails().accountName : "",
                        pgData.getCardDetails().last4Digits != null ? pgData.getCardDetails().last4Digits : "", 16, false, true));
            }
            if (merchant != null) {
                // Shows the first UTF-16 character of the name, or nothing when the name is null
                // or empty.
                merchantFirstLetterView.setText(TextUtils.isEmpty(merchant.getMerchantName()) ? "" : merchant.getMerchantName().substring(0, 1));

                merchantNameView.setText(merchant.getMerchantName() == null ? "" : merchant.getMerchantName());

                // A null or empty URL hides the website view entirely, so it cannot be tapped.
                if (TextUtils.isEmpty(merchant.getMerchantUrl())) {
                    merchantWebsite.setVisibility(View.GONE);
                } else {
                    merchantWebsite.setVisibility(View.VISIBLE);
                    merchantWebsite.setText(merchant.getMerchantUrl());
                }

                String plural;
                // Quantity 1 is requested only for exactly one transaction; any other count, zero
                // included, asks for quantity 2. For example, a count of 0 picks the quantity-2
                // string, and the count is then filled in by String.format.
                if (merchant.getTransactionCount() == 1) {
                    plural = getContext().getResources().
                            getQuantityString(R.plurals.pncpay_merchant_detail_frequency_value, 1);
                }
                else {
                    plural = getContext().getResources().
                            getQuantityString(R.plurals.pncpay_merchant_detail_frequency_value, 2);
                }
                transactionFrequncyView.setText(String.format(plural, merchant.getTransactionCount()));

                // A last-transaction date value of 0 means there is no date, and the missing-data
                // string is shown; any other value is formatted with the shared date format.
                String lastTransactionDate = pgData.getMerchantDetails().
                    getLastTransactionDateValue() != 0 ? getDateFormat(getContext()).
                    format(merchant.getLastTransactionDate()) :
                    (getContext().getResources().getString(R.string.pncpay_card_merchants_missing_data));

                lastAuthDate.setText(lastTransactionDate);

                final String missingData = getContext().getResources().getString(R.string.pncpay_card_merchants_missing_data);
                // The amount is shown as supplied; null shows the same missing-data string as the
                // date.
                lastTranAmount.setText(merchant.getLastTransactionAmount() != null ? merchant.getLastTransactionAmount() : missingData);

                // Runs on every showDetails call that has a merchant, so showing the details again
                // reports the count again.
                reportTransactionCount(merchant.getTransactionCount());
            }
        }
    }

    /**
     * Shows the leaving-PNC dialog when the merchant card or website is tapped.
     */
    @OnClick({R.id.merchant_info_card, R.id.pncpay_merchant_url_view})
    void onTapMerchantWebsite() {
        // The tap does nothing unless page data, merchant details and a non-empty URL all exist.
        if (presenter.getPageData() != null && presenter.getPageData().getMerchantDetails() != null && !TextUtils.isEmpty(presenter.getPageData().getMerchantDetails().getMerchantUrl())) {
            trackWebsiteTap();
            final String description = ViewTextUtils.toSpanned(getContext().
                getString(R.string
                    .pncpay_merchant_detail_leaving_pnc_dialog_msg));
            // The dialog cannot be dismissed by the back button or an outside touch, so the user
            // must press Close or Continue; Continue calls openMerchantWebsite.
            dialog = new Dialog2.DialogBuilder(getContext()).setTitleRes(R.string.
                pncpay_merchant_detail_leaving_pnc_dialog_title).
                setMessage(description).setMessageMode(1).setNegativeButton(R.string.close, () ->
                dismissDialog()).
                setPositiveButton(R.string.continue_button, this::openMerchantWebsite).
                setButtonLayout(0).setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void setPresenter(MerchantDetailsContract.DetailsPresenter presenter) {
        // Must be called before the user can tap, since both tap paths read page data from this
        // presenter.
        this.presenter = presenter;
    }
}
