/*
 * Holds the views of the pre-migration pop-up and the model bound to them, and leaves the binding
 * logic to a subclass that implements setPreMigrationData. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. The five view fields are fixed
 * at construction and never reassigned.
 */
package SelvoFen.premigration;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.premigration.ResourceIds;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationUIDataModel;

/**
 * Data binding for the pre-migration pop-up layout.
 */
public abstract class PreMigrationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * Public and non-final so the subclass setter can store the model here; it may be null, in
     * which case the subclass clears the bound texts.
     */
    @Bindable
    public PreMigrationUIDataModel preMigrationData;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The argument order differs from the field order: primary button, info text, action button,
     * title, subtitle. A subclass must pass its views in exactly this order, or the fields receive
     * the wrong widgets.
     */
    public PreMigrationBinding(Object object, View view, int localFieldCount, AppCompatButton primaryButton, AppCompatTextView infoText, AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(object, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.infoText = infoText;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PreMigrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PreMigrationUIDataModel getPreMigrationData() {
        return this.preMigrationData;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change
     * later rather than during this call.
     */
    public abstract void setPreMigrationData(@Nullable PreMigrationUIDataModel preMigrationUIDataModel);

    @NonNull
    public static PreMigrationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreMigrationBinding bind(@NonNull View view, @Nullable Object object) {
        // The cast assumes the data binding mapper returns this type for the pop-up layout id.
        return (PreMigrationBinding) ViewDataBinding.bind(object, view, ResourceIds.LayoutIds.preMigrationPopUpLayout);
    }

    @NonNull
    public static PreMigrationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreMigrationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // When attachToParent is true, the inflated root is added to viewGroup; with a non-null
        // viewGroup and false, the parent only supplies layout parameters for the root.
        return (PreMigrationBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.LayoutIds.preMigrationPopUpLayout, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static PreMigrationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Passes no parent and false, so the root is created detached and gets no layout
        // parameters from any parent.
        return (PreMigrationBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.LayoutIds.preMigrationPopUpLayout, null, false, object);
    }
}
