/*
 * Binds a tile view model, held in the inherited callback field, onto an item-details layout made
 * of a heading, a label pair, a left icon and two buttons. setVariable and setCallback store the
 * model, set bit 1 of mDirtyFlags and ask for a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, reads every value from the model and
 * writes texts, visibilities and enabled states. It installs the three click listeners only on a
 * full pass. Clicks come back through onIndexedClick, which looks up the model at click time and
 * forwards the view and the model's value.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class AccountActionsBinding extends ItemDetailsBinding implements SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback {

  /**
   * There are no included layouts, so mapBindings finds views only by their binding tags and by
   * the id table below.
   */
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts
      sIncludes = null;
  /**
   * Maps the one view that is found by resource id, not by binding tag, to slot 8 of the bindings
   * array; the constructor passes that slot to the superclass as its second image view.
   */
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sytarix.mbl.android.component.ui.R.id.details_end_icon, 8);
  }

  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  // listeners
  @androidx.annotation.Nullable
  public final View.OnClickListener refreshClickListener;
  /**
   * Together with refreshClickListener above and cancelClickListener below, this is an
   * IndexedClickListener built with a fixed index (confirm 1, refresh 2, cancel 3), and
   * onIndexedClick switches on that index.
   */
  @androidx.annotation.Nullable
  public final View.OnClickListener confirmClickListener;
  @androidx.annotation.Nullable
  public final View.OnClickListener cancelClickListener;
  /**
   * Starts with all bits set, but invalidateAll() at the end of the constructor replaces this with 2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps the inflated view tree into a nine-slot array, indices 0 to 8, and hands it to the array
   * constructor.
   */
  public AccountActionsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * The slot order is fixed: 0 is the root layout and 8 is the id-mapped end icon. A slot whose
   * view has another type makes its cast throw ClassCastException.
   */
  public AccountActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8],
        (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[5], (MaterialButton) bindings[7], (MaterialButton) bindings[6]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.leftIcon.setTag(null);
    this.heading.setTag(null);
    this.toggle.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    // The click listeners are created after setRootTag(root) and before invalidateAll(), so they exist when the first
    // executeBindings() pass installs them.
    setRootTag(root);
    // These indices must match the cases in onIndexedClick: 2 runs the secondary action, 3 runs
    // the primary action and 1 runs the model's own bind.
    this.refreshClickListener = new SelvoFen.viewlisteners.IndexedClickListener(this, 2);
    this.cancelClickListener = new SelvoFen.viewlisteners.IndexedClickListener(this, 3);
    this.confirmClickListener = new SelvoFen.viewlisteners.IndexedClickListener(this, 1);
    // Sets the flags to 2, which passes both masks used in executeBindings (2 & 3 and 2 & 2), so
    // the first pass writes every value and also installs the listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Flags are read under the same lock that executeBindings() and the setters use.
    synchronized (this) {
      // Any set bit, from setCallback or invalidateAll, means a pass is still owed;
      // executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onIndexedClick(int sourceId, View callbackArg_0) {
    // An unknown id matches no case and does nothing.
    switch (sourceId) {
      case 1: {
        // Reads the callback field at click time, so a click that follows setCallback uses the
        // newest model even before a rebind has run.
        SelvoFen.tile2.TileDataWrapper callbackObj = callback;

        if (callbackObj != null) {
          // Passes the clicked view and the model's own value to the model's bind method.
          callbackObj.bind(callbackArg_0, callbackObj.getValue());
        }

        break;
      }
      case 2: {
        SelvoFen.tile2.TileDataWrapper callbackObj = callback;
        SelvoFen.tile2.TileAction action;
        // A null model or a null secondary action turns the click into a no-op.
        if (callbackObj == null) {
          action = null;
        } else {
          action = callbackObj.getSecondaryAction();
        }
        if (callbackObj != null && action != null) {
          action.bind(callbackArg_0, callbackObj.getValue());
        }

        break;
      }
      case 3: {
        // Same steps as case 2 but for the primary action; index 3 belongs to the listener that is
        // installed on primaryButton.
        SelvoFen.tile2.TileDataWrapper callbackObj = callback;
        SelvoFen.tile2.TileAction action;
        if (callbackObj == null) {
          action = null;
        } else {
          action = callbackObj.getPrimaryAction();
        }
        if (callbackObj != null && action != null) {
          action.bind(callbackArg_0, callbackObj.getValue());
        }

        break;
      }
    }

  }

  @Override
  public void executeBindings() {
    // Every local starts at null, 0 or false. With a null callback each text is therefore set to
    // null, each visibility to 0 (View.VISIBLE) and both buttons are disabled.
    int secondaryVisibility = 0;
    long dirtyFlags;
    // Reads and clears the flags in one locked step. A setter that runs afterwards sets a fresh
    // bit and triggers another pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once into a local, so every value in this pass comes from the same object.
    SelvoFen.tile2.TileDataWrapper callback = this.callback;
    boolean primaryActionEnabled = false;
    String tileActionGetText = null;
    boolean secondaryActionEnabled = false;
    int primaryVisibility = 0;
    int topLabelVisibility = 0;
    String tileDetailsGetTitle = null;
    String tileActionGetText1 = null;
    SelvoFen.tile2.TileDetails tileDataWrapperGetBottomLabel = null;
    String tileDetailsGetDescription = null;
    String tileDetailsGetDescription1 = null;
    SelvoFen.tile2.TileAction tileDataWrapperGetSecondaryAction = null;
    SelvoFen.tile2.TileAction tileDataWrapperGetPrimaryAction = null;
    SelvoFen.tile2.TileDetails tileDataWrapperGetTopLabel1 = null;
    String tileDetailsGetTitle1 = null;
    int bottomLabelVisibility = 0;

    // Mask 3 means bit 1 (setCallback) or bit 2 (invalidateAll). For example, flags 1 enter here,
    // while flags 0 skip every view update.
    if ((dirtyFlags & 3) != 0) {

      if (callback != null) {
        secondaryVisibility = callback.getSecondaryVisibility();
        tileDataWrapperGetTopLabel1 = callback.getTopLabel();
        tileDataWrapperGetSecondaryAction = callback.getSecondaryAction();
        primaryVisibility = callback.getPrimaryVisibility();
        topLabelVisibility = callback.getTopLabelVisibility();
        tileDataWrapperGetBottomLabel = callback.getBottomLabel();
        tileDataWrapperGetPrimaryAction = callback.getPrimaryAction();
        bottomLabelVisibility = callback.getBottomLabelVisibility();
      }

      if ((dirtyFlags & 3) != 0) {
        if (tileDataWrapperGetTopLabel1 != null) {
          tileDetailsGetDescription = tileDataWrapperGetTopLabel1.getDescription();
          tileDetailsGetTitle1 = tileDataWrapperGetTopLabel1.getTitle();
        }
      }
      if ((dirtyFlags & 3) != 0) {
        if (tileDataWrapperGetSecondaryAction != null) {
          tileActionGetText = tileDataWrapperGetSecondaryAction.getText();
        }
      }
      if ((dirtyFlags & 3) != 0) {
        if (tileDataWrapperGetBottomLabel != null) {
          tileDetailsGetTitle = tileDataWrapperGetBottomLabel.getTitle();
          tileDetailsGetDescription1 = tileDataWrapperGetBottomLabel.getDescription();
        }
      }
      if ((dirtyFlags & 3) != 0) {
        if (tileDataWrapperGetPrimaryAction != null) {
          tileActionGetText1 = tileDataWrapperGetPrimaryAction.getText();
          primaryActionEnabled = tileDataWrapperGetPrimaryAction.isEnabled();
        }
      }
      if ((dirtyFlags & 3) != 0) {
        if (tileDataWrapperGetSecondaryAction != null) {
          secondaryActionEnabled = tileDataWrapperGetSecondaryAction.isEnabled();
        }
      }
    }
    // The listeners depend on nothing in the model, so they are installed only when bit 2 is set.
    // That happens after invalidateAll but not after a plain setCallback, because 1 & 2 is 0.
    if ((dirtyFlags & 2) != 0) {
      this.leftIcon.setOnClickListener(confirmClickListener);
      this.primaryButton.setOnClickListener(cancelClickListener);
      this.secondaryButton.setOnClickListener(refreshClickListener);
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.heading, tileDetailsGetTitle);
      this.toggle.setVisibility(bottomLabelVisibility);
      TextViewBindingAdapter.setText(this.toggle, tileDetailsGetTitle1);
      TextViewBindingAdapter.setText(this.primaryText, tileDetailsGetDescription1);
      this.secondaryText.setVisibility(topLabelVisibility);
      TextViewBindingAdapter.setText(this.secondaryText, tileDetailsGetDescription);
      this.primaryButton.setEnabled(primaryActionEnabled);
      this.primaryButton.setVisibility(primaryVisibility);
      TextViewBindingAdapter.setText(this.primaryButton, tileActionGetText1);
      this.secondaryButton.setEnabled(secondaryActionEnabled);
      this.secondaryButton.setVisibility(secondaryVisibility);
      TextViewBindingAdapter.setText(this.secondaryButton, tileActionGetText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites instead of ORing, which replaces the constructor's -1 and any pending bit 1.
      // Bit 2 alone still makes executeBindings rewrite everything.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the BR.callback id is accepted. Any other id returns false and leaves the binding
    // unchanged, and a value of the wrong type throws ClassCastException on the cast.
    if (com.sytarix.mbl.android.module.accounts.BR.callback == variableId) {
      setCallback((SelvoFen.tile2.TileDataWrapper) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because the constructor gives the superclass 0 local fields
    // and so no observable fields are watched.
    return false;
  }

  @Override
  public void setCallback(@androidx.annotation.Nullable SelvoFen.tile2.TileDataWrapper data) {
    // The field is assigned before the dirty bit is set, so the next executeBindings() pass sees the new
    // callback.
    this.callback = data;
    synchronized (this) {
      // ORs bit 1 in, so a pending bit 2 from invalidateAll survives and the next pass still
      // installs the listeners.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(com.sytarix.mbl.android.module.accounts.BR.callback);
    super.requestRebind();
  }
}
