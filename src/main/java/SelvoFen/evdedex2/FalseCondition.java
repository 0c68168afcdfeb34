/*
 * Condition callback that always returns false. ApiPathResolver substitutes its shared INSTANCE
 * when the condition argument is omitted.
 */
package SelvoFen.evdedex2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;

public final class FalseCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseCondition INSTANCE = new FalseCondition();

    public FalseCondition() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    @Nonnull
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
