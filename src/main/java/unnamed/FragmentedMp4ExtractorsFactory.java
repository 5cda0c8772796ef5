/*
 * An ExoPlayer extractors factory that hands each request to FragmentedMp4Extractor.FACTORY and
 * returns whatever extractors that factory creates.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }
}
