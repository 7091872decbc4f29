/*
 * Holds the application context and a map from name to service in one object, reached through the
 * static instance field, which this class never assigns itself.
 */
package services;

import android.content.Context;

import java.util.HashMap;

/**
 * The application's services: its context and the named services registered with it. AppClass
 * creates the one instance in onCreate.
 */
public final class AppServices {
    public static AppServices instance;

    public final Context context;
    public final HashMap<String, Object> services;

    public AppServices(Context context, HashMap<String, Object> services) {
        this.context = context;
        this.services = services;
    }
}
