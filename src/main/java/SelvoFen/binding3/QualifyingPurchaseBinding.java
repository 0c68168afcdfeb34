/*
 * Concrete binding for the purchase activity help modal layout; it declares no variables and binds
 * no expressions. The static table maps fourteen view ids to slots 1 to 14, and mapBindings fills
 * a fifteen-slot array with slot 0 holding the root. The constructor casts each slot and passes it
 * to the PurchaseActivityHelpModalBinding constructor. dirtyFlags drives the rebind cycle, but
 * executeBindings only clears it, so a rebind changes no view.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QualifyingPurchaseBinding extends PurchaseActivityHelpModalBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is its slot in the bindings array; mapBindings places each view
     * it finds with a listed id into that slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set), so a new binding reports pending work; invalidateAll then
     * narrows the flags to bit 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.qualifying_purchase_question, 1);
        sViewsWithIds.put(R.id.qualifying_purchase_text, 2);
        sViewsWithIds.put(R.id.cards_question_text, 3);
        sViewsWithIds.put(R.id.debit_card_image, 4);
        sViewsWithIds.put(R.id.debit_card_header, 5);
        sViewsWithIds.put(R.id.debit_card_text, 6);
        sViewsWithIds.put(R.id.debit_card_dot, 7);
        sViewsWithIds.put(R.id.debit_card_number, 8);
        sViewsWithIds.put(R.id.credit_card_image, 9);
        sViewsWithIds.put(R.id.credit_card_header, 10);
        sViewsWithIds.put(R.id.credit_card_text, 11);
        sViewsWithIds.put(R.id.dot, 12);
        sViewsWithIds.put(R.id.credit_card_number, 13);
        sViewsWithIds.put(R.id.vw_purchase_activity_help_close_button, 14);
    }

    public QualifyingPurchaseBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The count 15 is the fourteen id slots plus slot 0 for the root, and it must exceed the
        // largest slot value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public QualifyingPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // slot 3, cards_question_text, comes first. Swapping two TextView slots still compiles but
        // binds the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (ImageView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RippleButton) bindings[14]
                , (LinearLayout) bindings[0]
        );
        // Clears any tag left on the container view before setRootTag records this binding on the
        // root.
        this.buttonContainer.setTag(null);
        // Storing the binding on the root lets a later lookup for the same view return this
        // instance.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, which only resets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use when
        // they write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll; no
            // view values are set.
            dirtyFlags = 0;
        }
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and nothing is stored.
        return true;
    }
}
