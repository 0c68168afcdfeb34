/*
 * Shows the details of one transaction. onCreateView inflates and binds the layout. On first
 * initialization, onAnimationPrepared takes the page data as a FlowItemState and fills the detail
 * fields from it. That data is the transaction that TransactionListAdapter forwards when a row is
 * clicked. The analytics state is recorded on every onAnimationPrepared call, and the fields are
 * bound only once.
 */
package SelvoFen.paymenthistory3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.lowcashmode2.BaseProgressFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.onboarding2.FlowItemState;
import SelvoFen.routes.LowCashPaymentControlRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmPaymentTransactionDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class TransactionDetailFragment extends BaseProgressFragment {
    public LcmPaymentTransactionDetailBinding binding;
    public ViewGroup pageLayout;
    /**
     * Kept from the first initialization; later calls do not replace it.
     */
    public FlowItemState transaction;

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean initialization) {
        super.onAnimationPrepared(pageData, initialization);
        trackScreen();
        if (initialization) {
            // Page data of another type throws ClassCastException here. Null passes the cast, but
            // bindTransaction then throws NullPointerException.
            this.transaction = (FlowItemState) pageData;
            bindTransaction(this.transaction);
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageLayout;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.lcm_pch_page_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        this.pageLayout = (ViewGroup) inflater.inflate(R.layout.lcm_payment_transaction_detail_view, container, false);
        this.binding = LcmPaymentTransactionDetailBinding.bind(this.pageLayout);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.pageLayout;
    }

    public void bindTransaction(FlowItemState transaction) {
        // Field mapping: hint (upper-cased) to payee, label to amount, description to date. Value
        // and subtitle are placed into the status and account format strings. A null hint throws
        // on toUpperCase.
        this.binding.detailsPayeeNameAccount.setText(transaction.getHint().toUpperCase());
        this.binding.detailsAmount.setText(transaction.getLabel());
        this.binding.detailsDate.setText(transaction.getDescription());
        this.binding.detailsStatus.setText(TextFormatter.formatString(getContext().getString(R.string.lcm_pch_status), transaction.getValue()));
        this.binding.detailsAccount.setText(TextFormatter.formatString(getContext().getString(R.string.lcm_pch_account), transaction.getSubtitle()));
        // 0 and 8 are View.VISIBLE and View.GONE, so the check view appears only when isRequired
        // is true.
        this.binding.pchViewCheck.setVisibility(transaction.isRequired() ? 0 : 8);
    }

    public final void trackScreen() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.historyDetails(null));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }
}
