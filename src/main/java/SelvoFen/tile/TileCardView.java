/*
 * Card view that inflates an info-box layout into itself and shows one HeaderModel tile.
 * setImageTileData stores the model in the binding and fills the part that matches its subtype:
 * info text, title or icon. It then sets screen-reader descriptions through
 * setAccessibilityContent and formatLabel. setOnTileClickListener separately attaches a caller's
 * function to the footer, the container or the action button, according to an ImageTileType. Each
 * click handler forwards through a static helper that invokes the function with the clicked view.
 */
package SelvoFen.tile;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.binding5.InfoBoxBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.textextension.TextViewExtensionKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.sytarix.mbl.android.component.ui.R;

import java.io.IOException;
import java.util.Arrays;

public final class TileCardView extends MaterialCardView {
    public static final int DEFAULT_FLAGS = 4;

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public final InfoBoxBinding binding;

    @JvmOverloads
    public TileCardView(@NotNull Context context) {
        // The mask 6 sets bits 2 and 4, so the default-argument constructor replaces both the
        // attributes and the style with their defaults.
        this(context, null, 0, 6, null);
    }

    /**
     * The string only names the captured listener in the exception thrown if it is null.
     */
    public static final void onListFooterClicked(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        function1.invoke(view);
    }

    /**
     * valueText always gets the formatted label. The remaining step depends on the subtype, and a
     * model matching none of the three gets no further description.
     */
    private final void setAccessibilityContent(HeaderModel headerModel) throws IOException {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String formatLabel = formatLabel(context, headerModel.getName());
        this.binding.valueText.setContentDescription(formatLabel);
        if (headerModel instanceof HeaderModel.ButtonTile) {
            ConstraintLayout constraintLayout = this.binding.container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "cardTileItemCard");
            // For example, a label "L" and button text "Go" give "L, Go". Announcing it with
            // Button's class name makes a screen reader present the whole container as a button.
            String str = formatLabel + ", " + ((HeaderModel.ButtonTile) headerModel).getButtonText();
            String simpleName = Button.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
            AccessibilityUtils.setDescriptionWithClassName(constraintLayout, str, simpleName);
        } else if (headerModel instanceof HeaderModel.StatusTile) {
            // FOCUS_BLOCK_DESCENDANTS
            this.binding.container.setDescendantFocusability(393216);
        } else if (headerModel instanceof HeaderModel.TitleTile) {
            View view = this.binding.footer;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = getResources().getString(R.string.image_tile_title_description);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The resource's first placeholder receives the tile title and its second receives the
            // formatted label.
            String format = String.format(string, Arrays.copyOf(new Object[]{((HeaderModel.TitleTile) headerModel).getTitle(), formatLabel}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            view.setContentDescription(format);
        }
    }

    public static final void onStatusCardClicked(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        function1.invoke(view);
    }

    private static final void onButtonCardClicked(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        function1.invoke(view);
    }

    public static final void onActionButtonClicked(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$actionListener");
        function1.invoke(view);
    }

    // Drops the separator and last four characters, then re-adds those four spaced out for reading.
    public final String formatLabel(Context context, String str) throws IOException {
        // The name must be at least 5 characters long, or substring throws. For "ABCD-1234"
        // (length 9) this keeps "ABCD", skips the character at index 4 whatever it is, and passes
        // "1234" to spaceSeparated.
        String substring = str.substring(0, str.length() - 5);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = str.substring(str.length() - 4);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        String spaceSeparated = TextViewExtensionKt.spaceSeparated(substring2);
        String string = context.getResources().getString(R.string.image_tile_label_description, substring, spaceSeparated);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Setting a listener replaces any earlier one on that view. Calling again with another type
     * leaves the listeners set by earlier calls on other views in place.
     */
    public final void setOnTileClickListener(@NotNull ImageTileType imageTileType, @NotNull Function1<? super View, Unit> function1) {
        View.OnClickListener onClickListener;
        Intrinsics.checkNotNullParameter(imageTileType, "tileState");
        Intrinsics.checkNotNullParameter(function1, "actionListener");
        if (imageTileType == ImageTileType.IMAGE_TILE_LIST) {
            this.binding.footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TileCardView.onListFooterClicked(function1, view);
                }
            });
        } else if (imageTileType == ImageTileType.IMAGE_TILE_STATUS) {
            this.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TileCardView.onStatusCardClicked(function1, view);
                }
            });
        } else if (imageTileType == ImageTileType.IMAGE_TILE_BUTTON) {
            this.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TileCardView.onButtonCardClicked(function1, view);
                }
            });
            onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TileCardView.onActionButtonClicked(function1, view);
                }
            };
            this.binding.actionButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * The instanceof checks are exclusive, so only the first matching subtype's view is filled.
     * The accessibility step runs last and propagates the exception thrown when the model's name
     * is shorter than 5 characters.
     */
    public final void setImageTileData(@NotNull HeaderModel headerModel) throws IOException {
        Intrinsics.checkNotNullParameter(headerModel, "tileState");
        this.binding.setHeader(headerModel);
        if (headerModel instanceof HeaderModel.InfoTile) {
            this.binding.infoBox.setInfoText(((HeaderModel.InfoTile) headerModel).getInfoText());
        } else if (headerModel instanceof HeaderModel.TitleTile) {
            this.binding.titleText.setText(((HeaderModel.TitleTile) headerModel).getTitle());
        } else if (headerModel instanceof HeaderModel.ImageTile) {
            this.binding.iconView.setImageResource(((HeaderModel.ImageTile) headerModel).getImageRes());
        }
        setAccessibilityContent(headerModel);
    }

    @JvmOverloads
    public TileCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public TileCardView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        // attachToParent is true, so the inflated layout's views become children of this card, and
        // the binding is kept for later lookups.
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        InfoBoxBinding inflateWithAttach = InfoBoxBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflateWithAttach, "inflate(...)");
        this.binding = inflateWithAttach;
    }

    public TileCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attributes with null and bit 4 replaces the style with
        // materialCardViewStyle. For example, the mask 4 used by the two-argument constructor
        // keeps the caller's attributes and uses the default style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? com.google.android.material.R.attr.materialCardViewStyle : i);
    }

    /**
     * Holds no members; the marker overload only delegates to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
