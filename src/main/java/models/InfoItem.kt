package models

/** One row of the device information list: a label and its value. */
data class InfoItem(val title: String, val value: String)
