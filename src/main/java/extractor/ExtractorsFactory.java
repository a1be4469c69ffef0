/*
 * Declares creating an extractor array from a URI and a raw map of extra values.
 */
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map map);
}
