/*
 * Starts whichever activity the package manager's launch intent names, then walks its decor view
 * depth first, printing the text of each shown text view and each toolbar's menu titles. It
 * asserts nothing. It fails only if getting the intent, loading the class or running setup throws,
 * and a missing launch intent makes it throw.
 */
package obvaza.campionatore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: `mvn -q test -Dtest=Launch` starts the launcher activity the
 * manifest names and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component's class name is loaded and narrowed to Activity, so a class that is not an
        // Activity fails here.
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(activityClass, launcher).setup().get().getWindow().getDecorView());
    }

    static void print(View view) {
        // isShown is false for a text view that is hidden itself or sits under a hidden parent, so
        // those are skipped.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        if (view instanceof Toolbar) {
            Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) System.out.println("menu: " + menu.getItem(i).getTitle());
        }
        if (view instanceof ViewGroup) {
            // Recursion reaches every child, including a toolbar's own title views, because
            // Toolbar is a ViewGroup.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
