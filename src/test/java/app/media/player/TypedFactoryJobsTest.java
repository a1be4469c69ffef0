/*
 * Checks TypedFactory's jobs other than decoding: packaged menu resources, extractor lists chosen
 * by type, software codec detection, device type from system features, and the passing on of a DRM
 * event, an ad SDK log line, an ID3 predicate and cache callbacks. Robolectric supplies the
 * application context, shadows the package manager and records log output.
 */
package app.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.PopupMenu;

import com.google.android.exoplayer2.core.R$menu;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.sdk.cache.b_2;
import com.ironsource.sdk.cache.b_2$1;
import com.ironsource.sdk.cache.c_2;
import com.ironsource.sdk.cache.d_2;
import com.ironsource.sdk.g.e_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adts.AdtsExtractor;
import audio.FlacExtractor;
import audio.WavExtractor;
import codec.CodecInfo;
import extractor.Extractor;
import mp4.Mp4Extractor;
import ts.TsExtractor;

@RunWith(RobolectricTestRunner.class)
public class TypedFactoryJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuIdsNamePackagedMenus() {
        Resources resources = context.getResources();
        assertEquals("example_menu", resources.getResourceEntryName(R$menu.example_menu));
        assertEquals("example_menu2", resources.getResourceEntryName(R$menu.example_menu2));
        Menu menu = new PopupMenu(context, null).getMenu();
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R$menu.example_menu, menu);
        inflater.inflate(R$menu.example_menu2, menu);
        // Both menus resolve by name and inflate without error, but hold no items.
        assertEquals(0, menu.size());
    }

    @Test
    public void extractorsByType() {
        // typeTen gives an empty array, and types eleven to fifteen each put their own extractor
        // first; type 13 is built by constructor, so the int alone picks the kind.
        assertEquals(0, TypedFactory.typeTen.createDefaultExtractors().length);
        assertTrue(TypedFactory.typeEleven.createDefaultExtractors()[0] instanceof AdtsExtractor);
        assertTrue(TypedFactory.typeTwelve.createDefaultExtractors()[0] instanceof Mp4Extractor);
        assertTrue(new TypedFactory(13).createDefaultExtractors()[0] instanceof TsExtractor);
        assertTrue(TypedFactory.typeFourteen.createDefaultExtractors()[0] instanceof FlacExtractor);
        assertTrue(TypedFactory.typeFifteen.createDefaultExtractors()[0] instanceof WavExtractor);
        // A null map is accepted, and this type still gives exactly one extractor.
        Extractor[] extractors = TypedFactory.typeFourteen.createExtractors(Uri.parse("file:///a.flac"), null);
        assertTrue(extractors.length == 1 && extractors[0] instanceof FlacExtractor);
        assertEquals(0, TypedFactory.typeTen.createExtractors(Uri.EMPTY, null).length);
    }

    @Test
    public void tellsSoftwareCodecs() {
        // The check returns an int: 1 for the first name and 0 for the second.
        assertEquals(1, TypedFactory.typeOne.isSoftwareCodec(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(0, TypedFactory.typeOne.isSoftwareCodec(new CodecInfo("OMX.qcom.video.decoder.avc")));
    }

    @Test
    public void deviceTypeFromFeatures() {
        assertEquals("", TypedFactory.typeOne.getDeviceType(context));
        // Setting the watch feature turns the empty result into "watch"; adding television then
        // wins and gives "tv", even though watch is still set.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", TypedFactory.typeOne.getDeviceType(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", TypedFactory.typeOne.getDeviceType(context));
    }

    @Test
    public void passesDrmEventOn() {
        int[] calls = new int[1];
        // The cast gives the lambda its target interface, and accept must call its b() exactly
        // once.
        TypedFactory.typeOne.accept((com.google.android.exoplayer2.drm.e_2.a_2) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }

    @Test
    public void forwardsAdSdkLogAndId3Predicate() {
        TypedFactory.typeOne.onLog(IronSourceLogger.IronSourceTag.NETWORK, "loaded", 1);
        // The tag's enum name becomes the Android log tag, and the message passes through
        // unchanged.
        assertEquals("loaded", ShadowLog.getLogsForTag("NETWORK").get(0).msg);
        // The result is true when the first and third arguments share no set bit: 0101 & 1010 is
        // 0, while 0110 & 1010 leaves 0010.
        assertTrue(TypedFactory.typeOne.a(0b0101, 0, 0b1010, 0, 0));
        assertFalse(TypedFactory.typeOne.a(0b0110, 0, 0b1010, 0, 0));
    }

    @Test
    public void cacheCallbackRecordsFinishedItems() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The wrapped callback only records what reaches it, so the list shows the order of the
        // calls passed on.
        com.ironsource.sdk.k.c_2 wrapped = new com.ironsource.sdk.k.c_2() {
            public void a(c_2 item, e_2 callback) {
                seen.add(item);
                seen.add(callback);
            }

            public void a(c_2 item) {
                seen.add(item);
            }
        };
        b_2 owner = new b_2(new d_2());
        b_2$1 callback = new b_2$1(owner, wrapped);
        c_2 first = new c_2("first"), second = new c_2("second");
        callback.a(first);
        callback.a(second);
        // Both names must be present, so recording the second item keeps the first item's record
        // in the store.
        JSONObject stored = owner.d.a();
        assertTrue(stored.has("first") && stored.has("second"));
        e_2 download = new e_2();
        callback.a(first, download);
        // Each single-item call reaches the wrapped callback, and the two-argument call passes the
        // item and the download on unchanged.
        assertEquals(List.of(first, second, first, download), seen);
    }
}
