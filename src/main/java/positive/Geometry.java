/*
 * Converts angles to unit-vector components, measures the distance and bearing between points,
 * moves a point along a bearing by delegating to Direction.advance, and turns speeds per second
 * into speeds per tick. All methods are static and keep no state.
 */
package positive;

/**
 * Plane geometry on points and angles in radians, and the clock tick that speeds are measured in.
 */
final class Geometry {
    /**
     * Clock period in milliseconds, so there are 20 ticks a second.
     */
    static final int TICK_MILLIS = 50;

    static double unitX(double angle) {
        return exact(Math.cos(angle));
    }

    static double unitY(double angle) {
        return exact(Math.sin(angle));
    }

    // cos and sin leave a residue near 1e-16 where the true value is 0; it is returned as exactly 0.0.
    private static double exact(double value) {
        return Math.abs(value) < 1e-12 ? 0.0 : value;
    }

    static double distance(Point a, Point b) {
        return Math.hypot(b.x - a.x, b.y - a.y);
    }

    /**
     * atan2 gives a bearing in (-π, π] measured from +x toward +y.
     */
    static double angle(Point from, Point to) {
        return Math.atan2(to.y - from.y, to.x - from.x);
    }

    static Point offset(Point point, double distance, double angle) {
        return new Direction(angle).advance(point, distance);
    }

    /**
     * Example: 600 pixels a second gives 600 * 50 / 1000 = 30 pixels a tick.
     */
    static double toTickSpeed(double speed) {
        return speed * TICK_MILLIS / 1000.0;
    }
}
