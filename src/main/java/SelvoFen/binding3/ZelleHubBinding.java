/*
 * Declares the data binding for the Zelle hub layout, which holds a RecyclerView, two
 * FragmentContainerViews for send and request, a menu bar, a title card and text, an action tile
 * and a card. It also holds three square tiles, each wrapped in its own
 * ZelleHubButtonSquareBinding. Three bindable variables, the send, request and split button
 * models, have names that match those tiles. The setters are abstract and left to the concrete
 * subclass, while the getters only read the public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, using
 * R.layout.zelle_hub.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;

public abstract class ZelleHubBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FragmentContainerView sendFragment;

    @NonNull
    public final FragmentContainerView requestFragment;

    /**
     * The three tiles share one binding type, so mixing up sendTile, requestTile and splitTile
     * still type-checks, and only the constructor's argument order keeps them apart.
     */
    @NonNull
    public final ZelleHubButtonSquareBinding sendTile;

    @NonNull
    public final ZelleHubButtonSquareBinding requestTile;

    @NonNull
    public final ZelleHubButtonSquareBinding splitTile;

    @NonNull
    public final HorizontalMenuBar menuBar;

    @NonNull
    public final TitleCardView titleCard;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ActionTile actionTile;

    @NonNull
    public final CardView card;

    /**
     * Each model is a distinct nested type of ZelleHubButtonModel, so a Request cannot be passed
     * to setSendModel. All three fields start null.
     */
    @Bindable
    public ZelleHubButtonModel.Send sendModel;

    @Bindable
    public ZelleHubButtonModel.Request requestModel;

    @Bindable
    public ZelleHubButtonModel.Split splitModel;

    public ZelleHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, FragmentContainerView sendFragment,
            FragmentContainerView requestFragment, ZelleHubButtonSquareBinding sendTile,
            ZelleHubButtonSquareBinding requestTile, ZelleHubButtonSquareBinding splitTile,
            HorizontalMenuBar menuBar, TitleCardView titleCard, AppCompatTextView titleText,
            ActionTile actionTile, CardView card) {
        // super receives the binding component, root and local field count before the views are
        // stored, and the views then stay fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sendFragment = sendFragment;
        this.requestFragment = requestFragment;
        this.sendTile = sendTile;
        this.requestTile = requestTile;
        this.splitTile = splitTile;
        this.menuBar = menuBar;
        this.titleCard = titleCard;
        this.titleText = titleText;
        this.actionTile = actionTile;
        this.card = card;
    }

    public abstract void setSendModel(@Nullable ZelleHubButtonModel.Send sendModel);

    @Nullable
    public ZelleHubButtonModel.Send getSendModel() {
        return sendModel;
    }

    public abstract void setRequestModel(@Nullable ZelleHubButtonModel.Request requestModel);

    @Nullable
    public ZelleHubButtonModel.Request getRequestModel() {
        return requestModel;
    }

    public abstract void setSplitModel(@Nullable ZelleHubButtonModel.Split splitModel);

    @Nullable
    public ZelleHubButtonModel.Split getSplitModel() {
        return splitModel;
    }

    @NonNull
    public static ZelleHubBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, as do the other short overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZelleHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZelleHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.zelle_hub, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ZelleHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root in a
        // view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zelle_hub, null, false, bindingComponent);
    }

    public static ZelleHubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZelleHubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library returns for R.layout.zelle_hub is a
        // ZelleHubBinding, so view should come from that layout.
        return (ZelleHubBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.zelle_hub);
    }
}
