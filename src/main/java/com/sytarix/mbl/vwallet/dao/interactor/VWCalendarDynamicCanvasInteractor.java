/*
 * Requests the dynamic canvas tiles once the session is validated; getInstance hands out one
 * shared instance.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

public class VWCalendarDynamicCanvasInteractor extends VWBaseInteractor {

    private static VWCalendarDynamicCanvasInteractor interactor;


    /**
     * Gets all the dynamic canvas tiles
     */
    public void getDynamicTiles() {
        executeSessionValidation(session -> {
            if (session) {
                // Completion and error are both ignored, so nothing is stored or reported here.
                // When the session is not validated no request is sent.
                VWHttpClient.getService().getDynamicTiles().subscribe(() -> { }, throwable -> { });
            }
        });
    }

    public static VWCalendarDynamicCanvasInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWCalendarDynamicCanvasInteractor();
        }
        return interactor;
    }
}
