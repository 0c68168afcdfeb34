/*
 * Exposes the views of a savings-rule detail screen: a ScrollView root holding two header text
 * views, a VWSavingsRulesFormView form, a LinearLayout holder and delete, save and submit
 * RippleButton instances. Callers obtain it through inflate, which creates the tree detached,
 * optionally attaches it to a parent and calls bind, or through bind directly on an existing tree.
 * bind resolves all seven children before constructing the holder, so no partly filled instance is
 * ever returned. Any missing ID raises NullPointerException naming that ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.savingsrules.view.VWSavingsRulesFormView;

public final class VWSavingsRulesDetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RippleButton deleteButton;

    @NonNull
    public final AppCompatTextView detailHeaderFirstRuleTv;

    @NonNull
    public final AppCompatTextView detailHeaderTv;

    @NonNull
    public final LinearLayout editButtonHolder;

    @NonNull
    public final VWSavingsRulesFormView form;

    @NonNull
    public final RippleButton saveButton;

    @NonNull
    public final RippleButton submitButton;

    public VWSavingsRulesDetailBinding(@NonNull ScrollView scrollView, @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout, @NonNull VWSavingsRulesFormView vWSavingsRulesFormView, @NonNull RippleButton rippleButton2, @NonNull RippleButton rippleButton3) {
        this.rootView = scrollView;
        this.deleteButton = rippleButton;
        this.detailHeaderFirstRuleTv = appCompatTextView;
        this.detailHeaderTv = appCompatTextView2;
        this.editButtonHolder = linearLayout;
        this.form = vWSavingsRulesFormView;
        this.saveButton = rippleButton2;
        this.submitButton = rippleButton3;
    }

    @NonNull
    public static VWSavingsRulesDetailBinding bind(@NonNull View view) {
        // Lookups run in the order delete, first-rule header, header, edit holder, form, save,
        // submit; i tracks the current one, so if the form is missing the error names
        // vw_savings_rule_form even when later buttons are missing too.
        int i = R.id.vw_savings_rule_delete_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_delete_button);
        if (rippleButton != null) {
            i = R.id.vw_savings_rule_detail_header_first_rule_tv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_detail_header_first_rule_tv);
            if (appCompatTextView != null) {
                i = R.id.vw_savings_rule_detail_header_tv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_detail_header_tv);
                if (appCompatTextView2 != null) {
                    i = R.id.vw_savings_rule_edit_button_holder;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_edit_button_holder);
                    if (linearLayout != null) {
                        i = R.id.vw_savings_rule_form;
                        // A view with this ID but of another class would fail this cast with
                        // ClassCastException instead of reaching the null check.
                        VWSavingsRulesFormView vWSavingsRulesFormView = (VWSavingsRulesFormView) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_form);
                        if (vWSavingsRulesFormView != null) {
                            i = R.id.vw_savings_rule_save_button;
                            RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_save_button);
                            if (rippleButton2 != null) {
                                i = R.id.vw_savings_rule_submit_button;
                                RippleButton rippleButton3 = (RippleButton) ViewBindings.findChildViewById(view, R.id.vw_savings_rule_submit_button);
                                if (rippleButton3 != null) {
                                    return new VWSavingsRulesDetailBinding((ScrollView) view, rippleButton, appCompatTextView, appCompatTextView2, linearLayout, vWSavingsRulesFormView, rippleButton2, rippleButton3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VWSavingsRulesDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VWSavingsRulesDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here, so the returned View is the ScrollView root, not the parent;
        // z decides only whether addView is called afterwards, and a true z with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.vw_savings_rule_detail_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
