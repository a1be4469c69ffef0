/*
 * Builder is a mutable record of one playback window: ids, a manifest, the current item, timing
 * values, flags, a VideoSizeBundle and first and last indices. set fills every field in one call
 * except playWhenReady, so that flag has to be assigned separately.
 */
package app.media.player;

public final class PlaybackStateBundle {

    public static final class Builder implements BundleDecoder {

        /**
         * Shared sentinel object: a state decoded without a uid key carries this exact instance,
         * so compare it by identity and never with equals.
         */
        public static final Object EMPTY = new Object();

        public Object uid, manifest;
        public TrackSelectionBundle item;
        public long startTimeMs, windowStartTimeMs, offsetMs, defaultPositionUs, durationUs, positionUs;
        public boolean seekable, dynamic;
        public TrackSelectionBundle.VideoSizeBundle videoSize;
        public int firstIndex, lastIndex;
        public boolean playWhenReady;

        public void set(Object uid, TrackSelectionBundle item, Object manifest, long startTimeMs, long windowStartTimeMs,
                        long offsetMs, boolean seekable, boolean dynamic, TrackSelectionBundle.VideoSizeBundle videoSize,
                        long defaultPositionUs, long durationUs, int firstIndex, int lastIndex, long positionUs) {
            this.uid = uid;
            this.item = item;
            this.manifest = manifest;
            this.startTimeMs = startTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.offsetMs = offsetMs;
            this.seekable = seekable;
            this.dynamic = dynamic;
            this.videoSize = videoSize;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstIndex = firstIndex;
            this.lastIndex = lastIndex;
            this.positionUs = positionUs;
        }

        /**
         * Base-36 key text: 9 stays "9" and 10 to 13 become "a" to "d", the keys of the fields
         * decoded after "9".
         */
        public static String keyFor(int key) {
            return Integer.toString(key, 36);
        }
    }
}
