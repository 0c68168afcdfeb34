/*
 * Fills an ActivityTitleViewHolder's fields from its item view and later clears them. The
 * constructor looks up the title text view and resolves the purple and black colors, and unbind
 * may be called only once afterward.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ActivityTitleViewHolder_ViewBinding implements Unbinder {
    private ActivityTitleViewHolder target;

    public ActivityTitleViewHolder_ViewBinding(ActivityTitleViewHolder target, View source) {
        this.target = target;

        target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_title_textview,
                        "field 'activityTitleTextView'", TextView.class);
        // Colors come from the resources of the item view's own context.
        Context context = source.getContext();
        target.purple = ContextCompat.getColor(context, R.color.purple);
        target.black = ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public void unbind() {
        ActivityTitleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the exception above; the two color ints
        // are left as they are.
        this.target = null;

        target.activityTitleTextView = null;
    }
}
