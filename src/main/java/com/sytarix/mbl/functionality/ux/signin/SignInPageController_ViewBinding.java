/*
 * Wires a SignInPageController to its inflated sign-in layout. The constructor looks up each view
 * by id in the source tree, casts it to the declared type and stores it in the controller's field,
 * then reads two colors and one string from resources. unbind releases the view references so the
 * controller no longer holds the layout; it must come after the constructor and may run only once.
 * Any id missing from the layout makes construction fail instead of leaving a field null.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.LabeledSwitch;
import com.sytarix.mbl.framework.ux.components.SubmitEditText;
import com.sytarix.mbl.functionality.ux.quickbalance.view.QuickBalancePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public class SignInPageController_ViewBinding implements Unbinder {
  /**
   * The controller being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SignInPageController target;

  public SignInPageController_ViewBinding(SignInPageController target, View source) {
    this.target = target;

    // focusView is taken as a plain View, so no type cast is checked; the quoted text names the
    // field in the error raised when the id is absent.
    target.focusView = Utils.findRequiredView(source, R.id.signin_focus_view, "field 'focusView'");
    target.persistentSelectorView = Utils.findRequiredViewAsType(source, R.id.signin_persistent_selector, "field 'persistentSelectorView'", ViewGroup.class);
    target.contextualActionsView = Utils.findRequiredViewAsType(source, R.id.signin_contextual_actions, "field 'contextualActionsView'", HorizontalMenuBar.class);
    target.appVersionView = Utils.findRequiredViewAsType(source, R.id.signin_app_version_view, "field 'appVersionView'", TextView.class);
    target.selectLanguageText=Utils.findRequiredViewAsType(source,R.id.select_language,"field 'selectLanguageText'",TextView.class);
    target.userIdRootView = Utils.findRequiredViewAsType(source, R.id.signin_user_id_root, "field 'userIdRootView'", ViewGroup.class);
    target.quickBalanceView = Utils.findRequiredViewAsType(source, R.id.quick_balance_view, "field 'quickBalanceView'", QuickBalancePagerView.class);
    target.quickBalancePageIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_indicator, "field 'quickBalancePageIndicator'", PncpayCirclePageIndicator.class);
    target.userIdInputView = Utils.findRequiredViewAsType(source, R.id.signin_user_id_input, "field 'userIdInputView'", SubmitEditText.class);
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.signin_password_input, "field 'passwordInputView'", SubmitEditText.class);
    target.userIdSaveView = Utils.findRequiredViewAsType(source, R.id.signin_user_id_save, "field 'userIdSaveView'", LabeledSwitch.class);
    target.continueView = Utils.findRequiredViewAsType(source, R.id.signin_continue, "field 'continueView'", Button.class);
    target.challengeInputView = Utils.findRequiredViewAsType(source, R.id.signin_security_question_input,"field 'challengeInputView'", SubmitEditText.class);
    target.passwordStepRootView = Utils.findRequiredViewAsType(source, R.id.signin_password_root, "field 'passwordStepRootView'", ViewGroup.class);
    target.passwordStepLabelView = Utils.findRequiredViewAsType(source, R.id.signin_password_label,"field 'passwordStepLabelView'", TextView.class);
    target.passwordStepInputView = Utils.findRequiredViewAsType(source, R.id.signin_password_step_input, "field 'passwordStepInputView'", SubmitEditText.class);
    target.passwordStepContinueView = Utils.findRequiredViewAsType(source, R.id.signin_password_continue, "field 'passwordStepContinueView'", Button.class);
    target.lockedOutTextView = Utils.findRequiredViewAsType(source, R.id.locked_out_textView, "field 'lockedOutTextView'", TextView.class);
    // The two security question roots are stored in layout order, root1 at index 0 and root2 at
    // index 1; because both lookups are required, neither can be null, so the null filter keeps
    // both entries.
    target.securityQuestionRootViews = Utils.arrayFilteringNull(new ViewGroup[] {
        Utils.findRequiredViewAsType(source, R.id.signin_security_question_root1, "field 'securityQuestionRootViews'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.signin_security_question_root2, "field 'securityQuestionRootViews'", ViewGroup.class)
    });

    // Colors and the string come from the source view's context, so they follow that context's
    // theme and configuration, such as its locale for the text.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.greyTextColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
    target.userIdActionButtonColor = ContextCompat.getColor(context, R.color.submit_edit_text_action_button_color);
    target.serviceUnavailable = res.getString(R.string.services_unavailable);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a repeated call fails with
    // the exception below instead of writing to a released controller.
    SignInPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; greyTextColor, userIdActionButtonColor and serviceUnavailable
    // keep the values read at bind time.
    target.focusView = null;
    target.persistentSelectorView = null;
    target.contextualActionsView = null;
    target.appVersionView = null;
    target.selectLanguageText=null;
    target.userIdRootView = null;
    target.quickBalanceView = null;
    target.quickBalancePageIndicator = null;
    target.userIdInputView = null;
    target.passwordInputView = null;
    target.userIdSaveView = null;
    target.continueView = null;
    target.challengeInputView = null;
    target.passwordStepRootView = null;
    target.passwordStepLabelView = null;
    target.passwordStepInputView = null;
    target.passwordStepContinueView = null;
    target.lockedOutTextView = null;
    target.securityQuestionRootViews = null;
  }
}
