/*
 * Maps a list of "="-separated parts to a trimmed key/value pair, used by
 * SpannableText.parseAttributes as the last step of attribute parsing.
 */
package SelvoFen.imagespan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

public final class AttributePairMapper extends Lambda<Pair<String, String>> implements Function1<List<? extends String>, Pair<String, String>> {
    public static final AttributePairMapper INSTANCE = new AttributePairMapper();

    public AttributePairMapper() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Pair<String, String> invoke(@org.jetbrains.annotations.NotNull List<? extends String> list) {
        Intrinsics.checkNotNullParameter(list, "attributePair");
        // get(0) cannot fail because split always returns at least one part; [" src ", "ic_x"]
        // gives ("src", "ic_x"), ["ic_x"] gives ("ic_x", null), and any third part is ignored.
        return list.size() > 1 ? TuplesKt.to(StringsKt.trim(list.get(0)).toString(), StringsKt.trim(list.get(1)).toString()) : TuplesKt.to(StringsKt.trim(list.get(0)).toString(), null);
    }
}
