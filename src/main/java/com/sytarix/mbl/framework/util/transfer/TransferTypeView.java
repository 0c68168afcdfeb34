/*
 * Shows two tabs, titled from the strings pnc_accounts and external, over a view pager whose pages
 * are card views inflated on first use and cached in tabViews. initView inflates the layout, binds
 * the title, tab and pager fields and fills tabTitles. setUpTabs must run after that and after
 * pncSelected is set, because it rebuilds the adapter, links the tabs to the pager and picks page
 * 0 or 1. The pager's height follows the current primary page through setHeightReferenceView.
 */
package com.sytarix.mbl.framework.util.transfer;

import androidx.viewpager.widget.PagerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;

public class TransferTypeView extends LinearLayout {

    @BindView( R.id.transfers_title )
    TextView transfersTitle;

    @BindView( R.id.transfers_tab )
    TabLayout transfersTab;

    @BindView( R.id.transfers_viewPager )
    WrapHeightViewPager transfersViewPager;

    /**
     * Read only by setUpTabs: true selects the first tab and false the second. A later change
     * takes effect only after another setUpTabs call.
     */
    public boolean pncSelected;

    /**
     * Caches page views by position and is sized for the two titles. getCount uses
     * tabTitles.length, so a third title without a larger array would make getTabView index past
     * the end.
     */
    public View[] tabViews = new View[2];
    public String[] tabTitles = null;

    public TransferTypeView( Context context ) {
        super( context );
        initView( context );
    }

    public TransferTypeView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        initView( context );
    }

    public TransferTypeView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView( context );
    }

    public TransferTypeView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initView( context );
    }

    public final void initView( Context context ) {
        LayoutInflater li = LayoutInflater.from( context );
        li.inflate( R.layout.transfer_type_view, this );
        ButterKnife.bind(this);

        tabTitles = new String[] { context.getResources().getString( R.string.pnc_accounts ),
                getContext().getResources().getString( R.string.external ) };
    }

    public void setUpTabs() {
        // The old adapter is detached and the cache cleared first, so each call starts again with
        // newly inflated pages.
        transfersViewPager.setAdapter( null );
        tabViews[ 0 ] = null;
        tabViews[ 1 ] = null;

        transfersViewPager.setAdapter( new PagerAdapter() {

            // Holds the page last used as height reference. setPrimaryItem is called repeatedly by
            // the pager, so the height reference changes only when the primary page changes and
            // its view already exists.
            int currentPosition = -1;

            @NonNull
            @Override
            public Object instantiateItem( @NonNull ViewGroup container, int position ) {
                return getTabView( container, position, tabViews );
            }

            @Override
            public void setPrimaryItem( @NonNull ViewGroup container, int position, @NonNull Object object ) {
                super.setPrimaryItem( container, position, object );

                if ( position != currentPosition ) {
                    View tabView = tabViews[ position ];
                    if ( tabView != null ) {
                        currentPosition = position;
                        transfersViewPager.setHeightReferenceView( tabView );
                    }
                }
            }

            @Override
            public void destroyItem( @NonNull ViewGroup container, int position, @NonNull Object object ) {
                container.removeView( (View) object );
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public boolean isViewFromObject( @NonNull View view, @NonNull Object object ) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle( int position ) {
                return tabTitles[ position ];
            }
        } );

        transfersTab.setupWithViewPager( transfersViewPager );
        // Position 0 is chosen when pncSelected is true, otherwise position 1.
        transfersViewPager.setCurrentItem( pncSelected ? 0 : 1 );
    }

    /**
     * Inflates a card only the first time a position is asked for, hides its title, caches it and
     * adds it to the container. Later calls return the cached view without adding it again.
     */
    public View getTabView( ViewGroup container, int position, View[] views ) {
        if ( views[ position ] == null ) {
            LayoutInflater li = LayoutInflater.from( getContext() );

            TitleCardView titleCardView = (TitleCardView) li.inflate( R.layout.transfers_card_view, null );

            titleCardView.getTitleView().setVisibility( GONE );
            views[ position ] = titleCardView;
            container.addView( titleCardView );

        }

        return views[ position ];
    }

}
