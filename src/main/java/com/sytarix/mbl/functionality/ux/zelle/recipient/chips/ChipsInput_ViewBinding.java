/*
 * Looks up ChipsInput's four child views by id in a source view, casting each to its field's type,
 * and reads the chip spacing from resources as whole pixels. unbind can run only once: it clears
 * the stored target first and throws on a second call. It nulls the four views, while spacing
 * keeps its value.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.chips;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ChipsInput_ViewBinding implements Unbinder {
    private ChipsInput target;

    /**
     * The ChipsInput itself is used as the root to search for its children.
     */
    public ChipsInput_ViewBinding(ChipsInput target) {
        this(target, target);
    }

    public ChipsInput_ViewBinding(ChipsInput target, View source) {
        this.target = target;

        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.search_chip_scroll_view, "field 'scrollView'", MaxHeightScrollView.class);
        target.searchIconView = Utils.findRequiredViewAsType(source, R.id.search_user_icon, "field 'searchIconView'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.search_contacts_input, "field 'editText'", EditText.class);

        android.content.res.Resources res = source.getContext().getResources();
        // The dimension is converted to pixels for the current display and rounded to a whole
        // number.
        target.spacing = res.getDimensionPixelSize(R.dimen.material_margin_small);
    }

    @Override
    public void unbind() {
        ChipsInput target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputView = null;
        target.scrollView = null;
        target.searchIconView = null;
        target.editText = null;
    }
}
