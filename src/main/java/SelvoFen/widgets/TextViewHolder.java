/*
 * Wraps a TextView and stores itself as a view's tag so that from can fetch it later. Call
 * attachTo first: an empty tag makes from return null, and a tag of another type throws
 * ClassCastException.
 */
package SelvoFen.widgets;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import android.view.View;
import android.widget.TextView;

public class TextViewHolder
{
    public final TextView textView;

    public TextViewHolder(@NonNull TextView textView)
    {
        this.textView = textView;
    }

    public static TextViewHolder from(View view)
    {
        return (TextViewHolder) view.getTag();
    }

    public void attachTo(View view)
    {
        view.setTag(this);
    }

    public void setTextRes(@StringRes int textRes)
    {
        textView.setText(textRes);
    }

    public void setText(CharSequence text)
    {
        textView.setText(text);
    }

    /**
     * The value goes straight to setTextColor, so it must be a packed color, not a resource id.
     */
    public void setTextColorRes(@ColorInt int textRes)
    {
        textView.setTextColor(textRes);
    }
}
