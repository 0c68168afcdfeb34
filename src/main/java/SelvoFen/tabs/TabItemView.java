/*
 * Reads a tab's text, icon and text appearance resource from the TabItemView styleable once, at
 * construction, and keeps them in final fields for other code to read; the view adds no drawing of
 * its own.
 */
package SelvoFen.tabs;

import SelvoFen.material.R;
import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View that only carries the text, icon and text appearance of a tab, read from its XML
 * attributes.
 */
public class TabItemView extends View {

    public final CharSequence text;
    public final Drawable icon;
    public final int textAppearanceRes;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItemView);
        text = attributes.getText(R.styleable.TabItemView_text);
        icon = attributes.getDrawable(R.styleable.TabItemView_icon);
        // Falls back to 0 when the attribute is absent, meaning no text appearance resource.
        textAppearanceRes = attributes.getResourceId(R.styleable.TabItemView_textAppearance, 0);
        // Returns the typed array to its pool; all three fields already hold their values, so
        // reading them later stays valid.
        attributes.recycle();
    }

}
