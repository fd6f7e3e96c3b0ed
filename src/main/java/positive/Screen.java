/*
 * Constant pixel bounds of the play area, used to size the panel.
 */
package positive;

/**
 * Bounds of the play area in pixels.
 */
final class Screen {
    static final int minX = 0;
    static final int maxX = 640;
    static final int minY = 0;
    static final int maxY = 480;
}
