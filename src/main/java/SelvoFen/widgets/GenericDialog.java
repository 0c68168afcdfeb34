/*
 * Builds and shows a configurable alert dialog: a title in a header or plain layout, an optional
 * large icon, a message shown as text, as an HTML page or beside a progress indicator, a custom
 * view above or below the message, and up to four buttons plus a footer. Builder collects every
 * setting in fields, many with -1 or 0 meaning unset. build() inflates the views, applies those
 * settings, creates the AlertDialog and shows it at once for text and progress content, or only
 * after the page finishes loading for web content. Each Builder owns one GenericDialog, created in
 * its constructor and filled in at the end of build(), and every listener receives that same
 * object. While the dialog shows, the Builder is registered on the default EventBus unless
 * disabled, so two event strings can dismiss it, and the window callback is wrapped so touches
 * inside the dialog reach the activity.
 */
package SelvoFen.widgets;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import SelvoFen.dialogs.AlertDialogView;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogs.DialogButton;
import SelvoFen.dialogs.DialogButtonKt;
import SelvoFen.dialogs.DialogBuilderDefaults;
import SelvoFen.dialogs.DialogConfig;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.viewbuilder.TextViewBuilder;
import SelvoFen.gs.NavigationEngine;
import org.greenrobot.eventbus.EventBus;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;

import java.lang.ref.WeakReference;

public class GenericDialog implements AlertDialogView {

  /**
   * Posted as a String on the default EventBus; a showing Builder with the bus enabled dismisses
   * its dialog when it receives this string or DISMISS_POPUP_EVENT (see Builder.onEvent).
   */
  public static final String LOGOUT_EVENT = "LOGOUT_EVENT";

  /**
   * Any showing dialog whose Builder is registered on the bus dismisses itself on this string, the
   * same as on LOGOUT_EVENT.
   */
  public static final String DISMISS_POPUP_EVENT = "DISMISS_POPUP_EVENT";

  public static final String HIDE_FREE_BALANCE_TILE = "HIDE_FREE_BALANCE_TILE";

  /**
   * A single space, set as the accessibility role description of buttons marked hidden, so no role
   * is announced for them.
   */
  public static final String SPACE = " ";

  /**
   * The platform dialog, set by Builder.build(); null until then, which isShowing, show and
   * dismiss all check before touching it.
   */
  private AlertDialog dialog;

  /**
   * The large content icon view, taken from the inflated layout by build() whether or not an icon
   * was set.
   */
  private ImageView icon;

  /**
   * This and the next three button fields are assigned from the layout only when build() runs in
   * INLINE mode; a DIALOG-mode build does not set them.
   */
  private RippleButton positiveButton;

  private RippleButton negativeButton;

  private RippleButton neutralButton;

  private RippleButton extraButton;

  /** The builder's custom view, when it set one. */
  private View contentView;

  /** Window size in pixels (or MATCH_PARENT) set on show; 0 keeps the dialog's own size. */
  private int windowWidth;

  /**
   * Height counterpart of windowWidth, with the same 0 and MATCH_PARENT rules; both are copied
   * from the Builder at the end of build().
   */
  private int windowHeight;

  /** The dialog's content: the custom view it was built with, else the window's content frame. */
  public View getContentView() {
    // A custom view is returned directly; with no dialog built yet contentView is still null, so
    // the result is null instead of a lookup on a missing dialog.
    if (contentView != null || dialog == null) {
      return contentView;
    }
    // android.R.id.content is the platform's content frame of the dialog window.
    return dialog.findViewById(android.R.id.content);
  }

  @Override
  public boolean isShowing() {
    // False before build() has run, since the platform dialog is still null.
    return this.dialog != null && this.dialog.isShowing();
  }

  @Override
  public RippleButton getButton(DialogButton button) {
    return DialogButtonKt.findButton(this, button);
  }

  @NonNull
  @Override
  public RippleButton getPositiveButton() {
    return positiveButton;
  }

  @NonNull
  @Override
  public RippleButton getNegativeButton() {
    return negativeButton;
  }

  @NonNull
  @Override
  public RippleButton getNeutralButton() {
    return neutralButton;
  }

  @NonNull
  @Override
  public RippleButton getExtraButton() {
    return extraButton;
  }

  @NonNull
  @Override
  public ImageView getIconView() {
    return icon;
  }

