/*
 * Wires a VWSimpleEntryEditText to its label, editable value, state icon and inline loading
 * indicator by finding each under the given root and assigning it to the target's fields. unbind
 * nulls those four fields and can run only once per binding.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;

public class VWSimpleEntryEditText_ViewBinding implements Unbinder {

    private VWSimpleEntryEditText target;

    public VWSimpleEntryEditText_ViewBinding(VWSimpleEntryEditText target) {
        // Passing the target as the root means the entry view must already hold all four ids among
        // its views.
        this(target, target);
    }

    public VWSimpleEntryEditText_ViewBinding(VWSimpleEntryEditText target, View view) {
        this.target = target;

        target.entrytextLbl = Utils.findRequiredViewAsType(view, R.id.entryTextLbl, "field 'entrytextLbl'", TextView.class);
        target.entryTextValue = Utils.findRequiredViewAsType(view, R.id.entryTextValue, "field 'entryTextValue'", EditText.class);
        target.stateView = Utils.findRequiredViewAsType(view, R.id.submit_edit_text_state, "field 'stateView'", ImageView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(view, R.id.inline_loading_indicator, "field 'loadingIndicator'", InlineLoadingIndicator.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first while the target's views stay
        // reachable for nulling.
        VWSimpleEntryEditText target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.entrytextLbl = null;
        target.entryTextValue = null;
        target.stateView = null;
        target.loadingIndicator = null;
    }
}
