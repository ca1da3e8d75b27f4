/*
 * Shared helpers for the app's screen tests. They start MainActivity, reach the app's preferences
 * and the file that holds the serialized sample selection, create sample entries backed by real
 * files, and read colours, fragments and dialogs back out of the UI. A test writes state through
 * these helpers before it starts an activity, then reads the result back through the same helpers.
 */
package obvaza.campionatore;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import samples.SampleEntry;

/**
 * What the app's screen tests share: the app under Robolectric, its files and preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The application Robolectric provides for the running test; its files directory, private
     * directories and preferences all come from it.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The stroke colour the tests expect on a button that holds no sample, compared with the
     * default colour of getStrokeColor.
     */
    static final int LAYOUT_STROKE = 0xFF9E9E9E;

    static MainActivity start() {
        // setup takes the activity through create, start and resume, so its views and the dialogs
        // it shows on start already exist.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Grants storage access and stores the guide's "don't show again", as after a first start. */
    void pastGuide() {
        // Tests that are not about the permission flow or the guide call this first, so that
        // neither a permission request nor the guide dialog appears.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        prefs().edit().putBoolean("obvaza.campionatore.avviso_iniziale", true).commit();
    }

    android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("obvaza.campionatore.prefs", Context.MODE_PRIVATE);
    }

    File selectionFile() {
        // saveSelection and readSelection use Java serialization on a file named selezionati
        // inside the private sampler_data directory.
        return new File(app.getDir("sampler_data", Context.MODE_PRIVATE), "selezionati");
    }

    /** A sample on a real file, its URI content://media/external/audio/media/(id). */
    SampleEntry sample(String name, int id) throws IOException {
        File file = new File(app.getFilesDir(), name);
        // The file is created empty because only its existence matters here. Tests delete it to
        // make a sample whose file is gone.
        file.createNewFile();
        return new SampleEntry(name, "content://media/external/audio/media/" + id, file.getPath());
    }

    void saveSelection(HashMap<Character, SampleEntry> selection) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(selectionFile()))) {
            out.writeObject(selection);
        }
    }

    /** Saves a one-sample selection and returns that sample. */
    SampleEntry saveOne(char id, String name, int mediaId) throws IOException {
        HashMap<Character, SampleEntry> selection = new HashMap<>();
        selection.put(id, sample(name, mediaId));
        saveSelection(selection);
        // Returns the stored entry so the caller can compare it with what the app loads.
        return selection.get(id);
    }

    @SuppressWarnings("unchecked")
    HashMap<Character, SampleEntry> readSelection() throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(selectionFile()))) {
            // The cast is unchecked. The file holds whichever map was written last, by the app or
            // by a test.
            return (HashMap<Character, SampleEntry>) in.readObject();
        }
    }

    static MaterialButton[] buttons(MainActivity a) {
        return new MaterialButton[]{a.buttonA, a.buttonB, a.buttonC, a.buttonD, a.buttonE, a.buttonF, a.buttonG, a.buttonH, a.buttonI, a.buttonJ, a.buttonK, a.buttonL};
    }

    static int fill(MaterialButton button) {
        // The button's background is a RippleDrawable whose layer 0 is an InsetDrawable wrapping a
        // LayerDrawable. Layer 1 of that LayerDrawable is the MaterialShapeDrawable whose tint is
        // the fill colour. Any other background structure makes these casts throw.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ((RippleDrawable) button.getBackground()).getDrawable(0)).getDrawable();
        return ((MaterialShapeDrawable) layers.getDrawable(1)).getTintList().getDefaultColor();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so posted fragment transactions and dialog
        // actions take effect before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        idle();
        // Returns the first attached fragment of the given type, or null, which tests use to check
        // that a dialog has closed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static AlertDialog latestAlert() {
        // The cast fails if the latest dialog is not an AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling after the click lets the dismissal and anything it posts finish.
        idle();
    }
}
