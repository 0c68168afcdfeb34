/*
 * Drives the cancel-payment views from two variables. A Boolean decides whether the history list
 * shows, and a CancelOption supplies the button, footer, title and message texts and picks which
 * views are visible. setCancelable() and setCancelReason() store a value, set a dirty bit and
 * request a rebind; executeBindings() later snapshots the bits and updates only the views whose
 * inputs changed. One included binding lives in slot 10, and this class forwards invalidation,
 * pending checks, the lifecycle owner and execution to it. Its BR._all notices come back through
 * onFieldChange() as dirty bit 1.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.cancel.CancelOption;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.lifecycle.LifecycleOwner;

/**
 * Fills the CancelPaymentBinding views from the cancelable flag and the cancel reason. Each step
 * in executeBindings() runs only when the mDirtyFlags bits it reads are set.
 */
public class PaymentDetailCancelBinding extends CancelPaymentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Pending changes: 1 included layout, 2 cancelable, 4 cancel reason, 8 full rebind
    public long mDirtyFlags;

    static {
        // Size 11 matches the 11 view slots passed to mapBindings and the indices 0 to 10 read by the
        // three-argument constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // The include sits inside the view in slot 1, the root ConstraintLayout, and its binding
        // is stored in slot 10 of the mapped array.
        includedLayouts.setIncludes(1, new String[]{"mobile_accept_payment_history_list_item_error"}, new int[]{10}, new int[]{ResourceIds.layout.mobile_accept_payment_history_list_item_error});
        // A null map means no view is located by id; the slots come from the layout's binding tags
        // and the include.
        sViewsWithIds = null;
    }

    public PaymentDetailCancelBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public PaymentDetailCancelBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // One local field, id 0, is observed, and onFieldChange routes it to onViewModelChanged.
        super(dataBindingComponent, view, 1, (RecyclerView) views[7], (RecyclerView) views[6], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (RippleButton) views[9], (ImageTextButtonBinding) views[10], (AppCompatImageView) views[2], (ConstraintLayout) views[1], (RippleButton) views[8], (NestedScrollView) views[0], (AppCompatTextView) views[3]);
        // All bits are set here until invalidateAll() below narrows this to the full-rebind flag 8.
        this.mDirtyFlags = -1;
        this.optionsRecycler.setTag(null);
        this.historyRecycler.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.confirmButton.setTag(null);
        // The include is linked to this binding as its container instead of having a tag cleared,
        // because slot 10 holds a binding, not a View.
        setContainedBinding(this.detailBinding);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.scrollView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // LifecycleOwner full rebind is marked here and in the included binding before requestRebind() runs.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // A full rebind also re-dirties the include, so the later executeBindingsOn() call
        // re-applies its views too.
        this.detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast assumes local field 0 is the included ImageTextButtonBinding.
        return onViewModelChanged((ImageTextButtonBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this binding's
        // lifecycle.
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when either this binding or the include still has work to apply.
        return this.detailBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter running during executeBindings() marks new
        // work instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once into locals after the snapshot, so one pass uses a single
        // value for each even if a setter runs meanwhile.
        Boolean cancelable = this.mCancelable;
        CancelOption cancelAction = this.mCancelReason;
        // 10 is bit 2 (cancelable) plus bit 8 (full rebind). For example, the first pass after the
        // constructor has flags 8, so 8 & 10 = 8 and the history list is bound.
        long cancelableDirty = dirtyFlags & 10;
        int historyVisibility;
        if (cancelableDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset cancelable hides the history
            // list.
            boolean isCancelable = ViewDataBinding.safeUnbox(cancelable);
            if (cancelableDirty != 0) {
                if (isCancelable) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // LifecycleOwner false cancelable hides the history list as GONE (8). VISIBLE is 0.
            if (isCancelable) {
                historyVisibility = 0;
            } else {
                historyVisibility = 8;
            }
        } else {
            historyVisibility = 0;
        }
        // 12 is bit 4 (cancel reason) plus bit 8 (full rebind), so the reason-driven views are
        // recomputed only when the reason changed or everything is rebound.
        long actionDirty = dirtyFlags & 12;
        String closeText;
        String footerLabel;
        boolean isWithText;
        int detailVisibility;
        int confirmVisibility;
        int closeVisibility;
        int textVisibility;
        if (actionDirty != 0) {
            boolean confirmVisible;
            boolean closeVisible;
            // A null reason gives null texts and hides confirm and close. instanceof is false for
            // null, so the detail include and the text views are hidden too.
            if (cancelAction != null) {
                footerLabel = cancelAction.getFooterText(getRoot().getContext());
                confirmVisible = cancelAction.isConfirmVisible();
                closeText = cancelAction.getCloseText(getRoot().getContext());
                closeVisible = cancelAction.isCloseVisible();
            } else {
                closeText = null;
                footerLabel = null;
                confirmVisible = false;
                closeVisible = false;
            }
            if (actionDirty != 0) {
                if (confirmVisible) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (closeVisible) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // The two instanceof checks are independent. A reason that matches neither subtype
            // hides the detail include and all text-linked views, leaving only what the confirm
            // and close flags show.
            boolean isWithDetail = cancelAction instanceof CancelOption.AccountNumbersDetailsPresenter;
            isWithText = cancelAction instanceof CancelOption.AlertsPageViewContract;
            if ((dirtyFlags & 12) != 0) {
                if (isWithDetail) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (isWithText) {
                    // 34944 contains bits 128 and 32768, which the title and message lookups below
                    // test. The alternative, 17472, contains neither, so those lookups are
                    // skipped.
                    dirtyFlags |= 34944;
                } else {
                    dirtyFlags |= 17472;
                }
            }
            if (isWithDetail) {
                detailVisibility = 0;
            } else {
                detailVisibility = 8;
            }
            if (confirmVisible) {
                confirmVisibility = 0;
            } else {
                confirmVisibility = 8;
            }
            if (closeVisible) {
                closeVisibility = 0;
            } else {
                closeVisibility = 8;
            }
            if (isWithText) {
                textVisibility = 0;
            } else {
                textVisibility = 8;
            }
        } else {
            // These defaults are never written to views, because the view block below runs only
            // under the same bits 4 and 8.
            closeVisibility = 0;
            footerLabel = null;
            detailVisibility = 0;
            closeText = null;
            isWithText = false;
            textVisibility = 0;
            confirmVisibility = 0;
        }
        String titleLabel;
        String subtitleLabel;
        // 32896 = 32768 | 128, set only when the reason is a CancelOption.AlertsPageViewContract. That keeps the
        // cast below from running on another subtype.
        if ((dirtyFlags & 32896) != 0) {
            CancelOption.AlertsPageViewContract withText;
            if (cancelAction != null) {
                withText = (CancelOption.AlertsPageViewContract) cancelAction;
            } else {
                withText = null;
            }
            if ((dirtyFlags & 128) == 0 || withText == null) {
                titleLabel = null;
            } else {
                // Title and message strings are resolved with the root view's Context, like the
                // footer and close texts above.
                titleLabel = withText.getTitle(getRoot().getContext());
            }
            if ((dirtyFlags & 32768) == 0 || withText == null) {
                subtitleLabel = null;
            } else {
                subtitleLabel = withText.getMessage(getRoot().getContext());
            }
        } else {
            subtitleLabel = null;
            titleLabel = null;
        }
        long bindDirty = dirtyFlags & 12;
        if (bindDirty != 0) {
            if (!isWithText) {
                // A reason that is not an AlertsPageViewContract, including null, gets empty
                // strings, which replace any text left from an earlier reason.
                titleLabel = "";
            }
            if (!isWithText) {
                subtitleLabel = "";
            }
        } else {
            // Without bit 4 or 8 the labels are not used, since the text views are written only
            // inside the next block.
            subtitleLabel = null;
            titleLabel = null;
        }
        if (bindDirty != 0) {
            // The options list, title, subtitle, image and footer text all share textVisibility,
            // so within this block they show only for an AlertsPageViewContract reason.
            this.optionsRecycler.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleLabel);
            this.titleText.setVisibility(textVisibility);
            this.subtitleText.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleLabel);
            this.confirmButton.setVisibility(confirmVisibility);
            this.detailBinding.getRoot().setVisibility(detailVisibility);
            this.imageView.setVisibility(textVisibility);
            this.closeButton.setVisibility(closeVisibility);
            TextViewBindingAdapter.setText(this.closeButton, closeText);
            this.footerText.setVisibility(textVisibility);
            // The footer text comes from getFooterText() for any non-null reason, even while
            // textVisibility hides the view.
            TextViewBindingAdapter.setText(this.footerText, footerLabel);
        }
        if ((dirtyFlags & 10) != 0) {
            // The history list changes only on bit 2 or 8, so a new reason alone leaves its
            // visibility as it was.
            this.historyRecycler.setVisibility(historyVisibility);
        }
        // The include's own pending bindings run on every pass, after this binding's views,
        // whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.detailBinding);
    }

    @Override
    public void setCancelable(@Nullable Boolean cancelable) {
        this.mCancelable = cancelable;
        // The flag is set under the same lock executeBindings() uses for its snapshot.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.cancelable);
        // The new value is not applied here; it reaches the views on the next executeBindings()
        // pass.
        super.requestRebind();
    }

    @Override
    public void setCancelReason(@Nullable CancelOption cancelAction) {
        this.mCancelReason = cancelAction;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // notifyPropertyChanged lets observers of BR.cancelReason on this binding learn about the
        // new value.
        notifyPropertyChanged(BR.cancelReason);
        super.requestRebind();
    }

    public final boolean onViewModelChanged(ImageTextButtonBinding binding, int fieldId) {
        // Only the BR._all notification marks the include dirty (bit 1). Other field ids
        // return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the data-binding framework that this change needs a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.cancelable == variableId) {
            setCancelable((Boolean) variable);
            return true;
        } else if (BR.cancelReason != variableId) {
            return false;
        } else {
            setCancelReason((CancelOption) variable);
            return true;
        }
    }
}
