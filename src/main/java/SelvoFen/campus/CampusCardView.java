/*
 * Shows a scrollable list of campus schools inside a vertical layout and passes the user's choice
 * to a link presenter. Inflating in the constructors creates the binding and the list view.
 * Calling setPresenter stores the presenter and fills the list from its schools. A tap on a row
 * then records that school on the presenter and moves the flow forward.
 */
package SelvoFen.campus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.CampusCardSelectSchoolBinding;
import SelvoFen.pncpay.campuscard.CampusCardLinkPresenter;
import SelvoFen.pncpay.campuscard.CampusCardPageView;
import SelvoFen.campusschool.CampusSchoolAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import java.util.List;

public class CampusCardView extends LinearLayout implements CampusCardPageView {
    public CampusCardLinkPresenter presenter;
    public CampusCardSelectSchoolBinding binding;
    public CampusSchoolAdapter adapter;
    public RecyclerView recyclerView;
    public Context context;
    public static final String CAMPUS_TYPE = "campus";

    public CampusCardView(Context context) {
        super(context);
        init(context);
    }

    public CampusCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from both constructors, so binding and recyclerView exist before setPresenter or
     * showSchools can use them.
     */
    private void init(Context context) {
        this.context = context;
        binding = CampusCardSelectSchoolBinding.inflate(LayoutInflater.from(context), this, true);
        recyclerView = binding.universityRecyclerView;
    }

    /**
     * The school must be set before goNext so the next step can read it; presenter must already be
     * set through setPresenter.
     */
    public final void onSchoolClicked(PncpayCampusCardSchool item, int position) {
        presenter.setSchool(item);
        presenter.goNext();
    }

    /**
     * Each call replaces the layout manager and adapter, so calling it again shows the new list
     * rather than adding to the old one.
     */
    public final void showSchools(List<PncpayCampusCardSchool> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CampusSchoolAdapter(context, list, (item, position) -> onSchoolClicked(item, position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isPageValid() {
        // Submits to the presenter and reports the page as valid whatever the submit does.
        presenter.submit();
        return true;
    }

    @Override
    public void setLoading(boolean visible) {
    }

    @Override
    public void setPresenter(@NonNull CampusCardLinkPresenter presenter) {
        this.presenter = presenter;
        // The list is filled at once from presenter.getSchools(), so the presenter must have its
        // schools ready when it is attached.
        showSchools(presenter.getSchools());
    }
}
