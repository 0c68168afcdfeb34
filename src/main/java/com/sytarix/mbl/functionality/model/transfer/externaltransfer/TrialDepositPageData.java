/*
 * Abstract value type for the trial-deposit page: four strings and a navigation flag, built
 * through createFromFields, which passes the arguments to the concrete class. Nullness is enforced
 * there rather than by these annotations, so bankName has no annotation here yet a null still
 * throws NullPointerException.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

@AutoValue
public abstract class TrialDepositPageData implements PageData {

    public abstract String getCfiId();

    public abstract String getBankAccount();

    @Nullable
    public abstract String getAccountExternalIdentifier();

    public abstract String getBankName();

    public abstract boolean getShouldNavigateBack();

    /**
     * Argument order matters because all four strings share a type: swapping cfiId and bankAccount
     * compiles and builds the wrong value.
     */
    public static TrialDepositPageData createFromFields(@NonNull String cfiId, @NonNull String bankAccount, @Nullable String accountExternalIdentifier, String bankName, boolean shouldNavigateBack) {
        return new AutoValue_TrialDepositPageData(cfiId, bankAccount, accountExternalIdentifier, bankName, shouldNavigateBack);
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
}
