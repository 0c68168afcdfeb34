/*
 * Adds one tinted button to a container for each navigation plugin registered under the given
 * class. For each plugin it calls prepare first, then inflates the button layout into the
 * container and fills it with that plugin's label, icon and click listener. A plugin without an
 * icon aborts the loop with an exception.
 */
package SelvoFen.customtabs;

import SelvoFen.Plugins.PluginRegistry;
import androidx.core.graphics.drawable.DrawableCompat;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.accessibility.ThemeColors;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytarix.ecommerce.mobile.R;

public class ContextualActionButtons {
    public static void addContextualButtons(Class<? extends NavigationItem> cls, Context context, ViewGroup viewGroup) {
        for (NavigationItem navigationItem : PluginRegistry.<NavigationItem>getPlugins(cls)) {
            navigationItem.prepare(context);
            // View.inflate with a parent attaches the new layout as the container's last child.
            // That is why the next line looks up the child at getChildCount() - 1. The root of the
            // layout must be a ViewGroup for that cast to succeed.
            View.inflate(context, R.layout.contextual_action_button, viewGroup);
            Button button = (Button) ((ViewGroup) viewGroup.getChildAt(viewGroup.getChildCount() - 1)).findViewById(R.id.contextual_icon);
            button.setText(navigationItem.getLabel(context));
            button.setTextColor(ThemeColors.ACCENT);
            Drawable icon = navigationItem.getIcon(context);
            if (icon != null) {
                // mutate gives this button its own drawable state, so tinting it does not change
                // the same icon drawn elsewhere.
                Drawable wrap = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(wrap, ThemeColors.ACCENT);
                button.setCompoundDrawablesWithIntrinsicBounds(null, wrap, null, null);
                button.setOnClickListener(navigationItem.getClickListener());
            } else {
                // The throw comes after this plugin's layout has already been inflated and after
                // earlier plugins' buttons were added. Those views stay in the container.
                throw new Resources.NotFoundException("Icon for " + navigationItem.getLabel(context) + " not found");
            }
        }
    }
}
