/*
 * Keeps a TextView showing an ObservableField's current text. The constructor registers the binder
 * on the field, and each change notice copies the field's value into the view. Nothing is copied
 * at construction, so the view shows the field's value only after its first change.
 */
package SelvoFen.textentry;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import android.widget.TextView;

public class TextViewBinder extends Observable.OnPropertyChangedCallback {
    public final ObservableField<CharSequence> source;
    public final TextView textView;

    public TextViewBinder(@NonNull ObservableField<CharSequence> observableField, TextView textView) {
        this.source = observableField;
        this.textView = textView;
        observableField.addOnPropertyChangedCallback(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.textView.setText(this.source.get());
    }
}
