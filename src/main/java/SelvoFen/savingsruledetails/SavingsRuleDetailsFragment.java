package SelvoFen.savingsruledetails;

import SelvoFen.accountactivity.DetailRowView;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRule;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * One savings rule: its type, amount, how often it runs, its next transfer and its confirmation
 * number.
 */
public class SavingsRuleDetailsFragment extends BasePage {

    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    public LinearLayout pageView;
    /** Set before the page is shown. */
    public VWSavingsRule rule;

    public void setRule(VWSavingsRule rule) {
        this.rule = rule;
        if (pageView != null) {
            showRule();
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_savings_rule_details_page_title);
    }

    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        showRule();
    }

    public void showRule() {
        pageView.removeAllViews();
        if (rule == null) {
            return;
        }
        addRow(R.string.vw_savings_rule_type, rule.getRuleType());
        addRow(R.string.vw_savings_rule_amount, rule.getAmount() != null ? ModelViewUtil.formatBalanceCurrency(rule.getAmount()) : null);
        addRow(R.string.vw_savings_rule_frequency, rule.getIntervalFrequency());
        addRow(R.string.vw_savings_rule_next_transfer, rule.getNextScheduledDate() != null
                ? DATE_FORMAT.format(rule.getNextScheduledDate().atZone(ZoneId.systemDefault())) : null);
        addRow(R.string.vw_savings_rule_confirmation_number, rule.getConfirmationNumber());
    }

    public final void addRow(int labelResId, String value) {
        DetailRowView row = new DetailRowView(getContext());
        row.bind(getContext().getString(labelResId), value, true);
        pageView.addView(row);
    }
}
