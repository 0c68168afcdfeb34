package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding whose root view is the label itself. It has no variables, so a pass only clears the
 * flags.
 */
public class LabelBindingImpl extends PaymentHistoryBinding {
    @androidx.annotation.Nullable
    public static final SelvoFen.I3.N.i includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    @androidx.annotation.NonNull
    public final AppCompatTextView label;
    /**
     * -1 keeps the binding dirty until s() first runs.
     */
    public long dirtyFlags = -1;

    public LabelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With null viewIds and a count of 1, only slot 0, the root, is filled.
        this(bindingComponent, root, SelvoFen.I3.N.e0(bindingComponent, root, 1, includes, viewIds));
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean b1(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The layout's root must be an AppCompatTextView, or the cast throws ClassCastException.
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.label.setTag(null);
        H0(root);
        // Marked dirty only after label is assigned, so the first pass sees it.
        b0();
    }
}
