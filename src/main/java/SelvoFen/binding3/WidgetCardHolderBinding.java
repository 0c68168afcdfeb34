package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.cards.CardContract;

/**
 * Abstract binding for the vw_widget_card_holder layout, with setModel left to the concrete
 * subclass. Every factory below passes that same layout id, so renaming the layout means changing
 * each factory call.
 */
public abstract class WidgetCardHolderBinding extends SelvoFen.I3.N {

    @SelvoFen.W.O
    public final FrameLayout frameContainer;

    @SelvoFen.W.O
    public final AppCompatImageView iconImage;

    @SelvoFen.W.O
    public final LinearLayout contentLayout;

    @SelvoFen.W.O
    public final FrameLayout overlayFrame;

    @SelvoFen.W.O
    public final View divider;

    @SelvoFen.W.O
    public final LinearLayout headerLayout;

    @SelvoFen.W.O
    public final AppCompatTextView titleText;

    @SelvoFen.W.O
    public final RelativeLayout actionLayout;

    @SelvoFen.W.O
    public final LinearLayout footerLayout;

    @SelvoFen.W.O
    public final AppCompatImageView leadingIcon;

    @SelvoFen.W.O
    public final AppCompatImageView trailingIcon;

    @SelvoFen.W.O
    public final AppCompatTextView subtitleText;

    @SelvoFen.I3.c
    public CardContract.CardMarker model;

    /**
     * The twelve views are stored in the order they are passed. The model field is not set here
     * and stays null until something assigns it.
     */
    public WidgetCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, AppCompatImageView iconImage, LinearLayout contentLayout,
            FrameLayout overlayFrame, View divider, LinearLayout headerLayout,
            AppCompatTextView titleText, RelativeLayout actionLayout, LinearLayout footerLayout,
            AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.overlayFrame = overlayFrame;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(@SelvoFen.W.Q CardContract.CardMarker model);

    @SelvoFen.W.Q
    public CardContract.CardMarker getModel() {
        // Returns null until a model has been stored in the field.
        return model;
    }

    @SelvoFen.W.O
    public static WidgetCardHolderBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        // Shorthand for a detached inflate that goes through the component overload with the
        // component from I3.m.i().
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static WidgetCardHolderBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from I3.m.i().
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    @Deprecated
    public static WidgetCardHolderBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup root, boolean attachToRoot,
            @SelvoFen.W.Q Object component) {
        return (WidgetCardHolderBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_widget_card_holder, root,
                attachToRoot, component);
    }

    @SelvoFen.W.O
    @Deprecated
    public static WidgetCardHolderBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (WidgetCardHolderBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_widget_card_holder, null,
                false, component);
    }

    public static WidgetCardHolderBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static WidgetCardHolderBinding bind(@SelvoFen.W.O View view,
            @SelvoFen.W.Q Object component) {
        // The view must come from vw_widget_card_holder, and the result is cast to this type.
        return (WidgetCardHolderBinding) SelvoFen.I3.N.p(component, view, R.layout.vw_widget_card_holder);
    }
}
