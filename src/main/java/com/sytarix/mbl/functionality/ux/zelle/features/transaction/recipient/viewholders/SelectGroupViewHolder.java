/*
 * Shows one group row: the group name as text and the group icon loaded by Picasso, with a drawn
 * badge as the fallback when the icon cannot be loaded. Views, a string, two colors and two pixel
 * sizes are bound from resources before bind is called. bind then sets the name and starts the
 * image load, and the load callback decides which of the two image views is visible.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.viewholders;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adapter.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

public class SelectGroupViewHolder extends BaseViewHolder<ZelleGroup> {

    public Context context;

    @BindView(R.id.zelle_select_group_ellipses_button)
    ImageButton ellipsesButton;

    @BindView(R.id.zelle_select_group_icon)
    CircularImageView groupIconImageView;

    @BindView(R.id.zelle_select_group_name_image_view)
    ImageView groupIconNameImageView;

    @BindView(R.id.zelle_select_group_name)
    TextView groupTextView;

    @BindString(R.string.zelle_group_default_pound_string_text)
    String poundStringText;

    @BindColor(R.color.pnc_zelle_group_icon_grey)
    @ColorInt
    int backgroundColor;

    @BindColor(R.color.pnc_grey_base)
    @ColorInt
    int textColor;

    /**
     * Pixel sizes read from resources, used as the badge width, height and text size in the error
     * fallback.
     */
    @BindDimen(R.dimen.width_height_50)
    @Px
    int widthHeight50;

    @BindDimen(R.dimen.text_size_22)
    @Px
    int textSize22;

    public SelectGroupViewHolder(@NonNull View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull ZelleGroup group) {
        groupTextView.setText(group.groupName());
        // The group's iconUrl is appended to a fixed base path and passed through
        // ApiEnvironment.resolve before it is loaded.
        String iconUrl = SelvoFen.network6.ApiEnvironment.resolve("https://mobile.bank.example/zelle/groups/" + group.iconUrl());
        // The load is asynchronous, so the visibility of the two image views is set only once a
        // callback arrives.
        Picasso.get()
                .load(iconUrl)
                .into(groupIconImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        groupIconImageView.setVisibility(View.VISIBLE);
                        groupIconNameImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        UndeliverableErrorLogger.logUndeliverable(e);
                        groupIconImageView.setVisibility(View.GONE);
                        groupIconNameImageView.setVisibility(View.VISIBLE);
                        // The badge text is TextFormatter.initialsOr of the group name, with
                        // poundStringText as the alternative it may return. The badge is a square
                        // of widthHeight50 pixels with textSize22 text in textColor on
                        // backgroundColor.
                        String groupName = TextFormatter.initialsOr(group.groupName(), poundStringText);
                        Drawable drawable =
                                ViewUtil.createCharSequenceBadge(groupName,
                                        widthHeight50, widthHeight50,
                                        textSize22,
                                        backgroundColor,
                                        textColor);
                        groupIconNameImageView.setImageDrawable(drawable);
                    }
                });
    }
}
