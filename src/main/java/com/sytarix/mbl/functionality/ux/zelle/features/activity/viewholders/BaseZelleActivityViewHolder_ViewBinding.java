/*
 * Fills the two string fields of a BaseZelleActivityViewHolder from resources. Each subclass
 * binding calls the Context constructor through super before setting its own fields. Only strings
 * are set here, so unbind has nothing to clear.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class BaseZelleActivityViewHolder_ViewBinding implements Unbinder {

    /**
     * Older entry point that just takes the context from the given view and delegates.
     */
    @Deprecated
    @UiThread
    public BaseZelleActivityViewHolder_ViewBinding(final BaseZelleActivityViewHolder target, final View source) {
        this(target, source.getContext());
    }

    @UiThread
    public BaseZelleActivityViewHolder_ViewBinding(final BaseZelleActivityViewHolder target, final Context context) {
        final Resources res = context.getResources();

        target.dateAsTodayString = res.getString(R.string.zelle_today_date);
        target.memoString = res.getString(R.string.zelle_event_memo);
    }

    /**
     * Left empty because no view references are held at this level; subclass unbind methods call
     * it last.
     */
    @CallSuper
    @Override
    public void unbind() {

    }
}
