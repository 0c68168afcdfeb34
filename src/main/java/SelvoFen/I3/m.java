package SelvoFen.I3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** androidx.databinding.DataBindingUtil with the short names the code calls. */
public final class m {
    private m() {
    }

    @Nullable
    public static DataBindingComponent i() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T j(@NonNull LayoutInflater inflater, @LayoutRes int layoutId,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
