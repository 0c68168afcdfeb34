package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.cardactivation2.CardActivationFormPage;
import SelvoFen.cardactivation2.CardActivationSuccessPage;
import SelvoFen.todo2.TodoNotificationsView;
import SelvoFen.tododata.ToDoDataLoader;

/**
 * The to-do drawer over the accounts summary (with the bank's to-do notifications switched on): once the
 * summary has loaded, the drawer's header counts the bank's to-dos, and opened it lists them: the credit card
 * that waits for activation and the wallet's fee waiver. The card's row opens the card's activation form,
 * which activates it at the bank, so that it leaves the bank's to-dos.
 */
public class VirtualWalletTodoNotificationsTest extends ChangedBankTestBase {

    @BeforeClass
    public static void todosOn() throws Exception {
        startBank("app.features.VIRTUAL_WALLET_TODO_NOTIFICATIONS", "ENABLED");
    }

    @Test
    public void todoRowActivatesTheCard() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        // the bank's two to-dos, and the rewards' offer that the header counts too
        waitFor(top, shown -> StartApp.texts(shown).contains("3  [todo_notifications_count]"));
        top = StartApp.act(top, "tap todo_notifications_header");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Vw todo fee waiver detail title  [title_txt]"));
        top = StartApp.act(top, "tap Vw todo activate card description credit: x3002");
        waitFor(top, shown -> shownPage() instanceof CardActivationFormPage);
        top = StartApp.act(top, "type pncpay_card_act_credit_ssn_text 6789");
        top = StartApp.act(top, "type pncpay_card_act_credit_cvv_text 302");
        top = StartApp.act(top, "tap Activate card");

        assertTrue(shownPage() instanceof CardActivationSuccessPage);
        // the third card, CC-3002-C, at the changed bank
        assertEquals("ACTIVE", bank().part("cards").getAsJsonArray("cards").get(2).getAsJsonObject().get("cardStatus").getAsString());
        // back on the summary, the drawer asks the bank again: the card has left its to-dos
        top = StartApp.act(top, "tap Vw todo back navigation text");
        waitFor(top, shown -> StartApp.texts(shown).contains("2  [todo_notifications_count]"));
        // a drawer inflated from a layout asks the bank for its to-dos too
        ToDoDataLoader.clearCache();
        TodoNotificationsView inflated = new TodoNotificationsView(top, (AttributeSet) null);
        inflated.loadNotifications();
        waitFor(top, shown -> "2".contentEquals(inflated.countText.getText()));
    }
}
