/*
 * Shows records in a vertical list one page at a time and asks for the next page when the user
 * scrolls to its end. init installs a TypedItemAdapter, a LinearLayoutManager and a scroll
 * listener. The caller registers a FetchMoreItemsRunnable, keeps the loading flag current through
 * setLoading, and passes each fetched page to appendItems. While pages keep arriving, a
 * TransactionsLoadingItem stays as the last row, and the listener only fetches while that row is
 * last, so an empty page ends paging.
 */
package com.sytarix.mbl.framework.ux.recyclerview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import SelvoFen.adapter.ListItem;
import SelvoFen.adapter.TypedItemAdapter;
import SelvoFen.listitem2.NoTransactionsLabelItem;
import SelvoFen.listitem2.TransactionsLoadingItem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class PaginatedRecyclerView extends RecyclerView {

    /**
     * PaginatedRecyclerView_ViewBinding assigns this field and bottomPadding directly, so neither
     * can be private.
     */
    @androidx.annotation.ColorInt
    @BindColor(R.color.pnc_grey_background)
    int     backgroundColor;
    @Px
    @BindDimen(com.qualevik.fidosdklib.R.dimen.activity_vertical_margin)
    int     bottomPadding;
    /**
     * Only setLoading changes this flag, and while it is true the scroll listener does not fetch,
     * so the fetch callback has to raise it before requesting and lower it afterwards.
     */
    public boolean                 loading;
    public PaginatedRecyclerView.OnItemClickedListener  onItemClickedListener;
    public PaginatedRecyclerView.FetchMoreItemsRunnable fetchMoreItemsRunnable;
    /**
     * Counts appendItems calls from 0, empty pages included, and goes to fetchMore as the next
     * page number: after one page it is 1.
     */
    public       int              pageNumber = 0;
    public       TypedItemAdapter adapter;

    public PaginatedRecyclerView( final Context context ) {
        super( context );
        init();
    }

    public PaginatedRecyclerView( final Context context, @Nullable final AttributeSet attrs ) {
        super( context, attrs );
        init();
    }

    public PaginatedRecyclerView( final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        init();
    }

    /**
     * Example: rows [A, B, loading] with toAdd [C, D] become [A, B, C, D, loading]; an empty toAdd
     * leaves no loading row, and adds a NoTransactionsLabelItem if the list is then empty.
     */
    public void appendItems( @NonNull final List<ListItem> toAdd ) {
        int lastIndex = adapter.getItems().size() - 1;
        if( !adapter.getItems().isEmpty() && adapter.getItems().get( lastIndex ) instanceof TransactionsLoadingItem ) {
            adapter.getItems().remove( lastIndex );
            adapter.notifyDataSetChanged();
        }
        adapter.getItems().addAll( toAdd );
        pageNumber++;
        if( !toAdd.isEmpty() ) {
            adapter.getItems().add( new TransactionsLoadingItem() );
        } else {
            if( adapter.getItems().isEmpty() ) {
                adapter.getItems().add( new NoTransactionsLabelItem() );
            }
        }
        adapter.notifyDataSetChanged();
    }

    @androidx.annotation.CallSuper
    public void init() {
        // Must come first, because the background color and padding below are read from fields
        // this call fills, and they are zero until then.
        ButterKnife.bind( this );
        setBackgroundColor( backgroundColor );
        setPadding( 0, 0, 0, bottomPadding );
        setClipToPadding( false );
        setAdapter( new TypedItemAdapter() );
        final LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
        setLayoutManager( layoutManager );
        addOnScrollListener( new OnScrollListener() {
            @Override
            public void onScrolled( final RecyclerView recyclerView, final int dx, final int dy ) {
                if( dy > 0 ) {
                    if( adapter.getItems().get( adapter.getItems().size() - 1 ) instanceof TransactionsLoadingItem ) {
                        final int firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
                        final int visibleItemCount      = layoutManager.getChildCount();
                        // The last visible position is the first visible position plus the child
                        // count minus one. Example: with 20 rows (19 records plus the loading
                        // row), first visible 14 and 6 children, 14 + 5 = 19 ≥ 20 − 1, so
                        // fetchMore receives pageNumber.
                        final int itemRenderedCount     = visibleItemCount - 1;
                        if( !PaginatedRecyclerView.this.isLoading() ) {
                            if( firstVisibleItemIndex + itemRenderedCount >= layoutManager.getItemCount() - 1 ) {
                                PaginatedRecyclerView.this.fetchMoreItemsRunnable.fetchMore( pageNumber );
                            }
                        }
                    }
                }
            }
        } );
    }

    @Override
    public TypedItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only this overload updates the field used by appendItems, getAdapter and the scroll
     * listener; the inherited setAdapter(Adapter) leaves it unchanged.
     */
    public void setAdapter( final TypedItemAdapter adapter ) {
        this.adapter = adapter;
        super.setAdapter( adapter );
    }

    public boolean isLoading() {
        return loading;
    }

    public void setFetchMoreItemsRunnable( final PaginatedRecyclerView.FetchMoreItemsRunnable runnable ) {
        fetchMoreItemsRunnable = runnable;
    }

    public void setLoading( final boolean loading ) {
        this.loading = loading;
    }

    public void setOnItemClickedListener( final PaginatedRecyclerView.OnItemClickedListener onItemClickedListener ) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public abstract static class FetchMoreItemsRunnable {
        public abstract void fetchMore( int nextPageNumber );
    }

    public abstract class OnItemClickedListener {
        public abstract void onItemClicked( ListItem item );
    }
}
