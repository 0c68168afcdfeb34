/*
 * Connects UserProfileView's view fields to views in its own hierarchy and routes submit clicks
 * and checkbox changes to the view's handler methods. It also fills the color and string fields
 * from resources. unbind nulls every view field and detaches both listeners, and it may run only
 * once.
 */
package com.sytarix.mbl.functionality.ux.changeuserid;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;

public class UserProfileView_ViewBinding implements Unbinder {
   private UserProfileView target;
   private View submitBtnView;
   private View checkBoxView;

   /**
    * The view serves as its own lookup source, so views are found among the children it has
    * already inflated.
    */
   public UserProfileView_ViewBinding(UserProfileView target) {
      this(target, target);
   }

   public UserProfileView_ViewBinding(final UserProfileView target, View source) {
      this.target = target;
      // Required lookups throw if the id is missing or the view has another type; the quoted
      // description names the field and method in that message.
      View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submitBtn'");
      target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", RippleButton.class);
      this.submitBtnView = view;
      // The debouncing listener ignores rapid repeat taps, so one burst of taps triggers submitBtn
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.submitBtn();
         }
      });
      target.criteriaAccordianView = Utils.findRequiredViewAsType(source, R.id.criteria_accordian_view, "field 'criteriaAccordianView'", CriteriaAccordianView.class);
      target.passwordContainerView = Utils.findRequiredViewAsType(source, R.id.password_container, "field 'passwordContainerView'", SimpleEntryEditText.class);
      target.savedUserId = Utils.findRequiredViewAsType(source, R.id.userID, "field 'savedUserId'", TextView.class);
      target.inlineErrorView = Utils.findRequiredViewAsType(source, R.id.inline_error, "field 'inlineErrorView'", InlineErrorView.class);
      target.enableVoiceBanking = Utils.findRequiredViewAsType(source, R.id.fund_required_name, "field 'enableVoiceBanking'", EllipsizeAccountTextView.class);
      view = Utils.findRequiredView(source, R.id.fund_required_checkbox, "field 'enableVoiceBankingSelection' and method 'checkBox'");
      target.enableVoiceBankingSelection = Utils.castView(view, R.id.fund_required_checkbox, "field 'enableVoiceBankingSelection'", CheckBox.class);
      // Both listener-carrying views are kept so unbind can detach their listeners.
      this.checkBoxView = view;
      ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.checkBox(buttonView, isChecked);
         }
      });
      // The color and string are resolved through the source view's context, the same values the
      // view's annotations name.
      Context context = source.getContext();
      Resources resources = context.getResources();
      target.defaultTextColor = ContextCompat.getColor(context, R.color.black);
      target.VOICE_BANKING_TEXT = resources.getString(R.string.change_userid_olb_text);
   }

   @Override
   public void unbind() {
      UserProfileView target = this.target;
      // A second unbind throws instead of silently succeeding.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.submitBtn = null;
         target.criteriaAccordianView = null;
         target.passwordContainerView = null;
         target.savedUserId = null;
         target.inlineErrorView = null;
         target.enableVoiceBanking = null;
         target.enableVoiceBankingSelection = null;
         // Detaching the listeners stops the views from calling into the unbound target after
         // unbind.
         this.submitBtnView.setOnClickListener(null);
         this.submitBtnView = null;
         ((CompoundButton)this.checkBoxView).setOnCheckedChangeListener(null);
         this.checkBoxView = null;
      }
   }
}
