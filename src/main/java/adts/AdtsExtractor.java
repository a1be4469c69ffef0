/*
 * Implements Extractor with no state or methods; callers tell it apart only by its type.
 */
package adts;

import extractor.Extractor;

public final class AdtsExtractor implements Extractor {
}
