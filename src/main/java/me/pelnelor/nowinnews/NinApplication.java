/*
 * On startup, stores this application in CrashHandler and installs CrashHandler.INSTANCE as the
 * default handler for uncaught exceptions on every thread.
 */
package me.pelnelor.nowinnews;

import app.hilt.InjectableApplication;

import crash.CrashHandler;

public final class NinApplication extends InjectableApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        CrashHandler instance = CrashHandler.INSTANCE;
        CrashHandler.application = this;
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }
}
