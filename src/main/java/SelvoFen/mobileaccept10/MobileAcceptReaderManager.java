/*
 * Declares a reader-management contract with two LiveData streams, one of pairing readers and one
 * of adapter readers, plus calls to start, stop and query scanning and to pair or unpair a single
 * reader.
 */
package SelvoFen.mobileaccept10;

import androidx.annotation.NonNull;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;

public interface MobileAcceptReaderManager {

    @NonNull
    LiveData<MobileAcceptApiReader> getPairingReaders();

    @NonNull
    LiveData<MobileAcceptApiReader.AdapterMobileAcceptApiReader> getAdapterReaders();

    void startScan();

    void stopScan();

    boolean isScanning();

    void unpairReader( @NonNull MobileAcceptApiReader reader );

    void pairReader( @NonNull MobileAcceptApiReader.DiscoveredMobileAcceptApiReader selectedComponentInfo );
}
