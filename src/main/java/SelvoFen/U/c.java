/*
 * Declares two generic registration methods that each take a SelvoFen.V.a and a b callback for O
 * values and return an i for inputs of type I; the first also takes a k.
 */
package SelvoFen.U;

public interface c {
    @androidx.annotation.NonNull
    <I, O> i<I> registerForActivityResult(@androidx.annotation.NonNull SelvoFen.V.a<I, O> activityResultContract, @androidx.annotation.NonNull k activityResultRegistry, @androidx.annotation.NonNull b<O> onActivityResultCallback);

    @androidx.annotation.NonNull
    <I, O> i<I> registerForActivityResult(@androidx.annotation.NonNull SelvoFen.V.a<I, O> activityResultContract, @androidx.annotation.NonNull b<O> onActivityResultCallback);
}
