/*
 * An Extractor with no state, told apart from the others by its type alone.
 */
package audio;

import extractor.Extractor;

public final class WavExtractor implements Extractor {
}
