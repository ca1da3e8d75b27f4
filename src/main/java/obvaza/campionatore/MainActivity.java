/*
 * Sampler screen with twelve buttons that play audio URIs. onCreate binds views according to
 * orientation, opens preferences and wires the click listeners. It then checks the storage
 * permission for the running API level, and when the permission is already held or not needed it
 * calls restoreSelection. restoreSelection reads a serialized key-to-sample map from the app's
 * private directory, prunes entries whose files are gone, fills the URI fields and attaches
 * long-click listeners. onResume colours the buttons from preferences, outlining only the slots
 * that hold a URI. The player is created in loadSamples and onRestart and released in onStop.
 */
package obvaza.campionatore;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import obvaza.sampler.R;

import app.dialog.AboutDialog;
import app.dialog.ColorPreferencesDialog;
import app.dialog.InitialMessageDialog;
import app.listeners.PlaySampleAListener;
import app.listeners.PlaySampleBListener;
import app.listeners.PlaySampleCListener;
import app.listeners.PlaySampleDListener;
import app.listeners.PlaySampleEListener;
import app.listeners.PlaySampleFListener;
import app.listeners.PlaySampleGListener;
import app.listeners.PlaySampleHListener;
import app.listeners.PlaySampleIListener;
import app.listeners.PlaySampleJListener;
import app.listeners.PlaySampleKListener;
import app.listeners.PlaySampleLListener;
import app.listeners.DismissAndFinishListener;
import app.listeners.DismissOnlyListener;
import app.listeners.ExitDialogListener;
import app.listeners.OpenAudioSetListener;
import app.listeners.PermissionResultCallback;
import app.listeners.ShowArgsFragmentListener;
import app.listeners.ShowFragmentListener;
import app.listeners.StringActionListener;

import com.google.android.material.button.MaterialButton;

