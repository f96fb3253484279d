/*
 * Holds one cubic curve segment as an end vertex plus two control points, and formats them for
 * debugging.
 */
package geometry;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Each point is a new PointF at (0, 0), owned by this segment.
     */
    public CubicSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[6];
        objArr[0] = Float.valueOf(this.vertex.x);
        objArr[1] = Float.valueOf(this.vertex.y);
        objArr[2] = Float.valueOf(this.controlPoint1.x);
        objArr[3] = Float.valueOf(this.controlPoint1.y);
        objArr[4] = Float.valueOf(this.controlPoint2.x);
        objArr[5] = Float.valueOf(this.controlPoint2.y);
        // Prints two decimals in the default locale, vertex first. Example: vertex (1,2) gives
        // "v=1.00,2.00 ..." where the locale uses a dot as decimal separator.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", objArr);
    }

    /**
     * The argument order is control point 1, control point 2, vertex, unlike the order toString
     * prints. The given points are stored as passed, so later changes to them show up here.
     */
    public CubicSegment(PointF pointF, PointF pointF2, PointF pointF3) {
        this.controlPoint1 = pointF;
        this.controlPoint2 = pointF2;
        this.vertex = pointF3;
    }
}
