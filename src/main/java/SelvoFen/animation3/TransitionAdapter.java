/*
 * Gives empty bodies for every Transition.TransitionListener callback, so subclasses override only
 * the events they need; being abstract, it must be subclassed to be used.
 */
package SelvoFen.animation3;

import android.transition.Transition;

public abstract class TransitionAdapter implements Transition.TransitionListener {

   @Override
   public void onTransitionCancel(Transition transition) {
   }

   @Override
   public void onTransitionEnd(Transition transition) {
   }

   @Override
   public void onTransitionPause(Transition transition) {
   }

   @Override
   public void onTransitionResume(Transition transition) {
   }

   @Override
   public void onTransitionStart(Transition transition) {
   }
}
