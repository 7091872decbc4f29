/*
 * Holds a model class together with an initializer function taken from one shared static instance,
 * so every object built here holds that same function.
 */
package app.viewmodel;

import androidx.lifecycle.g0_2$d;
import androidx.lifecycle.m0_2;

import functions.Function1;

/**
 * Pairs a model class with the shared default initializer.
 */
public final class ViewModelInitializer<T extends m0_2> {
    public final Class<T> modelClass;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class modelClass) {
        g0_2$d defaultInitializer = g0_2$d.d;
        this.modelClass = modelClass;
        // The double cast changes only the static type; generics are erased, so argument and
        // result types are not checked until the function is called.
        this.initializer = (Function1<CreationExtras, T>) (Function1) defaultInitializer;
    }
}
