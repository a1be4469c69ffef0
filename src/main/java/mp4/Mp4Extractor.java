/*
 * An Extractor with no state, identified by its type alone.
 */
package mp4;

import extractor.Extractor;

public final class Mp4Extractor implements Extractor {
}
