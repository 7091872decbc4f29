// Small replacement for the Firebase KTX entry points (not served): hands on to firebase-common's FirebaseApp.
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

object Firebase

fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
