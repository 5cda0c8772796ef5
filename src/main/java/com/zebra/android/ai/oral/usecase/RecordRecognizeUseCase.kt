package com.zebra.android.ai.oral.usecase

/** The record-and-recognize use case RecordRecognizeHolder holds; its users in the build call no member of it. */
interface RecordRecognizeUseCase
