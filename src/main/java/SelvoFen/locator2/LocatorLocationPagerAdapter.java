/*
 * A two-page ViewPager adapter for one location: page 0 is the branch tab and page 1 is the ATM
 * tab, and both are built from the same location data. instantiateItem creates a fresh view each
 * time a page is needed, adds it to the container and returns the view itself as the page key.
 * That is why isViewFromObject compares by identity and destroyItem removes the key as a view. The
 * latest branch and ATM views are kept in fields so callers can ask them to log or announce
 * analytics.
 */
package SelvoFen.locator2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

public class LocatorLocationPagerAdapter extends PagerAdapter {

    public LocatorLocationData locationData;
    /**
     * getCount returns this value and createPageView handles only positions 0 and 1, so the two
     * must change together.
     */
    public final int PAGE_COUNT = 2;
    public Context context;
    public LocatorAtmTabView atmView;
    public LocatorBranchTabView branchView;

    public LocatorLocationPagerAdapter(LocatorLocationData locationData, Context context) {
        this.locationData = locationData;
        this.context = context;
    }

    public void releaseBranchView() {
        // Does nothing if the branch page was never created.
        if (branchView != null) {
            branchView.logLocatorContext();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0:
                // A non-null sub type titles the first page as a solution center; otherwise it is
                // a branch. Every other position gets the ATM title.
                title = locationData.locationSubType() != null ? context.getString(R.string.locator_solution_center_tab_title) : context.getString(R.string.locator_branch_tab_title);
                break;

            default:
                title = context.getString(R.string.locator_atm_tab_title);
                break;
        }
        return title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View page = createPageView(position);
        container.addView(page);
        // Tagging the page with its Integer position lets code holding the container tell which
        // page a view is.
        page.setTag(position);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final View createPageView(int position) {
        // Positions other than 0 and 1 leave page null, so only those two are valid here.
        View page = null;
        switch (position) {
            case 0:
                page = createBranchView();
                break;
            case 1:
                page = createAtmView();
                break;
        }
        return page;
    }

    public final View createAtmView() {
        // Each call replaces the stored view, so after the pager recreates a page the field points
        // at the newest one.
        atmView = new LocatorAtmTabView(context, locationData);
        return atmView;
    }

    public final View createBranchView() {
        branchView = new LocatorBranchTabView(context, locationData);
        return branchView;
    }

    public void refreshAtmView() {
        // Needs page 1 to have been instantiated at least once, since atmView stays null until
        // createAtmView runs.
        atmView.announceLocation();
    }
}
