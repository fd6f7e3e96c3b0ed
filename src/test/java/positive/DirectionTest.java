/*
 * Checks Direction's stepping and its line crossings on a 45-degree ray from (1, 2), and that a
 * ray parallel to the queried line gives NaN.
 */
package positive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class DirectionTest {
    @Test
    public void stepsAndCrossesLines() {
        Direction diagonal = new Direction(Math.PI / 4);
        Point start = new Point(1.0, 2.0);
        // A step of 3√2 at 45 degrees moves 3 in x and 3 in y, giving (4, 5).
        Point moved = diagonal.advance(start, Math.sqrt(2.0) * 3.0);
        assertEquals(4.0, moved.x, 1e-9);
        assertEquals(5.0, moved.y, 1e-9);
        // Reaching x = 6 is 5 to the right, so y = 2 + 5 = 7.
        assertEquals(7.0, diagonal.yAtX(start, 6.0), 1e-9);
        assertEquals(-1.0, diagonal.xAtY(start, 0.0), 1e-9);
        // JUnit's assertEquals for doubles counts NaN as equal to NaN, so this passes only on a
        // NaN result.
        assertEquals(Double.NaN, new Direction(Math.PI / 2).yAtX(start, 6.0), 0.0);
        assertEquals(Double.NaN, new Direction(Math.PI).xAtY(start, 0.0), 0.0);
    }
}
