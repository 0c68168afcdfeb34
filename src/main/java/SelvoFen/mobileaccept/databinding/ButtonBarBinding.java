/*
 * Typed view holder for the button_bar layout. It holds five RippleButtons, a close image button
 * and a title text, plus two bindable variables: a selection listener and an observable map from
 * TipDialogMode to PercentTip. The static factories mirror the other bindings: overloads without a
 * component fetch DataBindingUtil's default component, then end in ViewDataBinding.bind or
 * inflateInternal with the button_bar layout id. The getters only read the backing fields. Writing
 * the variables is left to the abstract setters, which a concrete subclass must implement.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.tipdialog.TipDialogMode;
import SelvoFen.tipdialog.TipSelection;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageButton closeButton;

    @androidx.annotation.NonNull
    public final RippleButton fifthButton;

    @androidx.annotation.NonNull
    public final RippleButton firstButton;

    @androidx.annotation.NonNull
    public final RippleButton fourthButton;

    /**
     * Backing field for the selection listener variable; it stays null until a setter assigns it,
     * so readers must handle null.
     */
    @androidx.databinding.Bindable
    public TipSelection.SelectionListener mSelectedItem;

    /**
     * Backing field for the tip per dialog mode map; it is null until setSelectionObservable
     * assigns it.
     */
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableMap< TipDialogMode, TipSelection.PercentTip > mSelectionObservable;

    @androidx.annotation.NonNull
    public final RippleButton secondButton;

    @androidx.annotation.NonNull
    public final RippleButton thirdButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    /**
     * Positional order: first to fifth button, then the close button, then the title. The int goes
     * to ViewDataBinding as the observed field count.
     */
    public ButtonBarBinding ( Object obj , View view , int i , RippleButton rippleButton , RippleButton rippleButton2 , RippleButton rippleButton3 , RippleButton rippleButton4 , RippleButton rippleButton5 , AppCompatImageButton appCompatImageButton , AppCompatTextView appCompatTextView ) {
        super( obj , view , i );
        this.firstButton = rippleButton;
        this.secondButton = rippleButton2;
        this.thirdButton = rippleButton3;
        this.fourthButton = rippleButton4;
        this.fifthButton = rippleButton5;
        this.closeButton = appCompatImageButton;
        this.titleText = appCompatTextView;
    }

    public static ButtonBarBinding bind ( @androidx.annotation.NonNull View view ) {
        return bind( view , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ButtonBarBinding bind ( @androidx.annotation.NonNull View view , @androidx.annotation.Nullable Object obj ) {
        // obj is the DataBindingComponent passed through to the library and may be null.
        return ( ButtonBarBinding ) ViewDataBinding.bind( obj , view , ResourceIds.layout.button_bar );
    }

    @androidx.annotation.NonNull
    public static ButtonBarBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater ) {
        return inflate( layoutInflater , DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ButtonBarBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable Object obj ) {
        // Inflated without a parent and not attached, so the caller must add the root view itself.
        return ( ButtonBarBinding ) ViewDataBinding.inflateInternal( layoutInflater , ResourceIds.layout.button_bar , null , false , obj );
    }

    @androidx.annotation.NonNull
    public static ButtonBarBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable ViewGroup viewGroup , boolean z ) {
        return inflate( layoutInflater , viewGroup , z , DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ButtonBarBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable ViewGroup viewGroup , boolean z , @androidx.annotation.Nullable Object obj ) {
        // z has an effect only when viewGroup is non-null; then the inflated root is attached to
        // viewGroup.
        return ( ButtonBarBinding ) ViewDataBinding.inflateInternal( layoutInflater , ResourceIds.layout.button_bar , viewGroup , z , obj );
    }

    @androidx.annotation.Nullable
    public androidx.databinding.ObservableMap< TipDialogMode, TipSelection.PercentTip > getSelectionObservable ( ) {
        // Returns the field itself as last assigned, with no copy, so it may be null.
        return this.mSelectionObservable;
    }

    @androidx.annotation.Nullable
    public TipSelection.SelectionListener getSelectedItem ( ) {
        return this.mSelectedItem;
    }

    /**
     * A concrete subclass must store the listener and trigger any view refresh; this class only
     * reads the value back.
     */
    public abstract void setSelectedItem (@androidx.annotation.Nullable TipSelection.SelectionListener selectionListener);

    /**
     * Same contract as setSelectedItem: a subclass stores the map and handles the refresh, and
     * null is allowed.
     */
    public abstract void setSelectionObservable (@androidx.annotation.Nullable androidx.databinding.ObservableMap< TipDialogMode, TipSelection.PercentTip > observableMap);
}
