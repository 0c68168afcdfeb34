/*
 * Concrete binding for action_buttons: it pushes ViewState values into view visibility and routes
 * the three button clicks to a ResultListener as flow events. Setters record what changed as bits
 * in mDirtyFlags (0x1 visibility, 0x2 actions, 0x4 full refresh) and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and applies only the parts
 * they select. Click listeners are installed on the full refresh set by the constructor and read
 * mActions at click time, so changing the listener needs no view update.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;
import SelvoFen.flow.FlowDefinition;
import SelvoFen.visibility.ResultListener;
import SelvoFen.visibility.ViewState;
import com.sytarix.mbl.android.module.accounts.BR;

public class ActionButtonsBindingImpl extends ActionButtonsBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_buttons_icon, 6);
    }

    @NonNull
    public final ProgressBar mboundView1;

    @Nullable
    public final View.OnClickListener mCallback4;

    @Nullable
    public final View.OnClickListener mCallback6;

    @Nullable
    public final View.OnClickListener mCallback5;

    public long mDirtyFlags = -1L;

    public ActionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds supplies slot 6, the icon, by id; slots 0 to 5 hold the root, progress
        // bar, title, primary, tertiary and secondary buttons, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (RippleButton) bindings[3]
            , (RippleButton) bindings[5]
            , (RippleButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Once mapBindings has located the views their tags are cleared, and setRootTag links the
        // root view back to this binding.
        this.title.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Each wrapper carries a source id that _internalCallbackOnClick switches on: id 1 is
        // installed on the primary button, 3 on the secondary and 2 on the tertiary.
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback6 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, so visibility and click listeners are applied even
        // if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both the 0x5 and the 0x4
                // masks, so every block of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout; an object of the wrong type fails the cast with ClassCastException.
        if (BR.visibility == variableId) {
            setVisibility((ViewState) variable);
        }
        else if (BR.actions == variableId) {
            setActions((ResultListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable ViewState Visibility) {
        // Only the dirty bit is guarded by the lock, so executeBindings reads whatever value is
        // current when it runs.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable ResultListener Actions) {
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the bind sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 equal View.VISIBLE, so a null ViewState leaves every bound view
        // visible.
        int ViewModelAlignmentFlags = 0;
        int ViewModelCenterVisibility = 0;
        int ViewModelEndVisibility = 0;
        int ViewModelBottomVisibility = 0;
        int ViewModelTopVisibility = 0;
        int ViewModelStartVisibility = 0;
        ViewState viewModel = mVisibility;

        // For example, after setVisibility the flags are 0x1: 0x1 & 0x5 is nonzero, so the views
        // update, while 0x1 & 0x4 is zero, so the listeners are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.alignmentFlags
                    ViewModelAlignmentFlags = viewModel.getAlignmentFlags();
                    // read ViewModel.centerVisibility
                    ViewModelCenterVisibility = viewModel.getCenterVisibility();
                    // read ViewModel.endVisibility
                    ViewModelEndVisibility = viewModel.getEndVisibility();
                    // read ViewModel.bottomVisibility
                    ViewModelBottomVisibility = viewModel.getBottomVisibility();
                    // read ViewModel.topVisibility
                    ViewModelTopVisibility = viewModel.getTopVisibility();
                    // read ViewModel.startVisibility
                    ViewModelStartVisibility = viewModel.getStartVisibility();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setVisibility(ViewModelAlignmentFlags);
            this.mboundView1.setVisibility(ViewModelBottomVisibility);
            this.primaryButton.setVisibility(ViewModelEndVisibility);
            this.secondaryButton.setVisibility(ViewModelTopVisibility);
            this.tertiaryButton.setVisibility(ViewModelCenterVisibility);
            this.root.setVisibility(ViewModelStartVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryButton.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback6);
            this.tertiaryButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same listener even if
        // setActions runs in between.
        ResultListener actions = mActions;


        // Id 2 (tertiary) sends PaymentFlow.CenterFlow and id 3 (secondary) sends
        // PaymentFlow.AcceptFlow; with a null listener the click is dropped.
        switch(sourceId) {
            // Source id 1 is the primary button, which sends EnrollmentFlow.
            case 1: {
                boolean actionsJavaLangObjectNull = false;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onEvent(FlowDefinition.EnrollmentFlow.INSTANCE);
                }
                break;
            }
            case 2: {
                boolean actionsJavaLangObjectNull1 = false;

                actionsJavaLangObjectNull1 = (actions) != (null);
                if (actionsJavaLangObjectNull1) {


                    actions.onEvent(FlowDefinition.PaymentFlow.CenterFlow.INSTANCE);
                }
                break;
            }
            case 3: {
                boolean actionsJavaLangObjectNull2 = false;

                actionsJavaLangObjectNull2 = (actions) != (null);
                if (actionsJavaLangObjectNull2) {


                    actions.onEvent(FlowDefinition.PaymentFlow.AcceptFlow.INSTANCE);
                }
                break;
            }
        }
    }

}
