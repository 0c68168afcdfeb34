/*
 * Maps a TransferFlowModel to T directly, or to K asynchronously through an RxJava Single.
 */
package SelvoFen.externaltransfer6;

import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.core.Single;

public interface TransferFlowMapper<T, K> {

    T mapFlow(final TransferFlowModel flowModel);

    Single<K> fetchFlow(final TransferFlowModel flowModel);
}
