/*
 * Page data for an overdraft protection detail screen, holding a header title, a protection
 * account id and up to two OverdraftProtectingAccount values, all nullable and mutable. It follows
 * the value-object pattern: equals and hashCode compare all four fields, toString prints them, and
 * positional component accessors and copy helpers are provided. The mask-taking constructor and
 * copyDefault let a caller supply only some arguments, with each set bit standing for one field to
 * default. Bundling is handed to PageDataUtils and tracking-map building to GlassboxTracking.
 */
package SelvoFen.lowcashmode3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;

import java.util.Map;

public final class OverdraftProtectionDetailPageData implements PageData {
    @Nullable
    public String headerTitle;
    @Nullable
    public String protectionAccountId;
    @Nullable
    public OverdraftProtectingAccount primaryOverdraftProtectingAccount;
    @Nullable
    public OverdraftProtectingAccount secondaryOverdraftProtectingAccount;

    public OverdraftProtectionDetailPageData() {
        // Mask 15 is 1|2|4|8, so every bit is set and all four fields become null, whatever the
        // other arguments are.
        this(null, null, null, null, 15, null);
    }

    public OverdraftProtectionDetailPageData(@Nullable String headerTitle, @Nullable String protectionAccountId, @Nullable OverdraftProtectingAccount primaryOverdraftProtectingAccount, @Nullable OverdraftProtectingAccount secondaryOverdraftProtectingAccount) {
        this.headerTitle = headerTitle;
        this.protectionAccountId = protectionAccountId;
        this.primaryOverdraftProtectingAccount = primaryOverdraftProtectingAccount;
        this.secondaryOverdraftProtectingAccount = secondaryOverdraftProtectingAccount;
    }

    // Each bit of the mask marks an argument that falls back to null
    public OverdraftProtectionDetailPageData(String headerTitle, String protectionAccountId, OverdraftProtectingAccount primaryOverdraftProtectingAccount, OverdraftProtectingAccount secondaryOverdraftProtectingAccount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is headerTitle, bit 2 protectionAccountId, bit 4 the primary account and bit 8 the
        // secondary account. For example, mask 5 nulls headerTitle and the primary account but
        // keeps the passed id and secondary account. The marker argument is never read.
        this((mask & 1) != 0 ? null : headerTitle, (mask & 2) != 0 ? null : protectionAccountId, (mask & 4) != 0 ? null : primaryOverdraftProtectingAccount, (mask & 8) != 0 ? null : secondaryOverdraftProtectingAccount);
    }

