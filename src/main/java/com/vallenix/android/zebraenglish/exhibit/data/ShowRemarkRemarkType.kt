package com.vallenix.android.zebraenglish.exhibit.data

/**
 * Who made a remark (ShowRemark.remarkType): AI is a remark the machine made. No file gives the
 * number the server sends; this is this program's, and the local backend's data follows it.
 */
enum class ShowRemarkRemarkType(val type: Int) {
    AI(1),
}
