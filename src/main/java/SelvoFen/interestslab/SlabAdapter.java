/*
 * Shows a mixed list of header and rate rows in a RecyclerView, using one item layout for both
 * kinds. onCreateViewHolder inflates a binding into the adapter field, and the new holder's
 * constructor reads that field, so the two must run in that order on one thread. bind then shows
 * either the title text or the rate container, according to the row's view type.
 */
package SelvoFen.interestslab;

import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import SelvoFen.binding3.GrowthInterestSlabItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class SlabAdapter extends RecyclerView.Adapter<SlabAdapter.SlabViewHolder> {

  public final List<InterestRow> rows;
  public GrowthInterestSlabItemBinding binding;

  public SlabAdapter(List<InterestRow> rows) {
    this.rows = rows;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so onBindViewHolder is never asked for a position.
    return rows != null ? rows.size() : 0;
  }

  @Override
  public void onBindViewHolder(@Nonnull SlabViewHolder holder, int position) {
    holder.bind(rows.get(position));
  }

  @Nonnull
  @Override
  public SlabViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
    // The binding is inflated without a parent, and the holder created next takes its root view
    // from this field.
    binding =
        GrowthInterestSlabItemBinding.inflate(LayoutInflater.from(parent.getContext()));
    return new SlabViewHolder();
  }

  public class SlabViewHolder extends RecyclerView.ViewHolder {
    // Each holder keeps the binding it was created with; the adapter field changes on every new holder.
    private final GrowthInterestSlabItemBinding itemBinding;

    public SlabViewHolder() {
      super(
          binding.getRoot());
      itemBinding = binding;
    }

    public void bind(InterestRow row) {
      final GrowthInterestSlabItemBinding binding = itemBinding;
      // Each branch sets both visibilities, because a recycled holder may last have shown the
      // other kind of row. An unknown view type changes nothing.
      switch (row.getViewType()) {
        case InterestRow.RowType.TYPE_HEADER:
          binding.titleText.setVisibility(View.VISIBLE);
          binding.container.setVisibility(View.GONE);
          // Header titles are made focusable so focus and screen readers can stop on them.
          binding.titleText.setFocusableInTouchMode(true);
          ViewUtils2.setScreenReaderFocusable(binding.titleText, true);
          HeaderRow headerRow = (HeaderRow) row;
          if (headerRow.getValue() == HeaderRow.SlabKind.STANDARD) {
            binding.titleText.setText(binding.getRoot().getContext()
                .getString(R.string.vw_account_activity_growth_interest_slab_header_standard));
          } else if (headerRow.getValue() == HeaderRow.SlabKind.HIGHER_YIELD) {
            binding.titleText.setText(binding.getRoot().getContext()
                .getString(R.string.vw_account_activity_growth_interest_slab_header_higher_yield));
          } else {
            // Any other value clears the title instead of keeping the text from a recycled row.
            binding.titleText.setText(null);
          }
          break;
        case InterestRow.RowType.TYPE_RATE:
          binding.titleText.setVisibility(View.GONE);
          binding.container.setVisibility(View.VISIBLE);
          RateRow rateRow = (RateRow) row;
          // The whole rate row becomes the binding's view model.
          binding.setViewModel(rateRow);
          break;
      }
    }
  }

}
