package SelvoFen.Z4;

import androidx.lifecycle.Lifecycle;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * androidx.paging's PagingDataAdapter under its shortened name: the constructor that Kotlin callers
 * compile to when they leave the dispatchers out (the stand-in works out changes on the main
 * thread, so none are used), and the members the app calls.
 */
public abstract class D0<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {

    public D0(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher,
            CoroutineContext workerDispatcher, int mask, DefaultConstructorMarker marker) {
        super(diffCallback);
    }

    /** getItem(int) */
    protected final T w0(int position) {
        return getItem(position);
    }

    /** submitData(Lifecycle, PagingData) */
    public final void F0(Lifecycle lifecycle, PagingData<T> pagingData) {
        submitData(lifecycle, pagingData);
    }

    /** withLoadStateFooter(LoadStateAdapter) */
    public final ConcatAdapter G0(LoadStateAdapter<?> footer) {
        return withLoadStateFooter(footer);
    }

    /** addLoadStateListener(Function1&lt;CombinedLoadStates, Unit&gt;) */
    public final void u0(Function1<? super m, Unit> listener) {
        addLoadStateListener(states -> listener.invoke(new m(states)));
    }
}
