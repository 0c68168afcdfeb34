/*
 * Shows a screen for picking a school while linking a campus card. It inflates its layout, binds
 * its views and creates a SchoolPresenter, which hands the school list back through showSchools.
 * Setting the CampusCardController starts the work: the navigation bar is hidden, the load begins,
 * and the search box is wired so that focus restyles it and each keystroke filters the list.
 * Tapping a school drops focus, hides the keyboard and passes the school to the controller to
 * select and confirm. The controller must be set before any back press or resume reaches this
 * view, because both of those call into it.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.selectschool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.CampusCardController;
import SelvoFen.campus.CampusCardView;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview.SchoolAdapter;

import java.util.List;

public class PncpaySelectSchoolView extends LinearLayout implements CampusCardView, SelectSchoolContract.SchoolListView {

    private Context context;
    /**
     * Null until setPresenter runs; onBackPressed, onResume and loadSchools all dereference it.
     */
    private CampusCardController presenter;
    /**
     * Replaced by a new adapter each time showSchools delivers a list; the text watcher filters
     * whichever adapter is current.
     */
    private SchoolAdapter schoolAdapter;

    @BindView(R.id.selection_indicator)
    TextView selectionIndicator;
    @BindView(R.id.search_bar_text)
    EditText searchBarText;
    @BindView(R.id.search_img_icon)
    ImageView searchBarIcon;
    @BindView(R.id.university_recycler_view)
    RecyclerView universityRecyclerView;

    @BindDrawable(R.drawable.ic_grey_search)
    Drawable greySearchIcon;
    @BindDrawable(R.drawable.ic_blue_search)
    Drawable blueSearchIcon;

    private SelectSchoolContract.Presenter schoolLoader;

    public PncpaySelectSchoolView(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The loader is created before inflation with this view as its callback target; loading
        // itself starts later in setPresenter.
        this.schoolLoader = new SchoolPresenter(this);
        inflate(context, R.layout.pncpay_campus_card_select_school_view, this);

        // Binding must follow inflate, because the bound ids live in the inflated layout.
        ButterKnife.bind(this);
    }

    private void onSearchFocusChanged(View view, boolean focused) {
        if (focused) {
            searchBarIcon.setImageDrawable(blueSearchIcon);
            selectionIndicator.setVisibility(VISIBLE);
        } else {
            searchBarIcon.setImageDrawable(greySearchIcon);
            selectionIndicator.setVisibility(GONE);
        }
    }

    private void onSchoolSelected(PncpayCampusCardSchool campusCardSchool, int row) {
        // Clearing focus also fires onSearchFocusChanged, which greys the icon and hides the
        // selection indicator.
        searchBarText.clearFocus();
        InputMethodManager imm = (InputMethodManager) searchBarText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBarText.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        presenter.selectSchool(campusCardSchool);
        presenter.confirmSchool();
    }

    @Override
    public void setPresenter(CampusCardController presenter) {
        this.presenter = presenter;

        // Hides the navigation bar; onResume shows it again.
        loadSchools();

        schoolLoader.load();

        searchBarText.setOnFocusChangeListener(this::onSearchFocusChanged);

        searchBarText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text, not just the changed span, goes to the adapter's filter
                // on every change.
                schoolAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showSchools(List<PncpayCampusCardSchool> campusCardSchoolList) {
        universityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        schoolAdapter = new SchoolAdapter(context, campusCardSchoolList, this::onSchoolSelected);
        universityRecyclerView.setAdapter(schoolAdapter);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller that the back press was handled here, after the
        // controller's handleBack has run.
        presenter.handleBack();
        return true;
    }

    @Override
    public void onResume() {
        presenter.getNavigation().showNavBar();
    }

    /**
     * Only hides the navigation bar; the schools themselves are fetched by schoolLoader.load().
     */
    public void loadSchools() {
        presenter.getNavigation().hideNavBar();
    }
}
