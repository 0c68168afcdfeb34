/*
 * Static helpers turn a DeviceResponse into a FIDO ServerCommResult and hand it to an
 * IXUAFCommServiceListener through LibDaonUtils.dispatchCompletion. handleDeviceResponse builds
 * the result with toServerResult and passes along an action that, through sendDeviceResult,
 * rebuilds a result from the same response and logs it. The log tag is the callbacks interface's
 * simple name followed by "#completeDeviceFlow". closeDeviceFlow instead dispatches a self-made
 * failing result with error code 1500 to close the device flow.
 */
package SelvoFen.authflow2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.daon.LibDaonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.qualevik.fido.client.ixuaf.ErrorInfo;
import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceResponse;

public final class DeviceFlowHelper {

    public static void handleDeviceResponse(DeviceFlowCallbacks deviceFlowCallbacks, @NotNull DeviceResponse deviceResponseInstance, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(deviceResponseInstance, "deviceResponseInstance");
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
        // toServerResult runs here and again inside sendDeviceResult, so the logged result is a
        // second object built from the same response, not the one dispatched.
        LibDaonUtils.INSTANCE.dispatchCompletion(ixuafCommServiceListener, toServerResult(deviceFlowCallbacks, deviceResponseInstance), () -> sendDeviceResult(deviceFlowCallbacks, deviceResponseInstance));
    }

    public static ServerCommResult toServerResult(DeviceFlowCallbacks deviceFlowCallbacks, DeviceResponse responseInstance) {
        final ServerCommResult scr = new ServerCommResult(responseInstance.fidoResponse());
        // ServerCommResult judges success from the fidoResponse alone. The response code and
        // message then go straight onto the result on success, or into an ErrorInfo on failure.
        if(scr.isSuccessful()) {
            scr.setResponseMessage(responseInstance.fidoResponseMessage());
            // The code passes through its string form and Short.parseShort. A value inside the
            // short range, such as 200, becomes (short) 200, while one outside it, such as 40000,
            // makes parseShort throw NumberFormatException.
            scr.setResponseCode(Short.parseShort(String.valueOf(responseInstance.fidoResponseCode())));
        }else{
            ErrorInfo errorInfo = new ErrorInfo(responseInstance.fidoResponseCode(), responseInstance.fidoResponseMessage());
            scr.setErrorInfo(errorInfo);
        }
        return scr;
    }

    public static void sendDeviceResult(DeviceFlowCallbacks deviceFlowCallbacks, DeviceResponse deviceResponseInstance) {
        LibDaonUtils.INSTANCE.logServerResult(toServerResult(deviceFlowCallbacks, deviceResponseInstance), Reflection.getOrCreateKotlinClass(DeviceFlowCallbacks.class).getSimpleName() + "#completeDeviceFlow");
    }

    public static void closeDeviceFlow(DeviceFlowCallbacks deviceFlowCallbacks, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
        ServerCommResult scr = new ServerCommResult(new ErrorInfo(1500, "SKIP_DAON_ERROR_FOR_LOG_OR_ANALYTICS|Self-generated Failing ServerCommResult to close device flow"));
        // No follow-up action is passed here, unlike handleDeviceResponse, so sendDeviceResult's
        // logging does not run on this path.
        LibDaonUtils.INSTANCE.dispatchCompletion(ixuafCommServiceListener, scr);
    }
}
