/*
 * Renders one merchant row in either a legacy or a detail form. Constructors inflate the layout
 * and bind the fields. setMerchant then fills in the first letter and the name, shows one side
 * panel and anchors the name before it. In detail mode it also fills in the last transaction date
 * and amount, falling back to a missing-data string for each. Dates are formatted by one
 * SimpleDateFormat held in a static field and shared by every instance.
 */
package com.sytarix.mbl.pncpay.ui.merchants;

import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayMerchant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PncpayMerchantView extends FrameLayout {

    @BindView(R.id.merchant_first_letter_textView)
    TextView merchantFirstLetterTextView;
    @BindView(R.id.pncpay_merchant_name_textView)
    TextView merchantNameTextView;
    @BindView(R.id.last_transaction_date)
    TextView lastTransactionDateTextView;
    @BindView(R.id.last_transaction_amount)
    TextView lastTransactionAmountView;
    @BindView(R.id.pncpay_merchant_divider)
    View bottomSeparatorView;
    @BindView(R.id.details_linearLayout)
    LinearLayout merchantDetailLayout;
    @BindView(R.id.legacy_linearLayout)
    LinearLayout merchantLegacyLayout;

    /**
     * getDateFormat creates this lazily on first use, with a pattern from resources and a US
     * locale; the first Context supplied fixes the pattern for all instances.
     */
    public static DateFormat dateFormat;


    public void setSeparatorVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the separator's space in the layout when it is hidden.
        bottomSeparatorView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void initView(@NonNull Context context) {
        inflate(context, R.layout.pncpay_merchant_view, this);
        ButterKnife.bind(this);
    }

    public static DateFormat getDateFormat(@NonNull Context context) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(context.getString(R.string.pncpay_default_date_format), Locale.US);
        }
        return dateFormat;
    }

    public PncpayMerchantView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PncpayMerchantView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PncpayMerchantView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PncpayMerchantView setMerchant(@LayoutType int layoutType, @NonNull PncpayMerchant merchant) {
        // substring(0, 1) throws on an empty name, so the merchant name must be non-empty.
        merchantFirstLetterTextView.setText(merchant.getMerchantName().substring(0, 1));
        merchantNameTextView.setText(merchant.getMerchantName());

        // Runs for both modes so the matching panel is shown; legacy mode stops after this and
        // leaves the date and amount views as they were.
        setConstrainsForMerchantName(layoutType);

        if (layoutType == LayoutType.LAYOUT_DETAIL) {

            // Get last transaction date and set to date label
            String lastTransactionDate;
            // A zero date value means no transaction: 0 shows the missing-data text, and any other
            // value is formatted from getLastTransactionDate.
            if (merchant.getLastTransactionDateValue() != 0) {
                lastTransactionDate = getDateFormat(getContext()).format(merchant.getLastTransactionDate());
            } else {
                lastTransactionDate = getContext().getResources().getString(R.string.pncpay_card_merchants_missing_data);
            }
            // The result joins the date label and the date with one space, for example the label,
            // then a space, then either the formatted date or the missing-data text.
            lastTransactionDateTextView.setText(String.format("%s %s", getContext().getResources().getString(R.string.pncpay_card_merchants_date), lastTransactionDate));

            // Get last transaction amount or display no data
            if (merchant.getLastTransactionAmount() != null) {
                lastTransactionAmountView.setText(merchant.getLastTransactionAmount());
            } else {
                lastTransactionAmountView.setText(getContext().getResources().getString(R.string.pncpay_card_merchants_missing_data));
            }

        }

        return this;
    }

    // show the detail or legacy layout and set the constraint of the merchant name
    private void setConstrainsForMerchantName(@LayoutType int layoutType) {
        RelativeLayout.LayoutParams params;

        // Any int other than LAYOUT_DETAIL falls to the legacy branch.
        if (layoutType == LayoutType.LAYOUT_DETAIL) {
            merchantDetailLayout.setVisibility(VISIBLE);
            merchantLegacyLayout.setVisibility(GONE);
            params = (RelativeLayout.LayoutParams) merchantNameTextView.getLayoutParams();
            // addRule replaces an earlier START_OF rule on the same params, so a reused row that
            // switches mode anchors to the newly visible panel.
            params.addRule(RelativeLayout.START_OF, merchantDetailLayout.getId());

        } else {
            merchantDetailLayout.setVisibility(GONE);
            merchantLegacyLayout.setVisibility(VISIBLE);
            params = (RelativeLayout.LayoutParams) merchantNameTextView.getLayoutParams();
            params.addRule(RelativeLayout.START_OF, merchantLegacyLayout.getId());
        }

        // Setting the params back requests a new layout so the changed rule takes effect.
        merchantNameTextView.setLayoutParams(params);
    }

    /**
     * SOURCE retention means the annotation only guides lint checks on int arguments and is absent
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutType {
        int LAYOUT_LEGACY = 0;
        int LAYOUT_DETAIL = 1;
    }




}
