/*
 * Immutable value holding two resource IDs, one for an error heading and one for an error message,
 * passed as navigation page data. Equality, hashing and toString cover both IDs. Bundling and the
 * tracking map are delegated to PageDataUtils and GlassboxTracking.
 */
package SelvoFen.zelle27;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import java.util.Map;

public final class ZelleDeepLinkApiErrorData implements PageData {
    public final int errorHeadingResId;
    public final int errorMessageResId;

    public ZelleDeepLinkApiErrorData(int errorHeadingResId, int errorMessageResId) {
        this.errorHeadingResId = errorHeadingResId;
        this.errorMessageResId = errorMessageResId;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: bit 1 for the heading,
     * bit 2 for the message. For example, mask 1 with arguments (7, 9) keeps data's heading and
     * takes 9 as the message. marker is ignored.
     */
    public static ZelleDeepLinkApiErrorData copy$default(ZelleDeepLinkApiErrorData data, int errorHeadingResId, int errorMessageResId, int mask, Object marker) {
        return data.copy((mask & 1) != 0 ? data.errorHeadingResId : errorHeadingResId, (mask & 2) != 0 ? data.errorMessageResId : errorMessageResId);
    }

    /**
     * component1 and component2 give positional access, heading first and message second.
     */
    public final int component1() {
        return this.errorHeadingResId;
    }

    public final int component2() {
        return this.errorMessageResId;
    }

    @NotNull
    public final ZelleDeepLinkApiErrorData copy(int errorHeadingResId, int errorMessageResId) {
        return new ZelleDeepLinkApiErrorData(errorHeadingResId, errorMessageResId);
    }

    public final int getErrorHeadingResId() {
        return this.errorHeadingResId;
    }

    public final int getErrorMessageResId() {
        return this.errorMessageResId;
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
        return PageDataUtils.asPageDataBundle(this);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ZelleDeepLinkApiErrorData(errorHeadingResId=" + this.errorHeadingResId + ", errorMessageResId=" + this.errorMessageResId + ")";
    }

    @Override
    public final int hashCode() {
        // Heading 2 and message 3 give 2·31 + 3 = 65; large IDs overflow and wrap, which still
        // gives a consistent hash.
        return this.errorHeadingResId * 31 + this.errorMessageResId;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass instance can
        // compare equal.
        if (!(obj instanceof ZelleDeepLinkApiErrorData)) {
            return false;
        }

        ZelleDeepLinkApiErrorData zelleDeepLinkApiErrorData = (ZelleDeepLinkApiErrorData) obj;
        return this.errorHeadingResId == zelleDeepLinkApiErrorData.errorHeadingResId && this.errorMessageResId == zelleDeepLinkApiErrorData.errorMessageResId;
    }
}
