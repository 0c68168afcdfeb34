/*
 * Builds a table once, when the class is loaded, that gives each ENOTIFY_EVENT ordinal a small
 * case number, so a switch over the event reads fixed numbers whatever the enum's declaration
 * order.
 */
package com.pax.gl.commhelper.impl;

// Maps ENOTIFY_EVENT ordinals to switch case labels.
public class CommTcpServer$4 {
    public static final int[] $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT;

    static {
        Utils.ENOTIFY_EVENT.values();
        // Sized for the six constants; an unmapped slot stays 0, so DISCONNECTED (ordinal 2) gets
        // 0 while STOPPED (ordinal 4) gets 4. A mapped constant whose ordinal reached 6 would
        // throw ArrayIndexOutOfBoundsException, which the catches below do not cover.
        $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT = new int[6];
        // If the enum in use lacks one of these constants, that entry is skipped and class
        // initialization still succeeds.
        try {
            $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT[Utils.ENOTIFY_EVENT.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT[Utils.ENOTIFY_EVENT.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT[Utils.ENOTIFY_EVENT.SHUTTINGDOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT[Utils.ENOTIFY_EVENT.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pax$gl$commhelper$impl$Utils$ENOTIFY_EVENT[Utils.ENOTIFY_EVENT.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
