/*
 * Shows a searchable list of campus card schools in a RecyclerView, with the typed search text
 * bolded in each visible name. The list starts as every school with plain names. getFilter's
 * filter keeps the schools whose name contains the text, ignoring case, and publishResults then
 * swaps filteredSchools and rebuilds displayNames with highlight markup from
 * SchoolNameHighlighter. displayNames sets the item count and the row text, while clicks read
 * filteredSchools at the same position, so both lists must be replaced together.
 */
package SelvoFen.campusschool;

import javax.annotation.Nonnull;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CampusSchoolAdapter extends RecyclerView.Adapter<CampusSchoolAdapter.SchoolViewHolder>
        implements Filterable {

    /**
     * Receives the tapped school and its position in the current filtered list, not in the full
     * list.
     */
    public interface SchoolClickListener {
        void onSchoolClicked(PncpayCampusCardSchool pncpayCampusCardSchool, int i);
    }

    public class SchoolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView schoolNameText;

        public SchoolViewHolder(View view) {
            super(view);
            this.schoolNameText = (TextView) view.findViewById(R.id.school_name);
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or laid out
            // again, so that case is dropped rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (CampusSchoolAdapter.this.listener != null && position != RecyclerView.NO_POSITION) {
                CampusSchoolAdapter.this.listener.onSchoolClicked(
                        CampusSchoolAdapter.this.filteredSchools.get(position),
                        position);
            }
        }
    }

    /**
     * Full school list given at construction; filtering always searches this list, so an earlier
     * filter never narrows a later one.
     */
    public final List<PncpayCampusCardSchool> allSchools;
    /**
     * Row texts, one per visible school; it starts as plain names and is cleared and refilled in
     * place by publishResults, which is why it is final yet mutable.
     */
    public final List<String> displayNames;
    /**
     * Schools currently shown, in the same order as displayNames; initially the same list object
     * as allSchools.
     */
    public List<PncpayCampusCardSchool> filteredSchools;
    public final LayoutInflater layoutInflater;
    public final SchoolClickListener listener;

    public CampusSchoolAdapter(
            Context context,
            List<PncpayCampusCardSchool> list,
            SchoolClickListener schoolClickListener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.allSchools = list;
        this.filteredSchools = list;
        this.displayNames = SchoolNameHighlighter.schoolNames(list);
        this.listener = schoolClickListener;
    }

    /**
     * These static accessors let the anonymous filter reach the adapter's fields.
     */
    public static List getAllSchools(CampusSchoolAdapter campusSchoolAdapter) {
        return campusSchoolAdapter.allSchools;
    }

    public static List getDisplayNames(CampusSchoolAdapter campusSchoolAdapter) {
        return campusSchoolAdapter.displayNames;
    }

    public static void setFilteredSchools(
            CampusSchoolAdapter campusSchoolAdapter, List list) {
        campusSchoolAdapter.filteredSchools = list;
    }

    public static List getFilteredSchools(CampusSchoolAdapter campusSchoolAdapter) {
        return campusSchoolAdapter.filteredSchools;
    }

    public static SchoolClickListener getListener(CampusSchoolAdapter campusSchoolAdapter) {
        return campusSchoolAdapter.listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            public CharSequence lastConstraint;

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList arrayList = new ArrayList();
                // The constraint is kept so that publishResults highlights with the text this run
                // actually searched for.
                this.lastConstraint = charSequence;
                // Both sides are lowercased, so "ST" matches "Boston" through
                // "boston".contains("st"); an empty constraint matches every school because any
                // string contains the empty string.
                CharSequence lowerCase = charSequence.toString().toLowerCase();
                for (int i = 0; i < CampusSchoolAdapter.this.allSchools.size(); i++) {
                    PncpayCampusCardSchool pncpayCampusCardSchool =
                            (PncpayCampusCardSchool) CampusSchoolAdapter.this.allSchools.get(i);
                    if (pncpayCampusCardSchool
                            .schoolName()
                            .toLowerCase()
                            .contains(lowerCase.toString())) {
                        arrayList.add(pncpayCampusCardSchool);
                    }
                }
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering; filteredSchools is set first so
                // the names rebuilt below come from the new result, in its order.
                CampusSchoolAdapter.setFilteredSchools(
                        CampusSchoolAdapter.this, (List) filterResults.values);
                ArrayList arrayList = new ArrayList();
                Iterator it =
                        CampusSchoolAdapter.getFilteredSchools(CampusSchoolAdapter.this)
                                .iterator();
                while (it.hasNext()) {
                    arrayList.add(((PncpayCampusCardSchool) it.next()).schoolName());
                }
                // displayNames is refilled rather than replaced, so getItemCount and
                // onBindViewHolder keep reading the same list object.
                CampusSchoolAdapter.getDisplayNames(CampusSchoolAdapter.this).clear();
                CampusSchoolAdapter.getDisplayNames(CampusSchoolAdapter.this)
                        .addAll(
                                SchoolNameHighlighter.highlightAll(
                                        this.lastConstraint.toString(), arrayList));
                // A full refresh is needed because both the set of rows and every row's markup may
                // have changed.
                CampusSchoolAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts displayNames, which publishResults keeps the same length as filteredSchools.
        return this.displayNames.size();
    }

    @Override
    public void onBindViewHolder(@Nonnull SchoolViewHolder schoolViewHolder, int i) {
        // Names may carry bold and font tags, so they are turned into styled text instead of being
        // shown as raw HTML.
        schoolViewHolder.schoolNameText.setText(
                PaymentTextUtil.toSpannedHtml(this.displayNames.get(i)));
    }

    @Override
    @Nonnull
    public SchoolViewHolder onCreateViewHolder(@Nonnull ViewGroup viewGroup, int i) {
        return new SchoolViewHolder(
                this.layoutInflater.inflate(
                        R.layout.pncpay_campus_card_school_tile_view, viewGroup, false));
    }
}
