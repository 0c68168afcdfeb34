package SelvoFen.additionalsignon;

import SelvoFen.HI.L;
import SelvoFen.R4.G;
import SelvoFen.R4.K;
import SelvoFen.R4.t;
import SelvoFen.R4.w;
import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.q0;
import SelvoFen.kI.Y;
import SelvoFen.kI.u;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdditionalSignOnSecurityNavigationKt {

    /**
     * One shared listener instance, so the same reference can be added to a controller and later
     * removed.
     */
    @NotNull
    public static final w.c destinationChangedListener = (navController, navDestination, bundle) -> onDestinationChanged(navController, navDestination, bundle);

    @NotNull
    public static final w.c getDestinationChangedListener() {
        return destinationChangedListener;
    }

    /**
     * Reports each destination change as one event with "from", "to" and a description of the back
     * stack.
     */
    public static final void onDestinationChanged(w navController, G navDestination, Bundle bundle) {
        L.p(navController, "controller");
        L.p(navDestination, "destination");
        Map attributes = Y.g();
        attributes.put("from", getPreviousDestinationName(navController));
        CharSequence label = navDestination.R();
        // A destination without a label is reported by its class's simple name.
        attributes.put("to", label == null ? navDestination.getClass().getSimpleName() : label);
        attributes.put("navStackMap", buildNavStackDescription(navController));
        Map eventAttributes = Y.d(attributes);
        GlassboxComponent.Companion companion = GlassboxComponent.Companion;
        companion.getInstance().reportEvent("ADDITIONAL_SIGN_ON_SECURITY_CURRENT_DESTINATION_CHANGED", eventAttributes);
    }

    // True when more than one back stack entry is not a navigation graph.
    public static final boolean hasMultipleDestinations(@NotNull w navController) {
        L.p(navController, "<this>");
        Iterable backStack = (Iterable) navController.K().getValue();
        Collection arrayList = new ArrayList();
        Iterator it = backStack.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!(((t) next).e() instanceof K)) {
                arrayList.add(next);
            }
        }
        return arrayList.size() > 1;
    }

    @NotNull
    public static final String buildStackDescription(@NotNull List<t> list) {
        L.p(list, "<this>");
        Iterable<t> iterable = list;
        Collection arrayList = new ArrayList(u.b0(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                u.Z();
            }
            t entry = (t) item;
            // A null label still concatenates, giving text such as "Dest null | Is Graph? false",
            // paired with the entry's position.
            arrayList.add(Y.k(q0.a(Integer.valueOf(index), "Dest " + ((Object) entry.e().R()) + " | Is Graph? " + (entry.e() instanceof K))));
            index = nextIndex;
        }
        // The separator "\n| " puts each entry on its own line.
        return u.m3(arrayList, "\n| ", null, null, 0, null, null, 62, null);
    }

    @NotNull
    public static final String buildNavStackDescription(@NotNull w navController) {
        L.p(navController, "<this>");
        return buildStackDescription(u.X4((Iterable) navController.K().getValue()));
    }

    @NotNull
    public static final String getPreviousDestinationName(@NotNull w navController) {
        L.p(navController, "<this>");
        // This entry is tried first. The second entry is used only when this one, its destination
        // or its label is null.
        t entry = navController.T();
        if (entry != null) {
            G destination = entry.e();
            if (destination != null) {
                CharSequence label = destination.R();
                if (label != null) {
                    return label.toString();
                }
            }
        }
        t fallbackEntry = navController.L();
        if (fallbackEntry != null) {
            G fallbackDestination = fallbackEntry.e();
            if (fallbackDestination != null) {
                CharSequence fallbackLabel = fallbackDestination.R();
                if (fallbackLabel != null) {
                    return fallbackLabel.toString();
                }
            }
        }
        // Returned when neither entry yields a label.
        return "No Previous Destination";
    }
}
