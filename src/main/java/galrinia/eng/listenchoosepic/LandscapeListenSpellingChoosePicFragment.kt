package galrinia.eng.listenchoosepic

/**
 * Landscape listen-to-the-spelling-and-choose-picture page (stage exam type 150): the audio
 * spells a word out and the child taps its picture; it shows and judges as the listen page does.
 */
class LandscapeListenSpellingChoosePicFragment : LandscapeListenChoosePicFragment()
