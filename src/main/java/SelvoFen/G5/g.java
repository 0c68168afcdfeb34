package SelvoFen.G5;

import androidx.transition.ChangeBounds;

/**
 * androidx.transition.ChangeBounds under its shortened name: the header's bounds move while its
 * content fades out and in (HeaderFadeTransitionKt.createFadeTransition).
 */
public class g extends ChangeBounds implements J {
}
