/*
 * Contract for a navigation entry: a text label, an int icon, and binding onto a View.
 */
package SelvoFen.navigation2;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface NavigationItem {
   void bindView(@NotNull View view, @NotNull NavigationItem item);

   @NotNull
   String getLabel();

   int getIcon();
}
