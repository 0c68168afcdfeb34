/*
 * Static helpers for Android views: applying a font named in a styled XML attribute, spotting bold
 * and italic tags, testing and counting emoji in short strings, and spinning an ImageView. The
 * methods share only the constant tag list and the log tag.
 */
package SelvoFen.utils2;

import androidx.annotation.DrawableRes;
import SelvoFen.logging.Logger2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class TextViewUtils {
    public static final String TAG = "c";
    public static final String[] STYLE_TAGS = {"<b>", "</b>", "<i>", "</i>"};

    public static void applyCustomFont(TextView textView, Context context, AttributeSet attributeSet, int[] iArr, int i) {
        // Default style attribute and resource are both 0, so only the given attribute set and
        // theme supply the value.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, iArr, 0, 0);
        String str;
        try {
            str = obtainStyledAttributes.getString(i);
        } finally {
            // The TypedArray is recycled in finally before the string is used, so it is returned
            // even if reading throws.
            obtainStyledAttributes.recycle();
        }
        // Skipped in the layout editor preview, and when the attribute is missing or empty.
        if (!textView.isInEditMode() && !TextUtils.isEmpty(str)) {
            try {
                // A value containing a dot is loaded as an asset path, such as "fonts/x.ttf";
                // otherwise it is taken as a family name created with the view's current style.
                Typeface createFromAsset = str.toLowerCase().contains(".") ? Typeface.createFromAsset(context.getAssets(), str) : Typeface.create(str, textView.getTypeface().getStyle());
                // Passing the current style keeps bold or italic on the new typeface.
                textView.setTypeface(createFromAsset, textView.getTypeface().getStyle());
            } catch (Exception e) {
                // Font failures are logged and swallowed, so the view keeps its old typeface.
                Logger2.INSTANCE.error(TAG, "applyCustomFont: Error setting custom font: " + str, e);
            }
        }
    }

    /**
     * Plain substring test against the four literal tags; a null string throws
     * NullPointerException.
     */
    public static boolean containsStyleTag(String str) {
        for (String str2 : STYLE_TAGS) {
            if (str.contains(str2)) {
                return true;
            }
        }
        return false;
    }

    public static int countEmoji(String str) {
        int length = str.length();
        int i = 0;
        // Counts only strings that match isEmoji as a whole and are shorter than 5 UTF-16 chars;
        // anything else returns 0.
        if (!isEmoji(str) || length >= 5) {
            return 0;
        }
        int i2 = 0;
        while (i < length) {
            // A char that matches on its own counts once; otherwise a surrogate pair counts once
            // and the index skips its low half.
            if (isEmoji("" + str.charAt(i))) {
                i2++;
            } else if (i < length - 1 && Character.isSurrogatePair(str.charAt(i), str.charAt(i + 1))) {
                i++;
                i2++;
            }
            i++;
        }
        return i2;
    }

    public static boolean isEmoji(String str) {
        // The whole string must match one or more repeated alternatives, so an empty string
        // returns false.
        return str.matches("(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+");
    }

    public static void showSpinner(ImageView imageView, @DrawableRes int i) {
        // Pivot type 1 with 0.5 turns the image about its own center.
        Animation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        // Linear timing with 1000 ms per turn gives one full turn per second at constant speed.
        animation.setDuration(1000L);
        // A repeat count of -1 spins until the caller clears the animation.
        animation.setRepeatCount(-1);
        imageView.setImageResource(i);
        imageView.startAnimation(animation);
    }
}
