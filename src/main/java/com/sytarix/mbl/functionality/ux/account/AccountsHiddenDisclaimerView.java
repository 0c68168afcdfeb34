/*
 * Centered text view showing a disclaimer sentence that contains a clickable phrase; a tap on the
 * phrase or anywhere on the view navigates, animated, to HideMoreFragment. readAttributes takes
 * styling from XML attributes: it picks the text and link colors, the typeface and the alignment,
 * then calls applyDisclaimerText to build the text. setDisclaimerText can replace the sentence
 * later, with the link phrase falling back to its default resource.
 */
package com.sytarix.mbl.functionality.ux.account;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accountpreferences.HideMoreFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources;

public class AccountsHiddenDisclaimerView extends AppCompatTextView {
    public boolean useAccentColor;
    public int clickableColor;
    // The defaults that its ButterKnife binding reads from resources.
    public int defaultDisclaimerTextColor;
    public int defaultClickableTextColor;
    public String defaultDisclaimerText;
    public String defalutClickableText;

    /**
     * With no attributes, readAttributes returns at once. No text, color or listener is set, and
     * clickableColor keeps its int default of 0 until setDisclaimerText or applyDisclaimerText
     * runs.
     */
    public AccountsHiddenDisclaimerView(Context context) {
        super(context);
        readAttributes(null);
    }

    public AccountsHiddenDisclaimerView(Context context,
                                        @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public AccountsHiddenDisclaimerView(Context context,
                                        @Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // Attributes are read by index from this styleable: 0 for the text color, 1 for the link
        // text, 3 for the disclaimer text, 4 for the accent flag and 5 for the typeface style. A
        // missing string comes back null, and applyDisclaimerText replaces it with a string
        // resource.
        TypedArray a = getContext().obtainStyledAttributes(attrs, UiComponentsResources.StyleableIds.accountsHiddenDisclaimerView);

        String linkText = a.getString(1);
        String disclaimerText = a.getString(3);
        useAccentColor = a.getBoolean(4, false);

        int textColor = a.getColor(0, getCurrentTextColor());
        clickableColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.clickableTextColor, ThemeColors.defaultClickableColor);

        TypefaceStyle textStyle = TypefaceStyle.fromValue(a.getInt(5, TypefaceStyle.NORMAL.value));

        // Recycled only after the last read, because the TypedArray must not be used once
        // recycled.
        a.recycle();

        int actualTextColor;
        int actualLinkColor;

        // The accent flag overrides both colors: when it is set, text and link both use
        // ThemeColors.accentColor, and the XML text color and the theme clickable color are not
        // applied.
        if (useAccentColor) {
            actualTextColor = ThemeColors.accentColor;
            actualLinkColor = ThemeColors.accentColor;
        } else {
            actualTextColor = textColor;
            actualLinkColor = clickableColor;
        }

        setTypeface(null, textStyle.value);
        setTextColor(actualTextColor);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        applyDisclaimerText(linkText, disclaimerText, actualLinkColor);
    }

    public final void onViewClicked(View view) {
        navigateToPreferences();
    }

    public static void onDisclaimerClick(AccountsHiddenDisclaimerView viewIn) {
        viewIn.navigateToPreferences();
    }

    public final void navigateToPreferences() {
        NavigationEngine.newAction()
                .page()
                .setAnimated(true)
                .target(HideMoreFragment.class)
                .navigate();
    }

    /**
     * Sets both a whole-view click listener and a ClickableSpan, so a tap on the span or on the
     * plain text reaches navigateToPreferences. The highlight color given to TextFormatter comes
     * from the theme attribute, while the color parameter is applied only in the span's
     * updateDrawState.
     */
    public final void applyDisclaimerText(@Nullable final String linkText,
                                          @Nullable final String disclaimerText,
                                          final int color) {
        setOnClickListener(this::onViewClicked);
        setText(TextFormatter.highlightPlainClickable(
                linkText == null ? getResources().getString(R.string.account_preferences) : linkText,
                ThemeUtilsKt.getColorAttr(getContext(), R.attr.clickableTextColor, ThemeColors.defaultClickableColor),
                disclaimerText == null ? getResources().getString(R.string.accounts_hidden_disclaimer) : disclaimerText,
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        AccountsHiddenDisclaimerView.onDisclaimerClick(AccountsHiddenDisclaimerView.this);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                        ds.setUnderlineText(true);
                    }
                }));
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Passes the theme-derived clickableColor, not the accent color, even when useAccentColor is
     * set.
     */
    public void setDisclaimerText(@NonNull final String disclaimerText) {
        applyDisclaimerText(null, disclaimerText, clickableColor);
    }
}
