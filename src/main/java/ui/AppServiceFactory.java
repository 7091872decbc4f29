/*
 * Builds an AppService on each provide call. Each stored provider except the scope provider is
 * resolved through InstanceProvider.provide, and the results go to the AppService constructor. The
 * scope provider is passed on unresolved. toHandle wraps this factory in a FactoryHandle.
 */
package ui;

import android.app.Application;

import ads.FactoryHandle;

import services.AppService;
import services.CacheStore;
import services.DataRepository;
import services.InstanceProvider;
import services.ModelSource;
import services.QueryService;
import services.ValueProvider;

public final class AppServiceFactory implements ValueProvider {

    /**
     * The fields are untyped, but provide casts each one to InstanceProvider. Every argument must
     * implement it, or provide throws ClassCastException.
     */
    public AppServiceFactory(Object application, Object cache, Object query, Object data, Object model, Object coroutineScope) {
        this.applicationProvider = application;
        this.cacheProvider = cache;
        this.queryProvider = query;
        this.dataProvider = data;
        this.modelProvider = model;
        this.scopeProvider = coroutineScope;
    }

    public Object applicationProvider;
    public Object cacheProvider;
    public Object queryProvider;
    public Object dataProvider;
    public Object modelProvider;
    public Object scopeProvider;

    @Override
    public final Object provide() {
        Application application = (Application) ((InstanceProvider) applicationProvider).provide();
        // The cache instance is resolved but not passed on.
        CacheStore cache = (CacheStore) ((InstanceProvider) cacheProvider).provide();
        // The providers are resolved again on every call, and a new AppService is constructed each
        // time.
        return new AppService(application, (QueryService) ((InstanceProvider) queryProvider).provide(), (DataRepository) ((InstanceProvider) dataProvider).provide(), (ModelSource) ((InstanceProvider) modelProvider).provide(), (InstanceProvider) scopeProvider);
    }

    /**
     * Leaves every provider null, so the fields must be set before provide is called.
     */
    public AppServiceFactory() {}

    public final FactoryHandle toHandle() {
        return new FactoryHandle(this);
    }
}
