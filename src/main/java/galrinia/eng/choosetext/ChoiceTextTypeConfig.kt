package galrinia.eng.choosetext

/** A question type the reading-choice page shows (listed in its typeConfigs); a type not listed gets a blank page. */
class ChoiceTextTypeConfig
