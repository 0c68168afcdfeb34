/*
 * Serves as the RecyclerView adapter for the savings-goals screen, mapping each ItemType row to
 * one of six view holders by its kind code, 20 to 25, and handing binding to a
 * SavingsGoalListPresenter. The constructor builds that presenter together with a
 * SavingsGoalsListController. The controller reports its list changes back through this adapter's
 * SavingsGoalsAdapterCallbacks methods, which turn them into RecyclerView notifications.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same kind codes.
 */
package SelvoFen.savingsgoals2;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.SavingsGoal.GoalPresenterImpl;
import SelvoFen.SavingsGoal.GoalViewHolder;
import androidx.annotation.NonNull;
import SelvoFen.goalsempty.SavingsGoalsEmptyViewHolder;
import SelvoFen.SavingsGoals.AccountTypeItem;
import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.savingsgoal.SavingsGoalAddMoneyHolder;
import SelvoFen.savingsgoal.transfer.SavingsGoalTransferViewHolder;
import SelvoFen.savingsgoal3.SavingsGoalEditHolder;
import SelvoFen.savingsgoal4.SavingsGoalViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalListPresenter;

import java.util.List;

public class SavingsGoalsAdapter
        extends GoalsAdapter<ItemType>
        implements SavingsGoalsActions.SavingsGoalsAdapterCallbacks {
    /**
     * Built in the constructor from this adapter and the controller, and every bind call in
     * onBindViewHolder goes through it.
     */
    public final SavingsGoalListPresenter presenter;
    public SavingsGoalsActions.SavingsGoalsListActions listener;
    /**
     * Passed only to the GoalViewHolder instances created for kind 21.
     */
    public final GoalPresenterImpl.ReductionInfoListener goalActionListener;

    /**
     * Single-method callback that takes whether the list is empty.
     */
    public interface EmptyStateListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    public SavingsGoalsAdapter(List<ItemType> items,
                               VirtualWalletAccount.Type accountType,
                               String accountId,
                               String accountName,
                               List<VWSavingsGoal> list,
                               GoalPresenterImpl.ReductionInfoListener goalActionListener) {
        this.items.addAll(items);
        this.goalActionListener = goalActionListener;
        // The same goals list object goes to the controller and to the presenter; the controller
        // adds, replaces, removes and sorts goals in that list.
        presenter = new SavingsGoalListPresenter(this,
                new SavingsGoalsListController(this, list),
                accountType,
                accountId,
                accountName,
                null,
                list);
    }

    @Override
    public void onItemInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemChanged(int position) {
        // Row 0 is notified through the payload overload with an explicit null payload; all other
        // rows use the plain overload.
        if (position == 0) {
            notifyItemChanged(position,null);
        } else {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row's activity type, not its position.
        return items.get(position).getActivityType();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this kind code to onCreateViewHolder and reports it back through
        // holder.getItemViewType in onBindViewHolder.
        return items.get(position).getKind();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder is skipped. Otherwise the row at position is cast to the model class for
        // the holder's kind, so a row whose class does not match its kind throws
        // ClassCastException.
        if (holder != null) {
            switch (holder.getItemViewType()) {
                case 20:
                    presenter.bindGoalItem(((SavingsGoalViewHolder) holder), (BalanceItem) items.get(position));
                    break;
                case 21:
                    presenter.bindGoalDetail(((GoalViewHolder) holder), (SavingsGoalItem) items.get(position));
                    break;
                case 22:
                    presenter.bindTransferView(((SavingsGoalAddMoneyHolder) holder), (AddMoneyModel) items.get(position));
                    break;
                case 23:
                    presenter.bindEditView(((SavingsGoalEditHolder) holder), (EditGoalModel) items.get(position));
                    break;
                case 24:
                    presenter.bindAddView(((SavingsGoalTransferViewHolder) holder), (TransferModel) items.get(position));
                    break;

                    case 25:
                        presenter.bindHeaderView(((SavingsGoalsEmptyViewHolder) holder), (AccountTypeItem) items.get(position));
                        break;
            }

        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // Each kind inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the view itself.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 20:
                view = inflater.inflate(R.layout.vw_goal_view_header, parent, false);
                // Kinds 20 and 21 get holders that keep the presenter, and kind 21 also gets
                // goalActionListener; the holders for kinds 22 to 25 get only the view.
                viewHolder = new SavingsGoalViewHolder(view, presenter);
                break;
            case 21:
                view = inflater.inflate(R.layout.vw_goal_tile, parent, false);
                viewHolder = new GoalViewHolder(view, presenter, goalActionListener);
                break;
            case 22:
                view = inflater.inflate(R.layout.sg_item_add, parent, false);
                viewHolder = new SavingsGoalAddMoneyHolder(view);
                break;
            case 23:
                view = inflater.inflate(R.layout.sg_item_edit, parent, false);
                viewHolder = new SavingsGoalEditHolder(view);
                break;
            case 24:
                view = inflater.inflate(R.layout.sg_item_transfer, parent, false);
                viewHolder = new SavingsGoalTransferViewHolder(view);
                break;
            case 25:
                view = inflater.inflate(R.layout.vw_savings_goals_empty_layout, parent, false);
                viewHolder = new SavingsGoalsEmptyViewHolder(view);
                break;
        }

        return viewHolder;
    }

}
