package com.zebra.android.ai.oral.mission.data

/**
 * What an AI oral mission's learning step loads (OralLearnState.learnDataFlow, AiOralStateHolder's
 * learn and evaluate requests); no file reads a field of it.
 */
class AiOralLearnData
