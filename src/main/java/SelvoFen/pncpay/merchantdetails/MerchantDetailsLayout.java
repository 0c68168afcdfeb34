/*
 * Renders one merchant's details for a card and handles opening the merchant's website.
 * showPageData fills the bound views and records a transaction-count analytics state. Tapping the
 * URL view or the info card builds a confirmation dialog, and its continue button opens the
 * merchant URL. Page data is read back through the presenter, so setPresenter must have run before
 * any tap.
 */
package SelvoFen.pncpay.merchantdetails;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CofMerchantsEvent;
import SelvoFen.routes.CofMerchantsRoute;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayMerchantDetailsScreenBinding;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayMerchant;
import com.sytarix.mbl.pncpay.model.PncpayMerchantDetailsPageData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MerchantDetailsLayout extends CoordinatorLayout implements MerchantDetailsContract.MerchantDetailsPageView {

    public MerchantDetailsContract.MerchantDetailsPresenter presenter;
    public PncpayMerchantDetailsScreenBinding binding;
    /**
     * Shared by every instance and created lazily from the first context passed to getDateFormat;
     * later calls reuse it.
     */
    public static DateFormat dateFormat;
    public GenericDialog dialog;
    public final String transactionCountKey = "num-trans";
    public final String merchantKey = "merch";
    public final String separator = "||";
    public PncpayMerchant merchant;

    public static DateFormat getDateFormat(@Nonnull Context context) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(context.getString(R.string.pncpay_default_date_format), Locale.US);
        }
        return dateFormat;
    }

    public MerchantDetailsLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates the screen and attaches it to this layout, so the layout itself is the root
        // handed to the hosting page.
        binding = PncpayMerchantDetailsScreenBinding.inflate(LayoutInflater.from(context), this, true);
        ViewUtils2.setViewEnabled(binding.lastTransactionHeadingView, true);

        binding.merchantUrlView.setOnClickListener(this::onLinkButtonClicked);
        binding.merchantInfoCard.setOnClickListener(this::onLinkTextClicked);
    }

    private void onLinkButtonClicked(View ignored) {
        showLeavingPncDialog();
    }

    private void onLinkTextClicked(View ignored) {
        showLeavingPncDialog();
    }

    @Override
    public String getString(int id, Object... args) {
        return ViewHelper.getString(this, id, args);
    }

    public final void onStayClicked(GenericDialog dialog) {
        // Dismisses the dialog held in the field by showLeavingPncDialog.
        this.dialog.dismiss();
    }

    public final void onContinueClicked(GenericDialog dialog) {
        this.dialog.dismiss();

        // This button exists only on a dialog built after confirming that the page data holds a
        // non-empty merchant URL, so this chain is expected to be non-null.
        String merchantUrl = presenter.getPageData().getMerchantDetails().getMerchantUrl();
        if (!merchantUrl.startsWith("http://") && !merchantUrl.startsWith("https://")) {
            merchantUrl = "http://" + merchantUrl;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(merchantUrl));

        getContext().startActivity(intent);
        // track continue button
        trackContinue();
    }

    public void showLeavingPncDialog() {

        // Without page data, merchant details or a non-empty URL, the tap does nothing: no dialog
        // is built and no event is tracked.
        if (presenter.getPageData() != null &&
                presenter.getPageData().getMerchantDetails() != null &&
                !TextUtils.isEmpty(presenter.getPageData().getMerchantDetails().getMerchantUrl())) {
            trackLeavingPnc();
            // Cancelling and outside-touch cancelling are both turned off, leaving the close and
            // continue buttons, which each dismiss it. The new dialog replaces any earlier one
            // held in the field.
            dialog = new GenericDialog.Builder(getContext())
                    .setTitleRes(R.string.pncpay_merchant_detail_leaving_pnc_dialog_title)
                    .setMessage(PaymentTextUtil.toSpannedHtml(getContext()
                            .getString(R.string.pncpay_merchant_detail_leaving_pnc_dialog_msg)))
                    .setMessageType(1)
                    .setNegativeButton(R.string.close, this::onStayClicked)
                    .setPositiveButton(R.string.continue_button, this::onContinueClicked)
                    .setButtonOrientation(0)
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
    }

    @Override
    public void setLoading(boolean show) {
        ViewHelper.setViewLoading(this, show);
    }

    @Override
    public void setPresenter(@Nonnull MerchantDetailsContract.MerchantDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPageData(@Nonnull PncpayMerchantDetailsPageData data) {

        if (data != null) {

            // Stored before the views update so that trackTransactionCount can read the merchant
            // name.
            merchant = data.getMerchantDetails();
            if (data.getCardDetails() != null) {
                // A null account name or a null set of last four digits is replaced with an empty
                // string before formatting.
                binding.cardNameView.setText(AccountLabelFormatter.format(getContext(),
                        data.getCardDetails().accountName != null ? data.getCardDetails().accountName : "",
                        data.getCardDetails().last4Digits != null ? data.getCardDetails().last4Digits : "",
                        16,
                        false,
                        true));
            }
            if (merchant != null) {
                // The avatar letter is the first character of the name, or empty when the name is
                // null or empty, which keeps substring from failing.
                binding.merchantFirstLetterView.setText(TextUtils.isEmpty(merchant.getMerchantName()) ? "" : merchant.getMerchantName().substring(0, 1));
                binding.merchantNameView.setText(merchant.getMerchantName() != null ? merchant.getMerchantName() : "");
                // Hiding the URL view removes that tap target, but the info card still reacts, and
                // the check in showLeavingPncDialog then ignores the tap.
                if (TextUtils.isEmpty(merchant.getMerchantUrl())) {
                    binding.merchantUrlView.setVisibility(View.GONE);
                } else {
                    binding.merchantUrlView.setVisibility(View.VISIBLE);
                    binding.merchantUrlView.setText(merchant.getMerchantUrl());
                }
                // A count of exactly 1 uses the plural form for quantity 1. Any other count,
                // including 0, uses the form for quantity 2, and the count is then formatted into
                // it; for example, 5 gives the quantity-2 text filled with 5.
                binding.frequencyValueView.setText(String.format(merchant.getTransactionCount() == 1 ?
                                getContext().getResources().getQuantityString(R.plurals.pncpay_merchant_detail_frequency_value, 1) :
                                getContext().getResources().getQuantityString(R.plurals.pncpay_merchant_detail_frequency_value, 2)
                        , merchant.getTransactionCount()));

                // A raw date value of 0 counts as no last transaction and shows the missing-data
                // text; any other value is formatted with the shared date format.
                String dateValue = data.getMerchantDetails().getLastTransactionDateValue() != 0 ?
                        getDateFormat(getContext()).format(merchant.getLastTransactionDate()) :
                        getContext().getResources().getString(R.string.pncpay_card_merchants_missing_data);
                binding.dateView.setText(dateValue);
                binding.amountView.setText(merchant.getLastTransactionAmount() != null ?
                        merchant.getLastTransactionAmount() : getContext().getResources().getString(R.string.pncpay_card_merchants_missing_data));

                trackTransactionCount(merchant.getTransactionCount());
            }
        }
    }

    public final void trackContinue() {
        AdobeAnalytics.trackAction(
                CofMerchantsEvent.createLeavingContinue(
                        null
                )
        );
    }

    public final void trackLeavingPnc() {
        AdobeAnalytics.trackAction(
                CofMerchantsEvent.createLeaving(
                        null
                )
        );
    }

    public final void trackTransactionCount(int number) {
        Map<String, Object> data = new HashMap<>();
        String merchantName = "";
        if (merchant != null && merchant.getMerchantName() != null) {
            merchantName = merchant.getMerchantName();
        }
        // For example, a count of 3 for a merchant named Cafe gives "num-trans=3||merch=Cafe||",
        // which is stored under "v12" and sent as a tracked state with the merchant details route.
        // A missing merchant or name leaves that part empty, as in "num-trans=3||merch=||".
        String dataString = String.format(
                Locale.US,
                "%s=%d%s%s=%s%s",
                transactionCountKey,
                number,
                separator,
                merchantKey,
                merchantName,
                separator
        );
        data.put("v12", dataString);
        AdobeAnalytics.trackState(CofMerchantsRoute.ofMerchantDetails(data));
    }
}
