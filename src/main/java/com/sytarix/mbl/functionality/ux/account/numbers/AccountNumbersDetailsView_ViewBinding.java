/*
 * Implements the ButterKnife Unbinder for AccountNumbersDetailsView. The constructor looks up the
 * scroll view and the details container by id in the source view and assigns them to the target's
 * fields, and unbind clears them.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AccountNumbersDetailsView_ViewBinding implements Unbinder {
    public AccountNumbersDetailsView target;

    @UiThread
    public AccountNumbersDetailsView_ViewBinding(AccountNumbersDetailsView target) {
        // The target view is also the source that is searched.
        this(target, target);
    }

    @UiThread
    public AccountNumbersDetailsView_ViewBinding(AccountNumbersDetailsView target, View source) {
        this.target = target;

        // The string names the field for the message ButterKnife raises when the id is missing or
        // has the wrong type.
        target.accountNumbersDetailsScrollView = Utils.findRequiredViewAsType(source, R.id.account_numbers_details_scrollview, "field 'accountNumbersDetailsScrollView'", ScrollView.class);
        target.accountNumbersView = Utils.findRequiredViewAsType(source, R.id.account_numbers_details, "field 'accountNumbersView'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountNumbersDetailsView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountNumbersDetailsScrollView = null;
        target.accountNumbersView = null;
    }
}
