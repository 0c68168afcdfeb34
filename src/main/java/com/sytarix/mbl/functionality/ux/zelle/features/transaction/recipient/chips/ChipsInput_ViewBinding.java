/*
 * Binder that fills the four view fields and the spacing dimension of ChipsInput from its inflated
 * layout, and clears the views again on unbind. The one-argument constructor uses the view itself
 * as the source, the case ButterKnife.bind(this) in init relies on. findRequiredViewAsType fails
 * with an error naming the field if an id is missing or has another view type.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ChipsInput_ViewBinding implements Unbinder {
    public ChipsInput target;

    @UiThread
    public ChipsInput_ViewBinding(ChipsInput target) {
        this(target, target);
    }

    @UiThread
    public ChipsInput_ViewBinding(ChipsInput target, View source) {
        this.target = target;

        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.search_chip_scroll_view, "field 'scrollView'", MaxHeightScrollView.class);
        target.searchIconView = Utils.findRequiredViewAsType(source, R.id.search_user_icon, "field 'searchIconView'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.search_contacts_input, "field 'editText'", EditText.class);

        Context context = source.getContext();
        // Spacing is read once as whole pixels; unbind leaves it unchanged.
        target.spacing = context.getResources().getDimensionPixelSize(R.dimen.material_margin_small);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChipsInput target = this.target;
        if (target == null) {
            // A second unbind throws, since the first one already cleared the target reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputView = null;
        target.scrollView = null;
        target.searchIconView = null;
        target.editText = null;
    }
}
