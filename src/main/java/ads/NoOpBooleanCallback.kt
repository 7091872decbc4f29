/*
 * Ignores load results; loadExitAd passes it when reloading after an impression.
 */
package ads

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //do nothing
    }
}
