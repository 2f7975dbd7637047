/*
 * Drives the splash and home screens under Robolectric without naming either class: each activity
 * class is read from an intent's component and built by reflection. The main looper is advanced by
 * hand. It moves in 100 ms steps until the start button is visible, then one more second on the
 * home screen so work it posted can run. Robolectric only records the intent that the click
 * starts, so the home activity is built from that recorded intent. Output goes to standard out as
 * one indented line per grid cell and per drawer entry.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsadex.pakeservicessiminfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a user does, on the sample database in stubs/: the launcher activity from the
 * manifest, a tap on Start once it shows, then prints what the home screen shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager gives the launcher intent, and its component names the class to
        // build.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View start = splash.findViewById(R.id.startapp);
        // The loop has no limit, so it ends only when the button turns visible; each pass advances
        // the clock 100 ms.
        while (start.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        start.performClick();

        // Robolectric queues the started intent instead of launching it, and this call takes it
        // off that queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Home grid:");
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.recyclertext)).getText());
        }
        System.out.println("Drawer:");
        ViewGroup drawer = home.findViewById(R.id.incl_drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            ViewGroup entry = (ViewGroup) drawer.getChildAt(i);
            // Each drawer entry is treated as a group whose second child is its label; an entry of
            // any other shape throws ClassCastException.
            System.out.println("  " + ((TextView) entry.getChildAt(1)).getText());
        }
    }
}
