/*
 * Declares the abstract data-binding base for the checkable_content layout. It holds final
 * references to the layout's views, including two nested row bindings, plus a bindable ItemModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.checkable_content, so the object returned is whatever
 * subclass the data-binding runtime maps to that layout. Data then reaches the views through
 * setViewModel, whose body lives in that subclass.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y;

import SelvoFen.modal2.ItemModel;

public abstract class CheckableContentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CheckBoxA11y checkBox;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final LinearLayout buttonContainer;

    @androidx.annotation.NonNull
    public final MaterialTextView description;

    /**
     * A child binding object rather than a view, so the row's own views are reached through its
     * fields.
     */
    @androidx.annotation.NonNull
    public final TextRowBinding firstSection;

    @androidx.annotation.NonNull
    public final ImageRowBinding secondSection;

    @androidx.annotation.NonNull
    public final MaterialTextView caption;

    @androidx.annotation.NonNull
    public final MaterialButton primaryButton;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final MaterialButton secondaryButton;

    @androidx.annotation.NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Starts as null, and getViewModel returns it as is, so readers must handle null.
     */
    @androidx.databinding.Bindable
    public ItemModel mViewModel;

    /**
     * The parameter order differs from the field order (container comes after secondSection), and
     * arguments of the same type, such as the three buttons or the two text views, are told apart
     * only by position. _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public CheckableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBoxA11y checkBox, MaterialTextView description, TextRowBinding firstSection,
                                   ImageRowBinding secondSection, ConstraintLayout container, LinearLayout buttonContainer,
                                   MaterialTextView caption, MaterialButton primaryButton, NestedScrollView scrollView,
                                   MaterialButton secondaryButton, MaterialButton tertiaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.description = description;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.container = container;
        this.buttonContainer = buttonContainer;
        this.caption = caption;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @androidx.annotation.NonNull
    public static CheckableContentBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        // Inflates with no parent, so the root gets no layout params from a container; the default
        // component comes from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CheckableContentBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent ) {
        // Passing parent lets the inflater build layout params for it; with attachToParent true
        // the root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CheckableContentBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                   @androidx.annotation.Nullable Object component ) {
        // The cast throws ClassCastException if the runtime's binding for checkable_content is not
        // a CheckableContentBinding.
        return (CheckableContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkable_content,
                parent, attachToParent, component
        );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CheckableContentBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable Object component ) {
        return (CheckableContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkable_content,
                null, false, component
        );
    }

    public static CheckableContentBinding bind( @androidx.annotation.NonNull View view ) {
        // Wraps an already inflated checkable_content view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableContentBinding bind( @androidx.annotation.NonNull View view,
                                                @androidx.annotation.Nullable Object component ) {
        // view must be the root of a checkable_content layout, since the runtime picks the binding
        // from that layout id.
        return (CheckableContentBinding) ViewDataBinding.bind(component, view, R.layout.checkable_content);
    }

    @androidx.annotation.Nullable
    public ItemModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so how the model reaches the views is defined by the concrete subclass.
     */
    public abstract void setViewModel(
            @androidx.annotation.Nullable ItemModel viewModel
    );
}
