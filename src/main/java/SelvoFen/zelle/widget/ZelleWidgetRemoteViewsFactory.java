/*
 * Supplies the rows of an app widget collection from a fixed list of two actions, Send at position
 * 0 and Request2 at position 1, each built with all defaults. For each position, getViewAt
 * inflates one item layout, fills in the action's label and icon, and attaches a fill-in intent
 * carrying the position so a click can be matched to its row. The context and widget id come from
 * the two-argument constructor, which first runs the no-argument one to build the list.
 */
package SelvoFen.zelle.widget;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public final class ZelleWidgetRemoteViewsFactory implements
                                                        RemoteViewsService.RemoteViewsFactory {
    @Nullable
    public Context context;
    /**
     * Fixed at 2 and returned by getCount, so it must match items.size(), because getViewAt
     * indexes items by position.
     */
    public final int itemCount;
    @NotNull
    public final List<ZelleWidgetAction> items;
    /**
     * Taken from the intent's appWidgetId extra, and 0 when that extra is absent.
     */
    public int appWidgetId;

    public void onCreate() {
    }

    public void onDataSetChanged() {
    }

    public void onDestroy() {
    }

    public ZelleWidgetRemoteViewsFactory(@Nullable Context context2, @NotNull Intent intent) {
        // Runs first so that items and itemCount are set before the context and widget id are
        // stored.
        this();
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.context = context2;
        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
    }

    public ZelleWidgetRemoteViewsFactory() {
        this.itemCount = 2;
        // Mask 7 gives every default, so row 0 shows the send label and icon with kind 0 and row 1
        // the request ones with kind 1.
        this.items = CollectionsKt.listOf(new ZelleWidgetAction[]{new ZelleWidgetAction.Send(0, 0, 0, 7, null), new ZelleWidgetAction.Request2(0, 0, 0, 7, null)});
    }

    public int getCount() {
        return this.itemCount;
    }

    public long getItemId(int position) {
        // The position doubles as the id, which fits hasStableIds returning true because the list
        // never changes.
        return (long) position;
    }

    @Nullable
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @NotNull
    public RemoteViews getViewAt(int position) {
        String string;
        Resources resources;
        Context context2 = this.context;
        RemoteViews remoteViews = new RemoteViews(context2 != null ? context2.getPackageName() : null, R.layout.zelle_widget_item);
        Context context3 = this.context;
        // The text falls back to null when there is no context or no resources, while the icon
        // below is set regardless.
        if (context3 != null && (resources = context3.getResources()) != null) {
            string = resources.getString(this.items.get(position).getTextRes());
        } else {
            string = null;
        }
        remoteViews.setTextViewText(R.id.zelle_widget_item_text, string);
        // A position outside 0..1 makes List.get throw IndexOutOfBoundsException.
        remoteViews.setImageViewResource(R.id.zelle_widget_item_img, this.items.get(position).getIconRes());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // On click, the host merges this extra into the collection's pending-intent template, so
        // the handler receives the index of the tapped row.
        bundle.putInt("key_list_item_select", position);
        intent.putExtras(bundle);
        Context context4 = this.context;
        intent.setPackage(context4 != null ? context4.getPackageName() : null);
        remoteViews.setOnClickFillInIntent(R.id.zelle_hub_widget_item_layout, intent);
        return remoteViews;
    }

    public int getViewTypeCount() {
        // Every row uses zelle_widget_item, so there is one view type.
        return 1;
    }

    public boolean hasStableIds() {
        return true;
    }
}
