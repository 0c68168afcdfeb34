/*
 * Drives the spending-and-budgets list: the presenter built in the constructor pushes item lists
 * back through showItems, and the adapter turns each item's kind into a view type, creates the
 * matching holder and binds it. Bar chart selections go to the listener passed in, while tab
 * clicks from the tab holder come back here and are forwarded to the presenter. The context
 * captured while creating holders is the one showError uses for its dialog, so showError depends
 * on onCreateViewHolder having run at least once.
 */
package SelvoFen.spending2;

import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.budget.BudgetButtonViewHolder;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.activity.DatedFlagActivity;
import SelvoFen.activity.DateActivity;
import SelvoFen.activity.IndexActivity;
import SelvoFen.activity.SavingsRuleActivity;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.bottominfo.BottomInfoViewHolder;
import SelvoFen.firsttimeuser.FirstTimeUserHeaderViewHolder;
import SelvoFen.firsttimeuser.FirstTimeUserViewHolder;
import SelvoFen.firsttimeuser.NoBudgetsCreatedViewHolder;
import SelvoFen.header.NoBudgetHeaderViewHolder;
import SelvoFen.loading.LoadingDotViewHolder;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.piechart.PieChartViewHolder;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.spending3.CategoryTabViewHolder;
import SelvoFen.viewholders2.WalletAccountViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartViewHolder;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.CategoryViewHolder;

import java.time.LocalDate;
import java.util.Objects;

import java.util.List;
import java.util.Map;

public class SpendingBudgetsAdapter extends GoalsAdapter<ItemType> implements SpendingContract.View2, CategoryTabViewHolder.Listener
{

    /**
     * Overwritten from the parent on every onCreateViewHolder call and read only by showError;
     * null until the first holder is created.
     */
    public Context context;
    /**
     * Built with this adapter as its view, so presenter output returns through showItems and
     * showError.
     */
    public final SpendingPresenterImpl presenter;
    /**
     * Handed to each bar chart holder when it is bound.
     */
    public final BarChartContract.SelectionListener chartListener;


