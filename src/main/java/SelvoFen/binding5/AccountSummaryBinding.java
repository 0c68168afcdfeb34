/*
 * Binds a HeaderModel to an account summary card. setHeader stores the model and marks dirty bit
 * 1; executeBindings later reads the TileStateKt helpers and the header name, then sets visibility
 * and text on the card's views. mDirtyFlags is guarded by synchronized (this) and shared by
 * setHeader, invalidateAll, hasPendingBindings and executeBindings. Bit 1 means the header changed
 * and bit 2 means a full rebind. The three-argument constructor takes the 17-slot view array that
 * mapBindings fills, and it ends with invalidateAll so the first executeBindings applies
 * everything.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.infobox.InfoBox;

import androidx.databinding.adapters.TextViewBindingAdapter;
import SelvoFen.alert.AlertStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.tile.HeaderModel;
import SelvoFen.tile.TileStateKt;

public class AccountSummaryBinding extends InfoBoxBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so no
     * other bits survive construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView1;
    @NonNull
    public final MaterialCardView cardView2;
    @NonNull
    public final Group group;

    static {
        // Slots 9 to 16 of the bindings array are filled by finding these ids; the constructor
        // casts each slot to the view type the superclass expects.
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.primary_image, 10);
        sViewsWithIds.put(R.id.secondary_image, 11);
        sViewsWithIds.put(R.id.tertiary_image, 12);
        sViewsWithIds.put(R.id.spacer, 13);
        sViewsWithIds.put(R.id.detail_icon, 14);
        sViewsWithIds.put(R.id.detail_text, 15);
        sViewsWithIds.put(R.id.detail_end_icon, 16);
    }

    public AccountSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked because it has no included layouts.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending header bit is replaced; bit 2 alone still
            // makes headerFlags non-zero because headerFlags masks with 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only BR.header is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.header == variableId) {
            this.setHeader((HeaderModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can trigger a
        // rebind here.
        return false;
    }

    @Override
    public void setHeader(@Nullable HeaderModel header) {
        this.mHeader = header;
        synchronized (this) {
            // Sets bit 1 under the lock, so a concurrent executeBindings either sees it or is
            // followed by the pass that requestRebind schedules.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags together; changes made after this point set new bits
            // and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderModel header = this.mHeader;
        long headerFlags = 3L & dirtyFlags;
        int dividerVisibility;
        String title;
        int groupVisibility;
        int cardVisibility;
        int badgeVisibility;
        String value;
        int actionVisibility;
        // A null header with dirty flags, for example right after construction, takes the else
        // branch: every visibility is 0 (View.VISIBLE) and both texts are null, so the views show
        // empty rather than hidden.
        if (headerFlags != 0L && header != null) {
            dividerVisibility = TileStateKt.getStatusVisibility(header);
            title = TileStateKt.getLabel(header);
            groupVisibility = TileStateKt.getTitleVisibility(header);
            cardVisibility = TileStateKt.getImageVisibility(header);
            badgeVisibility = TileStateKt.getInfoVisibility(header);
            value = header.getName();
            actionVisibility = TileStateKt.getButtonVisibility(header);
        } else {
            title = null;
            dividerVisibility = 0;
            actionVisibility = 0;
            groupVisibility = 0;
            cardVisibility = 0;
            badgeVisibility = 0;
            value = null;
        }
        if (headerFlags != 0L) {
            // The status visibility drives both the divider and the footer, and the label text
            // goes to both the action button and labelText.
            this.divider.setVisibility(dividerVisibility);
            this.cardView2.setVisibility(cardVisibility);
            this.group.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.actionButton, title);
            this.actionButton.setVisibility(actionVisibility);
            this.infoBox.setVisibility(badgeVisibility);
            this.footer.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.valueText, value);
            TextViewBindingAdapter.setText(this.labelText, title);
        }
        // The InfoBox icon and INLINE style never change, so they are applied only on a full
        // rebind (bit 2) and not on a plain header change.
        if ((dirtyFlags & 2L) != 0L) {
            this.infoBox.setShowIcon(true);
            this.infoBox.setState(AlertStyle.INLINE);
        }
    }

    public AccountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot its view was mapped to; if a view is moved to another
        // slot, the cast throws ClassCastException.
        super(bindingComponent, root, 0, (Space) bindings[13], (MaterialDivider) bindings[7],
                (ConstraintLayout) bindings[9], (ShapeableImageView) bindings[11], (MaterialButton) bindings[4],
                (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[12], (InfoBox) bindings[3],
                (ConstraintLayout) bindings[8], (MaterialTextView) bindings[15], (ShapeableImageView) bindings[14],
                (ShapeableImageView) bindings[16], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5]);
        // Clears the tags the mapping left on the bound views; setRootTag then attaches this
        // binding to the root view.
        this.divider.setTag(null);
        this.cardView1 = (MaterialCardView) bindings[0];
        this.cardView1.setTag(null);
        this.cardView2 = (MaterialCardView) bindings[1];
        this.cardView2.setTag(null);
        this.group = (Group) bindings[6];
        this.group.setTag(null);
        this.actionButton.setTag(null);
        this.infoBox.setTag(null);
        this.footer.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads those
        // fields.
        this.invalidateAll();
    }
}
