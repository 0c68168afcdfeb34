package SelvoFen.widgets2;

import SelvoFen.binding3.LocationSelectionButtonBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationType;

/**
 * Shows a location-type selection button whose label comes from a location type. Callers chain
 * setLocationType and then bindText, because bindText displays displayName and that is null until
 * a type is set. showSelected and hideSelected switch between a visible border with bold text and
 * a hidden border with normal text.
 */
public class LocationView extends LinearLayout {
    public LocationSelectionButtonBinding binding;
    public String displayName;
    public String locationType;

    public LocationView(Context context) {
        super(context);
        initViews(context);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public LocationView bindText(){
        binding.buttonText.setText(displayName);
        // Binding text always resets the button to its unselected look.
        hideSelected();
        return this;
    }

    public final void initViews(Context context){
        // Inflated straight into this layout, so each constructor ends with the button content
        // attached.
        binding = LocationSelectionButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public LocationView setLocationType(String locationType) {
        this.locationType = locationType;
        // The display name is resolved from the view's own context when the type is set, not when
        // the text is bound.
        this.displayName = PncpayLocationType.getDisplayName(this.getContext(), locationType);
        return this;
    }

    public void showSelected(){
        binding.buttonBorder.setVisibility(View.VISIBLE);
        binding.buttonText.setTypeface(null, Typeface.BOLD);
    }

    public void hideSelected(){
        // INVISIBLE rather than GONE keeps the border's space, so selecting the button does not
        // move the layout.
        binding.buttonBorder.setVisibility(View.INVISIBLE);
        binding.buttonText.setTypeface(null, Typeface.NORMAL);
    }

    public String getText(){
        // Returns the label currently shown, which may differ from displayName if bindText has not
        // been called yet.
        return binding.buttonText.getText().toString();
    }
}
