/*
 * Tests AudioSetActivity, which lists the device's audio in spinners and saves the picks for
 * MainActivity. media fills a content provider registered under the MediaStore authority with rows
 * backed by real files, so the activity's query returns exactly those rows. The tests cover the
 * list contents, an empty result, preselection from a saved selection, OK and its saved file, the
 * interstitial ad on cancel and back, and the ads manager's one-time initialization, including the
 * path that runs it on another thread.
 */
package obvaza.campionatore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.AdLoadError;
import adsclient.MobileAdsManager;
import adsinternal.AdFlags;
import adsinternal.InitFlags;
import obvaza.sampler.R;
import samples.SampleEntry;

public class AudioSetActivityTest extends AppTestBase {

    /** The device's MediaStore, the host's part: it lists the rows a test gives it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The field is static so the registered provider instance returns whichever cursor the
         * last media call built.
         */
        static MatrixCursor rows;
        public boolean onCreate() { return true; }
        /**
         * Projection, selection and sort order are ignored, so the activity gets every row in the
         * order it was added.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Audio on the device: pairs of display name and file name, written for real, ids from 1. */
    List<SampleEntry> media(String... namesAndFiles) throws IOException {
        List<SampleEntry> listed = new ArrayList<>();
        MediaStoreProvider.rows = new MatrixCursor(new String[]{"_id", "_display_name", "_data"});
        // Arguments come in pairs of display name and file name, so i steps by 2 and i/2+1 gives
        // ids 1, 2, 3. For example, the pair ("a.mp", "My Clip.mp3") at i=2 gets id 2 and a real
        // file named My Clip.mp3. An odd number of arguments reads past the end of the array.
        for (int i = 0; i < namesAndFiles.length; i += 2) {
            SampleEntry entry = sample(namesAndFiles[i + 1], i / 2 + 1);
            // The row's _data column holds the same file path as the returned entry, so the row
            // and the entry agree.
            MediaStoreProvider.rows.addRow(new Object[]{i / 2 + 1, namesAndFiles[i], entry.path});
            listed.add(entry);
        }
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        return listed;
    }

    static AudioSetActivity open() {
        return Robolectric.buildActivity(AudioSetActivity.class).setup().get();
    }