  @Override
  public void show() {
    // The isShowing guard makes this a no-op after build() has already shown a text or progress
    // dialog, so Builder.show() does not show it a second time.
    if (this.dialog != null && !this.dialog.isShowing()) {
      this.dialog.show();
      // setLayout follows show(), so the size is applied to the window as displayed; a size of 0
      // in both directions leaves the window as the dialog laid it out.
      Window window = this.dialog.getWindow();
      if (window != null && (windowWidth != 0 || windowHeight != 0)) {
        // Example: width 600 and height 0 give setLayout(600, WRAP_CONTENT); setFullScreen stores
        // MATCH_PARENT (-1), which is non-zero and so passes straight through in both directions.
        window.setLayout(windowWidth != 0 ? windowWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                windowHeight != 0 ? windowHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  @Override
  public void dismiss() {
    // Dismissing triggers the Builder's dismiss listener and its EventBus unregistration through
    // the AlertDialog's OnDismissListener.
    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }

  /**
   * Setters chain by returning this, and build() turns the collected fields into a dialog. It also
   * implements DialogBuilder, mapping the config objects onto the same setters, and it is the
   * EventBus subscriber while the dialog shows. A second build() reuses the same GenericDialog and
   * fields an earlier build wrote, such as message, textSize and the default margins.
   */
  public static class Builder implements DialogBuilder {

    /**
     * Opens the page that wraps web content, with a body style for size and color. Example:
     * textSize 14.0 prints as font-size:14.0px, since %1s prints the float as it stands.
     */
    private static final String HTML_HEADER_FORMAT =
            "<!DOCTYPE html><html><body style=\"font-size:%1spx; color:#%2s;\">";
    /**
     * Closes the page opened by HTML_HEADER_FORMAT around the message.
     */
    private static final String HTML_FOOTER =
            "</body></html>";

    /**
     * When true, onShown registers this Builder on the default EventBus and onDismissed
     * unregisters it; both read this same flag.
     */
    private boolean eventBusEnabled = true;

    /**
     * When true, build() caps the message scroll area at two and a half times the screen density
     * in pixels.
     */
    private boolean maxHeightEnabled = false;

    /**
     * Used for resources, inflation and the Activity casts in build(), so it must be an Activity;
     * build() may swap it for the current activity when this one is finishing.
     */
    private Context context;

    /**
     * Created from the constructor's context; build() uses a fresh builder instead when that
     * activity is finishing, and setContext does not replace it.
     */
    private final AlertDialog.Builder alertBuilder;

    /**
     * The one dialog object this Builder hands out, created in the constructor so listeners can
     * refer to it before build() fills in its views.
     */
    private GenericDialog dialog;

    /* General */
    private int titleTextType = TextType.HTML;

    /**
     * WITH_HEADER uses the header layout with forced centered text; DEFAULT uses the plain title
     * layout, which honours titleGravity and the title icon. Either way the title appears only
     * when title is non-null.
     */
    private int titleLayoutType = TitleLayout.WITH_HEADER;

    /**
     * Selects which of the three content areas build() shows: message text, web view or progress
     * container.
     */
    private int contentType = ContentType.NORMAL;

    /**
     * Applies to the message text and the progress text; web content is always treated as HTML.
     */
    private int messageType = MessageType.HTML;

    /**
     * INLINE uses the layout's own four buttons and footer; DIALOG uses the AlertDialog's native
     * positive, negative and neutral buttons and hides the layout's button area, extra button and
     * footer included.
     */
    private int buttonMode = ButtonMode.INLINE;

    // Handles links tapped inside the web content when enabled
    private boolean customListenerEnabled = false;

    /* Title */
    @Nullable
    private CharSequence title;

    /**
     * Content description for the large content icon, applied only when iconRes is set.
     */
    @Nullable
    private CharSequence iconDescription;

    /**
     * Drawable for the small icon beside the title; only the DEFAULT title layout shows it, and -1
     * hides it.
     */
    private int titleIconRes = -1;

    /**
     * Color resource id applied with SRC_IN to the title icon; -1 leaves it untinted.
     */
    private int titleIconTint = -1;

    /**
     * A color resource id resolved at build time; -1 keeps the layout's color. Unlike textColor it
     * is not resolved when set.
     */
    private int titleColor = -1;

    /**
     * Pixels, applied with COMPLEX_UNIT_PX; -1 keeps the layout's size.
     */
    private float titleSize = -1f;

    /**
     * Background resource for the title text; only the WITH_HEADER layout applies it.
     */
    private int titleBackgroundRes = -1;

    /**
     * Typeface style such as Typeface.BOLD; only the WITH_HEADER layout applies it, through
     * setTypeface(null, style).
     */
    private int titleTypeface = Typeface.BOLD;

    /**
     * Gravity for the DEFAULT title layout only; WITH_HEADER always centers.
     */
    private int titleGravity = -1;

    /**
     * When false, build() calls disableEllipsize on the title view; when true the view keeps its
     * own setting.
     */
    private boolean titleSingleLine = false;

    /**
     * This and messageMaxLines are applied only when above 0, so the default -1 and an explicit 0
     * both keep the view's own limit.
     */
    private int titleMaxLines = -1;
    private int messageMaxLines = -1;

    /* Content */
    @Nullable
    private CharSequence message;

    /**
     * -1 hides the large content icon; any other value is loaded as a drawable in build().
     */
    private int iconRes = -1;

    /**
     * Color resource id tinting the content icon with SRC_IN; -1 leaves it untinted.
     */
    private int iconTint = -1;

    /** The icon's gravity in its row (-1: the layout's own). */
    private int iconGravity = -1;

    /**
     * Pixels, cast to int into the icon's layout height; the float -1 means unset. iconWidth below
     * follows the same rule.
     */
    private float iconHeight = -1f;

    private float iconWidth = -1f;

    /**
     * Pixels; when left at -1, build() writes the padding_margin_20 offset back into this field,
     * so a later build reuses that value.
     */
    private int iconMarginTop = -1;

    /**
     * Same rule as iconMarginTop, with padding_margin_30 as the default written back.
     */
    private int iconMarginBottom = -1;

    /**
     * Already a color int, passed to setTextColor as it stands; setTextColorRes resolves its
     * resource at once, unlike the other color setters. The web page also derives its CSS color
     * from it.
     */
    private int textColor = ThemeColors.colorResourceC;

    /**
     * Message text size in pixels; -1 is unset. build() may overwrite it with text_size_16 in
     * DIALOG mode, and with 14 for web content.
     */
    private float textSize = -1f;

    /**
     * Gravity for both the message text and the progress text.
     */
    private int messageGravity = Gravity.START;

    /**
     * A view owned by the caller and added into a custom container; build() first detaches it from
     * any current parent.
     */
    @Nullable
    private View customView;

    /**
     * Pixels; -1 lets build() write padding_margin_20 back here. The start and end margins serve
     * both the custom view container and the web view.
     */
    private int contentMarginStart = -1;

    private int contentMarginEnd = -1;

    /**
     * Whether a back press cancels the dialog.
     */
    private boolean cancelable = true;

    /**
     * Whether a touch outside the dialog cancels it.
     */
    private boolean canceledOnTouchOutside = true;

    /**
     * When true, the message TextView becomes focusable, in touch mode as well.
     */
    private boolean messageFocusable = false;

    /**
     * When true, the custom view goes into the bottom container, and onShown hides the bottom
     * divider and the message fading edge.
     */
    private boolean customViewAtBottom = false;

    /** Window size in pixels (or MATCH_PARENT); 0 keeps the dialog's own size. */
    private int windowWidth = 0;

    private int windowHeight = 0;

    /**
     * Applied to the inline buttons container only; build() does not read it in DIALOG mode.
     */
    private int buttonOrientation = LinearLayout.VERTICAL;

    /* Button */
    @Nullable
    private String positiveText;

    /**
     * Called on a positive tap in both modes; in INLINE mode a null listener makes the tap dismiss
     * instead.
     */
    @Nullable
    private PositiveButtonListener positiveListener;

    /**
     * Color resource id; in INLINE mode -1 keeps the button's own color, in DIALOG mode -1 falls
     * back to a fixed color resource set in onShown.
     */
    private int positiveTextColor = -1;

    /**
     * Pixels, used only for inline buttons.
     */
    private float positiveTextSize = -1f;

    /**
     * Typeface style for the inline button text.
     */
    private int positiveTextStyle = Typeface.NORMAL;

    /**
     * When true, the inline button's accessibility role description is blanked; the button stays
     * visible and clickable.
     */
    private boolean positiveHidden = false;

    @Nullable
    private String negativeText;

    @Nullable
    private NegativeButtonListener negativeListener;

    private int negativeTextColor = -1;

    private float negativeTextSize = -1f;

    private int negativeTextStyle = Typeface.NORMAL;

    private boolean negativeHidden = false;

    @Nullable
    private String neutralText;

    @Nullable
    private NeutralButtonListener neutralListener;

    private int neutralTextColor = -1;

    private float neutralTextSize = -1f;

    private int neutralTextStyle = Typeface.NORMAL;

    private boolean neutralHidden = false;

    /**
     * Extra text shows only in INLINE mode; DIALOG mode has no native slot for a fourth button.
     */
    @Nullable
    private String extraText;

    @Nullable
    private ExtraButtonListener extraListener;

    private int extraTextColor = -1;

    private float extraTextSize = -1f;

    private int extraTextStyle = Typeface.NORMAL;

    private boolean extraHidden = false;

    /* Footer */
    @Nullable
    private String footerText;

    /**
     * Set by setContentDescription but applied only to the footer view, and only when a footer is
     * shown.
     */
    @Nullable
    private String contentDescription;

    /**
     * Called on a footer tap; with null the tap does nothing and the dialog stays open.
     */
    @Nullable
    private FooterListener footerListener;

    /**
     * Color resource id for the footer; -1 keeps the layout color.
     */
    private int footerTextColor = -1;

    private float footerTextSize = -1f;

    /**
     * When true, the whole footer string is wrapped in an UnderlineSpan.
     */
    private boolean footerUnderlined = false;

    private int footerTextStyle = Typeface.NORMAL;

    /*Event*/
    @Nullable
    private ShowListener showListener;


    /**
     * Runs on every dismissal, a cancel included, before the EventBus unregistration.
     */
    @Nullable
    private DismissListener dismissListener;

    /**
     * Runs only when the dialog is cancelled, by back press or an outside touch where allowed, not
     * when a button dismisses it.
     */
    @Nullable
    private CancelListener cancelListener;

    /**
     * Replaces opening tapped links in a custom browser tab; setting it also turns on
     * customListenerEnabled.
     */
    @Nullable
    private WebViewUrlListener webViewListener;



    /**
     * The AlertDialog.Builder and the GenericDialog are created now, so both exist before any
     * setter or listener needs them.
     */
    public Builder(@NonNull Context context) {
      this.context = context;
      alertBuilder = new AlertDialog.Builder(context);
      dialog = new GenericDialog();
    }

    /* Title */
    public Builder setTitleTextType(@TextType int titleType) {
      this.titleTextType = titleType;
      return this;
    }

    public Builder setContentType(@ContentType int contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder setTitleLayoutType(@TitleLayout int titleLayout) {
      this.titleLayoutType = titleLayout;
      return this;
    }

    /**
     * Resolves the color immediately with the current context, storing a color int rather than a
     * resource id.
     */
    public Builder setTextColorRes(@ColorRes int textColor) {
      this.textColor = ContextCompat.getColor(context, textColor);
      return this;
    }

    /**
     * Shows the progress container with the message as its label; the cancel settings stay as set,
     * unlike asBlockingProgress.
     */
    public Builder asProgress() {
      this.contentType = ContentType.PROGRESS;
      return this;
    }

    /**
     * Resolved with the current context at call time, so a later setContext does not change it.
     */
    public Builder setTitle(@StringRes int titleRes) {
      this.title = context.getString(titleRes);
      return this;
    }

    public Builder setTitle(@Nullable CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder setIconRes(@DrawableRes int iconRes) {
      this.iconRes = iconRes;
      return this;
    }

    public Builder setTitleIconRes(@DrawableRes int titleIconRes) {
      this.titleIconRes = titleIconRes;
      return this;
    }

    /** How many lines the title may take (unset: the layout's own). */
    /** How many lines the message text may take (none set: as many as it needs). */
    public Builder setMessageMaxLines(int maxLines) {
      this.messageMaxLines = maxLines;
      return this;
    }

    public Builder setTitleMaxLines(int maxLines) {
      this.titleMaxLines = maxLines;
      return this;
    }

    public Builder setTitleSingleLine(boolean singleLine) {
      this.titleSingleLine = singleLine;
      return this;
    }

    public Builder setTitleBackgroundRes(@ColorRes int titleBackgroundRes) {
      this.titleBackgroundRes = titleBackgroundRes;
      return this;
    }

    public Builder setTitleIconTint(@ColorRes int iconTint) {
      this.titleIconTint = iconTint;
      return this;
    }

    public Builder setIconTint(@ColorRes int iconTint) {
      this.iconTint = iconTint;
      return this;
    }

    /**
     * Enables the cap on the message scroll area that build() computes from the screen density.
     */
    public Builder setMaxHeight(boolean maxHeight) {
      this.maxHeightEnabled = maxHeight;
      return this;
    }

    public Builder setIconDescription(@StringRes int descriptionRes) {
      iconDescription = context.getString(descriptionRes);
      return this;
    }

    public Builder setIconHeight(float height) {
      iconHeight = height;
      return this;
    }

    public Builder setIconHeightRes(@DimenRes int heightRes) {
      // getDimensionPixelSize rounds the dimension to whole pixels, and this overwrites any size
      // passed to setIconHeight.
      iconHeight = context.getResources().getDimensionPixelSize(heightRes);
      return this;
    }

    public Builder setIconWidth(float width) {
      iconWidth = width;
      return this;
    }

    /** Places the content icon in its row (a Gravity value, e.g. Gravity.CENTER). */
    public Builder setIconGravity(int gravity) {
      iconGravity = gravity;
      return this;
    }

    public Builder setIconWidthRes(@DimenRes int widthRes) {
      iconWidth = context.getResources().getDimensionPixelSize(widthRes);
      return this;
    }

    public Builder setIconMarginTopRes(@DimenRes int margin) {
      iconMarginTop = context.getResources().getDimensionPixelSize(margin);
      return this;
    }

    public Builder setIconMarginBottomRes(@DimenRes int margin) {
      iconMarginBottom = context.getResources().getDimensionPixelSize(margin);
      return this;
    }

    @NonNull
    public Builder setIconMarginTop(int margin) {
      setIconMarginTopRes(margin);
      return this;
    }

    @NonNull
    public Builder setIconMarginBottom(int margin) {
      setIconMarginBottomRes(margin);
      return this;
    }

    public Builder setTitleSizeRes(@DimenRes int size) {
      titleSize = context.getResources().getDimensionPixelSize(size);
      return this;
    }

    public Builder setTitleSize(float size) {
      titleSize = size;
      return this;
    }

    public Builder setTitleColorRes(@ColorRes int titleColor) {
      this.titleColor = titleColor;
      return this;
    }

    public Builder setTitleTypeface(int titleStyle) {
      titleTypeface = titleStyle;
      return this;
    }

    public Builder setTitleGravity(int gravity) {
      titleGravity = gravity;
      return this;
    }

    /* Message */
    public Builder setMessage(@StringRes int messageRes) {
      message = context.getString(messageRes);
      return this;
    }

    /**
     * Formats the string resource with args, as String.format does; for example a resource "%1$d
     * items" with 3 gives "3 items".
     */
    public Builder setMessageFormat(@StringRes int messageRes, Object... args) {
      message = context.getString(messageRes, args);
      return this;
    }

    public Builder setMessage(@Nullable CharSequence message) {
      this.message = message;
      return this;
    }

    public Builder setMessage(@Nullable String message) {
      this.message = message;
      return this;
    }

    public Builder setContentCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setContentCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder setTextSizeRes(@DimenRes int textSize) {
      this.textSize = context.getResources().getDimensionPixelSize(textSize);
      return this;
    }

    public Builder setTextSize(float textSize) {
      this.textSize = textSize;
      return this;
    }

    public Builder setMessageGravity(int gravity) {
      messageGravity = gravity;
      return this;
    }


    public Builder setMessageType(@MessageType int messageType) {
      this.messageType = messageType;
      return this;
    }

    /**
     * Keeps the caller's view; build() moves it into the dialog, removing it from any parent it
     * has at that point.
     */
    public Builder setCustomView(@NonNull View customView) {
      this.customView = customView;
      return this;
    }

    public Builder setContentMarginStartRes(@DimenRes int margin) {
      contentMarginStart = context.getResources().getDimensionPixelSize(margin);
      return this;
    }

    public Builder setContentMarginEndRes(@DimenRes int margin) {
      contentMarginEnd = context.getResources().getDimensionPixelSize(margin);
      return this;
    }

    public Builder setContentDescription(@StringRes int descriptionRes) {
      contentDescription = context.getString(descriptionRes);
      return this;
    }

    public Builder setContentMessageFocusable(boolean focusable) {
      messageFocusable = focusable;
      return this;
    }

    /**
     * The footer is shown only in INLINE mode and only when its text is non-empty.
     */
    public Builder setFooter(@StringRes int footerRes, @Nullable FooterListener footerListener) {
      footerText = context.getString(footerRes);
      this.footerListener = footerListener;
      return this;
    }

    public Builder setFooter(@NonNull String footer, @Nullable FooterListener footerListener) {
      footerText = footer;
      this.footerListener = footerListener;
      return this;
    }

    public Builder setFooterTextColor(@ColorRes int color) {
      footerTextColor = color;
      return this;
    }

    public Builder setFooterTextSize(float textSize) {
      footerTextSize = textSize;
      return this;
    }

    public Builder setFooterTextSizeRes(@DimenRes int textSize) {
      footerTextSize = context.getResources().getDimensionPixelSize(textSize);
      return this;
    }

    public Builder setFooterUnderlined(boolean underline) {
      footerUnderlined = underline;
      return this;
    }

    public Builder setFooterTextStyle(int style) {
      footerTextStyle = style;
      return this;
    }

    /* Buttons */
    public Builder setButtonOrientation(int orientation) {
      buttonOrientation = orientation;
      return this;
    }

    /** setButtonOrientation under the name the ATM preferences and other pages call it (0 in a row, 1 stacked). */
    public Builder setButtonLayout(int orientation) {
      return setButtonOrientation(orientation);
    }

    public Builder setButtonMode(@ButtonMode int buttonMode) {
      this.buttonMode = buttonMode;
      return this;
    }

    /** The dialog text's gravity (setMessageGravity), as the linked-account dialogs set it. */
    public Builder setGravity(int gravity) {
      return setMessageGravity(gravity);
    }

    /** setButtonMode under the name the phone number views call it. */
    public Builder setDialogType(@ButtonMode int buttonMode) {
      return setButtonMode(buttonMode);
    }

    /** setButtonMode under the name the recent-transactions page calls it. */
    public Builder setDialogStyle(@ButtonMode int buttonMode) {
      return setButtonMode(buttonMode);
    }

    /** setButtonMode under the name the spending pages call it (1: the dialog's button row). */
    public Builder setButtonCount(@ButtonMode int buttonMode) {
      return setButtonMode(buttonMode);
    }

    /**
     * A null text hides the button; both this overload and the resource one replace any earlier
     * text and listener together.
     */
    public Builder setPositiveButton(@Nullable String positiveText,
            @Nullable PositiveButtonListener positiveListener) {
      this.positiveText = positiveText;
      this.positiveListener = positiveListener;
      return this;
    }

    public Builder setPositiveButton(@StringRes int resId,
            @Nullable PositiveButtonListener positiveListener) {
      this.positiveText = context.getString(resId);
      this.positiveListener = positiveListener;
      return this;
    }

    public Builder setPositiveTextColor(@ColorRes int color) {
      positiveTextColor = color;
      return this;
    }

    public Builder setPositiveTextSizeRes(@DimenRes int resId) {
      positiveTextSize = context.getResources().getDimensionPixelSize(resId);
      return this;
    }

    public Builder setPositiveTextSize(float size) {
      positiveTextSize = size;
      return this;
    }

    public Builder setPositiveTextStyle(int style) {
      positiveTextStyle = style;
      return this;
    }

    public Builder setPositiveHidden(boolean hidden) {
      positiveHidden = hidden;
      return this;
    }

    public Builder setNegativeButton(@Nullable String negativeText,
            @Nullable NegativeButtonListener negativeListener) {
      this.negativeText = negativeText;
      this.negativeListener = negativeListener;
      return this;
    }

    public Builder setNegativeButton(@StringRes int resId,
            @Nullable NegativeButtonListener negativeListener) {
      this.negativeText = context.getString(resId);
      this.negativeListener = negativeListener;
      return this;
    }

    public Builder setNegativeTextColor(@ColorRes int color) {
      negativeTextColor = color;
      return this;
    }

    public Builder setNegativeTextSizeRes(@DimenRes int resId) {
      negativeTextSize = context.getResources().getDimensionPixelSize(resId);
      return this;
    }

    public Builder setNegativeTextSize(float size) {
      negativeTextSize = size;
      return this;
    }

    public Builder setNegativeTextStyle(int style) {
      negativeTextStyle = style;
      return this;
    }

    public Builder setNegativeHidden(boolean hidden) {
      negativeHidden = hidden;
      return this;
    }

    public Builder setNeutralButton(@Nullable String neutralText,
            @Nullable NeutralButtonListener neutralListener) {
      this.neutralText = neutralText;
      this.neutralListener = neutralListener;
      return this;
    }

    public Builder setNeutralButton(@StringRes int resId,
            @Nullable NeutralButtonListener neutralListener) {
      this.neutralText = context.getString(resId);
      this.neutralListener = neutralListener;
      return this;
    }

    public Builder setNeutralTextColor(@ColorRes int color) {
      neutralTextColor = color;
      return this;
    }

    public Builder setNeutralTextSizeRes(@DimenRes int resId) {
      neutralTextSize = context.getResources().getDimensionPixelSize(resId);
      return this;
    }

    public Builder setNeutralTextSize(float size) {
      neutralTextSize = size;
      return this;
    }

    public Builder setNeutralTextStyle(int style) {
      neutralTextStyle = style;
      return this;
    }

    public Builder setNeutralHidden(boolean hidden) {
      neutralHidden = hidden;
      return this;
    }

    public Builder setExtraButton(@Nullable String extraText,
            @Nullable ExtraButtonListener extraListener) {
      this.extraText = extraText;
      this.extraListener = extraListener;
      return this;
    }

    public Builder setExtraButton(@StringRes int resId,
            @Nullable ExtraButtonListener extraListener) {
      this.extraText = context.getString(resId);
      this.extraListener = extraListener;
      return this;
    }

    public Builder setExtraTextColor(@ColorRes int color) {
      extraTextColor = color;
      return this;
    }

    public Builder setExtraTextSizeRes(@DimenRes int resId) {
      extraTextSize = context.getResources().getDimensionPixelSize(resId);
      return this;
    }

    public Builder setExtraTextSize(float size) {
      extraTextSize = size;
      return this;
    }

    public Builder setExtraTextStyle(int style) {
      extraTextStyle = style;
      return this;
    }

    public Builder setExtraHidden(boolean hidden) {
      extraHidden = hidden;
      return this;
    }

    /* Events */
    public Builder setEventBusEnabled(boolean eventBusEnabled) {
      this.eventBusEnabled = eventBusEnabled;
      return this;
    }

    public Builder setShowListener(@Nullable ShowListener showListener) {
      this.showListener = showListener;
      return this;
    }

    public Builder setDismissListener(
            @Nullable DismissListener dismissListener) {
      this.dismissListener = dismissListener;
      return this;
    }

    /** Runs when the dialog closes, whichever way (setDismissListener, as the sign-in dialogs call it). */
    public Builder setOnCloseListener(@Nullable DismissListener closeListener) {
      return setDismissListener(closeListener);
    }

    public Builder setCancelListener(@Nullable CancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setCustomListenerEnabled(boolean customListenerEnabled) {
      this.customListenerEnabled = customListenerEnabled;
      return this;
    }

    /**
     * Because a listener also enables link handling, a later setCustomListenerEnabled(false) turns
     * the listener off again.
     */
    public Builder setWebViewListener(@NonNull WebViewUrlListener webViewListener) {
      this.webViewListener = webViewListener;
      this.customListenerEnabled = true;
      return this;
    }

    /**
     * Registered in onShown and unregistered in onDismissed; EventBus delivers every posted String
     * here, and only the two event names act.
     */
    @Subscribe
    public void onEvent(String event) {
      if (DISMISS_POPUP_EVENT.equals(event) || LOGOUT_EVENT.equals(event)) {
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    }

    /* DialogBuilder */
    @NonNull
    public Builder newBuilder(@NonNull Context context) {
      // Returns a fresh Builder; none of this Builder's settings carries over.
      return new Builder(context);
    }

    public AlertDialogView buildWith(Function1 block) {
      // Passes the raw Function1 to the shared DialogBuilderDefaults path, the same one
      // configureAndShow uses.
      return DialogBuilderDefaults.configureAndShow(this, block);
    }

    @NonNull
    @Override
    public Builder setPositiveButton(@NonNull DialogConfig.ButtonConfig button) {
      setPositiveButton(button.resolveText(context),
              genericDialog -> {
                button.getDismissActionValue().invoke(genericDialog);
                genericDialog.dismiss();
              });
      return this;
    }

    @NonNull
    @Override
    public Builder setNegativeButton(@NonNull DialogConfig.ButtonConfig button) {
      setNegativeButton(button.resolveText(context),
              genericDialog -> {
                button.getDismissActionValue().invoke(genericDialog);
                genericDialog.dismiss();
              });
      return this;
    }

    @NonNull
    @Override
    public Builder setNeutralButton(@NonNull DialogConfig.ButtonConfig button) {
      setNeutralButton(button.resolveText(context),
              genericDialog -> {
                button.getDismissActionValue().invoke(genericDialog);
                genericDialog.dismiss();
              });
      return this;
    }

    @NonNull
    @Override
    public Builder setExtraButton(@NonNull DialogConfig.ButtonConfig button) {
      setExtraButton(button.resolveText(context),
              genericDialog -> {
                button.getDismissActionValue().invoke(genericDialog);
                genericDialog.dismiss();
              });
      return this;
    }

    @NonNull
    public Builder doOnShow(@NonNull Function1<? super AlertDialogView, Unit> action) {
      // The method reference adapts the Kotlin function to ShowListener and drops its Unit result;
      // there is one show listener slot, so this replaces any earlier one.
      setShowListener(action::invoke);
      return this;
    }

    @NonNull
    @Override
    public Builder setFormat(@NonNull DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance style) {
      // The message color is resolved now with the current context, and the gravity also applies
      // to progress text.
      setTextColorRes(style.getMessageColorValue());
      setMessageGravity(style.getGravityValue());
      return this;
    }

    @NonNull
    @Override
    public Builder setContent(@NonNull DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance content) {
      // resolveTitle runs twice; a blank title becomes null, so no title view is inflated.
      setTitle(!TextFormatter.isBlank(content.resolveTitle(context)) ? content.resolveTitle(context) : null);
      setMessage(content.resolveMessage(context));
      return this;
    }

    @NonNull
    @Override
    public Builder setIcon(@NonNull DialogConfig.AppearanceConfig.IconAppearance icon) {
      setIconRes(icon.getDrawableResId());
      setIconWidthRes(icon.getWidthPx());
      setIconHeightRes(icon.getHeightPx());
      setIconDescription(icon.getDescriptionResId());
      return this;
    }

    @NonNull
    @Override
    public Builder setCustomView(@NonNull DialogConfig.AppearanceConfig.CustomViewAppearance customView) {
      setCustomView(customView.getView());
      return this;
    }

    @NonNull
    public Builder setCustomViewAtBottom(boolean atBottom) {
      customViewAtBottom = atBottom;
      return this;
    }

    @NonNull
    @Override
    public AlertDialogView configureAndShow(@NonNull Function1<? super DialogBuilder, Unit> configurator) {
      return DialogBuilderDefaults.configureAndShow(this, configurator);
    }

    @NonNull
    @Override
    public Builder clearMessage() {
      message = null;
      return this;
    }

    @NonNull
    @Override
    public Builder clearTitle() {
      title = null;
      return this;
    }

    @NonNull
    @Override
    public Builder configure(@NonNull Function1<? super AlertDialogView, Unit> action) {
      // Runs the action when the dialog shows, not now, and shares the single show listener slot
      // with doOnShow and setShowListener.
      return doOnShow(action);
    }

    /** This dialog has no close button of its own: its buttons and cancelling close it. */
    @NonNull
    @Override
    public Builder hideCloseButton() {
      return this;
    }

    @NonNull
    @Override
    public Builder setContext(@NonNull Context context) {
      // Changes the context for later resource lookups, inflation and the finishing check;
      // alertBuilder still carries the constructor's context, and values already resolved by
      // earlier setters stay as they were.
      this.context = context;
      return this;
    }

    @NonNull
    @Override
    public Builder setDefaultStyle() {
      return setTitleLayoutType(TitleLayout.WITH_HEADER);
    }

    @NonNull
    @Override
    public Builder setLightTheme() {
      // Switches to the plain title layout, which shows the title icon and honours titleGravity.
      return setTitleLayoutType(TitleLayout.DEFAULT);
    }

    @Override
    public void setWindowStyle(@TitleLayout int style) {
      setTitleLayoutType(style);
    }

    @NonNull
    @Override
    public Builder setDialogHeight(@DimenRes int heightRes) {
      // Stored in pixels; a width left at 0 becomes WRAP_CONTENT when the size is applied after
      // show.
      windowHeight = context.getResources().getDimensionPixelSize(heightRes);
      return this;
    }

    @NonNull
    @Override
    public Builder setDialogWidth(@DimenRes int widthRes) {
      windowWidth = context.getResources().getDimensionPixelSize(widthRes);
      return this;
    }

    @NonNull
    @Override
    public Builder setFullScreen() {
      // MATCH_PARENT is -1, which is non-zero, so both show paths pass it to setLayout for each
      // direction.
      windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
      windowHeight = ViewGroup.LayoutParams.MATCH_PARENT;
      return this;
    }

    /** The custom view is the disclosure: shown below the message and buttons when true. */
    @NonNull
    @Override
    public Builder setShowCustomDisclosure(boolean show) {
      return setCustomViewAtBottom(show);
    }

    /* Forms the callers use */
    public Builder setTitleRes(@StringRes int titleRes) {
      return setTitle(titleRes);
    }

    public Builder setTitleStyle(int titleStyle) {
      return setTitleTypeface(titleStyle);
    }

    public Builder setMessageRes(@StringRes int messageRes) {
      return setMessage(messageRes);
    }

    public Builder setMessageRes2(@StringRes int messageRes) {
      return setMessage(messageRes);
    }

    public Builder setMessageText(@Nullable CharSequence message) {
      return setMessage(message);
    }

    public Builder setCancelable2(boolean cancelable) {
      return setContentCancelable(cancelable);
    }

    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      return setContentCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public Builder setTitleText(@Nullable String title) {
      return setTitle(title);
    }

    /** build, as some screens name it. */
    public GenericDialog create() {
      return build();
    }

    public Builder setContentMarginStartRes2(@DimenRes int margin) {
      return setContentMarginStartRes(margin);
    }

    public Builder setContentMarginEndRes2(@DimenRes int margin) {
      return setContentMarginEndRes(margin);
    }

    public Builder setTitleAlignment(int gravity) {
      return setTitleGravity(gravity);
    }

    public Builder setMessageAlignment(int gravity) {
      return setMessageGravity(gravity);
    }

    public Builder setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
      return setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public Builder setMessage2(@StringRes int messageRes) {
      return setMessage(messageRes);
    }

    public Builder setIconDescriptionRes(@StringRes int descriptionRes) {
      return setIconDescription(descriptionRes);
    }

    public Builder setButtonStyle(@ButtonMode int buttonMode) {
      return setButtonMode(buttonMode);
    }

    public Builder setMessageStyle(@MessageType int messageType) {
      return setMessageType(messageType);
    }

    public Builder setFormattedMessage(@Nullable CharSequence message) {
      return setMessage(message);
    }

    /** Builds the dialog and shows it. */
    public GenericDialog show() {
      // build() already shows text and progress dialogs, so show() here does nothing for them; for
      // web content it shows the dialog before its page has loaded, and onPageFinished then calls
      // show again on the showing dialog.
      GenericDialog shown = build();
      shown.show();
      return shown;
    }

    public void applyButtonMode(@ButtonMode int buttonMode) {
      setButtonMode(buttonMode);
    }

    @NonNull
    @Override
    public Builder setCancelable(boolean cancelable) {
      // Sets both cancel paths at once, back press and outside touch.
      setContentCancelable(cancelable);
      setContentCanceledOnTouchOutside(cancelable);
      return this;
    }

    @NonNull
    public Builder asMessage() {
      setContentType(ContentType.NORMAL);
      return this;
    }

    @NonNull
    public Builder asPlainText() {
      // Message and progress text are then set as given, with no HTML parsing and no link movement
      // method.
      setMessageType(MessageType.PLAIN);
      return this;
    }

    @NonNull
    public Builder asBlockingProgress() {
      // Turns both cancel paths off, so only code closes the dialog: GenericDialog.dismiss or one
      // of the two EventBus events.
      contentType = ContentType.PROGRESS;
      canceledOnTouchOutside = false;
      cancelable = false;
      return this;
    }

    @NonNull
    public Builder useInlineButtonsHorizontal() {
      setButtonMode(ButtonMode.INLINE);
      setButtonOrientation(LinearLayout.HORIZONTAL);
      return this;
    }

    @NonNull
    public Builder useInlineButtons() {
      setButtonMode(ButtonMode.INLINE);
      return this;
    }

    @NonNull
    public Builder useDialogButtons() {
      // The orientation is stored, but build() reads it only in INLINE mode.
      setButtonMode(ButtonMode.DIALOG);
      setButtonOrientation(LinearLayout.HORIZONTAL);
      return this;
    }

    /**
     * Runs from the AlertDialog's OnShowListener with the views captured by build(). It calls the
     * show listener first, then sets the divider and fading edge, colors native buttons in DIALOG
     * mode and finally registers on the EventBus.
     */
    private void onShown(View dialogView, FadingEdgeScrollView messageContainer,
            AlertDialog alertDialog, DialogInterface dialogInterface) {
      if (showListener != null) {
        showListener.onShow(dialog);
      }

      // Java precedence groups this as (message != null and NORMAL) or WEB, so web content always
      // takes this branch, even without a message.
      if (message != null && contentType == ContentType.NORMAL || ContentType.WEB == contentType) {
        // Compares the scroll container's height with its content's height plus padding. Example:
        // a 400 px container and a 380 px body with 16 px padding on each side give 400 < 412, so
        // the content scrolls and the bottom divider shows.
        int bodyHeight =
                dialogView.findViewById(R.id.generic_dialog_message_body_container).getHeight();
        boolean scrollable =
                messageContainer.getHeight()
                        < bodyHeight + messageContainer.getPaddingTop()
                        + messageContainer.getPaddingBottom();
        ImageView bottomDivider = dialogView.findViewById(R.id.fadingEdgeBottomDivider);
        // A custom view at the bottom always hides the divider and turns off the fading edge,
        // whatever the scroll state.
        if (customViewAtBottom) {
          bottomDivider.setVisibility(View.GONE);
          messageContainer.setVerticalFadingEdgeEnabled(false);
        } else if (scrollable) {
          bottomDivider.setVisibility(View.VISIBLE);
        } else {
          bottomDivider.setVisibility(View.GONE);
        }
        if (customViewAtBottom) {
          bottomDivider.setVisibility(View.GONE);
          messageContainer.setVerticalFadingEdgeEnabled(false);
        }
      }

      // Native AlertDialog buttons exist only once the dialog has been shown, so their colors are
      // set here rather than in build().
      if (buttonMode == ButtonMode.DIALOG) {
        if (positiveText != null) {
          // -1 means no color resource was given, so the fixed default color resource applies.
          alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                  positiveTextColor != -1
                          ? ContextCompat.getColor(context, positiveTextColor)
                          : ContextCompat.getColor(context, R.color.pnc_blue_base));
        }
        if (negativeText != null) {
          alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                  negativeTextColor != -1
                          ? ContextCompat.getColor(context, negativeTextColor)
                          : ContextCompat.getColor(context, R.color.pnc_blue_base));
        }
        if (neutralText != null) {
          alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                  neutralTextColor != -1
                          ? ContextCompat.getColor(context, neutralTextColor)
                          : ContextCompat.getColor(context, R.color.pnc_blue_base));
        }
      }

      // Pairs with the unregister in onDismissed, both guarded by the same flag.
      if (eventBusEnabled) {
        EventBus.getDefault().register(this);
      }
    }

    /**
     * Called only in INLINE mode, after the buttons are set up; a hidden flag does not change the
     * button's visibility.
     */
    private void hideButtonsFromAccessibility() {
      if (positiveHidden) {
        hideFromAccessibility(positiveButton);
      }
      if (negativeHidden) {
        hideFromAccessibility(negativeButton);
      }
      if (neutralHidden) {
        hideFromAccessibility(neutralButton);
      }
      if (extraHidden) {
        hideFromAccessibility(extraButton);
      }
    }

    /**
     * The delegate keeps everything the view reports in its node info but replaces the announced
     * role with SPACE.
     */
    private void hideFromAccessibility(View view) {
      ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
          super.onInitializeAccessibilityNodeInfo(host, info);
          info.setRoleDescription(SPACE);
        }
      });
    }

    /**
     * Holds the inline button found by build(), later copied into the GenericDialog; the other
     * three button fields below follow the same rule.
     */
    private RippleButton positiveButton;

    /**
     * DIALOG-mode click handler; the AlertDialog closes itself after this returns, with or without
     * a listener. The negative and neutral handlers work the same way.
     */
    private void onPositiveClick(DialogInterface dialogInterface, int buttonId) {
      if (positiveListener != null) {
        positiveListener.onClick(dialog);
      }
    }

    private RippleButton negativeButton;

    private void onNegativeClick(DialogInterface dialogInterface, int buttonId) {
      if (negativeListener != null) {
        negativeListener.onClick(dialog);
      }
    }

    private RippleButton neutralButton;

    private void onNeutralClick(DialogInterface dialogInterface, int buttonId) {
      if (neutralListener != null) {
        neutralListener.onClick(dialog);
      }
    }

    private RippleButton extraButton;

    /**
     * A null text hides the button, while an empty string still shows it. An inline button with a
     * listener leaves dismiss() to it; one without closes the dialog. DIALOG-mode buttons differ:
     * AlertDialog dismisses after their click.
     */
    private void setupButton(
            RippleButton ripple, @Nullable final String text, final int textStyle, final float textSize,
            final int textColor, final ButtonListener listener) {
      if (null != text) {
        ripple.setText(text);
        ripple.setTextStyle(Typeface.defaultFromStyle(textStyle));
        ripple.setVisibility(View.VISIBLE);

        // The size is in pixels, matching the -1-or-pixel rule of the size setters.
        if (textSize != -1) {
          ripple.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (textColor != -1) {
          // textColor is a resource id here, resolved with the current context.
          ripple.setTextColor(ContextCompat.getColor(context, textColor));
        }

        ripple.setOnClickListener(
                view -> {
                  if (listener != null) {
                    listener.onClick(dialog);
                  } else {
                    dialog.dismiss();
                  }
                });
      } else {
        ripple.setVisibility(View.GONE);
      }
    }

    /**
     * Returning true consumes the long click on the web view, so its own long-press handling does
     * not run.
     */
    private static boolean consumeLongClick(View view) {
      return true;
    }

    /**
     * Runs on every dismissal, whether from a button, a cancel or an event; the listener runs
     * before the unregistration.
     */
    private void onDismissed(DialogInterface dialogInterface) {
      if (dismissListener != null) {
        dismissListener.onDismiss(dialog);
      }
      if (eventBusEnabled) {
        EventBus.getDefault().unregister(this);
      }
    }

    /**
     * A cancel is followed by a dismiss, so cancelListener and then dismissListener both run.
     */
    private void onCancelled(DialogInterface dialogInterface) {
      if (cancelListener != null) {
        cancelListener.onCancel(dialog);
      }
    }

    private void onFooterClick(View v) {
      if (footerListener != null) {
        footerListener.onClick(dialog);
      }
    }

    /**
     * Builds the footer through TextViewBuilder; the underlined span replaces the plain text only
     * when footerUnderlined is set.
     */
    private void setupFooter(final TextView textView) {
      CharSequence footerText = this.footerText;
      TextViewBuilder textViewBuilder = new TextViewBuilder<>(null, textView, context);
      if (footerUnderlined) {
        // The span runs from 0 to the text's length, so the whole footer is underlined.
        SpannableString content = new SpannableString(footerText);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        footerText = content;
      }
      textViewBuilder.setText(footerText);
      textViewBuilder
              .setTextStyle(footerTextStyle)
              .setVisibility(View.VISIBLE)
              .setOnClickListener(this::onFooterClick);
      if (footerTextSize != -1) {
        textViewBuilder.setTextSizePx(footerTextSize);
      }
      if (footerTextColor != -1) {
        textViewBuilder.setTextColorInt(ContextCompat.getColor(context, footerTextColor));
      }
      if (contentDescription != null) {
        textView.setContentDescription(contentDescription);
      }
    }

    /** Shows the dialog and applies the window size, if one was set. */
    private void showAndSize(AlertDialog alertDialog) {
      // Applies the same sizing rule as GenericDialog.show(), so the size also holds on the first
      // show that build() triggers.
      alertDialog.show();
      Window window = alertDialog.getWindow();
      if (window != null && (windowWidth != 0 || windowHeight != 0)) {
        window.setLayout(windowWidth != 0 ? windowWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                windowHeight != 0 ? windowHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }

    /**
     * Inflates the title and body layouts, applies every setting, creates the AlertDialog and
     * shows it right away for text and progress content or after the page loads for web content.
     * The context must be an Activity, since it is cast to one. Several fields are written back
     * during the build (default margins, icon margins, textSize, and message for web content), so
     * a second build starts from those values.
     */
    @NonNull
    @Override
    public GenericDialog build() {
      AlertDialog.Builder alertBuilder = this.alertBuilder;
      // When the activity is finishing, build switches to NavigationEngine's current activity with
      // a new AlertDialog.Builder for it; the stored alertBuilder field is not replaced.
      if (((Activity) context).isFinishing()) {
        context = NavigationEngine.getInstance().getActivity();
        alertBuilder = new AlertDialog.Builder(context);
      }

      EllipsizeAccountTextView titleTextView = null;
      View dialogTitle;
      // A null title skips both branches, so no custom title is set and titleTextView stays null.
      if (title != null && titleLayoutType == TitleLayout.WITH_HEADER) {
        dialogTitle =
                LayoutInflater.from(context).inflate(R.layout.generic_dialog_light_blue_header_with_title, null);
        titleTextView = dialogTitle.findViewById(R.id.generic_dialog_title_text);
        titleTextView.setTypeface(null, titleTypeface);
        titleTextView.setText(
                TextType.RAW == titleTextType
                        ? title
                        : TextFormatter.fromHtml(title.toString()));
        // The header layout always centers its title, so titleGravity has no effect here.
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        if (!titleSingleLine) {
          titleTextView.disableEllipsize();
        }
        if (titleMaxLines > 0) {
          titleTextView.setMaxLines(titleMaxLines);
        }

        // optional setters from builder
        if (titleBackgroundRes != -1) {
          titleTextView.setBackgroundResource(titleBackgroundRes);
        }
        if (titleSize != -1) {
          titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        if (titleColor != -1) {
          titleTextView.setTextColor(ContextCompat.getColor(context, titleColor));
        }

        // setCustomTitle replaces the AlertDialog's own title area with this view.
        alertBuilder.setCustomTitle(dialogTitle);
      } else if (title != null && titleLayoutType == TitleLayout.DEFAULT) {
        dialogTitle =
                LayoutInflater.from(context).inflate(R.layout.generic_dialog_title, null);
        titleTextView = dialogTitle.findViewById(R.id.generic_dialog_default_title_text);
        titleTextView.setText(
                TextType.RAW == titleTextType
                        ? title
                        : TextFormatter.fromHtml(title.toString()));
        if (titleGravity != -1) {
          titleTextView.setGravity(titleGravity);
        }

        if (!titleSingleLine) {
          titleTextView.disableEllipsize();
        }
        if (titleMaxLines > 0) {
          titleTextView.setMaxLines(titleMaxLines);
        }

        if (titleSize != -1) {
          titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        if (titleColor != -1) {
          titleTextView.setTextColor(ContextCompat.getColor(context, titleColor));
        }

        ImageView titleIcon = dialogTitle.findViewById(R.id.generic_dialog_default_title_icon);
        // The small title icon exists only in this layout; -1 hides it.
        if (titleIconRes != -1) {
          titleIcon.setVisibility(View.VISIBLE);
          titleIcon.setImageDrawable(ContextCompat.getDrawable(context, titleIconRes));
          if (titleIconTint != -1) {
            titleIcon.setColorFilter(
                    ContextCompat.getColor(context, titleIconTint),
                    PorterDuff.Mode.SRC_IN);
          }
        } else {
          titleIcon.setVisibility(View.GONE);
        }

        alertBuilder.setCustomTitle(dialogTitle);
      }

      if (null != titleTextView) {

        // Marks the title as a heading for accessibility services, whichever layout was used.
        ViewCompat.setAccessibilityHeading(titleTextView, true);
      }

      View dialogView =
              LayoutInflater.from(context)
                      .inflate(R.layout.generic_dialog_view, null);
      FadingEdgeScrollView messageContainer =
              dialogView.findViewById(R.id.generic_dialog_message_container);
      messageContainer.clearTopFadingEdgeStrength();

      /* Content Icon. Useful for a large icon that appears above the message */
      ImageView topIcon = dialogView.findViewById(R.id.generic_dialog_message_top_icon);
      // The icon's layout params are touched only when an icon is shown; otherwise the view is
      // just hidden.
      if (iconRes != -1) {
        topIcon.setVisibility(View.VISIBLE);
        topIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        if (iconDescription != null) {
          topIcon.setContentDescription(iconDescription);
        }
        if (iconTint != -1) {
          topIcon.setColorFilter(ContextCompat.getColor(context, iconTint), PorterDuff.Mode.SRC_IN);
        }
        if (iconHeight != -1f) {
          topIcon.getLayoutParams().height = (int) iconHeight;
          topIcon.requestLayout();
        }
        if (iconWidth != -1f) {
          topIcon.getLayoutParams().width = (int) iconWidth;
          topIcon.requestLayout();
        }
        // The cast holds because the icon sits in a LinearLayout in generic_dialog_view.
        LinearLayout.LayoutParams iconParams =
                (LinearLayout.LayoutParams) topIcon.getLayoutParams();
        // The defaults are written back into the builder fields, so a later build keeps the same
        // pixel values.
        if (iconMarginTop == -1) {
          iconMarginTop =
                  context
                          .getResources()
                          .getDimensionPixelOffset(R.dimen.padding_margin_20);
        }
        if (iconMarginBottom == -1) {
          iconMarginBottom =
                  context
                          .getResources()
                          .getDimensionPixelOffset(R.dimen.padding_margin_30);
        }
        iconParams.setMargins(
                iconParams.leftMargin, iconMarginTop, iconParams.rightMargin, iconMarginBottom);
        if (iconGravity != -1) {
          iconParams.gravity = iconGravity;
        }
        topIcon.setLayoutParams(iconParams);
      } else {
        topIcon.setVisibility(View.GONE);
      }

      LinearLayout customContent =
              dialogView.findViewById(R.id.generic_dialog_custom_view_container);
      LinearLayout customBottomContent =
              dialogView.findViewById(R.id.generic_dialog_custom_bottom_view_container);
      if (customView != null) {
        // A view can have only one parent, and addView below throws if customView is still
        // attached, for example to a dialog from an earlier build.
        if (customView.getParent() != null) {
          ((ViewGroup) customView.getParent()).removeView(customView);
        }

        // The padding_margin_20 defaults are stored back in the fields, and the web content branch
        // then finds them already set.
        if (contentMarginStart == -1) {
          contentMarginStart =
                  context
                          .getResources()
                          .getDimensionPixelOffset(R.dimen.padding_margin_20);
        }
        if (contentMarginEnd == -1) {
          contentMarginEnd =
                  context
                          .getResources()
                          .getDimensionPixelOffset(R.dimen.padding_margin_20);
        }

        // Only the horizontal margins are replaced; the container's top and bottom margins from
        // the layout are kept.
        if (customViewAtBottom) {
          customBottomContent.setVisibility(View.VISIBLE);
          customBottomContent.addView(customView);
          LinearLayout.LayoutParams customContentParams =
                  (LinearLayout.LayoutParams) customBottomContent.getLayoutParams();
          customContentParams.setMargins(
                  contentMarginStart,
                  customContentParams.topMargin,
                  contentMarginEnd,
                  customContentParams.bottomMargin);
          customBottomContent.setLayoutParams(customContentParams);
        } else {
          customContent.setVisibility(View.VISIBLE);
          customContent.addView(customView);

          LinearLayout.LayoutParams customContentParams =
                  (LinearLayout.LayoutParams) customContent.getLayoutParams();
          customContentParams.setMargins(
                  contentMarginStart,
                  customContentParams.topMargin,
                  contentMarginEnd,
                  customContentParams.bottomMargin);
          customContent.setLayoutParams(customContentParams);
        }
      } else {
        // Without a custom view both containers are hidden, so they take no space.
        customContent.setVisibility(View.GONE);
        customBottomContent.setVisibility(View.GONE);
      }

      /* Message text */
      TextView messageContent = dialogView.findViewById(R.id.generic_dialog_message_text);
      // isNullOrEmpty hides the text view for an empty message too, while the web branch below
      // checks only for null.
      if (!TextFormatter.isNullOrEmpty(message) && contentType == ContentType.NORMAL) {
        // With neither a title nor an icon above it, the message gets padding_margin_10 as its top
        // padding in place of the layout's.
        if (title == null && iconRes == -1) {
          messageContent.setPadding(
                  messageContent.getPaddingLeft(),
                  context.getResources().getDimensionPixelSize(R.dimen.padding_margin_10),
                  messageContent.getPaddingRight(),
                  messageContent.getPaddingBottom());
        }
        messageContent.setVisibility(View.VISIBLE);
        messageContent.setGravity(messageGravity);
        if (MessageType.PLAIN == messageType) {
          messageContent.setText(message);
        } else {
          // HTML messages get LinkMovementMethod so links in the parsed text respond to taps.
          messageContent.setText(TextFormatter.fromHtml(message.toString()));
          messageContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // This writes text_size_16 into the field, so the value stays for later builds.
        if (buttonMode == ButtonMode.DIALOG && textSize == -1f) {
          textSize =
                  context.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        }

        if (textSize != -1) {
          messageContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // textColor is already a color int, unlike the resource ids the other color fields hold.
        messageContent.setTextColor(textColor);
        if (messageMaxLines > 0) {
          messageContent.setMaxLines(messageMaxLines);
        }

        if (messageFocusable) {
          messageContent.setFocusable(true);
          messageContent.setFocusableInTouchMode(true);
        }
      } else {
        messageContent.setVisibility(View.GONE);
      }

      WebView webContent = dialogView.findViewById(R.id.generic_dialog_message_webview);
      // Checks only for null, so an empty message still loads an empty styled page and shows the
      // dialog once it finishes.
      if (message != null && ContentType.WEB == contentType) {
        if (title == null && iconRes == -1) {
          webContent.setPadding(
                  webContent.getPaddingLeft(),
                  context.getResources().getDimensionPixelSize(R.dimen.padding_margin_10),
                  webContent.getPaddingRight(),
                  webContent.getPaddingBottom());
        }
        webContent.setVisibility(View.VISIBLE);
        // The long click is consumed and long clicking is disabled, so a long press on the page
        // starts nothing.
        webContent.setOnLongClickListener(
                v -> consumeLongClick(v));
        webContent.setLongClickable(false);

        // The margins default to padding_margin_20 unless a custom view branch already set them in
        // this or an earlier build.
        if (contentMarginStart == -1) {
          contentMarginStart =
                  context
                          .getResources()
                          .getDimensionPixelOffset(R.dimen.padding_margin_20);
        }
        if (contentMarginEnd == -1) {
          contentMarginEnd =
                  context
                          .getResources()
                          .getDimensionPixelOffset(R.dimen.padding_margin_20);
        }
        MarginUtils.setMarginRight(contentMarginEnd, webContent);
        MarginUtils.setMarginLeft(contentMarginStart, webContent);

        if (buttonMode == ButtonMode.DIALOG && textSize == -1f) {
          textSize =
                  context.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        }

        // An unset size falls back to 14, printed as 14.0px; any set size is a pixel value written
        // straight into the CSS.
        if (textSize == -1) {
          textSize = (float) 14.0;
        }

        // The color is printed as hex and its first two characters, the alpha byte, are cut:
        // 0xFF336699 gives FF336699 and then 336699. The message field is overwritten with the
        // wrapped page, so after this build it holds the full HTML document rather than the
        // caller's text.
        message =
                String.format(
                        HTML_HEADER_FORMAT,
                        textSize,
                        // Convert the color to leave out transparency
                        String.format("%X", textColor).substring(2))
                        + message
                        + HTML_FOOTER;
        // Base64 lets loadData take the page without escaping characters such as # and %, which
        // would otherwise be read as URL syntax.
        webContent.loadData(
                Base64.encodeToString(message.toString().getBytes(), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64");
      } else {
        webContent.setVisibility(View.GONE);
      }

      LinearLayout progressContainer =
              dialogView.findViewById(R.id.generic_dialog_progress_container);
      // Progress content uses the same message, gravity, size and color settings in its own text
      // view; a null message leaves that view's text as the layout has it.
      if (ContentType.PROGRESS == contentType) {
        progressContainer.setVisibility(View.VISIBLE);
        TextView progressMessageText =
                dialogView.findViewById(R.id.generic_dialog_progress_bar_message_text);
        progressMessageText.setGravity(messageGravity);
        if (null != message) {
          progressMessageText.setText(
                  MessageType.PLAIN == messageType ? message : TextFormatter
                          .fromHtml(message.toString()));
        }

        if (textSize != -1) {
          progressMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        progressMessageText.setTextColor(textColor);
      } else {
        progressContainer.setVisibility(View.GONE);
      }

      // Button container
      LinearLayout bottomViewContainer =
              dialogView.findViewById(R.id.bottom_view_container);
      LinearLayout buttonsContainer = dialogView.findViewById(R.id.buttons_container);
      // INLINE shows the layout's button area and wires all four buttons and the footer;
      // setupButton hides any button whose text is null.
      if (ButtonMode.INLINE == buttonMode) {
        bottomViewContainer.setVisibility(View.VISIBLE);
        buttonsContainer.setOrientation(buttonOrientation);

        positiveButton = dialogView.findViewById(R.id.button_positive);
        setupButton(
                positiveButton, positiveText, positiveTextStyle, positiveTextSize, positiveTextColor,
                positiveListener);

        negativeButton = dialogView.findViewById(R.id.button_negative);
        setupButton(
                negativeButton, negativeText, negativeTextStyle, negativeTextSize, negativeTextColor,
                negativeListener);

        neutralButton = dialogView.findViewById(R.id.button_neutral);
        setupButton(
                neutralButton, neutralText, neutralTextStyle, neutralTextSize, neutralTextColor,
                neutralListener);

        extraButton = dialogView.findViewById(R.id.button_extra);
        setupButton(extraButton, extraText, extraTextStyle, extraTextSize, extraTextColor,
                extraListener);

        // Runs after setupButton so the delegates attach to the buttons just found in this layout.
        hideButtonsFromAccessibility();

        final TextView footer = dialogView.findViewById(R.id.footer);
        // An empty or null footer text hides the footer; setupFooter makes it visible otherwise.
        if (TextUtils.isEmpty(footerText)) {
          footer.setVisibility(View.GONE);
        } else {
          setupFooter(footer);
        }
      } else if (ButtonMode.DIALOG == buttonMode) {
        // The layout's button area is hidden and the AlertDialog draws its own buttons; the extra
        // button and footer have no place in this mode, and this branch does not set the Builder's
        // inline button fields.
        bottomViewContainer.setVisibility(View.GONE);
        if (positiveText != null) {
          // Each handler is a Builder method, and the AlertDialog dismisses after the handler
          // returns.
          alertBuilder.setPositiveButton(positiveText, this::onPositiveClick);
        }

        if (negativeText != null) {
          alertBuilder.setNegativeButton(negativeText, this::onNegativeClick);
        }

        if (neutralText != null) {
          alertBuilder.setNeutralButton(neutralText, this::onNeutralClick);
        }
      }

      alertBuilder.setView(dialogView);

      // The listeners are attached after create() and before any show, so none of them misses the
      // first show.
      final AlertDialog alertDialog = alertBuilder.create();

      alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
      alertDialog.setCancelable(cancelable);
      // onShown needs the views from this build, so they are captured in the lambda rather than
      // stored on the Builder.
      alertDialog.setOnShowListener(
              dialogInterface ->
                      onShown(
                              dialogView,
                              messageContainer,
                              alertDialog,
                              dialogInterface));
      alertDialog.setOnDismissListener(dialogInterface -> onDismissed(dialogInterface));
      alertDialog.setOnCancelListener(dialogInterface -> onCancelled(dialogInterface));

      // Decides when to show: text and progress at once, web content once its page has loaded; any
      // other contentType is built but never shown here.
      switch (contentType) {
        case ContentType.NORMAL:
        case ContentType.PROGRESS:
          // Checked again after the possible context swap at the start; a still-finishing activity
          // gets a dialog that is built but not shown.
          if (!((Activity) context).isFinishing()) {
            showAndSize(alertDialog);
          }
          break;
        case ContentType.WEB:
          // Showing waits for onPageFinished, so the dialog does not appear before its content has
          // loaded.
          webContent.setWebViewClient(
                  new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                      super.onPageFinished(view, url);
                      if (!((Activity) context)
                              .isFinishing()) {
                        showAndSize(alertDialog);
                        // Make sure the dialog starts at the top
                        new Handler()
                                .postDelayed(
                                        () -> messageContainer.scrollTo(0, 0),
                                        100);
                      }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                      // Returning true always keeps the web view from navigating itself. With link
                      // handling off a tapped link does nothing; with it on the listener gets the
                      // url, or without a listener the url opens in a custom browser tab.
                      if (customListenerEnabled) {
                        if (webViewListener != null) {
                          webViewListener.onUrlLoading(dialog, view, url);
                        } else {
                          CustomBrowserTabs.openUrl(context, url);
                        }
                      }
                      return true;
                    }
                  });
          break;
        default:
          break;
      }

      // For text and progress content, this cap and the window callback below are applied after
      // the dialog has already been shown above.
      if (maxHeightEnabled) {
        // Limit the message area to two and a half inches of screen height
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int value = metrics.densityDpi;
        // Example: densityDpi 440 gives 440 * 2 + 440 / 2 = 880 + 220 = 1100 px; integer division
        // drops half pixels, so 441 gives 882 + 220 = 1102.
        int maxHeightForScrollView = value * 2 + value / 2;
        messageContainer.setMaxHeight(maxHeightForScrollView);
      }

      Window window = alertDialog.getWindow();
      if (window != null) {
        // Wraps the dialog window's existing callback, so touch events also reach the activity
        // while everything else passes through unchanged.
        window.setCallback(new WindowCallbackWrapper(window.getCallback(), context));
      }

      // Configure the dialog
      dialog.dialog = alertDialog;
      // The views from this build are handed to the shared GenericDialog, and a repeated build
      // overwrites them.
      dialog.icon = topIcon;
      dialog.positiveButton = positiveButton;
      dialog.negativeButton = negativeButton;
      dialog.neutralButton = neutralButton;
      dialog.extraButton = extraButton;
      dialog.contentView = customView;
      // The size is copied so GenericDialog.show can apply it again on a later show.
      dialog.windowWidth = windowWidth;
      dialog.windowHeight = windowHeight;
      return dialog;
    }
  }

  /**
   * Delegates every Window.Callback call to the callback it wraps, adding only a touch hook for
   * the activity. The context is held weakly, so the wrapper does not keep the activity alive.
   */
  private static class WindowCallbackWrapper implements Window.Callback {

    private final Window.Callback wrapped;

    private final WeakReference<Context> contextRef;

    public WindowCallbackWrapper(Window.Callback wrapped, Context context) {
      this.wrapped = wrapped;
      this.contextRef = new WeakReference<>(context);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
      return wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      return wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
      return wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
      return wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
      // Only ACTION_DOWN and ACTION_UP count, so a tap reports twice while moves do not; the event
      // is passed on in every case.
      int action = event.getAction();
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
        Context context = contextRef.get();
        // A cleared weak reference gives null, which fails the instanceof check, so nothing is
        // reported.
        if (context instanceof Activity) {
          ((Activity) context).onUserInteraction();
        }
      }
      return wrapped.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
      return wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
      wrapped.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
      wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
      wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
      wrapped.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
      return wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
      return wrapped.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
      wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
      return wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
      return wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
      wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View v, Menu menu) {
      return wrapped.onPreparePanel(featureId, v, menu);
    }

    @Override
    public boolean onSearchRequested() {
      return wrapped.onSearchRequested();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
      wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
      wrapped.onWindowFocusChanged(hasFocus);
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
      return wrapped.onWindowStartingActionMode(callback);
    }

    @TargetApi(23)
    @Override
    public boolean onSearchRequested(SearchEvent arg0) {
      return wrapped.onSearchRequested(arg0);
    }

    @TargetApi(23)
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
      return wrapped.onWindowStartingActionMode(callback, type);
    }
  }

  /**
   * Listener for the shown event of the dialog. Will return the GenericDialog object.
   */
  public interface ShowListener {

    /**
     * Called when the dialog is shown.
     *
     * @param dialog - the dialog
     */
    void onShow(@NonNull GenericDialog dialog);

  }

  /**
   * Listener for the dismissed event of the dialog. Will return the GenericDialog object.
   */
  public interface DismissListener {

    /**
     * Called when the dialog is dismissed.
     *
     * @param dialog - the dialog
     */
    void onDismiss(@NonNull GenericDialog dialog);

  }

  /**
   * Listener for the cancelled event of the dialog. Will return the GenericDialog object.
   */
  public interface CancelListener {

    /**
     * Called when the dialog is cancelled.
     *
     * @param dialog - the dialog
     */
    void onCancel(@NonNull GenericDialog dialog);

  }

  /**
   * Receives the urls loaded inside the web content of the dialog.
   */
  public interface WebViewUrlListener {


    /**
     * When provided, it replaces the default logic which opens the url in CustomBrowserTabs.
     *
     * @param dialog - the dialog
     * @param view   - the web view that is tied to the dialog
     * @param url    - the url parsed from the webview obj
     */
    void onUrlLoading(
            GenericDialog dialog, WebView view, String url);

  }

  /**
   * Definitions for content type.
   */
  public @interface ContentType {

    /**
     * Message in a TextView; the default content type.
     */
    int NORMAL = 0;
    /**
     * Message rendered as an HTML page in a WebView; the dialog shows after the page loads.
     */
    int WEB = 1;
    /**
     * Progress container with the message as its label.
     */
    int PROGRESS = 2;
  }

  /**
   * Definitions for title type.
   */
  public @interface TextType {

    int HTML = 0;
    /**
     * Title set as given, without HTML parsing.
     */
    int RAW = 1;
  }

  /**
   * Definitions for message type.
   */
  public @interface MessageType {

    int HTML = 0;
    /**
     * Message set as given, without HTML parsing or link handling.
     */
    int PLAIN = 1;
  }

  /**
   * Definitions for button mode. Uses the buttonContainer to inflate if inline is set. Otherwise
   * allows the dialog to mirror the look of the alertDialog.
   */
  public @interface ButtonMode {

    int INLINE = 0;
    /**
     * Native AlertDialog buttons; only positive, negative and neutral are available.
     */
    int DIALOG = 1;
  }

  /**
   * Definitions for title view layout.
   */
  public @interface TitleLayout {

    int WITH_HEADER = 0;
    int DEFAULT = 1;
  }

  /**
   * Every button and footer listener receives the Builder's single GenericDialog; the
   * subinterfaces only tell the setters apart.
   */
  public interface ButtonListener {

    void onClick(@NonNull GenericDialog dialog);

  }

  public interface PositiveButtonListener extends ButtonListener {

  }

  public interface NegativeButtonListener extends ButtonListener {

  }

  public interface NeutralButtonListener extends ButtonListener {

  }

  public interface ExtraButtonListener extends ButtonListener {

  }

  /**
   * Footer taps never dismiss on their own, so the listener must call dismiss when the dialog
   * should close.
   */
  public interface FooterListener extends ButtonListener {

  }
}
