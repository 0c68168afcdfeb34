/*
 * Drives the vertical list of card-design categories, where each row shows a title with the design
 * count, an optional see-all link and a nested horizontal list built by CardItemsAdapter. A row's
 * data is found by taking the key at its position in categoryKeys and looking it up in the options
 * map. This class is the listener of every nested adapter it builds, so card and benefits taps
 * inside a row come back here and go on to its own CategoryClickListener. setListener must be
 * called before the user can tap anything, because the listener is used without a null check.
 */
package SelvoFen.pncpay.carddesign;

import javax.annotation.Nonnull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOptions;

import java.util.List;
import java.util.Map;

public class CardDesignCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardItemsAdapter.CardItemListener {

    public final Context context;
    /**
     * Gives the row order: row i shows the options stored under categoryKeys.get(i).
     */
    public final List<String> categoryKeys;
    public final Map<String, PncpayCardDesignOptions> optionsByCategory;
    public CardDesignCategoryAdapter.CategoryClickListener listener;

    public interface CategoryClickListener {
        void onSeeAllClicked(String category);

        void onCardArtSelected(PncpayCardDesignCardArt cardArt);

        void onFeaturePathClicked(String url);
    }

    /**
     * The map and key list are kept by reference, so changes to them show up on the next bind.
     */
    public CardDesignCategoryAdapter(Context context, Map<String, PncpayCardDesignOptions> options, List<String> categoryKeys) {
        this.optionsByCategory = options;
        this.categoryKeys = categoryKeys;
        this.context = context;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pncpay_card_design_category_item_viewholder, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
        String categoryNameString = context.getResources().getString(R.string.pncpay_change_card_design_category_name);
        // When the key has no entry, category is null and none of the row's views are set, so a
        // recycled holder keeps what it last showed.
        PncpayCardDesignOptions category = optionsByCategory.get(categoryKeys.get(position));

        if (category != null) {
            String categoryNameStringPlaceHolder =
                    context.getResources().getString(R.string.pncpay_change_card_design_category_name_placeholder);
            // The display name goes in before formatting, with any % in it doubled so it stays
            // literal. With template "P (%d)", placeholder "P", name "Travel" and 5 designs, the
            // title is "Travel (5)".
            String categoryName = String.format(categoryNameString.replace(categoryNameStringPlaceHolder,
                            category.getMetaData().getDisplayName().replace("%", "%%")),
                    category.getCardDesigns().size());

            ((CategoryViewHolder) holder).categoryNameView.setText(categoryName);

            // The see-all link appears only for more than two designs: three designs show it, two
            // hide it. The else branch also clears the click listener so a recycled row cannot
            // open the wrong category.
            if (category.getCardDesigns().size() > 2) {
                ((CategoryViewHolder) holder).seeAllView.setVisibility(View.VISIBLE);
                String seeAllString = context.getResources().getString(R.string.pncpay_change_card_design_see_all);
                String seeAllPlaceHolder =
                        context.getResources().getString(R.string.pncpay_change_card_design_see_all_category_placeholder);
                // Unlike the title, this is a plain replace with no formatting, so a % in the name
                // needs no escaping.
                String seeAllTitle = seeAllString.replace(seeAllPlaceHolder, category.getMetaData().getDisplayName());
                ((CategoryViewHolder) holder).seeAllView.setText(seeAllTitle);
                ((CategoryViewHolder) holder).sectionLayout.setOnClickListener(v -> onSeeAllClick(position, v));
            } else {
                ((CategoryViewHolder) holder).seeAllView.setVisibility(View.GONE);
                ((CategoryViewHolder) holder).sectionLayout.setOnClickListener(null);
            }

            // A fresh nested adapter and layout manager are made on every bind, with this adapter
            // as the nested listener.
            CardItemsAdapter adapter = new CardItemsAdapter(category.getCardDesigns());
            adapter.setListener(this);
            ((CategoryViewHolder) holder).cardsRecycler.setLayoutManager(
                    new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            );
            ((CategoryViewHolder) holder).cardsRecycler.setAdapter(adapter);

        }
    }

    @Override
    public int getItemCount() {
        return optionsByCategory == null ? 0 : optionsByCategory.size();
    }

    public final void onSeeAllClick(int position, View view) {
        listener.onSeeAllClicked(categoryKeys.get(position));
    }

    @Override
    public void onCardArtSelected(PncpayCardDesignCardArt cardArt) {
        listener.onCardArtSelected(cardArt);
    }

    @Override
    public void onBenefitsClick(PncpayCardDesignCardArt cardArt) {
        // A benefits tap becomes a feature-path request by passing the card art's feature path on
        // as the url.
        listener.onFeaturePathClicked(cardArt.getFeaturePath());
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout sectionLayout;
        public final RecyclerView cardsRecycler;
        public final TextView categoryNameView;
        public final TextView seeAllView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            sectionLayout = itemView.findViewById(R.id.card_design_section_layout_view);
            cardsRecycler = itemView.findViewById(R.id.card_design_recyclerview_horizontal);
            categoryNameView = itemView.findViewById(R.id.card_design_category_name_view);
            seeAllView = itemView.findViewById(R.id.card_design_see_all_view);
        }
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }
}
