package models

/** A language the app offers: its shown name and the locale code stored under selected_language. */
data class Language(val name: String, val code: String)
