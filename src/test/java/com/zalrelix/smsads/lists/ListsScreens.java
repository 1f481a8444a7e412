/*
 * Shared helpers for the list tests: opening MainActivity and its bottom-bar screens, reaching the
 * app's Room database, and pumping the main looper. The main looper runs only when told, so idle
 * and waitFor are what let clicks and network answers take effect. row lays the view tree out at a
 * fixed size first, so the RecyclerView has bound the row it is asked for.
 */
package com.zalrelix.smsads.lists;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.db.MyDatabase;
import com.zalrelix.smsads.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens the app's screens the way a user does and waits for their background work. */
final class ListsScreens {

    static MainActivity openMain() {
        // setup runs create, start and resume; idle then runs work posted during them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps a bottom-bar item and returns the screen it opened. */
    static <T extends Fragment> T open(MainActivity activity, int navId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavView)).setSelectedItemId(navId);
        idle();
        @SuppressWarnings("unchecked")
        T shown = (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown;
    }

    static MyDatabase database() {
        // Opens the app's own database file; allowMainThreadQueries lets tests query it without a
        // worker thread.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class, "app_db")
                .allowMainThreadQueries().build();
    }

    /** Runs what is due on the main thread, and the next frame. */
    static void idle() {
        // 17 ms is about one 60 Hz frame, enough for posted work and one frame callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Runs the main looper until the condition holds (network and AsyncTask answers), 10 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 50 ms sleep, about 10 s; the sleep gives worker threads time to
        // answer and idle delivers their results.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The row at a position, laid out as on a 1080x1920 screen. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that have been laid out, hence the
        // layout first.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
