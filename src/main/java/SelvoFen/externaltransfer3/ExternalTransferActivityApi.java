package SelvoFen.externaltransfer3;

import SelvoFen.gM.l;
import SelvoFen.gM.m;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.core.Single;

/**
 * Paged reads of external transfer activity. Each call returns one Single of the mapped model.
 */
public interface ExternalTransferActivityApi {
    @m
    Single<ExternalTransferActivityModel> fetchActivities(@l String type, @l String sortByField, @l String sortOrder, int pageIndex, int pageSize);

    /**
     * Unlike fetchActivities, this call goes to the outer service, and its type picks the
     * endpoint.
     */
    @m
    Single<ExternalTransferActivityModel> fetchScheduledActivities(@l String type, @l String sortByField, @l String sortOrder, int pageIndex, int pageSize);
}
