/*
 * Shows a titled, collapsible list of location services in a RecyclerView, keeps its own copy of
 * the service list, and pushes every change to the adapter and to an optional EditFilterListener.
 * Entry 0 acts as an "all services" row. Checking or unchecking it sets every other entry to
 * match, and after each change it is recomputed to be selected exactly when every entry from index
 * 1 on is selected. Construction inflates the layout, reads XML attributes and builds the adapter,
 * in that order. setUpFilterData must run before any selection, toggle or clearSelection, since
 * these all read services.
 */
package com.sytarix.mbl.functionality.ux.locator.editfilter;

import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accordion2.AccordionState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.LocatorExpandableRecyclerViewBinding;
import SelvoFen.locatorfilter.LocatorFilterAdapter;
import SelvoFen.locatorfilter.SelectionListener;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;

import java.util.ArrayList;

public class ExpandableLocatorFilterServicesView extends LinearLayout implements SelectionListener
{
    /**
     * Fallback for visibleItemCount when attributes exist but do not set the count.
     */
    public static final int DEFAULT_VISIBLE_ITEMS = 3;
    public static final int ALL_SERVICES_INDEX = 0;
    public static final int FIRST_SERVICE_INDEX = 1;

    public boolean expanded = false;
    public LocatorExpandableRecyclerViewBinding binding;
    /**
     * Item count handed to the adapter while collapsed; it stays 0 when the view is built without
     * attributes.
     */
    public int visibleItemCount;
    public String title;
    public EditFilterCallbacks.EditFilterListener filterListener;
    public ArrayList< LocatorEditFilterServiceDto > services;
    public LocatorFilterAdapter adapter;
    /**
     * Count of entries excluding row 0, set in setUpFilterData and compared against
     * getSelectedServiceLength.
     */
    public int totalServiceCount = 0;

    public ExpandableLocatorFilterServicesView( @NonNull Context context )
    {
        super( context );

        initView( context, null );
    }

    public ExpandableLocatorFilterServicesView( @NonNull Context context,
            @Nullable AttributeSet attrs )
    {
        super( context, attrs );

        initView( context, attrs );
    }

    public ExpandableLocatorFilterServicesView( @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        initView( context, attrs );
    }

    /**
     * Example with [All, A, B, C] and totalServiceCount 3: checking A and B gives a count of 2, so
     * All is cleared. Checking C then gives 3, so All becomes selected. Unchecking All clears A to
     * C, the count drops to 0, and All stays cleared.
     */
    @Override
    public void onSelectionChanged( boolean checked, int position )
    {
        if ( position != ALL_SERVICES_INDEX )
        {
            services.get( position ).isSelected = checked;
        }
        else
        {
            for ( int i = FIRST_SERVICE_INDEX; i < services.size(); i++ )
            {
                services.get( i ).isSelected = checked;
            }
        }

        if ( totalServiceCount != getSelectedServiceLength() )
        {
            services.get( ALL_SERVICES_INDEX ).isSelected = false;
        }
        else
        {
            services.get( ALL_SERVICES_INDEX ).isSelected = true;
        }

        // The same list object is passed on each change, and the listener receives it too; the
        // page controller copies it.
        adapter.setServices( services );

        if ( filterListener != null )
        {
            filterListener.onFiltersLoaded( services, this );
        }
    }

    /**
     * The label text is reused in the content description. Focus is handed back to the toggle only
     * when an accessibility service is on.
     */
    public void toggleExpanded()
    {
        AccordionState next;
        String text;

        if ( !expanded )
        {
            // Expanding shows every row, row 0 included. Collapsing returns to
            // visibleItemCount.
            adapter.setItemCount( services.size() );
            expanded = true;
            next = AccordionState.EXPANDED;
            text = getContext().getString( R.string.account_detail_view_less );
            binding.viewMore.setText( text );
        }
        else
        {
            adapter.setItemCount( visibleItemCount );
            expanded = false;
            next = AccordionState.COLLAPSED;
            text = getContext().getString( R.string.account_detail_view_more );
            binding.viewMore.setText( text );
        }

        updateContentDescription( text, next );

        if ( AccessibilityUtils.isAccessibilityServiceEnabled( getContext() ) )
        {
            binding.viewMore.getParent()
                    .requestChildFocus( binding.viewMore, binding.viewMore );
        }
    }

