package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.ClockOffset;

/**
 * Opening the chat connects its socket through the connection's tasks, one after another: the socket
 * opens, the clock task takes the chat service's clock (ClockRequest) and the consumer task asks for
 * the consumer's profile (GetUserProfileRequest), whose id the chat keeps; only then is the chat
 * connected.
 */
public class ChatConnectTasksTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void theConnectionsTasksRunBeforeTheChatIsConnected() throws Exception {
        ChatFromHelpTest.openChat();
        StartApp.settle();

        ConversationManager core = SdkManager.getInstance().getDelegate();
        String brand = ChatConversationTest.BRAND;
        assertTrue(core.getConnection(brand).isConnected());
        assertTrue(core.clockSyncStore.clockDiffs.containsKey(brand));
        assertTrue(ClockOffset.hasOffset());
        assertEquals("testuser", core.userProfileStore.getConsumerId(brand));
    }
}
