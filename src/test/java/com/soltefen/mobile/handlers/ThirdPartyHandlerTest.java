package com.soltefen.mobile.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.soltefen.mobile.config.ConfigSection;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.network.PayloadData;
import com.soltefen.mobile.types.EventCategory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The session recorder's third-party step: a recorded call that a descriptor matches becomes a third-party event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdPartyHandlerTest {

    @Test
    public void aMatchedCallKeepsTheNamedFieldsAndOthersPassOrAreDropped() throws Exception {
        ThirdPartyHandler handler = new ThirdPartyHandler();
        handler.register(new ConfigSection(new JSONObject().put("thirdParty", new JSONObject()
                .put("descriptors", new JSONArray().put(new JSONObject()
                        .put("type", "offers").put("urlMatcher", "/offers/v1/").put("parameters", new JSONArray().put("id")))))));

        Map<String, Object> matched = event(new PayloadData("https://bank.example/offers/v1/list",
                "[{\"id\":\"a1\",\"secret\":\"x\"},{\"id\":\"b2\"}]".getBytes(StandardCharsets.UTF_8)));
        assertEquals(EventHandler2.Result.Processed, handler.handleEvent(proxy(matched), Events.Type.PayLoad));
        assertEquals(EventCategory.thirdPartyEvent, matched.get("category"));
        UrlMatcherPayload payload = (UrlMatcherPayload) matched.get("payload");
        assertEquals("offers", payload.type);
        assertEquals("[{id=a1}, {id=b2}]", payload.parameters.toString());

        Map<String, Object> other = event(new PayloadData("https://bank.example/accounts", "{}".getBytes(StandardCharsets.UTF_8)));
        assertEquals(EventHandler2.Result.Processed, handler.handleEvent(proxy(other), Events.Type.PayLoad));
        assertNull(other.get("payload"));

        assertEquals(EventHandler2.Result.Discard, handler.handleEvent(proxy(event(null)), Events.Type.PayLoad));
        assertEquals(EventHandler2.Result.Discard,
                handler.handleEvent(proxy(event(new PayloadData("https://bank.example/offers/v1/", null))), Events.Type.PayLoad));
        assertEquals(EventHandler2.Result.Processed, handler.handleEvent(proxy(event(null)), Events.Type.Touch));
    }

    @Test
    public void withNoDescriptorsEveryCallPassesUnchanged() {
        ThirdPartyHandler handler = new ThirdPartyHandler();
        handler.register(new ConfigSection(null));
        Map<String, Object> event = event(null);
        assertEquals(EventHandler2.Result.Processed, handler.handleEvent(proxy(event), Events.Type.PayLoad));
        assertNull(event.get("category"));
    }

    private static Map<String, Object> event(PayloadData data) {
        Map<String, Object> event = new HashMap<>();
        event.put("data", data);
        return event;
    }

    /** An event that hands out its payload data and keeps what the handler sets. */
    private static Event proxy(Map<String, Object> event) {
        return (Event) Proxy.newProxyInstance(Event.class.getClassLoader(), new Class<?>[] {Event.class}, (self, method, args) -> {
            switch (method.getName()) {
                case "getPayloadData": return event.get("data");
                case "setPayload": event.put("payload", args[0]); return null;
                case "setEventCategory": event.put("category", args[0]); return null;
                default: throw new UnsupportedOperationException(method.getName());
            }
        });
    }
}
