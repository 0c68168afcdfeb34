package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import SelvoFen.calendar5.CalendarFragment;
import SelvoFen.Schedule.Indicator;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;

/**
 * The spend part's Calendar card opened on the wallet's page asks the bank for the month's events
 * and marks the payday (a green dot: money in) and the bills (an orange dot: money out) on their
 * days (the virtualWallet data: payday 2026-12-31, bills 2026-12-20 and 2026-12-22).
 */
public class VirtualWalletCalendarTest extends StartTestBase {

    @Test
    public void calendarShowsThePaydayAndTheBills() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Calendar");
        CalendarFragment calendar = TileDisplayManager.getInstance().calendarTile;
        waitFor(top, shown -> dots(calendar, "2026-12-20").size() > 0);

        assertEquals(Collections.singletonList(Indicator.ORANGE), dots(calendar, "2026-12-20"));
        assertEquals(Collections.singletonList(Indicator.ORANGE), dots(calendar, "2026-12-22"));
        assertEquals(Collections.singletonList(Indicator.GREEN), dots(calendar, "2026-12-31"));
        assertEquals(Collections.emptyList(), dots(calendar, "2026-12-21"));
    }

    /** The dots that the calendar draws for the day's events, as the bank sent them. */
    private static List<Indicator> dots(CalendarFragment calendar, String date) {
        VWCalendarDayEvent event = calendar.calendarController.getDayFormatterStore().getDayEvent(LocalDate.parse(date));
        return event == null ? Collections.emptyList() : calendar.calendarController.getSelectionManager().getEventDotTypesFor(event);
    }
}
