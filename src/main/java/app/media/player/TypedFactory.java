/*
 * A multipurpose implementation of several unrelated factory, callback and selector interfaces,
 * where the final int type fixed at construction picks the branch each switching method takes.
 * fromBundle rebuilds a different bundle-backed object per type, createDefaultExtractors picks a
 * container extractor, and invoke picks which listener callback fires. The remaining methods (a,
 * accept, isSoftwareCodec, onLog, getDeviceType) ignore type and behave the same on every
 * instance. No mutable state is shared, so a preconstructed static instance can be handed to any
 * of these interfaces at once and from any thread.
 */
package app.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.yodo1.mas.mediation.ironsource.Yodo1MasIronSourceAdapter;

import ads.AdPlaybackStateBundle;
import adts.AdtsExtractor;
import audio.FlacExtractor;
import audio.WavExtractor;
import codec.CodecInfo;
import codec.CodecUtil;
import collect.FixedList;
import device.Listener;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import info.InfoBundle;
import mp4.Mp4Extractor;
import primitives.Ints;
import selection.TrackSelection;
import source.TrackGroupArrayBundle;
import text.CueBundle;
import ts.TsExtractor;
import util.Assertions;
import util.BundleUtil;
import util.Consumer;
import util.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class TypedFactory implements BundleDecoder.BundleDecoderFactory, Predicate.PredicateFactory, Consumer,
        ExtractorsFactory, CodecUtil.CodecSelector, Listener.ListenerFactory,
        com.yandex.mobile.ads.exo.metadata.id3.a_2.a_3, LogListener {

    /**
     * Preconstructed instances for the type codes used elsewhere; no static instance exists for 0,
     * 5, 9 or 13, although the switches handle 0, 5 and 13, so those need new TypedFactory(n).
     */
    public static final TypedFactory typeOne = new TypedFactory(1);
    public static final TypedFactory typeTwo = new TypedFactory(2);
    public static final TypedFactory typeThree = new TypedFactory(3);
    public static final TypedFactory typeFour = new TypedFactory(4);
    public static final TypedFactory typeSix = new TypedFactory(6);
    public static final TypedFactory typeSeven = new TypedFactory(7);
    public static final TypedFactory typeEight = new TypedFactory(8);
    public static final TypedFactory typeTen = new TypedFactory(10);
    public static final TypedFactory typeEleven = new TypedFactory(11);
    public static final TypedFactory typeTwelve = new TypedFactory(12);
    public static final TypedFactory typeFourteen = new TypedFactory(14);
    public static final TypedFactory typeFifteen = new TypedFactory(15);
    public static final TypedFactory typeSixteen = new TypedFactory(16);
    public static final TypedFactory typeSeventeen = new TypedFactory(17);
    public static final TypedFactory typeEighteen = new TypedFactory(18);
    public static final TypedFactory typeNineteen = new TypedFactory(19);
    public static final TypedFactory typeTwenty = new TypedFactory(20);
    public static final TypedFactory typeTwentyOne = new TypedFactory(21);
    public static final TypedFactory typeTwentyTwo = new TypedFactory(22);
    public static final TypedFactory typeTwentyThree = new TypedFactory(23);
    public static final TypedFactory typeTwentyFour = new TypedFactory(24);
    public static final TypedFactory typeTwentyFive = new TypedFactory(25);
    public static final TypedFactory typeTwentySix = new TypedFactory(26);

    // Selects which behaviour of the shared interfaces this instance provides.
    public final int type;

    /**
     * Any int is accepted; a value matched by no case falls to each switch's default branch.
     */
    public TypedFactory(int type) {
        this.type = type;
    }

    @Override
    public final BundleDecoder fromBundle(Bundle bundle) {
        // Each case reads the keys written for one bundle class and falls back to a default when a
        // key is absent; any type without a case, for example 1 or 2, decodes an InfoBundle.
        switch (this.type) {
            case 0:
                return new ErrorBundleDecoder(bundle);
            case 7:
                // Fails via checkArgument unless the stored int under key 0 is 3; a missing key
                // yields -1 and also fails. Key 1 then chooses between the constructor taking key
                // 2's boolean and the no-argument one.
                Assertions.checkArgument(bundle.getInt(TextSettingsBundle.keyFor(0), -1) == 3);
                return bundle.getBoolean(TextSettingsBundle.keyFor(1), false) ? new TextSettingsBundle(bundle.getBoolean(
                        TextSettingsBundle.keyFor(2), false)) : new TextSettingsBundle();
            case 3:
                // Same pattern as type 7 but the key 0 int must equal 0.
                Assertions.checkArgument(bundle.getInt(AudioSettingsBundle.keyFor(0), -1) == 0);
                return bundle.getBoolean(AudioSettingsBundle.keyFor(1), false) ? new AudioSettingsBundle(bundle.getBoolean(
                        AudioSettingsBundle.keyFor(2), false)) : new AudioSettingsBundle();
            case 6:
                // The first and fourth arguments are always null here; the nested track selection
                // is decoded from a sub-bundle, and missing longs default to one above
                // Long.MIN_VALUE.
                return new PlayerEventBundle.PlayerInfoBundle(
                        null,
                        bundle.getInt(PlayerEventBundle.PlayerInfoBundle.keyFor(0), -1),
                        (TrackSelectionBundle) BundleUtil.decode(TrackSelectionBundle.DECODER, bundle.getBundle(PlayerEventBundle.PlayerInfoBundle.keyFor(1))),
                        null,
                        bundle.getInt(PlayerEventBundle.PlayerInfoBundle.keyFor(2), -1),
                        bundle.getLong(PlayerEventBundle.PlayerInfoBundle.keyFor(3), -9223372036854775807L),
                        bundle.getLong(PlayerEventBundle.PlayerInfoBundle.keyFor(4), -9223372036854775807L),
                        bundle.getInt(PlayerEventBundle.PlayerInfoBundle.keyFor(5), -1),
                        bundle.getInt(PlayerEventBundle.PlayerInfoBundle.keyFor(6), -1)
                );
            case 8:
                // Optional nested bundles (keys 1 and 7) become null rather than failing when
                // absent.
                Bundle itemBundle = bundle.getBundle(PlaybackStateBundle.Builder.keyFor(1));
                TrackSelectionBundle item = itemBundle != null
                        ? (TrackSelectionBundle) TrackSelectionBundle.DECODER.fromBundle(itemBundle) : null;
                long startTimeMs = bundle.getLong(PlaybackStateBundle.Builder.keyFor(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(PlaybackStateBundle.Builder.keyFor(3), -9223372036854775807L);
                long offsetMs = bundle.getLong(PlaybackStateBundle.Builder.keyFor(4), -9223372036854775807L);
                boolean seekable = bundle.getBoolean(PlaybackStateBundle.Builder.keyFor(5), false);
                boolean dynamic = bundle.getBoolean(PlaybackStateBundle.Builder.keyFor(6), false);
                Bundle videoSizeBundle = bundle.getBundle(PlaybackStateBundle.Builder.keyFor(7));
                TrackSelectionBundle.VideoSizeBundle videoSize = videoSizeBundle != null
                        ? (TrackSelectionBundle.VideoSizeBundle) TrackSelectionBundle.VideoSizeBundle.DECODER.fromBundle(videoSizeBundle) : null;
                boolean playWhenReady = bundle.getBoolean(PlaybackStateBundle.Builder.keyFor(8), false);
                long defaultPositionUs = bundle.getLong(PlaybackStateBundle.Builder.keyFor(9), 0);
                long durationUs = bundle.getLong(PlaybackStateBundle.Builder.keyFor(10), -9223372036854775807L);
                int firstIndex = bundle.getInt(PlaybackStateBundle.Builder.keyFor(11), 0);
                int lastIndex = bundle.getInt(PlaybackStateBundle.Builder.keyFor(12), 0);
                long positionUs = bundle.getLong(PlaybackStateBundle.Builder.keyFor(13), 0);
                PlaybackStateBundle.Builder builder = new PlaybackStateBundle.Builder();
                builder.set(PlaybackStateBundle.Builder.EMPTY, item, null, startTimeMs, windowStartTimeMs, offsetMs, seekable,
                        dynamic, videoSize, defaultPositionUs, durationUs, firstIndex, lastIndex, positionUs);
                // playWhenReady is not among the set(...) arguments, so it is assigned on the
                // builder afterwards; the builder itself is the returned decoder.
                builder.playWhenReady = playWhenReady;
                return builder;
            case 4:
                // Absent float keys default to -3.4028235E38f, the negative of Float.MAX_VALUE.
                return new TrackSelectionBundle.VideoSizeBundle(
                        bundle.getLong(TrackSelectionBundle.VideoSizeBundle.keyFor(0), -9223372036854775807L),
                        bundle.getLong(TrackSelectionBundle.VideoSizeBundle.keyFor(1), -9223372036854775807L),
                        bundle.getLong(TrackSelectionBundle.VideoSizeBundle.keyFor(2), -9223372036854775807L),
                        bundle.getFloat(TrackSelectionBundle.VideoSizeBundle.keyFor(3), -3.4028235E38f),
                        bundle.getFloat(TrackSelectionBundle.VideoSizeBundle.keyFor(4), -3.4028235E38f));
            case 5:
                // Keys are "0" and "1" (0 and 1 written in base 36); both values default to 1 when
                // missing.
                return new PlaybackParametersBundle(bundle.getFloat(Integer.toString(0, 36), 1),
                        bundle.getFloat(Integer.toString(1, 36), 1));
            case 17:
                // A missing format list falls back to FixedList.EMPTY, giving an empty
                // TrackFormatBundle array; a missing string gives "".
                return new TrackGroupArrayBundle(bundle.getString(Integer.toString(1, 36), ""),
                        (TrackFormatBundle[]) BundleUtil.fromBundleList(TrackFormatBundle.FORMAT_CREATOR,
                                        bundle.getParcelableArrayList(Integer.toString(0, 36)), FixedList.EMPTY)
                                .toArray(new TrackFormatBundle[0]));
            case 18:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackStateBundle.keyFor(1));
                // A null list yields a zero-length array, so the loop below is skipped; otherwise
                // every element must be a Bundle or the cast throws.
                AdPlaybackStateBundle.AdBundle[] adBundleArr = parcelableArrayList == null
                        ? new AdPlaybackStateBundle.AdBundle[0] : new AdPlaybackStateBundle.AdBundle[parcelableArrayList.size()];
                for (int i4 = 0; i4 < adBundleArr.length; i4++) {
                    adBundleArr[i4] = (AdPlaybackStateBundle.AdBundle) AdPlaybackStateBundle.AdBundle.DECODER.fromBundle(
                            (Bundle) parcelableArrayList.get(i4));
                }
                // Key 4 uses getInt without a default, so a missing value reads as 0.
                return new AdPlaybackStateBundle(null,
                        adBundleArr,
                        bundle.getLong(AdPlaybackStateBundle.keyFor(2), 0L),
                        bundle.getLong(AdPlaybackStateBundle.keyFor(3), -9223372036854775807L),
                        bundle.getInt(AdPlaybackStateBundle.keyFor(4)));
            case 20:
                CharSequence charSequence = bundle.getCharSequence(CueBundle.keyFor(0));
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(CueBundle.keyFor(1));
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(CueBundle.keyFor(2));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(CueBundle.keyFor(3));
                // Some values are read only as pairs: key 4's float and key 5's int need both keys
                // present, as do key 9's int and key 10's float; if either is missing both fall
                // back to their sentinels. The boolean from key 14 counts only when a color exists
                // at key 13, which otherwise defaults to Color.BLACK.
                return new CueBundle(charSequence, textAlignment, multiRowAlignment, bitmap,
                        bundle.containsKey(CueBundle.keyFor(4)) && bundle.containsKey(CueBundle.keyFor(5))
                                ? bundle.getFloat(CueBundle.keyFor(4)) : -3.4028235E38f,
                        bundle.containsKey(CueBundle.keyFor(4)) && bundle.containsKey(CueBundle.keyFor(5))
                                ? bundle.getInt(CueBundle.keyFor(5)) : Integer.MIN_VALUE,
                        bundle.containsKey(CueBundle.keyFor(6)) ? bundle.getInt(CueBundle.keyFor(6)) : Integer.MIN_VALUE,
                        bundle.containsKey(CueBundle.keyFor(7)) ? bundle.getFloat(CueBundle.keyFor(7)) : -3.4028235E38f,
                        bundle.containsKey(CueBundle.keyFor(8)) ? bundle.getInt(CueBundle.keyFor(8)) : Integer.MIN_VALUE,
                        bundle.containsKey(CueBundle.keyFor(10)) && bundle.containsKey(CueBundle.keyFor(9))
                                ? bundle.getInt(CueBundle.keyFor(9)) : Integer.MIN_VALUE,
                        bundle.containsKey(CueBundle.keyFor(10)) && bundle.containsKey(CueBundle.keyFor(9))
                                ? bundle.getFloat(CueBundle.keyFor(10)) : -3.4028235E38f,
                        bundle.containsKey(CueBundle.keyFor(11)) ? bundle.getFloat(CueBundle.keyFor(11)) : -3.4028235E38f,
                        bundle.containsKey(CueBundle.keyFor(12)) ? bundle.getFloat(CueBundle.keyFor(12)) : -3.4028235E38f,
                        bundle.getBoolean(CueBundle.keyFor(14), false) && bundle.containsKey(CueBundle.keyFor(13)),
                        bundle.containsKey(CueBundle.keyFor(13)) ? bundle.getInt(CueBundle.keyFor(13)) : Color.BLACK,
                        bundle.containsKey(CueBundle.keyFor(15)) ? bundle.getInt(CueBundle.keyFor(15)) : Integer.MIN_VALUE,
                        bundle.containsKey(CueBundle.keyFor(16)) ? bundle.getFloat(CueBundle.keyFor(16)) : 0.0f);
            case 21:
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                // Unlike the other cases, a missing group bundle is fatal and throws
                // NullPointerException.
                Objects.requireNonNull(groupBundle);
                TrackGroupArrayBundle trackGroup = (TrackGroupArrayBundle) TrackGroupArrayBundle.DECODER.fromBundle(groupBundle);
                int[] trackIndices = bundle.getIntArray(Integer.toString(1, 36));
                // Three outcomes: no index array uses the single-argument constructor, an empty
                // array passes an empty list, and a non-empty array is wrapped, e.g. {0, 2}
                // becomes a two-element IntArrayList.
                return trackIndices == null ? new TrackSelection.GroupSelection(trackGroup)
                        : new TrackSelection.GroupSelection(trackGroup,
                        trackIndices.length == 0 ? Collections.emptyList() : new Ints.IntArrayList(trackIndices));
            default:
                // Three ints default to -1 and the byte array is null when its key is absent.
                return new InfoBundle(bundle.getInt(InfoBundle.keyFor(0), -1), bundle.getInt(InfoBundle.keyFor(1), -1),
                        bundle.getInt(InfoBundle.keyFor(2), -1), bundle.getByteArray(InfoBundle.keyFor(3)));
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and the map are unused; both branches give the same result as
        // createDefaultExtractors for this instance's type.
        switch (this.type) {
            case 14:
                return createDefaultExtractors();
            default:
                return createDefaultExtractors();
        }
    }

    public final Extractor[] createDefaultExtractors() {
        // One extractor per type: 12 gives MP4, 13 TS, 14 FLAC, 11 ADTS, 10 an empty array, and
        // everything else, e.g. type 1, a WAV extractor.
        switch (this.type) {
            case 12:
                return new Extractor[]{new Mp4Extractor()};
            case 13:
                return new Extractor[]{new TsExtractor(0, null, Collections.emptyList())};
            case 14:
                return new Extractor[]{new FlacExtractor(0)};
            case 11:
                return new Extractor[]{new AdtsExtractor()};
            case 10:
                return new Extractor[0];
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    @Override
    public final boolean a(int flags, int preferredFlags, int restrictions, int defaultValue, int bitrate) {
        // Passes all five ints through unchanged and returns that call's result, regardless of
        // type.
        return com.yandex.mobile.ads.exo.metadata.id3.a_2.c(flags, preferredFlags, restrictions, defaultValue, bitrate);
    }

    @Override
    public final void invoke(Object object) {
        // Type 1 reports an error built from an ErrorSource(1) with code 1003 to the listener;
        // every other type signals onRenderedFirstFrame. A non-listener argument throws
        // ClassCastException.
        switch (this.type) {
            case 1:
                ((PlayerEventBundle.EventListener) object).onPlayerError(ErrorBundleDecoder.create(
                        new ErrorSource(1), 1003)
                );
                break;
            default:
                ((PlayerEventBundle.EventListener) object).onRenderedFirstFrame();
                break;
        }
    }

    @Override
    public final void accept(Object object) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) object).b();
    }

    @Override
    public final int isSoftwareCodec(Object object) {
        // Case-sensitive prefix test returning 1 or 0 rather than a boolean: a name beginning
        // "OMX.google." gives 1, while "omx.google." or any other prefix gives 0.
        return ((CodecInfo) object).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void onLog(IronSourceLogger.IronSourceTag tag, String message, int level) {
        // Forwards tag, message and level unchanged.
        Yodo1MasIronSourceAdapter.a(tag, message, level);
    }

    @Override
    public final String getDeviceType(Object object) {
        Context context = (Context) object;
        int i = Build.VERSION.SDK_INT;
        // Checks run in order and the first match wins, so a device reporting both television and
        // watch features returns "tv". Later checks are gated by API level: a level 22 device with
        // the automotive feature gets "" because that test starts at 23. No match returns an empty
        // string, not null.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : i >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

}
