/*
 * Glassbox session callback; all its behaviour comes from BaseSessionCallback.
 */
package SelvoFen.Pj;

import SelvoFen.Rj.BaseSessionCallback;

public final class GlassboxSessionCallback extends BaseSessionCallback {
}
