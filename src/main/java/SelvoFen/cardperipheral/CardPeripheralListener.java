/*
 * Receives what a peripheral reports upward: card data, selection prompts, reader events,
 * messages, errors and reader info.
 */
package SelvoFen.cardperipheral;

public interface CardPeripheralListener {

    void onCardDataRead(CardData2 cardData);

    void onStateChange(SelectionPrompt prompt, SelectionPrompt.SelectionListener listener);

    void onReaderEvent(ReaderEvent event);

    void onMessage(String message);

    void onErrorMessage(String message);

    void onDeviceInfo(ReaderInfo info);
}
