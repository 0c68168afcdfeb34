/*
 * Supplies the rewards entry for a contextual action menu: the filled rewards icon, the localized
 * rewards label and a click listener that does nothing.
 */
package SelvoFen.rewards7;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.menuactions.ContextualActionBase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class RewardsMenuItem extends ContextualActionBase {

    private static void handleClick(View view) {
        // No action on click
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_rewards_icon_fill);
    }

    @NonNull
    @Override
    public View.OnClickListener getClickListener() {
        // Each call returns a new listener, and clicks reach handleClick, which ignores them.
        return v -> handleClick(v);
    }

    @NonNull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.rewards);
    }
}
