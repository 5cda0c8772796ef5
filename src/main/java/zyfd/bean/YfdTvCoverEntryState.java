package zyfd.bean;

/** The state of a TV cover entry, compared by identity. */
public class YfdTvCoverEntryState {
}
