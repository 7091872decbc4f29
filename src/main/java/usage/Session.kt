package usage

/** A period to total, in epoch milliseconds. */
data class Session(val startTime: Long, val endTime: Long)
