/*
 * Keeps the current Zelle customer and eligibility statuses in static fields, so every instance,
 * including the INSTANCE that StoreHolder hands out, shares one state. Defaults come from lazies
 * over the two factory objects. A lazy computes its value once, so reset() puts back the same
 * default objects each time, and any change made to them survives a reset. The customer status
 * stays null until it is set or reset, while eligibility starts as the default.
 */
package SelvoFen.zelle25;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus;

public final class ZelleStatusStoreImpl implements ZelleStatusStore {

    @NotNull
    public static final ZelleStatusStoreImpl INSTANCE = new ZelleStatusStoreImpl();

    @NotNull
    public static final Lazy defaultCustomerStatusFactory = LazyKt.lazy(DefaultCustomerStatusFactory.INSTANCE);
    @NotNull
    public static final Lazy defaultEligibilityFactory = LazyKt.lazy(DefaultEligibilityStatusFactory.INSTANCE);
    @Nullable
    public static ZelleCustomerStatus customerStatus;

    /**
     * Must stay below the lazies: static initializers run top to bottom, and
     * defaultEligibilityStatus reads defaultEligibilityFactory, which would still be null if this
     * line came first.
     */
    @NotNull
    public static ZelleEligibilityOuterStatus eligibilityStatus = ZelleStatusStoreImpl.INSTANCE.defaultEligibilityStatus();

    @Override
    public void setCustomerStatus(@Nullable ZelleCustomerStatus customerStatus) {
        ZelleStatusStoreImpl.customerStatus = customerStatus;
    }

    @Override
    @NotNull
    public ZelleEligibilityOuterStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    @Override
    public void setEligibilityStatus(
            @NotNull ZelleEligibilityOuterStatus eligibilityStatus) {
        // Throws if eligibilityStatus is null, so the field never holds null.
        Intrinsics.checkNotNullParameter(eligibilityStatus, "<set-?>");
        ZelleStatusStoreImpl.eligibilityStatus = eligibilityStatus;
    }

    public final ZelleEligibilityOuterStatus defaultEligibilityStatus() {
        return (ZelleEligibilityOuterStatus)defaultEligibilityFactory.getValue();
    }

    public final ZelleCustomerStatus defaultCustomerStatus() {
        Object result = defaultCustomerStatusFactory.getValue();
        // Throws if the factory gave null; defaultEligibilityStatus makes no such check.
        Intrinsics.checkNotNullExpressionValue(result, "getValue(...)");
        return (ZelleCustomerStatus)result;
    }

    @Override
    @Nullable
    public ZelleCustomerStatus getZelleCustomerStatus() {
        return customerStatus;
    }

    @Override
    public void reset() {
        // After a reset the customer status is the default, with enrollment "Unknown", instead of
        // the null it holds before the first set.
        setCustomerStatus(defaultCustomerStatus());
        setEligibilityStatus(defaultEligibilityStatus());
    }
}
