/*
 * Pairs the check image screen's presenter, started with page data through onLoaded and released
 * through dispose, with a loadable view that shows the images, an empty state or an error.
 */
package SelvoFen.checkimage2;

import SelvoFen.navigation.PageData;
import javax.annotation.Nonnull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;

import java.util.List;

public interface TransactionCheckImageContract {
    interface Presenter {
        void onLoaded(@Nonnull PageData pageData);
        
        void dispose();
    }
    
    interface View extends LoadableView<Presenter> {
        /**
         * The transaction id travels with the images so the view can name the files it saves.
         */
        void showCheckImages(@Nonnull final List<TransactionCheckImage> checkImages,
                             @Nonnull final String transactionId);
        
        void showEmptyState();
        
        void showError();
        
        void dismissOptionsSheet();
        
        void setupToolbar();
    }
}
