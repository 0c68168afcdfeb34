/*
 * Describes one Zelle activity entry as an immutable value with a builder and a Gson adapter
 * factory. Callers fill the builder and call build, which puts in defaults for the two optional
 * fields before autoBuild checks and creates the value. The nested annotations only hold string
 * constants for eventType and direction.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.List;

@AutoValue
@Keep
public abstract class ZelleActivity {

    @Nonnull
    public static ZelleActivity.Builder builder() {
        return new $AutoValue_ZelleActivity.Builder();
    }

    @Nonnull
    public static TypeAdapter<ZelleActivity> typeAdapter(Gson gson) {
        // Returns a new adapter bound to the given Gson each time it is called; callers register
        // it with Gson to parse this type.
        return new AutoValue_ZelleActivity.GsonTypeAdapter(gson);
    }

    public abstract String eventType();

    public abstract int count();

    public abstract List<ZellePaymentEvent> paymentEvents();

    public abstract int daysRemaining();

    @Nullable
    public abstract String memo();

    public abstract OffsetDateTime date();

    public abstract String direction();

    public abstract BigDecimal totalAmount();

    public abstract BigDecimal requesterAmount();

    @Nullable
    public abstract OffsetDateTime expirationDate();

    public abstract BigDecimal totalSplitAmount();

    public abstract boolean displayPendingTransactionPopup();

    @AutoValue.Builder
    @SuppressWarnings("squid:S1610")
    public abstract static class Builder {

        public abstract Builder eventType(String eventType);

        public abstract Builder count(int count);

        public abstract Builder paymentEvents(List<ZellePaymentEvent> paymentEvents);

        public abstract Builder daysRemaining(int daysRemaining);

        /**
         * Reports whether daysRemaining was set, so build can tell an unset value apart from one
         * that was set to 0.
         */
        public abstract Optional<Integer> daysRemaining();

        public abstract Builder memo(String memo);

        public abstract Builder date(OffsetDateTime date);

        public abstract Builder direction(String direction);

        public abstract Builder totalAmount(BigDecimal totalAmount);

        public abstract Builder requesterAmount(BigDecimal requesterAmount);

        public abstract Builder expirationDate(OffsetDateTime expirationDate);

        public abstract Builder totalSplitAmount(BigDecimal totalSplitAmount);

        public abstract Builder displayPendingTransactionPopup(boolean displayPendingTransactionPopup);

        public abstract Optional<Boolean> displayPendingTransactionPopup();

        /**
         * Called by build. Calling it directly skips the defaults, and AutoValue's builder rejects
         * a missing non-nullable property.
         */
        public abstract ZelleActivity autoBuild();

        // Fills defaults for the optional flags before building
        public ZelleActivity build() {
            // For example, a builder given everything except these two fields builds with
            // displayPendingTransactionPopup false and daysRemaining 0. A value that was set is
            // kept as it is.
            if (!displayPendingTransactionPopup().isPresent()) {
                displayPendingTransactionPopup(false);
            }
            if (!daysRemaining().isPresent()) {
                daysRemaining(0);
            }
            return autoBuild();
        }

    }

    /**
     * Source retention: the constants can be used in code, but the annotation is gone from class
     * files. eventType() is a plain String, so other values are not rejected.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {

        String SPLIT = "SplitRequest";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {

        String SENT = "Sent";
        String RECEIVED = "Received";
        String ALL = "All";
        String UNKNOWN = "Unknown";
    }

}