    /**
     * Unlike the constructor, a set bit here takes that field from source instead of null. Mask 15
     * therefore gives a field-by-field copy of source, and mask 0 uses only the passed values. The
     * result is always a new object built by copy, source itself is not changed, and marker is
     * never read.
     */
    public static OverdraftProtectionDetailPageData copyDefault(OverdraftProtectionDetailPageData source, String headerTitle, String protectionAccountId, OverdraftProtectingAccount primaryOverdraftProtectingAccount, OverdraftProtectingAccount secondaryOverdraftProtectingAccount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            headerTitle = source.headerTitle;
        }
        if ((mask & 2) != 0) {
            protectionAccountId = source.protectionAccountId;
        }
        if ((mask & 4) != 0) {
            primaryOverdraftProtectingAccount = source.primaryOverdraftProtectingAccount;
        }
        if ((mask & 8) != 0) {
            secondaryOverdraftProtectingAccount = source.secondaryOverdraftProtectingAccount;
        }
        return source.copy(headerTitle, protectionAccountId, primaryOverdraftProtectingAccount, secondaryOverdraftProtectingAccount);
    }

    /**
     * getPrimaryAccount and getSecondaryAccount return the same fields as component3 and
     * component4.
     */
    @Nullable
    public final OverdraftProtectingAccount getPrimaryAccount() {
        return this.primaryOverdraftProtectingAccount;
    }

    @Nullable
    public final String getProtectionAccountId() {
        return this.protectionAccountId;
    }

    @Nullable
    public final OverdraftProtectingAccount getSecondaryAccount() {
        return this.secondaryOverdraftProtectingAccount;
    }

    /**
     * These setters change fields that equals and hashCode read. Changing an instance that is
     * already a HashSet member or a HashMap key leaves it in the wrong bucket.
     */
    public final void setHeaderTitle(@Nullable String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public final void setPrimaryOverdraftProtectingAccount(@Nullable OverdraftProtectingAccount primaryOverdraftProtectingAccount) {
        this.primaryOverdraftProtectingAccount = primaryOverdraftProtectingAccount;
    }

    public final void setProtectionAccountId(@Nullable String protectionAccountId) {
        this.protectionAccountId = protectionAccountId;
    }

    public final void setSecondaryOverdraftProtectingAccount(@Nullable OverdraftProtectingAccount secondaryOverdraftProtectingAccount) {
        this.secondaryOverdraftProtectingAccount = secondaryOverdraftProtectingAccount;
    }

    /**
     * component1 to component4 return the fields in constructor order, for positional access.
     */
    @Nullable
    public final String component1() {
        return this.headerTitle;
    }

    @Nullable
    public final String component2() {
        return this.protectionAccountId;
    }

    @Nullable
    public final OverdraftProtectingAccount component3() {
        return this.primaryOverdraftProtectingAccount;
    }

    @Nullable
    public final OverdraftProtectingAccount component4() {
        return this.secondaryOverdraftProtectingAccount;
    }

    @Nullable
    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    /**
     * Combines the fields in declaration order as ((h1*31 + h2)*31 + h3)*31 + h4, using 0 for a
     * null field, so four nulls give 0. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        String headerTitle = this.headerTitle;
        int result = (headerTitle == null ? 0 : headerTitle.hashCode()) * 31;
        String protectionAccountId = this.protectionAccountId;
        result = (result + (protectionAccountId == null ? 0 : protectionAccountId.hashCode())) * 31;
        OverdraftProtectingAccount primaryOverdraftProtectingAccount = this.primaryOverdraftProtectingAccount;
        result = (result + (primaryOverdraftProtectingAccount == null ? 0 : primaryOverdraftProtectingAccount.hashCode())) * 31;
        OverdraftProtectingAccount secondaryOverdraftProtectingAccount = this.secondaryOverdraftProtectingAccount;
        return result + (secondaryOverdraftProtectingAccount != null ? secondaryOverdraftProtectingAccount.hashCode() : 0);
    }

    /**
     * Builds a new instance from exactly the given values. Pass the current values to keep a
     * field, or use copyDefault to keep fields by mask.
     */
    @NotNull
    public final OverdraftProtectionDetailPageData copy(@Nullable String headerTitle, @Nullable String protectionAccountId, @Nullable OverdraftProtectingAccount primaryOverdraftProtectingAccount, @Nullable OverdraftProtectingAccount secondaryOverdraftProtectingAccount) {
        return new OverdraftProtectionDetailPageData(headerTitle, protectionAccountId, primaryOverdraftProtectingAccount, secondaryOverdraftProtectingAccount);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    @Override
    @NotNull
    public String toString() {
        String headerTitle = this.headerTitle;
        String protectionAccountId = this.protectionAccountId;
        OverdraftProtectingAccount primaryOverdraftProtectingAccount = this.primaryOverdraftProtectingAccount;
        OverdraftProtectingAccount secondaryOverdraftProtectingAccount = this.secondaryOverdraftProtectingAccount;
        // Fields are joined by string concatenation, so a null field prints as the text null and
        // each account prints through its own toString.
        return "LCMOverdraftProtectionDetailPageData(headerTitle=" + headerTitle + ", protectionAccountId=" + protectionAccountId + ", primaryOverdraftProtectingAccount=" + primaryOverdraftProtectingAccount + ", secondaryOverdraftProtectingAccount=" + secondaryOverdraftProtectingAccount + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not an OverdraftProtectionDetailPageData, including null, is unequal.
        // The class is final, so no subclass can make equality one-sided.
        if (!(other instanceof OverdraftProtectionDetailPageData)) {
            return false;
        }
        OverdraftProtectionDetailPageData that = (OverdraftProtectionDetailPageData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // default-constructed instances are equal.
        return Intrinsics.areEqual(this.headerTitle, that.headerTitle) && Intrinsics.areEqual(this.protectionAccountId, that.protectionAccountId) && Intrinsics.areEqual(this.primaryOverdraftProtectingAccount, that.primaryOverdraftProtectingAccount) && Intrinsics.areEqual(this.secondaryOverdraftProtectingAccount, that.secondaryOverdraftProtectingAccount);
    }
}
