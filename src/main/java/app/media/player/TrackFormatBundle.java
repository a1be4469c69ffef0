/*
 * Holds one format id read from key "0" of a Bundle; FORMAT_CREATOR lets list decoders build
 * formats.
 */
package app.media.player;

import android.os.Bundle;

public final class TrackFormatBundle implements BundleDecoder {

    public static final BundleDecoder.BundleDecoderFactory FORMAT_CREATOR = TrackFormatBundle::new;

    public final String id;

    public TrackFormatBundle(Bundle bundle) {
        // A missing key gives the supplied default, so id is never null.
        this.id = bundle.getString(Integer.toString(0, 36), "");
    }
}
