package SelvoFen.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import SelvoFen.actions.Action;
import SelvoFen.actions.LinkAction;
import SelvoFen.actions.NavigateAction;
import SelvoFen.actions.PublishTextAction;
import SelvoFen.actions.ScheduleAction;
import SelvoFen.containers.CarouselElement;
import SelvoFen.containers.ContainerElement;
import SelvoFen.containers.QuickRepliesElement;
import SelvoFen.elements.ButtonElement;
import SelvoFen.elements.ImageElement;
import SelvoFen.elements.LabelElement;
import SelvoFen.elements.MapElement;

/** How the structured content's parsers read its elements and their click actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StructuredContentParserRulesTest {

    @Test
    public void eachActionTypeHasItsActionAndOnlyPublishTextKeepsTheMetadata() throws Exception {
        JSONArray metadata = new JSONArray("[{\"type\":\"ExternalId\",\"id\":\"m1\"}]");
        List<Action> actions = ActionParser.parseActions(new JSONArray("[{\"type\":\"publishText\",\"text\":\"Yes\"},"
                + "{\"type\":\"navigate\",\"la\":40.4,\"lo\":-79.9},{\"type\":\"link\",\"uri\":\"https://example.com\"},"
                + "{\"type\":\"datePicker\"},{\"type\":\"scheduleSlotList\"}]"), metadata);

        assertEquals(5, actions.size());
        assertEquals("Yes", ((PublishTextAction) actions.get(0)).text);
        assertEquals(metadata, ((PublishTextAction) actions.get(0)).metadata);
        assertEquals(-79.9, ((NavigateAction) actions.get(1)).longitude, 0);
        assertEquals("https://example.com", ((LinkAction) actions.get(2)).uri);
        assertTrue(actions.get(3) instanceof ScheduleAction && actions.get(4) instanceof ScheduleAction);
        assertTrue(ActionParser.parseActions(new JSONArray(), null).isEmpty());
    }

    @Test
    public void anUnknownTypeOrAMissingKeyLosesTheWholeList() throws Exception {
        assertNull(ActionParser.parseActions(null, null));
        assertNull(ActionParser.parseActions(new JSONArray("[{\"type\":\"link\",\"uri\":\"u\"},{\"type\":\"call\"}]"), null));
        assertNull(ActionParser.parseActions(new JSONArray("[{\"type\":\"link\",\"uri\":\"u\"},{\"uri\":\"u\"}]"), null));
        assertNull(ActionParser.parseActions(new JSONArray("[{\"type\":\"link\"}]"), null));
    }

    @Test
    public void eachElementTypeHasItsElementAndALayoutKeepsWhatParses() throws Exception {
        ElementParser.Companion parser = ElementParser.Companion;
        assertTrue(parser.parseElement(new JSONObject("{\"type\":\"image\",\"url\":\"u\"}")) instanceof ImageElement);
        assertTrue(parser.parseElement(new JSONObject("{\"type\":\"text\",\"text\":\"t\"}")) instanceof LabelElement);
        assertTrue(parser.parseElement(new JSONObject("{\"type\":\"button\",\"title\":\"b\"}")) instanceof ButtonElement);
        assertTrue(parser.parseElement(new JSONObject("{\"type\":\"map\",\"la\":1,\"lo\":2}")) instanceof MapElement);
        assertTrue(parser.parseElement(new JSONObject("{\"type\":\"quickReplies\",\"replies\":[]}")) instanceof QuickRepliesElement);
        assertTrue(parser.parseElement(new JSONObject("{\"type\":\"carousel\",\"elements\":[]}")) instanceof CarouselElement);
        ContainerElement layout = (ContainerElement) parser.parseElement(new JSONObject("{\"type\":\"horizontal\",\"elements\":"
                + "[{\"type\":\"text\",\"text\":\"t\"},{\"type\":\"video\"},{\"type\":\"text\"}]}"));
        assertEquals(1, layout.elements.size());

        assertNull(parser.parseElement(null));
        assertNull(parser.parseElement(new JSONObject("{\"type\":\"video\"}")));
        assertNull(parser.parseElement(new JSONObject("{\"text\":\"t\"}")));
        assertNull(parser.parseElement(new JSONObject("{\"type\":\"image\"}")));
    }

    @Test
    public void onlyALayoutWithNoElementsIsEmpty() throws Exception {
        ElementParser.Companion parser = ElementParser.Companion;
        assertTrue(parser.isEmptyLayout(new JSONObject("{\"type\":\"vertical\",\"elements\":[]}")));
        assertFalse(parser.isEmptyLayout(new JSONObject("{\"type\":\"vertical\",\"elements\":[{\"type\":\"text\"}]}")));
        assertFalse(parser.isEmptyLayout(new JSONObject("{\"type\":\"carousel\",\"elements\":[]}")));
        assertFalse(parser.isEmptyLayout(new JSONObject("{\"type\":\"horizontal\"}")));
        assertFalse(parser.isEmptyLayout(null));
    }
}
