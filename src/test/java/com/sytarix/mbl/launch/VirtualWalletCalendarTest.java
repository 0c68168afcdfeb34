package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;
import java.util.List;

import SelvoFen.calendar5.CalendarFragment;
import SelvoFen.Schedule.Indicator;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;

/**
 * The spend part's Calendar card opened on the wallet's page asks the bank for the month's events
 * and marks the payday (a green dot: money in) and the bills (an orange dot: money out) on their
 * days (the virtualWallet data: payday on the 28th, bills on the 20th and 22nd of each month).
 */
public class VirtualWalletCalendarTest extends StartTestBase {

    @Test
    public void calendarShowsThePaydayAndTheBills() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Calendar");
        CalendarFragment calendar = TileDisplayManager.getInstance().calendarTile;
        // the card asks for the month it shows, this month
        YearMonth month = YearMonth.now();
        waitFor(top, shown -> dots(calendar, month.atDay(20)).size() > 0);

        assertEquals(Collections.singletonList(Indicator.ORANGE), dots(calendar, month.atDay(20)));
        assertEquals(Collections.singletonList(Indicator.ORANGE), dots(calendar, month.atDay(22)));
        assertEquals(Collections.singletonList(Indicator.GREEN), dots(calendar, month.atDay(28)));
        assertEquals(Collections.emptyList(), dots(calendar, month.atDay(21)));
    }

    /** The dots that the calendar draws for the day's events, as the bank sent them. */
    private static List<Indicator> dots(CalendarFragment calendar, LocalDate date) {
        VWCalendarDayEvent event = calendar.calendarController.getDayFormatterStore().getDayEvent(date);
        return event == null ? Collections.emptyList() : calendar.calendarController.getSelectionManager().getEventDotTypesFor(event);
    }
}
