package com.sytarix.mbl.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.conversation2.CaptionPreviewFragment;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.dispatch.Dispatcher;

/**
 * In an open chat with an agent, the consumer attaches a photo (the entry bar's attach button, Gallery,
 * a picture picked, a caption, Send): the SDK asks the chat service for an upload URL, puts the photo's
 * bytes at the file service, and publishes the file message with the file's path, which the service
 * keeps with the conversation; the consumer's message is marked received.
 */
public class ChatPhotoTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void aPickedPhotoGoesToTheAgent() throws Exception {
        Activity top = ChatFromHelpTest.openChat();
        ConversationManager core = SdkManager.getInstance().getDelegate();
        core.sendMessage(ChatConversationTest.BRAND, ChatConversationTest.BRAND, "My card was charged twice", null);
        // the gallery's picture, as a content URI
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File picture = new File(top.getCacheDir(), "receipt.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(picture.toPath(), png.toByteArray());
        Uri picked = FileProvider.getUriForFile(top, "com.evdedex.infra.provider.com.sytarix.ecommerce.mobile", picture);
        shadowOf(top.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        ConversationFragment screen = ChatFromHelpTest.conversation(top);
        screen.enterMessageView.attachButton.performClick();
        top = StartApp.act(top, "tap Gallery");
        Intent pick = StartApp.outside.remove(StartApp.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(top).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        StartApp.settle();
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof CaptionPreviewFragment) {
                ((CaptionPreviewFragment) child).captionView.setText("The receipt");
            }
        }
        top = StartApp.act(top, "tap Send");
        Dispatcher.getInstance().executor.submit(() -> { }).get();

        JsonObject files = bank().part("chatFiles").getAsJsonObject("files");
        assertEquals(1, files.size());
        String path = files.keySet().iterator().next();
        JsonArray atTheService = bank().part("messaging").getAsJsonObject("conversations")
                .getAsJsonObject(core.conversationStore.getConversation(ChatConversationTest.BRAND).conversationId)
                .getAsJsonArray("messages");
        JsonObject sent = atTheService.get(atTheService.size() - 1).getAsJsonObject();
        assertEquals("The receipt", sent.get("message").getAsString());
        assertEquals(path, sent.getAsJsonObject("file").get("relativePath").getAsString());
        assertTrue(sent.getAsJsonObject("file").get("preview").getAsString().startsWith("data:image/png;base64,"));
        assertEquals(png.size(), files.getAsJsonObject(path).get("size").getAsInt());
        List<MessageStore.Message> messages = core.messageStore.getMessages(ChatConversationTest.BRAND);
        MessageStore.Message photo = messages.get(messages.size() - 1);
        assertEquals(ChatMessage.DocumentType.CONSUMER_IMAGE, photo.chatMessage.getDocumentType());
        assertFalse(photo.pending || photo.failed);
    }
}