import samples.SampleEntry;
import samples.SampleLongClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    /**
     * Opened in onCreate and read by applyColors; onResume relies on onCreate having set it.
     */
    public SharedPreferences prefs;
    /**
     * Stays null until loadSamples or onRestart creates it; while it is null, playUri does
     * nothing.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Twelve play buttons, bound in onCreate and recoloured by applyColors.
     */
    public MaterialButton buttonA, buttonB, buttonC, buttonD, buttonE, buttonF, buttonG, buttonH, buttonI, buttonJ, buttonK, buttonL;
    /**
     * Set in onCreate to true only when the preference flag is unset and either this is a fresh
     * start or the saved state still marked the message as pending. restoreSelection clears it
     * after showing the dialog, and onSaveInstanceState carries it over, so a rotation after the
     * dialog does not show it again.
     */
    public boolean showInitialMessage;
    /**
     * A null URI means the slot has no sample; loadSamples fills these by key 'a' to 'l', and
     * applyColors outlines only the non-null slots.
     */
    public Uri sampleUriA, sampleUriB, sampleUriC, sampleUriD, sampleUriE, sampleUriF, sampleUriG, sampleUriH, sampleUriI, sampleUriJ, sampleUriK, sampleUriL;

    /**
     * Only one of these two is set, depending on orientation; applyColors paints whichever is
     * non-null.
     */
    @Nullable public Toolbar toolbar;
    @Nullable public LinearLayout landMenuButtonsContainer;

    /**
     * ARGB ints loaded by applyColors and handed to ColorPreferencesDialog, so the dialog starts
     * from the colours currently shown.
     */
    public int strokeColor, buttonsColor;

    public static final int NO_FLAGS = 0;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; registering in
     * the constructor satisfies that.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public MainActivity() {

        permissionLauncher = registerForActivityResult(

                new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this)

        );

    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {

        // onCreate reads this key back to decide whether the initial message is still pending
        // after recreation.
        outState.putBoolean("obvaza.campionatore.mostra_messaggio_iniziale", showInitialMessage);

        super.onSaveInstanceState(outState);

    }

    @SuppressWarnings("unchecked")
    public final HashMap<Character, SampleEntry> filterExistingSamples(HashMap<Character, SampleEntry> samples) {

        HashMap<Character, SampleEntry> existingSamples = new HashMap<>();

        boolean atLeastOneSampleDeleted = false;

        for (char sampleId : samples.keySet()) {

            if (new File(Objects.requireNonNull(samples.get(sampleId)).getPath()).exists()) {

                // Memorizza solo i campioni associati a file esistenti.
                existingSamples.put(sampleId, samples.get(sampleId));

            } else {

                // The flag only needs to turn true once; later misses leave it as it is.
                if (!atLeastOneSampleDeleted) atLeastOneSampleDeleted = true;

            }

        }

        if (atLeastOneSampleDeleted) {

            // Se è stato eliminato almeno un audio, memorizza la nuova selezione.

            final File SELECTION_FILE = new File(this.getDir("sampler_data", MODE_PRIVATE), "selezionati");

            // Passing false truncates the file, so it holds only the pruned map and nothing from
            // the old content.
            try (final FileOutputStream FILE_STREAM = new FileOutputStream(SELECTION_FILE, false);
                 final ObjectOutputStream SELECTION_STREAM = new ObjectOutputStream(FILE_STREAM)) {

                SELECTION_STREAM.writeObject(existingSamples);

                SELECTION_STREAM.flush();

            } catch (IOException ignored) {}

            // If the write failed, the pruned map is still returned. A file that could not be
            // opened keeps the old selection, so the same check runs again on the next start.
            return existingSamples;

        } else return samples;

    }

    /**
     * The dialog cannot be cancelled, so only Yes (ExitDialogListener) or No (dismiss) closes it.
     * super.onBackPressed is never called, so Back alone never closes the activity.
     */
    @Override
    public final void onBackPressed() {

        // Per uscire dall'app, mostra il messaggio di conferma.

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setMessage(R.string.exit_message);
        builder.setPositiveButton(android.R.string.yes, new ExitDialogListener(this));
        builder.setNegativeButton(android.R.string.no, DismissOnlyListener.INSTANCE);

        AlertDialog exitDialog = builder.create();
        exitDialog.show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Inizializza l'attività.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // Recupera i bottoni di riproduzione.
        buttonA = findViewById(R.id.btn_A);
        buttonB = findViewById(R.id.btn_B);
        buttonC = findViewById(R.id.btn_C);
        buttonD = findViewById(R.id.btn_D);
        buttonE = findViewById(R.id.btn_E);
        buttonF = findViewById(R.id.btn_F);
        buttonG = findViewById(R.id.btn_G);
        buttonH = findViewById(R.id.btn_H);
        buttonI = findViewById(R.id.btn_I);
        buttonJ = findViewById(R.id.btn_J);
        buttonK = findViewById(R.id.btn_K);
        buttonL = findViewById(R.id.btn_L);

        // Portrait uses the toolbar as the action bar. Landscape instead takes its menu actions
        // from three image buttons in a container, and toolbar stays null.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            // In orientamento verticale, imposta la barra degli strumenti.
            toolbar = findViewById(R.id.main_toolbar);
            setSupportActionBar(toolbar);

        } else {

            // In orientamento orizzontale, recupera il contenitore dei pulsanti e...
            landMenuButtonsContainer = findViewById(R.id.land_menu_btns_container);

            // ... recupera anche i bottoni del menu.
            ImageButton menuBtnAudioSet = findViewById(R.id.btn_main_audio_set), menuBtnColors = findViewById(R.id.btn_main_color_prefs), menuBtnAbout = findViewById(R.id.btn_main_about);

            // Associa a essi i rispettivi listener.
            menuBtnAudioSet.setOnClickListener(new OpenAudioSetListener(this));
            menuBtnColors.setOnClickListener(new ShowArgsFragmentListener(this));
            menuBtnAbout.setOnClickListener(new ShowFragmentListener(this));

        }

        // Apri le preferenze utente...
        prefs = getSharedPreferences("obvaza.campionatore.prefs", MODE_PRIVATE);

        // ...per controllare se bisogna mostrare il messaggio iniziale.
        showInitialMessage = !prefs.getBoolean("obvaza.campionatore.avviso_iniziale", false) && (savedInstanceState == null || savedInstanceState.getBoolean("obvaza.campionatore.mostra_messaggio_iniziale"));

        // Inizializza gli URI audio.
        sampleUriA = sampleUriB = sampleUriC = sampleUriD = sampleUriE = sampleUriF = sampleUriG = sampleUriH = sampleUriI = sampleUriJ = sampleUriK = sampleUriL = null;

        // Associa i listener ai vari bottoni di riproduzione.
        buttonA.setOnClickListener(new PlaySampleAListener(this));
        buttonB.setOnClickListener(new PlaySampleBListener(this));
        buttonC.setOnClickListener(new PlaySampleCListener(this));
        buttonD.setOnClickListener(new PlaySampleDListener(this));
        buttonE.setOnClickListener(new PlaySampleEListener(this));
        buttonF.setOnClickListener(new PlaySampleFListener(this));
        buttonG.setOnClickListener(new PlaySampleGListener(this));
        buttonH.setOnClickListener(new PlaySampleHListener(this));
        buttonI.setOnClickListener(new PlaySampleIListener(this));
        buttonJ.setOnClickListener(new PlaySampleJListener(this));
        buttonK.setOnClickListener(new PlaySampleKListener(this));
        buttonL.setOnClickListener(new PlaySampleLListener(this));

        // Controlla il livello di autorizzazioni Android in uso.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // From API 29 the check is on READ_EXTERNAL_STORAGE. If it is missing,
            // restoreSelection is not called here; only the rationale dialog or the launcher runs.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // shouldShowRequestPermissionRationale returns true when the user has already
                // denied the request once; in that case an explanation is shown before asking
                // again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) // Per favorire la comprensione da parte dell'utente, prima di fare richiesta di autorizzazioni rischiose, se le deve spiegare.
                    showPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                else // Se non è necessario spiegare le autorizzazioni, passo direttamente alla richiesta...
                    permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);

            } else {

                // Se l'autorizzazione esiste, procedi con il ripristino della selezione precedente.
                restoreSelection();

            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // On API 23 to 28 the same flow checks WRITE_EXTERNAL_STORAGE instead; below API 23
            // the selection is restored without any check.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) // Per favorire la comprensione da parte dell'utente, prima di fare richiesta di autorizzazioni rischiose, se le deve spiegare.
                    showPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                else // Se non è necessario spiegare le autorizzazioni, passo direttamente alla richiesta...
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                // Se l'autorizzazione esiste, procedi con il ripristino della selezione precedente.
                restoreSelection();

            }

        } else {

            // Se la versione di Android è troppo vecchia (< 6.0), procedi direttamente con il ripristino della selezione precedente.
            restoreSelection();

        }

    }

    /**
     * Explains a denied permission in a dialog that cannot be cancelled. OK hands the permission
     * string to StringActionListener, and No goes to DismissAndFinishListener, so the user has to
     * pick one.
     */
    public final void showPermissionRationale(String permission) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!");
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.permessi_rifiutati));
        builder.setPositiveButton(android.R.string.ok, new StringActionListener(this, permission));
        builder.setNegativeButton(android.R.string.no, new DismissAndFinishListener(this));

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Runs on every resume and re-reads both colours from preferences, using the literal defaults
     * when a key is missing. toHexString turns an ARGB int into hex digits that parseColor reads
     * back: for example, 0xFF3366CC gives "#ff3366cc", which parses to the same int.
     */
    public final void applyColors() {

        // Carica i colori dalle preferenze, con i valori predefiniti.
        strokeColor = prefs.getInt("obvaza.campionatore.stroke_color", -49636);
        buttonsColor = prefs.getInt("obvaza.campionatore.buttons_color", -12142081);

        // Applica il colore di sfondo.
        ((toolbar != null ? toolbar : landMenuButtonsContainer)).setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));

        // Imposta il colore dei bottoni.
        buttonA.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonB.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonC.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonD.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonE.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonF.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonG.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonH.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonI.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonJ.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonK.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));
        buttonL.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(buttonsColor)));

        // Below Android O the text colour is left as the layout sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Se la versione di Android è almeno "Oreo", imposta anche il colore del testo (>= 0.5: bianco, < 0.5: nero).
            if (1 - (Color.red(buttonsColor) * 0.299 + Color.green(buttonsColor) * 0.587 + Color.blue(buttonsColor) * 0.114) / 255 >= 0.5) {

                // Reached when 1 minus the weighted brightness (0.299 R + 0.587 G + 0.114 B, over
                // 255) is at least 0.5. Pure blue 0xFF0000FF gives 1 − 0.114 = 0.886, so the text
                // is white. Yellow 0xFFFFFF00 gives 1 − 0.886 = 0.114, so the text is black.
                buttonA.setTextColor(Color.WHITE);
                buttonB.setTextColor(Color.WHITE);
                buttonC.setTextColor(Color.WHITE);
                buttonD.setTextColor(Color.WHITE);
                buttonE.setTextColor(Color.WHITE);
                buttonF.setTextColor(Color.WHITE);
                buttonG.setTextColor(Color.WHITE);
                buttonH.setTextColor(Color.WHITE);
                buttonI.setTextColor(Color.WHITE);
                buttonJ.setTextColor(Color.WHITE);
                buttonK.setTextColor(Color.WHITE);
                buttonL.setTextColor(Color.WHITE);

            } else {

                buttonA.setTextColor(Color.BLACK);
                buttonB.setTextColor(Color.BLACK);
                buttonC.setTextColor(Color.BLACK);
                buttonD.setTextColor(Color.BLACK);
                buttonE.setTextColor(Color.BLACK);
                buttonF.setTextColor(Color.BLACK);
                buttonG.setTextColor(Color.BLACK);
                buttonH.setTextColor(Color.BLACK);
                buttonI.setTextColor(Color.BLACK);
                buttonJ.setTextColor(Color.BLACK);
                buttonK.setTextColor(Color.BLACK);
                buttonL.setTextColor(Color.BLACK);

            }

        }

        // Only slots holding a URI get the stroke colour. Because onCreate restores the selection
        // before onResume, the outlines match the restored samples.
        if (sampleUriA != null) buttonA.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriB != null) buttonB.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriC != null) buttonC.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriD != null) buttonD.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriE != null) buttonE.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriF != null) buttonF.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriG != null) buttonG.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriH != null) buttonH.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriI != null) buttonI.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriJ != null) buttonJ.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriK != null) buttonK.setStrokeColor(ColorStateList.valueOf(strokeColor));
        if (sampleUriL != null) buttonL.setStrokeColor(ColorStateList.valueOf(strokeColor));

    }

    /**
     * Each button gets its own lowercase key, matching the cases in loadSamples, and all twelve
     * listeners share the one map passed in.
     */
    public final void setLongClickListeners(HashMap<Character, SampleEntry> selectedSamples) {

        buttonA.setOnLongClickListener(new SampleLongClickListener('a', selectedSamples));
        buttonB.setOnLongClickListener(new SampleLongClickListener('b', selectedSamples));
        buttonC.setOnLongClickListener(new SampleLongClickListener('c', selectedSamples));
        buttonD.setOnLongClickListener(new SampleLongClickListener('d', selectedSamples));
        buttonE.setOnLongClickListener(new SampleLongClickListener('e', selectedSamples));
        buttonF.setOnLongClickListener(new SampleLongClickListener('f', selectedSamples));
        buttonG.setOnLongClickListener(new SampleLongClickListener('g', selectedSamples));
        buttonH.setOnLongClickListener(new SampleLongClickListener('h', selectedSamples));
        buttonI.setOnLongClickListener(new SampleLongClickListener('i', selectedSamples));
        buttonJ.setOnLongClickListener(new SampleLongClickListener('j', selectedSamples));
        buttonK.setOnLongClickListener(new SampleLongClickListener('k', selectedSamples));
        buttonL.setOnLongClickListener(new SampleLongClickListener('l', selectedSamples));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Crea e gonfia il menu della barra del titolo.
        getMenuInflater().inflate(R.menu.toolbar_items, menu);

        // Returning true makes the inflated menu visible.
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        DialogFragment fragmentToShow;

        switch (item.getItemId()) {

            case R.id.menu_sounds:

                // Finishing here means the sampler is not left on the back stack; the other
                // screen's ad callback starts MainActivity again.
                startActivity(new Intent(this, AudioSetActivity.class));
                finish();

                return true;

            case R.id.menu_colors:

                // The dialog receives the colours loaded by the last applyColors and cannot be
                // dismissed by tapping outside it.
                fragmentToShow = new ColorPreferencesDialog(buttonsColor, strokeColor);
                fragmentToShow.setCancelable(false);
                fragmentToShow.show(getSupportFragmentManager(), null);

                return true;

            case R.id.menu_about:

                fragmentToShow = new AboutDialog();
                fragmentToShow.setCancelable(false);
                fragmentToShow.show(getSupportFragmentManager(), null);

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public final void onRestart() {

        // Quando l'utente torna al campionatore, prima di ricreare la finestra, ricrea il lettore.
        super.onRestart();
        // onStop released the previous player, so a new one is built before the activity becomes
        // visible again.
        mediaPlayer = new MediaPlayer();

    }

    /**
     * Shows the initial message at most once, then tries to read the saved map. If the file is
     * missing or unreadable, the catch leaves every URI null and attaches no long-click listeners.
     */
    public final void restoreSelection() {

        // Ripristina una selezione di campioni, se esiste...
        final File selectionFile = new File(this.getDir("sampler_data", MODE_PRIVATE), "selezionati");

        if (showInitialMessage) {

            // Cleared before the dialog is shown, so a second call in the same instance skips it,
            // and onSaveInstanceState stores false.
            showInitialMessage = false;

            DialogFragment fragment = new InitialMessageDialog();

            fragment.setCancelable(false);
            fragment.show(getSupportFragmentManager(), null);

        }

        try (FileInputStream selectionFileStream = new FileInputStream(selectionFile);
             ObjectInputStream selectionStream = new ObjectInputStream(selectionFileStream)) {

            @SuppressWarnings("unchecked")
            HashMap<Character, SampleEntry> selectedSamples = (HashMap<Character, SampleEntry>) selectionStream.readObject();

            // readObject returns null if a null map was written, in which case nothing is loaded.
            if (selectedSamples != null) {

                // Pruning runs first, so URIs and long-click listeners never refer to deleted
                // files.
                selectedSamples = filterExistingSamples(selectedSamples);

                loadSamples(selectedSamples);
                setLongClickListeners(selectedSamples);

            }

        } catch (IOException | ClassNotFoundException selectionException) {

            // NON C'è nessuna selezione di partenza... Non c'è nulla da fare.

        }

    }

    @Override
    public final void onResume() {

        super.onResume();
        // Colours are re-read on every resume, so changes saved to preferences take effect the
        // next time the screen comes back.
        applyColors();

    }

    @Override
    public final void onStop() {

        super.onStop();
        // The null check covers a stop that happens before loadSamples or onRestart has created a
        // player.
        if (mediaPlayer != null) mediaPlayer.release();

    }

    public final void playUri(Uri uri) throws IOException {

        if (mediaPlayer != null) {

            // reset returns the player to its idle state, so a new data source can be set whether
            // the last sample is still playing or has finished.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(getApplicationContext(), uri);
            // prepare is synchronous and blocks until the source is ready; its IOException, like
            // setDataSource's, goes to the caller.
            mediaPlayer.prepare();

            mediaPlayer.start();

        }

    }

    /**
     * Creates a new player, then sets the URI field for each key from 'a' to 'l' found in the map.
     * Other keys are ignored, and slots absent from the map keep their current value. Example:
     * keys {a, c} set sampleUriA and sampleUriC and leave the rest null after onCreate.
     */
    public final void loadSamples(HashMap<Character, SampleEntry> samples) {

        mediaPlayer = new MediaPlayer();

        for (char sampleId : samples.keySet()) {

            switch (sampleId) {

                case 'a':

                    sampleUriA = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'b':

                    sampleUriB = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'c':

                    sampleUriC = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'd':

                    sampleUriD = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'e':

                    sampleUriE = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'f':

                    sampleUriF = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'g':

                    sampleUriG = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'h':

                    sampleUriH = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'i':

                    sampleUriI = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'j':

                    sampleUriJ = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'k':

                    sampleUriK = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

                case 'l':

                    sampleUriL = Objects.requireNonNull(samples.get(sampleId)).getUri();
                    break;

            }

        }

    }

}
