/*
 * Maps a selected TaxOption to its position in a fixed list, falling back to the last index when
 * the option is absent. A missing option in a three-item list yields 2; in an empty list
 * getLastIndex gives -1.
 */
package SelvoFen.tax2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SelectedIndexMapper extends Lambda<Integer> implements Function1<TaxOption, Integer> {
    public final List<TaxOption> taxOptions;

    public SelectedIndexMapper(List<TaxOption> list) {
        super(1);
        this.taxOptions = list;
    }

    @Override
    @NotNull
    public final Integer invoke(TaxOption taxOption) {
        return Integer.valueOf(this.taxOptions.indexOf(taxOption) == -1 ? CollectionsKt.getLastIndex(this.taxOptions) : this.taxOptions.indexOf(taxOption));
    }
}
