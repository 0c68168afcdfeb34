package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.marketing.mobile.MobileCore;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Signing in and opening the accounts summary leave in the Adobe stand-in the page states that the
 * sign-in page and the summary track, the summary's with the bank's analytics data for the page.
 */
public class PageAnalyticsTest extends StartTestBase {

    @Test
    public void signInAndSummaryTrackTheirPageStates() throws Exception {
        signIn("testuser", "Passw0rd!");

        Map<String, Map<?, ?>> states = trackedStates();
        List<String> names = new ArrayList<>(states.keySet());
        assertTrue(names.toString(), names.indexOf("app|mm|android|sign-on|user-id") == 0);
        assertTrue(names.toString(), names.indexOf("app|mm|android|accounts") > 0);
        assertEquals("C1000001", states.get("app|mm|android|accounts").get("cnuk"));
    }

    /** The states that the stand-in recorded, in order, each with its context data. */
    private static Map<String, Map<?, ?>> trackedStates() throws Exception {
        Field hits = MobileCore.class.getDeclaredField("hits");
        hits.setAccessible(true);
        Map<String, Map<?, ?>> states = new LinkedHashMap<>();
        for (Object hit : new ArrayList<>((List<?>) hits.get(null))) {
            if (!(Boolean) field(hit, "action")) {
                states.put((String) field(hit, "name"), (Map<?, ?>) field(hit, "contextData"));
            }
        }
        return states;
    }

    private static Object field(Object hit, String name) throws Exception {
        Field field = hit.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(hit);
    }
}
