package com.sytarix.mbl.framework.ux;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import SelvoFen.activity.SavingsRuleActivity;
import SelvoFen.binding3.CcaPaymentHistoryItemBinding;
import SelvoFen.binding3.SpendingInsightsBinding;
import SelvoFen.header.NoBudgetHeaderViewHolder;
import SelvoFen.viewholder2.InternalTransferViewHolder;
import SelvoFen.yt.PaymentHistoryAdapter;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.yt.PaymentHistoryMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryCancelType;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryPaymentStatus;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.framework.ux.components.TitledCardWithMenuAndAction;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared components that other parts' pages build on, made as those pages make them: each
 * inflates its layout and binds its views, and keeps the rules its pages rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedComponentsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void tooltipIconWithoutItsOwnListenerPassesTheClickToTheRow() {
        TooltipTextView row = new TooltipTextView(context);
        List<String> clicks = new ArrayList<>();
        row.setToolTipTextViewFullViewClickListener(() -> clicks.add("row"));
        click(row.findViewById(R.id.drawable_left));
        row.setDrawableLeftClickListener(() -> clicks.add("left"));
        click(row.findViewById(R.id.drawable_left));
        click(row.findViewById(R.id.drawable_right));
        assertEquals("[row, left, row]", clicks.toString());
    }

    /** A click, then the main thread's queue run: ButterKnife takes one click until it has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titledCardShowsItsDataAndFollowsItsChanges() {
        TitledCardWithMenuAndAction card = new TitledCardWithMenuAndAction(context);
        TitledCardWithMenuAndAction.UiData data = new TitledCardWithMenuAndAction.UiData();
        data.title = new ObservableField<>("Electric bill");
        data.line1 = new ObservableField<>("Due 03/09");
        data.line2 = new ObservableField<>("$80.00");
        data.footNote = new ObservableField<>("");
        card.setData(data);
        card.setData(data);
        data.line2.set("$95.00");
        assertEquals("Electric bill", card.getTitleTextBinding().getView().getText().toString());
        assertEquals("$95.00", card.getLine2TextBinding().getView().getText().toString());
    }

    @Test
    public void toolbarHidesItsLeftIconInStateThreeAndShowsTheTitle() {
        Toolbar toolbar = new Toolbar(context);
        toolbar.animateTransition("Pay", 3, 1);
        assertEquals(View.INVISIBLE, toolbar.getLeftIconView().getVisibility());
        assertEquals(View.VISIBLE, toolbar.getRightIconView().getVisibility());
        toolbar.animateTransition("Transfers", 1, 2);
        assertEquals(View.VISIBLE, toolbar.getLeftIconView().getVisibility());
        assertEquals(1, toolbar.getLeftIcon());
        assertEquals("Transfers", toolbar.getTitleTextView().getText().toString());
    }

    @Test
    public void spendingInsightsRowShowsTheMonthAgainstThePreviousOne() {
        NoBudgetHeaderViewHolder row = new NoBudgetHeaderViewHolder(new FrameLayout(context));
        row.bind(new SavingsRuleActivity(true, true, "$420.00", "March", "$500.00", 6, "$80.00", "Less than"));
        assertEquals("$500.00", row.binding.subtitleText.getText().toString());
        assertEquals(context.getString(R.string.vw_sb_previous_month_comparision_formatted, "Less than"),
                ((SpendingInsightsBinding) row.binding).previousMonthText.getText().toString());
        assertEquals(View.GONE, row.binding.titleText.getVisibility());
    }

    @Test
    public void cardPaymentHistoryRowShowsThePaymentAndItsStatus() {
        OffsetDateTime when = OffsetDateTime.of(2026, 3, 5, 12, 0, 0, 0, ZoneOffset.UTC);
        PaymentHistoryItemViewData payment = PaymentHistoryMapper.createViewData(new CCAPaymentHistoryEntry("p1", "CARD",
                "p1", when, when, when, "MOBILE", "CCA", "c1", "s1", "DDA", new BigDecimal("125.50"), "OTHER", "CN1", "PI1",
                "ONE_TIME", CCAPaymentHistoryPaymentStatus.COMPLETED, "", "", false, "Spend Checking", "Cash Card",
                "Everyday Checking", null, "1001", "4001", CCAPaymentHistoryCancelType.OTFD, false));
        PaymentHistoryAdapter.PaymentViewHolder row =
                (PaymentHistoryAdapter.PaymentViewHolder) new PaymentHistoryAdapter().onCreateViewHolder(new FrameLayout(context), 1);
        row.bindData(payment);
        CcaPaymentHistoryItemBinding binding = (CcaPaymentHistoryItemBinding) row.binding;
        assertEquals(payment.getFormattedAmount(), binding.paymentAmount.getText().toString());
        assertEquals("Cash Card", binding.paymentStatus.getText().toString());
        assertEquals(context.getString(R.string.cca_payment_history_payment_payer_account_from, "Everyday Checking"),
                binding.payeeName.getText().toString());
        assertEquals(context.getString(R.string.cca_payment_history_status_completed), binding.paymentReference.getText().toString());
    }

    @Test
    public void transferRowReboundToATransferWithoutStatusHidesTheEarlierStatus() {
        InternalTransferViewHolder row = new InternalTransferViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.transfer_detail_transaction_card, new FrameLayout(context), false), "recent");
        row.bind(internalTransfer("PENDING"));
        assertEquals(View.VISIBLE, row.binding.transactionStatus.getVisibility());
        row.bind(internalTransfer(null));
        assertEquals(View.GONE, row.binding.transactionStatus.getVisibility());
    }

    private static InternalTransferActivityResponse.InternalTransfer internalTransfer(String status) {
        Account from = Account.builder().id("CHK-1").accountType("DEPOSIT").displayName("Checking").build();
        Account to = Account.builder().id("SAV-1").accountType("DEPOSIT").displayName("Savings").build();
        return new InternalTransferActivityResponse.InternalTransfer(from, to, new BigDecimal("25.00"), "ONCE", "T1", "C1",
                null, null, false, false, OffsetDateTime.of(2026, 3, 5, 12, 0, 0, 0, ZoneOffset.UTC), null, status, false,
                null, null, null, null, false, null);
    }
}
