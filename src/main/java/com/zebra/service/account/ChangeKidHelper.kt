package com.zebra.service.account

import java.util.concurrent.atomic.AtomicBoolean

/** Switching between the children of one account. */
class ChangeKidHelper {

    class State {
        private val changing = AtomicBoolean(false)

        fun isChanging(): AtomicBoolean = changing
    }

    private val state = State()

    fun getState(): State = state
}
