/*
 * Wraps every screen's base context in one whose locale is the stored language code, so resources
 * resolve in that language before the activity builds any views.
 */
package base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import prefs.AppPreferences

/** The app's screens: each shows in the language stored under selected_language. */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val language = AppPreferences.getInstance()?.sharedPreferences?.getString("selected_language", null)
        // With no stored code, or no preferences instance yet, the system locale is kept.
        if (language == null) {
            super.attachBaseContext(newBase)
            return
        }
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}
