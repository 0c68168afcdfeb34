/*
 * LinearLayout that inflates the incoming deposits layout, sets up a clickable footer, and adds
 * one expandable list for a transaction date on each presenter request. Each list is sized to the
 * total height of its rows, so every deposit shows without the list scrolling on its own. Adapters
 * come back through the presenter from createDepositsAdapter, so the presenter must be set before
 * setAndExpandList is called.
 */
package SelvoFen.incomingdeposits;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.customtabs.CustomBrowserTabs;
import androidx.annotation.NonNull;
import SelvoFen.binding3.IncomingDepositDetailBinding;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate;

/**
 * <p>
 * view that displays the incoming deposits grouped by transaction date, followed by a footer
 * with a link to the funds availability policy
 * </p>
 */
public class IncomingDepositsView extends LinearLayout implements IncomingDepositsContract.View {

    public IncomingDepositDetailBinding binding;

    public Context context;

    public IncomingDepositsContract.Presenter presenter;

    public IncomingDepositsView(@NonNull Context context) {
       super(context);
       initView(context);
    }

    /**
     * Lets the anonymous span in setupFooter reach the stored context through the enclosing view.
     */
    public static Context contextOf(IncomingDepositsView view) {
       return view.context;
    }

    /**
     * Adds the measured heights of every group header and, for expanded groups, every child, then
     * fixes the layout height to that sum plus dividers.
     */
    private void setListViewHeight(ExpandableListView listView) {
       ExpandableListAdapter adapter = listView.getExpandableListAdapter();
       int totalHeight = 0;
       int rowCount = 0;
       for (int i = 0; i < adapter.getGroupCount(); i++) {
          // Passing null as the recycled view makes the adapter inflate a fresh row for measuring,
          // so the list's own rows are not touched.
          View groupItem = adapter.getGroupView(i, true, null, listView);
          // measure(0, 0) uses an unspecified spec of size 0, so each row reports its natural
          // height.
          groupItem.measure(0, 0);

          totalHeight += groupItem.getMeasuredHeight();
          rowCount++;

          if (listView.isGroupExpanded(i)) {
             for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                View listItem = adapter.getChildView(i, j, false, null, listView);
                listItem.measure(0, 0);

                totalHeight += listItem.getMeasuredHeight();
                rowCount++;
             }
          }
       }

       ViewGroup.LayoutParams params = listView.getLayoutParams();
       // Dividers sit between all visible rows, groups and children alike. With 3 rows and a 2px
       // divider this adds 4px, and a single row adds none.
       int height = totalHeight + (listView.getDividerHeight() * (rowCount - 1));
       params.height = height;
       listView.setLayoutParams(params);
       listView.requestLayout();
    }

    @Override
    public ExpandableListAdapter createDepositsAdapter(LCMIncomingDepositsByTransactionDate depositsByDate) {
        return new IncomingDepositsAdapter(context, depositsByDate);
    }

    /**
     * the general initializer to upkeep the state about the initialized view
     *
     * @param context the context of the act
     */
    public final void initView(Context context) {
        // Stored before inflating because setupFooter and later adapters read it.
        this.context = context;

        // Inflating with this as root attaches the layout's children to this LinearLayout.
        View view = View.inflate(context, R.layout.lcm_incoming_deposit_detail_view, this);
        binding = IncomingDepositDetailBinding.bind(view);
        // Runs last because it writes to the binding created just above.
        setupFooter();
    }

    /**
     * sets the footer text with a clickable link to the funds availability policy
     */
    public final void setupFooter() {
        final String footer = context.getString(R.string.lcm_incoming_deposits_footer_text);
        final String footerLink = context.getString(R.string.lcm_incoming_deposits_footer_link_text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CustomBrowserTabs.openUrl(contextOf(IncomingDepositsView.this),
                    "https://www.bank.example/content/dam/bank-com/pdf/personal/Services/Funds-Availability-Policy-Consumer.pdf");
            }
        };

        binding.incomingDepositFooter.setText(TextFormatter.highlightPlainClickable(footerLink, ThemeColors.colorResourceC2, footer, clickableSpan));
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.incomingDepositFooter.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setAndExpandList(int index) {
        ExpandableListAdapter listAdapter;
        // attachToRoot is false so the list gets the container's layout params and is then added
        // explicitly. Each call adds another list, so repeated calls with the same index show
        // duplicates.
        ExpandableListView listView = (ExpandableListView) LayoutInflater
                    .from(context)
                    .inflate(R.layout.lcm_incoming_deposit_detail_expandable_list, binding.incomingDepositListContainer, false);

        binding.incomingDepositListContainer.addView(listView);

        listAdapter = presenter.createAdapter(index);
        listView.setAdapter(listAdapter);
        // The adapter has only group 0. It must be expanded before measuring, because
        // setListViewHeight counts children only for expanded groups.
        listView.expandGroup(0);
        setListViewHeight(listView);
    }

    @Override
    public void setPresenter(@NonNull IncomingDepositsContract.Presenter presenter) {
       this.presenter = presenter;
    }
}
