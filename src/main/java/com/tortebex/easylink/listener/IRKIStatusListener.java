/*
 * Callback that answers a network-enabled query and receives status text to display.
 */
package com.tortebex.easylink.listener;

public interface IRKIStatusListener {
    boolean isNetworkEnable();
    void onDisplayStatus(String msg);
}
