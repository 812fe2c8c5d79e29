/*
 * Base application whose onCreate calls the subclass hook registerInjections before the inherited
 * Application.onCreate, so every injection is registered before framework start-up continues.
 */
package de.renvivex.mvplib.injection;

import android.app.Application;

import java.util.HashMap;

public abstract class MVPApplication extends Application {

    public MVPApplication() {
        super();
        HashMap<Class, Object> injectMap = new HashMap<>();
    }

    @Override
    public void onCreate() {
        registerInjections();
        super.onCreate();
    }

    /**
     * define all extra Injections here.
     */
    protected abstract void registerInjections();
}
