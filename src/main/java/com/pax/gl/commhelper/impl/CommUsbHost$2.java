/*
 * A second BroadcastReceiver bound to a CommUsbHost, separate from CommUsbHost$1; it also gets
 * each broadcast's Context and Intent and reaches the host through this$0.
 */
package com.pax.gl.commhelper.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.protect.sdk.A;

public class CommUsbHost$2 extends BroadcastReceiver {
    public final CommUsbHost this$0;

    public CommUsbHost$2(CommUsbHost commUsbHost) {
        this.this$0 = commUsbHost;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        A.V(-16241, this, context, intent);
    }
}
