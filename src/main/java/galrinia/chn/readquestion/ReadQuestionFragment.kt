package galrinia.chn.readquestion

/** The Chinese read-aloud page (type 412): picture and text shown, the reading scored. */
class ReadQuestionFragment : BaseReadQuestionFragment() {
    override fun getQuestionKey(): String = "ChnReadQuestion"
}
