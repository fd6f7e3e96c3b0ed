/*
 * Keeps a shared static list of trails, each a head moving from start toward end at a constant
 * per-tick speed. addTrail derives a trail's arrival tick, velocity and expiry tick, the tick its
 * head would cross a screen edge. paint discards expired trails from the front of the list, then
 * draws each remaining line and end marker for the current tick. trails and clock must be assigned
 * before either method runs.
 */
package positive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

public final class TrailPainter {
    public static ArrayList trails;
    public static Portia clock;

    public static void addTrail(Point from, Point to, double speed, Color color) {
        // At most 21 trails are held; further requests are silently ignored.
        if (trails.size() > 20) {
            return;
        }
        Trail trail = new Trail();
        trail.startTime = clock.session.tick;
        trail.start = from;
        trail.end = to;
        trail.speed = Geometry.toTickSpeed(speed);
        trail.color = color;
        // Arrival rounds ticks up, e.g. distance 25 at speed 10 arrives 3 ticks after start.
        trail.arrivalTime = (long) Math.ceil(Geometry.distance(trail.start, trail.end) / trail.speed) + trail.startTime;
        double angle = Geometry.angle(trail.start, trail.end);
        Point velocity = Geometry.offset(new Point(0.0, 0.0), trail.speed, angle);
        trail.velocity = velocity;
        // Ticks until the trail leaves the screen horizontally and vertically
        double tX;
        // A zero component takes this branch and divides by zero, giving infinity when the start
        // lies inside the bounds.
        if (velocity.x >= 0.0) {
            tX = (Screen.maxX - trail.start.x) / velocity.x;
        } else {
            tX = (trail.start.x - Screen.minX) / -velocity.x;
        }
        double tY;
        if (velocity.y >= 0.0) {
            tY = (Screen.maxY - trail.start.y) / velocity.y;
        } else {
            tY = (trail.start.y - Screen.minY) / -velocity.y;
        }
        double tMin;
        // The trail expires at whichever edge it reaches first.
        if (tY > tX) {
            tMin = tX;
        } else {
            tMin = tY;
        }
        trail.expireTime = trail.startTime + (int) Math.ceil(tMin);
        trails.add(trail);
    }

    public static void paint(Graphics2D g) {
        // Only the front is swept; an unexpired first trail stops removal even if later ones have
        // expired.
        while (true) {
            if (trails.size() == 0) {
                return;
            }
            Trail trail = (Trail) trails.get(0);
            if (clock.getTime() <= trail.expireTime) {
                break;
            }
            trails.remove(0);
        }
        int now = (int) clock.getTime();
        for (int i = 0; i < trails.size(); i++) {
            Trail trail = (Trail) trails.get(i);
            g.setColor(trail.color);
            long elapsed = clock.getTime() - trail.startTime;
            // Zero or negative once the head has reached the end.
            int remaining = (int) (trail.arrivalTime - now);
            double posX = trail.start.x + elapsed * trail.velocity.x;
            double posY = trail.start.y + elapsed * trail.velocity.y;
            // The line stops after arrival, but the marker is still drawn until expiry.
            if (remaining > 0) {
                g.drawLine((int) posX, (int) posY, (int) trail.end.x, (int) trail.end.y);
            }
            // Target marker alpha depends on distance in ticks from arrival
            int index = remaining;
            int[] alphas = {160, 144, 96, 85, 80, 70, 68, 66, 53};
            // Example: remaining -3 gives alpha 85, and 8 or more ticks either way gives 53.
            if (index < 0) {
                index = -index;
            }
            if (index >= alphas.length) {
                index = alphas.length - 1;
            }
            g.setColor(new Color(trail.color.getRed(), trail.color.getGreen(), trail.color.getBlue(), alphas[index]));
            // A 20 by 20 square centred on the end point.
            g.fillRect((int) trail.end.x - 10, (int) trail.end.y - 10, 20, 20);
        }
    }
}
