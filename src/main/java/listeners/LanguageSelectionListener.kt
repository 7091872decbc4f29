/*
 * Lets a language list report a tap by its row index, counted from zero.
 */
package listeners

/** Told which row of the language list was tapped. */
interface LanguageSelectionListener {
    fun onLanguageSelected(position: Int)
}
