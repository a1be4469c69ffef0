/*
 * Runs a decoder factory over either one Bundle or a list of Bundles, keeping the list order.
 */
package util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.media.player.BundleDecoder;

public final class BundleUtil {

    public static BundleDecoder decode(BundleDecoder.BundleDecoderFactory factory, Bundle bundle) {
        // A null Bundle yields null without calling the factory.
        return bundle == null ? null : factory.fromBundle(bundle);
    }

    public static List fromBundleList(BundleDecoder.BundleDecoderFactory factory, List<Bundle> bundles, List fallback) {
        if (bundles == null) {
            // A null list returns the fallback object itself, while an empty list gives a new
            // empty list.
            return fallback;
        }
        List<BundleDecoder> list = new ArrayList<>();
        for (Bundle bundle : bundles) {
            list.add(factory.fromBundle(bundle));
        }
        return list;
    }
}
