package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;

/**
 * Binding over the account list row layout. Three child views are required, and the root must be a
 * SidebarLinearLayout.
 */
public final class AccountListItemBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final SidebarLinearLayout rootView;

    @SelvoFen.W.O
    public final AppCompatTextView accountName;

    @SelvoFen.W.O
    public final EllipsizeAccountTextView accountSelected;

    @SelvoFen.W.O
    public final AppCompatTextView availableAmount;

    public AccountListItemBinding(@SelvoFen.W.O SidebarLinearLayout rootView,
            @SelvoFen.W.O AppCompatTextView accountName,
            @SelvoFen.W.O EllipsizeAccountTextView accountSelected,
            @SelvoFen.W.O AppCompatTextView availableAmount) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountSelected = accountSelected;
        this.availableAmount = availableAmount;
    }

    @Override
    @SelvoFen.W.O
    public SidebarLinearLayout getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static AccountListItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static AccountListItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row root. A true attachToParent with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.account_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static AccountListItemBinding bind(@SelvoFen.W.O View rootView) {
        int id;
        // id is updated before each lookup, so a missing view is reported by its own resource
        // name. Later views are not checked.
        missingId: {
            id = R.id.account_name;
            AppCompatTextView accountName = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.account_selected;
            EllipsizeAccountTextView accountSelected = (EllipsizeAccountTextView) SelvoFen.M5.c.a(rootView, id);
            if (accountSelected == null) {
                break missingId;
            }

            id = R.id.available_amount;
            AppCompatTextView availableAmount = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (availableAmount == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a SidebarLinearLayout.
            return new AccountListItemBinding((SidebarLinearLayout) rootView, accountName,
                    accountSelected, availableAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
