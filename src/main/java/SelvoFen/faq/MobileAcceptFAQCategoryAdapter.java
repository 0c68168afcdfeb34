/*
 * Shows FAQ categories in a RecyclerView, one title row per category, and reports taps through a
 * callback supplied at construction. setCategories replaces the adapter's own list, notifies the
 * removed and inserted ranges, and sends one analytics state per category. onCreateViewHolder
 * inflates an ImageTitleBinding row, and onBindViewHolder fills it from the list by position. A
 * tap on a bound row passes its category to onCategorySelected; the no-argument constructor plugs
 * in a callback that ignores the tap.
 */
package SelvoFen.faq;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import SelvoFen.mobileaccept.databinding.ImageTitleBinding;
import SelvoFen.mobileaccept2.MobileAcceptPaymentsState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display the list of FAQ categories
 */
@SourceDebugExtension({"SMAP\nMobileAcceptFAQCategoryList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptFAQCategoryList.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/faq/category/MobileAcceptFAQCategoryList\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,61:1\n1855#2,2:62\n*S KotlinDebug\n*F\n+ 1 MobileAcceptFAQCategoryList.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/faq/category/MobileAcceptFAQCategoryList\n*L\n25#1:62,2\n*E\n"})
public final class MobileAcceptFAQCategoryAdapter extends RecyclerView.Adapter<MobileAcceptFAQCategoryAdapter.CategoryViewHolder> {

    @NotNull
    public final Function1<MobileAcceptFAQCategory, Unit> onCategorySelected;
    // The adapter owns this list. setCategories copies elements into it rather than keeping the
    // caller's list, so later changes to that list do not reach the adapter.
    @NotNull
    public final List<MobileAcceptFAQCategory> categories;

    /**
     * Creates the adapter with a selection callback that does nothing.
     */
    public MobileAcceptFAQCategoryAdapter() {
        // Delegates with the shared no-op callback, so taps do nothing when no handler is given.
        this(NoOpCategorySelectedCallback.INSTANCE);
    }

    /**
     * @param onCategorySelected function which is invoked when the user taps on the category.
     */
    public MobileAcceptFAQCategoryAdapter(@NotNull Function1<? super MobileAcceptFAQCategory, Unit> onCategorySelected) {
        super();
        Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
        // The cast narrows Function1<? super MobileAcceptFAQCategory, Unit> to the field type. It
        // holds because a function accepting a supertype also accepts a MobileAcceptFAQCategory.
        this.onCategorySelected = (Function1<MobileAcceptFAQCategory, Unit>) onCategorySelected;
        this.categories = new ArrayList<>();
    }

    /**
     * Method to update the list of categories.
     * @param categoryList list of categories to be displayed.
     */
    public final void setCategories(@NotNull List<MobileAcceptFAQCategory> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        // The removal notice uses the old size, so it must come before the list is cleared. With 3
        // old items and 5 new ones, items 0 to 2 are reported removed and then items 0 to 4
        // inserted.
        notifyItemRangeRemoved(0, categories.size());
        // Removing every element of the list from itself empties it.
        categories.removeAll(categories);
        categories.addAll(categoryList);
        notifyItemRangeInserted(0, categoryList.size());
        // Runs on every call, so each category in the new list is tracked as a FAQ category state
        // with an empty data map, including categories already tracked by earlier calls.
        for (MobileAcceptFAQCategory category : categories) {
            AdobeAnalytics.trackState(
                    new MobileAcceptPaymentsState.FaqCategoryState(
                            MapsKt.emptyMap(),
                            category.getCategoryName()
                    )
            );
        }
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within the list; RecyclerView derives the valid range from
        // getItemCount.
        MobileAcceptFAQCategory pageCategory = categories.get(position);
        holder.bind(pageCategory);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    @NotNull
    public CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed so the row's layout params are built for it.
        ImageTitleBinding inflate = ImageTitleBinding.inflate(layoutInflater, viewGroup,false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CategoryViewHolder(inflate);
    }

    /**
     * A view holder for one category of this adapter.
     *
     * @property binding - A [ImageTitleBinding] object to be added to the view holder.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageTitleBinding binding;

        public CategoryViewHolder(@NotNull ImageTitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Bind the data to the view holder.
         * @param pageCategory [MobileAcceptFAQCategory] object to be displayed.
         */
        public final void bind(@NotNull MobileAcceptFAQCategory pageCategory) {
            Intrinsics.checkNotNullParameter(pageCategory, "pageCategory");
            ImageTitleBinding itemBinding = this.binding;
            MobileAcceptFAQCategoryAdapter listAdapter = MobileAcceptFAQCategoryAdapter.this;
            itemBinding.titleView.setText(pageCategory.getCategoryName());
            // The click listener is set anew on each bind, so a recycled row reports the category
            // it was last bound to.
            itemBinding.getRoot().setOnClickListener(view -> onCategoryClick(listAdapter, pageCategory, view));
        }

        /**
         * Static helper called by the click lambda; it reads onCategorySelected from the adapter
         * at click time.
         */
        public static final void onCategoryClick(MobileAcceptFAQCategoryAdapter listAdapter, MobileAcceptFAQCategory pageCategory, View view) {
            Intrinsics.checkNotNullParameter(listAdapter, "this$0");
            Intrinsics.checkNotNullParameter(pageCategory, "$pageCategory");
            listAdapter.onCategorySelected.invoke(pageCategory);
        }

        @NotNull
        public final ImageTitleBinding getBinding() {
            return this.binding;
        }
    }
}
