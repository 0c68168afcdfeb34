/*
 * Answers yes/no questions about app features from a map of switch names to string values.
 * FeatureSwitchesImpl fetches the map from its supplier on every query, so later changes in the
 * supplied map show up without rebuilding the object. Six queries hand the map to the matching
 * Feature constant, which defers to FeatureFlagEvaluator, while isUserMigrationEnabled reads its
 * value directly. Holder.create returns the instance installed by setFeatureSupplier when there is
 * one, and otherwise builds a new one from the given supplier.
 */
package SelvoFen.featureswitch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Supplier;
import SelvoFen.featureflags.FeatureFlagEvaluator;
import SelvoFen.featureflags.FeatureSwitch;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Map;

public interface FeatureSwitches {

    @NotNull
    public static final Holder DEFAULT = Holder.INSTANCE;

    public static final class FeatureSwitchesImpl implements FeatureSwitches {

        @NotNull
        public final Supplier<Map<String, String>> features;

        public FeatureSwitchesImpl() {
            this(null, 1, null);
        }

        /**
         * Supplier body for the no-argument form, so an instance built that way sees no switches.
         */
        public static final Map emptyFeatures() {
            return MapsKt.emptyMap();
        }

        @Override
        public boolean isAccessRecoveryModernized() {
            Holder.Feature feature = Holder.Feature.MODERNIZED_ACCESS_RECOVERY;
            Map<String, String> map = this.features.get();
            Intrinsics.checkNotNullExpressionValue(map, "get(...)");
            return feature.isEnabled(map);
        }

        @Override
        public boolean isCashUnlimitedPointsEnabled() {
            Holder.Feature feature = Holder.Feature.CASH_UNLIMITED_POINTS;
            Map<String, String> map = this.features.get();
            Intrinsics.checkNotNullExpressionValue(map, "get(...)");
            return feature.isEnabled(map);
        }

        @Override
        public boolean isForceUpdateEnabled() {
            Holder.Feature feature = Holder.Feature.MIGRATED_USER_FORCE_UPDATE;
            Map<String, String> map = this.features.get();
            Intrinsics.checkNotNullExpressionValue(map, "get(...)");
            return feature.isEnabled(map);
        }

        @Override
        public boolean isFtuModernized() {
            Holder.Feature feature = Holder.Feature.MODERNIZED_FTU;
            Map<String, String> map = this.features.get();
            Intrinsics.checkNotNullExpressionValue(map, "get(...)");
            return feature.isEnabled(map);
        }

        @Override
        public boolean isLegacyAuthBlocked() {
            Holder.Feature feature = Holder.Feature.BLOCK_LEGACY_AUTHENTICATION;
            Map<String, String> map = this.features.get();
            Intrinsics.checkNotNullExpressionValue(map, "get(...)");
            return feature.isEnabled(map);
        }

        @Override
        public boolean isUserMigrationEnabled() {
            // Looked up by name rather than through isEnabled, so the evaluator is not consulted
            // for this switch.
            String status = this.features.get().get(Holder.Feature.USER_MIGRATION_STATUS.getSwitchName());
            // Only the exact value "DISABLED" turns this off: a missing key or "ENABLED" gives
            // true, and so does "disabled" because the comparison is case-sensitive.
            return status == null || !Intrinsics.areEqual(status, "DISABLED");
        }

        @Override
        public boolean isZellePayEnabled() {
            Holder.Feature feature = Holder.Feature.ZELLE_PAY;
            Map<String, String> map = this.features.get();
            Intrinsics.checkNotNullExpressionValue(map, "get(...)");
            return feature.isEnabled(map);
        }

        public FeatureSwitchesImpl(@NotNull Supplier<Map<String, String>> features) {
            Intrinsics.checkNotNullParameter(features, "features");
            this.features = features;
        }

        public FeatureSwitchesImpl(Supplier<Map<String, String>> features, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask replaces the supplier with one that returns an empty map.
            this((mask & 1) != 0 ? (() -> emptyFeatures()) : features);
        }
    }

    public static final class Holder {

        @NotNull
        public static final Holder INSTANCE = new Holder();
        /**
         * Static and shared; while it is non-null, create ignores its argument.
         */
        public static FeatureSwitches cachedInstance;

        @NotNull
        public final FeatureSwitches create(@NotNull Supplier<Map<String, String>> features) {
            Intrinsics.checkNotNullParameter(features, "features");
            FeatureSwitches featureSwitches = cachedInstance;
            if (featureSwitches != null) {
                return featureSwitches;
            }
            // Without a cached instance, each call builds a fresh FeatureSwitchesImpl and does not
            // store it, so two calls return different objects.
            return new FeatureSwitchesImpl(features);
        }

        /** From now on every switch reads the features that this supplier gives (the app config's). */
        public final void setFeatureSupplier(@NotNull Supplier<Map<String, String>> features) {
            // Only instances obtained from create or resolve afterwards use this supplier; objects
            // already handed out keep the supplier they were built with.
            cachedInstance = new FeatureSwitchesImpl(features);
        }

        /** create, as the sign-in flow calls it. */
        @NotNull
        public final FeatureSwitches resolve(@NotNull Supplier<Map<String, String>> features) {
            return create(features);
        }

        public enum Feature implements FeatureSwitch {
            CASH_UNLIMITED_POINTS,
            USER_MIGRATION_STATUS,
            MODERNIZED_ACCESS_RECOVERY,
            MIGRATED_USER_FORCE_UPDATE,
            MODERNIZED_FTU,
            BLOCK_LEGACY_AUTHENTICATION,
            ZELLE_PAY;

            private static final EnumEntries<Feature> $ENTRIES = EnumEntriesKt.enumEntries(values());

            @NotNull
            public static EnumEntries<Feature> getEntries() {
                return $ENTRIES;
            }

            @Override
            public boolean isEnabled(@NotNull Map<String, String> map) {
                Intrinsics.checkParameterIsNotNull(map, "$this$isEnabled");
                return FeatureFlagEvaluator.isFeatureEnabled(this, map);
            }

            @Override
            @NotNull
            public String getSwitchName() {
                // Returns the enum constant name, so renaming a constant changes the key looked up
                // in the feature map, e.g. in isUserMigrationEnabled.
                return name();
            }
        }
    }

    boolean isAccessRecoveryModernized();

    boolean isCashUnlimitedPointsEnabled();

    boolean isForceUpdateEnabled();

    boolean isFtuModernized();

    boolean isLegacyAuthBlocked();

    boolean isUserMigrationEnabled();

    boolean isZellePayEnabled();
}
