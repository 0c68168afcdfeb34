/*
 * Base class for card peripherals. It holds the activity, listener, status listener and config,
 * and gives default behaviour that subclasses override. updateText logs each status text and
 * forwards it only when a status listener is present.
 */
package SelvoFen.cardperipheral;

import android.app.Activity;

import java.util.HashMap;

import SelvoFen.activation.Logger2;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

public class CardPeripheral {

    public PeripheralConfig config;
    public Activity activity;
    public CardPeripheralListener listener;
    public PeripheralStatusListener statusListener;

    public CardPeripheral(Activity activity, CardPeripheralListener listener, PeripheralStatusListener statusListener) {

        this.activity = activity;
        this.listener = listener;
        this.statusListener = statusListener;
    }

    public void initialize(PeripheralConfig config) throws Exception {

        this.config = config;
    }

    /**
     * Returns an empty TTDeviceInfo; subclasses fill in their own fields.
     */
    public TTDeviceInfo getDeviceInfo() {

        TTDeviceInfo info = new TTDeviceInfo();
        return info;
    }

    public void close() { }

    public void updateText(String text, String color) {

        Logger2.log(
                0,
                "TTCardPeripheral.updateText",
                "Text: " + text
        );

        HashMap<String, String> map = new HashMap<>();
        map.put("TEXT", text);
        map.put("COLOR", color);

        // A null status listener is allowed; the text is then only logged.
        if(statusListener != null)
            statusListener.onStatusUpdate(text, color);
    }

}
