/*
 * Builds an AlertDialog from many optional settings and returns a CustomDialog wrapper that
 * exposes the dialog's image and custom buttons. Builder keeps every setting in a mutable field,
 * with -1 or -1f meaning "not set". build() inflates one content layout and sets up, in order, the
 * title, image, custom view, one of three message bodies, and either the layout's own buttons and
 * footer or AlertDialog's built-in buttons. It then creates the AlertDialog, wires the show,
 * dismiss and cancel callbacks, and shows it. Text and progress bodies are shown at once; a
 * WebView body is shown once its page has loaded. All callbacks go through companion functions
 * that read builder state and pass the wrapper, not the AlertDialog, to the caller's listeners.
 */
package SelvoFen.customtabs2

import SelvoFen.textstyle.TextViewBuilder
import SelvoFen.customtabs2.CustomTabsHelper.launchUrl
import SelvoFen.theme.getThemeStyleColor
import SelvoFen.util.AndroidUtil
import SelvoFen.util.ViewMarginHelper
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.ui.R
import com.sytarix.ui.components.EllipsizeMultilineTextView
import com.sytarix.ui.components.FadingEdgeScrollView

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.lang.ref.WeakReference

/**
 * Handle returned by Builder.build(). It keeps the created AlertDialog private and exposes the
 * image view and the four custom buttons read-only. These fields are filled in only at the very
 * end of build().
 */
class CustomDialog {

    /**
     * Shared callback for every button and for the footer. Each click passes the CustomDialog
     * wrapper, so a listener closes the dialog through dismiss() on the wrapper.
     */
    interface ButtonListener {

        fun onClick(dialog: CustomDialog)
    }

    /**
     * These sub-interfaces add no members. They let each setter accept only the listener for its
     * own slot, while the dispatchers call onClick the same way for all of them.
     */
    interface PositiveButtonListener : ButtonListener

    interface NegativeButtonListener : ButtonListener

    interface NeutralButtonListener : ButtonListener

    interface FourthButtonListener : ButtonListener

    interface FooterListener : ButtonListener

    /**
     * Called from the AlertDialog's show callback. It runs before the divider is decided and
     * before default-button colours are applied.
     */
    interface DialogShowListener {

        fun onShow(dialog: CustomDialog)
    }

    /**
     * Receives the wrapper whenever the AlertDialog reports a dismiss, whether it came from a
     * button, a cancel or a direct dismiss().
     */
    interface DialogDismissListener {

        fun onDismiss(dialog: CustomDialog)
    }

    /**
     * Receives the wrapper when the AlertDialog is cancelled, by a back press or by a touch
     * outside while cancelling is allowed.
     */
    interface DialogCancelListener {

        fun onCancel(dialog: CustomDialog)
    }

    /**
     * Notified from shouldOverrideUrlLoading only while overrideUrlLoading is true, just before
     * the same URL is opened with launchUrl.
     */
    interface UrlOverrideListener {

        fun onOverrideUrlLoading(
            view: WebView?,
            url: String?,
        )
    }

    /**
     * Chooses which of the three message containers in the content layout build() shows; the other
     * two are set to GONE. WEB_VIEW also delays showing the dialog until the page has finished
     * loading.
     */
    enum class MessageBodyViewType {
        TEXT_VIEW,
        WEB_VIEW,
        PROGRESS_VIEW
    }

    /**
     * SPANNED shows the message CharSequence as given. REGULAR converts it to a String and parses
     * it with AndroidUtil.htmlToSpanned, so HTML tags are rendered and any spans already on the
     * text are lost.
     */
    enum class MessageType {
        REGULAR,
        SPANNED
    }

    /**
     * CUSTOM_BUTTONS uses the four buttons and the footer from the inflated layout.
     * DEFAULT_BUTTONS hides that area and registers up to three buttons on AlertDialog.Builder,
     * with no fourth button and no footer.
     */
    enum class ButtonsViewType {
        CUSTOM_BUTTONS,
        DEFAULT_BUTTONS
    }

    /**
     * Same rule as MessageType, applied to the title: only SPANNED keeps the original spans.
     */
    enum class TitleType {
        REGULAR,
        SPANNED
    }

    /**
     * CUSTOM_TITLE inflates a layout that uses the title style, gravity and background colour.
     * DEFAULT_TITLE inflates a layout that ignores those three but can show the iconRes icon.
     */
    enum class TitleViewType {
        CUSTOM_TITLE,
        DEFAULT_TITLE
    }

    /**
     * General Dialog class;
     * holds references to the Dialog, Icon and Buttons
     */
    private var dialog: AlertDialog? = null
    /**
     * Set from the content layout's image view at the end of build(). It is the image above the
     * message, not the title icon.
     */
    var iconView: ImageView? = null
        private set
    /**
     * The custom buttons stay null when DEFAULT_BUTTONS is used, because those buttons belong to
     * the AlertDialog itself.
     */
    var button1: Button? = null
        private set
    var button2: Button? = null
        private set
    var button3: Button? = null
        private set
    var button4: Button? = null
        private set

    /**
     * Collects settings through chained setters and applies them all in build(). The context must
     * be an Activity, because build() casts it to check isFinishing before showing the dialog.
     */
    class Builder(private val context: Context) {

        /**
         * General attributes
         */
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        /**
         * Holds a resolved colour int, not a resource id. setMessageColorRes converts the resource
         * when it is set, while the button colours keep the resource id until they are applied.
         */
        @ColorInt
        private var messageColor: Int
        /**
         * Size in pixels. -1f leaves the layout's size, except where build() fills in a default
         * for the WebView or for default buttons.
         */
        private var messageSize: Float
        /**
         * Applied both to the text message and to the progress text.
         */
        private var messageGravity: Int
        private var cancelable: Boolean
        private var canceledOnTouchOutside: Boolean
        private var messageFocusable: Boolean
        /**
         * LinearLayout orientation for the custom button container; it defaults to VERTICAL in
         * init.
         */
        private var buttonsOrientation: Int

        /**
         * First button attributes
         */
        private var button1Text: String? = null
        /**
         * Colour resource id, with -1 meaning unset. It is resolved with ContextCompat.getColor in
         * applyButton for custom buttons, or in onDialogShown for default buttons.
         */
        private var button1Color: Int
        private var button1Size: Float
        private var button1Style: Int
        /**
         * Does not decide whether the button appears, since applyButton shows it whenever text is
         * set. This flag only decides whether applyButtons attaches the accessibility delegate.
         */
        private var button1Visible: Boolean

        /**
         * Second button attributes
         */
        private var button2Text: String? = null
        private var button2Size: Float
        private var button2Style: Int
        private var button2Visible: Boolean
        private var button2Color: Int

