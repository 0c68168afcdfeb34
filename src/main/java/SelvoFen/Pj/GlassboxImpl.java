/*
 * Adapts the Glassbox recording SDK to the GlassboxComponent interface and also acts as an OkHttp
 * Interceptor by forwarding to the SDK's own interceptor. Construction registers a session
 * callback and prepares two lazy values. One is the startup settings built from string resources,
 * needed only when recording starts; the other is a pretty-printing Gson used only for log text.
 * Starting recording and reporting a user id run on the RxJava io scheduler, while the other calls
 * go straight to the static Glassbox API on the calling thread.
 */
package SelvoFen.Pj;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.tracking3.TrackingIdentity;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import timber.log.Timber;

import android.content.Context;
import android.view.View;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.GlassboxOkHttpProvider;
import com.soltefen.mobile.StartupSettings;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.google.gson.Gson;
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.Interceptor;
import okhttp3.Response;

@SourceDebugExtension({"SMAP\nLibGlassboxImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibGlassboxImpl.kt\ncom/pnc/mbl/android/lib/glassbox/LibGlassboxImpl\n+ 2 TimberExtensions.kt\ncom/pnc/mbl/android/lib/timber/TimberExtensionsKt\n*L\n1#1,99:1\n15#2,5:100\n*S KotlinDebug\n*F\n+ 1 LibGlassboxImpl.kt\ncom/pnc/mbl/android/lib/glassbox/LibGlassboxImpl\n*L\n78#1:100,5\n*E\n"})
public final class GlassboxImpl implements GlassboxComponent, Interceptor {
    @NotNull
    public final Context applicationContext;

    // Obtained once from GlassboxOkHttpProvider in the constructor; every intercept call reuses
    // it.
    public final Interceptor interceptor;

    // Built on the first getStartupSettings call by StartupSettingsFactory, which reads the
    // context's resources.
    @NotNull
    public final Lazy startupSettings$delegate;

    // Filled by GsonHolder on the first getGson call.
    @NotNull
    public final Lazy gson$delegate;

    public GlassboxImpl(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.applicationContext = context;
        this.interceptor = GlassboxOkHttpProvider.getInterceptor();
        // Setting the callback in the constructor places it before any startRecording call, which
        // needs a built instance.
        Glassbox.setSessionCallback(new GlassboxSessionCallback());
        this.startupSettings$delegate = LazyKt.lazy(new StartupSettingsFactory());
        this.gson$delegate = LazyKt.lazy(GsonHolder.INSTANCE);
    }

    public static final Context getApplicationContext(GlassboxImpl impl) {
        return impl.applicationContext;
    }

    // Reports the user id as a custom event named after the tracking type's enum name, with the
    // tracking data as payload. It returns Unit so it can back a Single.
    public static final Unit reportUserIdEvent(TrackingIdentity.UserTrackingId userIdPayload) {
        Intrinsics.checkNotNullParameter(userIdPayload, "$userIdPayload");
        Glassbox.reportCustomEvent(userIdPayload.getTrackingType().name(), userIdPayload.getTrackingData());
        return Unit.INSTANCE;
    }

    // Builds multi-line log text. trimMargin strips leading whitespace up to each '|' and drops
    // the blank first and last lines, so the result reads 'Glassbox Custom Event Reported', 'Name:
    // <name>', 'Payload:', then the pretty-printed JSON.
    public static final String buildEventLogMessage(String trackingCategoryName, GlassboxImpl impl, Map sdkPayload) {
        Intrinsics.checkNotNullParameter(trackingCategoryName, "$trackingCategoryName");
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(sdkPayload, "$sdkPayload");
        return StringsKt.trimMargin("\n            | Glassbox Custom Event Reported\n            | Name: " + trackingCategoryName
                + "\n            | Payload:\n            | " + impl.getGson().toJson(sdkPayload) + "\n            ", "|");
    }

    // Returns Unit so Single.fromCallable can run it; a GlassboxRecordingException from
    // Glassbox.start goes to that Single's error path. The first call also forces the lazy startup
    // settings to be built.
    public static final Unit startGlassbox(GlassboxImpl impl) throws GlassboxRecordingException {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Glassbox.start(impl.getStartupSettings());
        return Unit.INSTANCE;
    }

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final StartupSettings getStartupSettings() {
        return (StartupSettings) this.startupSettings$delegate.getValue();
    }

    @Override
    @NotNull
    public String getVersion() {
        // The SDK version string is checked to be non-null before it is returned.
        String version = Glassbox.getVersion();
        Intrinsics.checkNotNullExpressionValue(version, "getVersion(...)");
        return version;
    }

    @Override
    public boolean isStarted() {
        return Glassbox.isStarted();
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Hands the whole chain to the SDK interceptor; its response becomes this interceptor's
        // response.
        return this.interceptor.intercept(chain);
    }

    @Override
    public void markViewAsSensitive(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Glassbox.setViewAsSensitive(view);
    }

    @Override
    public void endScreen() {
        Glassbox.endScreen();
    }

    @Override
    public void reportCustomEvent(@NotNull String trackingCategoryName, @NotNull Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(trackingCategoryName, "trackingCategoryName");
        Intrinsics.checkNotNullParameter(map, "sdkPayload");
        // get() is called right away, so the payload is turned into JSON on every call, whether or
        // not any Timber tree logs it.
        Supplier<String> lazyMessage$iv = () -> buildEventLogMessage(trackingCategoryName, this, map);
        String message$iv = lazyMessage$iv.get();
        // Priority 4 is Android's INFO level; the tag is this class's simple name.
        Timber.tag(Reflection.getOrCreateKotlinClass(GlassboxImpl.class).getSimpleName()).log(4, message$iv);
        // The log line is written before the event is reported.
        Glassbox.reportCustomEvent(trackingCategoryName, (Map) map);
    }

    @Override
    public void reportUserId(@NotNull TrackingIdentity.UserTrackingId userTrackingId) {
        Intrinsics.checkNotNullParameter(userTrackingId, "userIdPayload");
        // Runs on the io scheduler and returns at once; the caller does not wait for the report.
        Single.fromCallable(() -> reportUserIdEvent(userTrackingId)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void startRecording() {
        // Runs Glassbox.start off the calling thread; errors, including
        // GlassboxRecordingException, are logged and not thrown to the caller.
        Single.fromCallable(() -> startGlassbox(this)).subscribeOn(Schedulers.io()).subscribe(
                unit -> { }, error -> Timber.e(error, "Glassbox failed to start recording"));
    }

    @Override
    public void startScreen(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Glassbox.startScreen(screenName);
    }

    @Override
    public void stopRecording() {
        // Stops on the calling thread, unlike startRecording.
        Glassbox.stop();
    }

    @Override
    public void trackView(@NotNull View view) {
        // Any throwable from the null check or from Glassbox.trackView is rethrown unchanged
        // through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Glassbox.trackView(view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Glassbox without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private final class StartupSettingsFactory extends Lambda<StartupSettings> implements Function0<StartupSettings> {
        StartupSettingsFactory() {
            super(0);
        }

        @Override
        public final StartupSettings invoke() {
            // Report URL and app id come from the application context's string resources and
            // hybridMode is always set. The lazy delegate caches the built settings.
            return StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                    .withReportUrl(applicationContext.getString(ResourceIds.Ids.REPORT_URL_RES))
                    .withAppId(applicationContext.getString(ResourceIds.Ids.APP_ID_RES))
                    .withApplicationCtx(applicationContext).hybridMode().build();
        }
    }
}
