/*
 * Lets the user assign short audio clips from the device's media store to twelve slots, each a
 * Spinner over the same list of clip names. onCreate starts the shared ads manager's
 * initialization if no other caller has, begins loading an interstitial, then queries clips of at
 * most 30 seconds into sampleEntries and binds one adapter to every spinner. Earlier choices are
 * restored from a serialized map of slot letters to entries kept in the app-private "sampler_data"
 * directory. The OK and cancel buttons get listener objects that receive this activity. The back
 * key shows the loaded interstitial or returns to MainActivity.
 */
package obvaza.campionatore;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import ads.AdLoadError;
import ads.AdParams;

import adsclient.BackgroundInitTask;
import adsclient.ClientSettings;
import adsclient.InitStatusListener;
import adsclient.MobileAdsManager;
import adsclient.WorkerInitTask;

import adsinternal.AdExecutors;
import adsinternal.AdFlag;
import adsinternal.AdFlags;
import adsinternal.AdLog;
import adsinternal.AdapterFactory;
import adsinternal.InitFlags;

import obvaza.sampler.R;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.ActivityAdHandler;
import interstitial.AdCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.listeners.EmptyCallback;
import app.listeners.NavigateBackListener;
import app.listeners.SaveSelectionListener;

import samples.SampleEntry;

