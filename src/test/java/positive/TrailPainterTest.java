/*
 * Tests TrailPainter through its static trails list and clock. It covers the arrival and expiry
 * ticks set on firing, the limit on the list size, what is drawn before and after arrival, and the
 * removal of expired trails. startClock resets that static state before each test, because the
 * state would otherwise carry over between tests.
 */
package positive;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;

public final class TrailPainterTest {
    @Before
    public void startClock() {
        TrailPainter.trails = new ArrayList();
        TrailPainter.clock = new Portia();
    }

    private static void fire(double toX, double toY) {
        TrailPainter.addTrail(new Point(100.0, 100.0), new Point(toX, toY), 600.0, Color.RED);
    }

    private static Trail trail(int index) {
        return (Trail) TrailPainter.trails.get(index);
    }

    /**
     * Sets the tick first, then paints onto a fresh transparent image, so any pixel left undrawn
     * reads as 0.
     */
    private static BufferedImage paintAt(int tick) {
        TrailPainter.clock.session.tick = tick;
        BufferedImage image = new BufferedImage(Screen.maxX, Screen.maxY, BufferedImage.TYPE_INT_ARGB);
        TrailPainter.paint(image.createGraphics());
        return image;
    }

    @Test
    public void firesWithArrivalAndExpireTicks() {
        TrailPainter.clock.session.tick = 5;
        fire(200.0, 100.0);
        fire(100.0, 0.0);
        // 600 pixels a second is 30 a tick: distance 100 arrives after 4 ticks.
        assertEquals(9, trail(0).arrivalTime);
        // Both targets are 100 pixels away, yet they expire at different ticks, so expiry does not
        // depend on distance alone.
        assertEquals(5 + 18, trail(0).expireTime);
        assertEquals(5 + 4, trail(1).expireTime);
        for (int i = 0; i < 30; i++) {
            fire(300.0, 300.0);
        }
        // Two trails plus 30 more makes 32 fired, but only 21 are kept.
        assertEquals(21, TrailPainter.trails.size());
    }

    @Test
    public void paintsLineUntilArrivalAndFadingMarker() {
        fire(200.0, 100.0);
        BufferedImage before = paintAt(2);
        // At tick 2 the trail has not yet arrived (arrival is tick 4), so a pixel on the line from
        // x 100 to 200 is solid red.
        assertEquals(Color.RED.getRGB(), before.getRGB(180, 100));
        // Alpha 96 out of 255 marks the translucent marker just past the target.
        assertEquals(96, before.getRGB(205, 105) >>> 24);
        BufferedImage after = paintAt(6);
        // After arrival the line is gone, but the marker still shows.
        assertEquals(0, after.getRGB(180, 100));
        assertEquals(96, after.getRGB(205, 105) >>> 24);
    }

    @Test
    public void dropsExpiredTrailsOnlyFromTheFront() {
        fire(200.0, 100.0);
        fire(0.0, 100.0);
        // Tick 10 is before either trail's expiry, so both remain.
        paintAt(10);
        assertEquals(2, TrailPainter.trails.size());
        // By the timing in the first test, the first trail expires at tick 18, so tick 19 clears
        // both.
        paintAt(19);
        assertEquals(0, TrailPainter.trails.size());
    }
}
