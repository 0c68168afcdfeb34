/*
 * Holds the shared bundle checks behind PageData; the matching instance methods of PageData,
 * PageDataBundle and NavigationContext delegate here.
 */
package SelvoFen.navigation;

import androidx.annotation.CallSuper;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PageDataUtils {
    @Nonnull
    public static PageDataBundle castToPageDataBundle(PageData pageData) {
        if (pageData.isPageDataBundle()) {
            return (PageDataBundle) pageData;
        }
        throw new ClassCastException("Cannot cast to PageDataBundle");
    }

    @Nonnull
    public static PageDataBundle asPageDataBundle(PageData pageData) {
        return castToPageDataBundle(pageData);
    }

    @CallSuper
    public static boolean isPageDataBundle(PageData pageData) {
        return pageData instanceof PageDataBundle;
    }

    /**
     * Returns true only for a non-null value that reports itself as a bundle; null gives false
     * instead of throwing.
     */
    public static boolean isNonNullPageData(@Nullable PageData pageData) {
        return pageData != null && pageData.isPageDataBundle();
    }
}
