package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A page of the quick balance pager: a relative layout that builds its content in {@link #init}
 * as it is made (QuickBalanceInfoView adds its layout there, centred).
 */
public abstract class QuickBalanceBaseView extends RelativeLayout {

    public QuickBalanceBaseView(Context context) {
        super(context);
        init(context);
    }

    public abstract void init(Context context);
}
