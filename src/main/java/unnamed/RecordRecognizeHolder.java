/*
 * Pairs a record-and-recognize use case with two plain flags for cancellation and completion;
 * nothing here synchronizes or resets them.
 */
package unnamed;

import com.zebra.android.ai.oral.usecase.RecordRecognizeUseCase;

public final class RecordRecognizeHolder {
    public boolean cancelled;
    public boolean completed;
    public final RecordRecognizeUseCase useCase;

    public RecordRecognizeHolder(RecordRecognizeUseCase useCase) {
        this.useCase = useCase;
    }

}
