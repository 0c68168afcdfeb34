/*
 * Describes the expandable grey summary row for checks. It counts two lists of check details,
 * uncashed and pending, together as its children, and shows totalAmount with a dash prefix added
 * by WalletUtils. The total is stored as given and is not derived from either list.
 */
package SelvoFen.dayview.activity;

import SelvoFen.dayviewbase.BaseDayViewItem;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.List;

public class UncashedChecksActivityItem extends BaseDayViewItem implements DayViewItem {

    public List<VWCheckDetails> pendingChecks;
    public List<VWCheckDetails> uncashedChecks;
    public BigDecimal totalAmount;

    @Override
    public int getColorRes() {
        return R.color.vw_grey;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getAmountText() {
        // The amount is currency-formatted first and only then given the dash prefix, so the
        // prefix sits in front of the formatted text, unlike the total-in and total-out rows,
        // which show no prefix.
        return WalletUtils.withDashPrefix(ModelViewUtil.formatBalanceCurrency(getTotalAmount()));
    }

    @Override
    public int getHeaderRes() {
        return R.string.vw_dayview_uncashed_checks_header;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public int getItemCount() {
        // Adds both list sizes, with a null list counting as 0. For example, 3 uncashed checks and
        // a null pending list give 3.
        int result = (uncashedChecks != null ? uncashedChecks.size() : 0);
        result += (pendingChecks != null ? pendingChecks.size() : 0);
        return result;
    }

    @Override
    public int getActivityType() {
        return 8;
    }

    public List<VWCheckDetails> getPendingChecks() {
        return pendingChecks;
    }

    public List<VWCheckDetails> getUncashedChecks() {
        return uncashedChecks;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setPendingChecks(List<VWCheckDetails> pendingChecks) {
        this.pendingChecks = pendingChecks;
    }

    public void setUncashedChecks(List<VWCheckDetails> uncashedChecks) {
        this.uncashedChecks = uncashedChecks;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
