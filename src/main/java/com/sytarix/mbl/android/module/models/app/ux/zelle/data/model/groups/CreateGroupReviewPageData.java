/*
 * Immutable page payload for a group review screen: the chosen recipients, the icon choices, a
 * flag for going back, and an optional group to edit. It implements PageData by passing bundle
 * checks, bundle casting and tracking-map building to static helpers. A factory and a Gson adapter
 * factory both use the AutoValue-generated class.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.List;
import java.util.Map;

@Keep
@AutoValue
public abstract class CreateGroupReviewPageData implements PageData {

    @NonNull
    public abstract List<ZelleRecipient> zelleRecipientList();

    @NonNull
    public abstract List<String> icons();

    public abstract boolean canGoBackToPreviousScreen();

    /**
     * Nullable; create passes whatever it receives straight through.
     */
    @Nullable
    public abstract ZelleGroup editZelleGroup();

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

    public static CreateGroupReviewPageData create(@NonNull List<ZelleRecipient> zelleRecipients,
            @NonNull List<String> icons,
            boolean canGoBackToPreviousScreen,
            @Nullable ZelleGroup editZelleGroup) {
        // Arguments go in the order recipients, icons, back flag, edit group, matching the
        // abstract accessors.
        return new AutoValue_CreateGroupReviewPageData(zelleRecipients, icons, canGoBackToPreviousScreen, editZelleGroup);
    }

    public static TypeAdapter<CreateGroupReviewPageData> typeAdapter(Gson gson) {
        return new AutoValue_CreateGroupReviewPageData.GsonTypeAdapter(gson);
    }
}
