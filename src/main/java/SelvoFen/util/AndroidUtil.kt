/*
 * Stateless Android helpers for unit conversion, launching dial and view intents, main-thread
 * dispatch, soft keyboard control, status bar color and height, HTML conversion, asset reading and
 * device details. Every helper takes its Context, Activity or View as a parameter, so nothing is
 * cached between calls. Most helpers that return Boolean return true once their platform call has
 * been issued. The exceptions are runOnMainThread, which passes on the result of posting, and
 * hideKeyboardFromView, which returns false for a null view.
 */
package SelvoFen.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

object AndroidUtil {
    val TAG: String = AndroidUtil::class.java.simpleName

    private val idCounter = AtomicInteger(1)

    /** Describes a pixel size along with its dp value. **/
    fun describeDimension(context: Context, pixels: Int): String {
        // For example, 30 pixels at density 2.0 gives "30px (15.0dp)".
        return "${pixels}px (${pxToDp(context, pixels.toFloat())}dp)"
    }

    /**
     * Dial a phone number.
     * @param activity
     * @param number
     */
    fun dialNumber(activity: Activity, number: String): Boolean {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // A bare number such as "123" becomes "tel:123", while input already starting with "tel:"
        // is used unchanged.
        val phoneNumberUri =
            if (!number.startsWith("tel:")) {
                "tel:$number"
            } else {
                number
            }

        intent.data = Uri.parse(phoneNumberUri)
        activity.startActivity(intent)

        return true
    }

    /**
     * Lets the platform convert dp to pixels using the display metrics; for dp this matches
     * dpToPx, which multiplies by density directly.
     */
    fun dpToPixelsTyped(context: Context, dps: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dps,
            context.resources.displayMetrics
        )
    }

    fun dpToPx(context: Context, dps: Float): Float {
        val scale =
            context.resources.displayMetrics.density
        // For example, 8dp at density 3.0 gives 24 pixels.
        return dps * scale
    }

    fun pxToDp(context: Context, px: Float): Float {
        val scale =
            context.resources.displayMetrics.density
        return px / scale
    }

    /**
     *  Open the url with a view intent.
     */
    @Throws(ActivityNotFoundException::class)
    fun openUrl(activity: Activity, uri: String): Boolean {
        val parsedUri = Uri.parse(uri)
        return openUri(activity, parsedUri)
    }

    /**
     *  Open the uri with a view intent.
     */
    @Throws(ActivityNotFoundException::class)
    fun openUri(activity: Activity, uri: Uri): Boolean {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }

    fun newViewId(): Int {
        return View.generateViewId()
    }

    /**
     * Runs the task inline and returns true when already on the main thread; otherwise returns the
     * post result, which is false if the main looper cannot accept it.
     */
    fun runOnMainThread(runnable: Runnable): Boolean {
        if (isMainThread()) {
            runnable.run()
            return true
        } else {
            return Handler(Looper.getMainLooper()).post(runnable)
        }
    }

    /**
     * Check the current thread and compare it to the main thread.
     */
    @androidx.annotation.AnyThread
    fun isMainThread(): Boolean {
        // Compares thread identity with the main looper's thread rather than comparing names.
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    /**
     * Hide the virtual keyboard.
     */
    fun hideKeyboard(activity: Activity): Boolean {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard is hidden regardless of which view
        // has focus.
        inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        return true
    }

    fun toggleKeyboard(
        context: Context,
        forced: Boolean
    ): Boolean {
        val mgr =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.toggleSoftInput(
            if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT,
            0
        )
        return true
    }

    fun hideKeyboardFromView(context: Context, view: View?): Boolean {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The manager is looked up first, but a null view returns false before any hide request is
        // sent.
        if (view == null) {
            return false
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        return true
    }

    // mode is InputMethodManager.SHOW_IMPLICIT || SHOW_FORCED
    fun showKeyboard(context: Context, view: View, forced: Boolean): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
        return true
    }

    /**
     * Set the soft input (keyboard) mode for the passed activity.
     */
    fun setSoftInputMode2(activity: Activity, inputMode: Int): Boolean {
        activity.window.setSoftInputMode(inputMode)
        return true
    }

    /**
     * Does nothing.
     */
    fun touchView(view: View) {
    }

    /**
     * Builds a description of every extra of the intent.
     */
    fun logIntentExtras(intent: Intent?) {
        if (intent == null) {
            return
        }

        val bundle = intent.extras
        if (bundle != null) {
            val keySet = bundle.keySet()
            val it = keySet.iterator()
            while (it.hasNext()) {
                val key = it.next()
                val value = bundle.get(key)
                StringBuilder().append('[').append(key).append('=').append(value).append(']')
            }
        }
    }

    fun getTag(): String {
        return TAG
    }

    fun setStatusBarColor(
        activity: Activity,
        @ColorInt color: Int
    ) {
        val window = activity.window
        // draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun getStatusBarColor2(activity: Activity): Int {
        return activity.window.statusBarColor
    }

    // Convert possibly-HTML to Spanned
    @Suppress("DEPRECATION")
    fun htmlToSpanned(html: String?): Spanned {
        // From API 24 the mode-taking overload is used; older devices fall back to the deprecated
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            return Html.fromHtml(html)
        }
    }

    // read an html asset into a single string
    fun readHtmlAsset(
        htmlFileName: String,
        assetManager: AssetManager
    ): String {
        val stringBuilder = java.lang.StringBuilder()

        try {
            // readLine drops line terminators, so the asset's lines are joined with no newlines
            // between them.
            BufferedReader(InputStreamReader(assetManager.open(htmlFileName))).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
            }
        } catch (ignored: IOException) {
        }

        return stringBuilder.toString()
    }

    fun getScaledDensity(context: Context): Float {
        val metrics = DisplayMetrics()
        // From API 30 the resource metrics are used; below that the context is cast to Activity,
        // so passing any other context throws ClassCastException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.resources.displayMetrics.scaledDensity
        } else {
            val windowManager = (context as Activity).windowManager
            val defaultDisplay = windowManager.defaultDisplay
            defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity
        }
    }

    /**
     * Returns the network operator name, or "Unavailable" when it is blank.
     */
    fun getCarrierName(context: Context): String {
        val manager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = manager.networkOperatorName
        // Blank means empty after trimming every character up to and including a space, so a name
        // of only spaces yields "Unavailable".
        return if (carrierName != null && "" != carrierName.trim { it <= ' ' }) {
            carrierName
        } else {
            "Unavailable"
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @SuppressLint("DefaultLocale", "MissingPermission")
    fun getIpAddress2(context: Context): String? {
        try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ipAddress = wifiManager.connectionInfo.ipAddress
            return String.format(
                Locale.US,
                "%d.%d.%d.%d",
                ipAddress and 0xff,
                ipAddress shr 8 and 0xff,
                ipAddress shr 16 and 0xff,
                ipAddress shr 24 and 0xff
            )
        } catch (exception: Exception) {
            exception.message?.let {
            }
        }

        return null
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimension is missing, so the height stays 0 in
        // that case.
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
