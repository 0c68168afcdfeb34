/*
 * Page data holding an ordered, growable list of LowCashModeAlert items. addItem appends to the
 * list, and getItems returns that same list rather than a copy, so changes made through either are
 * seen by both. Bundling is handed to PageDataUtils and tracking-map building to GlassboxTracking.
 */
package SelvoFen.lowcashmode3;

import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlertPreferencesList implements PageData {

    public List<LowCashModeAlert> items = new ArrayList<>();

    public void addItem(LowCashModeAlert item) {
        items.add(item);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public List<LowCashModeAlert> getItems(){ return items; }

    @Override
    public  Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public  PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }
}
