/*
 * Nests view contracts under one marker interface: a content view must return a non-null binding
 * from getViewModel, and the presenter-backed variant declares that same method again.
 */
package SelvoFen.PresenterContracts;

import org.jetbrains.annotations.NotNull;
import androidx.viewbinding.ViewBinding;

public interface Contracts {

    interface ViewContract extends Contracts {
        interface ContentViewContract<VB extends ViewBinding> extends ViewContract {
            @NotNull
            VB getViewModel();
        }
        interface ViewContractWithPresenter<VB extends ViewBinding> extends ViewContract.ContentViewContract<VB>, ViewContract {
            @Override
            @NotNull
            VB getViewModel();
        }
    }
}
