/*
 * Binds AccountSelectorView's fields. The constructor looks up the required arrow button in source
 * and loads the drawable size and the long animation duration from resources into the target.
 * unbind clears the button and then the parent's bindings.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

import com.sytarix.ecommerce.mobile.R;

public class AccountSelectorView_ViewBinding extends ItemSelectorView_ViewBinding {
    public AccountSelectorView target;

    @UiThread
    public AccountSelectorView_ViewBinding(AccountSelectorView target) {
        this(target, target);
    }

    @UiThread
    public AccountSelectorView_ViewBinding(AccountSelectorView target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not an
        // ImageButton.
        target.buttonView = Utils.findRequiredViewAsType(
                source,
                R.id.item_selector_view_button,
                "field 'buttonView'",
                ImageButton.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.buttonDrawableSize = res.getDimensionPixelSize(R.dimen.account_selector_button_drawable_size);
        target.stateChangeDuration = res.getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void unbind() {
        AccountSelectorView target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonView = null;

        super.unbind();
    }
}
