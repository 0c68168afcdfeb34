/*
 * Function object used by AccordionState: given a Context, it returns the string for the resource
 * id it was built with. The id is fixed at construction, and Context.getString throws if that
 * resource does not exist.
 */
package SelvoFen.accordion2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class StateDescriptionResolver extends Lambda<String> implements Function1<Context, String> {
    public final int $stateDescriptionStringRes;

    public StateDescriptionResolver(int i) {
        // Arity 1 for Kotlin's Lambda base, matching the single Context argument.
        super(1);
        this.$stateDescriptionStringRes = i;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$null");
        String string = context.getString(this.$stateDescriptionStringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
