package com.galnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galnera.databinding.ActivityCommentBinding;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The build's resource wiring: layouts made by aapt inflate through the generated R and their bindings bind. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Bindings that nothing uses and whose layout serves a screen that binds it through its ViewBinder instead, which
     * casts a view to another class (a layout can give only one).
     */
    private static final Set<String> UNUSED_WITH_OTHER_VIEW_TYPES = Set.of("FragmentMomentContainerBinding");

    /**
     * Every layout inflates in the host activity, so each one gets the app theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(host());

    /** Views such as the players take their activity from their context, so layouts inflate in an activity. */
    private static RxAppCompatActivity host() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        // The theme is set before setup so it is in place when onCreate runs.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** A plain activity of the app's kind to inflate layouts in. */
    public static class Host extends RxAppCompatActivity {
    }

    @Test
    public void screenLayoutInflatesWithItsViews() {
        ActivityCommentBinding binding = ActivityCommentBinding.inflate(inflater);
        assertNotNull(binding.getRoot().findViewById(R.id.fl_container));
        assertEquals(binding.flContainer, binding.getRoot().findViewById(R.id.fl_container));
    }

    @Test
    public void everyBindingInTheBuildInflatesAndBinds() throws Exception {
        // Lists the compiled binding classes under the working directory, so every binding in the
        // build is checked without keeping a list.
        File dir = new File(System.getProperty("user.dir"), "target/classes");
        String[] names = new File(dir, "com/galnera/databinding").list();
        // A missing directory gives null here, for example when the test runs from another working
        // directory.
        assertNotNull(names);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : names) {
            // Only names ending in Binding.class count; the listed bindings are left out by simple
            // name.
            if (!name.endsWith("Binding.class") || UNUSED_WITH_OTHER_VIEW_TYPES.contains(name.replace(".class", ""))) {
                continue;
            }
            Class<?> cls = Class.forName("com.galnera.databinding." + name.replace(".class", ""));
            try {
                assertNotNull(inflate(cls).getRoot());
                bound++;
            } catch (Throwable e) {
                // Reflection wraps inflation errors, so the deepest cause is the one reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // Failures are gathered first, so one run lists every broken binding.
        assertTrue("bindings that fail:\n" + String.join("\n", failures), failures.isEmpty());
        // Guards against passing with nothing checked, for example when the directory is empty.
        assertTrue(bound > 0);
    }

    private ViewBinding inflate(Class<?> cls) throws Exception {
        for (Method m : cls.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || !m.getName().equals("inflate")) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            // The form inflate(inflater, parent, attachToParent), called with no parent.
            if (params.length == 3) {
                return (ViewBinding) m.invoke(null, inflater, null, false);
            }
            // Merge-root layouts have only inflate(inflater, parent) and need a real parent to
            // attach to.
            if (params.length == 2 && params[1] == ViewGroup.class) {
                View parent = new FrameLayout(inflater.getContext());
                return (ViewBinding) m.invoke(null, inflater, parent);
            }
        }
        throw new AssertionError("no inflate method");
    }
}
