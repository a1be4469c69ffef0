/*
 * Builds Bundles by hand, decodes them through TypedFactory instances reached by constructor or by
 * static field, and checks each resulting record field by field. Keys are base-36 digit strings
 * that match the records' keyFor, and each value is boxed as the exact type its field reads. Other
 * cases cover missing keys and lists, the tag check on settings, cue values that are read only in
 * pairs, and the listener calls that invoke makes.
 */
package app.media.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdPlaybackStateBundle;
import info.InfoBundle;
import selection.TrackSelection;
import source.TrackGroupArrayBundle;
import text.CueBundle;

@RunWith(RobolectricTestRunner.class)
public class TypedFactoryDecodeTest {

    // Fills a Bundle from key, value pairs; the typed getters read a value put as Serializable.
    private static Bundle bundle(Object... pairs) {
        Bundle bundle = new Bundle();
        // Pairs must come in an even count; with an odd count, pairs[i + 1] runs past the array.
        for (int i = 0; i < pairs.length; i += 2) {
            // Nested Bundles go through putBundle so decoders can read them back as Bundles; lists
            // and arrays are Serializable and take the other branch.
            if (pairs[i + 1] instanceof Bundle) bundle.putBundle((String) pairs[i], (Bundle) pairs[i + 1]);
            else bundle.putSerializable((String) pairs[i], (Serializable) pairs[i + 1]);
        }
        return bundle;
    }

    private static Bundle group(String... ids) {
        ArrayList<Bundle> formats = new ArrayList<>();
        for (String id : ids) {
            formats.add(bundle("0", id));
        }
        // The group id "g" sits under "1" and the format list under "0", so the decoded formats
        // keep the order of ids.
        return bundle("1", "g", "0", formats);
    }

    @Test
    public void decodesErrorAndSettings() {
        // Key "1" holds the message and "0" the code, the keys that ErrorBundleDecoder's Bundle
        // constructor reads.
        ErrorBundleDecoder error = (ErrorBundleDecoder) new TypedFactory(0).fromBundle(bundle("1", "failed", "0", 42));
        assertEquals("failed", error.getMessage());
        assertEquals(42, error.errorCode);
        // Key "0" carries the tag that the settings decoder checks (3 for text, 0 for audio), "1"
        // the has-value flag and "2" the value.
        TextSettingsBundle text = (TextSettingsBundle) TypedFactory.typeSeven.fromBundle(bundle("0", 3, "1", true, "2", true));
        assertTrue(text.hasValue && text.value);
        AudioSettingsBundle audio = (AudioSettingsBundle) TypedFactory.typeThree.fromBundle(bundle("0", 0, "1", true, "2", true));
        assertTrue(audio.hasValue && audio.value);
    }

    @Test
    public void settingsCheckTagAndValueFlag() {
        // A tag that belongs to the other settings type fails the check with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> TypedFactory.typeSeven.fromBundle(bundle("0", 0)));
        assertThrows(IllegalArgumentException.class, () -> TypedFactory.typeThree.fromBundle(bundle("0", 3)));
        // Without key "1" the value under "2" is ignored and hasValue stays false.
        assertFalse(((TextSettingsBundle) TypedFactory.typeSeven.fromBundle(bundle("0", 3, "2", true))).hasValue);
        assertFalse(((AudioSettingsBundle) TypedFactory.typeThree.fromBundle(bundle("0", 0, "2", true))).hasValue);
    }

    @Test
    public void decodesVideoSizeAndPlaybackParameters() {
        // The L and f suffixes matter, because Android's Bundle getters return their default when
        // the stored boxed type differs from the one asked for.
        TrackSelectionBundle.VideoSizeBundle size = (TrackSelectionBundle.VideoSizeBundle) TypedFactory.typeFour
                .fromBundle(bundle("0", 10L, "1", 20L, "2", 30L, "3", 0.5f, "4", 2f));
        assertArrayEquals(new long[]{10, 20, 30}, new long[]{size.targetMs, size.minMs, size.maxMs});
        assertArrayEquals(new float[]{0.5f, 2f}, new float[]{size.minSpeed, size.maxSpeed}, 0);
        // Speed comes from key "0" and pitch from "1".
        PlaybackParametersBundle parameters = (PlaybackParametersBundle) new TypedFactory(5).fromBundle(bundle("0", 1.5f, "1", 0.8f));
        assertArrayEquals(new float[]{1.5f, 0.8f}, new float[]{parameters.speed, parameters.pitch}, 0);
    }

