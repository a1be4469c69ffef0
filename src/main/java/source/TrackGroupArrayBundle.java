/*
 * Holds a group id and its format array. Decoding goes through TypedFactory.typeSeventeen, which
 * reads the id from key "1" and the formats from key "0", and gives an empty array when the list
 * is absent.
 */
package source;

import app.media.player.BundleDecoder;
import app.media.player.TrackFormatBundle;
import app.media.player.TypedFactory;

public final class TrackGroupArrayBundle implements BundleDecoder {

    public static final BundleDecoder.BundleDecoderFactory DECODER = TypedFactory.typeSeventeen;

    public final String id;
    public final TrackFormatBundle[] formats;

    public TrackGroupArrayBundle(String id, TrackFormatBundle[] formats) {
        this.id = id;
        this.formats = formats;
    }
}
