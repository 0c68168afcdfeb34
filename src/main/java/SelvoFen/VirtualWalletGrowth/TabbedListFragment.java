/*
 * Page that shows a list of growth rows under a two-tab header, with a GrowthActivityPresenter
 * held as the binding's callback. onCreateView inflates the binding and attaches the presenter.
 * When the page is about to show with GrowthActivityData, onAnimationPrepared creates the adapter
 * and passes the data to the presenter. showItems, from the view contract, switches between the
 * list and the empty-state text and restyles the tab headers. The binding and the adapter are
 * shared state, so the inflate step and the prepare step must both have run before showItems or
 * the title are used.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.PageBase.BasePage;
import SelvoFen.binding3.ViewDataBinding2;
import SelvoFen.navigation.PageData;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TabbedListFragment extends BasePage implements GrowthContract.View2 {

    public ViewDataBinding2 binding;
    public ItemAdapter adapter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Null until onCreateView has inflated the binding.
        if (binding == null) {
            return null;
        }
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public void configureToolbar( Toolbar toolbar,  PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.setTitle(getTitleText());
    }

    @Override
    public String getTitleText() {
        // Reads the title from the presenter, so onCreateView must have run first.
        return binding.getCallback().getTitle();
    }


    @Override
    public void onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = ViewDataBinding2.inflate(inflater);
        // The presenter receives this page as its view.
        binding.setCallback(new GrowthActivityPresenter(this));

    }

    @Override
    public void showItems( List<ListItem> items, int type) {
        // A null or empty list shows the header text in place of the list; a non-empty list needs
        // the adapter that onAnimationPrepared creates.
        if (!CollectionUtils.isEmpty(items)) {
            binding.headerText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.VISIBLE);
        }
        // SECOND bolds the second header and shows the first divider; FIRST bolds the third header
        // and shows the second divider; any other value leaves the styling unchanged.
        switch (type) {
            case TabType.SECOND:
                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_dark));
                binding.secondHeader.setTypeface(Typeface.DEFAULT_BOLD);
                binding.secondDivider.setVisibility(View.INVISIBLE);
                binding.thirdHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_base));
                binding.thirdHeader.setTypeface(Typeface.DEFAULT);
                break;
            case TabType.FIRST:
                binding.firstDivider.setVisibility(View.INVISIBLE);
                binding.secondHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_base));
                binding.secondHeader.setTypeface(Typeface.DEFAULT);
                binding.secondDivider.setVisibility(View.VISIBLE);
                binding.thirdHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_dark));
                binding.thirdHeader.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    public String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {
        int FIRST = 0;
        int SECOND = 1;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean toBeShown) {
        super.onAnimationPrepared(data, toBeShown);

        // Only a page about to be shown with GrowthActivityData sets up the list.
        if (!toBeShown || !(data instanceof GrowthActivityData)) {
            return;
        }
        if (binding != null && binding.getCallback() != null) {
            // A new adapter is created each time the page is shown, and it is attached before the
            // data is handed over so showItems after this point has an adapter to fill.
            adapter = new ItemAdapter();
            binding.recyclerView.setAdapter(adapter);
            binding.setExpanded(((GrowthActivityData) data).isDirectDeposit());
            binding.getCallback().setData((GrowthActivityData) data);
        }

    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup) binding.getRoot();
    }
}
