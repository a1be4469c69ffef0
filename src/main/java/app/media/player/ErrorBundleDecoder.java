/*
 * An exception carrying an int error code. It is built either from a Bundle, with the message
 * under key "1" and the code under "0", or from a cause and a code with no message.
 */
package app.media.player;

import android.os.Bundle;

public final class ErrorBundleDecoder extends Exception implements BundleDecoder {

    public final int errorCode;

    public ErrorBundleDecoder(Bundle bundle) {
        // A Bundle without key "0" gives code -1, and one without "1" gives a null message.
        this(bundle.getString(Integer.toString(1, 36)), null, bundle.getInt(Integer.toString(0, 36), -1));
    }

    private ErrorBundleDecoder(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static ErrorBundleDecoder create(Throwable cause, int errorCode) {
        return new ErrorBundleDecoder(null, cause, errorCode);
    }
}
