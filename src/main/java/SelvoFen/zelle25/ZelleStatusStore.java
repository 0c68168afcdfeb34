package SelvoFen.zelle25;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus;

/**
 * This interface accesses/stores the Zelle Status of a current user/device
 */
public interface ZelleStatusStore {

    /**
     * Shared entry point for reaching the single store instance.
     */
    @NotNull
    StoreHolder Provider = StoreHolder.HOLDER;

    void setCustomerStatus(@Nullable ZelleCustomerStatus customerStatus);

    /** The setter under the name the preference pages call, beside getZelleCustomerStatus(). */
    default void setZelleCustomerStatus(@Nullable ZelleCustomerStatus customerStatus) {
        setCustomerStatus(customerStatus);
    }

    /** The same setter under the name the landing page calls. */
    default void setStatus(@Nullable ZelleCustomerStatus customerStatus) {
        setCustomerStatus(customerStatus);
    }

    @NotNull
    ZelleEligibilityOuterStatus getEligibilityStatus();

    void setEligibilityStatus(@NotNull ZelleEligibilityOuterStatus eligibilityStatus);

    @Nullable
    ZelleCustomerStatus getZelleCustomerStatus();

    void reset();

    /** The one holder, under the other names its callers use. */
    StoreHolder Companion = StoreHolder.HOLDER;
    StoreHolder provider = StoreHolder.HOLDER;
    StoreHolder zelleEnrollmentStatusStoreProvider = StoreHolder.HOLDER;

    static @NotNull ZelleStatusStore getProvider() {
        return StoreHolder.HOLDER.getStatusStore();
    }

    /**
     * getStatusStore always returns ZelleStatusStoreImpl.INSTANCE, so every reader and writer goes
     * to the same static fields.
     */
    public static final class StoreHolder {
        public static final StoreHolder HOLDER = new StoreHolder();

        @JvmStatic
        public final @NotNull ZelleStatusStore getStatusStore() {
            return ZelleStatusStoreImpl.INSTANCE;
        }

        /** getInstance, getProvider and get hand out the same store as getStatusStore. */
        public final @NotNull ZelleStatusStore getInstance() {
            return getStatusStore();
        }

        public final @NotNull ZelleStatusStore getProvider() {
            return getStatusStore();
        }

        public final @NotNull ZelleStatusStore get() {
            return getStatusStore();
        }
    }
}
