/*
 * The status-code test behind StatusCodeCondition.SUCCESS, reached through invoke, which unboxes
 * the code.
 */
package SelvoFen.network2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// SUCCESS CONDITION (200)
public final class HttpOkCondition extends Lambda implements Function1 {

    public static final HttpOkCondition INSTANCE = new HttpOkCondition();

    public HttpOkCondition() {
        super(1);
    }

    @NotNull
    public final Boolean matches(int code) {
        // Only an exact 200 matches; 201 or 204 count as non-success here.
        return code == 200;
    }

    @Override
    public Object invoke(Object value) {
        return this.matches(((Number)value).intValue());
    }
}
