/*
 * Value type that carries a url and a SAML response to the next page. create is the only way to
 * build it, and it passes both values to a constructor that throws on null. The PageData methods
 * hand this object to PageDataUtils and GlassboxTracking.
 */
package com.sytarix.mbl.functionality.model.rewards;

import SelvoFen.navigation.PageDataUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;

import java.util.Map;

@AutoValue
public abstract class RedeemRewardsSsoResponsePageData implements PageData {
    /**
     * Parameter order is url, then samlResponse; swapping two Strings compiles without error.
     */
    public static RedeemRewardsSsoResponsePageData create(@NonNull String url, @NonNull String samlResponse) {
        return new AutoValue_RedeemRewardsSsoResponsePageData(url, samlResponse);
    }

    @NonNull
    public abstract String getSamlResponse();

    @NonNull
    public abstract String getUrl();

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
}
