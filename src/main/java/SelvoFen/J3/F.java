package SelvoFen.J3;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** androidx.databinding.adapters.TextViewBindingAdapter with the short names the generated bindings call. */
public final class F {

    private F() {
    }

    /** TextViewBindingAdapter.AfterTextChanged */
    public interface b extends TextViewBindingAdapter.AfterTextChanged {
    }

    /** TextViewBindingAdapter.BeforeTextChanged */
    public interface c extends TextViewBindingAdapter.BeforeTextChanged {
    }

    /** TextViewBindingAdapter.OnTextChanged */
    public interface d extends TextViewBindingAdapter.OnTextChanged {
    }

    /** setText */
    public static void A(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** getTextString */
    public static String a(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** setDrawableStart */
    public static void k(TextView view, android.graphics.drawable.Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }

    /** setTextWatcher */
    public static void C(TextView view, c before, d on, b after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
