/*
 * A fixed x,y pair; both fields are final, so a Point never changes after construction.
 */
package positive;

/**
 * Immutable point in screen pixels.
 */
public final class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
