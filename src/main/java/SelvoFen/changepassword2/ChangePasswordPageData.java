/*
 * Holds one boolean flag as navigation page data, with equality, hashing and toString based only
 * on that flag. Building it with no arguments goes through the mask constructor with bit 1 set, so
 * the flag defaults to false, and copy$default uses the same mask bit to keep the current flag.
 * The three PageData methods hand this instance to PageDataUtils or GlassboxTracking.
 */
package SelvoFen.changepassword2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

public final class ChangePasswordPageData implements PageData {
    public final boolean isForcedPath;

    @JvmOverloads
    public ChangePasswordPageData() {
        // Mask 1 marks the flag as left out, so the mask constructor uses false and ignores the
        // false passed here.
        this(false, 1, null);
    }

    /**
     * With bit 1 of mask set, the passed flag is replaced by the source's own, so copy$default(d,
     * true, 1, null) on a d holding false returns a new instance holding false.
     */
    public static ChangePasswordPageData copy$default(ChangePasswordPageData changePasswordPageData, boolean isForcedPath, int mask, Object handler) {
        if ((mask & 1) != 0) {
            isForcedPath = changePasswordPageData.isForcedPath;
        }
        return changePasswordPageData.copy(isForcedPath);
    }

    public final boolean component1() {
        return this.isForcedPath;
    }

    @NotNull
    public final ChangePasswordPageData copy(boolean isForcedPath2) {
        return new ChangePasswordPageData(isForcedPath2);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordPageData)) {
            return false;
        }
        // Only the flag is compared, so two separate instances holding true are equal, which
        // matches Boolean.hashCode below.
        return this.isForcedPath == ((ChangePasswordPageData) other).isForcedPath;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isForcedPath);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChangePasswordPageData(isForcedPath=" + this.isForcedPath + ")";
    }

    @JvmOverloads
    public ChangePasswordPageData(boolean isForcedPath2) {
        this.isForcedPath = isForcedPath2;
    }

    public final boolean isForcedPathSet() {
        return this.isForcedPath;
    }

    public ChangePasswordPageData(boolean isForcedPath, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isForcedPath);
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
