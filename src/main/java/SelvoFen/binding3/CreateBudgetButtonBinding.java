/*
 * Wraps the vw_sb_create_btn_view layout, a LinearLayout root holding one RippleButton; inflate
 * creates the view tree and hands its root to bind, which finds the button by id or throws.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class CreateBudgetButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RippleButton createBudgetButton;

    public CreateBudgetButtonBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RippleButton createBudgetButton) {
        this.rootView = rootView;
        this.createBudgetButton = createBudgetButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CreateBudgetButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CreateBudgetButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, which bind needs; with
        // attachToParent true the root is added to parent afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.vw_sb_create_btn_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CreateBudgetButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // With a single required child, the labeled block exits early only when
        // vw_sb_create_budget_btn is not found beneath rootView, leaving id set to that id.
        missingId: {
            id = R.id.vw_sb_create_budget_btn;
            RippleButton createBudgetButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (createBudgetButton == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new CreateBudgetButtonBinding((LinearLayout) rootView, createBudgetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name of the missing view, not its numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
