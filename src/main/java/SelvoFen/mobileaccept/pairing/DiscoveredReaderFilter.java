package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;

/**
 * Gives true only when the latest reader is a discovered reader. Paired readers and all other
 * readers give false.
 */
public final class DiscoveredReaderFilter extends N<Boolean> implements Function1<MobileAcceptApiReader, Boolean> {
    public static final DiscoveredReaderFilter INSTANCE = new DiscoveredReaderFilter();

    public DiscoveredReaderFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull MobileAcceptApiReader mobileAcceptApiReader) {
        L.p(mobileAcceptApiReader, "it");
        return Boolean.valueOf(mobileAcceptApiReader instanceof MobileAcceptApiReader.DiscoveredMobileAcceptApiReader);
    }
}
