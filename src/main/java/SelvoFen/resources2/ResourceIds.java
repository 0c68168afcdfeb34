/*
 * Groups four Android string resource ids as compile-time int constants in the nested StringIds
 * class, so every read gets the literal value inlined.
 */
package SelvoFen.resources2;

public final class ResourceIds {
    public static final class StringIds {
        public static final int all_done = 2131954129;
        public static final int finish_screen_image_description = 2131954254;
        public static final int cec_auth_challenge_unlock_account = 2131954272;
        public static final int transfer_external_edit_transfer_amount_invalid_body_message = 2131958342;
    }
}
