/*
 * Base holder for RecyclerView rows. It binds the row's views through ButterKnife when
 * constructed, and each subclass fills those views from one model in bind.
 */
package SelvoFen.adapter;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder( @NonNull View itemView ) {
        super( itemView );
        // ButterKnife fills this holder's annotated view fields from itemView, so they are ready
        // before the first bind call.
        ButterKnife.bind( this, itemView );
    }

    /**
     * Called for each position the adapter binds, with the model that row should show.
     */
    abstract public void bind( @NonNull M model );
}
