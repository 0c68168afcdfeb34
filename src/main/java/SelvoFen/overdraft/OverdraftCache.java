/*
 * Holds an overdraft enroll accounts relationship and an enrolled flag behind one interface, with
 * a process-wide instance reached through the nested Companion. Companion.getOverdraftCache
 * returns whatever implementation sits in its public static field. While that field is null, it
 * stores OverdraftCacheImpl.instance there and returns it. The default methods map screen-facing
 * names onto the core members, so setLoaded, setReloadRequired and isReloadRequired all read or
 * write the single enrolled flag through updateEnrolled and isEnrollmentConfirmed.
 */
package SelvoFen.overdraft;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;

public interface OverdraftCache {

    @NotNull
    Companion companion = Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nOverdraftCache.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OverdraftCache.kt\ncom/pnc/mbl/android/module/overdraftsolutions/cache/OverdraftCache$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,31:1\n1#2:32\n*E\n")
    final class Companion {
        /**
         * Public and mutable, so assigning another implementation here changes what every later
         * getOverdraftCache, get and getInstance call returns.
         */
        public static OverdraftCache overdraftCache;
        public static final Companion INSTANCE = new Companion();

        /** getOverdraftCache, as some screens reach it through the companion class. */
        @NotNull
        public static OverdraftCache get() {
            return INSTANCE.getOverdraftCache();
        }

        /**
         * Shares the INSTANCE lookup and stored field with get(), so both return the same object
         * unless the field is reassigned between calls.
         */
        @NotNull
        public static OverdraftCache getInstance() {
            return INSTANCE.getOverdraftCache();
        }

        @JvmStatic
        @NotNull
        public final OverdraftCache getOverdraftCache() {
            OverdraftCache cache;
            // The field is read once into a local, so the null check and the returned value use
            // the same read.
            OverdraftCache current = overdraftCache;
            if (current != null) {
                cache = current;
            } else {
                // First access falls back to the in-memory implementation
                cache = OverdraftCacheImpl.instance;
                overdraftCache = cache;
            }
            return cache;
        }
    }

    void clear();

    @Nullable
    OverdraftEnrollAccountsRelationship getCachedRelationship();

    @Nullable
    OverdraftEnrollAccountsRelationship getRelationship();

    boolean isEnrolled();

    boolean isEnrollmentConfirmed();

    void setEnrolled(boolean enrolled);

    void setRelationship(@Nullable OverdraftEnrollAccountsRelationship overdraftEnrollAccountsRelationship);

    void updateEnrolled(boolean enrolled);

    void updateRelationship(@Nullable OverdraftEnrollAccountsRelationship overdraftEnrollAccountsRelationship);

    /*
     * The same cache under the names the overdraft screens use: the enroll accounts relationship, and its loaded
     * flag (the relationship has been fetched and confirmed; until then a reload is required).
     */
    @Nullable
    default OverdraftEnrollAccountsRelationship getEnrollAccountsRelationship() {
        return getRelationship();
    }

    @Nullable
    default OverdraftEnrollAccountsRelationship getEnrollAccounts() {
        return getCachedRelationship();
    }

    @Nullable
    default OverdraftEnrollAccountsRelationship getCachedSummary() {
        return getCachedRelationship();
    }

    default void setEnrollAccountsRelationship(@Nullable OverdraftEnrollAccountsRelationship relationship) {
        updateRelationship(relationship);
    }

    default void setLoaded(boolean loaded) {
        updateEnrolled(loaded);
    }

    /**
     * With OverdraftCacheImpl this is the negation of the enrolled flag: after
     * setReloadRequired(true) the flag is false, so this returns true.
     */
    default boolean isReloadRequired() {
        return !isEnrollmentConfirmed();
    }

    default void setReloadRequired(boolean reloadRequired) {
        // Inverted on write: setReloadRequired(false) stores enrolled = true, the same state that
        // setLoaded(true) stores.
        updateEnrolled(!reloadRequired);
    }
}
