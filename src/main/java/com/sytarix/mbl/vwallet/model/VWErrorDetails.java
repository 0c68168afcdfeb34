/*
 * Wraps a VWErrorStatus as page data so error details can be passed between screens. It starts
 * with a default status of NONE, and setErrorStatus can replace it. getFromFlowData turns any
 * incoming PageData into an instance of this class.
 */
package com.sytarix.mbl.vwallet.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;

import java.util.Map;

public class VWErrorDetails implements PageData {


    private VWErrorStatus errorStatus = new VWErrorStatus();

//========================================================================================
// PageData interface methods
//========================================================================================


    public static VWErrorDetails getFromFlowData(PageData pageData) {
        // Returns the same object when it already is a VWErrorDetails; anything else, null
        // included, yields a new instance holding the default status.
        return pageData instanceof VWErrorDetails ? (VWErrorDetails) pageData : new VWErrorDetails();
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public VWErrorStatus getVWErrorStatus() {
        return errorStatus;
    }

    public VWErrorDetails setErrorStatus(@NonNull VWErrorStatus errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }
}
