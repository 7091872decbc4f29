package pro

import androidx.lifecycle.ViewModel

/** The premium state holder that a screen obtains; it keeps nothing yet. */
class ProViewModel : ViewModel()
