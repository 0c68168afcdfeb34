/*
 * Gives empty bodies to all four drawable click callbacks, so a subclass overrides only the sides
 * it needs.
 */
package SelvoFen.touch;

import android.view.View;

public abstract class DrawableClickAdapter extends DrawableClickListener {
    @Override
    public void onLeftClick(View caller) {
    }

    @Override
    public void onTopClick(View caller) {
    }

    @Override
    public void onRightClick(View caller) {
    }

    @Override
    public void onBottomClick(View caller) {
    }
}
