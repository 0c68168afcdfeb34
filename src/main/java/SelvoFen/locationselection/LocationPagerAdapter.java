/*
 * Pages the location tabs in a ViewPager, one page per PageTab. Each page inflates a container
 * layout and adds that tab's RecyclerView into it. When a page is destroyed, the RecyclerView is
 * detached from its container before the page goes away, so it can be added again the next time
 * the page is created.
 */
package SelvoFen.locationselection;

import javax.annotation.Nonnull;
import SelvoFen.pager.PagerAdapterBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class LocationPagerAdapter extends PagerAdapterBase {
    public final List<PageTab> tabs;
    public final LayoutInflater inflater;

    public LocationPagerAdapter(@Nonnull Context context, @Nonnull List<PageTab> tabs) {
        this.tabs = tabs;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(@Nonnull ViewGroup container, int position, @Nonnull Object object) {
        View tabView = (View) object;
        // A view can have only one parent, so the tab's RecyclerView is detached here so that
        // instantiateItem can add it to a new page later.
        RecyclerView recyclerView = tabs.get(position).getRecyclerView();
        ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        container.removeView(tabView);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nonnull
    @Override
    public Object instantiateItem(@Nonnull ViewGroup container, int position) {
        View tabView = inflater.inflate(R.layout.pncpay_location_selection_page, container, false);
        LinearLayout parentRecyclerView = tabView.findViewById(R.id.pncpay_location_selection_page_listview);
        parentRecyclerView.addView(tabs.get(position).getRecyclerView());
        container.addView(tabView);
        return tabView;
    }

    @Override
    public boolean isViewFromObject(@Nonnull View view, @Nonnull Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }
}
