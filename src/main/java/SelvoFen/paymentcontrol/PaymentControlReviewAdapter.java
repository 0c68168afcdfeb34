/*
 * Supplies an ExpandableListView with up to two groups of dispositions taken from one review
 * summary: the paid list and the returned list. Group 0 resolves to the paid list only while that
 * list is non-empty, and every other case resolves to the returned list, so when nothing is paid
 * the single group 0 shows returned items. Child rows show an uppercased description, a formatted
 * amount and a delete icon whose click sends the row's positions to the presenter. Newly inflated
 * header views also report empty lists to the presenter. The summary is read through the stored
 * reference on every call.
 */
package SelvoFen.paymentcontrol;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import SelvoFen.binding3.LcmPaymentControlReviewHeaderBinding;
import SelvoFen.binding3.LcmPaymentReviewRowBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.lowcashmode3.DispositionDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.lowcashmode.LCMPaymentControlReviewSummary;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class PaymentControlReviewAdapter extends BaseExpandableListAdapter {

    @NotNull
    public final Context context;

    @NotNull
    public final LCMPaymentControlReviewSummary summary;

    /**
     * Receives row delete clicks and the empty-list reports from header inflation.
     */
    @NotNull
    public final PaymentControlReviewContract.PaymentControlReviewPresenter presenter;

    public PaymentControlReviewAdapter(
        @NotNull Context context,
        @NotNull LCMPaymentControlReviewSummary transactionsList,
        @NotNull PaymentControlReviewContract.PaymentControlReviewPresenter presenter
    ) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(transactionsList, "transactionsList");
        Intrinsics.checkNotNullParameter(presenter, "presenter");

        this.context = context;
        this.summary = transactionsList;
        this.presenter = presenter;
    }

    @NotNull
    @Override
    public DispositionDetails getChild(int groupPosition, int childPosition) {
        List<DispositionDetails> list;
        // This group-to-list rule is repeated in each lookup. With 2 paid and 3 returned, group 0
        // is paid and group 1 is returned. With 0 paid and 3 returned, group 0 is returned.
        // childPosition must be below that list's size or list.get fails.
        if (groupPosition == 0 && !((Collection) summary.getPaidList()).isEmpty()) {
            list = summary.getPaidList();
        } else {
            list = summary.getReturnedList();
        }
        DispositionDetails disposition = list.get(childPosition);
        Intrinsics.checkNotNull(disposition);
        return disposition;
    }

    @NotNull
    @Override
    public Integer getGroup(int groupPosition) {
        List<DispositionDetails> list;
        if (groupPosition == 0 && !((Collection) summary.getPaidList()).isEmpty()) {
            list = summary.getPaidList();
        } else {
            list = summary.getReturnedList();
        }
        return list.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only the child position, so (0,1) and (1,1) both give 1.
        return childPosition;
    }

    @NotNull
    @Override
    public View getChildView(
        int groupPosition, final int childPosition, boolean lastChild, @Nullable View view, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows are inflated when no view is passed in, and a supplied view is bound again to the
        // current item.
        LcmPaymentReviewRowBinding binding = view == null
            ? LcmPaymentReviewRowBinding.inflate(LayoutInflater.from(context), parent, false)
            : LcmPaymentReviewRowBinding.bind(view);

        List<DispositionDetails> list;
        if (groupPosition == 0 && !((Collection) summary.getPaidList()).isEmpty()) {
            list = summary.getPaidList();
        } else {
            list = summary.getReturnedList();
        }
        DispositionDetails disposition = list.get(childPosition);
        Intrinsics.checkNotNull(disposition);

        String transactionName = disposition.getDescription();
        String transactionAmount = ModelViewUtil.formatBalanceCurrency(disposition.getAmount());
        // Screen readers announce the delete icon as the name, then the formatted amount, then the
        // remove label.
        String removeTransactionAccessibilityString =
            transactionName + ", " + transactionAmount + ", " + context.getString(R.string.lcm_remove_transaction_ada);
        // Only the shown name is uppercased with the default locale; the accessibility text keeps
        // the original case.
        binding.transactionName.setText(transactionName.toUpperCase(Locale.getDefault()));
        binding.transactionAmount.setText(transactionAmount);
        // Positions are captured when the row is bound and passed to the presenter
        // unchanged.
        binding.deleteIcon.setOnClickListener(
            v -> onRemoveButtonClicked(this, groupPosition, childPosition, v));
        binding.deleteIcon.setContentDescription(removeTransactionAccessibilityString);

        view = binding.getRoot();
        Intrinsics.checkNotNull(view);
        return view;
    }

    /**
     * Static bridge called by the row lambda. The clicked view is not used; only the two positions
     * reach the presenter.
     */
    public static void onRemoveButtonClicked(
        PaymentControlReviewAdapter this$0, int groupPosition, int childPosition, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.presenter.onRemoveTransactionClicked(groupPosition, childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<DispositionDetails> list;
        // Must agree with getChild so that a group reports exactly the rows getChild can return.
        if (groupPosition == 0 && !((Collection) summary.getPaidList()).isEmpty()) {
            list = summary.getPaidList();
        } else {
            list = summary.getReturnedList();
        }
        return list.size();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @NotNull
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View view, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A supplied header view is rebound. Only a null view leads to inflation and the
        // empty-list checks below.
        LcmPaymentControlReviewHeaderBinding binding =
            view == null ? null : LcmPaymentControlReviewHeaderBinding.bind(view);
        if (binding == null) {
            binding =
                LcmPaymentControlReviewHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            ViewCompat.setAccessibilityHeading(binding.transactionGroup, false);
            // These reports run on each fresh header inflation, so they can fire more than once,
            // for example once per group when two headers are inflated. Rebound headers skip them.
            if (summary.getPaidList().isEmpty()) {
                presenter.onPaidListEmpty();
            }
            if (summary.getReturnedList().isEmpty()) {
                presenter.onReturnedListEmpty();
            }
        }

        // Titles follow the same rule as the children, so group 0 is labelled paid only when paid
        // items exist.
        if (groupPosition == 0 && !((Collection) summary.getPaidList()).isEmpty()) {
            binding.transactionTitle.setText(R.string.lcm_payment_control_review_transactions_paid_title);
            binding.transactionDescription.setText(
                R.string.lcm_payment_control_review_transactions_paid_description);
        } else {
            binding.transactionTitle.setText(R.string.lcm_payment_control_review_ending_transactions_returned_title);
            binding.transactionDescription.setText(
                R.string.lcm_payment_control_review_ending_transactions_returned_description);
        }

        view = binding.getRoot();
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // Counts the non-empty lists: 2 paid and 3 returned give 2, 0 and 3 give 1, and 0 and 0
        // give 0.
        if (!summary.getPaidList().isEmpty() && !summary.getReturnedList().isEmpty()) {
            return 2;
        }
        return summary.getPaidList().isEmpty() && summary.getReturnedList().isEmpty() ? 0 : 1;
    }
}
