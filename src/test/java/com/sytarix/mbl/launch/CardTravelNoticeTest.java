package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The card actions offer Travel notice: a new notice from today to two days on, to Ohio, reviewed
 * and submitted, is kept at the bank.
 */
public class CardTravelNoticeTest extends CardsTestBase {

    @Test
    public void addATravelNotice() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap card_actions_tile_title");
        top = StartApp.act(top, "tap pncpay_tile_travel_notification");
        top = StartApp.act(top, "tap pncpay_travel_home_add_new_travel");
        top = StartApp.act(top, "tap pncpay_travel_add_info_departing_picker");
        top = StartApp.act(top, "tap Use selected date");
        top = StartApp.act(top, "tap pncpay_travel_add_info_returning_picker");
        tapDay(top, LocalDate.now().plusDays(2));
        top = StartApp.act(top, "tap Use selected date");
        top = StartApp.act(top, "tap pncpay_travel_add_info_destination_picker");
        top = StartApp.act(top, "tap Pncpay travel location type domestic display text");
        top = StartApp.act(top, "tap Ohio");
        top = StartApp.act(top, "tap pncpay_travel_add_travel");
        StartApp.act(top, "tap Submit");

        assertEquals(1, bank().part("cards").getAsJsonArray("itineraries").size());
        JsonObject notice = bank().part("cards").getAsJsonArray("itineraries").get(0).getAsJsonObject();
        assertEquals(notice.toString(), "Ohio", notice.getAsJsonArray("destinations").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Taps the day on the month's calendar: its number shows in the month and, at the ends, among
     * the days of the months beside it (the month before first, the month after last).
     */
    private static void tapDay(Activity top, LocalDate day) {
        List<View> cells = new ArrayList<>();
        withText(top.getWindow().getDecorView(), String.valueOf(day.getDayOfMonth()), cells);
        boolean first = day.getMonth() == LocalDate.now().getMonth() && day.getDayOfMonth() < 15;
        View cell = cells.get(first ? 0 : cells.size() - 1);
        while (!cell.isClickable() && cell.getParent() instanceof View) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
    }

    private static void withText(View view, String text, List<View> found) {
        if (view.isShown() && view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withText(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
