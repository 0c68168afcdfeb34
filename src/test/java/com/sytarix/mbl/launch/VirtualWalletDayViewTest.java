package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import SelvoFen.calendar5.CalendarFragment;
import SelvoFen.history.CalendarPage;
import SelvoFen.vwallet.tiles.TileDisplayManager;

/**
 * A day held down on the Calendar card opens its day view: the day's money in and scheduled money out, which open
 * to the payday and the bill that the bank has on that day (the virtualWallet data's payday and first bill, moved
 * to today so that the card shows the day).
 */
public class VirtualWalletDayViewTest extends StartTestBase {

    @Test
    public void heldDayShowsItsPaydayAndBill() throws Exception {
        int today = LocalDate.now().getDayOfMonth();
        JsonObject wallet = bank().part("virtualWallet");
        wallet.getAsJsonArray("paydays").get(0).getAsJsonObject().addProperty("dayOfMonth", today);
        wallet.getAsJsonArray("bills").get(0).getAsJsonObject().addProperty("dayOfMonth", today);
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Calendar");
        CalendarFragment calendar = TileDisplayManager.getInstance().calendarTile;
        waitFor(top, shown -> calendar.calendarController.getDayFormatterStore().getDayEvent(LocalDate.now()) != null);

        day(calendar.calendarView, String.valueOf(today)).performLongClick();
        top = StartApp.follow(top);
        waitFor(top, shown -> shownPage() instanceof CalendarPage);
        // each card opens to its rows
        for (String card : new String[]{"Vw dayview total in header", "Vw dayview scheduled out header"}) {
            scrollTo(top, card);
            top = StartApp.act(top, "tap " + card);
        }
        String rows = scrollTo(top, "Electric company");
        assertTrue(rows, rows.contains("Payday") && rows.contains("Electric company"));
    }

    /** Scrolls the day view's rows until one shows this text; the texts seen. */
    private static String scrollTo(Activity top, String text) throws Exception {
        CalendarPage page = (CalendarPage) shownPage();
        StringBuilder seen = new StringBuilder();
        for (int position = 0; position < page.recyclerView.getAdapter().getItemCount(); position++) {
            page.recyclerView.scrollToPosition(position);
            StartApp.settle();
            String texts = StartApp.texts(top).toString();
            seen.append(texts);
            if (texts.contains(text)) {
                break;
            }
        }
        return seen.toString();
    }

    /** The calendar's cell of this day of the month. */
    private static View day(View view, String text) {
        if (view instanceof TextView && view.isLongClickable() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
