/*
 * Supplies one shared callback that accepts a FAQ category, checks that it is not null and does
 * nothing else.
 */
package SelvoFen.faq;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default category selection callback; it ignores the selected category.
 */
public final class NoOpCategorySelectedCallback extends Lambda implements Function1 {
    public static final NoOpCategorySelectedCallback INSTANCE = new NoOpCategorySelectedCallback();

    public NoOpCategorySelectedCallback() {
        super(1);
    }

    public final void accept(@NotNull MobileAcceptFAQCategory it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // invoke casts its argument to MobileAcceptFAQCategory, so an argument of any other type
        // throws ClassCastException; otherwise it returns Unit.
        accept((MobileAcceptFAQCategory) o);
        return Unit.INSTANCE;
    }
}
