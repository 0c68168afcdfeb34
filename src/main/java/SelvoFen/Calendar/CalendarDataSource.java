/*
 * Answers per-day calendar questions by formatting a LocalDate into a year-month-day string key
 * and looking that key up in the calendar events repository singleton, while the balance and
 * checks transaction come straight from repository singletons. It holds no state beyond the
 * formatter, so every call reads whatever the repositories hold at that moment.
 */
package SelvoFen.Calendar;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventsRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class CalendarDataSource {

    /**
     * Month and day are zero-padded to two digits, so keys have a fixed width; every lookup in
     * this class builds its key with this formatter.
     */
    public final DateTimeFormatter keyFormatter = DateTimeFormatter.ofPattern( "yyyy-MM-dd" );

    public VWCalendarDayEvent getDayEvent( LocalDate date ) {
        String dayKey = keyFormatter.format( date );
        return VWCalendarEventsRepository.getInstance().getCalendarDayEvent( dayKey );
    }

    /**
     * true reads the balance from the calendar events repository, false from the wallet balance
     * repository.
     */
    public VirtualWalletBalance getBalance( boolean initialLaunch ) {
        return initialLaunch ? VWCalendarEventsRepository.getInstance().getVirtualWalletBalance()
                : VWVirtualWalletBalanceRepository.getInstance().getVirtualWalletBalance();
    }

    public VWChecksTransaction getChecksTransaction() {
        return VWCalendarEventsRepository.getInstance().getChecksTransaction();
    }

    public boolean hasBankHoliday( LocalDate date ) {
        String dayKey = keyFormatter.format( date );
        VWCalendarDayEvent mVwCalendarDayEvent =
                VWCalendarEventsRepository.getInstance().getCalendarDayEvent( dayKey );
        // A day with no stored event counts as having no bank holiday.
        return mVwCalendarDayEvent != null && mVwCalendarDayEvent.bankHoliday() != null;
    }

    /**
     * Calls straight through, so a null event throws NullPointerException; the shown callers test
     * the event for null first.
     */
    public boolean isDangerDay( VWCalendarDayEvent dayEvent ) {
        return dayEvent.isDangerDay();
    }
}
