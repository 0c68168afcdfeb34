/*
 * Page data carrying a title and a count. The transfer remaining page binds this object as its
 * view model and uses the count as the number of green slices out of six in its pie chart.
 */
package SelvoFen.transferlimit;

import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import java.util.Map;

public class TransferLimitItem implements PageData {
    public final String title;
    public final int count;

    public TransferLimitItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // The tracking map is built from this object by the shared tracking helper.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public int getCount() {
        return count;
    }
}
