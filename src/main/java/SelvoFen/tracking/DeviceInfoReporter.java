package SelvoFen.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports offer impressions: each offer the rewards service lists carries an impression address
 * for when it is shown (pre-message) and when it is opened (post-message); reporting one is a
 * fire-and-forget GET of that address. A null, empty or non-http value is not reported.
 */
public class DeviceInfoReporter {

    private static final String TAG = DeviceInfoReporter.class.getSimpleName();
    private static OkHttpClient client;

    /** The page's context; reports go out on one shared client, so nothing of it is kept. */
    public DeviceInfoReporter(@NonNull Context context) {
    }

    public void trackImpression(@Nullable String impression) {
        if (TextUtils.isEmpty(impression)) {
            return;
        }
        HttpUrl url = HttpUrl.parse(impression);
        if (url == null) {
            Log.d(TAG, "Impression is not an address, not reported");
            return;
        }
        client().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "Impression not reported: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
