/*
 * Function applied once per content fragment item that puts the item's title as key and its
 * elements as value into the map given at construction, which it holds by reference and writes
 * into directly.
 */
package SelvoFen.AemContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements;
import com.sytarix.mbl.android.lib.adobeexperience.dto.root.PncAEMContentFragmentItem;

import java.util.HashMap;

public final class MapFillerAction extends Lambda implements Function1 {
    public final HashMap<String, Elements> map;

    public MapFillerAction(HashMap<String, Elements> map) {
        super(1);
        this.map = map;
    }

    public final void fill(@NonNull PncAEMContentFragmentItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        this.map.put(item.getTitle(), item.getElements());
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for anything other than an item; Unit is returned
        // because the function produces no result.
        fill((PncAEMContentFragmentItem) value);
        return Unit.INSTANCE;
    }
}