    static void assertBackToMain(AudioSetActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks a start that
        // has not been checked yet.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsDeviceAudioWithFileNameForShortNames() throws IOException {
        // The test expects display name a.mp to be listed by its file name as My_Clip.mp3, with
        // the space changed to an underscore. The names kick.wav and snare.wav are listed as they
        // are, and position 0 holds the blank entry.
        media("kick.wav", "kick.wav", "a.mp", "My Clip.mp3", "snare.wav", "snare.wav");
        AudioSetActivity activity = open();
        Spinner a = activity.spinnerA;
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < a.getAdapter().getCount(); i++) names.add(a.getAdapter().getItem(i));
        assertEquals(List.of("", "kick.wav", "My_Clip.mp3", "snare.wav"), names);
        // The first and last spinners are checked to share one adapter.
        assertSame(a.getAdapter(), activity.spinnerL.getAdapter());
        assertTrue(activity.findViewById(R.id.btn_ok).isEnabled());
    }

    @Test
    public void noAudioDisablesOk() throws IOException {
        media();
        AudioSetActivity activity = open();
        // An empty cursor produces a toast with the count and disables OK.
        assertEquals("0 files found", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.btn_ok).isEnabled());
    }

    @Test
    public void savedSamplesArePreselectedUnlessTheirFileIsGone() throws Exception {
        List<SampleEntry> listed = media("kick.wav", "kick.wav", "hat.wav", "hat.wav", "snare.wav", "snare.wav");
        HashMap<Character, SampleEntry> selection = new HashMap<>();
        // b gets snare, at position 3 after the blank, kick and hat. c gets kick, whose file is
        // then deleted, so spinner c falls back to the blank at position 0.
        selection.put('b', listed.get(2));
        selection.put('c', listed.get(0));
        saveSelection(selection);
        new File(listed.get(0).path).delete();
        AudioSetActivity activity = open();
        assertEquals(3, activity.spinnerB.getSelectedItemPosition());
        assertEquals(0, activity.spinnerC.getSelectedItemPosition());
    }

    @Test
    public void okSavesThePicksAndMainPlaysThem() throws Exception {
        List<SampleEntry> listed = media("kick.wav", "kick.wav", "snare.wav", "snare.wav");
        AudioSetActivity activity = open();
        // Position 0 is the blank entry, so positions 1 and 2 pick kick and snare.
        activity.spinnerA.setSelection(1);
        activity.spinnerK.setSelection(2);
        activity.findViewById(R.id.btn_ok).performClick();
        HashMap<Character, SampleEntry> saved = new HashMap<>();
        saved.put('a', listed.get(0));
        saved.put('k', listed.get(1));
        // Only the two picked keys are saved. The map comparison relies on SampleEntry equality
        // over name, URI and path.
        assertEquals(saved, readSelection());
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        // MainActivity is started from the intent AudioSetActivity sent, with the permission
        // granted and the guide flag set, so it restores the saved picks.
        pastGuide();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(listed.get(0).getUri(), main.sampleUriA);
        assertNull(main.sampleUriB);
        // ShadowMediaPlayer needs media info for a data source before it can prepare and start it.
        // The first argument is the duration in milliseconds and the second is the preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, listed.get(1).getUri()), new ShadowMediaPlayer.MediaInfo(500, 0));
        main.buttonK.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.mediaPlayer).getState());
    }

    @Test
    public void okWithNothingPickedWritesNothing() throws IOException {
        media("kick.wav", "kick.wav");
        AudioSetActivity activity = open();
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("Nothing selected", ShadowToast.getTextOfLatestToast());
        // No file is written and the activity does not finish, so the user stays on the screen to
        // pick.
        assertFalse(selectionFile().exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelAndBackShowTheAdThenReturnToMain() throws IOException {
        media("kick.wav", "kick.wav");
        AudioSetActivity activity = open();
        // Cancel and back both show the loaded ad, set the field to null and start MainActivity.
        assertTrue(activity.interstitialAd.contentCallback instanceof BackToMainCallback);
        activity.findViewById(R.id.btn_cancel).performClick();
        assertNull(activity.interstitialAd);
        assertBackToMain(activity);
        activity = open();
        activity.onBackPressed();
        assertNull(activity.interstitialAd);
        assertBackToMain(activity);
    }

    @Test
    public void withoutALoadedAdBackGoesStraightToMain() throws IOException {
        media("kick.wav", "kick.wav");
        AudioSetActivity activity = open();
        ((BackToMainCallback) activity.interstitialAd.contentCallback).host.onAdFailedToLoad(new AdLoadError());
        // After a failed load the ad field is null, so back goes straight to MainActivity.
        assertNull(activity.interstitialAd);
        activity.onBackPressed();
        assertBackToMain(activity);
    }

    @Test
    public void adsInitializeOnceAndCallQueuedListeners() throws IOException {
        media("kick.wav", "kick.wav");
        MobileAdsManager ads = MobileAdsManager.getInstance();
        // MobileAdsManager is a process-wide singleton, so its fields are reset to make this open
        // the first initialization.
        ads.initialized = false;
        ads.service = null;
        open();
        assertTrue(ads.initialized);
        assertNotNull(ads.service);
        // With initialized already true, a second open creates no new service.
        ads.service = null;
        open();
        assertNull(ads.service);
        int[] calls = {0};
        ads.initialized = false;
        // Setting initializing with a queued listener stands for an initialization still running.
        // Opening must neither run the listener nor create a service. The later initialize call
        // runs the listener once and empties the queue.
        ads.initializing = true;
        ads.pendingListeners.add(() -> calls[0]++);
        open();
        assertEquals(0, calls[0]);
        assertNull(ads.service);
        ads.initialize(app);
        assertEquals(1, calls[0]);
        assertTrue(ads.pendingListeners.isEmpty());
    }

    @Test
    public void adFlagsMoveInitializationOffTheCallingThread() throws Exception {
        media("kick.wav", "kick.wav");
        MobileAdsManager ads = MobileAdsManager.getInstance();
        ads.initialized = false;
        CountDownLatch done = new CountDownLatch(1);
        Thread[] thread = {null};
        ads.pendingListeners.add(() -> {
            thread[0] = Thread.currentThread();
            done.countDown();
        });
        // Both flags are cleared in finally so they cannot leak into later tests, even if open
        // throws.
        InitFlags.background.value = AdFlags.offMainThread.value = true;
        try {
            open();
        } finally {
            InitFlags.background.value = AdFlags.offMainThread.value = false;
        }
        // The listener runs on another thread, so the test waits up to five seconds on the latch
        // before comparing threads.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), thread[0]);
        assertTrue(ads.initialized);
    }
}