    @Test
    public void decodesPlayerInfo() {
        // Key "1" is a nested Bundle decoded into the item; the other keys map in order to
        // itemIndex, periodIndex, positionMs, contentPositionMs, adGroupIndex and adIndex.
        PlayerEventBundle.PlayerInfoBundle info = (PlayerEventBundle.PlayerInfoBundle) TypedFactory.typeSix.fromBundle(bundle(
                "0", 1, "1", bundle("0", "item"), "2", 2, "3", 300L, "4", 400L, "5", 5, "6", 6));
        assertEquals("item", info.item.id);
        // The int fields widen to long so one array compares all six values.
        assertArrayEquals(new long[]{1, 2, 300, 400, 5, 6}, new long[]{info.itemIndex, info.periodIndex, info.positionMs,
                info.contentPositionMs, info.adGroupIndex, info.adIndex});
    }

    @Test
    public void decodesPlaybackState() {
        // No "0" key is given, so uid falls back to the shared EMPTY sentinel; after "9", keys
        // continue as "a" to "d", the base-36 text of 10 to 13.
        PlaybackStateBundle.Builder state = (PlaybackStateBundle.Builder) TypedFactory.typeEight.fromBundle(bundle(
                "1", bundle("0", "item"), "2", 2L, "3", 3L, "4", 4L, "5", true, "6", true, "7", bundle("0", 7L),
                "8", true, "9", 9L, "a", 10L, "b", 11, "c", 12, "d", 13L));
        // Identity is checked, so a fresh placeholder object would fail here.
        assertSame(PlaybackStateBundle.Builder.EMPTY, state.uid);
        assertEquals("item", state.item.id);
        assertEquals(7, state.videoSize.targetMs);
        // The three true flags under keys "5", "6" and "8" must all come through.
        assertTrue(state.seekable && state.dynamic && state.playWhenReady);
        // firstIndex and lastIndex are ints, widened here to share the long array.
        assertArrayEquals(new long[]{2, 3, 4, 9, 10, 11, 12, 13}, new long[]{state.startTimeMs, state.windowStartTimeMs,
                state.offsetMs, state.defaultPositionUs, state.durationUs, state.firstIndex, state.lastIndex, state.positionUs});
    }

    @Test
    public void decodesGroupsAdsAndSelections() {
        TrackGroupArrayBundle trackGroup = (TrackGroupArrayBundle) TypedFactory.typeSeventeen.fromBundle(group("a", "b"));
        assertEquals("g", trackGroup.id);
        assertEquals("b", trackGroup.formats[1].id);
        // The second ad Bundle is empty, so its timeUs falls back to 0, while resume position,
        // content duration and removed count come from keys "2" to "4".
        AdPlaybackStateBundle state = (AdPlaybackStateBundle) TypedFactory.typeEighteen.fromBundle(bundle(
                "1", new ArrayList<>(Arrays.asList(bundle("0", 5L), new Bundle())), "2", 2L, "3", 3L, "4", 4));
        assertArrayEquals(new long[]{5, 0, 2, 3, 4}, new long[]{state.ads[0].timeUs, state.ads[1].timeUs,
                state.resumePositionUs, state.contentDurationUs, state.removedCount});
        // An explicit index array under "1" selects only track 2 of the three formats.
        TrackSelection.GroupSelection selection = (TrackSelection.GroupSelection) TypedFactory.typeTwentyOne
                .fromBundle(bundle("0", group("a", "b", "c"), "1", new int[]{2}));
        assertEquals(3, selection.group.formats.length);
        assertEquals(Arrays.asList(2), selection.tracks);
    }

