/*
 * Two-button bar inflated from a layout holding a negative button, a positive button and a space
 * between them. Colours are resolved in layers: -1 as the field default, then theme attributes,
 * then XML attributes. Only a final value other than -1 is applied, so otherwise the layout's own
 * styling stays. setButtonTexts later sets both labels from string resources, hides any button
 * whose text ends up empty, and shows the margin only when both buttons have a resource.
 */
package SelvoFen.customtabs2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import SelvoFen.theme.ThemeAttributesKt;
import SelvoFen.ui.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.StringRes;

/**
 * A simple button bar
 */
public final class VerticalButtonBar extends LinearLayout {

  @NotNull
  public Button negativeButton;

  @NotNull
  public Button positiveButton;

  @NotNull
  public Space marginSpace;

  /**
   * -1 marks a colour as not set, and the constructor skips applying any colour still equal to it.
   */
  public int negativeTextColor = -1;
  public int positiveTextColor = -1;
  public int negativeBackgroundColor = -1;
  public int positiveBackgroundColor = -1;

  public VerticalButtonBar(@NotNull final Context context,
                           @Nullable final AttributeSet attrs,
                           final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    inflate(context, R.layout.pnc_ui_vertical_button_bar, this);
    final View findViewById = findViewById(R.id.vertical_button_bar_negative);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.vertical_button_bar_negative)");
    negativeButton = (Button) findViewById;

    final View findViewById2 = findViewById(R.id.vertical_button_bar_positive);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.vertical_button_bar_positive)");
    positiveButton = (Button) findViewById2;

    final View findViewById3 = findViewById(R.id.vertical_button_margin);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.vertical_button_margin)");
    marginSpace = (Space) findViewById3;

    // Passing the current -1 as the fallback keeps the not-set marker when the theme has no value.
    negativeTextColor = ThemeAttributesKt.getThemeColor(context,
        R.attr.pnc_ui_vertical_button_bar_negative_text_color,
        negativeTextColor);
    positiveTextColor = ThemeAttributesKt.getThemeColor(context,
        R.attr.pnc_ui_vertical_button_bar_positive_text_color,
        positiveTextColor);
    negativeBackgroundColor = ThemeAttributesKt.getThemeColor(context,
        R.attr.pnc_ui_vertical_button_bar_negative_background_color,
        negativeBackgroundColor);
    positiveBackgroundColor = ThemeAttributesKt.getThemeColor(context,
        R.attr.pnc_ui_vertical_button_bar_positive_background_color,
        positiveBackgroundColor);

    if (attrs != null) {
      final TypedArray typedArray = context.obtainStyledAttributes(attrs,
          R.styleable.PNC_UI_VerticalButtonBar);
      Intrinsics.checkNotNullExpressionValue(typedArray,
          "context.obtainStyledAttributes(attrs, R.styleable.PNC_UI_VerticalButtonBar)");
      // getText returns null for an absent attribute, and setText(null) leaves the button with
      // empty text.
      CharSequence negativeText =
          typedArray.getText(R.styleable.PNC_UI_VerticalButtonBar_negative_text);
      CharSequence positiveText =
          typedArray.getText(R.styleable.PNC_UI_VerticalButtonBar_positive_text);
      negativeButton.setText(negativeText);
      positiveButton.setText(positiveText);
      // XML colours override the theme colours; using the current value as the fallback lets an
      // absent attribute keep the theme result.
      negativeTextColor = typedArray.getColor(R.styleable.PNC_UI_VerticalButtonBar_negative_textColor,
          negativeTextColor);
      positiveTextColor = typedArray.getColor(R.styleable.PNC_UI_VerticalButtonBar_positive_textColor,
          positiveTextColor);
      negativeBackgroundColor =
          typedArray.getColor(R.styleable.PNC_UI_VerticalButtonBar_negative_backgroundColor,
              negativeBackgroundColor);
      positiveBackgroundColor =
          typedArray.getColor(R.styleable.PNC_UI_VerticalButtonBar_positive_backgroundColor,
              positiveBackgroundColor);
      typedArray.recycle();
    }

    // Colours are applied only after both layers are resolved, so each property is set once with
    // its final value.
    if (negativeTextColor != -1) {
      negativeButton.setTextColor(negativeTextColor);
    }

    if (positiveTextColor != -1) {
      positiveButton.setTextColor(positiveTextColor);
    }

    if (negativeBackgroundColor != -1) {
      negativeButton.setBackgroundColor(negativeBackgroundColor);
    }

    if (positiveBackgroundColor != -1) {
      positiveButton.setBackgroundColor(positiveBackgroundColor);
    }
  }

  public void setButtonText(@NotNull final Button button,
                            @StringRes final int returnedText) {
    // A resource id of 0 or less means no text.
    if (returnedText > 0) {
      button.setText(returnedText);
    } else {
      button.setText("");
    }
    // Visibility follows the resulting text, so a missing id and an empty string resource both
    // hide the button.
    button.setVisibility(button.getText().length() == 0 ? View.GONE : View.VISIBLE);
  }

  /**
   * The parameters come positive first and negative second, the reverse of the order of the calls
   * below.
   */
  public void setButtonTexts(@StringRes int positiveText,
                             @StringRes int negativeText) {
    setButtonText(negativeButton, negativeText);
    setButtonText(positiveButton, positiveText);

    // The margin shows only when both ids are positive, e.g. (okId, 0) shows the positive button
    // alone with no gap.
    marginSpace.setVisibility(positiveText > 0 && negativeText > 0 ? View.VISIBLE : View.GONE);
  }

  @NotNull
  public Button getNegativeButton() {
    return negativeButton;
  }

  @NotNull
  public Button getPositiveButton() {
    return positiveButton;
  }

  @JvmOverloads
  public VerticalButtonBar(@NotNull final Context context,
                           @Nullable final AttributeSet set) {
    // Uses the AppCompat buttonBarStyle attribute as the default style, so themes can style the
    // bar.
    this(context, set, androidx.appcompat.R.attr.buttonBarStyle);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @JvmOverloads
  public VerticalButtonBar(@NotNull final Context context) {
    this(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

}
