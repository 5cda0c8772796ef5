/*
 * Status strings written into mission-card click logs.
 */
package zalvolin.card.usermission.ui

enum class CardStatus(val value: String) {
    FINISH("finish"),
    UNFINISH("unfinish");
}
