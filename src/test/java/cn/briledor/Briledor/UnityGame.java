/*
 * Robolectric needs its own runner, so main hands the class to JUnitCore, prints any failure
 * trace, and exits with 0 on success or 1 otherwise. The single test then keeps one activity for
 * the whole session, so state such as a login carries from one input line to the next. Each line
 * is matched to a public method by name and argument count. Arguments are converted by parameter
 * type, and a non-void result is printed.
 */
package cn.briledor.Briledor;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Plays the game's side of Unity: starts MainActivity under Robolectric as the launcher does, then reads
 * one call a line from standard input, a method name and its arguments separated by spaces, and calls the
 * activity's public method of that name and argument count by reflection, as Unity does.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGame {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(UnityGame.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // trim() drops leading and trailing blanks, and only spaces separate words, so an
            // argument cannot contain a space. An empty line gives one empty word, which matches
            // no method and is skipped.
            String[] words = line.trim().split(" +");
            // "setScreenOrientation 6" looks up setScreenOrientation with one parameter.
            Method method = find(words[0], words.length - 1);
            if (method == null) {
                // "LoginIn x" finds no LoginIn with one parameter, prints "no public method
                // LoginIn with 1 arguments: skipped", and reads on.
                System.out.println("no public method " + words[0] + " with " + (words.length - 1) + " arguments: skipped");
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            try {
                for (int i = 0; i < types.length; i++) {
                    values[i] = convert(types[i], words[i + 1]);
                }
            } catch (NumberFormatException e) {
                // "setScreenOrientation x" prints "setScreenOrientation: not a number, For input
                // string: "x": skipped", and the activity is left untouched.
                System.out.println(words[0] + ": not a number, " + e.getMessage() + ": skipped");
                continue;
            }
            // An exception thrown inside the method arrives wrapped and ends play, so main prints
            // its trace and exits with 1.
            Object answer = method.invoke(activity, values);
            if (method.getReturnType() != void.class) {
                // For example, "isLogged" prints "isLogged returned true" after a login.
                System.out.println(words[0] + " returned " + answer);
            }
        }
    }

    private static Method find(String name, int count) {
        // getMethods includes public methods inherited from Activity. Where two share a name and
        // count, the first in the unspecified order returned wins, whatever its parameter types.
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Class<?> type, String word) {
        if (type == int.class) {
            // A word outside the int range throws NumberFormatException, which play reports as not
            // a number.
            return Integer.parseInt(word);
        }
        if (type == long.class) {
            return Long.parseLong(word);
        }
        // Only int and long parameters are parsed; every other parameter receives the word as it
        // stands.
        return word;
    }
}
