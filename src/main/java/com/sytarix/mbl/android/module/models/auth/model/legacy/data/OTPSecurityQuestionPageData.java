/*
 * Declares navigation page data that carries one non-null security question, built through create.
 * The PageData methods pass this instance to the PageDataUtils and GlassboxTracking helpers and
 * return their results unchanged.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

@AutoValue
abstract public class OTPSecurityQuestionPageData implements PageData {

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

    public static OTPSecurityQuestionPageData create(@NonNull String securityQuestion) {
        return new AutoValue_OTPSecurityQuestionPageData(securityQuestion);
    }

    @NonNull
    public abstract String securityQuestion();
}
