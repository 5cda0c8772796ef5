// Stand-in for CameraX's androidx.camera.core.UseCaseGroup (CameraX is not served by any registry
// here): the use cases bound together and their shared view port.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Build accepts an empty use case list here, where CameraX throws; the list is copied and
 * read-only.
 */
public final class UseCaseGroup {
    private final List<UseCase> useCases;
    private final ViewPort viewPort;

    UseCaseGroup(List<UseCase> useCases, ViewPort viewPort) {
        this.useCases = Collections.unmodifiableList(new ArrayList<>(useCases));
        this.viewPort = viewPort;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }

    public ViewPort getViewPort() {
        return viewPort;
    }

    public static final class Builder {
        private final List<UseCase> useCases = new ArrayList<>();
        private ViewPort viewPort;

        public Builder addUseCase(UseCase useCase) {
            useCases.add(useCase);
            return this;
        }

        public Builder setViewPort(ViewPort viewPort) {
            this.viewPort = viewPort;
            return this;
        }

        public UseCaseGroup build() {
            return new UseCaseGroup(useCases, viewPort);
        }
    }
}
