package com.vallenix.android.zebraenglish.chapter

/**
 * One item of the user's own report data that a chapter page hands over with its finished event.
 * The pages pass the items through unread, so none of their fields is named here.
 */
class UserReportData
