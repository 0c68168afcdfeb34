/*
 * Splits one comma-separated attribute on every "=" with no limit, so "src=ic_x" gives ["src",
 * "ic_x"], "ic_x" gives ["ic_x"] and "a=b=c" gives three parts, of which AttributePairMapper keeps
 * the first two.
 */
package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class EqualsSplitter extends Lambda<List<? extends String>> implements Function1<String, List<? extends String>> {
    public static final EqualsSplitter INSTANCE = new EqualsSplitter();

    public EqualsSplitter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final List<String> invoke(@org.jetbrains.annotations.NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "attributesString");
        return StringsKt.split(str, new String[]{"="}, false, 0);
    }
}