    public SpendingBudgetsAdapter(BarChartContract.SelectionListener chartListener){
        //initialize presenter with dependencies
        boolean  isBetaTest = SessionStorageKt.getSessionStorage().isEnabled();
        String  prefName = AppSessionState.getInstance().getPreferredName();
        this.presenter = new SpendingPresenterImpl(this,isBetaTest, prefName,
                new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), isBetaTest));
        this.chartListener = chartListener;
    }


    /**
     * The dialog argument is not used; closing the error dialog runs the navigation engine's
     * pending action.
     */
    public static void dismissErrorDialog(GenericDialog v){
        NavigationEngine.newAction().getPendingAction().execute();
    }

    /**
     * Passes only the item's date and flag to the holder.
     */
    public final void bindPieChart(PieChartViewHolder pieChartViewHolder,DatedFlagActivity item){
        pieChartViewHolder.bind(item.getDate(),item.isFlagged());
    }


    /**
     * The caller supplies the flag for each month change, separate from the one read in the
     * constructor.
     */
    public void updateSelectedDate(LocalDate date,boolean isBetaTest){
        presenter.onMonthChanged(date,isBetaTest);
    }

    public void updateSpendingData(LocalDate date, Map<String, VWSpendingAndBudgetsDetails> stringVWSpendingAndBudgetsDetailsMap,boolean carouselFragView){
        presenter.showSpending(date,stringVWSpendingAndBudgetsDetailsMap,carouselFragView);
    }

    public void selectTab(int position){

        // The tab position is passed to the presenter unchanged as the mode.
        presenter.setMode(position);
    }


    public void refreshPresenter(){
        presenter.showPlaceholders();
    }



    //implementation of the view interface

    @Override
    public void showError() {

        // The message is loaded through the application instance, not through the stored context.
        String title = PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text);

        // With cancelling and outside touches disabled, the OK button is the only way to close the
        // dialog, and it runs the pending navigation action.
        new GenericDialog.Builder(context)
        .setMessage(title).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> dismissErrorDialog(dialog)).setCancelable(false).setCanceledOnTouchOutside(false)
                .setButtonMode(1).build();
    }

    @Override
    public void showItems(List<ItemType> itemTypeList) {
        // Replaces the whole list and redraws every row, with no per-item change tracking.
        setItems(itemTypeList);
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int index) {
        // The activity type is used as the row id, so two items with the same type share one id.
        return items.get(index).getActivityType();
    }


    @Override
    public int getItemViewType(int pos) {
        // The item's kind becomes the view type that both switch statements below depend on.
        return items.get(pos).getKind();
    }

    @Override
    public void onSecondTabSelected(int tabPosition){
        // The second tab's position goes to the spending tab selection.
        presenter.selectSpendingTab(tabPosition);
    }

    @Override
    public void onFirstTabSelected(int tabPosition){
        // The first tab's position goes to the budget tab selection.
        presenter.selectBudgetTab(tabPosition);
    }



    // view holder methods main adapter methods
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only view types 5, 6, 7, 8 and 14 are bound, and only when the holder and the item both
        // have the expected classes. Any other type, such as 16 (loading), or any class mismatch
        // leaves the holder as it was created.
        ItemType item = items.get(position);
        // The switch uses the holder's view type, which came from getItemViewType, so it matches
        // the item's kind at this position.
        switch (holder.getItemViewType()) {
            case 5: // tab
                if (holder instanceof CategoryTabViewHolder && item instanceof IndexActivity) { ((CategoryTabViewHolder)holder).showTabState((IndexActivity) item);}
                break;
            case 6: // pie chart
                if (holder instanceof PieChartViewHolder && item instanceof DatedFlagActivity) { bindPieChart((PieChartViewHolder) holder,(DatedFlagActivity) item);}
                break;
            case 7: // bar chart
                if (holder instanceof BarChartViewHolder && item instanceof DateActivity)
                { ((BarChartViewHolder)holder).bind((DateActivity) item,chartListener);}
                break;
            case 8: // budget
                if (holder instanceof CategoryViewHolder && item instanceof SpendingBudgetActivity)
                { ((CategoryViewHolder)holder).onBind((SpendingBudgetActivity) item);}
                break;

            case 14: // no budget header
                if (holder instanceof NoBudgetHeaderViewHolder && item instanceof SavingsRuleActivity)
                { ((NoBudgetHeaderViewHolder)holder).bind((SavingsRuleActivity) item);}
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the latest parent's context for showError; each new holder replaces it.
        context = parent.getContext();
        LayoutInflater vi = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 5: // tab
                view = vi.inflate(R.layout.vw_sb_tab_view_layout, parent, false);
                viewHolder = new CategoryTabViewHolder(view,this);
                break;
            case 6: // pie chart
                view = vi.inflate(R.layout.vw_sb_pie_chart_view_layout, parent, false);
                viewHolder = new PieChartViewHolder(view,presenter);
                break;
            case 7: // bar chart
                // The bar chart and budget holders get an empty FrameLayout rather than an
                // inflated layout.
                viewHolder = new BarChartViewHolder(new FrameLayout(parent.getContext()));
                break;
            case 8: // budget
                viewHolder = new CategoryViewHolder(new FrameLayout(parent.getContext()));
                break;
            case 16: // loading
                view = vi.inflate(R.layout.vw_sb_loading_dot, parent, false);
                viewHolder = new LoadingDotViewHolder(view);
                break;
            case 9: // create button
                view = vi.inflate(R.layout.vw_sb_create_btn_view, parent, false);
                viewHolder = new BudgetButtonViewHolder(view);
                break;
            case 11: // first time user
                view = vi.inflate(R.layout.vw_sb_first_time_user_view, parent, false);
                viewHolder = new FirstTimeUserViewHolder(view);
                break;
            case 10: // bottom info
                view = vi.inflate(R.layout.vw_sb_bottom_info_view, parent, false);
                viewHolder = new BottomInfoViewHolder(view);
                break;
            case 13: // no budgets created
                view = vi.inflate(R.layout.vw_sb_no_budgets_created_view, parent, false);
                viewHolder = new NoBudgetsCreatedViewHolder(view);
                break;

            case 14: // no budget header
                // This frame is not inflated against the parent, so its row layout params (full
                // width, height wrapping the content) are set by hand.
                FrameLayout parentView = new FrameLayout(parent.getContext());
                parentView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
                viewHolder = new NoBudgetHeaderViewHolder(parentView);
                break;

            case 12: // first time user header
                view = vi.inflate(R.layout.vw_sb_first_time_user_header_view, parent, false);
                viewHolder = new FirstTimeUserHeaderViewHolder(view);
                break;
            case 0: // category header
                view = vi.inflate(R.layout.vw_sb_category_header_vh, parent, false);
                viewHolder = new WalletAccountViewHolder(view);
                break;
        }
        // A view type with no case here, for example 15, leaves viewHolder null, and
        // requireNonNull then throws NullPointerException instead of returning null to
        // RecyclerView.
        return Objects.requireNonNull(viewHolder);
    }
}
