/*
 * Hosts a transactions screen on top of ProcessingPage. onCreateView inflates the layout and binds
 * transactionsView, so it must run before onAnimationPrepared, which reads that field. When the
 * page data is a PncpayTransactionInfoWrapper, onAnimationPrepared pushes its clickability and
 * transactions into the view. It also fills in the title from the card. The title lives in a
 * static field shared by every instance, so whichever value is set first is kept until setTitle
 * replaces it.
 */
package com.sytarix.mbl.pncpay.ui.transactions;

import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.AccountLabelFormatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayTransactionInfoWrapper;

public class PncpayTransactionsPageController extends ProcessingPage {
    public static final String TAG = "PncpayTransactionsPageController";

    /**
     * Passed as the size argument to AccountLabelFormatter.format when the title is built from the
     * card name and last four digits.
     */
    public static final int CARD_TEXT_SIZE = 16;

    @BindView(R.id.pncpay_transactions_view_group)
    PncpayTransactionViewGroup transactionsView;

    /**
     * Static, so it outlives this page, and every later instance sees it; onAnimationPrepared only
     * fills it while it is still null.
     */
    public static String title;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // Inflated without attaching to parent; pageView is then the root ButterKnife searches, so
        // transactionsView stays null until this has run.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_transactions_screen, parent, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isBackStackRestore) {
        super.onAnimationPrepared(pageData, isBackStackRestore);

        // Null or any other PageData type fails this check, leaving both the view and the title
        // untouched.
        if (pageData instanceof PncpayTransactionInfoWrapper) {
            final PncpayTransactionInfoWrapper transactionInfo = (PncpayTransactionInfoWrapper) pageData;
            transactionsView.setTransactionClickable(transactionInfo.isTransactionClickable());
            transactionsView.showTransactions(transactionInfo, true, true, false);
            // Only the first card formats a title; later cards reuse the stored one unless
            // setTitle was called with null or a new value.
            if (title == null) {
                title = AccountLabelFormatter.format(getContext(),
                        transactionInfo.cardName,
                        transactionInfo.last4Digits,
                        CARD_TEXT_SIZE,
                        false,
                        true);
            }
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Writes the shared static field, so the change reaches every instance's getTitleText, not
     * just this one.
     */
    public void setTitle(final String title1) {
        PncpayTransactionsPageController.title = title1;
    }

    @Override
    public String getTitleText() {
        return title;
    }
}
