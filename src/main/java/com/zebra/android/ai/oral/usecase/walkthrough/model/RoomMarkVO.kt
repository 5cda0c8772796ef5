package com.zebra.android.ai.oral.usecase.walkthrough.model

/** One room mark of the walkthrough (RoomMarkState holds it with its label); no file reads a field of it. */
class RoomMarkVO
