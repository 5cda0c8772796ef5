/*
 * Binds StatefulViewModel to FeaturedCourseState, starting from the given initial state.
 */
package unnamed

import renbevex.FeaturedCourseState

class FeaturedCourseStore(initialState: FeaturedCourseState) :
    StatefulViewModel<FeaturedCourseState>(initialState)
