/*
 * Carries one screen's transactions and a direct-deposit flag as page data, which
 * GrowthActivityPresenter.setData reads to decide which tab lists the items fill. The PageData
 * methods pass this object to PageDataUtils for the bundle check and cast, and to GlassboxTracking
 * to build its tracking map.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.List;
import java.util.Map;

public class GrowthActivityData implements PageData {

    public final List<Transaction2> items;

    public final boolean directDeposit;

    public GrowthActivityData(final List<Transaction2> items, final boolean isDirectDeposit) {
        this.items = items;
        this.directDeposit = isDirectDeposit;
    }

    public List<Transaction2> getItems() {
        return items;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public boolean isDirectDeposit() {
        return directDeposit;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

}
