/*
 * Immutable float point implementing Point3D, with value equality that compares the bits of each
 * coordinate.
 */
package SelvoFen.vision;

public final class PointF3D extends Point3D {
    public final float x;
    public final float y;
    public final float z;

    public PointF3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final float getX() {
        return x;
    }

    @Override
    public final float getY() {
        return y;
    }

    @Override
    public final float getZ() {
        return z;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Point3D) {
            Point3D other = (Point3D) o;
            // Unlike ==, floatToIntBits makes every NaN equal and tells 0.0f apart from -0.0f. Any
            // Point3D with matching bits counts as equal, not only a PointF3D.
            if (Float.floatToIntBits(x) == Float.floatToIntBits(other.getX())
                    && Float.floatToIntBits(y) == Float.floatToIntBits(other.getY())
                    && Float.floatToIntBits(z) == Float.floatToIntBits(other.getZ())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same coordinate bits that equals compares, XOR-ing x with 0xf4243 and
        // multiplying by 1000003 between coordinates, so equal points get equal hashes.
        return ((Float.floatToIntBits(x) ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(y)) * 1000003
                ^ Float.floatToIntBits(z);
    }

    @Override
    public final String toString() {
        // 65 is only the builder's starting capacity; longer text makes it grow.
        return new StringBuilder(65).append("PointF3D{x=").append(x).append(", y=").append(y).append(", z=").append(z)
                .append("}").toString();
    }
}
