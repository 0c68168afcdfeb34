/*
 * Extends the transfer details page so that it may show one dialog in edit mode, chosen by
 * ruleType. setRuleType must be called before onAnimationPrepared for the choice to apply. Type 1
 * shows nothing, type 2 shows the "belongs to jah" message, and any other value shows the general
 * savings-rules message.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;

import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;

public class SavingsRuleDetailsPageController extends TransferDetailsPageController {
    /**
     * Left at 0, this falls to the default branch and shows the general savings-rules dialog.
     */
    public int ruleType = 0;

    @BindString( R.string.savings_rule_details )
    String savingsRuleDetails;
    /**
     * Kept so that the button callbacks can dismiss the dialog that was shown.
     */
    public GenericDialog dialog;

    public void setRuleType( final int ruleType ) {
        this.ruleType = ruleType;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean firstTime ) {
        // Runs the base page setup first, so its details appear before any dialog opens.
        super.onAnimationPrepared( data, firstTime );
        // Dialogs appear only when the inherited flow model is in edit mode.
        if ( flowModel.isEditMode() ) {
            switch ( ruleType ) {
                case 1:
                    break;
                case 2:
                    dialog = new GenericDialog.Builder( getContext() )
                            .setTitleRes( R.string.savings_rules_dialog_title )
                            .setMessageRes( R.string.vw_sr_belongs_to_jah_msg )
                            .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, this::onBelongsToJahDismissed )
                            .show();
                    break;
                default:
                    dialog = new GenericDialog.Builder( getContext() )
                            .setTitleRes( R.string.savings_rules_dialog_title )
                            .setMessageRes( R.string.savings_rules_dialog_message )
                            .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, this::onSavingsRulesDismissed )
                            .show();
                    break;
            }
        }
    }

    /**
     * Ignores its argument and dismisses the stored dialog.
     */
    public final void onSavingsRulesDismissed( GenericDialog optionalDialog ) {
        dialog.dismiss();
    }

    public final void onBelongsToJahDismissed( GenericDialog optionalDialog ) {
        dialog.dismiss();
    }

    @Override
    public String getTitleText() {
        return savingsRuleDetails;
    }
}
