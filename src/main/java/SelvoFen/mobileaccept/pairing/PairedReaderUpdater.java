package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;

/**
 * Holds pairedReaders at the last paired reader seen.
 */
public final class PairedReaderUpdater extends Lambda implements Function1 {

    public final MutableLiveData<MobileAcceptApiReader.PairedMobileAcceptApiReader> pairedReaders;

    public PairedReaderUpdater(MutableLiveData<MobileAcceptApiReader.PairedMobileAcceptApiReader> mutableLiveData) {
        super(1);
        this.pairedReaders = mutableLiveData;
    }

    // Keeps the last paired reader when a non-paired reader arrives.
    public final void updatePairedReader(MobileAcceptApiReader mobileAcceptApiReader) {
        MobileAcceptApiReader.PairedMobileAcceptApiReader pairedMobileAcceptApiReader = mobileAcceptApiReader instanceof MobileAcceptApiReader.PairedMobileAcceptApiReader ? (MobileAcceptApiReader.PairedMobileAcceptApiReader) mobileAcceptApiReader : null;
        if (pairedMobileAcceptApiReader == null) {
            // A non-paired reader reposts the current value. For example, Paired A followed by
            // Discovered B leaves A.
            pairedMobileAcceptApiReader = this.pairedReaders.getValue();
        }
        // Until a paired reader has arrived there is none to post: the screens that observe the
        // paired reader read it as present.
        if (pairedMobileAcceptApiReader != null) {
            this.pairedReaders.postValue(pairedMobileAcceptApiReader);
        }
    }

    @Override
    public Object invoke(Object o) {
        updatePairedReader((MobileAcceptApiReader) o);
        return Unit.INSTANCE;
    }
}
