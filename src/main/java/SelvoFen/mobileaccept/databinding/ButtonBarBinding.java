package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.tipdialog.TipDialogMode;
import SelvoFen.tipdialog.TipSelection;

/**
 * Base binding for the button_bar layout: five ripple buttons, a close button and a title, plus
 * the selection listener and tip map that subclasses bind.
 */
public abstract class ButtonBarBinding extends SelvoFen.I3.N {

    @SelvoFen.W.O
    public final AppCompatImageButton closeButton;

    @SelvoFen.W.O
    public final RippleButton fifthButton;

    @SelvoFen.W.O
    public final RippleButton firstButton;

    @SelvoFen.W.O
    public final RippleButton fourthButton;

    /**
     * Changed only through the subclass setter. The getter returns whatever was last stored, which
     * may be null.
     */
    @SelvoFen.I3.c
    public TipSelection.SelectionListener mSelectedItem;

    /**
     * Maps each TipDialogMode to a PercentTip, and stays null until a subclass sets it.
     */
    @SelvoFen.I3.c
    public SelvoFen.I3.G< TipDialogMode, TipSelection.PercentTip > mSelectionObservable;

    @SelvoFen.W.O
    public final RippleButton secondButton;

    @SelvoFen.W.O
    public final RippleButton thirdButton;

    @SelvoFen.W.O
    public final AppCompatTextView titleText;

    /**
     * Buttons arrive in field order, first to fifth, then close and title. The five share a type,
     * so swapped arguments compile and wire the wrong button.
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

    public static ButtonBarBinding bind ( @SelvoFen.W.O View view ) {
        return bind( view , SelvoFen.I3.m.i() );
    }

    @Deprecated
    public static ButtonBarBinding bind ( @SelvoFen.W.O View view , @SelvoFen.W.Q Object obj ) {
        return ( ButtonBarBinding ) SelvoFen.I3.N.p( obj , view , ResourceIds.layout.button_bar );
    }

    @SelvoFen.W.O
    public static ButtonBarBinding inflate ( @SelvoFen.W.O LayoutInflater layoutInflater ) {
        return inflate( layoutInflater , SelvoFen.I3.m.i() );
    }

    @SelvoFen.W.O
    @Deprecated
    public static ButtonBarBinding inflate ( @SelvoFen.W.O LayoutInflater layoutInflater , @SelvoFen.W.Q Object obj ) {
        return ( ButtonBarBinding ) SelvoFen.I3.N.a0( layoutInflater , ResourceIds.layout.button_bar , null , false , obj );
    }

    @SelvoFen.W.O
    public static ButtonBarBinding inflate ( @SelvoFen.W.O LayoutInflater layoutInflater , @SelvoFen.W.Q ViewGroup viewGroup , boolean z ) {
        return inflate( layoutInflater , viewGroup , z , SelvoFen.I3.m.i() );
    }

    @SelvoFen.W.O
    @Deprecated
    public static ButtonBarBinding inflate ( @SelvoFen.W.O LayoutInflater layoutInflater , @SelvoFen.W.Q ViewGroup viewGroup , boolean z , @SelvoFen.W.Q Object obj ) {
        return ( ButtonBarBinding ) SelvoFen.I3.N.a0( layoutInflater , ResourceIds.layout.button_bar , viewGroup , z , obj );
    }

    @SelvoFen.W.Q
    public SelvoFen.I3.G< TipDialogMode, TipSelection.PercentTip > getSelectionObservable ( ) {
        return this.mSelectionObservable;
    }

    @SelvoFen.W.Q
    public TipSelection.SelectionListener getSelectedItem ( ) {
        return this.mSelectedItem;
    }

    /**
     * Implementations must store the listener in mSelectedItem, because getSelectedItem reads only
     * that field.
     */
    public abstract void setSelectedItem (@SelvoFen.W.Q TipSelection.SelectionListener selectionListener);

    /**
     * Implementations must likewise store the map in mSelectionObservable for
     * getSelectionObservable to return it.
     */
    public abstract void setSelectionObservable (@SelvoFen.W.Q SelvoFen.I3.G< TipDialogMode, TipSelection.PercentTip > observableMap);
}
