/*
 * Plain view binding for the summary_row layout with no data binding variables. bind finds a label
 * and a value text view under a LinearLayoutCompat root, and inflate creates that layout and
 * passes it to bind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    public SummaryRowBinding( @NonNull LinearLayoutCompat rootView ,
            @NonNull AppCompatTextView labelText , @NonNull AppCompatTextView valueText ) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static SummaryRowBinding bind( @NonNull View rootView ) {
        // The variable id always holds the id last looked up, so on failure the message names the
        // first missing required view, checking the label before the value.
        int id = ResourceIds.id.summary_label;
        AppCompatTextView labelText =
                ( AppCompatTextView ) ViewBindings.findChildViewById( rootView , id );
        if( labelText != null ) {
            id = ResourceIds.id.summary_value;
            AppCompatTextView valueText =
                    ( AppCompatTextView ) ViewBindings.findChildViewById( rootView , id );
            if( valueText != null ) {
                // The root must itself be a LinearLayoutCompat, otherwise this cast throws
                // ClassCastException.
                return new SummaryRowBinding( ( LinearLayoutCompat ) rootView , labelText , valueText );
            }
        }
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static SummaryRowBinding inflate(
            @NonNull LayoutInflater inflater ) {
        return inflate( inflater , null , false );
    }

    @NonNull
    public static SummaryRowBinding inflate( @NonNull LayoutInflater inflater ,
            @Nullable ViewGroup parent , boolean attachToParent ) {
        // Always inflates unattached, though passing parent still lets it supply layout
        // parameters. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate( ResourceIds.layout.summary_row , parent , false );
        if( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
