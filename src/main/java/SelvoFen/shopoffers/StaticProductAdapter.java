/*
 * Shows static products as RecyclerView rows, each with a caption and an icon loaded from the
 * service base URL, and reports row taps to a callback given at construction. updateProducts drops
 * two fixed captions and stores a mutable copy, and clearProducts empties the list in place.
 * Neither method notifies the RecyclerView, so the caller has to.
 */
package SelvoFen.shopoffers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.squareup.picasso.Picasso;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.ShopOffersStaticProductBinding;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.StaticProduct;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nShopPNCOffersModernizedView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShopPNCOffersModernizedView.kt\ncom/pnc/mbl/functionality/ux/shop/ui/StaticProductAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,677:1\n766#2:678\n857#2,2:679\n*S KotlinDebug\n*F\n+ 1 ShopPNCOffersModernizedView.kt\ncom/pnc/mbl/functionality/ux/shop/ui/StaticProductAdapter\n*L\n663#1:678\n663#1:679,2\n*E\n"})
public final class StaticProductAdapter extends RecyclerView.Adapter<StaticProductAdapter.StaticProductViewHolder> {
    // Rows currently shown; getItemCount and onBindViewHolder read it through getProducts.
    @NotNull
    public List<StaticProduct> products;
    // Receives the bound product when its row is tapped.
    @NotNull
    public final Function1<StaticProduct, Unit> onItemClick;

    public StaticProductAdapter(@NotNull Function1<? super StaticProduct, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.onItemClick = (Function1<StaticProduct, Unit>) callBack;
        this.products = new ArrayList<>();
    }

    @NotNull
    public final List<StaticProduct> getProducts() {
        return this.products;
    }

    public final void setProducts(@NotNull List<StaticProduct> products) {
        Intrinsics.checkNotNullParameter(products, "<set-?>");
        this.products = products;
    }

    @NotNull
    public final Function1<StaticProduct, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.getProducts().size();
    }

    @Override
    public void onBindViewHolder(@NotNull StaticProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StaticProduct item = (StaticProduct)this.getProducts().get(position);
        String iconValue = item.getElements().getIcon().getValue();
        // A null icon becomes an empty string, which the isEmpty check below treats as no image,
        // leaving the image view as it was.
        String imgURL = iconValue != null ? iconValue : "";
        holder.getBinding().productTitleView.setText(item.getElements().getCaption().getValue());
        // The listener is set again on every bind, so a recycled row reports the product it now
        // shows.
        holder.getBinding().getRoot().setOnClickListener((v) -> onItemClicked(this, item, v));
        if (!TextUtils.isEmpty(imgURL)) {
            // Spaces in the icon path are URL-encoded before loading
            String finalURL = ApiClient.getInstance().getAemServiceUrl() + StringsKt.replace(imgURL, " ", "%20", false);
            Picasso.get().load(finalURL).into(holder.getBinding().productLinkImageView);
        }

    }

    // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
    @Override
    @NotNull
    public StaticProductViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ShopOffersStaticProductBinding binding = ShopOffersStaticProductBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new StaticProductViewHolder(binding);
    }

    // Static bridge for the row click listener; it passes the product on to onItemClick.
    public static final void onItemClicked(StaticProductAdapter adapter, StaticProduct item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.onItemClick.invoke(item);
    }

    // The caption match is exact and case-sensitive: for captions "Checking", "Schedule An
    // Appointment", "Savings" the stored list is "Checking", "Savings". The input list is left
    // unchanged.
    public final void updateProducts(@NotNull List<StaticProduct> staticProductList) {
        Intrinsics.checkNotNullParameter(staticProductList, "staticProductList");
        List<StaticProduct> filtered = new ArrayList<>();
        // Products with these two captions are not listed
        for (StaticProduct product : staticProductList) {
            if (!Intrinsics.areEqual(product.getElements().getCaption().getValue(), "Not sure where to start?") && !Intrinsics.areEqual(product.getElements().getCaption().getValue(), "Schedule An Appointment")) {
                filtered.add(product);
            }
        }
        // A mutable copy is stored so clearProducts can empty it in place.
        this.setProducts(CollectionsKt.toMutableList(filtered));
    }

    // Clears in place, which works on the mutable list stored by updateProducts.
    public final void clearProducts() {
        this.getProducts().clear();
    }

    // Keeps the inflated row binding so each bind can reach the caption and image views directly.
    public static final class StaticProductViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ShopOffersStaticProductBinding binding;

        public StaticProductViewHolder(@NotNull ShopOffersStaticProductBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ShopOffersStaticProductBinding getBinding() {
            return this.binding;
        }
    }
}
