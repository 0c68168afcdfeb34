/*
 * BroadcastReceiver tied to one CommUsbHost through a final field, so onReceive can work with that
 * host; it gets the Context and Intent of each broadcast it receives.
 */
package com.pax.gl.commhelper.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.protect.sdk.A;

public class CommUsbHost$1 extends BroadcastReceiver {
    public final CommUsbHost this$0;

    public CommUsbHost$1(CommUsbHost commUsbHost) {
        this.this$0 = commUsbHost;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        A.V(-16242, this, context, intent);
    }
}
