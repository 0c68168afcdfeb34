package SelvoFen.messaging;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import SelvoFen.Conversation.ChatMessage.DocumentType;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.ams.AgentMessageViewHolder;
import SelvoFen.ams.BaseMessageViewHolder;
import SelvoFen.ams.ConsumerFormSubmissionViewHolder;
import SelvoFen.ams.DualViewHolder;
import SelvoFen.ams.FileViewHolder;
import SelvoFen.ams.LinkMessageViewHolder;
import SelvoFen.ams.TimeoutViewHolder;
import SelvoFen.ams.UrlPreviewViewHolder;
import SelvoFen.ams.VoiceViewHolder;
import SelvoFen.config.FeatureFlags;
import SelvoFen.scroll.ScrollIndicator;

/** The message list's adapter gives each kind of message its row: the holder that draws it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagesAsListAdapterRulesTest {

    @Test
    public void eachMessageKindGetsItsHolder() {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        SdkManager.getInstance().ensureDelegate();
        MessagesAsListAdapter adapter = new MessagesAsListAdapter(new ChatMessageListRecyclerView(context, null),
                new ScrollIndicator.Empty(), "brand");
        FrameLayout parent = new FrameLayout(context);
        Object[][] kinds = {
                {DocumentType.CONSUMER, BaseMessageViewHolder.class},
                {DocumentType.CONSUMER_MASKED, BaseMessageViewHolder.class},
                {DocumentType.AGENT, AgentMessageViewHolder.class},
                {DocumentType.CONSUMER_IMAGE, FileViewHolder.class},
                {DocumentType.CONSUMER_DOCUMENT, FileViewHolder.class},
                {DocumentType.CONSUMER_URL, UrlPreviewViewHolder.class},
                {DocumentType.CONSUMER_VOICE, VoiceViewHolder.class},
                {DocumentType.CONSUMER_FORM, ConsumerFormSubmissionViewHolder.class},
                {DocumentType.BRAND, LinkMessageViewHolder.class},
                {DocumentType.SYSTEM_RESOLVED, DualViewHolder.class},
                {DocumentType.DATE_HEADER, TimeoutViewHolder.class},
        };
        for (Object[] kind : kinds) {
            DocumentType type = (DocumentType) kind[0];
            assertEquals(type.name(), kind[1], adapter.onCreateViewHolder(parent, type.ordinal()).getClass());
        }
    }
}
