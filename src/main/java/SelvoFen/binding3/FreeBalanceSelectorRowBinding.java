/*
 * Binds the virtual_wallet_freebalance_selector_dropdown_row layout, a LinearLayout row with an
 * inline loading indicator, two AppCompatTextViews and an EllipsizeAccountTextView. The inflate
 * overloads create the row and pass it to bind. bind resolves the children by id in a fixed order
 * and throws a NullPointerException naming the first id it does not find. The root LinearLayout is
 * stored twice, as rootView and as selectorRow.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class FreeBalanceSelectorRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InlineLoadingIndicator freeBalanceDotLoading;

    @NonNull
    public final LinearLayout selectorRow;

    @NonNull
    public final AppCompatTextView selectorRowAccountFunds;

    @NonNull
    public final EllipsizeAccountTextView selectorRowAccountId;

    @NonNull
    public final AppCompatTextView virtualWalletFreeBalanceText;

    public FreeBalanceSelectorRowBinding(@NonNull LinearLayout rootView,
            @NonNull InlineLoadingIndicator freeBalanceDotLoading, @NonNull LinearLayout selectorRow,
            @NonNull AppCompatTextView selectorRowAccountFunds,
            @NonNull EllipsizeAccountTextView selectorRowAccountId,
            @NonNull AppCompatTextView virtualWalletFreeBalanceText) {
        this.rootView = rootView;
        this.freeBalanceDotLoading = freeBalanceDotLoading;
        this.selectorRow = selectorRow;
        this.selectorRowAccountFunds = selectorRowAccountFunds;
        this.selectorRowAccountId = selectorRowAccountId;
        this.virtualWalletFreeBalanceText = virtualWalletFreeBalanceText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeBalanceSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeBalanceSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated with parent only for layout params and is not attached. When
        // attachToParent is true it is added afterwards, and in either case bind receives the row
        // itself, not parent.
        View root = inflater.inflate(R.layout.virtual_wallet_freebalance_selector_dropdown_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreeBalanceSelectorRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break out of this block leaves id set to the lookup that failed, and the code after
        // the block turns that id into a resource name for the exception message.
        missingId: {
            id = R.id.free_balance_dot_loading;
            InlineLoadingIndicator freeBalanceDotLoading = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceDotLoading == null) {
                break missingId;
            }

            // selectorRow is not looked up; the root itself is taken as that row, so it can never
            // be reported missing and no id is recorded for it. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout selectorRow = (LinearLayout) rootView;

            id = R.id.selector_row_account_funds;
            AppCompatTextView selectorRowAccountFunds = ViewBindings.findChildViewById(rootView, id);
            if (selectorRowAccountFunds == null) {
                break missingId;
            }

            id = R.id.selector_row_account_id;
            EllipsizeAccountTextView selectorRowAccountId = ViewBindings.findChildViewById(rootView, id);
            if (selectorRowAccountId == null) {
                break missingId;
            }

            id = R.id.virtual_wallet_freebalance_text;
            AppCompatTextView virtualWalletFreeBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (virtualWalletFreeBalanceText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. rootView and selectorRow end up as the
            // same LinearLayout object.
            return new FreeBalanceSelectorRowBinding((LinearLayout) rootView, freeBalanceDotLoading, selectorRow,
                    selectorRowAccountFunds, selectorRowAccountId, virtualWalletFreeBalanceText);
        }
        // getResourceName turns the numeric id into its package:type/name form. A missing funds
        // view is therefore reported by the name selector_row_account_funds rather than as a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
