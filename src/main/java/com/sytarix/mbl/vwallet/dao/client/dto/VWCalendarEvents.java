/*
 * Bundles one calendar day's event data, its checks transaction and a free balance into a holder.
 * All three values are set once in the constructor and are only read afterward; any of them may be
 * null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;

public class VWCalendarEvents {

    private VWChecksTransaction vwChecksTransaction;
    private VWCalendarDayEvent  vwCalendarDayEvent;
    private VirtualWalletBalance freeBalance;

    public VWCalendarEvents(VWCalendarDayEvent vwCalendarDayEvent, VWChecksTransaction vwChecksTransaction,
            VirtualWalletBalance freeBalance) {
        this.vwCalendarDayEvent = vwCalendarDayEvent;
        this.vwChecksTransaction = vwChecksTransaction;
        this.freeBalance = freeBalance;
    }

    public boolean dayHasEvents(){
        boolean dayHasEvents = false;
        // A missing day event counts as no events, so the method returns false instead of
        // dereferencing null.
        if(vwCalendarDayEvent != null && vwCalendarDayEvent.dayHasEvents()){
            dayHasEvents = true;
        }
        return dayHasEvents;
    }

    public VirtualWalletBalance getFreeBalance() {
        return freeBalance;
    }

    public VWCalendarDayEvent getVwCalendarDayEvent() {
        return vwCalendarDayEvent;
    }

    public VWChecksTransaction getVwChecksTransaction() {
        return vwChecksTransaction;
    }

}
