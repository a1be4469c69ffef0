/*
 * Holds an item id decoded from key "0" of a Bundle. It also nests VideoSizeBundle, a plain record
 * of target, minimum and maximum millisecond values and a minimum and maximum speed.
 */
package app.media.player;

import android.os.Bundle;

public final class TrackSelectionBundle implements BundleDecoder {

    public static final BundleDecoder.BundleDecoderFactory DECODER = TrackSelectionBundle::new;

    public final String id;

    public TrackSelectionBundle(Bundle bundle) {
        // Getting a missing key returns the supplied default, so id is never null.
        this.id = bundle.getString(Integer.toString(0, 36), "");
    }

    public static final class VideoSizeBundle implements BundleDecoder {

        /**
         * Decoding goes through TypedFactory.typeFour, which maps keys 0 to 4 onto this
         * constructor's arguments in order.
         */
        public static final BundleDecoder.BundleDecoderFactory DECODER = TypedFactory.typeFour;

        public final long targetMs, minMs, maxMs;
        public final float minSpeed, maxSpeed;

        public VideoSizeBundle(long targetMs, long minMs, long maxMs, float minSpeed, float maxSpeed) {
            this.targetMs = targetMs;
            this.minMs = minMs;
            this.maxMs = maxMs;
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
        }

        public static String keyFor(int key) {
            return Integer.toString(key, 36);
        }
    }
}
