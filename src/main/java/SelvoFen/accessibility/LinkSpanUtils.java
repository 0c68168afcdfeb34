/*
 * Builds Spanned text with clickable and colored ranges for TextViews. makePhoneLinkText turns a
 * label plus a phone number into plain text and puts a dial link over the number. applyAnnotations
 * reads Annotation spans from a styled string resource. It sends color annotations to
 * applyColorAnnotation and link annotations to applyLinkAnnotation. Both helpers place their spans
 * on a SpannableString copy, using offsets read from the original resource text.
 */
package SelvoFen.accessibility;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Annotation;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sytarix.mbl.android.module.uicomponents.R;

public class LinkSpanUtils
{
    /**
     * Key looked for inside a link annotation's value, and also the resource type passed to
     * getIdentifier.
     */
    public static final String COLOR_KEY = "color";

    public static Spanned makePhoneLinkText(final Context context, final String phoneNumber,
            final String text, final String phonePrefix, @Nullable final Runnable clickAction)
    {
        // With text "Call " and number "555" this builds "Call <a href="">555</a>". toString then
        // drops the anchor span and leaves "Call 555", so the link span is added by hand below.
        String formattedString = String.format("%s<a href=\"\">%s</a>", text, phoneNumber);
        String stringMessage = htmlToSpanned(formattedString).toString();

        String lowerCaseText = stringMessage.toLowerCase();
        // The search ignores case. For "Call 555" it returns 5, so the span covers offsets 5 to 8.
        int targetIndex = lowerCaseText.indexOf(phoneNumber.toLowerCase());
        if (targetIndex == -1)
        {
            // If the converted text no longer contains the number, the text is returned with no
            // link.
            return new SpannableString(stringMessage);
        }
        else
        {
            SpannableString spannableString = new SpannableString(stringMessage);
            spannableString.setSpan(new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View widget)
                {
                    // The optional callback runs before the dialer is started, and it still runs
                    // if starting the dialer fails.
                    if (clickAction != null)
                    {
                        clickAction.run();
                    }
                    try
                    {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // The prefix goes straight before the number, so prefix "+1" and number
                        // "555" give "tel:+1555".
                        callIntent.setData(Uri.parse("tel:" + phonePrefix + phoneNumber));
                        context.startActivity(callIntent);
                    }
                    catch (Exception e)
                    {
                        // A failure to start the dial activity is logged here and is not thrown
                        // out of the click handler.
                        UndeliverableErrorLogger.logUndeliverable(e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    // super is not called, so only this color is set and the default link
                    // underline is not applied.
                    ds.setColor(ContextCompat.getColor(context, R.color.phoneLinkColor));
                }
            }, targetIndex, targetIndex + phoneNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    public static Spanned htmlToSpanned(@NonNull String text)
    {
        // Android N and later take an explicit legacy mode; older versions use the one-argument
        // form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
    }

    @NonNull
    public static SpannableString applyAnnotations(@NonNull Context context, @StringRes int resId, Runnable... runnableActions) {
        // The resource must contain markup so that getText returns a SpannedString; a plain string
        // would make this cast fail.
        SpannedString content = (SpannedString) context.getText(resId);

        Annotation[] annotations = content.getSpans(0, content.length(), Annotation.class);

        SpannableString spannableString = new SpannableString(content);

        // Counts link annotations. Callers must pass one runnable per link annotation, in the
        // order getSpans returns them.
        int actionIndex = 0;
        for (Annotation annotation : annotations) {
            // Both keys only color the text; their value is the name of a color resource. Other
            // keys are ignored.
            if (annotation.getKey().equals("color_res") || annotation.getKey().equals("external_link")) {
                applyColorAnnotation(context, content, spannableString, annotation);
            } else if (annotation.getKey().equals("link")) {
                applyLinkAnnotation(context, content, spannableString, annotation, runnableActions[actionIndex]);
                actionIndex++;
            }
        }

        return spannableString;
    }

    public static void applyColorAnnotation(@NonNull Context context, SpannedString content, SpannableString spannableString, Annotation annotation) {
        String colorName = annotation.getValue();
        // getIdentifier returns 0 when no color resource has that name, and then no span is added.
        int colorResId = context.getResources().getIdentifier(colorName, "color", context.getPackageName());
        if (colorResId != 0) {
            int color = ContextCompat.getColor(context, colorResId);
            // Offsets come from content; the copy was built from it, so the offsets match.
            spannableString.setSpan(new ForegroundColorSpan(color), content.getSpanStart(annotation), content.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void applyLinkAnnotation(@NonNull Context context, SpannedString content, SpannableString spannableString, Annotation annotation, @NonNull Runnable action)
    {
        String value = annotation.getValue();
        Integer color = null;

        // A value looks like "color=name,other=x". A null value leaves color null, and the default
        // link style is used.
        if (value != null)
        {
            String[] attributes = value.split(",");

            for (String attribute : attributes)
            {
                String[] val = attribute.split("=");
                String attributeName = val[0];
                // Only the attribute whose trimmed name is "color" changes the color; other
                // attributes are skipped.
                if (null != attributeName && val[0].trim().equals(COLOR_KEY))
                {
                    String colorName = val[1].trim();
                    int id = context.getResources().getIdentifier(colorName, COLOR_KEY, context.getPackageName());
                    if (id != 0)
                    {
                        color = ContextCompat.getColor(context, R.color.annotationLinkColor);
                    }
                    else
                    {
                        color = null;
                    }
                }
            }
        }

        // The anonymous span needs an effectively final copy, because color is reassigned in the
        // loop.
        Integer capturedColor = color;
        spannableString.setSpan(
                new ClickableSpan()
                {
                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        if (capturedColor != null) {
                            // If color is defined in the link, use it
                            paint.setColor(capturedColor);
                        } else {
                            // Otherwise, use the default link color
                            super.updateDrawState(paint);
                        }
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        // A click only runs the supplied action; the span starts no intent itself.
                        action.run();
                    }
                },
                content.getSpanStart(annotation),
                content.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
