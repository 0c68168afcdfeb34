package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.accounts.BR;

/**
 * Binding of mobile_accept_pair_reader_title_list_include (generated code, written by hand in the
 * data-binding compiler's form): a row's header, which shows its title, and its list of readers.
 * The reader pairing screen includes it twice, for the discovered and the paired readers.
 */
public class MobileAcceptPairReaderTitleListIncludeBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.mobile_accept_pair_reader_title_list_include_recycler_view, 2);
    }

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final RecyclerView mobileAcceptPairReaderTitleListIncludeRecyclerView;

    @Bindable
    public String title;

    public long mDirtyFlags;

    public MobileAcceptPairReaderTitleListIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public MobileAcceptPairReaderTitleListIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = (AppCompatTextView) bindings[1];
        this.mobileAcceptPairReaderTitleListIncludeRecyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.header, this.title);
        }
    }
}
