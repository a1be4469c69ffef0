/*
 * GroupSelection pairs a decoded track group with the indices of its chosen tracks.
 */
package selection;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.media.player.BundleDecoder;
import source.TrackGroupArrayBundle;

public final class TrackSelection {

    public static final class GroupSelection implements BundleDecoder {

        public final TrackGroupArrayBundle group;
        public final List<Integer> tracks;

        public GroupSelection(TrackGroupArrayBundle group) {
            // Without an explicit list every track is chosen: a group with 3 formats gives tracks
            // [0, 1, 2]. An empty list passed to the other constructor chooses none.
            this(group, IntStream.range(0, group.formats.length).boxed().collect(Collectors.toList()));
        }

        public GroupSelection(TrackGroupArrayBundle group, List<Integer> tracks) {
            this.group = group;
            this.tracks = tracks;
        }
    }
}
