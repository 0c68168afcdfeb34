/*
 * Shared one-argument function that takes a reader and does nothing beyond rejecting null.
 * ReaderListAdapter uses it as its default selection callback.
 */
package SelvoFen.readerlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;

public final class DefaultSelectionListener extends Lambda implements Function1 {
    public static final DefaultSelectionListener INSTANCE = new DefaultSelectionListener();

    public DefaultSelectionListener() {
        super(1);
    }

    public final void invoke(@NotNull MobileAcceptApiReader it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        invoke((MobileAcceptApiReader) p1);
        return Unit.INSTANCE;
    }
}
