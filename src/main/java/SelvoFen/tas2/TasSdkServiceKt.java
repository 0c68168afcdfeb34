/*
 * Default behaviour for TasSdkService: integer SDK result codes are mapped to messages, judged for
 * success and recorded, and SDK calls run synchronously through invokeSdk or on a background
 * thread through runSdkCallOnIoThread. invokeSdk sends a normal result through logSdkResult and
 * any Throwable through handleSdkException, which reports -1, so the caller always gets an int.
 * The recording goes back through the service for getTag, getErrorMessage, isSuccessful and
 * isLoggingEnabled, so overrides there change the message and when it is passed on.
 */
package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.tasevents.TasEventsListener;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TasSdkServiceKt {
    public static void noOp() {
    }

    /**
     * Returns the simple name of TasSdkService itself, not of the implementing class; checkNotNull
     * throws if no simple name exists.
     */
    @NotNull
    public static String getLogTag(TasSdkService tasSdkService) {
        String tag = Reflection.getOrCreateKotlinClass(TasSdkService.class).getSimpleName();
        Intrinsics.checkNotNull(tag);
        return tag;
    }

    public static boolean isLoggingEnabled(TasSdkService tasSdkService) {
        return false;
    }

    /**
     * Invokes the function and casts its result to Integer; runSdkCallOnIoThread uses it as its
     * Callable body.
     */
    public static Integer callAsInteger(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return (Integer) function0.invoke();
    }

    /**
     * The call runs on the RxJava io scheduler. Its result or error reaches sdkObserver on the
     * Android main thread, and doFinallyAction runs after either outcome.
     */
    public static void runSdkCallOnIoThread(final TasSdkService tasSdkService, @NotNull final Function0<Integer> sdkCallable, @NotNull final TasEventsListener sdkObserver, @NotNull Action doFinallyAction) {
        Intrinsics.checkNotNullParameter(sdkCallable, "sdkCallable");
        Intrinsics.checkNotNullParameter(sdkObserver, "sdkObserver");
        Intrinsics.checkNotNullParameter(doFinallyAction, "doFinallyAction");
        Single.fromCallable(new Callable<Integer>() {
            @Override
            public final Integer call() {
                return TasSdkServiceKt.callAsInteger(sdkCallable);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(doFinallyAction).subscribe(sdkObserver);
    }

    @NotNull
    public static String getErrorMessage(TasSdkService tasSdkService, int i) {
        // Codes 0 to -16 have fixed texts; any other value, positive or below -16, gives TAS
        // Unknown Error.
        switch (i) {
            case -16:
                return "Network Error";
            case -15:
                return "Disabled By Configuration";
            case -14:
                return "App Folder Is Missing Permissions";
            case -13:
                return "App Has Insufficient Permissions To Run";
            case -12:
                return "TAS Setup Is Incorrect";
            case -11:
                return "Internal Exception Occurred";
            case -10:
                return "Architecture Is Not Supported";
            case -9:
                return "TAS Already Initialized";
            case -8:
                return "License Not Authorized";
            case -7:
                return "TAS Not Initialized";
            case -6:
                return "Time Out";
            case -5:
                return "No Polling";
            case -4:
                return "DRA Item Not Found";
            case -3:
                return "Incorrect Arguments";
            case -2:
                return "Internal Error";
            case -1:
                return "General Error";
            case 0:
                return "Success";
            default:
                return "TAS Unknown Error";
        }
    }

    /**
     * Replaces z with false when bit 2 of the mask i2 is set, then calls isSuccessful on the
     * service; a non-null obj throws UnsupportedOperationException.
     */
    public static boolean isSuccessfulWithDefaults(TasSdkService tasSdkService, int i, boolean z, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 2) != 0) {
                z = false;
            }
            return tasSdkService.isSuccessful(i, z);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isSuccessful");
    }

    /**
     * With z true, -9 (TAS Already Initialized) also counts as success; otherwise only 0 does. For
     * example, isSuccessful(-9, true) is true and isSuccessful(-9, false) is false.
     */
    public static boolean isSuccessful(TasSdkService tasSdkService, int i, boolean z) {
        if (z) {
            return i == 0 || i == -9;
        }
        return i == 0;
    }

    /**
     * Returns the code logSdkResult passes back, which is the SDK's own result. Any Throwable
     * gives -1 via handleSdkException, including the NullPointerException from unboxing a null
     * Integer.
     */
    public static int invokeSdk(TasSdkService tasSdkService, @NotNull Function0<Integer> sdkResult, @NotNull String exceptionLogString, @NotNull String sdkMethod) {
        int i;
        Intrinsics.checkNotNullParameter(sdkResult, "sdkResult");
        Intrinsics.checkNotNullParameter(exceptionLogString, "exceptionLogString");
        Intrinsics.checkNotNullParameter(sdkMethod, "sdkMethod");
        try {
            i = tasSdkService.logSdkResult(exceptionLogString, sdkMethod, sdkResult.invoke().intValue());
        } catch (Throwable th) {
            i = tasSdkService.handleSdkException(th, exceptionLogString, sdkMethod);
        }
        return i;
    }

    public static int handleSdkException(TasSdkService tasSdkService, @NotNull Throwable talratiaSdkThrowable, @NotNull String callingMethod, @NotNull String sdkMethod) {
        Intrinsics.checkNotNullParameter(talratiaSdkThrowable, "talratiaSdkThrowable");
        Intrinsics.checkNotNullParameter(callingMethod, "callingMethod");
        Intrinsics.checkNotNullParameter(sdkMethod, "sdkMethod");
        // The throwable goes to UndeliverableErrorLogger first; the call is then recorded as -1,
        // General Error, which is also returned.
        UndeliverableErrorLogger.logUndeliverable(talratiaSdkThrowable);
        return tasSdkService.logSdkResult(callingMethod, sdkMethod, -1);
    }

    /**
     * Replaces the code with -1 when bit 4 of the mask i2 is set, then delegates; a non-null obj
     * throws UnsupportedOperationException.
     */
    public static int logSdkResultWithDefaults(TasSdkService tasSdkService, String str, String str2, int i, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 4) != 0) {
                i = -1;
            }
            return tasSdkService.logSdkResult(str, str2, i);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logSdkResult");
    }

    /**
     * Always returns i unchanged. With the default tag, callingMethod init, sdkMethod start and
     * code -9, the message reads Result of start in TasSdkService#init is -9 which means TAS
     * Already Initialized. Success is judged with z false, so -9 goes to .d, while 0 goes to .a
     * only when isLoggingEnabled is true.
     */
    public static int logSdkResult(TasSdkService tasSdkService, @NotNull String callingMethod, @NotNull String sdkMethod, int i) {
        Intrinsics.checkNotNullParameter(callingMethod, "callingMethod");
        Intrinsics.checkNotNullParameter(sdkMethod, "sdkMethod");
        String str = "Result of " + sdkMethod + " in " + tasSdkService.getTag() + "#" + callingMethod + " is " + i + " which means " + tasSdkService.getErrorMessage(i);
        if (!tasSdkService.isSuccessful(i, false)) {
            // The zM.b.q name is always TasSdkService's simple name, whatever getTag returns.
            SelvoFen.zM.b.q(Reflection.getOrCreateKotlinClass(TasSdkService.class).getSimpleName()).d(str);
        } else if (tasSdkService.isLoggingEnabled()) {
            SelvoFen.zM.b.q(Reflection.getOrCreateKotlinClass(TasSdkService.class).getSimpleName()).a(str);
        }
        return i;
    }

    /**
     * When bit 4 of the mask i is set, action becomes noOp before performSdkCall runs; a non-null
     * obj throws UnsupportedOperationException.
     */
    public static void performSdkCallWithDefaults(TasSdkService tasSdkService, Function0 function0, TasEventsListener tasEventsListener, Action action, int i, Object obj) {
        if (obj == null) {
            if ((i & 4) != 0) {
                action = TasSdkServiceKt::noOp;
            }
            tasSdkService.performSdkCall(function0, tasEventsListener, action);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performSdkCall");
    }
}