    public final void onToggleClick( View view )
    {
        toggleExpanded();
    }

    /**
     * Clears row 0 along with the rest, so the "all" recompute is not needed, and then notifies
     * the listener just as a user change does.
     */
    public void clearSelection()
    {
        for ( int i = 0; i < services.size(); i++ )
        {
            services.get( i ).isSelected = false;
        }

        adapter.setServices( services );

        if ( filterListener != null )
        {
            filterListener.onFiltersLoaded( services, this );
        }
    }

    public final void initView( Context context, @Nullable AttributeSet attrs )
    {
        // Inflating with this as root returns this view, which the binding then wraps.
        binding = LocatorExpandableRecyclerViewBinding.bind( View.inflate( context, R.layout.locator_expandable_recycler_view, this ) );

        // setupView must run first, because setupRecyclerView passes visibleItemCount, read from
        // attributes, to the adapter constructor.
        setupView( attrs );
        setupRecyclerView();
    }

    public final void updateContentDescription( String text, AccordionState accordionState )
    {
        // Joins the label text, the title and the localized state description with ", ".
        String viewMoreDescription = String.format( "%s, %s, %s", text, title,
                getContext().getString( accordionState.getStateDescriptionStringRes() ) );
        binding.viewMore.setContentDescription( viewMoreDescription );
    }

    public final void setupRecyclerView()
    {
        RecyclerView sectionRecyclerView = binding.sectionRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
        SelectionListener selectionListener = this;
        adapter = new LocatorFilterAdapter( selectionListener, visibleItemCount );

        sectionRecyclerView.setLayoutManager( layoutManager );
        sectionRecyclerView.setAdapter( adapter );
        sectionRecyclerView.addItemDecoration( new DividerItemDecoration( sectionRecyclerView.getContext(), layoutManager.getOrientation() ) );
    }

    private void setupView( @Nullable AttributeSet attrs )
    {
        // Without attributes, title stays null, no toggle click listener is attached and no
        // heading flag is set.
        if ( attrs != null )
        {
            TypedArray array = getContext().obtainStyledAttributes( attrs, com.sytarix.mbl.R.styleable.ExpandableLocatorFilterServicesView );

            // Values are read by position 0 and 1 in the styleable array, so that array's order
            // decides which attribute fills each field.
            visibleItemCount = array.getInt( 0, DEFAULT_VISIBLE_ITEMS );
            title = array.getString( 1 );
            // The TypedArray is recycled only after both values are read; it must not be used
            // afterwards.
            array.recycle();
            binding.sectionTitle.setText( title );

            updateContentDescription( getContext().getString( R.string.account_detail_view_more ),
                    AccordionState.COLLAPSED );

            binding.viewMore.setOnClickListener( this::onToggleClick );
            ViewUtils2.setA11yHeading( binding.sectionTitle, true );
        }
    }

    /**
     * Counts from FIRST_SERVICE_INDEX, so the "all" row never counts toward the total.
     */
    public int getSelectedServiceLength()
    {
        int count = 0;

        for ( int i = FIRST_SERVICE_INDEX; i < services.size(); i++ )
        {
            if ( services.get( i ).isSelected )
            {
                count++;
            }
        }

        return count;
    }

    public void setFilterListener( EditFilterCallbacks.EditFilterListener filterListener )
    {
        this.filterListener = filterListener;
    }

    /**
     * Set up the locator filter data
     */
    public void setUpFilterData( ArrayList< LocatorEditFilterServiceDto > serviceList )
    {
        services = new ArrayList<>();

        for ( int i = 0; i < serviceList.size(); i++ )
        {
            LocatorEditFilterServiceDto dto = LocatorEditFilterServiceDto.create( serviceList.get( i )
                    .serviceId(),
                    serviceList.get( i ).serviceName(), serviceList.get( i ).tooltip() );
            dto.isSelected = serviceList.get( i ).isSelected;
            services.add( dto );
        }

        totalServiceCount = services.size() - 1;
        adapter.setServices( services );
    }
}