        /**
         * Third button attributes
         */
        private var button3Text: String? = null
        private var button3Color: Int
        private var button3Size: Float
        private var button3Style: Int
        private var button3Visible: Boolean

        /**
         * Fourth Button attributes
         */
        private var button4Text: String? = null
        private var button4Color: Int
        private var button4Size: Float
        private var button4Style: Int
        private var button4Visible: Boolean

        /**
         * Footer attriutes
         */
        private var footerText: String? = null
        /**
         * Passed unchanged to TextViewBuilder.setTextColor when it is not -1.
         */
        private var footerColor: Int
        private var footerSize: Float
        private var footerStyle: Int

        /**
         * Dialog and Button Listeners/Buttons
         */
        private var button1Listener: PositiveButtonListener? = null
        private var button2Listener: NegativeButtonListener? = null
        private var button3Listener: NeutralButtonListener? = null
        private var button4Listener: FourthButtonListener? = null
        private var footerListener: FooterListener? = null
        private var showListener: DialogShowListener? = null
        private var dismissListener: DialogDismissListener? = null
        private var cancelListener: DialogCancelListener? = null
        private var urlOverrideListener: UrlOverrideListener? = null

        /**
         * Whether to override WebView URL Loading
         */
        private var overrideUrlLoading: Boolean = false
        /**
         * Filled from the content layout in build() and copied into the wrapper at the end.
         */
        private var iconView: ImageView? = null

        /**
         * These stay null unless build() runs with CUSTOM_BUTTONS.
         */
        private var button1: Button? = null
        private var button2: Button? = null
        private var button3: Button? = null
        private var button4: Button? = null

        /**
         * Created in init from the same context. build() adds the title, the content view and any
         * default buttons to it before calling create().
         */
        private val builder: AlertDialog.Builder

        // Potential CustomView
        private var customView: View? = null

        /**
         * Pixel margin, -1 until set. build() replaces -1 with generic_dialog_spacing, first for
         * the custom view container and then for the WebView.
         */
        private var marginStart: Int

        private var marginEnd: Int

        /**
         * Format string that takes a font size and six hex colour digits. The WebView message is
         * placed between it and htmlFooter.
         */
        private val htmlHeader: String = HTML_HEADER

        private val htmlFooter: String = HTML_FOOTER

        private var defaultEnabled: Boolean = true

        private var titleType = TitleType.REGULAR
        private var titleViewType = TitleViewType.CUSTOM_TITLE
        private var messageBodyViewType = MessageBodyViewType.TEXT_VIEW
        private var messageType = MessageType.REGULAR
        private var buttonsViewType = ButtonsViewType.CUSTOM_BUTTONS
        /**
         * Title icon, shown only with DEFAULT_TITLE. iconTint is a colour resource id, and -1
         * means no tint.
         */
        private var iconRes = -1
        private var iconTint = -1
        @ColorInt
        private var titleTextColor: Int
        private var titleSize: Float
        @ColorInt
        private var titleBackgroundColor: Int
        private var titleStyle: Int
        private var titleGravity: Int
        /**
         * When false, build() calls enableMultiline on the title view. setTitleEllipsize stores
         * its argument here unchanged.
         */
        private var titleEllipsizeDisabled: Boolean
        /**
         * Drawable for the image above the message; -1 hides it. Height and width are in pixels,
         * and margins left at -1 take dimen defaults in build().
         */
        private var imageRes: Int
        private var imageTint: Int
        private var imageHeight: Float
        private var imageWidth: Float
        private var imageMarginTop: Int
        private var imageMarginBottom: Int

        /**
         * Created together with the builder, so a wrapper already exists before build() fills in
         * its AlertDialog and views. The dispatchers pass this object to listeners.
         */
        var dialog: CustomDialog? = CustomDialog()

        /** @param canceledOnTouchOutside - Whether to close alert when screen is touched outside alert */
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setOnCancelListener(listener: DialogCancelListener?): Builder {
            this.cancelListener = listener
            return this
        }

        /**
         * Converts the dimension to pixels immediately with getDimensionPixelSize. That call
         * rounds to whole pixels and keeps any non-zero size at least one pixel.
         */
        fun setMarginStart(@DimenRes marginStart: Int): Builder {
            this.marginStart = context.resources.getDimensionPixelSize(marginStart)
            return this
        }

        fun setOnDismissListener(listener: DialogDismissListener?): Builder {
            this.dismissListener = listener
            return this
        }

        fun setMarginEnd(@DimenRes marginEnd: Int): Builder {
            this.marginEnd = context.resources.getDimensionPixelSize(marginEnd)
            return this
        }

        /**
         * Setting a listener also turns overriding on. setOverrideUrlLoadingEnabled can turn it
         * off again without removing the listener.
         */
        fun setOnOverrideUrlLoadingListener(onOverrideUrlLoadingListener: UrlOverrideListener): Builder {
            this.urlOverrideListener = onOverrideUrlLoadingListener
            this.overrideUrlLoading = true
            return this
        }

        /**
         * Can be combined with a message. The custom view container sits in the same content
         * layout and gets its start and end margins in build().
         */
        fun setCustomView(customView: View): Builder {
            this.customView = customView
            return this
        }

        fun setOnShowListener(listener: DialogShowListener?): Builder {
            this.showListener = listener
            return this
        }

        fun setDefaultEnabled(defaultEnabled: Boolean): Builder {
            this.defaultEnabled = defaultEnabled
            return this
        }

        /**
         * The string is resolved now, in the builder context's current configuration.
         */
        fun setPositiveButtonRes(@StringRes res: Int, listener: PositiveButtonListener?): Builder {
            this.button1Text = context.getString(res)
            this.button1Listener = listener
            return this
        }

        fun setFourthButtonRes(@StringRes res: Int, listener: FourthButtonListener?): Builder {
            this.button4Text = context.getString(res)
            this.button4Listener = listener
            return this
        }

        /**
         * A null text hides the button with custom buttons, and leaves it out entirely with
         * default buttons.
         */
        fun setPositiveButton(text: String?, listener: PositiveButtonListener?): Builder {
            this.button1Text = text
            this.button1Listener = listener
            return this
        }

        fun setFourthButton(text: String?, listener: FourthButtonListener?): Builder {
            this.button4Text = text
            this.button4Listener = listener
            return this
        }

        /**
         * Takes a colour resource id, not a colour int. It is resolved later with
         * ContextCompat.getColor.
         */
        fun setPositiveColor(@ColorRes res: Int): Builder {
            this.button1Color = res
            return this
        }

        fun setFourthColor(@ColorRes res: Int): Builder {
            this.button4Color = res
            return this
        }

        /**
         * Only controls whether the accessibility delegate is attached; applyButton decides
         * visibility from the text.
         */
        fun setPositiveVisible(visible: Boolean): Builder {
            this.button1Visible = visible
            return this
        }

