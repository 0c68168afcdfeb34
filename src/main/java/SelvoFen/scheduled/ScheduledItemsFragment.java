package SelvoFen.scheduled;

import SelvoFen.accountactivity.DetailRowView;
import SelvoFen.gs.BasePage;
import SelvoFen.scheduledrules.ScheduledRuleItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheduled savings-rule transfers, one row each: the rule's title (its text, else its string
 * resource) and its status.
 */
public class ScheduledItemsFragment extends BasePage {

    public LinearLayout pageView;
    public final List<ScheduledRuleItem> items = new ArrayList<>();

    /** The scheduled items to list; set before the page is shown. */
    public void setItems(List<ScheduledRuleItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        if (pageView != null) {
            showItems();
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
        return getContext().getString(R.string.vw_scheduled_items_page_title);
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
        showItems();
    }

    public void showItems() {
        pageView.removeAllViews();
        for (ScheduledRuleItem item : items) {
            String title = item.getTitle() != null ? item.getTitle()
                    : item.getTitleResId() != 0 ? getContext().getString(item.getTitleResId()) : "";
            DetailRowView row = new DetailRowView(getContext());
            row.bind(title, item.getStatusText(), true);
            row.setEnabled(item.enabled);
            pageView.addView(row);
        }
    }
}
