/*
 * Sends one analytics event per task result. The result supplies its own tracking map, and
 * Instantiation results also get the task's localized type name and the raw XML response. The map
 * is then passed to the GlassboxComponent singleton under the event name MOBILE_ACCEPT_SDK_OUTPUT.
 * The context, task and XML are fixed at construction, so one instance serves one response;
 * ProtocolAdapter attaches it with doAfterSuccess.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.TuplesKt;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

@SourceDebugExtension(value = {"SMAP\nMobileAcceptApiTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptApiTask.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/api/task/MobileAcceptApiTask$readXmlResult$1\n*L\n1#1,219:1\n*E\n"})
public final class GlassboxTrackingConsumer<T> implements Consumer {

    public final Context context;

    public final MobileAcceptApiTask task;

    // Raw response text, recorded under the "xml" key only for Instantiation results.
    public final String xmlResponse;

    public GlassboxTrackingConsumer(Context context, MobileAcceptApiTask task, String xmlResponse) {
        this.context = context;
        this.task = task;
        this.xmlResponse = xmlResponse;
    }

    public final void trackResult(@NotNull MobileAcceptApiTaskResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        GlassboxComponent glassboxComponent = GlassboxComponent.Companion.getInstance();
        // Entries are added into the map the result returns, so the event carries the result's own
        // keys plus the ones added below; a key of the same name would be overwritten.
        Map map = it.generateGlassboxTrackingMap();
        Context context = this.context;
        MobileAcceptApiTask mobileAcceptApiTask = this.task;
        String xml = this.xmlResponse;
        // Instantiation results additionally carry the task name and the raw XML
        if (it instanceof MobileAcceptApiTaskResult.Instantiation) {
            Pair pair = TuplesKt.to("task", context.getString(mobileAcceptApiTask.getTaskType().getSdkEvent().getTypeNameRes()));
            map.put(pair.getFirst(), pair.getSecond());
            Pair pair2 = TuplesKt.to("xml", xml);
            map.put(pair2.getFirst(), pair2.getSecond());
        }
        glassboxComponent.trackEvent("MOBILE_ACCEPT_SDK_OUTPUT", map);
    }

    @Override
    public void accept(Object t) {
        trackResult((MobileAcceptApiTaskResult) t);
    }
}
