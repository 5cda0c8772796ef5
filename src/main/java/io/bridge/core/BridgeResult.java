package io.bridge.core;

/** A result a bridge call hands back; BridgeResultSingle emits one to its subscriber. */
public interface BridgeResult {
}
