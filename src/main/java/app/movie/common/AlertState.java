package app.movie.common;

/**
 * Remembers, for the life of the process, that the server's custom alert was already shown.
 */
public final class AlertState {
    public static boolean shown;

    private AlertState() {
    }
}
