package SelvoFen.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

public final class PageTitles {
    // Falls back to the page's simple class name when it has no title text.
    @CallSuper
    @NotNull
    public static String resolveTitle(Page page) {
        String titleText = page.getTitleText();
        // An empty title counts as missing; a null titleText would throw here.
        if (titleText.length() != 0) {
            return titleText;
        }
        String simpleName = Reflection.getOrCreateKotlinClass(page.getClass()).getSimpleName();
        // Kotlin gives no simple name for anonymous classes, so this throws rather than returning
        // null.
        Intrinsics.checkNotNull(simpleName);
        return simpleName;
    }
}
