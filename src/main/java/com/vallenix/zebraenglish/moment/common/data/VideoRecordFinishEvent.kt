package com.vallenix.zebraenglish.moment.common.data

/** Posted on the event bus when a recorded video has been published, so the record screens close. */
class VideoRecordFinishEvent
