/*
 * Builds text such as Point[x=1, y=2] from cls's simple name, the semicolon-separated names in str
 * and the args in the same order; args needs one entry per name.
 */
package SelvoFen.util3;

public final class ToStringHelper {

    public static String formatObject(Object[] args, Class cls, String str) {
        String[] split = str.length() == 0 ? new String[0] : str.split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getSimpleName());
        sb.append("[");
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append("=");
            sb.append(args[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
