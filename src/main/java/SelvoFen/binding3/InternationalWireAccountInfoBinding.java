/*
 * Binds the views of the international wire account info layout to typed fields, so callers can
 * reach them without repeated ID lookups. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds seven required descendants by ID, casts
 * each one to its expected type, and hands them, together with the root, to the constructor. If
 * any descendant is missing, binding stops with a NullPointerException that names that ID, so a
 * binding that was built always has every field set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InternationalWireAccountInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PncTextInputLayout accountId;

    @NonNull
    public final PncTextInputLayout confirmAccountId;

    /**
     * Filled from the descendant with ID wire_account_identifier_selection_view; the field name
     * and the constructor parameter name differ from that ID, so search the layout by the ID when
     * tracing it.
     */
    @NonNull
    public final AccordionSelectorView identifierSelectionView;

    @NonNull
    public final View identifierSelectionDivider;

    @NonNull
    public final AccordionSelectorView accountTypeSelectionView;

    @NonNull
    public final View wireAccountTypeSelectionViewDivider;

    /**
     * Filled from the descendant with ID wire_single_account_identifier_view.
     */
    @NonNull
    public final PncTextInputLayout singleAccountIdentifierLayout;

    public InternationalWireAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull PncTextInputLayout accountId, @NonNull PncTextInputLayout confirmAccountId, @NonNull AccordionSelectorView wireAccountIdentifierSelectionView, @NonNull View wireAccountIdentifierSelectionViewDivider, @NonNull AccordionSelectorView wireAccountTypeSelectionView, @NonNull View wireAccountTypeSelectionViewDivider, @NonNull PncTextInputLayout wireSingleAccountIdentifierView) {
        this.rootView = rootView;
        this.accountId = accountId;
        this.confirmAccountId = confirmAccountId;
        this.identifierSelectionView = wireAccountIdentifierSelectionView;
        this.identifierSelectionDivider = wireAccountIdentifierSelectionViewDivider;
        this.accountTypeSelectionView = wireAccountTypeSelectionView;
        this.wireAccountTypeSelectionViewDivider = wireAccountTypeSelectionViewDivider;
        this.singleAccountIdentifierLayout = wireSingleAccountIdentifierView;
    }

    @NonNull
    public static InternationalWireAccountInfoBinding bind(@NonNull View view) {
        // i is set to the ID being searched just before each lookup, so when a lookup returns null
        // the throw below reports exactly that ID. For example, if account_id is found but
        // confirm_account_id is not, i equals R.id.confirm_account_id when control falls out of
        // the nested checks.
        int i = R.id.account_id;
        PncTextInputLayout accountId = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.account_id);
        if (accountId != null) {
            i = R.id.confirm_account_id;
            PncTextInputLayout confirmAccountId = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.confirm_account_id);
            if (confirmAccountId != null) {
                i = R.id.wire_account_identifier_selection_view;
                AccordionSelectorView wireAccountIdentifierSelectionView = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.wire_account_identifier_selection_view);
                if (wireAccountIdentifierSelectionView != null) {
                    i = R.id.wire_account_identifier_selection_view_divider;
                    View wireAccountIdentifierSelectionViewDivider = ViewBindings.findChildViewById(view, R.id.wire_account_identifier_selection_view_divider);
                    if (wireAccountIdentifierSelectionViewDivider != null) {
                        i = R.id.wire_account_type_selection_view;
                        AccordionSelectorView wireAccountTypeSelectionView = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.wire_account_type_selection_view);
                        if (wireAccountTypeSelectionView != null) {
                            i = R.id.wire_account_type_selection_view_divider;
                            View wireAccountTypeSelectionViewDivider = ViewBindings.findChildViewById(view, R.id.wire_account_type_selection_view_divider);
                            if (wireAccountTypeSelectionViewDivider != null) {
                                i = R.id.wire_single_account_identifier_view;
                                PncTextInputLayout wireSingleAccountIdentifierView = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.wire_single_account_identifier_view);
                                if (wireSingleAccountIdentifierView != null) {
                                    // Reached only when all seven lookups returned non-null. The
                                    // cast of the root itself throws ClassCastException if the
                                    // layout's root is not a ConstraintLayout, which matches the
                                    // return type of getRoot.
                                    return new InternationalWireAccountInfoBinding((ConstraintLayout) view, accountId, confirmAccountId, wireAccountIdentifierSelectionView, wireAccountIdentifierSelectionViewDivider, wireAccountTypeSelectionView, wireAccountTypeSelectionViewDivider, wireSingleAccountIdentifierView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check ends here. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InternationalWireAccountInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to produce
        // LayoutParams from. The caller must attach the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InternationalWireAccountInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so inflate returns the layout root
        // rather than the parent, and the parent only supplies LayoutParams. With true, bind would
        // search and cast the parent instead of the layout root.
        View root = layoutInflater.inflate(R.layout.pgt_account_info_international_wire, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, because addView is
            // called on it directly.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, ready to pass to setContentView or
        // to return from a fragment's onCreateView.
        return this.rootView;
    }
}
