/*
 * Binds a list of ad models to RecyclerView rows, each showing a title, an HTML-rendered subtitle
 * and a remote image, and reports row taps to a callback given at construction. onCreateViewHolder
 * inflates one ShopOffersHubBinding per row, and onBindViewHolder fills it from the model at that
 * position. updateItems replaces the list with a mutable copy and clearItems empties it in place.
 * Neither method calls a notify method, so the caller has to tell the RecyclerView that the data
 * changed.
 */
package SelvoFen.shopoffers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.ShopOffersHubBinding;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.offers3.AemAdModel;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AemAdAdapter extends RecyclerView.Adapter<AemAdAdapter.AemAdViewHolder> {
    /**
     * Rows currently shown; getItemCount and onBindViewHolder both read it through getItems, so
     * whatever list setItems stores is exactly what the view renders.
     */
    @NotNull
    public List<AemAdModel> items;

    /**
     * Receives the bound model when a row's root view is tapped.
     */
    @NotNull
    public final Function1<AemAdModel, Unit> onItemClick;

    /**
     * Keeps the inflated row binding so each bind can reach the row's views directly.
     */
    public static final class AemAdViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ShopOffersHubBinding binding;

        public AemAdViewHolder(@NotNull ShopOffersHubBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ShopOffersHubBinding getBinding() {
            return this.binding;
        }

    }

    public AemAdAdapter(@NotNull Function1<? super AemAdModel, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.onItemClick = (Function1<AemAdModel, Unit>) callBack;
        this.items = new ArrayList<>();
    }

    /**
     * Static bridge for the click listener set in onBindViewHolder; it passes the tapped item on
     * to onItemClick.
     */
    public static final void onItemClicked(AemAdAdapter adapter, AemAdModel item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.onItemClick.invoke(item);
    }

    @NotNull
    public final List<AemAdModel> getItems() { return this.items; }

    public final void setItems(@NotNull List<AemAdModel> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    @NotNull
    public final Function1<AemAdModel, Unit> getOnItemClick() { return this.onItemClick; }

    @Override
    public int getItemCount() { return getItems().size(); }

    @Override
    public void onBindViewHolder(@NotNull AemAdAdapter.AemAdViewHolder
                                         holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AemAdModel aemAdModel = getItems().get(position);
        // An empty or null title clears the title view and the content description.
        if (!TextUtils.isEmpty((CharSequence) aemAdModel.getTitleValue())) {
            holder.getBinding().shopHubProductTitle.setText(aemAdModel.getTitleValue());
            holder.getBinding().layout.setContentDescription(aemAdModel.getTitleValue());
        } else {
            holder.getBinding().shopHubProductTitle.setText("");
            holder.getBinding().layout.setContentDescription(null);
        }
        // When a subtitle exists, the content description set above is replaced with the title
        // followed by the rendered subtitle, and a null title adds an empty string; e.g. title
        // "Card" and subtitle "<b>2%</b> back" give "Card2% back". Without a subtitle, the
        // title-only description stays.
        if (!TextUtils.isEmpty((CharSequence) aemAdModel.getSubtitleValue())) {
            holder.getBinding().shopHubProductSubTitle.setText(Html.fromHtml(aemAdModel.getSubtitleValue()));
            holder.getBinding().layout.setContentDescription((aemAdModel.getTitleValue() != null ? aemAdModel.getTitleValue() : "") + Html.fromHtml(aemAdModel.getSubtitleValue()));
        } else {
            holder.getBinding().shopHubProductSubTitle.setText("");
        }
        // With an empty path no load is started and the image view is left as it is.
        String imgURL = aemAdModel.getOfferImageUrlValue();
        if (!TextUtils.isEmpty(imgURL)) {
            // Spaces in the image path are URL-encoded before loading
            String finalURL = ApiClient.getInstance().getAemServiceUrl() + ((imgURL != null) ? StringsKt.replace(imgURL, " ", "%20", false) : null);
            Picasso.get().load(finalURL).into(holder.getBinding().shopHubProductLinkImg);
        }
        // The listener is set again on every bind, so a recycled row reports the model it now
        // shows, not the one it was first bound to.
        holder.getBinding().getRoot().setOnClickListener((v) ->
                onItemClicked(this, aemAdModel, v));

    }

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches rows itself.
     */
    @Override
    @NotNull
    public AemAdViewHolder onCreateViewHolder(@NotNull ViewGroup
                                                      parent, int viewType) { Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater =
                LayoutInflater.from(parent.getContext());
        ShopOffersHubBinding
                binding = ShopOffersHubBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AemAdViewHolder(binding);
    }

    /**
     * Stores a mutable copy, so later changes to the caller's list do not alter the rows and
     * clearItems can empty the stored list.
     */
    public final void updateItems(@NotNull List<AemAdModel> aemAdModelList) {
        Intrinsics.checkNotNullParameter(aemAdModelList, "aemAdModelList");
        setItems(CollectionsKt.toMutableList(aemAdModelList));
    }

    /**
     * Clears in place, which works on the mutable list stored by updateItems.
     */
    public final void clearItems() { getItems().clear(); }
}
