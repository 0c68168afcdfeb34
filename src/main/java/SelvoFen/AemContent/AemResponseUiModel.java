/*
 * Wraps one content fragment model and derives display values from it: the copy text and its type
 * from the model's elements, and a map from each item's title to that item's elements.
 * toElementsMap walks the item list through ActionConsumer and MapFillerAction, which write into a
 * map created fresh on each call. Equality, hashing and copying all depend only on the one wrapped
 * model.
 */
package SelvoFen.AemContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements;
import com.sytarix.mbl.android.lib.adobeexperience.dto.root.PncAEMContentFragmentModel;


import java.util.HashMap;

public final class AemResponseUiModel {
    @NonNull
    public PncAEMContentFragmentModel aemContentFragmentModel;

    public AemResponseUiModel(@NonNull PncAEMContentFragmentModel aemContentFragmentModel) {
        Intrinsics.checkNotNullParameter(aemContentFragmentModel, "aemContentFragmentModel");
        this.aemContentFragmentModel = aemContentFragmentModel;
    }

    public static void accept(Function1 callback, Object value) {
        invokeCallback(callback, value);
    }

    /**
     * Bit 1 of mask means no model was supplied, so the current one is reused: mask 1 yields a new
     * wrapper around the same model, while mask 0 wraps the model passed in.
     */
    public static AemResponseUiModel copy$default(AemResponseUiModel model, PncAEMContentFragmentModel aemContentFragmentModel, int mask, Object marker) {
        if ((mask & 1) != 0) {
            aemContentFragmentModel = model.aemContentFragmentModel;
        }
        return model.copy(aemContentFragmentModel);
    }

    public static final void invokeCallback(final Function1 callback, Object value) {
        // Throws before invoke when the callback is null, so a missing function fails here rather
        // than inside the iteration.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    @NonNull
    public final PncAEMContentFragmentModel component1() {
        return this.aemContentFragmentModel;
    }

    @NonNull
    public final AemResponseUiModel copy(@NonNull PncAEMContentFragmentModel aemContentFragmentModel) {
        Intrinsics.checkNotNullParameter(aemContentFragmentModel, "aemContentFragmentModel");
        return new AemResponseUiModel(aemContentFragmentModel);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AemResponseUiModel)) {
            return false;
        }
        AemResponseUiModel otherModel = (AemResponseUiModel) other;
        return Intrinsics.areEqual(this.aemContentFragmentModel, otherModel.aemContentFragmentModel);
    }

    @NonNull
    public final String getCopyType() {
        // Walks elements then copy on the wrapped model; a null anywhere in that chain surfaces as
        // an exception here rather than as a null result.
        return this.aemContentFragmentModel.getElements().getCopy().getType();
    }

    @NonNull
    public final String getCopyValue() {
        return this.aemContentFragmentModel.getElements().getCopy().getValue();
    }

    @NonNull
    public final PncAEMContentFragmentModel getFragmentModel() {
        return this.aemContentFragmentModel;
    }

    public int hashCode() {
        return this.aemContentFragmentModel.hashCode();
    }

    /**
     * Replaces the wrapped model in place, which also changes equals and hashCode, so an instance
     * held as a map key or set member should not be reset.
     */
    public final void setModel(@NonNull PncAEMContentFragmentModel model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.aemContentFragmentModel = model;
    }

    @NonNull
    public String toString() {
        return "PncAEMResponseUIModel(aemContentFragmentModel=" + this.aemContentFragmentModel + ")";
    }

    // Maps each item's title to its elements.
    @NonNull
    public final HashMap<String, Elements> toElementsMap() {
        HashMap<String, Elements> map = new HashMap<>();
        PncAEMContentFragmentModel model = this.aemContentFragmentModel;
        // An empty item list skips iteration and the method returns an empty map.
        if (!model.getItemsList().isEmpty()) {
            // Items are visited in list order and put overwrites, so a repeated title keeps the
            // later item: titles A, B, A leave two keys, with A mapped to the third item's
            // elements.
            model.getItemsList().listIterator().forEachRemaining(new ActionConsumer(new MapFillerAction(map)));
        }
        return map;
    }
}
