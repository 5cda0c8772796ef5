package com.zebra.lib.log.tags

/** The kind of page container a log line comes from. */
enum class ContainerTag {
    NativeContainer,
    WebappContainerV2,
}
