/*
 * Holds a list of UcrPhoneDetail entries as a PageData value. The three PageData methods each pass
 * this object on: bundle checks and conversion go to PageDataUtils, and the tracking map goes to
 * GlassboxTracking.
 */
package SelvoFen.ucr5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail;

import java.util.List;
import java.util.Map;

public final class UcrPhoneList implements PageData {
    @NotNull
    public final List<UcrPhoneDetail> phoneDetails;

    public UcrPhoneList(@NotNull List<UcrPhoneDetail> ucrPhoneDetails) {
        Intrinsics.checkNotNullParameter(ucrPhoneDetails, "ucrPhoneDetails");
        // The list reference is stored as given, without copying, so later changes made through
        // the caller's list show through getPhoneDetails.
        this.phoneDetails = ucrPhoneDetails;
    }

    @NotNull
    public final List<UcrPhoneDetail> getPhoneDetails() {
        return this.phoneDetails;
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
        return PageDataUtils.asPageDataBundle(this);
    }
}
