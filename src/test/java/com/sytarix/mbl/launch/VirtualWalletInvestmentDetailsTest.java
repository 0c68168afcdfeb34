package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;

import SelvoFen.VwCalendar.VwCalendarFragment;
import SelvoFen.investment.InvestmentDetailsFragment;

/**
 * The calendar's full page (the Calendar card's See all, after its tutorial once) shows today's money in with the
 * investment's systematic withdrawal that the bank has on that day (the virtualWallet data's investment, moved to
 * today); its row opens the investment's details.
 */
public class VirtualWalletInvestmentDetailsTest extends StartTestBase {

    @Test
    public void investmentRowOpensItsDetails() throws Exception {
        bank().part("virtualWallet").getAsJsonArray("investments").get(0).getAsJsonObject()
                .addProperty("dayOfMonth", LocalDate.now().getDayOfMonth());
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Calendar");
        // the first See all shows the calendar's tutorial: Next pages on to its last page, whose Done ends it for good
        top = StartApp.act(StartApp.act(StartApp.act(top, "tap see_all_text_view"), "tap Next"), "tap Next");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).toString().contains("Vw calendar tutorial title 3"));
        top = StartApp.act(StartApp.act(top, "tap Done"), "tap see_all_text_view");
        waitFor(top, shown -> shownPage() instanceof VwCalendarFragment);
        VwCalendarFragment calendar = (VwCalendarFragment) shownPage();
        waitFor(top, shown -> calendar.calendarController.getDayFormatterStore().getDayEvent(LocalDate.now()) != null);
        // today's page: its money in opens to the investment's row
        for (String row : new String[]{"Vw dayview total in header", "Vw swp day view account desc prefix BROKERAGE X4410"}) {
            scrollTo(top, calendar, row);
            top = StartApp.act(top, "tap " + row);
        }
        waitFor(top, shown -> shownPage() instanceof InvestmentDetailsFragment);
        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("Brokerage x4410") && texts.contains("$200.00") && texts.contains("Monthly") && texts.contains("Active"));
    }

    /** Scrolls the shown day's rows until one shows this text. */
    private static void scrollTo(Activity top, VwCalendarFragment calendar, String text) throws Exception {
        RecyclerView day = (RecyclerView) calendar.recyclerView.getChildAt(0);
        for (int position = 0; position < day.getAdapter().getItemCount() && !StartApp.texts(top).toString().contains(text); position++) {
            day.scrollToPosition(position);
            StartApp.settle();
        }
    }
}
