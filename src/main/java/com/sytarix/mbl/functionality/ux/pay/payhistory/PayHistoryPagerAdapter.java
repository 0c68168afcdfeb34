/*
 * Supplies the pages of a pager, one per title, each showing a list of bill payments taken from a
 * PayFlowModel. Page 0 shows scheduled payments with a US-dollar total of their amounts. Every
 * other position shows recent payments whose status is processed, declined, expired or completed.
 * When payeeId is not null, both pages keep only payments with that payee id. Each bind builds a
 * fresh PayRecyclerAdapter through setupList, and row clicks come back to the holder, which hands
 * the payment to the presenter and then asks it to open one of two screens.
 */
package com.sytarix.mbl.functionality.ux.pay.payhistory;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class PayHistoryPagerAdapter extends RecyclerView.Adapter<PayHistoryPagerAdapter.PayHistoryViewHolder> {

    @NotNull
    public final Context context;
    @NotNull
    public final PayFlowModel payFlowModel;
    /**
     * Null means no payee filter; otherwise both pages show only payments whose payeeId equals
     * this value.
     */
    @Nullable
    public final String payeeId;
    /**
     * Only the length is read here: it sets the page count, so two titles give two pages, position
     * 0 scheduled and position 1 recent.
     */
    @NotNull
    public final String[] titles;
    /**
     * Receives the payment chosen on either page and the request to open the next screen.
     */
    @NotNull
    public final PayHistoryContract.PayHistoryPresenter presenter;

    public PayHistoryPagerAdapter(@NotNull Context context,
                                  @NotNull PayFlowModel payFlowModel,
                                  @Nullable String payeeId,
                                  @NotNull String[] titles,
                                  @NotNull PayHistoryContract.PayHistoryPresenter presenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.context = context;
        this.payFlowModel = payFlowModel;
        this.payeeId = payeeId;
        this.titles = titles;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NotNull PayHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    @NotNull
    public PayHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView attaches the page view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pay_history_items_view, parent, false);
        return new PayHistoryViewHolder(view);
    }

    /**
     * Each holder serves one page and acts as the row click listener, so every PayRecyclerAdapter
     * it creates reports clicks back to onPaymentClick.
     */
    @SourceDebugExtension({"SMAP\nPayHistoryPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n"
            + "+ 1 PayHistoryPagerAdapter.kt\n"
            + "com/sytarix/mbl/functionality/ux/pay/payhistory/PayHistoryPagerAdapter$PayHistoryViewHolder\n"
            + "+ 2 _Collections.kt\n"
            + "kotlin/collections/CollectionsKt___CollectionsKt\n"
            + "*L\n"
            + "1#1,114:1\n"
            + "766#2:115\n"
            + "857#2,2:116\n"
            + "766#2:118\n"
            + "857#2,2:119\n"
            + "*S KotlinDebug\n"
            + "*F\n"
            + "+ 1 PayHistoryPagerAdapter.kt\n"
            + "com/sytarix/mbl/functionality/ux/pay/payhistory/PayHistoryPagerAdapter$PayHistoryViewHolder\n"
            + "*L\n"
            + "61#1:115\n"
            + "61#1:116,2\n"
            + "88#1:118\n"
            + "88#1:119,2\n"
            + "*E\n"})
    public final class PayHistoryViewHolder extends RecyclerView.ViewHolder implements PayRecyclerAdapter.PaymentClickListener {

        @NotNull
        public TextView headerText;
        @NotNull
        public TextView subtitleText;
        @NotNull
        public TextView emptyText;
        @NotNull
        public RecyclerView recyclerView;

        public PayHistoryViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            headerText = itemView.findViewById(R.id.payments_headers);
            subtitleText = itemView.findViewById(R.id.card_subtitle_text_view);
            emptyText = itemView.findViewById(R.id.no_content);
            recyclerView = itemView.findViewById(R.id.scrolling_content);
        }

        public void bind(int position) {
            // Only position 0 is scheduled; any other position, including positions past 1 if more
            // titles are passed, is treated as recent.
            if (position == 0) {
                bindScheduledPayments();
            } else {
                bindRecentPayments();
            }
        }

        public void bindScheduledPayments() {
            // setupList runs first on every bind, so the list is made visible and a new adapter
            // installed even when the empty branch then hides the list again.
            PayRecyclerAdapter adapter = setupList("SCHEDULED", R.string.pay_scheduled_bill_payments);
            // Emptiness is checked on the unfiltered list: if payments exist but none match
            // payeeId, the list shows no rows, the empty text stays hidden and the total reads
            // zero.
            if (payFlowModel.getScheduledPayments().isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.pay_No_scheduled_bill_payments);
            } else {
                BigDecimal total = BigDecimal.ZERO;
                emptyText.setVisibility(View.GONE);

                List<BillPayPayment> filteredList = new ArrayList<>();
                Collection<BillPayPayment> matchingPayments = new ArrayList<>();
                for (BillPayPayment payment : payFlowModel.getScheduledPayments()) {
                    // A payment is skipped only when a filter is set and its payee id differs;
                    // with payeeId null every payment is counted.
                    if (payeeId != null && !Intrinsics.areEqual(payeeId, payment.payeeId())) {
                        continue;
                    }
                    // BigDecimal keeps the sum exact; for amounts 10.50 and 4.25 the total is
                    // 14.75.
                    total = total.add(payment.amount());
                    filteredList.add(payment);
                    matchingPayments.add(payment);
                }

                adapter.setPayments(filteredList);

                // The locale is fixed to US whatever the device setting, so a total of 14.75 is
                // shown as $14.75.
                NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
                String amountStr = formatter.format(total);

                subtitleText.setVisibility(View.VISIBLE);
                // The label and the amount are joined with no separator, so any space between them
                // has to come from the string resource.
                subtitleText.setText(String.format("%s%s", context.getString(R.string.total_), amountStr));
            }
        }

        public void bindRecentPayments() {
            PayRecyclerAdapter adapter = setupList("RECENT", R.string.pay_recent_bill_payments);
            // The recent page never shows a subtitle; both views are reset here because this
            // holder may earlier have been bound as the scheduled page, which shows them.
            subtitleText.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            if (payFlowModel.getRecentPayments().isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.pay_No_recent_bill_payments);
            } else {
                List<BillPayPayment> recentPayments = new ArrayList<>();
                for (BillPayPayment payment : payFlowModel.getRecentPayments()) {
                    // A payment is kept when it passes the payee filter and has at least one of
                    // the four listed statuses; payments in any other state are left out, and as
                    // on the scheduled page the empty message reflects only the unfiltered list.
                    if ((payeeId == null || Intrinsics.areEqual(payeeId, payment.payeeId()))
                            && (payment.isPaymentProcessed() || payment.isDeclined() || payment.isPaymentExpired() || payment.isPaymentCompleted())) {
                        recentPayments.add(payment);
                    }
                }
                adapter.setPayments(recentPayments);
            }
        }

        public PayRecyclerAdapter setupList(@BillPayPayment.PaymentType final String type, @StringRes int headerTextRes) {
            // The type string and this holder's click handler go to the row adapter, so its rows
            // report clicks to onPaymentClick.
            PayRecyclerAdapter adapter = new PayRecyclerAdapter(context, type, this::onPaymentClick);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            // Clears dividers left from an earlier bind; without this loop every rebind would
            // stack one more divider decoration on the same list.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            // The divider follows the layout manager's orientation, vertical by default, and draws
            // a custom drawable in place of the platform divider.
            final DividerItemDecoration horizontalDividerDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
            horizontalDividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_horizontal_padding, null));
            recyclerView.addItemDecoration(horizontalDividerDecoration);

            headerText.setText(headerTextRes);

            return adapter;
        }

        @Override
        public void onPaymentClick(@NotNull BillPayPayment billPayPayment, @NotNull String paymentType) {
            Intrinsics.checkNotNullParameter(billPayPayment, "billPayPayment");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            presenter.selectPayment(billPayPayment, paymentType);
            if (Intrinsics.areEqual(paymentType, "RECENT")) {
                Boolean requestForPayment = billPayPayment.isRequestForPayment();
                // isRequestForPayment returns a boxed Boolean; a null value fails here with an
                // exception before it is unboxed in the if.
                Intrinsics.checkNotNullExpressionValue(requestForPayment, "isRequestForPayment(...)");
                if (requestForPayment) {
                    presenter.openScheduledPayments();
                    return;
                }
            }
            presenter.openRecentPayments();
        }
    }
}
