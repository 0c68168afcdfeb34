/*
 * Compound view that inflates a layout holding a label, an ellipsizing value field and an inline
 * loading indicator, and keeps a reference to each. At construction, XML attributes set the label,
 * hint, value, both text sizes and the enabled look; afterwards callers change them through the
 * setters. setLoading swaps the value field for the loading indicator. A ViewHighlighter is drawn
 * over the content in onDraw and hidden whenever either child loses focus.
 */
package SelvoFen.customtabs2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import SelvoFen.theme.ThemeAttributesKt;
import SelvoFen.ui.R;
import SelvoFen.util.ViewHighlighter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ui.components.EllipsizeTextView;
import com.sytarix.ui.components.InlineLoadingIndicator;

/**
 * A TextView with an associated label view.
 */
public final class LabeledTextView2 extends LinearLayout {

  @NotNull
  public final View container;

  @NotNull
  public final TextView labelView;

  @NotNull
  public final EllipsizeTextView valueView;

  @NotNull
  public final InlineLoadingIndicator loadingIndicator;

  @NotNull
  public final ViewHighlighter focusHighlighter;

  /**
   * Written only by setValueText; getValueText reads the value view instead.
   */
  @Nullable
  public CharSequence valueText;

  /**
   * Each shorter constructor forwards null attributes and 0 defaults down to the four-argument
   * one, which does all setup.
   */
  @JvmOverloads
  public LabeledTextView2(@NotNull final Context context) {
    this(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @JvmOverloads
  public LabeledTextView2(@NotNull final Context context,
                          @Nullable final AttributeSet attrs) {
    this(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @JvmOverloads
  public LabeledTextView2(@NotNull final Context context,
                          @Nullable final AttributeSet attrs,
                          final int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @JvmOverloads
  public LabeledTextView2(@NotNull final Context context,
                          @Nullable final AttributeSet attrs,
                          final int defStyleAttr,
                          final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    Intrinsics.checkNotNullParameter(context, "context");

    // Passing this as root attaches the layout's children here and returns this view, so container
    // is the whole control and setEnabled colours its entire background.
    final View inflated = View.inflate(context, R.layout.pnc_ui_labeled_txt_view, this);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(context, R.layout.pnc_ui_labeled_txt_view, this)");
    container = inflated;

    // The casts rely on the inflated layout using these ids for these view types; a different type
    // fails here with ClassCastException.
    final View findViewById = findViewById(R.id.lblView);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lblView)");
    labelView = (TextView) findViewById;

    final View findViewById2 = findViewById(R.id.valueView);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.valueView)");
    valueView = (EllipsizeTextView) findViewById2;

    final View findViewById3 = findViewById(R.id.loading_indicator);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.loading_indicator)");
    loadingIndicator = (InlineLoadingIndicator) findViewById3;
    focusHighlighter = new ViewHighlighter(this);

    // Base text size in pixels, taken from the theme or from the label_text_size dimension when
    // the theme lacks the attribute; it is used only when XML sets no size.
    float defaultTextSize = ThemeAttributesKt.getThemeDimension(context,
        R.attr.pnc_ui_textSize_body_regular,
        context.getResources().getDimension(R.dimen.label_text_size));

    if (attrs != null) {
      final TypedArray typedArray = context.obtainStyledAttributes(attrs,
          R.styleable.PNC_UI_LabeledTextViewWithLoader);
      Intrinsics.checkNotNullExpressionValue(typedArray,
          "context.obtainStyledAttributes(attrs, R.styleable.PNC_UI_LabeledTextViewWithLoader)");
      // getString returns null for a missing attribute, so an unset label, hint or text leaves
      // that view empty.
      labelView.setText(typedArray.getString(R.styleable.PNC_UI_LabeledTextViewWithLoader_label));
      valueView.setHint(typedArray.getString(R.styleable.PNC_UI_LabeledTextViewWithLoader_hint));
      valueView.setText(typedArray.getString(R.styleable.PNC_UI_LabeledTextViewWithLoader_text));
      // The fallback is truncated to whole pixels, e.g. 15.75 becomes 15.
      int labelTextSize =
          typedArray.getDimensionPixelSize(R.styleable.PNC_UI_LabeledTextViewWithLoader_label_text_size,
              (int) defaultTextSize);
      int valueTextSize =
          typedArray.getDimensionPixelSize(R.styleable.PNC_UI_LabeledTextViewWithLoader_text_size,
              (int) defaultTextSize);
      // Defaults to true, so the white background is used unless XML sets enabled to false.
      boolean enabled =
          typedArray.getBoolean(R.styleable.PNC_UI_LabeledTextViewWithLoader_enabled, true);

      setEnabled(enabled);

      // COMPLEX_UNIT_PX keeps the pixel sizes from being scaled again as sp.
      labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
      valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);

      typedArray.recycle();
    }

    // Losing focus on either child hides the highlight; nothing here shows it.
    labelView.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus)
        focusHighlighter.hide();
    });
    valueView.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus)
        focusHighlighter.hide();
    });
  }

  public void setLabelAndHint(@Nullable final String label,
                              @Nullable final String hint) {
    labelView.setText(label);
    valueView.setHint(hint);
  }

  public void setLabelAndValue(@Nullable final String label,
                               @Nullable final String value) {
    labelView.setText(label);
    valueView.setText(value);
  }

  public void setLoading(final boolean isLoading) {
    // While loading, the value view is GONE rather than invisible, so it takes no space, and the
    // control gets the disabled background.
    loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    valueView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    setEnabled(!isLoading);
  }

  @Nullable
  public CharSequence getValueText() {
    // Returns what the value view currently shows, including text set from XML or by
    // setLabelAndValue.
    return valueView.getText();
  }

  public void setLoadingDots(final int numberOfDots) {
    loadingIndicator.setNumberOfDots(numberOfDots);
  }

  @Override
  public void onDraw(@NotNull final Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    // The highlight is drawn after super so it lies over the layout's own drawing.
    focusHighlighter.draw(canvas);
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // Maps the flag to the container background: white when enabled, light grey otherwise.
    container.setBackgroundColor(ContextCompat.getColor(container.getContext(),
        enabled ? R.color.white : R.color.bttns_light_grey));
  }

  public void setValueText(@Nullable final CharSequence valueText) {
    // Keeps the field and the view in step.
    this.valueText = valueText;
    this.valueView.setText(valueText);
  }
}
