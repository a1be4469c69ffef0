/*
 * Empty interface that the extractor types implement so they can share one array type.
 */
package extractor;

public interface Extractor {
}
