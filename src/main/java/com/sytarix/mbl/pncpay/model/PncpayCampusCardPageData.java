/*
 * Carries a fixed list of campus card schools to a page. The list is supplied once through the
 * constructor and read back through a getter.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import java.util.List;
import java.util.Map;

public class PncpayCampusCardPageData implements PageData {
    /**
     * Final, so the reference can't be replaced after construction. The list itself is stored and
     * returned exactly as passed, so a caller that changes it changes what the page reads.
     */
    private final List<PncpayCampusCardSchool> campusCardSchools;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public PncpayCampusCardPageData(final List<PncpayCampusCardSchool> campusCardSchools) {
        this.campusCardSchools = campusCardSchools;
    }

    public List<PncpayCampusCardSchool> getCampusCardSchools() {
        return campusCardSchools;
    }
}
