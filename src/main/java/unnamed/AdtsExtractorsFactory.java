package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

/**
 * Supplies only the ADTS extractor, so no other container format is tried when probing the stream.
 */
public final class AdtsExtractorsFactory implements ExtractorsFactory {
    /**
     * Returns an array of suitable extractors.
     *
     * @return An array of suitable extractors.
     */
    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.FACTORY.createExtractors();
    }
}
