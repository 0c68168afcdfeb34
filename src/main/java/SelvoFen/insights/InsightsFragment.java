package SelvoFen.insights;

import SelvoFen.activity.SavingsRuleActivity;
import SelvoFen.binding3.SbInsightsBinding;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * The spending insights of a month on a page of their own (vw_sb_insights: last year's spend, the
 * average and the change against the previous month), as the spending presenter builds them.
 */
public class InsightsFragment extends BasePage {

    public SbInsightsBinding binding;
    /** Set before the page is shown; null shows the layout without values. */
    public SavingsRuleActivity insights;

    public void setInsights(SavingsRuleActivity insights) {
        this.insights = insights;
        if (binding != null) {
            binding.setModel(insights);
            binding.executePendingBindings();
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
        return getContext().getString(R.string.vw_insights_page_title);
    }

    @Override
    public ViewGroup getChildContainer() {
        return binding == null ? null : (ViewGroup) binding.getRoot();
    }

    @Override
    public ViewGroup getPageView() {
        return binding == null ? null : (ViewGroup) binding.getRoot();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SbInsightsBinding.inflate(inflater, container, false);
        setInsights(insights);
    }
}
