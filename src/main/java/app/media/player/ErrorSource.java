/*
 * An exception that carries only an int type, read back later as another error's cause.
 */
package app.media.player;

public final class ErrorSource extends Exception {

    // Which operation failed
    public final int type;

    public ErrorSource(int type) {
        this.type = type;
    }
}
