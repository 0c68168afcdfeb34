/*
 * Renders a payment account tile inside a MaterialCardView by inflating a ReviewFieldTileBinding
 * into itself during construction. setAccountData is the entry point. It hands the model to the
 * binding, then uses the same model as a RowModel to set the summary section's spoken description,
 * accessibility class name and click handler. The short constructors delegate through a mask-based
 * constructor that fills in missing arguments before reaching the full constructor.
 */
package SelvoFen.pazeaccounts;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accounttile.TileAction;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding5.ReviewFieldTileBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import SelvoFen.tiles.PaymentAccountTileModel;
import SelvoFen.row.RowModel;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * A card view showing a payment account tile.
 */
public final class AccountTileView extends MaterialCardView {
    /**
     * Assigned exactly once in the full constructor, so every other method can use it without null
     * checks.
     */
    @Nonnull
    public final ReviewFieldTileBinding binding;

    @Nonnull
    public final View getRoot() {
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Static accessor through which the anonymous accessibility delegate reads the binding of the
     * enclosing view.
     */
    public static final ReviewFieldTileBinding getBinding(AccountTileView view) {
        return view.binding;
    }

    @JvmOverloads
    public AccountTileView(@Nonnull Context context) {
        // Mask 14 has bits 2, 4 and 8 set, so attrs becomes null, the style becomes
        // materialCardViewStyle and attachToRoot becomes true.
        this(context, null, 0, false, 14, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public AccountTileView(@Nonnull Context context, @Nullable AttributeSet attrs) {
        // Mask 12 has bits 4 and 8 set: the style defaults to materialCardViewStyle and
        // attachToRoot to true, while the given attrs are kept.
        this(context, attrs, 0, false, 12, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public AccountTileView(@Nonnull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Mask 8 defaults only attachToRoot, to true.
        this(context, attrs, defStyleAttr, false, 8, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public AccountTileView(@Nonnull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean attachToRoot) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates with this card as the parent, so with attachToRoot true the tile layout becomes
        // this view's child.
        ReviewFieldTileBinding inflate = ReviewFieldTileBinding.inflateView(LayoutInflater.from(context), this, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
    }

    // Fills in the defaults selected by the bits of mask
    public AccountTileView(Context context, AttributeSet attributeSet, int defStyleAttr, boolean attachToRoot, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? SelvoFen.material.R.attr.materialCardViewStyle : defStyleAttr, (mask & 8) != 0 ? true : attachToRoot);
    }

    public final void setAccessibilityInfo(View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() { 
            @Override
            public void onInitializeAccessibilityNodeInfo(@Nonnull View host, @Nonnull AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Reports the primary button's class name for the host, so accessibility services
                // describe the summary section as that kind of widget rather than as a plain view.
                info.setClassName(AccountTileView.getBinding(AccountTileView.this).primaryButton.getClass().getName());
            }
        });
    }

    public final void bindTileData(final RowModel data) {
        // Spoken text is the three parts joined by ", "; e.g. display name "Checking", text "1234"
        // and label "Change" give "Checking, 1234, Change".
        binding.summarySection.getRoot().setContentDescription(data.getDisplayName() + ", " + data.getText() + ", " + data.getAction().getLabel());
        View root = binding.summarySection.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setAccessibilityInfo(root);
        // Tapping the summary passes the tapped view to the row's TileAction; the action is read
        // again on each click.
        binding.summarySection.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TileAction action = data.getAction();
                Intrinsics.checkNotNull(it);
                action.bindView(it);
            }
        });
    }

    public final void setAccountData(@Nonnull PaymentAccountTileModel tileData) {
        Intrinsics.checkNotNullParameter(tileData, "tileData");
        // The view model is set before bindTileData; tileData is also passed as the RowModel that
        // supplies the name, text and action.
        binding.setViewModel(tileData);
        bindTileData(tileData);
    }
}