    @Test
    public void missingListsAndIndices() {
        // An empty Bundle gives empty arrays rather than null.
        assertEquals(0, ((TrackGroupArrayBundle) TypedFactory.typeSeventeen.fromBundle(new Bundle())).formats.length);
        assertEquals(0, ((AdPlaybackStateBundle) TypedFactory.typeEighteen.fromBundle(new Bundle())).ads.length);
        // With no "1" key every track is chosen, here [0, 1] for two formats.
        assertEquals(Arrays.asList(0, 1), ((TrackSelection.GroupSelection) TypedFactory.typeTwentyOne
                .fromBundle(bundle("0", group("a", "b")))).tracks);
        // An empty index array differs from a missing one: it selects nothing.
        assertTrue(((TrackSelection.GroupSelection) TypedFactory.typeTwentyOne
                .fromBundle(bundle("0", group("a", "b"), "1", new int[0]))).tracks.isEmpty());
    }

    @Test
    public void decodesCue() {
        // Keys "2" and "3" are left out, so multiRowAlignment and bitmap decode as null.
        CueBundle cue = (CueBundle) TypedFactory.typeTwenty.fromBundle(bundle("0", "hello", "1", Layout.Alignment.ALIGN_CENTER,
                "4", 0.25f, "5", 1, "6", 2, "7", 0.5f, "8", 3, "9", 4, "a", 0.75f, "b", 0.1f, "c", 0.2f, "d", 0xff00ff00,
                "e", true, "f", 5, "g", 30f));
        assertEquals("hello", cue.text);
        assertEquals(Layout.Alignment.ALIGN_CENTER, cue.textAlignment);
        assertNull(cue.multiRowAlignment);
        assertNull(cue.bitmap);
        assertArrayEquals(new float[]{0.25f, 0.5f, 0.75f, 0.1f, 0.2f, 30f},
                new float[]{cue.line, cue.position, cue.textSize, cue.size, cue.bitmapHeight, cue.shearDegrees}, 0);
        assertArrayEquals(new int[]{1, 2, 3, 4, 0xff00ff00, 5}, new int[]{cue.lineType, cue.lineAnchor,
                cue.positionAnchor, cue.textSizeType, cue.windowColor, cue.verticalType});
        assertTrue(cue.windowColorSet);
    }

    @Test
    public void cueReadsPairedValuesOnlyTogether() {
        // Each value here lacks its partner: line comes without lineType under "5", textSizeType
        // without textSize under "a", and the color flag without the color under "d".
        CueBundle cue = (CueBundle) TypedFactory.typeTwenty.fromBundle(bundle("4", 0.25f, "9", 4, "e", true));
        // The unread line keeps -Float.MAX_VALUE and textSizeType keeps Integer.MIN_VALUE, the
        // decoder's defaults.
        assertEquals(-3.4028235E38f, cue.line, 0);
        assertEquals(Integer.MIN_VALUE, cue.textSizeType);
        // The flag alone is not taken, so windowColorSet stays false and the color stays black.
        assertFalse(cue.windowColorSet);
        assertEquals(Color.BLACK, cue.windowColor);
    }

    @Test
    public void otherTypesDecodeInfo() {
        // Keys "0" to "3" fill space, range, transfer and data in order.
        InfoBundle info = (InfoBundle) TypedFactory.typeTwentyTwo.fromBundle(bundle("0", 1, "1", 2, "2", 6, "3", new byte[]{9}));
        assertArrayEquals(new int[]{1, 2, 6}, new int[]{info.space, info.range, info.transfer});
        assertArrayEquals(new byte[]{9}, info.data);
    }

    @Test
    public void invokeTellsListener() {
        // One-element arrays let the anonymous listener record results, since captured locals must
        // be effectively final.
        ErrorBundleDecoder[] error = new ErrorBundleDecoder[1];
        int[] frames = new int[1];
        PlayerEventBundle.EventListener listener = new PlayerEventBundle.EventListener() {
            public void onPlayerError(ErrorBundleDecoder e) {
                error[0] = e;
            }

            public void onRenderedFirstFrame() {
                frames[0]++;
            }
        };
        // typeOne reports one error with code 1003 whose cause is an ErrorSource of type 1, and
        // signals no frame.
        TypedFactory.typeOne.invoke(listener);
        assertEquals(1003, error[0].errorCode);
        assertEquals(1, ((ErrorSource) error[0].getCause()).type);
        assertEquals(0, frames[0]);
        // typeTwo only signals the first rendered frame.
        TypedFactory.typeTwo.invoke(listener);
        assertEquals(1, frames[0]);
    }
}
