/*
 * Immutable description of one deposited check image: the image data as a string plus optional
 * content type, color and compression labels. Like the other page data types here, it delegates
 * page-bundle and tracking-map work to shared utilities and passes itself to them. Gson handles it
 * through typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class DepositTransactionImageData implements PageData {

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

    @NonNull
    public abstract String binData();

    @Nullable
    public abstract String contentType();

    @Nullable
    public abstract String imageColor();

    @Nullable
    public abstract String imageCompression();

    public static DepositTransactionImageData create(String binData, String contentType, String imageColor, String imageCompression) {
        return new AutoValue_DepositTransactionImageData(binData, contentType, imageColor, imageCompression);
    }

    public static TypeAdapter<DepositTransactionImageData> typeAdapter(Gson gson) {
        return new AutoValue_DepositTransactionImageData.GsonTypeAdapter(gson);
    }
}
