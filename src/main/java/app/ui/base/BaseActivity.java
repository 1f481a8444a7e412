/*
 * Abstract base activity for this program's screens. It swaps fragments into the container view,
 * asks for a second back press before leaving when the fragment back stack is empty, and tracks
 * YoYo animations so clearAnimations can stop them. It is on the RxBus only between onResume and
 * onPause. showFragment passes the activity's own position field to replaceFragment as both
 * positions. onCreate must run before clearAnimations, because it creates the animation list, and
 * the empty click, navigation and item callbacks are defaults for subclasses to override.
 */
package app.ui.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base2.BaseFragment;
import app.ui.base2.ItemClickHandler;
import app.ui.listener.NavigationListener;
import app.ui.listener.OnFragmentInteractionListener;
import app.ui.listener.OnItemClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hwangjr.rxbus.RxBus;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrelix.klib.R;
import com.zalrelix.klib.network.BaseObject;

import timber.log.Timber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseActivity extends AppCompatActivity
        implements View.OnClickListener, OnFragmentInteractionListener, BottomNavigationView.OnNavigationItemSelectedListener, OnItemClickListener {

    /**
     * Set by replaceFragment to the fragment it is about to commit, so it names the newest request
     * even before the transaction has run.
     */
    public Fragment currentFragment;
    /**
     * Passed by showFragment as both positions; at the default -1, replaceFragment stores no
     * position arguments unless serializable data is given.
     */
    public int position = -1;
    /**
     * Null until onCreate creates it; clearAnimations removes only entries that are still running,
     * so finished ones stay in the list.
     */
    public ArrayList<YoYo.YoYoString> runningAnimations;
    /**
     * Stays true for 2000 ms after a first back press with an empty back stack; a second press
     * inside that window leaves through super.onBackPressed.
     */
    public boolean backPressedOnce = false;
    public Activity currentActivity;

    public void showFragment(Fragment fragment, boolean isBackstack) {
        replaceFragment(fragment, null, null, position, position, isBackstack);
    }

    @Override
    public void onBackPressed() {
        Timber.d("onBackPressed called ");


        // This loop only logs fragment class names; it does not affect which branch below handles
        // the press.
        for (Fragment frag : getSupportFragmentManager().getFragments())
        {
            if (frag instanceof BaseFragment)
            {
                Log.i("onBackPressed>>>>", frag.getClass().getName());
            }
            else if (frag instanceof BottomSheetDialogFragment)
            {
                Log.i("SheetBackPressed>>>>",((ItemClickHandler)frag).getClass().getName());
            }

        }

        // When the back stack holds one or more entries, super.onBackPressed() runs at once and the double-tap exit
        // check is skipped.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            Timber.d("onBackPressed handled false ");
            super.onBackPressed();
            return;
        }

        // Reached only when the back stack is empty, so pressing back inside a fragment stack
        // never shows the exit toast.
        if (backPressedOnce) {
            Timber.d("onBackPressed double tap ");
            super.onBackPressed();
            return;
        }

        Timber.d("onBackPressed Single tap ");
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // A Handler built with no arguments uses the current thread's looper. Example: presses at
        // 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show the toast twice, because
        // the flag was reset in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs; any other hardKeyboardHidden value matches neither branch and logs nothing.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Log.i("Info", "keyboard Visible");
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Log.i("Info", "keyboard hidden");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new empty list on each creation, so animations tracked by an earlier instance are not
        // carried over.
        runningAnimations = new ArrayList<>();
        currentActivity = this;
    }

    @Override
    public void onPause() {
        // unregister this activity's producers and subscribers from the event bus
        RxBus.get().unregister(this);
        // Pairs with the register call in onResume, so each registration is matched by one
        // unregistration.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // register this activity's producers and subscribers with the event bus
        RxBus.get().register(this);
        Log.e("onResume###############",getClass().getName());
    }

    /**
     * This function clears the view animations/effects already running on VIEWS.
     */
    public void clearAnimations() {
        Timber.d("clearDisposal called size at start " + runningAnimations);
        // Stopped animations are gathered first and removed after the loop, because removing from
        // an ArrayList inside a for-each loop throws ConcurrentModificationException.
        ArrayList<YoYo.YoYoString> toRemove = new ArrayList<>();

        for (YoYo.YoYoString anim : runningAnimations) {
            if (anim.isRunning()) {
                anim.stop();
                toRemove.add(anim);
                Timber.d("clearDisposal called and removed anim");
            }
        }

        runningAnimations.removeAll(toRemove);
        Timber.d("clearDisposal called size at end " + runningAnimations);
    }

    /**
     * Stores bunData under ParcelBundle and both positions under ParcelPosition and
     * ParcelPosition2, then replaces the container's content. Example: data null with positions 0
     * and 0 sets no arguments at all, while positions 3 and -1 store both ints.
     */
    public void replaceFragment(Fragment fragment, Serializable bunData, Serializable bunData2, int position, int position2, boolean isBackstack) {

        currentFragment = fragment;
        Bundle bun = new Bundle();
        if (bunData != null) {
            bun.putSerializable("ParcelBundle", bunData);
        }
        bun.putInt("ParcelPosition", position);
        bun.putInt("ParcelPosition2", position2);

        // A position of 0 counts as absent, so a fragment cannot tell position 0 from no arguments
        // unless data is also passed.
        if (bunData != null || position > 0 || position2 > 0) {
            fragment.setArguments(bun);
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Enter and exit slide in from the left and out to the right; the zero pop values mean no
        // animation when the back stack pops.
        ft.setCustomAnimations(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                0,
                0);

        int containerId = R.id.container;
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // The tag is the class's simple name, so findFragmentByTag with that name finds it, and
        // two instances of one class share a tag.
        ft.replace(containerId, fragment, fragment.getClass().getSimpleName());
        // Only with isBackstack true is the transaction added to the back stack before the commit.
        if (isBackstack) {
            ft.addToBackStack(null);
        }

        // commit only schedules the transaction on the main thread; the fragment is not attached
        // by the time this method returns.
        ft.commit();
    }

    @Override
    public void onClick(final View view) {
    }

    public void setNavigationListener(NavigationListener navListener) {
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true;
    }

    @Override
    public void onItemClick(View view, BaseObject baseObject, int position) {
    }
}
