/*
 * ButterKnife binding for UcrWaitTimeCardView: the constructor finds the estimated-time and
 * actual-time text views and the title card in the source view, failing if any is missing. unbind
 * sets all three back to null. A second unbind throws because target is cleared on the first call.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class UcrWaitTimeCardView_ViewBinding implements Unbinder {
    public UcrWaitTimeCardView target;

    @UiThread
    public UcrWaitTimeCardView_ViewBinding(UcrWaitTimeCardView target) {
        // The card view is its own source, so lookups search the layout it inflated in initView.
        this(target, target);
    }

    @UiThread
    public UcrWaitTimeCardView_ViewBinding(UcrWaitTimeCardView target, View source) {
        this.target = target;

        target.estimatedTimeView = Utils.findRequiredViewAsType(source, R.id.estimatedTimeView, "field 'estimatedTimeView'", TextView.class);
        target.actualTimeView = Utils.findRequiredViewAsType(source, R.id.actualTimeView, "field 'actualTimeView'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, com.qualtrics.R.id.container, "field 'cardView'", TitleCardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UcrWaitTimeCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.estimatedTimeView = null;
        target.actualTimeView = null;
        target.cardView = null;
    }
}
