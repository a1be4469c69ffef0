/*
 * An Extractor holding only the int flags it was built with.
 */
package audio;

import extractor.Extractor;

public final class FlacExtractor implements Extractor {

    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }
}
