/*
 * Plain mutable holder for one push notification's fields: body, title, sound, channel, link,
 * type, a last4 string and a nested options object. Each getter returns the field as last set.
 * Every field is null until its setter runs, and no setter checks its input.
 */
package com.sytarix.mbl.functionality.ux.account.pushnotifications.data;

public class PncPushNotificationData {
    private String body;
    private String channel;
    private String last4;
    private String link;
    private String notificationType;
    /**
     * This is the only nested object here. Reach the PWR message and transaction id through
     * getOptions().getPWR(), checking each step for null.
     */
    private PncPushNotificationOptionsData options;
    private String sound;
    private String title;

    public String getBody() {
        return this.body;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getLast4() {
        return this.last4;
    }

    public String getLink() {
        return this.link;
    }

    public String getNotificationType() {
        return this.notificationType;
    }

    public PncPushNotificationOptionsData getOptions() {
        return this.options;
    }

    public String getSound() {
        return this.sound;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBody(String str) {
        this.body = str;
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setLast4(String str) {
        this.last4 = str;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public void setNotificationType(String str) {
        this.notificationType = str;
    }

    public void setOptions(PncPushNotificationOptionsData pncPushNotificationOptionsData) {
        this.options = pncPushNotificationOptionsData;
    }

    public void setSound(String str) {
        this.sound = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
