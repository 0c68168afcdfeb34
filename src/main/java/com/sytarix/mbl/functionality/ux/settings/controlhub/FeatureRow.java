/*
 * Custom control hub row that inflates its own layout into itself and fills it from XML
 * attributes. init runs from every constructor: it binds the child views and resolves theme text
 * colors. Only when attributes are given does it read name, info, status, icons, icon scale and
 * left-icon visibility from the styleable array. Public setters later change the title, info text,
 * left icon and visibility, and switch between a loading indicator and the status with arrow.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import com.squareup.picasso.Picasso;
import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class FeatureRow extends RelativeLayout {
    @BindView(R.id.controlhub_feature_name)
    TextView featureName;

    @BindView(R.id.controlhub_feature_info)
    TextView featureInfo;

    @BindView(R.id.controlhub_feature_status)
    TextView featureStatus;

    @BindView(R.id.controlhub_right_arrow)
    ImageView rightIconView;

    @BindView(R.id.controlhub_dcm_dot_loader)
    InlineLoadingIndicator inlineLoadingIndicator;

    @BindView(R.id.controlhub_feature_icon_view)
    ImageView leftIconView;

    /**
     * Read from the theme in init only when attributes are present; otherwise it stays 0.
     */
    @ColorInt
    public int leftIconTintColor;

    @ColorInt
    public int rightIconTintColor;

    /**
     * Theme black-text color, falling back to Color.BLACK; it is the default title color.
     */
    public int titleColor;

    public int infoColor;

    public FeatureRow(Context context) {
        super(context);
        init(context, null);
    }

    public FeatureRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FeatureRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(@Nonnull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children become children of this row and binding
        // runs against this row.
        final View view = inflater.inflate(R.layout.controlhub_feature_row, this, true);
        ButterKnife.bind(this, view);

        titleColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncBlackTextColor, Color.BLACK);
        infoColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.accountsFeatureRowInfoTextColor, ContextCompat.getColor(getContext(), R.color.pnc_grey_base));

        Drawable rightIcon = null;
        Drawable leftIcon = null;
        CharSequence name = null;
        CharSequence info = null;
        CharSequence status = null;
        float iconScaleX = 1;
        float iconScaleY = 1;
        boolean leftIconVisibility = false;
        int textTitleColor = titleColor;
        int textInfoColor = infoColor;

        // Without attributes, as with the one-argument constructor, every value below keeps its
        // default: no text, no icons, scale 1, left icon hidden, theme text colors.
        if (attrs != null) {
            leftIconTintColor = ThemeUtilsKt.getColorAttr(context, R.attr.featureRowLeftIconTintColor, Color.WHITE);
            rightIconTintColor = ThemeUtilsKt.getColorAttr(context, R.attr.featureRowRightIconTintColor, Color.WHITE);

            TypedArray ta = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.FeatureRow);
            try {
                name = ta.getText(4);
                info = ta.getText(0);
                status = ta.getText(11);

                // A single flag decides the default tint of the text colors and of both icons
                boolean defTintRightIcon = ta.getBoolean(9, true);

                // When the default-tint flag is true the theme colors are kept. Only when it is
                // false are the XML colors read, each falling back to the theme color.
                textTitleColor = defTintRightIcon ? titleColor : ta.getColor(3, titleColor);
                textInfoColor = defTintRightIcon ? infoColor : ta.getColor(2, infoColor);

                // If no drawable is set and tinting applies, the call on the null icon throws and
                // is caught, so the icon simply stays null.
                try {
                    rightIcon = ta.getDrawable(8);
                    if (!defTintRightIcon) {
                        rightIcon.setColorFilter(rightIconTintColor, PorterDuff.Mode.SRC_IN);
                    }
                } catch (Exception ignored) {
                }

                try {
                    leftIcon = ta.getDrawable(7);
                    if (!defTintRightIcon) {
                        leftIcon.setColorFilter(leftIconTintColor, PorterDuff.Mode.SRC_IN);
                    }
                } catch (Exception ignored) {
                }

                // The left icon stays hidden unless the attribute is set, and the scale defaults
                // to 1 on both axes.
                leftIconVisibility = ta.getBoolean(10, false);
                iconScaleX = ta.getFloat(5, 1);
                iconScaleY = ta.getFloat(6, 1);
            } finally {
                // recycle in finally releases the TypedArray even when a read fails.
                ta.recycle();
            }
        }


        // Values are applied after the array is recycled; null text or a null drawable leaves that
        // view empty.
        featureName.setText(name);
        featureName.setTextColor(textTitleColor);

        featureInfo.setText(info);
        featureInfo.setTextColor(textInfoColor);

        featureStatus.setText(status);
        rightIconView.setImageDrawable(rightIcon);

        setLeftIconVisible(leftIconVisibility);
        leftIconView.setImageDrawable(leftIcon);
        leftIconView.setScaleX(iconScaleX);
        leftIconView.setScaleY(iconScaleY);
    }

    public void setLeftIconVisible(boolean leftIconVisible) {
        leftIconView.setVisibility(leftIconVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Picasso loads the image at iconUrl asynchronously into the left icon, replacing any XML
     * drawable; visibility is not changed.
     */
    public void setLeftIconView(@Nonnull final String iconUrl) {
        Picasso.get()
                .load(iconUrl)
                .into(leftIconView);
    }

    /**
     * Overrides the colors chosen in init: the title turns bold in the theme title color, falling
     * back to orange_dark_medium.
     */
    public void setFeatureInfoTitle(@Nonnull String title) {
        featureName.setText(title);
        featureName.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.accountsFeatureRowTitleTextColor, ContextCompat.getColor(getContext(), R.color.orange_dark_medium)));
        featureName.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setFeatureInfoText(@Nonnull String text) {
        featureInfo.setText(text);
    }

    /**
     * While loading, the status and arrow are GONE so the indicator takes their place.
     */
    public void showLoading() {
        inlineLoadingIndicator.setVisibility(View.VISIBLE);
        featureStatus.setVisibility(View.GONE);
        rightIconView.setVisibility(View.GONE);
    }

    /** The loader is hidden and the status and arrow come back, as showContent. */
    public void hideLoading() {
        showContent();
    }

    /**
     * Reverses showLoading.
     */
    public void showContent() {
        inlineLoadingIndicator.setVisibility(View.GONE);
        featureStatus.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.VISIBLE);
    }
}
