package com.qi.moduleupdate;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the update module. The application hands itself over once at start; the module's
 * preferences and device ids use that context.
 */
public class LazyBaseModule {
    private static Context moduleContext;

    public static void InitModule(Application application) {
        moduleContext = application;
    }

    public static Context getModuleContext() {
        return moduleContext;
    }
}
