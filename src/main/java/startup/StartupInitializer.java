/*
 * Finds startup component classes named in a metadata Bundle and creates each one, together with
 * its dependencies, through one shared instance. discoverComponents keeps the bundle keys whose
 * value equals the androidx_startup string and whose class implements ComponentInitializer, then
 * hands each class to initializeComponent. initializeComponent goes depth-first through
 * getDependencies. An in-progress set passed down the chain catches cycles, and the initialized
 * map caches each create result.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceStatus;

public final class StartupInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile StartupInitializer instance;
    public final Context appContext;
    /**
     * Kept across calls, so a later discoverComponents also walks classes found earlier; those
     * come straight from the cache.
     */
    public final HashSet discoveredClasses;
    /**
     * Maps each component class to the object its create returned. A hit skips construction
     * entirely.
     */
    public final HashMap initialized;

    public StartupInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the context from the first call is used; contexts passed in later calls are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        final String key = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // A fresh in-progress set for each discovery run, shared by every recursive call
                // below it.
                HashSet components = new HashSet();
                for (String className : metadata.keySet()) {
                    // Entries whose value is missing, is not a String, or differs from the key
                    // string are skipped.
                    if (key.equals(metadata.getString(className, null))) {
                        // A listed name that cannot be loaded throws ClassNotFoundException, which
                        // is wrapped below. Loaded classes that do not implement
                        // ComponentInitializer are dropped silently.
                        Class componentClass = Class.forName(className);
                        if (ComponentInitializer.class.isAssignableFrom(componentClass)) {
                            discoveredClasses.add(componentClass);
                        }
                    }
                }
                Iterator iter = discoveredClasses.iterator();

                while (iter.hasNext()) {
                    Class componentClass = (Class) iter.next();
                    this.initializeComponent(componentClass, components);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    // Prepares the provided component class. Since components can have dependencies to other
    // components, this operation can result in chain initialization.
    public final Object initializeComponent(Class componentClass, HashSet components) {
        boolean tracingEnabled = TraceStatus.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            // If the class is still in the in-progress set, it is being created further up this
            // chain. Example: A depends on B and B on A. A is added, then B, then B asks for A,
            // which is found here. The IllegalStateException then reaches A's catch and is wrapped
            // as InitializationException.
            if (components.contains(componentClass)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", componentClass.getName());
                throw new IllegalStateException(message);
            }

            Object result;
            if (!this.initialized.containsKey(componentClass)) {
                // The class is marked in progress before its dependencies are walked, so a cycle
                // through them is caught.
                components.add(componentClass);
                try {
                    // Needs a no-argument constructor. A failure here, in a dependency, or in
                    // create is wrapped in InitializationException.
                    ComponentInitializer initializer = (ComponentInitializer) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator dependencyIterator = dependencies.iterator();
                        while (dependencyIterator.hasNext()) {
                            Class dependency = (Class) dependencyIterator.next();
                            // Dependencies already created are skipped. The rest are created
                            // first, so create runs only after its dependencies exist.
                            if (!this.initialized.containsKey(dependency)) {
                                initializeComponent(dependency, components);
                            }
                        }
                    }
                    result = initializer.create(appContext);
                    // Must be removed before returning. The cycle check runs before the cache
                    // lookup, so a class left in the set would be reported as a cycle when a
                    // sibling also depends on it.
                    components.remove(componentClass);
                    this.initialized.put(componentClass, result);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                // Every later request gets the same cached object.
                result = this.initialized.get(componentClass);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
