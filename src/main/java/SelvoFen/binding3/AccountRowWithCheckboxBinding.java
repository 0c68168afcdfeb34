package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * When built by bind, rootView and containerLayout hold the same LinearLayout. The checkbox and
 * the name are the only required children.
 */
public final class AccountRowWithCheckboxBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout containerLayout;
    @SelvoFen.W.O
    public final AppCompatCheckBoxA11y fundRequiredCheckbox;
    @SelvoFen.W.O
    public final EllipsizeAccountTextView fundRequiredName;
    @SelvoFen.W.O
    public final LinearLayout rootView;

    public AccountRowWithCheckboxBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O AppCompatCheckBoxA11y appCompatCheckBoxA11y, @SelvoFen.W.O EllipsizeAccountTextView ellipsizeAccountTextView, @SelvoFen.W.O LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.fundRequiredCheckbox = appCompatCheckBoxA11y;
        this.fundRequiredName = ellipsizeAccountTextView;
        this.containerLayout = linearLayout2;
    }

    @SelvoFen.W.O
    public static AccountRowWithCheckboxBinding bind(@SelvoFen.W.O View view) {
        // Lookups run checkbox first, then name, and i is updated before each one. The exception
        // therefore names the first child not found. The root is cast only after both are found.
        int i = R.id.fund_required_checkbox;
        AppCompatCheckBoxA11y appCompatCheckBoxA11y = (AppCompatCheckBoxA11y) SelvoFen.M5.c.a(view, R.id.fund_required_checkbox);
        if (appCompatCheckBoxA11y != null) {
            i = R.id.fund_required_name;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) SelvoFen.M5.c.a(view, R.id.fund_required_name);
            if (ellipsizeAccountTextView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new AccountRowWithCheckboxBinding(linearLayout, appCompatCheckBoxA11y, ellipsizeAccountTextView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static AccountRowWithCheckboxBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it after inflating with
     * attachToRoot false.
     */
    @SelvoFen.W.O
    public static AccountRowWithCheckboxBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.account_row_with_checkbox, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
