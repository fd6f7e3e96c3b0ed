/*
 * Stores the x and y step components that Geometry derives from an angle, and uses them to move a
 * point along that heading or to intersect its line with a given x or y.
 */
package positive;

public final class Direction {
    public final double dx;
    public final double dy;

    public Direction(double angle) {
        dx = Geometry.unitX(angle);
        dy = Geometry.unitY(angle);
    }

    public Point advance(Point point, double t) {
        return new Point(point.x + dx * t, point.y + dy * t);
    }

    public double yAtX(Point point, double x) {
        // A vertical heading never reaches another x, so NaN marks no answer.
        if (dx == 0.0) {
            return Double.NaN;
        }
        return point.y + (x - point.x) / dx * dy;
    }

    public double xAtY(Point point, double y) {
        if (dy == 0.0) {
            return Double.NaN;
        }
        return point.x + (y - point.y) / dy * dx;
    }
}
