/*
 * A collapsible header view for the payee hub: it inflates an accordion layout, binds its label,
 * chevron button and header views, and adds the layout as a child. Callers animate the chevron
 * with rotateChevron and keep the label's spoken state in step with setLabelAccessibility. The
 * chevron itself is kept out of accessibility focus so the header is announced as one element.
 */
package com.sytarix.mbl.functionality.ux.pay;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.Px;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.RotatingArcDrawable;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class PayeeHubAccordionView extends ExpandableLinearLayout {
    // region Views
    @BindView(com.sytarix.ecommerce.mobile.R.id.item_selector_view_hint)
    TextView labelText;
    @BindView(com.sytarix.ecommerce.mobile.R.id.item_selector_view_button)
    ImageButton chevronButton;
    @BindView(com.sytarix.ecommerce.mobile.R.id.item_selector_view)
    RelativeLayout headerLayout;
    // endregion

    // region Drawables
    public RotatingArcDrawable chevronDrawable;
    // endregion

    // region Dimensions
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.account_selector_button_drawable_size) @Px
    int chevronButtonSize;
    // endregion

    // region Colors
    @BindColor(R.color.transparent)
    int chevronBackgroundColor;
    // endregion

    public final void initView( Context context ) {
        // Inflated without a parent, so the layout is attached only by addView at the end of this
        // method.
        View mainView  = LayoutInflater.from( context ).inflate( com.sytarix.ecommerce.mobile.R.layout.payeehub_accordion , null );
        // Binding fills the views and the size and colour fields from the inflated layout;
        // everything below depends on it, so it must come first.
        ButterKnife.bind( this , mainView );

        setOrientation( VERTICAL );
        // Create a rotating drawable sized to the chevron button
        chevronDrawable = new RotatingArcDrawable( chevronButtonSize , chevronButtonSize );
        // Start the chevron at its initial rotation
        chevronDrawable.setRotation( 0 );
        chevronButton.setImageDrawable( chevronDrawable );
        chevronButton.setBackgroundColor( chevronBackgroundColor );
        // Disable button focus to ensure that only parent View is focused.
        chevronButton.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );
        chevronButton.setFocusable( false );

        addView( mainView );
    }

    /**
     * Animates the chevron to the given rotation.
     *
     * @param rotation target rotation of the chevron.
     */
    public void rotateChevron( float rotation ) {
        // Animates the chevron drawable to the target rotation over 200 milliseconds.
        chevronDrawable.animateToWithDuration( rotation ,
                                               200L );
    }

    // region Constructors
    public PayeeHubAccordionView( Context context ) {
        super( context );
        // Runs initView after the super constructor, so the bound fields are ready once
        // construction returns.
        initView( context );
    }
    // endregion

    public ImageButton getChevron() {
        return chevronButton;
    }

    public View getParentView() {
        return headerLayout;
    }

    public void setLabelAccessibility( boolean isExpanded ) {
        // Builds a description such as "Payees, expanded" from the label text and the localised
        // state word.
        String contentDescription = String.format( "%s, %s" , labelText.getText() , isExpanded ? getContext()
                .getString( com.sytarix.ecommerce.mobile.R.string.expanded ) : getContext().getString( com.sytarix.ecommerce.mobile.R.string.collapsed ) );
        // A new delegate replaces any earlier one on each call, adding the localised button role
        // to the label's accessibility node.
        ViewCompat.setAccessibilityDelegate( labelText , new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo( View host , AccessibilityNodeInfoCompat info ) {
                super.onInitializeAccessibilityNodeInfo( host , info );
                // The label is announced with the localised "button" role for every node built for it.
                info.setRoleDescription( getContext().getString( com.sytarix.ecommerce.mobile.R.string.button ) );
            }
        } );
        labelText.setContentDescription( contentDescription );
        // On Android 9 and later a hover-enter event is sent so accessibility services are
        // notified; older versions get only the new description.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
            labelText.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_HOVER_ENTER );
        }
    }

    public void setLabelText(String labelTextString) {
        labelText.setText( labelTextString );
        // The label colour is forced to the theme's white each time the text is set.
        labelText.setTextColor( ThemeColors.colorWhite );
    }
}
