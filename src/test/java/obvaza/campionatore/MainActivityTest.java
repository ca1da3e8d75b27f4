/*
 * Tests MainActivity. The cases cover the default colours on the toolbar and the twelve buttons,
 * the switch of text colour at half brightness, the landscape menu buttons, the first-start guide,
 * the storage permission flow, restoring the saved selection, playing and naming samples, and the
 * exit and menu actions. Most tests call pastGuide first so that neither the guide nor the
 * permission request appears.
 */
package obvaza.campionatore;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.HashMap;

import app.dialog.AboutDialog;
import app.dialog.ColorPreferencesDialog;
import app.dialog.InitialMessageDialog;
import obvaza.sampler.R;
import samples.SampleEntry;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startPaintsButtonsAndBarWithDefaultColours() {
        pastGuide();
        MainActivity activity = start();
        assertSame(activity.toolbar, activity.findViewById(R.id.main_toolbar));
        assertEquals("Sounds", activity.toolbar.getMenu().findItem(R.id.menu_sounds).getTitle());
        // The toolbar menu holds three items.
        assertEquals(3, activity.toolbar.getMenu().size());
        assertEquals(-12142081, ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        MaterialButton[] buttons = buttons(activity);
        // Buttons are lettered A to L by index. Each one starts with the default fill, black text
        // and the layout stroke.
        for (int i = 0; i < 12; i++) {
            assertEquals(String.valueOf((char) ('A' + i)), buttons[i].getText().toString());
            assertEquals(-12142081, fill(buttons[i]));
            assertEquals(Color.BLACK, buttons[i].getCurrentTextColor());
            assertEquals(LAYOUT_STROKE, buttons[i].getStrokeColor().getDefaultColor());
        }
    }

    @Test
    public void textTurnsWhiteBelowHalfBrightness() {
        pastGuide();
        // The buttons colour is read from preferences on start. Grey at 127 gives white text and
        // grey at 128 gives black, so the switch falls between those two values.
        prefs().edit().putInt("obvaza.campionatore.buttons_color", Color.rgb(127, 127, 127)).commit();
        assertEquals(Color.WHITE, start().buttonL.getCurrentTextColor());
        prefs().edit().putInt("obvaza.campionatore.buttons_color", Color.rgb(128, 128, 128)).commit();
        assertEquals(Color.BLACK, start().buttonL.getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheMenuButtons() {
        pastGuide();
        MainActivity activity = start();
        // In landscape there is no toolbar. Its three actions are in a container painted with the
        // default colour.
        assertNull(activity.toolbar);
        assertEquals(3, activity.landMenuButtonsContainer.getChildCount());
        assertEquals(-12142081, ((ColorDrawable) activity.landMenuButtonsContainer.getBackground()).getColor());
        ImageButton colors = activity.findViewById(R.id.btn_main_color_prefs);
        colors.performClick();
        // Dialogs opened from these buttons are not cancelable, just like the ones opened from the
        // menu.
        assertFalse(shown(activity, ColorPreferencesDialog.class).isCancelable());
        activity.findViewById(R.id.btn_main_about).performClick();
        assertFalse(shown(activity, AboutDialog.class).isCancelable());
        activity.findViewById(R.id.btn_main_audio_set).performClick();
        assertEquals(AudioSetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the sounds screen also finishes main.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideDoNotShowAgainIsKept() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        MainActivity activity = start();
        InitialMessageDialog guide = shown(activity, InitialMessageDialog.class);
        ((CheckBox) guide.requireView().findViewById(R.id.cb_guide_non_mostrare)).setChecked(true);
        // With the box ticked, OK stores the flag, so a later start shows no guide.
        guide.requireView().findViewById(R.id.btn_guide_ok).performClick();
        assertNull(shown(activity, InitialMessageDialog.class));
        assertTrue(prefs().getBoolean("obvaza.campionatore.avviso_iniziale", false));
        assertNull(shown(start(), InitialMessageDialog.class));
    }

    @Test
    public void guideShowsOncePerStartNotAgainAfterRotation() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        InitialMessageDialog guide = shown(controller.get(), InitialMessageDialog.class);
        guide.requireView().findViewById(R.id.btn_guide_ok).performClick();
        // Without the box ticked, OK stores nothing. After recreate the guide stays hidden, but a
        // new start shows it again.
        controller.recreate();
        assertNull(shown(controller.get(), InitialMessageDialog.class));
        assertFalse(prefs().contains("obvaza.campionatore.avviso_iniziale"));
        assertNotNull(shown(start(), InitialMessageDialog.class));
    }

    @Test
    public void grantedPermissionRestoresTheSelection() throws Exception {
        // Only the guide flag is set, not the permission, so start requests storage access and
        // restores nothing yet.
        prefs().edit().putBoolean("obvaza.campionatore.avviso_iniziale", true).commit();
        saveOne('b', "b.wav", 2);
        MainActivity activity = start();
        assertEquals(READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(activity.sampleUriB);
        // Granting the permission with the request's own code makes the activity load the saved
        // selection, where b maps to media id 2.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[]{READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Uri.parse("content://media/external/audio/media/2"), activity.sampleUriB);
    }

    static void refuse(MainActivity activity) {
        // Refuses the most recent request, using its request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[]{READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void refusedPermissionExplainsThenAsksAgainOrFinishes() {
        MainActivity activity = start();
        Object firstRequest = shadowOf(activity).getLastRequestedPermission();
        // The first refusal shows a rationale dialog that cannot be cancelled. Its positive button
        // requests the permission again.
        refuse(activity);
        AlertDialog rationale = latestAlert();
        assertFalse(shadowOf(rationale).isCancelable());
        click(rationale, AlertDialog.BUTTON_POSITIVE);
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.isFinishing());
        // A second refusal shows a new dialog, and its negative button finishes the activity.
        refuse(activity);
        assertNotSame(rationale, latestAlert());
        click(latestAlert(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreAssignsSavedSamplesAndDropsDeletedOnes() throws Exception {
        pastGuide();
        HashMap<Character, SampleEntry> selection = new HashMap<>();
        selection.put('a', sample("a.wav", 1));
        selection.put('c', sample("c.wav", 3));
        selection.put('l', sample("l.wav", 12));
        SampleEntry gone = sample("gone.wav", 4);
        new File(gone.path).delete();
        selection.put('d', gone);
        saveSelection(selection);
        MainActivity activity = start();
        // d's file is gone, so start rewrites the saved file without d. The expected map drops d
        // as well.
        selection.remove('d');
        assertEquals(selection, readSelection());
        assertEquals(Uri.parse("content://media/external/audio/media/1"), activity.sampleUriA);
        assertEquals(Uri.parse("content://media/external/audio/media/3"), activity.sampleUriC);
        assertEquals(Uri.parse("content://media/external/audio/media/12"), activity.sampleUriL);
        assertNull(activity.sampleUriD);
        MaterialButton[] buttons = buttons(activity);
        for (int i = 0; i < 12; i++) {
            boolean assigned = i == 0 || i == 2 || i == 11;
            // The assigned buttons A, C and L get a stroke value different from the layout stroke.
            // The other buttons keep the layout stroke.
            assertEquals(assigned ? -49636 : LAYOUT_STROKE, buttons[i].getStrokeColor().getDefaultColor());
        }
    }

    @Test
    public void filterKeepsTheFileWhenEveryFileExists() throws Exception {
        pastGuide();
        HashMap<Character, SampleEntry> selection = new HashMap<>();
        selection.put('a', sample("a.wav", 1));
        MainActivity activity = start();
        // With every file present, the same map instance comes back and no file is written. Here
        // the file never existed.
        assertSame(selection, activity.filterExistingSamples(selection));
        assertFalse(selectionFile().exists());
    }

    @Test
    public void tapPlaysTheAssignedSampleOnly() throws Exception {
        pastGuide();
        SampleEntry sample = saveOne('a', "a.wav", 1);
        // The media info is registered before start so the player can prepare this URI when A is
        // tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sample.getUri()), new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity activity = start();
        // B holds no sample, so tapping it leaves the player idle. Tapping A then starts the
        // player on A's URI.
        activity.buttonB.performClick();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mediaPlayer).getState());
        activity.buttonA.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
        assertEquals(DataSource.toDataSource(app, sample.getUri()), shadowOf(activity.mediaPlayer).getDataSource());
    }

    @Test
    public void longPressNamesTheSample() throws Exception {
        pastGuide();
        saveOne('a', "kick.wav", 1);
        MainActivity activity = start();
        // Both long presses return true. The toast shows the sample's name for A and the no-sample
        // message for B.
        assertTrue(activity.buttonA.performLongClick());
        assertEquals("kick.wav", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.buttonB.performLongClick());
        assertEquals("No sample on this button", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExiting() {
        pastGuide();
        MainActivity activity = start();
        // Back opens an exit dialog that cannot be cancelled. The negative button closes it and
        // keeps the activity, and the positive button finishes the activity.
        activity.onBackPressed();
        AlertDialog exit = latestAlert();
        assertFalse(shadowOf(exit).isCancelable());
        click(exit, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensSoundsColoursAndAbout() {
        pastGuide();
        MainActivity activity = start();
        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_colors, 0);
        DialogFragment colors = shown(activity, ColorPreferencesDialog.class);
        assertFalse(colors.isCancelable());
        // The colours dialog is dismissed before the about dialog opens.
        colors.dismiss();
        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_about, 0);
        assertFalse(shown(activity, AboutDialog.class).isCancelable());
        activity.toolbar.getMenu().performIdentifierAction(R.id.menu_sounds, 0);
        // The sounds item starts AudioSetActivity and finishes main, just like the landscape
        // button.
        assertEquals(AudioSetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
