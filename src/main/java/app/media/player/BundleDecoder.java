/*
 * Empty interface for decoded types, plus a factory that builds one from a Bundle.
 */
package app.media.player;

import android.os.Bundle;

public interface BundleDecoder {

    interface BundleDecoderFactory {
        BundleDecoder fromBundle(Bundle bundle);
    }
}
