/*
 * Declares a plugin tile that builds its content view for a context and an optional parent, binds
 * a lookup result, and toggles expansion.
 */
package SelvoFen.tiles;

import SelvoFen.Plugins.Plugin;
import javax.annotation.Nullable;
import SelvoFen.lookup.LookupResult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface CollapsibleTile extends Plugin {

    View createContent(Context context, @Nullable ViewGroup parent);

    void bind(LookupResult value);

    void setExpanded(final Boolean isExpanded);
}
