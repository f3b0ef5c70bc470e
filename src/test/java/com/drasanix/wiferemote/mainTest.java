/*
 * Robolectric tests that start the app through its launcher intent and check the remote screen.
 * The first checks the window title and the text of twelve buttons. The second checks that each
 * button press leaves exactly the clips pressed so far playing, and that destroying the activity
 * releases every player. Both tests start the screen through launch(), which finds the activity
 * class from the manifest instead of naming it.
 */
package com.drasanix.wiferemote;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
    /**
     * BUTTONS and CLIPS are parallel: entry i of one belongs to entry i of the other, so
     * reordering one alone breaks the playback test.
     */
    private static final int[] BUTTONS = {
        R.id.beer_button, R.id.dinner_button, R.id.dishes_button, R.id.garage_button,
        R.id.gunsandex_button, R.id.haveto_button, R.id.kitchen_button, R.id.laundry_button,
        R.id.money_button, R.id.remote_button, R.id.sandwich_button, R.id.slave_button};
    private static final int[] CLIPS = {
        R.raw.beer, R.raw.dinnerready, R.raw.dishes, R.raw.garage, R.raw.gunsandex, R.raw.haveto,
        R.raw.kitchen, R.raw.laundry, R.raw.money, R.raw.remote, R.raw.sandwich, R.raw.slave};

    /** Starts the activity that the manifest gives the launcher. */
    private static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line then
        // throws a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the views exist before any findViewById.
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void launcherOpensTheRemoteWithTwelveLabelledButtons() throws Exception {
        Activity activity = launch().get();
        // Listed in the same order as BUTTONS, so labels[i] is the text expected on BUTTONS[i].
        String[] labels = {"Beer", "Dinner", "Dishes", "Garage", "Guns and ex", "Have to",
                "Kitchen", "Laundry", "Money", "Remote", "Sandwich", "Slave"};
        assertEquals("Wife Remote", activity.getTitle().toString());
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = activity.findViewById(BUTTONS[i]);
            assertEquals(labels[i], button.getText().toString());
        }
    }

    @Test
    public void eachButtonStartsItsOwnClip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (int clip : CLIPS) {
            // Fails when the clip is not packed; the descriptor stays open, as closing it throws on Java 17.
            context.getResources().openRawResourceFd(clip);
            // ShadowMediaPlayer rejects a data source it has no MediaInfo for. Each clip is
            // registered with a 400 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + clip),
                    new ShadowMediaPlayer.MediaInfo(400, 0));
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered before launch, so players created while the activity starts are recorded as
        // well as those created by clicks.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<? extends Activity> controller = launch();
        Activity activity = controller.get();
        Set<Integer> pressed = new HashSet<>();
        // Walks backwards and keeps the clips from earlier presses. After the last two buttons are
        // pressed, the started set must be exactly those two clips. A stopped earlier player, or
        // an extra one, fails the test.
        for (int i = BUTTONS.length - 1; i >= 0; i--) {
            activity.findViewById(BUTTONS[i]).performClick();
            pressed.add(CLIPS[i]);
            Set<Integer> started = new HashSet<>();
            for (ShadowMediaPlayer shadow : players) {
                if (shadow.getState() == ShadowMediaPlayer.State.STARTED) {
                    started.add(shadow.getSourceResId());
                }
            }
            assertEquals(pressed, started);
        }
        // A screen that is destroyed, as on rotation, must release its players.
        controller.destroy();
        for (ShadowMediaPlayer shadow : players) {
            // END is the state a player reaches once release() is called.
            assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
        }
    }
}
