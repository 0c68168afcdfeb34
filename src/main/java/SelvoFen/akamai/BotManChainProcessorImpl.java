/*
 * Handles one monitored request: it adds a sensor header, sends the request, and checks whether
 * the response was a bot-manager denial. The header name and value come from resources and from
 * SensorData, which AkamaiBotManImpl initializes in its constructor. A response counts as a denial
 * only when both its status code and a marker header match configured values. A denial is reported
 * to analytics, and the response itself is always returned unchanged.
 */
package SelvoFen.akamai;

import com.sytarix.ecommerce.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.analytics.BotManagerDenialAction;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.sensor.SensorData;

import android.content.Context;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

@SourceDebugExtension({"SMAP\nLibAkamaiBotManChainProcessorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibAkamaiBotManChainProcessorImpl.kt\ncom/pnc/mbl/android/lib/akamaibotman/LibAkamaiBotManChainProcessorImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,58:1\n1#2:59\n*E\n"})
public final class BotManChainProcessorImpl implements BotManChainProcessor {
    @NotNull
    public final Context applicationContext;

    public BotManChainProcessorImpl(@NotNull Context applicationContext) {
        Intrinsics.checkNotNullParameter((Object)applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
    }

    @Override
    @NotNull
    public Response process(@NotNull final Interceptor.Chain incomingChain) throws IOException {
        // Stays empty when the body cannot be read or parsed, so analytics then receives an empty
        // string.
        String jsonValue = "";
        Intrinsics.checkNotNullParameter((Object)incomingChain, "incomingChain");
        final Request.Builder builder = incomingChain.request().newBuilder();
        final String string = this.applicationContext.getString(R.string.sensorHeaderName);
        Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
        final String sensorData = SensorData.getSensorData();
        Intrinsics.checkNotNullExpressionValue((Object)sensorData, "getSensorData(...)");
        // OkHttp's addHeader appends the header, so a header already present with the same name is
        // kept alongside the new one.
        final Response proceed = incomingChain.proceed(builder.addHeader(string, sensorData).build());
        int blockedCode;
        // The status code alone is not enough; the header test below must also pass.
        if (proceed.code() == this.applicationContext.getResources().getInteger(R.integer.botManAccessBlockedResponseCode)) {
            blockedCode = 1;
        } else {
            blockedCode = 0;
        }
        final Context applicationContext = this.applicationContext;
        final Headers headers = proceed.headers();
        final String string2 = applicationContext.getString(R.string.blockedHeaderName);
        Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
        // A blocked response is reported to analytics with the value read from its JSON body.
        if ((blockedCode & (Intrinsics.areEqual((Object)headers.get(string2), (Object)applicationContext.getString(R.string.blockedHeaderValue)) ? 1 : 0)) != 0x0) {
            // Any failure while peeking, parsing or reading the key, including a missing key
            // (getString throws), is logged and swallowed.
            try {
                final Object jsonNull = JSONObject.NULL;

                // The body is read from a peeked copy, so on a denial the response returned below
                // still has its body unread.
                final ResponseBody body = proceed.peekBody(Long.MAX_VALUE);
                String string3;
                // A null body falls back to "", which makes the JSONObject constructor throw and
                // so lands in the catch.
                if (body == null || (string3 = body.string()) == null) {
                    string3 = "";
                }
                jsonValue = new JSONObject(string3).getString(this.applicationContext.getString(R.string.sensorJsonKey));
            }
            catch (Exception ex) {
                UndeliverableErrorLogger.logUndeliverable((Throwable)ex);
            }
            // Runs after the try whether or not parsing succeeded, sending the extracted value
            // under the key "prop21".
            AdobeAnalytics.trackAction(BotManagerDenialAction.botManagerDenial(MapsKt.mapOf(TuplesKt.to("prop21", jsonValue))));
        }
        final String simpleName = Reflection.getOrCreateKotlinClass((Class)BotManChainProcessor.class).getSimpleName();
        final HttpUrl url = incomingChain.request().url();
        final StringBuilder sb = new StringBuilder();
        sb.append("Akamai Monitored API call to ");
        sb.append(url);
        // Blocked or not, the caller gets the response as the server sent it.
        return proceed;
    }
}
