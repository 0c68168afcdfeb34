/*
 * Wraps VWInvestmentDetails so it can be passed as navigation PageData. The bundle check and the
 * cast delegate to PageDataUtils, and the tracking map is built by the tracking helper; each call
 * passes this object.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;

import java.util.Map;

public class VWInvestmentPageData implements PageData {
    /**
     * Set only in the constructor, since there is no setter.
     */
    private VWInvestmentDetails investmentDetails;

    public VWInvestmentDetails getInvestmentDetails() {
        return this.investmentDetails;
    }

    public VWInvestmentPageData(VWInvestmentDetails investmentDetails) {
        this.investmentDetails = investmentDetails;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
