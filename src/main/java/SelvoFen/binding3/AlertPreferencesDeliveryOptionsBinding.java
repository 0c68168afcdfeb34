/*
 * Data binding for the alerts delivery options screen layout that maps 17 views into its
 * superclass's fields plus two constraint layouts of its own. The public constructor calls
 * mapBindings with sViewsWithIds to gather the views into an array indexed 0 to 16. The array
 * constructor then casts each slot to its view type and hands them up. No variables or observable
 * fields are bound: dirtyFlags only records whether a pass is pending, invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. Each of these three reads or writes the flags
 * under the object's lock.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertPreferencesDeliveryOptionsBinding extends AlertsDeliveryOptionsScreenBinding {

    /**
     * Null, so mapBindings gets no include table; slot 2 is instead turned into a nested binding
     * with AlertDeliveryOptionsBinding.bind in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here
        // and are read directly as outerLayout and innerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.alerts_preference_screen_preferences_cardview, 2 );
        sViewsWithIds.put( R.id.alerts_preferences_delivery_options_scroll_view, 3 );
        sViewsWithIds.put( R.id.guidelineVerticalLeft, 4 );
        sViewsWithIds.put( R.id.guidelineVerticalRight, 5 );
        sViewsWithIds.put( R.id.alert_preferences_red_banner_group, 6 );
        sViewsWithIds.put( R.id.alert_preferences_red_banner_background, 7 );
        sViewsWithIds.put( R.id.alerts_preferences_delivery_options_push_unavailable_alert_icon, 8 );
        sViewsWithIds.put( R.id.alerts_preferences_delivery_options_push_unavailable_message_textview, 9 );
        sViewsWithIds.put( R.id.alert_preferences_delivery_options_carrot_image, 10 );
        sViewsWithIds.put( R.id.alert_preferences_delivery_options_shadow, 11 );
        sViewsWithIds.put( R.id.alerts_landing_screen_bottom_disclaimer_text_view_personal_info, 12 );
        sViewsWithIds.put( R.id.alerts_landing_screen_bottom_disclaimer_text_view, 13 );
        sViewsWithIds.put( R.id.alerts_preferences_delivery_options_save_alerts_layout, 14 );
        sViewsWithIds.put( R.id.alerts_preferences_delivery_options_save_message_text_view, 15 );
        sViewsWithIds.put( R.id.alerts_preferences_delivery_options_save_button, 16 );
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout outerLayout;
    @NonNull
    public final ConstraintLayout innerLayout;

    public AlertPreferencesDeliveryOptionsBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // 17 is the array size, one slot per mapped view, so every index in sViewsWithIds and the
        // two layout slots fit in 0 to 16.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 17, sIncludes, sViewsWithIds ) );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Any nonzero value counts as pending; the flags are never tested bit by bit in this
            // class.
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // requestRebind is called after the lock is released, not while holding it.
            dirtyFlags = 0x1L;
        }
        // Asks the library for a binding pass; that pass reaches executeBindings, which clears the
        // flag again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
 ) {
        // Returns false because no observable field is registered, so no field change marks the
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(
            final int variableId,
            @Nullable final Object variable
    ) {
        // Returns true for every variableId and ignores the value, so nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no view updates to apply, so clearing the flags is the whole pass.
        synchronized ( this ) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
            this.dirtyFlags = 0L;
        }
    }

    public AlertPreferencesDeliveryOptionsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Passes 0 observed fields and casts each slot to the type the superclass expects, for
        // example slot 10 to AppCompatImageView and slot 16 to RippleButton. Slot 2 becomes a
        // nested binding only when that view was found; otherwise it is null.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView)bindings[ 10 ],
                (View)bindings[ 11 ],
                (View)bindings[ 7 ],
                (Group)bindings[ 6 ],
                (AppCompatTextView)bindings[ 13 ],
                (AppCompatTextView)bindings[ 12 ],
                ( bindings[ 2 ] != null ) ? AlertDeliveryOptionsBinding.bind( (View)bindings[ 2 ] ) : null,
                (AppCompatImageView)bindings[ 8 ],
                (AppCompatTextView)bindings[ 9 ],
                (ConstraintLayout)bindings[ 14 ],
                (RippleButton)bindings[ 16 ],
                (AppCompatTextView)bindings[ 15 ],
                (ScrollView)bindings[ 3 ],
                (Guideline)bindings[ 4 ],
                (Guideline)bindings[ 5 ]
       );
        // Slots 0 and 1 hold the two layouts that have no sViewsWithIds entry; their tags are
        // cleared once they are mapped.
        this.outerLayout = (ConstraintLayout)bindings[ 0 ];
        this.outerLayout.setTag( null );
        this.innerLayout = (ConstraintLayout)bindings[ 1 ];
        this.innerLayout.setTag( null );
        // invalidateAll comes last, after every field is assigned, so its call to requestRebind never runs on a partly
        // built object.
        setRootTag( root );
        // Invalidate all.
        invalidateAll();
    }

}
