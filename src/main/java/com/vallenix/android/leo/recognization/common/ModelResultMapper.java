package com.vallenix.android.leo.recognization.common;

/** Base of the recognizer's model output decoders (FormulaResultDecoder); it adds no members. */
public abstract class ModelResultMapper {
}
