/*
 * Keeps the overdraft cache state in two static fields, so every OverdraftCacheImpl object, not
 * only instance, reads and writes the same relationship and enrolled flag. The update and
 * getCached methods delegate to their set and get counterparts, and isEnrollmentConfirmed reports
 * the enrolled flag.
 */
package SelvoFen.overdraft;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;

public final class OverdraftCacheImpl implements OverdraftCache {
    /**
     * Starts false, so until something sets it, isReloadRequired on this cache returns true.
     */
    public static boolean enrolled;

    @Nullable
    public static OverdraftEnrollAccountsRelationship relationship;

    @NotNull
    public static final OverdraftCacheImpl instance = new OverdraftCacheImpl();

    @Override
    public void clear() {
        // Only the relationship is reset to null; the enrolled flag keeps its value.
        OverdraftCacheFacade.clearRelationship(this);
    }

    @Override
    @Nullable
    public OverdraftEnrollAccountsRelationship getCachedRelationship() {
        return getRelationship();
    }

    @Override
    public boolean isEnrolled() {
        return enrolled;
    }

    @Override
    public boolean isEnrollmentConfirmed() {
        return isEnrolled();
    }

    @Override
    public void setEnrolled(boolean value) {
        enrolled = value;
    }

    @Override
    public void setRelationship(@Nullable OverdraftEnrollAccountsRelationship overdraftEnrollAccountsRelationship) {
        relationship = overdraftEnrollAccountsRelationship;
    }

    @Override
    public void updateEnrolled(boolean value) {
        setEnrolled(value);
    }

    @Override
    public void updateRelationship(@Nullable OverdraftEnrollAccountsRelationship overdraftEnrollAccountsRelationship) {
        setRelationship(overdraftEnrollAccountsRelationship);
    }

    @Override
    @Nullable
    public OverdraftEnrollAccountsRelationship getRelationship() {
        return relationship;
    }
}
