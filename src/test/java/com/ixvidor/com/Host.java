package com.ixvidor.com;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ixvidor.com.activity.MainActivity;

import java.lang.reflect.Method;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out: the OS creates the manifest's provider for each new
 * process, and a new process starts with fresh statics, lifecycle-process's among them.
 */
public final class Host extends ExternalResource {

    /** Before the first activity. */
    public static void startProcess() {
        // This must run before the first activity is built, so the process lifecycle sees that
        // activity start and stop.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @Override
    protected void before() {
        startProcess();
    }

    /** After a test: the next test's application finds the statics as a new process would. */
    @Override
    protected void after() {
        // These are app statics that tests set, each reset to its field default.
        MainActivity.selectedCountry = null;
        MainApplication.promoDialogPending = false;
        try {
            // Rerunning the static initializers gives the next test's provider setup a fresh
            // lifecycle-process state. LifecycleDispatcher is reached by name.
            for (Class<?> c : new Class<?>[] {ProcessLifecycleOwner.class,
                    Class.forName("androidx.lifecycle.LifecycleDispatcher")}) {
                Method staticInitializer = c.getDeclaredMethod("__staticInitializer__");
                staticInitializer.setAccessible(true);
                staticInitializer.invoke(null);
            }
        } catch (ReflectiveOperationException e) {
            // If a static cannot be reset, the run stops here rather than letting later tests see
            // stale state.
            throw new IllegalStateException(e);
        }
    }
}
