/*
 * Starts the game window and a Swing timer that advances the session tick every 50 ms and
 * repaints. The panel paints by handing its Graphics to TrailPainter.paint. A mouse press adds a
 * trail from the screen centre to the click point. TrailPainter's static trails list and clock are
 * assigned before the window is shown, so they exist before the first paint or click arrives.
 */
package positive;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The game's main class and its clock; a click fires a trail from the centre of the screen.
 */
public final class Portia {
    Session session = new Session();

    /**
     * Time is a tick count, not milliseconds; each tick is Geometry.TICK_MILLIS long.
     */
    public long getTime() {
        return session.tick;
    }

    public static void main(String[] args) {
        TrailPainter.trails = new ArrayList();
        TrailPainter.clock = new Portia();
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                TrailPainter.paint((Graphics2D) g);
            }
        };
        // The panel asks for the play area's size, 640 by 480.
        panel.setPreferredSize(new Dimension(Screen.maxX - Screen.minX, Screen.maxY - Screen.minY));
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // The centre works out to (320, 240) with the current Screen bounds.
                Point centre = new Point((Screen.minX + Screen.maxX) / 2.0, (Screen.minY + Screen.maxY) / 2.0);
                // 600 pixels a second is 30 pixels a tick.
                TrailPainter.addTrail(centre, new Point(e.getX(), e.getY()), 600.0, Color.RED);
            }
        });
        new Timer(Geometry.TICK_MILLIS, e -> {
            // A Swing Timer fires on the event dispatch thread, so this increment runs on the same
            // thread as the click handler and painting.
            TrailPainter.clock.session.tick++;
            panel.repaint();
            // X11 holds drawing back until flushed; without this the trail shows late.
            Toolkit.getDefaultToolkit().sync();
        }).start();
        JFrame frame = new JFrame("positive");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
    }
}
