/*
 * View binding for a card layout: inflate loads the layout and hands its root to bind. bind looks
 * up three required children by id and throws NullPointerException naming the first id it can't
 * find. The root card is stored twice, as rootView and as titleCardView, so both fields refer to
 * the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout file cfa_code_expire.xml
 */
public final class CfaCodeExpireBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind sets titleCardView to this same instance.
     */
    @NonNull
    public final TitleCardView rootView;

    @NonNull
    public final LabelWithTextView fastCashAmntView;

    @NonNull
    public final AppCompatTextView cfaCodeLabel;

    @NonNull
    public final AppCompatTextView cfaExpTime;

    @NonNull
    public final TitleCardView titleCardView;

    public CfaCodeExpireBinding(@NonNull TitleCardView rootView,
                                @NonNull LabelWithTextView fastCashAmntView,
                                @NonNull AppCompatTextView cfaCodeLabel,
                                @NonNull AppCompatTextView cfaExpTime,
                                @NonNull TitleCardView titleCardView) {
        this.rootView = rootView;
        this.fastCashAmntView = fastCashAmntView;
        this.cfaCodeLabel = cfaCodeLabel;
        this.cfaExpTime = cfaExpTime;
        this.titleCardView = titleCardView;
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CfaCodeExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CfaCodeExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cfa_code_expire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CfaCodeExpireBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fast_cash_amnt_view;
            LabelWithTextView fastCashAmntView = ViewBindings.findChildViewById(rootView, id);
            if (fastCashAmntView == null) {
                break missingId;
            }
            id = R.id.pncpay_cfa_code_label;
            AppCompatTextView cfaCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (cfaCodeLabel == null) {
                break missingId;
            }
            id = R.id.pncpay_cfa_exp_time;
            AppCompatTextView cfaExpTime = ViewBindings.findChildViewById(rootView, id);
            if (cfaExpTime == null) {
                break missingId;
            }
            // No lookup is made here: the root is cast, so a root of another type throws
            // ClassCastException instead of the missing-view exception.
            TitleCardView titleCardView = (TitleCardView) rootView;
            return new CfaCodeExpireBinding((TitleCardView) rootView, fastCashAmntView, cfaCodeLabel, cfaExpTime, titleCardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
