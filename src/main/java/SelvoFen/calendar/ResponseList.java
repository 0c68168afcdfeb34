package SelvoFen.calendar;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;

import java.util.ArrayList;

/**
 * Turns the Object[] from Single.zip into a typed list in source order. An element of another type
 * throws ClassCastException.
 */
class ResponseList extends ArrayList<VWBaseResponse<VWCalendarEventsResponse>> {
    @SuppressWarnings("unchecked") //The incoming objects are confirmed via the ArrayList defined by the responses variable of the ZipFunction.
    public ResponseList(Object[] responses){
        super();
        for(Object obj : responses){
            this.add((VWBaseResponse<VWCalendarEventsResponse>)obj);
        }
    }
}
