/*
 * Binds the three views of the tool-accounts bottom sheet: a title and two RippleButtons under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * each id in turn and throws a NullPointerException naming the first id not found; otherwise it
 * casts the root to ConstraintLayout and builds the binding. The fields are final, so one instance
 * keeps referring to the same views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToolAccountBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView toolAccountsTitle;

    @NonNull
    public final RippleButton toolsAccountsFirstButton;

    @NonNull
    public final RippleButton toolsAccountsSecondButton;

    public ToolAccountBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView toolAccountsTitle,
        @NonNull RippleButton toolsAccountsFirstButton,
        @NonNull RippleButton toolsAccountsSecondButton) {
        this.root = root;
        this.toolAccountsTitle = toolAccountsTitle;
        this.toolsAccountsFirstButton = toolsAccountsFirstButton;
        this.toolsAccountsSecondButton = toolsAccountsSecondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolAccountBottomSheetBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw after the labeled block names the first
        // missing view. For example, it names the second button when the title and first button
        // were found.
        int id;
        missingId: {
            id = R.id.tool_accounts_title;
            AppCompatTextView toolAccountsTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolAccountsTitle == null) {
                break missingId;
            }

            id = R.id.tools_accounts_first_button;
            RippleButton toolsAccountsFirstButton = ViewBindings.findChildViewById(rootView, id);
            if (toolsAccountsFirstButton == null) {
                break missingId;
            }

            id = R.id.tools_accounts_second_button;
            RippleButton toolsAccountsSecondButton = ViewBindings.findChildViewById(rootView, id);
            if (toolsAccountsSecondButton == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException only once all three children exist.
            return new ToolAccountBottomSheetBinding((ConstraintLayout) rootView, toolAccountsTitle,
                toolsAccountsFirstButton, toolsAccountsSecondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root, not the parent;
        // the parent, if given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.vw_tool_account_bottom_sheet, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
