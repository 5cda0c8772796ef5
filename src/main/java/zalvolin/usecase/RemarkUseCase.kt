package zalvolin.usecase

import unnamed.UnreadRemarkUseCase

/** The default UnreadRemarkUseCase of UnreadRemarkViewModel; no caller uses a member of it. */
class RemarkUseCase : UnreadRemarkUseCase
