/*
 * Binds the money bar transfer layout: a LinearLayout root holding a transfer button, the button's
 * holder, and a nested layout that has its own binding class. bind looks up the button, then the
 * holder, and casts the root to serve as transferContainer. It then finds the nested layout's root
 * view and delegates to MoneyBarTransferViewBinding.bind to wrap it. The first required id that is
 * not found is named in a NullPointerException. inflate creates the tree from the layout resource
 * before calling bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @see androidx.viewbinding.ViewBindings#findChildViewById
 */
public final class VwMoneyBarTransferLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RippleButton makeTransferButton;

    @NonNull
    public final LinearLayout makeTransferHolder;

    /**
     * Same view as rootView, because bind casts the root for both fields.
     */
    @NonNull
    public final LinearLayout transferContainer;

    /**
     * A binding object rather than a view. Its own fields give access to the nested layout's
     * children.
     */
    @NonNull
    public final MoneyBarTransferViewBinding transferLayout;

    public VwMoneyBarTransferLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull RippleButton makeTransferButton,
                                           @NonNull LinearLayout makeTransferHolder,
                                           @NonNull LinearLayout transferContainer,
                                           @NonNull MoneyBarTransferViewBinding transferLayout) {
        this.rootView = rootView;
        this.makeTransferButton = makeTransferButton;
        this.makeTransferHolder = makeTransferHolder;
        this.transferContainer = transferContainer;
        this.transferLayout = transferLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwMoneyBarTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwMoneyBarTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only after inflation, and only when attachToParent is true.
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.vw_money_bar_transfer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwMoneyBarTransferLayoutBinding bind(@NonNull View rootView) {
        // Records the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.make_a_transfer_form_btn;
            RippleButton makeTransferButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (makeTransferButton == null) {
                break missingId;
            }

            id = R.id.make_a_transfer_form_btn_holder;
            LinearLayout makeTransferHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (makeTransferHolder == null) {
                break missingId;
            }

            // Cast between the holder lookup and the nested lookup. A root of the wrong type
            // therefore throws ClassCastException before transfer_layout is checked.
            LinearLayout transferContainer = (LinearLayout) rootView;

            id = R.id.transfer_layout;
            // Fetched as a plain View, because the nested layout's type and children are resolved
            // by its own binding.
            View transferLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (transferLayoutView == null) {
                break missingId;
            }
            // This method only requires the nested root to exist. Checks on that layout's children
            // are left to the nested binding's bind.
            MoneyBarTransferViewBinding transferLayout = MoneyBarTransferViewBinding.bind(transferLayoutView);

            return new VwMoneyBarTransferLayoutBinding((LinearLayout) rootView, makeTransferButton,
                    makeTransferHolder, transferContainer, transferLayout);
        }
        // For example, if make_a_transfer_form_btn_holder is absent, id still holds that value
        // when the break runs, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
