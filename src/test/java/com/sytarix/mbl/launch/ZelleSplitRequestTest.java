package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import SelvoFen.ZelleSplit.SplitConfirmationFragment;
import SelvoFen.ZelleSplit.SplitConfirmationPresenter;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle8.ZelleEligibility;

/**
 * The hub's Split: $90.00 split with two recipients asks each for $30.00 (the customer pays the
 * third part) and shows the confirmation; its Create group makes a group of the two, which the
 * split's groups tab then lists. The confirmation page keeps its payment state when it is built
 * again.
 */
public class ZelleSplitRequestTest extends StartTestBase {

    @Test
    public void splitARequestAndKeepItsPeopleAsAGroup() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        networkLatency(300);   // the bank answers after the pages settle, as from the start
        for (String step : new String[]{"tap Split", "tap Jordan Lee", "tap Sam Rivera", "tap Next",
                "type zelle_enter_amount_value 9000", "tap zelle_enter_amount_review", "tap zelle_review_split_send_money"}) {
            top = StartApp.act(top, step);
        }
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof SplitConfirmationFragment);
        SplitConfirmationFragment confirmation = (SplitConfirmationFragment) NavigationEngine.getInstance().getCurrentPageController();
        List<String> asked = new ArrayList<>();
        for (JsonElement element : bank().part("zelle").getAsJsonArray("activity")) {
            JsonObject event = element.getAsJsonObject();
            if ("RequestSent".equals(event.get("eventStatus").getAsString())) {
                assertEquals(new BigDecimal("30.00"), event.get("amount").getAsBigDecimal());
                asked.add(event.get("otherPersonName").getAsString());
            }
        }
        assertEquals(List.of("Jordan Lee", "Sam Rivera"), asked.stream().sorted().toList());

        for (String step : new String[]{"tap zelle_create_group_btn", "type create_group_name_edit_text Book club",
                "tap zelle_group_icon", "tap create_group_done_button"}) {
            top = StartApp.act(top, step);
        }
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Book club  [zelle_select_group_name]"));
        assertEquals(2, bank().part("zelle").getAsJsonArray("groups").size());

        // the confirmation page, built again after its payment state was set, keeps that state
        ZelleEligibility state = (ZelleEligibility) Proxy.newProxyInstance(ZelleEligibility.class.getClassLoader(),
                new Class<?>[]{ZelleEligibility.class}, (proxy, method, args) -> method.getName().equals("toString") ? "a payment state" : false);
        confirmation.setPaymentState(state);
        confirmation.onCreateView(null, null, null);
        confirmation.onCreateView(null, null, null);
        assertSame(state, ((SplitConfirmationPresenter) confirmation.presenter).paymentState);
    }
}
