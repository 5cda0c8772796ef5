/*
 * Business tag whose value is always the constant string PlayAudioUseCase.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlayAudioUseCaseTag implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "PlayAudioUseCase";
    }
}
