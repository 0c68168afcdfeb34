/*
 * A Kotlin function that returns its string argument unchanged, null included. The shared INSTANCE
 * is TextField's default onValueChange, so set text is kept exactly as given.
 */
package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class IdentityStringFunction extends Lambda<String> implements Function1<String, String> {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    public IdentityStringFunction() {
        super(1);
    }

    @Override
    @Nullable
    public final String invoke(@Nullable String str) {
        return str;
    }


}
