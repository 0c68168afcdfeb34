/*
 * Concrete data binding for a square hub button: the first constructor maps three views out of the
 * root (root layout, button, label) and forwards them to the base class. A long of dirty bits
 * records what must be redrawn. invalidateAll and the model setter set bits under a lock and
 * request a rebind. executeBindings then reads and clears the bits under the same lock and applies
 * the model's icon and text resource ids to the button and label. Both reads of the model happen
 * before any view is touched.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.zelle15.ButtonBindings;

public class ZelleHubButtonBinding3 extends ZelleHubButtonSquareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation, and executeBindings tests both
     * with mask 3. The initial -1 has every bit set, but the constructor's invalidateAll replaces
     * it with 2.
     */
    public long dirtyFlags = -1L;

    public ZelleHubButtonBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 bound views with no included layouts and no extra id
        // map; slot 0 is the root layout, slot 1 the button and slot 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public ZelleHubButtonBinding3(DataBindingComponent bindingComponent, View root,
            
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.squareButton.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.squareText.setTag(null);
        // invalidateAll is the last step, after all fields are set, so the first executeBindings
        // pass sees fully built views with flags equal to 2.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the only variable id this binding accepts. Any other id returns false and leaves
        // the stored model unchanged.
        if (106 == variableId) {
            setZelleHubButtonModel((ZelleHubButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, since the local field count passed up is 0, every
        // field change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setZelleHubButtonModel(@Nullable ZelleHubButtonModel ZelleHubButtonModel) {
        // The model is stored before the flag is set. If a pass clears the flags in between, the
        // next requested rebind still sees bit 1 and rereads it.
        this.zelleHubButtonModel = ZelleHubButtonModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one model. A null model
        // leaves both resource ids at 0; the texts are cleared and the icon id is still applied.
        ZelleHubButtonModel zelleHubButtonModel = this.zelleHubButtonModel;
        int zelleHubButtonModelButtonIcon = 0;
        int zelleHubButtonModelButtonText = 0;

        // Example: after a finished pass sets flags to 0, a setter call makes them 1 and 1 & 3 is
        // nonzero, so the values are reread. invalidateAll gives 2, which also passes the mask.
        if ((dirtyFlags & 3L) != 0) {

                if (zelleHubButtonModel != null) {
                    // read zelleHubButtonModel.buttonIcon
                    zelleHubButtonModelButtonIcon = zelleHubButtonModel.getButtonIcon();
                    // read zelleHubButtonModel.buttonText
                    zelleHubButtonModelButtonText = zelleHubButtonModel.getButtonText();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // The background is set even when the id is 0, which happens when the model is null.
            ButtonBindings.setBackgroundRes(this.squareButton, zelleHubButtonModelButtonIcon);
            // A text id of 0 is treated as no text: the button's content description and the label
            // are both cleared, instead of passing 0 as a resource id.
            if (zelleHubButtonModelButtonText != 0) {
                ButtonBindings.setContentDescriptionRes(this.squareButton, zelleHubButtonModelButtonText);
                this.squareText.setText(zelleHubButtonModelButtonText);
            } else {
                this.squareButton.setContentDescription(null);
                this.squareText.setText(null);
            }
        }
    }
}
