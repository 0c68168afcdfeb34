/*
 * Binds PasswordResetCreateCredentialsView to its inflated layout in the ButterKnife manner. The
 * constructor finds each view by id, casts it and stores it in the target's fields, wires the
 * checkbox to target.checkBox, and reads two colors and a string from resources. unbind undoes the
 * view part by nulling the view fields and removing the checkbox listener.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;

public class PasswordResetCreateCredentialsView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private PasswordResetCreateCredentialsView target;
    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View checkBoxView;

    public PasswordResetCreateCredentialsView_ViewBinding(
            PasswordResetCreateCredentialsView target) {
        // With no separate source, the view searches its own inflated children.
        this(target, target);
    }

    public PasswordResetCreateCredentialsView_ViewBinding(final
                                                          PasswordResetCreateCredentialsView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the layout has no view with
        // that id, or has one of another type.
        target.currentUserId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.current_userid, "field 'currentUserId'", TextView.class);
        target.userIdView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.userid_criteria_accordian_view, "field 'userIdView'", CriteriaAccordianView.class);
        target.passwordView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.password_criteria_accordian_view, "field 'passwordView'", CriteriaAccordianView.class);
        target.confirmPasswordView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.password_confirm_view, "field 'confirmPasswordView'", SimpleEntryEditText.class);
        target.horizontalButtonBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.password_horizontal_button_bar, "field 'horizontalButtonBar'", HorizontalButtonBar.class);
        target.enableVoiceBanking = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fund_required_name, "field 'enableVoiceBanking'", EllipsizeAccountTextView.class);
        // Found as a plain View because it serves both a field and the checkBox method, then cast
        // separately so each error message names its own use.
        View checkBox = butterknife.internal.Utils.findRequiredView(source, R.id.fund_required_checkbox, "field 'enableVoiceBankingSelection' and method 'checkBox'");
        target.enableVoiceBankingSelection = butterknife.internal.Utils.castView(checkBox, R.id.fund_required_checkbox, "field 'enableVoiceBankingSelection'", CheckBox.class);
        checkBoxView = checkBox;
        ((CompoundButton) checkBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Forwards every checked change to checkBox, which swaps the user ID criteria and
                // input type.
                target.checkBox(p0, p1);
            }
        });
        target.inlineErrorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inline_error_view, "field 'inlineErrorView'", InlineErrorView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // ContextCompat.getColor resolves the colors against this context's theme on every API
        // level.
        target.errorTextColor = ContextCompat.getColor(context, R.color.pnc_red_text);
        target.defaultTextColor = ContextCompat.getColor(context, R.color.black);
        target.enableUserIdForVoiceBanking = resources.getString(R.string.reset_password_enable_voice_banking);
    }

    @Override
    public void unbind() {
        PasswordResetCreateCredentialsView target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.currentUserId = null;
        target.userIdView = null;
        target.passwordView = null;
        target.confirmPasswordView = null;
        target.horizontalButtonBar = null;
        target.enableVoiceBanking = null;
        target.enableVoiceBankingSelection = null;
        target.inlineErrorView = null;

        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
        // The listener is removed first so later checkbox changes no longer reach the released
        // target; then the reference itself is dropped.
        checkBoxView = null;

    }
}
