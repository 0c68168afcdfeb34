/*
 * Implements the pop-up binding by pushing the model's button name, title and subtitle into three
 * views whenever the model is set or all bindings are invalidated. Setters and invalidateAll only
 * mark bits in dirtyFlags under the object lock and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and writes the texts. The primary button and info text are
 * located by id only and receive no values here.
 */
package SelvoFen.premigration;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.migration2.IndexConstants;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.premigration.ResourceIds;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationUIDataModel;

public class PreMigrationBindingImpl extends PreMigrationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the two view ids that carry no binding expression to their slots in the bound-views
     * array: 4 for the primary button and 5 for the info text.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks the data as changed and bit 2 requests a full rebind. The constructor sets -1 so
     * every bit starts dirty, and executeBindings() clears the flags under the lock.
     */
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.IdResources.firstId, 4);
        sparseIntArray.put(ResourceIds.IdResources.secondId, 5);
    }

    public PreMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots are collected from the view tree: slot 0 is the root layout, slots 1 to 3 are
        // the title, subtitle and action button found by their binding tags, and slots 4 and 5
        // come from viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending data bit. executeBindings() masks with 3 and treats both bits alike, so no
            // pending update is lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the model variable id is handled; obj must be a PreMigrationUIDataModel or null, or
        // the cast throws ClassCastException. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (i == IndexConstants.VALUE_77) {
            setPreMigrationData((PreMigrationUIDataModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are watched, matching the localFieldCount of 0 passed to the base
        // constructor, so there is no field change to react to.
        return false;
    }

    @Override
    public void setPreMigrationData(@Nullable PreMigrationUIDataModel preMigrationUIDataModel) {
        // The field is written before the lock is taken; the dirty bit set next is what makes the
        // pending rebind pick up the new value.
        this.preMigrationData = preMigrationUIDataModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(IndexConstants.VALUE_77);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a concurrent setter either
            // lands in this snapshot or sets its bit again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String buttonName = null;
        // Read once into a local so all three texts come from the same model, even if the setter
        // replaces it while binding runs.
        PreMigrationUIDataModel preMigrationUIDataModel = this.preMigrationData;
        Spanned spanned = null;
        String title;
        // Bit 0: data changed, bit 1: full rebind requested.
        if ((flags & 3) != 0) {
            String subtitle;
            // A null model leaves all three values null, which clears the button text and both
            // text views.
            if (preMigrationUIDataModel != null) {
                buttonName = preMigrationUIDataModel.getButtonName();
                subtitle = preMigrationUIDataModel.getSubtitle();
                title = preMigrationUIDataModel.getTitle();
            } else {
                subtitle = null;
                title = null;
            }
            // The subtitle passes through String.format with no arguments, so a percent sign must
            // be written as %%; Html.fromHtml then turns markup into styled text, so "Save 5%%
            // <b>now</b>" shows "Save 5% now" with "now" in bold.
            spanned = subtitle != null ? Html.fromHtml(String.format(subtitle)) : null;
        } else {
            // With no dirty bit set, nothing is read and the setters below are skipped, leaving
            // the views as they were.
            title = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonName);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, spanned);
        }
    }

    public PreMigrationBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (AppCompatButton) boundViews[4], (AppCompatTextView) boundViews[5], (AppCompatButton) boundViews[3], (AppCompatTextView) boundViews[1], (AppCompatTextView) boundViews[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        // Clears the tags that were used to locate the views carrying expressions; the primary
        // button and info text were found by id instead.
        linearLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Must come last: it schedules the first executeBindings, which writes the current model,
        // still null at this point, into the views.
        invalidateAll();
    }
}