public class AudioSetActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set when the interstitial finishes loading and set to null when loading fails; onBackPressed
     * chooses its route on whether this is null.
     */
    public ActivityAdHandler interstitialAd;
    /**
     * Media-store clips in query order. Once at least one clip is found, a default entry is
     * inserted at index 0, so a spinner position is always an index into this list.
     */
    public final ArrayList<SampleEntry> sampleEntries = new ArrayList<>();
    /**
     * One spinner per slot, 'a' through 'l', matching the keys of the saved selection map.
     */
    public Spinner spinnerA;
    public Spinner spinnerB;
    public Spinner spinnerC;
    public Spinner spinnerD;
    public Spinner spinnerE;
    public Spinner spinnerF;
    public Spinner spinnerG;
    public Spinner spinnerH;
    public Spinner spinnerI;
    public Spinner spinnerJ;
    public Spinner spinnerK;
    public Spinner spinnerL;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio_set);
        EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        boolean startInitialization = false;
        // Registers a no-op listener under the manager's lock. If initialization is running, the
        // listener waits in the pending list. If it has finished, only the status is fetched.
        // Otherwise this call claims the work by setting initializing and performs it below.
        synchronized (adsManager.lock) {
            if (adsManager.initializing) {
                adsManager.pendingListeners.add(emptyCallback);
            } else if (adsManager.initialized) {
                adsManager.getStatus();
            } else {
                adsManager.initializing = true;
                adsManager.pendingListeners.add(emptyCallback);
                startInitialization = true;
            }
        }
        // The initialization itself runs after the listener lock is released
        if (startInitialization) {
            // settingsLock serializes the setup. A RemoteException from connecting or wiring the
            // service is only logged, and the flag checks still run.
            synchronized (adsManager.settingsLock) {
                try {
                    adsManager.connect(this);
                    adsManager.service.setStatusListener(new InitStatusListener(adsManager));
                    adsManager.service.setAdapterFactory(new AdapterFactory());
                    Objects.requireNonNull(adsManager.settings);
                    Objects.requireNonNull(adsManager.settings);
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.initialize(this);
                // The thread is picked from flags. The background executor is used when both the
                // background init flag and the offMainThread client flag are true. The worker
                // executor is used when the worker flag and offMainThread are true. Otherwise
                // initialize runs synchronously on the UI thread.
                boolean backgroundEnabled = ((Boolean) InitFlags.background.get()).booleanValue();
                AdFlag flag = AdFlags.offMainThread;
                if (backgroundEnabled && ((Boolean) ClientSettings.instance.flags.get(flag)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitTask(adsManager, this));
                } else if (((Boolean) InitFlags.worker.get()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(flag)).booleanValue()) {
                    AdExecutors.worker.execute(new WorkerInitTask(adsManager, this));
                } else {
                    AdLog.info("Initializing on calling thread");
                    adsManager.initialize(this);
                }
            }
        }
        // The load is asynchronous and the callback only stores or clears interstitialAd, so a
        // back press before loading completes skips the ad.
        ActivityAdHandler.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdParams(new AdParams.Builder()), new Host(this) {
            @Override
            public final void onAdLoaded(Object o) {
                ActivityAdHandler activityAdHandler = (ActivityAdHandler) o;
                AudioSetActivity.this.interstitialAd = activityAdHandler;
                // Inside the anonymous class, this is the Host instance, so BackToMainCallback
                // receives the callback object rather than the activity.
                activityAdHandler.setContentCallback(new BackToMainCallback(this));
            }

            @Override
            public final void onAdFailedToLoad(AdLoadError loadError) {
                AudioSetActivity.this.interstitialAd = null;
            }
        });
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) findViewById(R.id.btn_ok);
        this.spinnerA = (Spinner) findViewById(R.id.spinner_A);
        this.spinnerB = (Spinner) findViewById(R.id.spinner_B);
        this.spinnerC = (Spinner) findViewById(R.id.spinner_C);
        this.spinnerD = (Spinner) findViewById(R.id.spinner_D);
        this.spinnerE = (Spinner) findViewById(R.id.spinner_E);
        this.spinnerF = (Spinner) findViewById(R.id.spinner_F);
        this.spinnerG = (Spinner) findViewById(R.id.spinner_G);
        this.spinnerH = (Spinner) findViewById(R.id.spinner_H);
        this.spinnerI = (Spinner) findViewById(R.id.spinner_I);
        this.spinnerJ = (Spinner) findViewById(R.id.spinner_J);
        this.spinnerK = (Spinner) findViewById(R.id.spinner_K);
        this.spinnerL = (Spinner) findViewById(R.id.spinner_L);
        btn_cancel.setOnClickListener(new NavigateBackListener(this));
        btn_ok.setOnClickListener(new SaveSelectionListener(this));
        // Requests id, display name and file path of external audio whose duration column is at
        // most 30000 milliseconds, that is, 30 seconds.
        Cursor cursorQuery = getApplicationContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "_data"}, "duration <= 30000", null, null);
        try {
            // The null check covers a resolver that returns no cursor. The loop then ends at once
            // and the empty-list branch below runs.
            while (cursorQuery != null && cursorQuery.moveToNext()) {
                String path = cursorQuery.getString(2);
                String name = cursorQuery.getString(1);
                // Display names that are null or shorter than five characters are replaced by the
                // last path segment with spaces turned into underscores. For example, "/music/a
                // b.wav" gives "a_b.wav".
                if (name == null || name.length() < 5) {
                    name = path.substring(path.lastIndexOf('/') + 1).replace(' ', '_');
                }
                // The content URI is built from the row id; for example, id 42 appends "/42" to
                // the external audio URI. The entry stores that URI as a string next to the raw
                // path.
                Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursorQuery.getLong(0));
                this.sampleEntries.add(new SampleEntry(name, uriWithAppendedId.toString(), path));
            }
        } catch (Throwable th) {
            if (cursorQuery != null) {
                try {
                    cursorQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (cursorQuery != null) {
            cursorQuery.close();
        }
        // With no clips, the spinners never get an adapter and OK is disabled. The early return
        // also skips the saved-selection restore.
        if (this.sampleEntries.size() <= 0) {
            Toast.makeText(this, "0 files found", Toast.LENGTH_LONG).show();
            btn_ok.setEnabled(false);
            return;
        }
        // The default-constructed entry at position 0 gives every spinner a first choice ahead of
        // the real clips, shifting each clip's index up by one.
        this.sampleEntries.add(0, new SampleEntry());
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<SampleEntry> it = this.sampleEntries.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().name);
        }
        // One adapter instance backs all twelve spinners, so they list the same names in the same
        // order.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerA.setAdapter(arrayAdapter);
        this.spinnerB.setAdapter(arrayAdapter);
        this.spinnerC.setAdapter(arrayAdapter);
        this.spinnerD.setAdapter(arrayAdapter);
        this.spinnerE.setAdapter(arrayAdapter);
        this.spinnerF.setAdapter(arrayAdapter);
        this.spinnerG.setAdapter(arrayAdapter);
        this.spinnerH.setAdapter(arrayAdapter);
        this.spinnerI.setAdapter(arrayAdapter);
        this.spinnerJ.setAdapter(arrayAdapter);
        this.spinnerK.setAdapter(arrayAdapter);
        this.spinnerL.setAdapter(arrayAdapter);
        // Restores earlier selections from the "selezionati" file. A missing or unreadable file,
        // or a class that cannot be resolved, lands in the empty catch and leaves every spinner at
        // position 0.
        try (FileInputStream fileInputStream = new FileInputStream(new File(getDir("sampler_data", MODE_PRIVATE), "selezionati"));
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            @SuppressWarnings("unchecked")
            HashMap<Character, SampleEntry> map = (HashMap<Character, SampleEntry>) objectInputStream.readObject();
            if (map == null) {
                return;
            }
            for (Map.Entry<Character, SampleEntry> entry : map.entrySet()) {
                // Entries whose file path no longer exists are ignored. indexOf depends on
                // SampleEntry equality to find the saved entry among the freshly queried ones.
                if (new File(entry.getValue().path).exists()) {
                    int index = this.sampleEntries.indexOf(entry.getValue());
                    // The map key picks the slot, 'a' for spinnerA through 'l' for spinnerL; any
                    // other key is ignored.
                    switch (entry.getKey()) {
                        case 'a':
                            this.spinnerA.setSelection(index);
                            break;
                        case 'b':
                            this.spinnerB.setSelection(index);
                            break;
                        case 'c':
                            this.spinnerC.setSelection(index);
                            break;
                        case 'd':
                            this.spinnerD.setSelection(index);
                            break;
                        case 'e':
                            this.spinnerE.setSelection(index);
                            break;
                        case 'f':
                            this.spinnerF.setSelection(index);
                            break;
                        case 'g':
                            this.spinnerG.setSelection(index);
                            break;
                        case 'h':
                            this.spinnerH.setSelection(index);
                            break;
                        case 'i':
                            this.spinnerI.setSelection(index);
                            break;
                        case 'j':
                            this.spinnerJ.setSelection(index);
                            break;
                        case 'k':
                            this.spinnerK.setSelection(index);
                            break;
                        case 'l':
                            this.spinnerL.setSelection(index);
                            break;
                    }
                }
            }
        } catch (IOException | ClassNotFoundException unused) {
        }
    }

    /**
     * The interstitial's load callback, holding this screen for BackToMainCallback.
     */
    public static class Host extends AdCallback {
        public final AudioSetActivity activity;

        public Host(AudioSetActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final void onBackPressed() {
        // When an interstitial has loaded, it is shown and nothing here navigates away. Otherwise
        // MainActivity is started and this screen finishes, so it leaves the back stack.
        ActivityAdHandler activityAdHandler = this.interstitialAd;
        if (activityAdHandler != null) {
            activityAdHandler.show(this);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
