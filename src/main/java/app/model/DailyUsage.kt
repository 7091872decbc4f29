package app.model

/** One day's formatted usage: its label ("Today" or MM-dd), mobile, Wi-Fi and both together. */
data class DailyUsage(val date: String, val mobile: String, val wifi: String, val total: String)
