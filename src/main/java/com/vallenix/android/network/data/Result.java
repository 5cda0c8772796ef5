package com.vallenix.android.network.data;

/** A server response carrying data of type T. */
public class Result<T> {
}
