/*
 * Pairs a presenter that parses page body text with a view that shows a progress dialog, takes
 * page data and renders the body as five ordered parts.
 */
package SelvoFen.largepod;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

public final class LargePodContract {

    public interface Presenter {
        void parseBody(@Nullable String str);
    }

    public interface View extends LoadableView<Presenter> {
        void dismissDialog();

        void setPageData(@NonNull PageData pageData);

        void showBodyParts(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull String str4, @NonNull String str5);

        void showDialog();
    }
}
