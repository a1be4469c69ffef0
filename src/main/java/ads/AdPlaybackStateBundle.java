/*
 * Holds one ad playback state: an ads id object, an array of ads, a resume position, a content
 * duration and a removed count, all stored as given. Each AdBundle is built from its own Bundle
 * through AdBundle.DECODER, which list decoders call once per ad.
 */
package ads;

import android.os.Bundle;

import app.media.player.BundleDecoder;

public final class AdPlaybackStateBundle implements BundleDecoder {

    public final Object adsId;
    public final AdBundle[] ads;
    public final long resumePositionUs, contentDurationUs;
    public final int removedCount;

    public AdPlaybackStateBundle(Object adsId, AdBundle[] ads, long resumePositionUs, long contentDurationUs,
                                 int removedCount) {
        this.adsId = adsId;
        this.ads = ads;
        this.resumePositionUs = resumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedCount = removedCount;
    }

    /**
     * Keys are the base-36 text of the index, so 10 gives "a" and 36 gives "10".
     */
    public static String keyFor(int key) {
        return Integer.toString(key, 36);
    }

    public static final class AdBundle implements BundleDecoder {

        public static final BundleDecoder.BundleDecoderFactory DECODER = AdBundle::new;

        public final long timeUs;

        public AdBundle(Bundle bundle) {
            // A Bundle without key "0" leaves timeUs at 0, which is what an empty ad Bundle
            // decodes to.
            this.timeUs = bundle.getLong(Integer.toString(0, 36), 0);
        }
    }
}
