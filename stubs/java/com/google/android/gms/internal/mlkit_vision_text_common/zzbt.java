// Stand-in for the text-recognition SDK's internal list helper: maps each item of a list to a new list.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.ArrayList;
import java.util.List;

public final class zzbt {
    public interface Mapper<F, T> {
        T apply(F from);
    }

    public static <F, T> List<T> zza(Iterable<? extends F> items, Mapper<? super F, ? extends T> mapper) {
        List<T> out = new ArrayList<>();
        for (F item : items) {
            out.add(mapper.apply(item));
        }
        return out;
    }
}
