// Stand-in for the vendor messaging SDK's internals: the service the conversation screen starts,
// with its brand, while the customer is in another app it opened (camera, gallery, a file) so that
// the process keeps the conversation; it holds the brand until the screen stops it.
package com.evdedex.infra.messaging_ui.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ConversationInBackgroundService extends Service {
    public String brandId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        brandId = intent != null ? intent.getStringExtra("bundle_brand_id") : null;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
