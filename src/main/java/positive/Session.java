/*
 * Holds the mutable tick counter that the timer advances and Portia.getTime reads.
 */
package positive;

/**
 * The game session; tick is the clock's current tick.
 */
final class Session {
    int tick;
}
