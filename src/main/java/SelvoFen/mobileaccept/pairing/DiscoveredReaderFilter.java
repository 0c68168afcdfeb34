/*
 * Maps a reader to Boolean true only when it is a DiscoveredMobileAcceptApiReader, so the pairing
 * view model can turn its stream of readers into a has-discovered-reader flag.
 */
package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;

public final class DiscoveredReaderFilter extends Lambda<Boolean> implements Function1<MobileAcceptApiReader, Boolean> {
    public static final DiscoveredReaderFilter INSTANCE = new DiscoveredReaderFilter();

    public DiscoveredReaderFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull MobileAcceptApiReader mobileAcceptApiReader) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiReader, "it");
        // Any other reader subtype gives false; a null argument fails the check above with an
        // exception naming it.
        return Boolean.valueOf(mobileAcceptApiReader instanceof MobileAcceptApiReader.DiscoveredMobileAcceptApiReader);
    }
}
