/*
 * A single shared instance acts as a Kotlin Function1 whose invoke unboxes any Number argument to
 * an int and passes it to matches.
 */
package SelvoFen.network2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// DEFAULT CONDITION: never satisfied, used when StatusCodeCondition is given no condition
public final class DefaultCondition extends Lambda implements Function1 {

    public static final DefaultCondition INSTANCE = new DefaultCondition();

    public DefaultCondition() {
        super(1);
    }

    @NotNull
    public final Boolean matches(int code) {
        return false;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Number argument throws ClassCastException and a null one throws
        // NullPointerException.
        return this.matches(((Number)value).intValue());
    }
}
