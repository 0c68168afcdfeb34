/*
 * A data binding that copies a ZelleHubButtonModel's text and icon resource ids onto one
 * AppCompatButton. The constructor maps the root ConstraintLayout and the button from the view and
 * then marks everything dirty. setModel sets a dirty bit and requests a rebind, and
 * executeBindings later takes and clears the dirty bits under the object's lock before applying
 * the model. mDirtyFlags is the state shared between these calls.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.zelle15.ButtonBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZelleHubButtonBinding2 extends ZelleHubButtonBinding {

        @Nullable
        public static final IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds = null;
        // bit 0 (0x1L): model changed, bit 1 (0x2L): everything invalidated
        public long mDirtyFlags = -1L;
        @Nonnull
        public final ConstraintLayout buttonLayout;
        public ZelleHubButtonBinding2(@Nullable DataBindingComponent bindingComponent, @Nonnull View view) {
            // mapBindings collects 2 views with no includes or id table; the other constructor
            // reads bindings[0] as the root layout and bindings[1] as the button.
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
        }

        public ZelleHubButtonBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
            // The 0 given to the superclass is the number of observed local fields, which is why
            // onFieldChange has nothing to handle.
            super(bindingComponent, view, 0
                    , (AppCompatButton) bindings[1]
            );
            // Clears the tags read during mapping; invalidateAll at the end replaces the initial
            // -1 with 2, so the first executeBindings applies the model.
            this.button.setTag(null);
            this.buttonLayout = (ConstraintLayout) bindings[0];
            this.buttonLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                // mDirtyFlags is zeroed only by executeBindings, so a binding that has never
                // executed always reports pending work.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigning 2 overwrites any pending bits, but executeBindings treats either bit
                // the same way, so the full update still happens.
                mDirtyFlags = 2;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = false;
            // Only variable id 106 is routed to setModel; any other id returns false and leaves
            // the binding unchanged.
            if (106 == variableId) {
                setModel((ZelleHubButtonModel) variable);
                variableSet = true;
            }
            return variableSet;
        }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void setModel(@Nullable ZelleHubButtonModel Model) {
            this.mModel = Model;
            synchronized(this) {
                // Example: with the flags at 0 after an earlier execute, this makes them 0x1,
                // which passes the 0x3 test in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(106);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and then zeroing under one lock means a setModel that arrives during the
                // update sets a fresh bit for another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ZelleHubButtonModel model = mModel;
            int modelButtonText = 0;
            int modelButtonIcon = 0;

            // 0x3 covers both the model bit and the invalidate-all bit.
            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model both ids stay 0; the text is cleared and the icon id is still passed below.
                    if (model != null) {
                        // read model.buttonText
                        modelButtonText = model.getButtonText();
                        // read model.buttonIcon
                        modelButtonIcon = model.getButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // setText with an int takes a string resource id, so a zero id is treated as no
                // text, and any non-zero id is looked up as a resource.
                if (modelButtonText != 0) {
                    this.button.setText(modelButtonText);
                } else {
                    this.button.setText(null);
                }
                ButtonBindings.setBackgroundRes(this.button, modelButtonIcon);
            }
        }
    }
