/*
 * Wraps the account_row_with_checkbox layout so callers get typed references to its checkbox and
 * name text instead of looking them up by id. inflate builds the view tree and hands the new root
 * to bind. bind resolves both children and builds the holder, or throws a NullPointerException
 * naming the first id it could not find. The root LinearLayout is stored twice, as rootView and as
 * containerLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AccountRowWithCheckboxBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    public final AppCompatCheckBoxA11y fundRequiredCheckbox;
    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView fundRequiredName;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    public AccountRowWithCheckboxBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull AppCompatCheckBoxA11y appCompatCheckBoxA11y, @androidx.annotation.NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @androidx.annotation.NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.fundRequiredCheckbox = appCompatCheckBoxA11y;
        this.fundRequiredName = ellipsizeAccountTextView;
        this.containerLayout = linearLayout2;
    }

    @androidx.annotation.NonNull
    public static AccountRowWithCheckboxBinding bind(@androidx.annotation.NonNull View view) {
        // i always holds the id currently being looked up, so the throw below can name it. For
        // example, if the checkbox is found but fund_required_name is not, i has already moved on
        // and the message names fund_required_name.
        int i = R.id.fund_required_checkbox;
        AppCompatCheckBoxA11y appCompatCheckBoxA11y = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, R.id.fund_required_checkbox);
        if (appCompatCheckBoxA11y != null) {
            i = R.id.fund_required_name;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.fund_required_name);
            if (ellipsizeAccountTextView != null) {
                // The root is cast without a check, so a layout whose root is not a LinearLayout
                // fails here with a ClassCastException rather than with the missing-view message.
                LinearLayout linearLayout = (LinearLayout) view;
                return new AccountRowWithCheckboxBinding(linearLayout, appCompatCheckBoxA11y, ellipsizeAccountTextView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static AccountRowWithCheckboxBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountRowWithCheckboxBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the inflater returns the new row rather than the parent, while
        // still using the parent to build layout params. Attaching by hand afterwards keeps bind
        // pointed at the row. With z true, a null viewGroup throws on addView.
        View inflate = layoutInflater.inflate(R.layout.account_row_with_checkbox, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
