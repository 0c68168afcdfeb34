/*
 * Sends each outgoing OkHttp request either straight through or through a bot-manager chain
 * processor, depending on whether its URL contains one of a configured list of host patterns. The
 * constructor prepares everything the interceptor reads later: it initializes SensorData with the
 * application, loads the patterns from a string-array resource, and builds the processor through
 * the factory. After that, intercept only reads the pattern list and the processor.
 */
package SelvoFen.akamai;

import com.sytarix.ecommerce.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.ArraysKt;
import SelvoFen.sensor.SensorData;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.sytarix.mbl.android.lib.akamaibotman.AkamaiBotMan;

import okhttp3.Interceptor;
import okhttp3.Response;

@SourceDebugExtension({"SMAP\nLibAkamaiBotManImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibAkamaiBotManImpl.kt\ncom/pnc/mbl/android/lib/akamaibotman/LibAkamaiBotManImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,33:1\n1747#2,3:34\n*S KotlinDebug\n*F\n+ 1 LibAkamaiBotManImpl.kt\ncom/pnc/mbl/android/lib/akamaibotman/LibAkamaiBotManImpl\n*L\n29#1:34,3\n*E\n"})
public final
class AkamaiBotManImpl implements AkamaiBotMan {
    @NotNull
    public final List<String> hostPatterns;
    @NotNull
    public final BotManChainProcessor chainProcessor;

    // The context is cast to Application, so passing any other kind of Context fails here with a
    // ClassCastException.
    public AkamaiBotManImpl(@NotNull Context applicationContext) {
        Intrinsics.checkNotNullParameter((Object)applicationContext, "applicationContext");
        SensorData.initialize((Application)applicationContext);
        final String[] stringArray = applicationContext.getResources().getStringArray(R.array.hostPatterns);
        Intrinsics.checkNotNullExpressionValue((Object)stringArray, "getStringArray(...)");
        this.hostPatterns = ArraysKt.toList(stringArray);
        chainProcessor = BotManChainProcessor.factory.create(applicationContext);
    }

    // Only requests whose URL contains one of the host patterns go through the chain processor.
    @Override
    @NotNull
    public Response intercept(@NotNull final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter((Object)chain, "chain");
        final Iterable<String> hostPatterns = this.hostPatterns;
        // A List is always a Collection, so this test only asks whether the list is non-empty;
        // with no patterns the request proceeds unchanged.
        if (!(hostPatterns instanceof Collection) || !((Collection)hostPatterns).isEmpty()) {
            final Iterator<String> iterator = hostPatterns.iterator();
            String hostPattern;
            do {
                if (!iterator.hasNext()) {
                    // Every pattern was tried and none matched, so the request is sent as it is.
                    return chain.proceed(chain.request());
                }
                hostPattern = iterator.next();
            }
            while (!StringsKt.contains(chain.request().url().toString(), hostPattern, false));
            return this.chainProcessor.process(chain);
        }
        return chain.proceed(chain.request());
    }
}
