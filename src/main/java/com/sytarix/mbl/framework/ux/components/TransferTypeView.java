/*
 * Holds a title, a TabLayout and a WrapHeightViewPager, which ButterKnife fills through
 * TransferTypeView_ViewBinding. setShowInternalTab records the choice and, once the pager is
 * bound, moves it to page 0 for true and page 1 for false. No constructor here calls
 * ButterKnife.bind, so the bound fields stay null until something binds this view, and
 * setTransfersTitle needs that binding to have happened.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

/**
 * View showing a transfers title with tabs and a view pager.
 */
public class TransferTypeView extends LinearLayout
{
    //region - members -----------------------------------------------------------------------------------------------

    private boolean showInternalTab;

    //endregion
    //region - init --------------------------------------------------------------------------------------------------

    protected TransferTypeView()
    {
        super(null);
    }

    public TransferTypeView(Context context)
    {
        super(context);
    }

    public TransferTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    //endregion
    //region - gets/sets ---------------------------------------------------------------------------------------------

    public void setShowInternalTab(boolean showInternalTab)
    {
        this.showInternalTab = showInternalTab;

        // Before binding the pager is null, and only the flag is stored.
        if (this.transfersViewPager != null)
        {
            this.transfersViewPager.setCurrentItem(showInternalTab ? 0 : 1);
        }
    }

    public void setTransfersTitle(String transfersTitle)
    {
        // transfersTitle is set only by the binding, so calling this earlier dereferences null.
        this.transfersTitle.setText(transfersTitle);
    }

    //endregion
    //region - binder fields -----------------------------------------------------------------------------------------

    @BindView(com.sytarix.ecommerce.mobile.R.id.transfers_viewPager) WrapHeightViewPager transfersViewPager;
    @BindView(com.sytarix.ecommerce.mobile.R.id.transfers_tab) TabLayout transfersTab;
    @BindView(com.sytarix.ecommerce.mobile.R.id.transfers_title) TextView transfersTitle;

    //endregion
}
