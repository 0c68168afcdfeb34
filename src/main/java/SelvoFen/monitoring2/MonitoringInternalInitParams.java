/*
 * Holds the three required values for starting monitoring: an application Context, an account id
 * and an app-install id. The constructor and copy reject null for each one before storing it, and
 * the fields are final, so an instance never changes after construction. copy$default, equals,
 * hashCode and toString all work over the same three fields in the same order.
 */
package SelvoFen.monitoring2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

public final class MonitoringInternalInitParams {
    @NotNull
    public final String accountId;
    @NotNull
    public final String appInstallId;
    @NotNull
    public final Context applicationContext;

    public MonitoringInternalInitParams(@NotNull Context applicationContext, @NotNull String accountId, @NotNull String appInstallId) {
        // checkParameterIsNotNull throws on the first null argument in parameter order, so nothing
        // is assigned when any of the three is missing.
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(appInstallId, "appInstallId");
        this.applicationContext = applicationContext;
        this.accountId = accountId;
        this.appInstallId = appInstallId;
    }

    @NotNull
    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final String getAppInstallId() {
        return this.appInstallId;
    }

    /**
     * component1 to component3 return the fields in constructor order, which is the order
     * destructuring relies on; reordering the constructor means reordering these.
     */
    @NotNull
    public final Context component1() {
        return this.applicationContext;
    }

    @NotNull
    public final String component2() {
        return this.accountId;
    }

    @NotNull
    public final String component3() {
        return this.appInstallId;
    }

    @NotNull
    public final MonitoringInternalInitParams copy(@NotNull Context applicationContext, @NotNull String accountId, @NotNull String appInstallId) {
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(appInstallId, "appInstallId");
        return new MonitoringInternalInitParams(applicationContext, accountId, appInstallId);
    }

    /**
     * Each set mask bit keeps that field from the source: 1 the context, 2 the account id, 4 the
     * install id. For example, mask 6 with a new context gives the same ids over another Context.
     */
    public static MonitoringInternalInitParams copy$default(MonitoringInternalInitParams monitoringInternalInitParams, Context applicationContext, String accountId, String appInstallId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            applicationContext = monitoringInternalInitParams.applicationContext;
        }
        if ((mask & 2) != 0) {
            accountId = monitoringInternalInitParams.accountId;
        }
        if ((mask & 4) != 0) {
            appInstallId = monitoringInternalInitParams.appInstallId;
        }
        return monitoringInternalInitParams.copy(applicationContext, accountId, appInstallId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once. Otherwise only another MonitoringInternalInitParams whose
        // three fields all match by equals returns true, and anything else, including null, falls
        // through to false.
        if (this != obj) {
            if (obj instanceof MonitoringInternalInitParams) {
                MonitoringInternalInitParams monitoringInternalInitParams = (MonitoringInternalInitParams) obj;
                // The Context compares by its own equals, so params built from two Context objects
                // with equal ids are unequal unless those Contexts are equal.
                if (Intrinsics.areEqual(this.applicationContext, monitoringInternalInitParams.applicationContext) && Intrinsics.areEqual(this.accountId, monitoringInternalInitParams.accountId) && Intrinsics.areEqual(this.appInstallId, monitoringInternalInitParams.appInstallId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        Context applicationContext = this.applicationContext;
        String accountId = this.accountId;
        String appInstallId = this.appInstallId;
        // Both ids appear verbatim in this text, so logging the object logs them.
        return "MonitoringInternalInitParams(applicationContext=" + applicationContext + ", accountId=" + accountId + ", appInstallId=" + appInstallId + ")";
    }

    @Override
    public int hashCode() {
        Context applicationContext = this.applicationContext;
        int installPart = 0;
        // The constructor rejects null for every field, so the 0 fallbacks are not reached for
        // instances built through it. The result is (context*31 + account)*31 + install; for
        // example, part hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        int contextPart = (applicationContext != null ? applicationContext.hashCode() : 0) * 31;
        String accountId = this.accountId;
        int accountPart = (contextPart + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String appInstallId = this.appInstallId;
        if (appInstallId != null) {
            installPart = appInstallId.hashCode();
        }
        return accountPart + installPart;
    }
}
