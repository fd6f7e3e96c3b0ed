/*
 * Mutable record of one animated trail, filled in by TrailPainter.
 */
package positive;

import java.awt.Color;

final class Trail {
    int startTime;
    Point start;
    Point end;
    Point velocity;
    double speed;
    Color color;
    long arrivalTime;
    int expireTime;
}
