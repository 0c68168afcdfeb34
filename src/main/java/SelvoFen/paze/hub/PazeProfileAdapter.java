/*
 * Binds a list of strings to recycler rows, one row per entry, where the first row also shows a
 * title and every row's container gets a content description that screen readers can announce.
 * When masked is true, each entry goes through TextFormatter.formatPhone with the parenthesized
 * phone format before it is shown; otherwise the raw string is shown. The view holder caches the
 * row binding and its title and text views, so onBindViewHolder reaches them without lookups.
 */
package SelvoFen.paze.hub;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.PhoneFormat;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.databinding.PazeProfileRowBinding;

import java.util.List;

/**
 * Adapter for a list of Paze profile entries; the first row also shows the title.
 * @param list profile entries
 * @param title text for the title view
 * @param masked whether entries are shown in phone number format
 */
@SourceDebugExtension( value = {"SMAP\nPazeProfileAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeProfileAdapter.kt\ncom/pnc/mbl/android/module/paze/internal/ui/hub/PazeProfileAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,67:1\n262#2,2:68\n*S KotlinDebug\n*F\n+ 1 PazeProfileAdapter.kt\ncom/pnc/mbl/android/module/paze/internal/ui/hub/PazeProfileAdapter\n*L\n42#1:68,2\n*E\n"})
public final class PazeProfileAdapter extends RecyclerView.Adapter<PazeProfileAdapter.PazeProfileViewHolder> {
    // Chooses phone formatting for both the visible text and the content description; it is fixed
    // at construction.
    public final boolean masked;
    // The caller's list is stored by reference, so later changes made through that reference show
    // up on the next bind.
    @NonNull
    public final List<String> items;
    @NonNull
    public final String title;

    public PazeProfileAdapter( @NonNull List<String> list, @NonNull String title, boolean masked ) {
        super();
        Intrinsics.checkNotNullParameter( list, "list" );
        Intrinsics.checkNotNullParameter( title, "title" );
        this.items = list;
        this.title = title;
        this.masked = masked;
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows no rows, and so no title either.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder( @NonNull PazeProfileViewHolder holder, int position ) {
        Intrinsics.checkNotNullParameter( holder, "holder" );
        // The prefix stays empty except on the first row, so only that row's description starts
        // with the title.
        String prefix = "";
        // Rows are recycled, so the else branch must hide the title again when a holder that once
        // showed the first row is reused lower down.
        if( holder.getBindingAdapterPosition() == 0 ) {
            holder.getTitleView().setVisibility( View.VISIBLE );
            holder.getTitleView().setText( this.title );
            prefix = this.title + " ";
        } else {
            holder.getTitleView().setVisibility( View.GONE );
        }
        if( masked ) {
            // The same entry is formatted twice, once for the text and once for the description,
            // with the same input and format, so the two stay in step.
            holder.getTextView().setText( TextFormatter.formatPhone( this.items.get( position ), PhoneFormat.ParenFormat.INSTANCE ) );
            PazeProfileRowBinding binding = holder.getBinding();
            String string = TextFormatter.formatPhone( this.items.get( position ), PhoneFormat.ParenFormat.INSTANCE );
            binding.containerLayout.setContentDescription( prefix + string );
        } else {
            // Unmasked rows show the entry exactly as stored.
            holder.getTextView().setText( this.items.get( position ) );
            PazeProfileRowBinding binding2 = holder.getBinding();
            binding2.containerLayout.setContentDescription( prefix + this.items.get( position ) );
        }
    }

    @Override
    @NonNull
    public PazeProfileViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int type ) {
        Intrinsics.checkNotNullParameter( viewGroup, "viewGroup" );
        // attachToParent is false because RecyclerView attaches the row view itself.
        PazeProfileRowBinding inflate = PazeProfileRowBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
        Intrinsics.checkNotNullExpressionValue( inflate, "inflate(...)" );
        return new PazeProfileViewHolder( inflate );
    }

    // Holds one inflated row and exposes its title and text views through getters and setters.
    public static final class PazeProfileViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public AppCompatTextView textView;
        @NonNull
        public AppCompatTextView titleView;
        @NonNull
        public final PazeProfileRowBinding binding;

        public PazeProfileViewHolder( @NonNull PazeProfileRowBinding binding ) {
            // The row's root view becomes the holder's itemView.
            super( binding.getRoot() );
            Intrinsics.checkNotNullParameter( binding, "binding" );
            this.binding = binding;
            AppCompatTextView pazeProfileTitle = binding.pazeProfileTitle;
            Intrinsics.checkNotNullExpressionValue( pazeProfileTitle, "pazeProfileTitle" );
            this.titleView = pazeProfileTitle;
            AppCompatTextView pazeProfileText = binding.pazeProfileText;
            Intrinsics.checkNotNullExpressionValue( pazeProfileText, "pazeProfileText" );
            this.textView = pazeProfileText;
        }

        @NonNull
        public final PazeProfileRowBinding getBinding() {
            return this.binding;
        }

        @NonNull
        public final AppCompatTextView getTextView() {
            return this.textView;
        }

        @NonNull
        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        /**
         * onBindViewHolder reads the views through the getters, so a view set here receives all
         * later binds.
         */
        public final void setTextView( @NonNull AppCompatTextView appCompatTextView ) {
            Intrinsics.checkNotNullParameter( appCompatTextView, "<set-?>" );
            this.textView = appCompatTextView;
        }

        public final void setTitleView( @NonNull AppCompatTextView appCompatTextView ) {
            Intrinsics.checkNotNullParameter( appCompatTextView, "<set-?>" );
            this.titleView = appCompatTextView;
        }
    }
}
