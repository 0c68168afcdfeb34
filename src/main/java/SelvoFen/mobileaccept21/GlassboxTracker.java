/*
 * Records a tracking event for each parsed transaction response. It takes the tracking map that
 * the result builds, adds the task name and the raw response XML when the result is an
 * instantiation result, and sends the map under the event name MOBILE_ACCEPT_SDK_OUTPUT.
 * PrepareProtocolAdapter attaches it with doAfterSuccess, so it runs only after a successful
 * parse.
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
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

@SourceDebugExtension({"SMAP\nMobileAcceptApiTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptApiTask.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/api/task/MobileAcceptApiTask$readXmlResult$1\n*L\n1#1,219:1\n*E\n"})
public final class GlassboxTracker<T> implements Consumer {
    public final Context $ctx;
    public final MobileAcceptApiTask $this_readXmlResult;
    public final String $xml;

    public GlassboxTracker(Context context, MobileAcceptApiTask mobileAcceptApiTask, String str) {
        this.$ctx = context;
        this.$this_readXmlResult = mobileAcceptApiTask;
        this.$xml = str;
    }

    public final void track(@NotNull MobileAcceptApiTaskResult t) {
        Intrinsics.checkNotNullParameter(t, "it");
        GlassboxComponent glassbox = GlassboxComponent.Companion.getInstance();
        // Entries are added to this same map, so the map returned here has to accept put calls.
        Map trackingMap = t.generateGlassboxTrackingMap();
        Context context = this.$ctx;
        MobileAcceptApiTask mobileAcceptApiTask = this.$this_readXmlResult;
        String str = this.$xml;
        // Where PrepareProtocolAdapter uses this tracker, the value has already been cast to an
        // instantiation result, so there this branch always runs.
        if (t instanceof MobileAcceptApiTaskResult.Instantiation) {
            // The task name is the localized string for the task type's SDK event resource, read
            // through the captured context.
            Pair taskPair = TuplesKt.to("task", context.getString(mobileAcceptApiTask.getTaskType().getSdkEvent().getTypeNameRes()));
            trackingMap.put(taskPair.getFirst(), taskPair.getSecond());
            Pair xmlPair = TuplesKt.to("xml", str);
            trackingMap.put(xmlPair.getFirst(), xmlPair.getSecond());
        }
        glassbox.trackEvent("MOBILE_ACCEPT_SDK_OUTPUT", trackingMap);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        track((MobileAcceptApiTaskResult) obj);
    }
}
