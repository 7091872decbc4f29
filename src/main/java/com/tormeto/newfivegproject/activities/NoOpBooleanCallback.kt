package com.tormeto.newfivegproject.activities

/**
 * Stateless, so the single shared instance can be used wherever a result is ignored.
 */
class NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Ignores the given boolean value.
     */
    override fun invoke(b: Boolean) {
    }

    companion object {
        val instance = NoOpBooleanCallback()
    }
}
