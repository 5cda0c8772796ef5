/*
 * Decodes data by trying a fixed, non-empty list of decode steps in order and returning the first
 * non-null result. GlideExceptions from failed steps are gathered in a list borrowed from
 * listPool, and that list goes back to the pool on every exit. If no step succeeds, a single
 * GlideException is thrown that carries those causes and a message naming the type chain.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath<Data, ResourceType, Transcode>
{
    public final List<? extends DecodeStep<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    public final ObjectPools.Pool listPool;

    public LoadPath(Class cls, Class cls2, Class cls3, List list, ObjectPools.Pool listVar)
    {
        this.listPool = listVar;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = list;
        StringBuilder sb = new StringBuilder();
        sb.append("Failed LoadPath{");
        sb.append(cls.getSimpleName());
        sb.append("->");
        sb.append(cls2.getSimpleName());
        sb.append("->");
        sb.append(cls3.getSimpleName());
        sb.append("}");
        // The message is built once per path; for example, String, Integer and Object give "Failed
        // LoadPath{String->Integer->Object}".
        this.failureMessage = sb.toString();
    }

    public final DecodedResource load(int i, int i2, @NonNull DecodeOptions options, com.bumptech.glide.load.data.a data, DecodeJob.b decodeCallback) throws GlideException {
        ObjectPools.Pool pool = this.listPool;
        List<Throwable> list = (List) pool.acquire();
        try {
            List<? extends DecodeStep<Data, ResourceType, Transcode>> list2 = this.decodePaths;
            int size = list2.size();
            DecodedResource result = null;
            for (int j = 0; j < size; j++) {
                DecodeStep<Data, ResourceType, Transcode> decodePath = list2.get(j);
                try {
                    result = decodePath.decode(i, i2, options, data, decodeCallback);
                } catch (GlideException e) {
                    list.add(e);
                }
                // A step that returns null without throwing adds no cause, so the final exception
                // may list fewer causes than steps tried; exceptions other than GlideException
                // propagate at once.
                if (result != null) {
                    break;
                }
            }
            if (result == null) {
                // The causes are copied because the pooled list goes back to listPool in the
                // finally block.
                throw new GlideException(this.failureMessage, new ArrayList(list));
            }
            return result;
        } finally {
            pool.release(list);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
