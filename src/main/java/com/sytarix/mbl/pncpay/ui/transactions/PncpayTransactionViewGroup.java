/*
 * Shows a card's recent transaction history in a layout with a title and help icon, an error or
 * empty message, the transaction rows and a see-all link. setTransactions picks the card's list
 * from a map keyed by card id, orders it and wraps it. It then passes it to showTransactions,
 * which chooses an error state, a no-transactions state, or a list of rows. That list is capped at
 * three unless the full list was asked for. The see-all link opens the full transactions page and
 * the help icon builds an info dialog, and each records an analytics event. transactionClickable
 * and lostOrStolen decide row clicks, error text and which event is tracked.
 */
package com.sytarix.mbl.pncpay.ui.transactions;

import SelvoFen.Plugins.PluginRegistry;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.LostStolen;
import SelvoFen.analytics.PncPayEvent;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpayRewards.RichReceiptFragment;
import SelvoFen.routes.MobilePayRoute;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTransactionData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayTransactionInfoWrapper;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PncpayTransactionViewGroup extends RelativeLayout {
    public static final String TAG = PncpayTransactionViewGroup.class.getSimpleName();

    /**
     * Created lazily by getDialogUtil. onDetachedFromWindow dismisses its current dialog and drops
     * it, so the next use starts with a new instance.
     */
    public PaymentDialogs dialogUtil = null;

    @BindView(R.id.pncpay_transactions_title_layout)
    protected View helpTitle;

    @BindView(R.id.pncpay_transactions_history_title_view)
    protected TextView title;

    @BindView(R.id.pncpay_transactions_help_icon)
    protected ImageView helpIcon;

    @BindView(R.id.pncpay_transactions_error)
    protected TextView errorText;

    @BindView(R.id.pncpay_transactions_layout)
    protected LinearLayout transactionsLayout;

    @BindView(R.id.pncpay_transactions_group)
    protected ViewGroup transactionsParent;

    @BindView(R.id.pncpay_transactions_see_all)
    protected TextView seeAllTransactions;

    /**
     * Read by addTransactions when rows are built and copied into the wrapper on see-all, so it
     * must be set before showTransactions to affect the rows.
     */
    public boolean transactionClickable;
    /**
     * Overwritten by each showTransactions call; setTransactions always passes false.
     */
    public boolean lostOrStolen;
    /**
     * Holds the help dialog so that dismissDialog can close it.
     */
    public GenericDialog infoDialog;

    /**
     * The last wrapper given to showTransactions. showAllTransactions dereferences it, so see-all
     * needs a prior showTransactions call.
     */
    public PncpayTransactionInfoWrapper transactionInfo;

    public PncpayTransactionViewGroup(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PncpayTransactionViewGroup(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PncpayTransactionViewGroup(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(@NonNull Context context) {
        View.inflate(context, R.layout.pncpay_transactions_view_group, this);
        ButterKnife.bind(this);

        // The title is upper-cased before the trademark superscript is applied.
        title.setText(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_transaction_history_title).toUpperCase()));
    }

    /**
     * txnView must be a PncpayTransactionView, because its transaction id is read through a cast.
     * The receipt flow gets the card, wrapped in new payment details, together with that id.
     */
    public static void openTransaction(PncpayPaymentCard card, View txnView) {
        PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails();
        paymentDetails.setSelectedPaymentCard(card);
        PncpayTransactionData data = new PncpayTransactionData(paymentDetails, ((PncpayTransactionView)txnView).getTxnId());

        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .to(RichReceiptFragment.class)
                .withData(data)
                .start();

    }

    /**
     * Adds one row per item in list order, appending to whatever transactionsLayout already holds,
     * so callers clear it first. Click handlers are attached only if transactionClickable is true
     * at this moment.
     */
    public final void addTransactions(@NonNull PncpayPaymentCard card, @NonNull List<PncpayTransactionInfo> transactionInfoList) {
        for (PncpayTransactionInfo transaction : transactionInfoList) {
            final PncpayTransactionView txnView = new PncpayTransactionView(getContext()).bind(transaction);

            if (transactionClickable) {
                txnView.setOnClickListener((v) -> openTransaction(card, v));
            }

            transactionsLayout.addView(txnView);
        }
    }

    @OnClick(R.id.pncpay_transactions_see_all)
    public void showAllTransactions() {
        // The title for the next page is built from the card name and last four digits, then set
        // on the registered PncpayTransactionsPageController before navigation starts.
        String formattedTitle = AccountLabelFormatter.format(getContext(), transactionInfo.cardName, transactionInfo.last4Digits,
                        16,
                        false,
                        true);
        PluginRegistry.getPlugin(PncpayTransactionsPageController.class)
                .setTitle(formattedTitle);

        // Copies the current clickability into the wrapper that the next page receives as flow
        // data.
        transactionInfo.setTransactionClickable(transactionClickable);
        NavigationEngine.newAction()
                .withDefaults()
                .withFlowData(transactionInfo)
                .to(PncpayTransactionsPageController.class)
                .navigate();

        // Lost-or-stolen mode records an action; otherwise a page state is recorded.
        if (lostOrStolen) {
            trackLostOrStolenSeeAll();
        } else {
            trackSeeAll();
        }
    }

    /**
     * Shared tail of the empty and error states: shows only the message, hides the rows and the
     * link, and removes existing rows.
     */
    public final void showEmptyState() {
        errorText.setVisibility(VISIBLE);
        transactionsParent.setVisibility(GONE);
        transactionsLayout.removeAllViews();
        seeAllTransactions.setVisibility(GONE);
    }

    /**
     * Sets the no-transactions text in grey, then switches to the empty layout.
     */
    public final void showNoTransactions() {
        errorText.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_transaction_history_none)));
        errorText.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_text));

        showEmptyState();
    }

    public final void trackSeeAll() {
        AdobeAnalytics.trackState(MobilePayRoute.ofFullTransactionHistory(null));
    }

    public final void trackErrorView() {
        AdobeAnalytics.trackState(MobilePayRoute.ofPaymentTransactionHistoryError(null));
    }

    /**
     * The lost-or-stolen text is used as is, while the normal error text gets the trademark
     * superscript; both are shown in red.
     */
    public final void showErrorState() {
        if (lostOrStolen) {
            errorText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_transaction_history_error));
        } else {
            errorText.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_transaction_history_error)));
        }
        errorText.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_red_text));

        showEmptyState();
    }

    public PaymentDialogs getDialogUtil() {
        if (dialogUtil == null) {
            dialogUtil = new PaymentDialogs();
        }
        return dialogUtil;
    }

    /**
     * cardId selects this card's list from transactionInfoMap. A null map gives a null list, which
     * showTransactions treats as an error or as empty depending on isTransactionsError. A map
     * without the id gives an empty list, which always shows the no-transactions text.
     */
    public void setTransactions(
            @NonNull PncpayPaymentCard pncpayCard,
            @NonNull String cardName,
            @NonNull String last4Digits,
            @Nullable String cardId,
            @Nullable Map<String, List<PncpayTransactionInfo>> transactionInfoMap,
            boolean showSeeAllButton,
            boolean isTransactionsError) {
        setVisibility(TextUtils.isEmpty(cardId) ? View.GONE : View.VISIBLE);

        transactionsLayout.removeAllViews();
        List<PncpayTransactionInfo> latestCardTransactions = null;

        if (transactionInfoMap != null) {
            if (!transactionInfoMap.containsKey(cardId)) {
                latestCardTransactions = new ArrayList<>();
            } else {
                // Sorts by date ascending, then Collections.sort re-sorts by the reverse of the
                // elements' natural ordering. That sort is stable, so items equal under it keep
                // their date order.
                latestCardTransactions = Stream.of(transactionInfoMap.get(cardId))
                        .sortBy(PncpayTransactionInfo::getDate)
                        .collect(Collectors.toList());
                Collections.sort(latestCardTransactions, Collections.reverseOrder());
            }
        }

        // The wrapper always shows the title, and the call below always passes lostOrStolen as
        // false.
        PncpayTransactionInfoWrapper transactionInfo = new PncpayTransactionInfoWrapper(pncpayCard, true, cardName, last4Digits, latestCardTransactions);
        showTransactions(transactionInfo, showSeeAllButton, isTransactionsError, false);
    }

    /**
     * When showSeeAllButton is true, every row is shown and the link is hidden. When it is false,
     * at most three rows are shown and the link appears only if there are more than three. Five
     * transactions give three rows plus the link when it is false, and five rows with no link when
     * it is true.
     */
    public void showTransactions(@NonNull PncpayTransactionInfoWrapper transactionInfo, boolean showSeeAllButton, boolean isTransactionsError, boolean lostOrStolen) {
        this.transactionInfo = transactionInfo;
        this.lostOrStolen = lostOrStolen;

        helpTitle.setVisibility(transactionInfo.showTitle ? VISIBLE : GONE);
        helpIcon.setVisibility(transactionInfo.showTitle ? VISIBLE : GONE);

        // Starts from a hidden, empty list, so each branch below reveals only what it needs.
        transactionsParent.setVisibility(GONE);
        transactionsLayout.removeAllViews();

        // A null list means no data was loaded: isTransactionsError picks the red error text,
        // otherwise the grey no-transactions text is shown.
        if (transactionInfo.transactionInfoList == null) {
            if (isTransactionsError) {
                showErrorState();

                // The error page state is tracked only outside lost-or-stolen mode.
                if (!lostOrStolen) {
                    trackErrorView();
                }
            } else {
                showNoTransactions();
                showEmptyState();
            }
        } else if (transactionInfo.transactionInfoList.size() == 0) {
            showNoTransactions();
            showEmptyState();
        } else {
            errorText.setVisibility(GONE);
            transactionsParent.setVisibility(VISIBLE);
            seeAllTransactions.setVisibility(!showSeeAllButton && transactionInfo.transactionInfoList.size() > 3 ? VISIBLE : GONE);

            // card must be non-null here, or requireNonNull throws before any row is added;
            // subList is a view of the wrapper's list, not a copy.
            addTransactions(Objects.requireNonNull(transactionInfo.card),
                    showSeeAllButton
                        ? transactionInfo.transactionInfoList
                        : transactionInfo.transactionInfoList.subList(0, Math.min(transactionInfo.transactionInfoList.size(), 3)));
        }

        // Every branch ends with the whole group visible.
        setVisibility(VISIBLE);
    }

    public final void trackLostOrStolenSeeAll() {
        AdobeAnalytics.trackAction(LostStolen.recentTransactionsViewMore(null));
    }

    public final void trackHelpDialog() {
        AdobeAnalytics.trackAction(PncPayEvent.transactionsInfotipEvent(null));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dismisses any open payment dialog when the view leaves the window and resets the lazy
        // instance.
        if (dialogUtil != null) {
            dialogUtil.dismissCurrentDialog();
            dialogUtil = null;
        }
    }

    public void setTransactionClickable(boolean transactionClickable) {
        this.transactionClickable = transactionClickable;
    }

    @OnClick(R.id.pncpay_transactions_help_icon)
    public void showTransactionHistoryInfoDialog() {
        String title = getContext().getString(R.string.pncpay_transaction_history_title);
        String description = getContext().getString(R.string.pncpay_transaction_history_help);

        // Built with back-cancel and outside-touch cancel turned off; its OK button calls
        // dismissDialog.
        infoDialog = new GenericDialog.Builder(getContext())
                .setTitle(PaymentTextUtil.superscriptTrademark(title))
                .setTitleTextType(Typeface.BOLD)
                .setMessage(PaymentTextUtil.superscriptTrademark(description))
                .setMessageType(Typeface.BOLD)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissDialog)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        trackHelpDialog();
    }

    /**
     * Closes the dialog stored in infoDialog.
     */
    public final void dismissDialog(GenericDialog dialog) {
        infoDialog.dismiss();
    }
}
