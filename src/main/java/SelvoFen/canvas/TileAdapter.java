/*
 * Shows a list of tiles in a RecyclerView. Each position's tile type chooses a view from
 * TileRegistry, and the optional provider resolves that type to the data the view is bound with.
 */
package SelvoFen.canvas;

import SelvoFen.lookup.LookupResult;
import SelvoFen.tiles.CollapsibleTileView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.uicomponents.tile.Tile;

import java.util.List;

public class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileViewHolder> {
    private List<Tile> tiles;
    private TileProvider listener;

    @Override
    public int getItemCount() {
        return this.tiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type lets onCreateViewHolder look up the tile at that
        // index. It also means a holder is reused only for the same position.
        return position;
    }

    public TileAdapter(List<Tile> tiles, TileProvider provider) {
        this.tiles = tiles;
        this.listener = provider;
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        Tile tile = (Tile) this.tiles.get(position);
        // With no provider the view is still bound, with null, rather than skipped.
        LookupResult lookupResult = null;
        if (this.listener != null) {
            lookupResult = this.listener.resolveKey(tile.getType());
        }

        holder.view.bind(lookupResult);
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Tile tile = (Tile) this.tiles.get(viewType);
        return new TileAdapter.TileViewHolder((CollapsibleTileView) TileRegistry.createTile(tile.getType()), parent);
    }

    class TileViewHolder extends RecyclerView.ViewHolder {
        CollapsibleTileView view;

        TileViewHolder(CollapsibleTileView view, ViewGroup parent) {
            super(view.createView(parent.getContext(), parent));
            this.view = view;
        }
    }
}
