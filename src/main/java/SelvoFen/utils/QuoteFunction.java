/*
 * A one-argument function object that wraps its argument's string form in double quotes;
 * SqlUtilsKt uses the shared INSTANCE.
 */
package SelvoFen.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class QuoteFunction extends Lambda implements Function1 {
    public static final QuoteFunction INSTANCE = new QuoteFunction();

    public QuoteFunction() {
        super(1);
    }

    @NotNull
    public final String invoke(Object it) {
        // String concatenation turns null into the quoted text null.
        return "\"" + it + '\"';
    }
}
