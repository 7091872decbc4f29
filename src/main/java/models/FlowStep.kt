package models

import androidx.annotation.DrawableRes

/** One page of the how-to-use guide: a picture and its caption. */
data class FlowStep(@DrawableRes val drawable: Int, val text: String)
