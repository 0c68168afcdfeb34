/*
 * Declares the data-binding type for the new-user-ID credentials layout. It holds final references
 * to the two accordions, the buttons, the input layouts, the error view and an included row
 * binding, plus a bindable userId value. The concrete work lives in a subclass supplied by the
 * data binding library. Every static bind and inflate overload here goes to ViewDataBinding.bind
 * or inflateInternal with R.layout.create_credentials_new_user_id and casts the result to this
 * type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CreateCredentialsNewUserIdBinding extends ViewDataBinding {

    @NonNull
    public final CriteriaAccordionView criteriaAccordionOne;

    @NonNull
    public final CriteriaAccordionView criteriaAccordionTwo;

    @NonNull
    public final VerticalButtons buttons;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Marked Bindable so layout expressions can observe it; it is written through the abstract
     * setUserId.
     */
    @Bindable
    public String userId;

    @NonNull
    public final InlineErrorView errorView;

    @NonNull
    public final PncTextInputLayout passwordLayout;

    /**
     * Holds a binding for an included layout rather than a single view.
     */
    @NonNull
    public final AccountRowWithCheckboxBinding statusIndicator;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final PncTextInputLayout userIdLayout;

    /**
     * Parameters do not follow field declaration order: the fifth goes to userIdLayout and the
     * seventh to passwordLayout. Both are PncTextInputLayout, so swapping them still compiles.
     * obj, view and i are passed unchanged to ViewDataBinding.
     */
    public CreateCredentialsNewUserIdBinding(Object obj, View view, int i, CriteriaAccordionView criteriaAccordionView, LinearLayout linearLayout, CardView cardView, AccountRowWithCheckboxBinding containerBinding, PncTextInputLayout pncTextInputLayout, InlineErrorView inlineErrorView, PncTextInputLayout pncTextInputLayout2, CriteriaAccordionView criteriaAccordionView2, VerticalButtons verticalButtons, FrameLayout frameLayout) {
        super(obj, view, i);
        this.criteriaAccordionOne = criteriaAccordionView;
        this.containerLayout = linearLayout;
        this.cardView = cardView;
        this.statusIndicator = containerBinding;
        this.userIdLayout = pncTextInputLayout;
        this.errorView = inlineErrorView;
        this.passwordLayout = pncTextInputLayout2;
        this.criteriaAccordionTwo = criteriaAccordionView2;
        this.buttons = verticalButtons;
        this.rootFrame = frameLayout;
    }

    public static CreateCredentialsNewUserIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateCredentialsNewUserIdBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout ID selects the concrete class, and the cast succeeds only if the library maps
        // this layout to a subclass of this type.
        return (CreateCredentialsNewUserIdBinding) ViewDataBinding.bind(obj, view, R.layout.create_credentials_new_user_id);
    }

    @NonNull
    public static CreateCredentialsNewUserIdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateCredentialsNewUserIdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateCredentialsNewUserIdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Passes viewGroup and attachToParent straight to the library, which inflates and binds in
        // one step.
        return (CreateCredentialsNewUserIdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.create_credentials_new_user_id, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static CreateCredentialsNewUserIdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument form with no parent and no attaching.
        return (CreateCredentialsNewUserIdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.create_credentials_new_user_id, null, false, obj);
    }

    @Nullable
    public String getUserId() {
        return this.userId;
    }

    /**
     * getUserId reads the field directly, so the subclass's setUserId must write userId for the
     * getter and setter to agree.
     */
    public abstract void setUserId(@Nullable String str);
}
