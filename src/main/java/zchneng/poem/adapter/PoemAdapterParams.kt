package zchneng.poem.adapter

/** State the poem list's items share: how far recognition got, the current line and the line height. */
class PoemAdapterParams(
    var recognizedCount: Int = 0,
    var currentIndex: Int = 0,
    var itemHeight: Int = 0,
)
