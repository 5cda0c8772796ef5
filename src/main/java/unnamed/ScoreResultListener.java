/*
 * A TypedCallback with the type arguments ScoreRequest and ScoreResult, adding no members of its
 * own.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

public interface ScoreResultListener extends TypedCallback<ScoreRequest, ScoreResult>
{
}
