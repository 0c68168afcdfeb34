/*
 * Turns one ModalData variant into a flat ItemModel for display and exposes it as read-only
 * LiveData. showModal starts from defaults: no icon (0), an empty message and note, and a default
 * CheckboxDataModel. It then fills only the fields the given variant carries. Title, link and text
 * are taken from every variant.
 */
package SelvoFen.modal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import SelvoFen.modal2.CheckboxDataModel;
import SelvoFen.modal2.ItemModel;
import SelvoFen.modal2.ModalData;

import androidx.lifecycle.LiveData;

public final class ModalViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<ItemModel> modalLiveData;

    public ModalViewModel() {
        this.modalLiveData = new MutableLiveData<>();
    }

    /**
     * Callers get the LiveData type, so only this view model sets values.
     */
    @NotNull
    public final LiveData<ItemModel> getModalData() {
        return modalLiveData;
    }

    public final void showModal(@NotNull ModalData modalData) {
        Intrinsics.checkNotNullParameter(modalData, "modalData");

        String link = modalData.getLink();
        String text = modalData.getText();
        int messageIcon = 0;
        String message = "";
        String note = "";
        // Variants without checkbox data keep this default model.
        CheckboxDataModel checkboxDataModel = new CheckboxDataModel(null, null, 3, null);

        // For example, an IconNoteModal yields its icon and note with an empty message and the
        // default checkbox model. A variant matching none of the branches keeps all the defaults.
        if (modalData instanceof ModalData.MessageModal) {
            message = ((ModalData.MessageModal) modalData).getMessage();
        }
        else {
            if (modalData instanceof ModalData.IconModal) {
                messageIcon = ((ModalData.IconModal) modalData).getIcon();
            } else if (modalData instanceof ModalData.IconNoteModal) {
                messageIcon = ((ModalData.IconNoteModal) modalData).getIcon();
                note = ((ModalData.IconNoteModal) modalData).getNote();
            } else if (modalData instanceof ModalData.IconMessageModal) {
                messageIcon = ((ModalData.IconMessageModal) modalData).getIcon();
                message = ((ModalData.IconMessageModal) modalData).getMessage();
            } else if (modalData instanceof ModalData.CheckboxMessageModal) {
                checkboxDataModel = ((ModalData.CheckboxMessageModal) modalData).getCheckboxData();
                message = ((ModalData.CheckboxMessageModal) modalData).getMessage();
            }
            else if (modalData instanceof ModalData.IconCheckboxModal) {
                messageIcon = ((ModalData.IconCheckboxModal) modalData).getIcon();
                checkboxDataModel = ((ModalData.IconCheckboxModal) modalData).getCheckboxData();
            }
        }

        // The argument order is icon, title, message, note, link, text, checkbox model.
        ItemModel itemModel = new ItemModel(messageIcon, modalData.getTitle(), message, note, link, text, checkboxDataModel);
        modalLiveData.o(itemModel);
    }

}
