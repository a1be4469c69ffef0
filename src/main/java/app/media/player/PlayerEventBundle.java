/*
 * Groups a listener for player errors and first rendered frames with PlayerInfoBundle, an
 * immutable snapshot of one playback position. The snapshot holds window and period ids and
 * indices, the current item, positions in milliseconds, and ad group and ad indices.
 */
package app.media.player;

public final class PlayerEventBundle {

    public interface EventListener {
        void onPlayerError(ErrorBundleDecoder error);

        void onRenderedFirstFrame();
    }

    public static final class PlayerInfoBundle implements BundleDecoder {

        public final Object windowUid, periodUid;
        public final TrackSelectionBundle item;
        public final int itemIndex, periodIndex, adGroupIndex, adIndex;
        public final long positionMs, contentPositionMs;

        public PlayerInfoBundle(Object windowUid, int itemIndex, TrackSelectionBundle item, Object periodUid,
                                int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
            this.windowUid = windowUid;
            this.itemIndex = itemIndex;
            this.item = item;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndex = adIndex;
        }

        /**
         * Keys are base-36 text, so indices 0 to 9 stay single digits.
         */
        public static String keyFor(int key) {
            return Integer.toString(key, 36);
        }
    }
}
