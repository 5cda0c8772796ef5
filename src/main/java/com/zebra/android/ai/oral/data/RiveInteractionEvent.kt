package com.zebra.android.ai.oral.data

/**
 * An interaction event of an AI-oral Rive animation. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class RiveInteractionEvent
