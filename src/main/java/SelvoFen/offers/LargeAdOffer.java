package SelvoFen.offers;

import SelvoFen.ads.TargetingType;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;

import java.util.Map;

/**
 * The page data of the large ad page: the offer an ad's "show ad" event named, how the ad was
 * targeted, its proposition, and the proposition id the large pod reports its clicks under.
 */
public final class LargeAdOffer implements PageData {
    private final String offerId;
    private final TargetingType targetingType;
    private final CimProposition cimProposition;
    private final String largePodOfferId;

    public LargeAdOffer(String offerId, TargetingType targetingType, CimProposition cimProposition, String largePodOfferId) {
        this.offerId = offerId;
        this.targetingType = targetingType;
        this.cimProposition = cimProposition;
        this.largePodOfferId = largePodOfferId;
    }

    public String getOfferId() {
        return offerId;
    }

    public TargetingType getTargetingType() {
        return targetingType;
    }

    public CimProposition getCimProposition() {
        return cimProposition;
    }

    public String getLargePodOfferId() {
        return largePodOfferId;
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
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