        fun setFourthVisible(visible: Boolean): Builder {
            this.button4Visible = visible
            return this
        }

        /**
         * Typeface style constant such as Typeface.BOLD, applied through
         * Typeface.defaultFromStyle. Only custom buttons use it.
         */
        fun setPositiveStyle(style: Int): Builder {
            this.button1Style = style
            return this
        }

        fun setFourthStyle(style: Int): Builder {
            this.button4Style = style
            return this
        }

        /**
         * Size in pixels, applied with COMPLEX_UNIT_PX; -1f keeps the layout's size. Only custom
         * buttons use it.
         */
        fun setPositiveSize(size: Float): Builder {
            this.button1Size = size
            return this
        }

        fun setFourthSize(size: Float): Builder {
            this.button4Size = size
            return this
        }

        fun setPositiveSizeRes(@DimenRes res: Int): Builder {
            this.button1Size = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        fun setFourthSizeRes(@DimenRes res: Int): Builder {
            this.button4Size = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        /**
         * Same as setTitle, with the string resolved at call time.
         */
        fun setTitleRes(@StringRes res: Int): Builder {
            this.title = context.getString(res)
            return this
        }

        /**
         * Only affects the TEXT_VIEW body. It makes the message focusable both by key and in touch
         * mode.
         */
        fun setMessageFocusable(focusable: Boolean): Builder {
            this.messageFocusable = focusable
            return this
        }

        /**
         * Accepts spanned text, but the spans survive only with TitleType.SPANNED.
         */
        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        /**
         * The footer appears only with CUSTOM_BUTTONS and a non-empty resolved string.
         */
        fun setFooterRes(@StringRes res: Int, listener: FooterListener?): Builder {
            this.footerText = context.getString(res)
            this.footerListener = listener
            return this
        }

        /**
         * Same as setTitle for a plain String.
         */
        fun setTitleText(text: String?): Builder {
            this.title = text
            return this
        }

        /**
         * An empty string hides the footer just as null does, because build() checks
         * isNullOrEmpty.
         */
        fun setFooter(footerText: String, listener: FooterListener?): Builder {
            this.footerText = footerText
            this.footerListener = listener
            return this
        }

        /**
         * Resolved to a colour int now. Only the CUSTOM_TITLE layout uses it.
         */
        fun setTitleBackgroundColor(@ColorRes res: Int): Builder {
            this.titleBackgroundColor = ContextCompat.getColor(context, res)
            return this
        }

        fun setFooterColor(@ColorRes color: Int): Builder {
            this.footerColor = color
            return this
        }

        /**
         * Resolved to a colour int now. Both title layouts apply it.
         */
        fun setTitleTextColor(@ColorRes res: Int): Builder {
            this.titleTextColor = ContextCompat.getColor(context, res)
            return this
        }

        fun setFooterStyle(style: Int): Builder {
            this.footerStyle = style
            return this
        }

        /**
         * Shown only with DEFAULT_TITLE, and only when a title is set.
         */
        fun setIconRes(@DrawableRes res: Int): Builder {
            this.iconRes = res
            return this
        }

        fun setFooterSize(size: Float): Builder {
            this.footerSize = size
            return this
        }

        /**
         * Colour resource id, resolved when the title is built and applied with SRC_IN.
         */
        fun setIconTint(@ColorRes res: Int): Builder {
            this.iconTint = res
            return this
        }

        fun setFooterSizeRes(@DimenRes footerSizeRes: Int): Builder {
            this.footerSize = context.resources.getDimensionPixelSize(footerSizeRes).toFloat()
            return this
        }

        /**
         * Only the CUSTOM_TITLE layout applies this gravity.
         */
        fun setTitleGravity(titleGravity: Int): Builder {
            this.titleGravity = titleGravity
            return this
        }

        fun setTitleSize(size: Float): Builder {
            this.titleSize = size
            return this
        }

        /**
         * The dimension is converted to whole pixels; build() applies it as pixels.
         */
        fun setTitleSizeRes(@DimenRes res: Int): Builder {
            this.titleSize = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        fun setTitleStyle(titleStyle: Int): Builder {
            this.titleStyle = titleStyle
            return this
        }

        fun setMessageRes(@StringRes res: Int): Builder {
            this.message = context.getString(res)
            return this
        }

        /**
         * Formats the string resource with the given arguments through Context.getString, so the
         * placeholders in the resource must match them.
         */
        fun setMessageFormatted(@StringRes res: Int, vararg formatArgs: Any?): Builder {
            this.message = context.getString(res, *formatArgs)
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        fun setTitleType(titleType: TitleType): Builder {
            this.titleType = titleType
            return this
        }

        fun setMessageText(text: String?): Builder {
            this.message = text
            return this
        }

        /**
         * Matters only when a title is set; without one, neither title layout is inflated.
         */
        fun setTitleViewType(titleViewType: TitleViewType): Builder {
            this.titleViewType = titleViewType
            return this
        }

        /**
         * Choosing PROGRESS_VIEW shows the progress layout even when no message is set.
         */
        fun setMessageBodyViewType(messageBodyViewType: MessageBodyViewType): Builder {
            this.messageBodyViewType = messageBodyViewType
            return this
        }

        /**
         * Sets up one custom button. With non-null text it shows the button and applies the text
         * style; size and colour apply only when they are not -1. With null text it hides the
         * button with GONE. For example, text "OK" with size -1f and colour -1 shows OK in the
         * layout's own size and colour.
         */
        private fun applyButton(
            button: Button?,
            text: String?,
            style: Int,
            size: Float,
            color: Int,
            listener: ButtonListener?,
        ) {
            if (text != null) {
                button?.text = text
                button?.typeface = Typeface.defaultFromStyle(style)
                button?.visibility = View.VISIBLE
                if (size != -1f) button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                if (color != -1) button?.setTextColor(ContextCompat.getColor(context, color))
                // The listener is captured here, so changing it on the builder after build() does
                // not affect this button.
                button?.setOnClickListener { v: View? -> onButtonClicked(this, listener, v) }
            } else button?.visibility = View.GONE
        }

        /**
         * Resolved to a colour int now. The text and progress bodies use it, and it also becomes
         * the CSS colour in the WebView header.
         */
        fun setMessageColorRes(@ColorRes res: Int): Builder {
            this.messageColor = ContextCompat.getColor(context, res)
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            this.messageGravity = gravity
            return this
        }

        /**
         * Runs after all four applyButton calls. It attaches the accessibility delegate only to
         * buttons whose visible flag is set.
         */
        private fun applyButtons() {
            if (button1Visible) button1?.let { applyAccessibilityDelegate(it) }
            if (button2Visible) button2?.let { applyAccessibilityDelegate(it) }
            if (button3Visible) button3?.let { applyAccessibilityDelegate(it) }
            if (button4Visible) button4?.let { applyAccessibilityDelegate(it) }
        }

        fun setMessageSize(size: Float): Builder {
            this.messageSize = size
            return this
        }

        /**
         * Styles the footer through TextViewBuilder. Size and colour are skipped when -1, and a
         * click reaches footerListener through onFooterClicked.
         */
        private fun applyFooter(weblinksField: TextView) {
            TextViewBuilder(null, weblinksField, context)
                .setText(footerText)
                .setTextStyle(footerStyle)
                .also {
                    if (footerSize != -1f) it.setTextSizePx(footerSize)
                    if (footerColor != -1) it.setTextColor(footerColor)
                }
                .setVisibility(View.VISIBLE)
                .setOnClickListener { v: View? -> onFooterClicked(this, v) }
        }

        fun setMessageSizeRes(@DimenRes res: Int): Builder {
            this.messageSize = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        fun setImageRes(@DrawableRes res: Int): Builder {
            this.imageRes = res
            return this
        }

        /**
         * Shortcut for setMessageBodyViewType(PROGRESS_VIEW). Any message set becomes the progress
         * text.
         */
        fun setProgressView(): Builder {
            this.messageBodyViewType = MessageBodyViewType.PROGRESS_VIEW
            return this
        }

        fun setImageTint(@ColorRes res: Int): Builder {
            this.imageTint = res
            return this
        }

        /**
         * The argument is stored as titleEllipsizeDisabled, so passing true stops build() from
         * calling enableMultiline.
         */
        fun setTitleEllipsize(ellipsize: Boolean): Builder {
            this.titleEllipsizeDisabled = ellipsize
            return this
        }

        /**
         * Height in pixels; build() truncates it to an Int when setting the layout params.
         */
        fun setImageHeight(height: Float): Builder {
            this.imageHeight = height
            return this
        }

        fun setImageHeightRes(@DimenRes res: Int): Builder {
            this.imageHeight = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        /**
         * The dimension is converted to whole pixels; -1 would let build() use the default bottom
         * margin dimen.
         */
        fun setImageMarginBottomRes(@DimenRes imageMarginBottom: Int): Builder {
            this.imageMarginBottom = context.resources.getDimensionPixelSize(imageMarginBottom)
            return this
        }

        fun setImageMarginTopRes(@DimenRes imageMarginTop: Int): Builder {
            this.imageMarginTop = context.resources.getDimensionPixelSize(imageMarginTop)
            return this
        }

        fun setImageWidth(width: Float): Builder {
            this.imageWidth = width
            return this
        }

        fun setImageWidthRes(@DimenRes res: Int): Builder {
            this.imageWidth = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        /**
         * Affects the text and progress bodies. The WebView body always inserts the message text
         * as HTML.
         */
        fun setMessageType(messageType: MessageType): Builder {
            this.messageType = messageType
            return this
        }

        /** @return the [CustomDialog] wrapper holding the created dialog, its icon and its buttons */
        fun build(): CustomDialog {

            // The title is optional. Without one, no title layout is inflated and setCustomTitle
            // is never called.
            if (title != null && titleViewType == TitleViewType.CUSTOM_TITLE) {
                val titleView: View = LayoutInflater.from(context).inflate(R.layout.generic_dialog_title, null)
                val titleField = titleView.findViewById<EllipsizeMultilineTextView>(R.id.generic_dialog_title_text)
                // A null typeface with a style selects the default family in that style, which is
                // Typeface.BOLD unless changed.
                titleField.setTypeface(null, titleStyle)
                titleField.text =
                    if (titleType == TitleType.SPANNED) title
                    else AndroidUtil.htmlToSpanned(title.toString())
                titleField.gravity = titleGravity
                if (!titleEllipsizeDisabled) {
                    // Called only when titleEllipsizeDisabled is false, which is the default set
                    // in init.
                    titleField.enableMultiline()
                }
                titleField.setBackgroundColor(titleBackgroundColor)
                if (titleSize != -1f) titleField.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                titleField.setTextColor(titleTextColor)
                builder.setCustomTitle(titleView)
            } else if (title != null && titleViewType == TitleViewType.DEFAULT_TITLE) {
                // This branch skips titleStyle, titleGravity and titleBackgroundColor, but can
                // show iconRes with an optional iconTint.
                val titleView: View = LayoutInflater.from(context).inflate(R.layout.generic_dialog_default_title, null)
                val titleField = titleView.findViewById<EllipsizeMultilineTextView>(R.id.generic_dialog_default_title_text)
                titleField.text =
                    if (titleType == TitleType.SPANNED) title
                    else AndroidUtil.htmlToSpanned(title.toString())
                if (!titleEllipsizeDisabled) titleField.enableMultiline()
                if (titleSize != -1f) titleField.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                titleField.setTextColor(titleTextColor)
                val titleImageView = titleView.findViewById<ImageView>(R.id.generic_dialog_default_title_icon)
                if (this.iconRes != -1) {
                    titleImageView.visibility = View.VISIBLE
                    titleImageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
                    if (this.iconTint != -1) {
                        // SRC_IN keeps the drawable's alpha and paints its visible pixels in the
                        // tint colour.
                        titleImageView.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                iconTint
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                } else titleImageView.visibility = View.GONE
                builder.setCustomTitle(titleView)
            }

            // Set up scroll view, icon view and message containers
            val scrollView: View = LayoutInflater.from(context).inflate(R.layout.generic_dialog_content, null)
            // The whole content layout is passed to setView; clearTopFade removes the fading edge
            // at the top of its scroll view.
            val scrollId = scrollView.findViewById<FadingEdgeScrollView>(R.id.generic_dialog_scroll_view)
            scrollId.clearTopFade()
            // Looked up even when no image is set, so the wrapper always gets this view and can
            // change it later.
            iconView = scrollView.findViewById(R.id.generic_dialog_image)

            // Set up and show icon, if provided
            if (imageRes != -1) {
                // This block runs only when imageRes is set; otherwise the view is hidden with
                // GONE.
                iconView?.visibility = View.VISIBLE
                iconView?.setImageDrawable(ContextCompat.getDrawable(context, imageRes))
                if (imageTint != -1) iconView?.setColorFilter(
                    ContextCompat.getColor(context, imageTint),
                    PorterDuff.Mode.SRC_IN
                )
                // Height and width are truncated to Int pixels, so for example 120.7f becomes 120.
                // requestLayout makes the new size take effect.
                if (imageHeight != -1f) {
                    iconView?.layoutParams?.height = imageHeight.toInt()
                    iconView?.requestLayout()
                }
                if (imageWidth != -1f) {
                    iconView?.layoutParams?.width = imageWidth.toInt()
                    iconView?.requestLayout()
                }
                // Margins left at -1 are resolved here and written back into the builder fields.
                val safeParams = iconView?.layoutParams as LinearLayout.LayoutParams
                if (imageMarginTop == -1) imageMarginTop =
                    context.resources.getDimensionPixelOffset(R.dimen.generic_dialog_spacing)
                if (imageMarginBottom == -1) imageMarginBottom =
                    context.resources.getDimensionPixelOffset(R.dimen.generic_dialog_image_margin_bottom)
                // Only the top and bottom margins change; left and right keep the layout's values.
                safeParams.setMargins(safeParams.leftMargin, imageMarginTop, safeParams.rightMargin, imageMarginBottom)
                this.iconView?.layoutParams = safeParams
            } else iconView?.visibility = View.GONE

            // Set up and show custom view, if provided
            val customViewLayout = scrollView.findViewById<LinearLayout>(R.id.generic_dialog_custom_view_layout)
            // Runs only when a custom view was set, and makes its container visible.
            customView?.let {
                customViewLayout.visibility = View.VISIBLE
                val parent = it.parent
                // A view already attached elsewhere must be detached first, otherwise addView
                // throws.
                if (parent != null) (parent as ViewGroup).removeView(it)
                customViewLayout.addView(it)
                // Start and end margins resolved here stay in the builder fields and are reused by
                // the WebView branch.
                val safeParams = customViewLayout.layoutParams as LinearLayout.LayoutParams
                if (marginStart == -1)
                    marginStart = context.resources.getDimensionPixelOffset(R.dimen.generic_dialog_spacing)

                if (marginEnd == -1)
                    marginEnd = context.resources.getDimensionPixelOffset(R.dimen.generic_dialog_spacing)
                safeParams.setMargins(marginStart, safeParams.topMargin, marginEnd, safeParams.bottomMargin)
                customViewLayout.layoutParams = safeParams
            }

            // Set up dialog message, if provided
            val messageTextView = scrollView.findViewById<TextView>(R.id.generic_dialog_message_text)
            // The text body needs both a non-null message and TEXT_VIEW; in every other case the
            // TextView is hidden.
            if (message != null && messageBodyViewType == MessageBodyViewType.TEXT_VIEW) {
                // With neither a title nor an image, a top padding dimen is added so the text does
                // not touch the dialog's top edge. The other three paddings keep the layout's
                // values.
                if (title == null && imageRes == -1) {
                    messageTextView.setPadding(
                        messageTextView.paddingLeft,
                        context.resources.getDimensionPixelSize(R.dimen.generic_dialog_message_padding_top),
                        messageTextView.paddingRight,
                        messageTextView.paddingBottom
                    )
                }
                messageTextView.visibility = View.VISIBLE
                messageTextView.gravity = messageGravity
                messageTextView.text =
                    if (messageType == MessageType.SPANNED) message
                    else AndroidUtil.htmlToSpanned(message.toString())
                // Makes link spans produced by htmlToSpanned respond to taps.
                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                // With default buttons and no size set, the message takes the dimen size. With
                // custom buttons, an unset size keeps the layout's size.
                if (buttonsViewType == ButtonsViewType.DEFAULT_BUTTONS && messageSize == -1f)
                    messageSize = context.resources.getDimensionPixelSize(R.dimen.generic_dialog_message_text_size).toFloat()
                if (messageSize != -1f)
                    messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSize)
                messageTextView.setTextColor(messageColor)
                // The message is made focusable only when asked; nothing here sets it back to
                // unfocusable.
                if (messageFocusable) {
                    messageTextView.isFocusable = true
                    messageTextView.isFocusableInTouchMode = true
                }
            } else messageTextView.visibility = View.GONE

            // Set up dialog WebView, if URL is provided
            val messageWebView = scrollView.findViewById<WebView>(R.id.generic_dialog_message_web_view)
            // The WebView body also needs a non-null message. The page is loaded here, but the
            // dialog is shown only from onPageFinished further down.
            if (message != null && messageBodyViewType == MessageBodyViewType.WEB_VIEW) {
                if (title == null && imageRes == -1) {
                    messageWebView.setPadding(
                        messageWebView.paddingLeft,
                        context.resources.getDimensionPixelSize(R.dimen.generic_dialog_message_padding_top),
                        messageWebView.paddingRight,
                        messageWebView.paddingBottom
                    )
                }
                messageWebView.visibility = View.VISIBLE
                // The long-click handler returns true to consume presses, and long clicks are also
                // switched off on the view.
                messageWebView.setOnLongClickListener { v: View? -> onMessageLongClicked(v) }
                messageWebView.isLongClickable = false
                // Margins already resolved for a custom view are reused; otherwise they default to
                // generic_dialog_spacing.
                if (marginStart == -1)
                    marginStart = context.resources.getDimensionPixelOffset(R.dimen.generic_dialog_spacing)

                if (marginEnd == -1)
                    marginEnd = context.resources.getDimensionPixelOffset(R.dimen.generic_dialog_spacing)
                ViewMarginHelper.setMarginRight(marginEnd, messageWebView)
                ViewMarginHelper.setMarginLeft(marginStart, messageWebView)
                // The CSS needs a number, so an unset size becomes the dimen size with default
                // buttons, or 14f otherwise.
                if (buttonsViewType == ButtonsViewType.DEFAULT_BUTTONS && messageSize == -1f)
                    messageSize = context.resources.getDimensionPixelSize(R.dimen.generic_dialog_message_text_size).toFloat()
                else if (messageSize == -1f) messageSize = 14f

                // Example: messageSize 14f and messageColor 0xFF333333 give "font-size:14.0px;
                // color:#333333;". Here %X prints FF333333, and substring(2) drops the two alpha
                // digits.
                val formattedHeader = String.format(htmlHeader, messageSize, String.format("%X", messageColor).substring(2))
                // The message field now holds the full HTML document, and onDialogShown later sees
                // this value.
                message = formattedHeader + message + htmlFooter
                // toByteArray encodes the HTML as UTF-8, matching the declared charset. Sending it
                // as base64 keeps characters such as # and % from being read as URL syntax by
                // loadData.
                val base64Message = Base64.encodeToString(message.toString().toByteArray(), Base64.NO_PADDING)
                messageWebView.loadData(base64Message, "text/html; charset=utf-8", "base64")
            } else messageWebView.visibility = View.GONE

            // Set up dialog progress view, if requested
            val messageProgressLayout = scrollView.findViewById<LinearLayout>(R.id.generic_dialog_progress_layout)
            // The progress layout is shown whenever PROGRESS_VIEW is chosen, even without a
            // message. Unlike the text body, it gets no default size and no extra top padding.
            if (messageBodyViewType == MessageBodyViewType.PROGRESS_VIEW) {
                messageProgressLayout.visibility = View.VISIBLE
                val messageProgressView = scrollView.findViewById<TextView>(R.id.generic_dialog_progress_text)
                messageProgressView.gravity = messageGravity
                if (message != null) messageProgressView.text =
                    if (messageType == MessageType.SPANNED) message
                    else AndroidUtil.htmlToSpanned(message.toString())
                if (messageSize != -1f)
                    messageProgressView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSize)
                messageProgressView.setTextColor(messageColor)
            } else messageProgressLayout.visibility = View.GONE

            // Set up buttons and footer
            val buttonsLayout = scrollView.findViewById<LinearLayout>(R.id.generic_dialog_buttons_layout)
            val buttonsOrientationLayout =
                scrollView.findViewById<LinearLayout>(R.id.generic_dialog_buttons_orientation_layout)

            // Custom mode shows the layout's button area and sets up all four buttons and the
            // footer itself.
            if (buttonsViewType == ButtonsViewType.CUSTOM_BUTTONS) {

                buttonsLayout.visibility = View.VISIBLE
                buttonsOrientationLayout.orientation = buttonsOrientation

                // Set up first button, if provided
                button1 = scrollView.findViewById(R.id.generic_dialog_positive_button)
                applyButton(button1, button1Text, button1Style, button1Size, button1Color, button1Listener)

                // Set up second button, if provided
                button2 = scrollView.findViewById(R.id.generic_dialog_negative_button)
                applyButton(button2, button2Text, button2Style, button2Size, button2Color, button2Listener)

                // Set up third button, if provided
                button3 = scrollView.findViewById(R.id.generic_dialog_neutral_button)
                applyButton(button3, button3Text, button3Style, button3Size, button3Color, button3Listener)

                // Set up fourth button, if provided
                button4 = scrollView.findViewById(R.id.generic_dialog_fourth_button)
                applyButton(button4, button4Text, button4Style, button4Size, button4Color, button4Listener)
                // Must follow the four applyButton calls; it only adds accessibility delegates to
                // buttons whose visible flag is set.
                applyButtons()

                // Add footer URL, if provided
                val weblinksField = scrollView.findViewById<TextView>(R.id.generic_dialog_footer)
                // isNullOrEmpty hides the footer for null and for empty text, so setFooter("",
                // listener) shows nothing.
                if (footerText.isNullOrEmpty()) weblinksField.visibility = View.GONE
                else applyFooter(weblinksField)
            } else if (buttonsViewType == ButtonsViewType.DEFAULT_BUTTONS) {
                // Default mode hides the layout's button area. AlertDialog offers three buttons,
                // so the fourth button and the footer are ignored, and colours are applied later
                // in onDialogShown.
                buttonsLayout.visibility = View.GONE
                button1Text?.let {
                    // The dispatcher reads button1Listener when the button is clicked, not when
                    // the button is registered.
                    builder.setPositiveButton(it) { dialogInterface: DialogInterface?, which: Int -> onPositiveButtonClicked(this, dialogInterface, which) }
                }
                button2Text?.let {
                    builder.setNegativeButton(it) { dialogInterface: DialogInterface?, which: Int -> onNegativeButtonClicked(this, dialogInterface, which) }
                }
                button3Text?.let {
                    builder.setNeutralButton(it) { dialogInterface: DialogInterface?, which: Int -> onNeutralButtonClicked(this, dialogInterface, which) }
                }
            }
            // The inflated root becomes the dialog body, whichever of its parts are visible.
            builder.setView(scrollView)
            // Dismissed/canceled listeners

            val alertDialog = builder.create()
            // The show, dismiss and cancel callbacks all go through companion functions that pass
            // the builder's wrapper.
            alertDialog.also { dialog ->
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
                // Applied after setCanceledOnTouchOutside. Dialog cancels on an outside touch only
                // while it is cancelable, so false here also blocks that.
                dialog.setCancelable(cancelable)
                dialog.setOnShowListener { dialog1: DialogInterface? ->
                    onDialogShown(
                        this, scrollId, scrollView,
                        dialog, dialog1
                    )
                }
                dialog.setOnDismissListener { dialog1: DialogInterface? -> onDialogDismissed(this, dialog1) }
                dialog.setOnCancelListener { dialog1: DialogInterface? -> onDialogCanceled(this, dialog1) }
                when (messageBodyViewType) {
                    MessageBodyViewType.TEXT_VIEW, MessageBodyViewType.PROGRESS_VIEW -> {
                        // build() shows the dialog itself. It is skipped for a finishing activity,
                        // and the cast requires the context to be an Activity.
                        if (!(context as Activity).isFinishing) dialog.show()
                    }
                    MessageBodyViewType.WEB_VIEW -> {
                        // For WEB_VIEW, showing waits for the loaded page, so the dialog appears
                        // with its content laid out.
                        messageWebView.webViewClient = object : WebViewClient() {
                            fun scrollToTop(scrollView: FadingEdgeScrollView) {
                                scrollView.scrollTo(0, 0)
                            }

                            override fun onPageFinished(
                                view: WebView,
                                url: String
                            ) {
                                super.onPageFinished(view, url)
                                val activity = context as Activity
                                if (!activity.isFinishing) {
                                    dialog.show()
                                    // Scrolls the content to the top 100 ms later on the main
                                    // looper, after the dialog has been shown.
                                    Handler(Looper.getMainLooper()).postDelayed({ scrollToTop(scrollId) }, 100)
                                }
                            }

                            // Returning true stops the WebView from loading any link itself. With
                            // overriding on, the listener is told first and then launchUrl opens
                            // the URL.
                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                url: String
                            ): Boolean {
                                if (overrideUrlLoading) {
                                    urlOverrideListener?.onOverrideUrlLoading(view, url)
                                    launchUrl(context, url)
                                }
                                return true
                            }
                        }
                    }
                }
            }
            val window = alertDialog.window
            if (window != null) {
                // Replaces the window callback with a wrapper that forwards every call to the
                // callback it replaced.
                window.callback = WindowCallbackWrapper(window.callback, context)
            }
            // Copies the created views into the wrapper. With DEFAULT_BUTTONS, the four buttons
            // are copied as null.
            this.dialog?.also { customDialog ->
                customDialog.dialog = alertDialog
                customDialog.iconView = iconView
                customDialog.button1 = button1
                customDialog.button2 = button2
                customDialog.button3 = button3
                customDialog.button4 = button4
            }
            return this.dialog!!
        }

        /**
         * Same as setNegativeButton, with the string resolved at call time.
         */
        fun setNegativeButtonRes(@StringRes res: Int, listener: NegativeButtonListener?): Builder {
            this.button2Text = context.getString(res)
            this.button2Listener = listener
            return this
        }

        fun setNegativeButton(text: String?, listener: NegativeButtonListener?): Builder {
            this.button2Text = text
            this.button2Listener = listener
            return this
        }

        /**
         * Takes a colour resource id, resolved when it is applied.
         */
        fun setNegativeColor(@ColorRes res: Int): Builder {
            this.button2Color = res
            return this
        }

        /**
         * Only controls whether the accessibility delegate is attached.
         */
        fun setNegativeVisible(visible: Boolean): Builder {
            this.button2Visible = visible
            return this
        }

        fun setNegativeStyle(style: Int): Builder {
            this.button2Style = style
            return this
        }

        /**
         * Size in pixels for the custom negative button; -1f keeps the layout's size.
         */
        fun setNegativeSize(size: Float): Builder {
            this.button2Size = size
            return this
        }

        fun setNegativeSizeRes(@DimenRes res: Int): Builder {
            this.button2Size = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        /**
         * Same as setNeutralButton, with the string resolved at call time.
         */
        fun setNeutralButtonRes(@StringRes res: Int, listener: NeutralButtonListener?): Builder {
            this.button3Text = context.getString(res)
            this.button3Listener = listener
            return this
        }

        fun setNeutralButton(text: String?, listener: NeutralButtonListener?): Builder {
            this.button3Text = text
            this.button3Listener = listener
            return this
        }

        /**
         * Takes a colour resource id, resolved when it is applied.
         */
        fun setNeutralColor(@ColorRes res: Int): Builder {
            this.button3Color = res
            return this
        }

        fun setNeutralVisible(visible: Boolean): Builder {
            this.button3Visible = visible
            return this
        }

        fun setNeutralStyle(style: Int): Builder {
            this.button3Style = style
            return this
        }

        /**
         * Expects LinearLayout.VERTICAL or HORIZONTAL; only the custom button container uses it.
         */
        fun setButtonsOrientation(buttonsOrientation: Int): Builder {
            this.buttonsOrientation = buttonsOrientation
            return this
        }

        fun setNeutralSize(size: Float): Builder {
            this.button3Size = size
            return this
        }

        fun setNeutralSizeRes(@DimenRes res: Int): Builder {
            this.button3Size = context.resources.getDimensionPixelSize(res).toFloat()
            return this
        }

        /**
         * Also changes the message size default in build(): default buttons pull in the message
         * text size dimen.
         */
        fun setButtonsViewType(buttonsViewType: ButtonsViewType): Builder {
            this.buttonsViewType = buttonsViewType
            return this
        }

        /**
         * Turning this off keeps the listener, but links then do nothing, because
         * shouldOverrideUrlLoading still returns true.
         */
        fun setOverrideUrlLoadingEnabled(enabled: Boolean): Builder {
            this.overrideUrlLoading = enabled
            return this
        }

        /**
         * When false, back presses and outside touches do not cancel the dialog, whatever
         * setCanceledOnTouchOutside says.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Adds an accessibility delegate that keeps the default node info and changes only the
         * role description.
         */
        private fun applyAccessibilityDelegate(button: View) {

            ViewCompat.setAccessibilityDelegate(button, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // A single space as the role description replaces the role word that
                    // accessibility services would otherwise say after the label.
                    info.setRoleDescription(SPACE_TEXT)
                }
            })
        }

        companion object {

            /**
             * %1s receives the size and %2s the colour hex digits. Both use %s, so a float size
             * shows a decimal point, as in 14.0.
             */
            const val HTML_HEADER = "<!DOCTYPE html><html><body style=\"font-size:%1spx; color:#%2s;\">"
            const val HTML_FOOTER = "</body></html>"

            /**
             * Passes the wrapper to the listener captured in applyButton; nothing happens if that
             * listener is null.
             */
            private fun onButtonClicked(builder: Builder, listener: ButtonListener?, v: View?) {
                builder.dialog?.also { dialog -> listener?.onClick(dialog) }
            }

            /**
             * Reads footerListener at click time, so the current builder value is used.
             */
            private fun onFooterClicked(builder: Builder, v: View?) {
                builder.dialog?.also { dialog -> builder.footerListener?.onClick(dialog) }
            }

            /**
             * Runs once the window is shown. It notifies showListener, then sets the divider, then
             * colours the default buttons, which AlertDialog returns from getButton only after it
             * has been shown.
             */
            private fun onDialogShown(
                builder: Builder,
                scrollView: FadingEdgeScrollView,
                customView: View,
                dialog: AlertDialog,
                dialogInterface: DialogInterface?
            ) {
                if (builder.showListener != null) {
                    builder.dialog?.also { dialog -> builder.showListener?.onShow(dialog) }
                }
                // Because && binds tighter than ||, this reads as (message set and TEXT_VIEW) or
                // WEB_VIEW.
                if (builder.message != null && builder.messageBodyViewType == MessageBodyViewType.TEXT_VIEW ||
                    builder.messageBodyViewType == MessageBodyViewType.WEB_VIEW
                ) {
                    val heights: Int = scrollView.getHeight()
                    val contentHeight: Int = scrollView.getChildAt(0).getHeight()
                    val padding: Int = scrollView.getPaddingTop().plus(scrollView.getPaddingBottom())
                    // Example: a scroll view 400 px high, a child 420 px high and paddings of 8
                    // and 8 give 436 > 400, so the divider is shown.
                    val textContentOverflow = contentHeight + padding > heights
                    val lineView = customView.findViewById<ImageView>(R.id.generic_dialog_divider)
                    lineView.visibility = if (textContentOverflow) View.VISIBLE else View.GONE
                }
                // Only the three default buttons with both text and a colour id are recoloured;
                // the rest keep the theme colour.
                if (builder.buttonsViewType == ButtonsViewType.DEFAULT_BUTTONS) {
                    if (builder.button1Text != null && builder.button1Color != -1)
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(builder.context, builder.button1Color))
                    if (builder.button2Text != null && builder.button2Color != -1)
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(builder.context, builder.button2Color))
                    if (builder.button3Text != null && builder.button3Color != -1)
                        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(builder.context, builder.button3Color))
                }
            }

            /**
             * Forwards every dismiss to dismissListener with the wrapper.
             */
            private fun onDialogDismissed(builder: Builder, dialogInterface: DialogInterface?) {
                builder.dialog?.also { dialog -> builder.dismissListener?.onDismiss(dialog) }
            }

            /**
             * Forwards a cancel with the wrapper; Dialog dismisses after cancelling, so the
             * dismiss listener fires as well.
             */
            private fun onDialogCanceled(builder: Builder, dialogInterface: DialogInterface?) {
                builder.dialog?.also { dialog -> builder.cancelListener?.onCancel(dialog) }
            }

            /**
             * The positive, negative and neutral dispatchers read the listener field when the
             * button is clicked.
             */
            private fun onPositiveButtonClicked(builder: Builder, dialogInterface: DialogInterface?, which: Int) {
                builder.dialog?.also { dialog -> builder.button1Listener?.onClick(dialog) }
            }

            private fun onNegativeButtonClicked(builder: Builder, dialogInterface: DialogInterface?, which: Int) {
                builder.dialog?.also { dialog -> builder.button2Listener?.onClick(dialog) }
            }

            private fun onNeutralButtonClicked(builder: Builder, dialogInterface: DialogInterface?, which: Int) {
                builder.dialog?.also { dialog -> builder.button3Listener?.onClick(dialog) }
            }

            /** Consumes long clicks on the message WebView so no context menu pops up */
            private fun onMessageLongClicked(v: View?): Boolean {
                return true
            }
        }

        /**
         * Sets the defaults. -1 and -1f mark values left to the layout or resolved in build(), and
         * theme attributes override the fallback colours for the title text, title background and
         * message.
         */
        init {
            builder = AlertDialog.Builder(context)
            cancelable = true
            canceledOnTouchOutside = true
            // getThemeStyleColor takes the colour from the theme attribute, with the resource
            // colour as fallback.
            titleTextColor = getThemeStyleColor(context, R.attr.genericDialogTitleTextColor,
                ContextCompat.getColor(context, R.color.generic_dialog_title_text)
            )
            titleSize = -1f
            titleBackgroundColor = getThemeStyleColor(context, R.attr.genericDialogTitleBackgroundColor,
                ContextCompat.getColor(context, R.color.generic_dialog_title_background)
            )
            titleStyle = Typeface.BOLD
            titleEllipsizeDisabled = false
            titleGravity = Gravity.CENTER
            imageRes = -1
            imageTint = -1
            imageHeight = -1f
            imageWidth = -1f
            messageFocusable = false
            marginStart = -1
            marginEnd = -1
            imageMarginTop = -1
            imageMarginBottom = -1
            // Custom buttons stack vertically unless setButtonsOrientation changes this.
            buttonsOrientation = LinearLayout.VERTICAL
            messageColor = getThemeStyleColor(context, R.attr.genericDialogMessageColor,
                ContextCompat.getColor(context, R.color.generic_dialog_message_text)
            )
            messageSize = -1f
            // The same as Gravity.START, because START already contains the LEFT bits.
            messageGravity = Gravity.LEFT or Gravity.START
            button1Color = -1
            button1Size = -1f
            // All visible flags start false, so no button gets the accessibility delegate unless
            // its set...Visible(true) is called.
            button1Visible = false
            button1Style = Typeface.NORMAL
            button2Size = -1f
            button2Style = Typeface.NORMAL
            button2Visible = false
            button2Color = -1
            button3Color = -1
            button3Size = -1f
            button3Style = Typeface.NORMAL
            button3Visible = false
            button4Color = -1
            button4Size = -1f
            button4Style = Typeface.NORMAL
            button4Visible = false
            footerColor = -1
            footerSize = -1f
            footerStyle = Typeface.NORMAL
        }
    }

