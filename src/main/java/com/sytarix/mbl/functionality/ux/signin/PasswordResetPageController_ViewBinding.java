/*
 * Binds the two buttons and two strings of a PasswordResetPageController from an inflated layout,
 * and nulls the buttons in unbind(). A missing id or wrong view class throws IllegalStateException
 * at bind time.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PasswordResetPageController_ViewBinding implements Unbinder
{
    private PasswordResetPageController target;

    public PasswordResetPageController_ViewBinding(PasswordResetPageController target, View source)
    {
        this.target = target;

        target.continueView = Utils.findRequiredViewAsType(source, R.id.password_reset_continue, "field 'continueView'", Button.class);
        target.noDebitCardView = Utils.findRequiredViewAsType(source, R.id.password_reset_no_debit_card, "field 'noDebitCardView'", Button.class);

        Resources res = source.getContext().getResources();

        target.titleText = res.getString(R.string.password_reset);
        target.doNotHaveDebitCardText = res.getString(R.string.i_do_not_have_my_debit_card_dialog_text);

    }

    @Override
    public void unbind()
    {
        // May run once; clearing target first makes a second call throw. The two strings stay set
        // after unbinding.
        PasswordResetPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continueView = null;
        target.noDebitCardView = null;
    }
}
