/*
 * Holds static hooks for enter and exit transitions between pages during a navigation action. Both
 * bodies are empty, so a call changes neither the pages nor the listener. The parameters show what
 * a transition receives: a required destination page, an optional source page, the action, the
 * direction and the group flag.
 */
package SelvoFen.gs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlowAnimations
{
	public static void applyEnterTransition(NavigationEngine.NavigationListener navigationListener,
                                          @NonNull Page toPage,
                                          @Nullable Page fromPage,
                                          @NonNull NavigationEngine.NavigationAction action,
                                          boolean isForward,
                                          boolean isDefaultGroup) {
	}

	public static void applyExitTransition(NavigationEngine.NavigationListener navigationListener,
                                         @NonNull Page toPage,
                                         @Nullable Page fromPage,
                                         @NonNull NavigationEngine.NavigationAction action,
                                         boolean isForward,
                                         boolean isDefaultGroup) {
	}
}
