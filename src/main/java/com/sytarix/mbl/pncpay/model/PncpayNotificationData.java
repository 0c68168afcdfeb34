package com.sytarix.mbl.pncpay.model;

import java.util.Map;

/**
 * A card push's message as PncpayFirebaseMessagingService reads it from the push's data: its
 * options by name (the pay-with-rewards "PWR" option names the transaction), title, body and
 * channel. Each stays null when the push leaves it out.
 */
public class PncpayNotificationData {

    private Map<String, PncpayNotificationOptionsData> options;
    private String title;
    private String body;
    private String channel;

    public Map<String, PncpayNotificationOptionsData> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getChannel() {
        return channel;
    }
}
