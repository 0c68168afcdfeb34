/*
 * Supplies a selection callback that does nothing; TaxItemViewHolder uses it when no callback is
 * given.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Default selection callback that ignores the selected model
public final class NoOpSelectionHandler extends Lambda implements Function1 {

    public static final NoOpSelectionHandler INSTANCE = new NoOpSelectionHandler();

    public NoOpSelectionHandler() {
        super(1);
    }

    public final void onModelSelected(@NotNull TaxListItem.TaxItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to TaxItemModel, so a value of another type throws
        // ClassCastException. It returns Unit to match Function1<TaxItemModel, Unit>.
        onModelSelected((TaxListItem.TaxItemModel) obj);
        return Unit.INSTANCE;
    }
}
