package com.zebra.android.ai.oral.data

/** The AI oral session's client state as OralSessionState holds and replaces it; its users read no member of it. */
class ClientState
