package newquiz.models

/** Sent on QuizEventFlows.uploadReportFailFlow when a quiz report fails to upload; its users read no member of it. */
class UploadReportFail
