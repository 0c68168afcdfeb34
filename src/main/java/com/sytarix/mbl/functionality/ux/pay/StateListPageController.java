/*
 * Shows a list of states grouped by first letter in a RecyclerView built in code, and writes the
 * tapped state into the payment data of the shared PaymentFlow held as the Navigator's current
 * state. The items are assembled once in onCreateView. The inner adapter creates holders by
 * treating each view type as a layout resource id and attaches click handling only to state rows.
 * After a selection, navigation pops back to this page and clears the back stack.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.StateCodes;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.listitem2.DividerItem;
import com.sytarix.mbl.framework.ux.recyclerview.items.SectionHeader;
import com.sytarix.mbl.framework.ux.recyclerview.items.StateItem;
import com.sytarix.mbl.framework.ux.recyclerview.viewholders.DividerViewHolder;
import SelvoFen.holders.TextViewHolder;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.payment.PaymentFlow;

public class StateListPageController extends BaseController
{
    GlobalPage rootView;
    StateListAdapter adapter;

    @BindString(R.string.select_a_state)
    String TITLE;

    @Override
    public boolean isRootPage()
    {
        return true;
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    @Override
    public int getNavigationMode()
    {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {
        // The page is built in code, so ButterKnife binds only the title string here.
        rootView = new GlobalPage(getContext());
        ButterKnife.bind(this, rootView);

        // add padding all the way around the contents of the page
        int offset          = (int) KeyboardUtils.dpToPixels(getContext(), 10.0F);
        // offset is 10 dp converted by KeyboardUtils.dpToPixels and truncated to int, applied to
        // all four sides.
        rootView.setPadding(offset, offset, offset, offset);

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rootView.addView(recyclerView);

        adapter = new StateListAdapter();

        // Starting at character zero makes the first key always get a header, provided no key
        // begins with that character.
        char currentLetter = 0x00;
        // Each key is compared only with the one before it, so sections follow the map's iteration
        // order. For example, Alabama, Alaska, California yields header A, Alabama, divider,
        // Alaska, header C, California. Keys must be non-empty because charAt(0) is read.
        for(String state : StateCodes.states.keySet())
        {
            if(currentLetter != state.charAt(0))
            {
                currentLetter = state.charAt(0);
                adapter.getItems().add(new SectionHeader(String.valueOf(currentLetter)));
            }
            else
            {
                adapter.getItems().add(new DividerItem());
            }
            adapter.getItems().add(new StateItem(state));
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public ViewGroup getView()
    {
        return rootView;
    }

    @Override
    public String getTitle()
    {
        return TITLE;
    }

    @Override
    public ControllerState getControllerState()
    {
        // Same lookup as the search page: takes the Navigator's current PaymentFlow or creates
        // one, then always stores it back as current.
        PaymentFlow paymentFlow = (PaymentFlow) Navigator.getInstance().getCurrent();
        if (paymentFlow == null)
        {
            paymentFlow = new PaymentFlow();
        }
        Navigator.getInstance().setCurrent(paymentFlow);
        return paymentFlow;
    }

    private class StateListAdapter extends BaseRecyclerAdapter
    {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(com.sytarix.mbl.framework.ux.recyclerview.BaseViewHolder holder, int position)
        {
            super.onBindViewHolder(holder, position);
            // Only state rows get a click listener; headers and dividers do not respond to taps.
            switch(getItemViewType(position))
            {
                case R.layout.state_label:
                    holder.itemView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            PaymentFlow state = (PaymentFlow) getControllerState();
                            // The row's text becomes the state name, and the state code is set to
                            // the fixed value 100 whichever row was tapped.
                            state.getPaymentData().setState(((TextView)v).getText().toString());
                            state.getPaymentData().setStateCode(100);
                            // After the selection is written, navigation pops to this controller
                            // and clears the back stack with animation.
                            Navigator.getInstance().popTo(StateListPageController.class);
                            Navigator.beginTransaction()
                                    .clearBackStack()
                                    .animated(true)
                                    .commit();
                        }
                    });
                    break;
            }
        }

        public com.sytarix.mbl.framework.ux.recyclerview.BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType is inflated directly as a layout, so every item's view type must be one of
            // the three layouts handled below; any other type gets null.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            switch(viewType)
            {
                case R.layout.state_label:
                    return new TextViewHolder((TextView) view);
                case R.layout.state_header:
                    return new TextViewHolder((TextView) view);
                case R.layout.divider_vertical:
                    return new DividerViewHolder(view);
            }
            return null;
        }
    }
}
