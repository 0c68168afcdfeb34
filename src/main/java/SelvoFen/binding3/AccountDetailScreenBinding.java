/*
 * Wraps the account detail screen layout so callers get its root ScrollView and the LinearLayout
 * holding the detail content as typed final fields. Both inflate overloads end in bind, which
 * looks up the container by id and throws at once if the layout lacks it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * ViewBinding for
 * R.layout#xt_manage_external_accounts_detail_screen_layout
 */
public final class AccountDetailScreenBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;
    @NonNull
    public final LinearLayout detailContainer;

    public AccountDetailScreenBinding(
            @NonNull ScrollView root,
            @NonNull LinearLayout detailContainer
    ) {
        this.root = root;
        this.detailContainer = detailContainer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static AccountDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing the parent with attach set to false lets the parent supply LayoutParams without
        // attaching; the view is added by hand below only on request, and that path needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.xt_manage_external_accounts_detail_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountDetailScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that came back
        // null, and the exception below names that resource.
        missingId:
        {
            id = R.id.xt_account_detail_container;
            LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailContainer == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ScrollView; any other root type throws
            // ClassCastException here.
            return new AccountDetailScreenBinding(
                    (ScrollView) rootView,
                    detailContainer
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
