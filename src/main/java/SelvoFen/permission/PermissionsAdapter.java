package SelvoFen.permission;

import SelvoFen.mobileaccept.databinding.PermissionsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission.MobileAcceptApiPairingPermissions;

import java.util.List;

/**
 * Adapter of permissions
 */
public final class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder> {

    /**
     * Model of permissions
     */
    public final List<MobileAcceptApiPairingPermissions> permissions = MobileAcceptApiPairingPermissions.Companion.getPermissionsList();

    /**
     * Get the view for the viewHolder of the item in the list at specific position.
     *
     * @param viewGroup the parent of the view item which is the list of items.
     * @param viewType  Indicates to the adapter what type of view to create.
     * @return the view of the viewHolder for bind operations.
     */
    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself; attaching
        // here would give the view a parent twice.
        PermissionsBinding inflate = PermissionsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PermissionViewHolder(inflate);
    }

    /**
     * Bind the viewHolder with the model at specific position in the list.
     *
     * @param permissionViewHolder view holder of permission
     * @param position             position for indicating the item position in the list
     */
    @Override
    public void onBindViewHolder(PermissionViewHolder permissionViewHolder, int position) {
        // The position is always below getItemCount, so it indexes the fixed permissions list in
        // range.
        permissionViewHolder.bind(permissions.get(position));
    }

    /**
     * @return the size of permission list .
     */
    @Override
    public int getItemCount() {
        // The list is fetched once at construction, so the count never changes for this adapter.
        return permissions.size();
    }

    /**
     * ViewHolder of the permission.
     */
    public final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final PermissionsBinding binding;

        public PermissionViewHolder(PermissionsBinding permissionsViewBinding) {
            super(permissionsViewBinding.getRoot());
            binding = permissionsViewBinding;
        }

        public final void bind(MobileAcceptApiPairingPermissions permission) {
            binding.setPermissions(permission);
            View view = binding.getRoot();
            // The content description is the order followed by the rationale text. For example,
            // order 2 and rationale "Access location" give "2 Access location", so the position is
            // read out with each item.
            view.setContentDescription(permission.getOrder() + " " + view.getResources().getString(permission.getPermissionRationale()));
        }
    }
}
