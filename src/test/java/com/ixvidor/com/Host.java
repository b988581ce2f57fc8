package com.ixvidor.com;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out: the OS creates the manifest's provider for each new
 * process, and a new process starts lifecycle-process's statics afresh.
 */
public final class Host {
    private Host() {
    }

    /** Before the first activity. */
    public static void startProcess() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** After a test: the next test's application finds the statics as a new process would. */
    public static void endProcess() throws Exception {
        for (Class<?> c : new Class<?>[] {ProcessLifecycleOwner.class,
                Class.forName("androidx.lifecycle.LifecycleDispatcher")}) {
            Method staticInitializer = c.getDeclaredMethod("__staticInitializer__");
            staticInitializer.setAccessible(true);
            staticInitializer.invoke(null);
        }
    }
}