    /** Window callback that forwards every call to the dialog window's original callback */
    class WindowCallbackWrapper(
        private val originalCallback: Window.Callback,
        context: Context
    ) : Window.Callback {
        /**
         * Holds the context weakly, so the wrapper does not keep it alive.
         */
        private val contextRef: WeakReference<Context> = WeakReference(context)

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            return originalCallback.dispatchKeyEvent(event)
        }

        override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
            return originalCallback.dispatchKeyShortcutEvent(event)
        }

        /**
         * Touch events are passed to the original callback unchanged.
         */
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            val action = ev.action
            return originalCallback.dispatchTouchEvent(ev)
        }

        override fun dispatchTrackballEvent(ev: MotionEvent): Boolean {
            return originalCallback.dispatchTrackballEvent(ev)
        }

        override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
            return originalCallback.dispatchGenericMotionEvent(ev)
        }

        override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
            return originalCallback.dispatchPopulateAccessibilityEvent(event)
        }

        override fun onCreatePanelView(featureId: Int): View? {
            return originalCallback.onCreatePanelView(featureId)
        }

        override fun onCreatePanelMenu(
            featureId: Int,
            menu: Menu,
        ): Boolean {
            return originalCallback.onCreatePanelMenu(featureId, menu)
        }

        override fun onPreparePanel(
            featureId: Int,
            view: View?,
            menu: Menu,
        ): Boolean {
            return originalCallback.onPreparePanel(featureId, view, menu)
        }

        override fun onMenuOpened(
            featureId: Int,
            menu: Menu,
        ): Boolean {
            return originalCallback.onMenuOpened(featureId, menu)
        }

        override fun onMenuItemSelected(
            featureId: Int,
            item: MenuItem,
        ): Boolean {
            return originalCallback.onMenuItemSelected(featureId, item)
        }

        override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
            originalCallback.onWindowAttributesChanged(attrs)
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            originalCallback.onWindowFocusChanged(hasFocus)
        }

        override fun onSearchRequested(): Boolean {
            return originalCallback.onSearchRequested()
        }

        override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
            return originalCallback.onWindowStartingActionMode(callback)
        }

        /**
         * This overload and onSearchRequested(SearchEvent) exist from API 23; the annotation marks
         * them for lint.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onWindowStartingActionMode(
            callback: ActionMode.Callback,
            type: Int,
        ): ActionMode? {
            return originalCallback.onWindowStartingActionMode(callback, type)
        }

        override fun onActionModeStarted(mode: ActionMode) {
            originalCallback.onActionModeStarted(mode)
        }

        override fun onActionModeFinished(mode: ActionMode) {
            originalCallback.onActionModeFinished(mode)
        }

        override fun onDetachedFromWindow() {
            originalCallback.onDetachedFromWindow()
        }

        override fun onAttachedToWindow() {
            originalCallback.onAttachedToWindow()
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
            return originalCallback.onSearchRequested(searchEvent)
        }

        override fun onContentChanged() {
            originalCallback.onContentChanged()
        }

        override fun onPanelClosed(
            featureId: Int,
            menu: Menu,
        ) {
            originalCallback.onPanelClosed(featureId, menu)
        }
    }

    /**
     * Does nothing before build() has created a dialog, or while the dialog is not showing.
     */
    fun dismiss() {
        if (isShowing) dialog?.dismiss()
    }

    /**
     * False until build() has set the AlertDialog.
     */
    val isShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    /**
     * Shows a dismissed dialog again. It does nothing when the dialog is already showing or before
     * build().
     */
    fun show() {
        if (!isShowing) dialog?.show()
    }

    companion object {
        const val LOGOUT_EVENT = "LOGOUT_EVENT"
        const val DISMISS_POPUP_EVENT = "DISMISS_POPUP_EVENT"
        const val HIDE_FREE_BALANCE_TILE = "HIDE_FREE_BALANCE_TILE"
        /**
         * Used as the accessibility role description for custom buttons.
         */
        const val SPACE_TEXT = " "
    }
}
