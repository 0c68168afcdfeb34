/*
 * Static helpers for ad actions: dialing, opening URLs in custom browser tabs or the appointment
 * page, building JavaScript snippets to inject into ad web content, converting pixel sizes to an
 * AdSize, and mapping error codes to messages. None of them keep state.
 */
package SelvoFen.ads;

import javax.annotation.Nonnull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment;
import SelvoFen.customtabs.CustomBrowserTabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.OfferVariable;
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentPageData;

import java.util.ArrayList;
import java.util.Map;

public class AdWebUtils {

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    public static void dialPhone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    public static void openUrlWithParams(Context ctx, String link, Map<String, String> params) {
        CustomBrowserTabs.openUrlWithParams(ctx, link, params);
    }

    public static void openExternalUrl(Context ctx, String link) {
        // Surrounding whitespace is trimmed before the link is opened.
        link = link.trim();
        CustomBrowserTabs.openUrl(ctx, link);
    }

    /**
     * An empty or null script yields an empty string; otherwise any thrown error is logged with
     * scriptName as a prefix.
     */
    static public String wrapInTryCatch(final String script, final String scriptName) {
        if (TextUtils.isEmpty(script)) {
            return "";
        }
        return String.format("try{%s}catch(err){console.log('%s'+err);}", script, scriptName);
    }

    /**
     * Logs functionName2 when functionName is not defined as a function; otherwise logs
     * functionName1 followed by the function's return value.
     */
    static public String buildConsoleCheckScript(final String functionName,
                                                 final String functionName1, final String functionName2) {
        String script = String.format(
                "if(typeof %s!='function'){console.log('%s');}else{console.log('%s'+%s());}",
                functionName, functionName2, functionName1, functionName);

        return script;
    }

    /**
     * Replaces every {{key}} placeholder in the page's html element with its value, using one
     * global regular expression per variable; returns an empty string when there are no variables.
     */
    static public String buildOfferVariablesScript(@Nonnull CimProposition prop) {
        if (prop.listOfOfferVariableData() == null || prop.listOfOfferVariableData().isEmpty()) {
            return "";
        }
        ArrayList<String> keyValuePairs = new ArrayList<>();
        for (OfferVariable var : prop.listOfOfferVariableData()) {
            // Keys go into a single-quoted JS string and then into a RegExp, which is why they
            // pass through escapeForJs.
            String keyValuePair = String.format("{key:'%s',value:'%s'}", escapeForJs(var.key()),
                    var.htmlSafeValue());
            keyValuePairs.add(keyValuePair);
        }

        String script = "var htmlElement=document.getElementsByTagName('html')[0];"
                + "var innerHtml=htmlElement.innerHTML;"
                + String.format("var valuePairs=[%s];", TextUtils.join(",", keyValuePairs))
                + "for (var index = 0;index<valuePairs.length;index++) "
                + "{innerHtml=innerHtml.replace(new RegExp('\\{\\{'+valuePairs[index].key+'\\}\\}',"
                + "'g'),valuePairs[index].value);}" + "htmlElement.innerHTML=innerHtml;";
        return script;
    }

    /**
     * A dollar sign gets a doubled backslash, which the JS string literal reduces to one, so the
     * RegExp matches a literal dollar sign. Single quotes are escaped so the literal does not end
     * early.
     */
    static public String escapeForJs(String key) {
        return key.replace("$", "\\\\$").replace("'", "\\'");
    }

    static public AdSize getAdSize(final DisplayMetrics metrics, final int widthPx,
                                   final int heightPx)
    {
        // Converts pixels to density-independent units, truncating; for example, 320 by 100 px at
        // density 2.0 gives 160 by 50.
        final float density = metrics.density;
        return new AdSize((int) (widthPx / density), (int) (heightPx / density));
    }

    public static void openAppointmentPage(final Context context,
                                           final String link) {
        ScheduleAppointmentFragment fragment = PluginRegistry.getPlugin(
                ScheduleAppointmentFragment.class);
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .setPageData(new ScheduleAppointmentPageData(link, false))
                .setPageFragment(fragment)
                .navigate();
    }

    static public String getErrorMessage(final int code)
    {
        String message;
        // Codes 0 to 3, 200 and 300 have messages; any other code gives Unknown.
        switch (code) {
            case 0:
                message = "Internal Error";
                break;
            case 1:
                message = "Invalid Request";
                break;
            case 2:
                message = "Network Error";
                break;
            case 3:
                message = "No Fill";
                break;
            case 200:
                message = "WebView Not Found";
                break;
            case 300:
                message = "Unexpected Ad Load Exception";
                break;
            default:
                message = "Unknown";
                break;
        }

        return message;
    }
}
