/*
 * A single tappable tool cell: an icon and title inflated from a view binding, plus the account
 * and tile index it stands for. The builder sets those values after construction. A tap on the
 * binding's container forwards the stored index and account to the click listener, if one is set.
 */
package SelvoFen.accounttools;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import SelvoFen.vwallet.tiles.TileWidgetHelper;
import SelvoFen.binding3.VwToolViewBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.models.account.model.Account;

public class ToolView extends LinearLayout
{

    public ImageView iconView;
    public TextView titleView;
    public Account account;
    @TileWidgetHelper.TileIndex
    public int toolType;
    public OnToolClickListener clickListener;

    public interface OnToolClickListener {

        void onToolClick(@TileWidgetHelper.TileIndex int i, @Nonnull Account account);
    }

    public ToolView(@Nonnull Context context) {
        super(context);
        initViews();
    }

    public ToolView(@Nonnull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public ToolView(@Nonnull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    /**
     * Every constructor runs this, so iconView and titleView are ready before the setters. The
     * click is wired on the inner container, not on this layout.
     */
    public final void initViews() {
        VwToolViewBinding vwToolViewBinding = VwToolViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.iconView = vwToolViewBinding.vwToolImage;
        this.titleView = vwToolViewBinding.vwToolTitle;
        vwToolViewBinding.toolContainer.setOnClickListener(view -> onToolClicked(view));
    }

    /**
     * Without a listener a tap does nothing. setAccount must run before a tap reaches a listener,
     * because the account field starts null.
     */
    public final void onToolClicked(View view) {
        OnToolClickListener onToolClickListener = this.clickListener;
        if (onToolClickListener != null) {
            onToolClickListener.onToolClick(getToolType(), getAccount());
        }
    }

    @NotNull
    public Account getAccount() {
        return this.account;
    }

    /**
     * The builder also uses this as the sort key for tool order.
     */
    public int getToolType() {
        return this.toolType;
    }

    public void setAccount(@Nonnull Account account2) {
        this.account = account2;
    }

    public void setToolIcon(Drawable drawable) {
        this.iconView.setImageDrawable(drawable);
    }

    public void setToolTitleText(String str) {
        this.titleView.setText(str);
    }

    public void setToolType(@TileWidgetHelper.TileIndex int i) {
        this.toolType = i;
    }

    public void setVwToolViewClickListener(OnToolClickListener onToolClickListener) {
        this.clickListener = onToolClickListener;
    }
}
