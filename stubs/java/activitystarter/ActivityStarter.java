// Stand-in for ActivityStarter: fills and saves a target's fields through its generated <Class>Starter, found by reflection.
package activitystarter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void fill(Activity activity) {
        invoke(activity, "fill", null);
    }

    public static void fill(Fragment fragment) {
        invoke(fragment, "fill", null);
    }

    public static void save(Activity activity, Bundle state) {
        invoke(activity, "save", state);
    }

    /**
     * Calls the starter's static method of that name taking the target, and the bundle if it takes
     * two arguments. A target without a starter, or a starter without the method, is left alone.
     */
    private static void invoke(Object target, String methodName, Bundle state) {
        Class<?> starter;
        try {
            starter = Class.forName(target.getClass().getName() + "Starter", true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Method method : starter.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (!method.getName().equals(methodName) || parameters.length == 0
                    || !parameters[0].isInstance(target)) {
                continue;
            }
            try {
                if (parameters.length == 1) {
                    method.invoke(null, target);
                } else if (parameters.length == 2 && parameters[1] == Bundle.class) {
                    method.invoke(null, target, state);
                } else {
                    continue;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            }
            return;
        }
    }
}
