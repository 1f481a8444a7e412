package app.ui.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseFragment;
import app.ui.base2.ItemClickHandler;
import app.ui.listener.NavigationListener;
import app.ui.listener.OnFragmentInteractionListener;
import app.ui.listener.OnItemClickListener;

import b.e.a.c.g.e_2;
import b.f.a.d.g_2;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrelix.klib.R;
import com.zalrelix.klib.network.BaseObject;

import e.b.a.j_2;
import e.m.a.r;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Base class for the app's activities. The listener methods at the bottom are empty, so subclasses
 * override only the ones they use.
 */
public abstract class BaseActivity extends j_2
        implements View.OnClickListener, OnFragmentInteractionListener, BottomNavigationView.OnNavigationItemSelectedListener, OnItemClickListener {

    public Fragment currentFragment;
    /**
     * Stays -1 unless changed. At -1, showFragment passes no arguments bundle to the fragment.
     */
    public int position = -1;
    /**
     * Null until onCreate runs, so clearAnimations must not be called earlier.
     */
    public ArrayList<YoYo.YoYoString> runningAnimations;
    public boolean backPressedOnce = false;
    public Activity currentActivity;

    /**
     * Passes the position field as both positions. With the default -1 and no data, the fragment
     * gets no arguments.
     */
    public void showFragment(Fragment fragment, boolean isBackstack) {
        replaceFragment(fragment, null, null, position, position, isBackstack);
    }

    @Override
    public void onBackPressed() {
        q.a.a.d.d("onBackPressed called ");


        // This loop only logs. It does not affect how the back press is handled.
        for (Fragment frag : p().M())
        {
            if (frag instanceof BaseFragment)
            {
                Log.i("onBackPressed>>>>", frag.getClass().getName());
            }
            else if (frag instanceof e_2)
            {
                Log.i("SheetBackPressed>>>>",((ItemClickHandler)frag).getClass().getName());
            }

        }

        // When d_4 of p() holds one or more entries, i_3.b() runs at once and the double-tap exit
        // check is skipped.
        if ((p().d_4 == null ? 0 : p().d_4.size()) >= 1) {
            q.a.a.d.d("onBackPressed handled false ");
            i_3.b();
            return;
        }

        // A second press within 2000 ms of the first goes straight through.
        if (backPressedOnce) {
            q.a.a.d.d("onBackPressed double tap ");
            i_3.b();
            return;
        }

        q.a.a.d.d("onBackPressed Single tap ");
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Clears the flag after 2000 ms, so after that the next press counts as a first tap again.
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
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Log.i("Info", "keyboard Visible");
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Log.i("Info", "keyboard hidden");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so clearAnimations and subclasses have a list to add to and clear.
        runningAnimations = new ArrayList<>();
        getApplicationContext();
        currentActivity = this;
    }

    @Override
    public void onPause() {
        // unregister this activity's producers and subscribers from the event bus
        b.f.a.a bus = b.f.a.b_2.a();
        bus.d.a(bus);
        Map<b.f.a.d.c_2, b.f.a.d.e_2> producers = (HashMap) ((b.f.a.e.b_2.a) bus.e).a(this);
        for (Map.Entry<b.f.a.d.c_2, b.f.a.d.e_2> entry : producers.entrySet()) {
            b.f.a.d.c_2 type = entry.getKey();
            b.f.a.d.e_2 registered = bus.b_4.get(type);
            b.f.a.d.e_2 producer = entry.getValue();
            // Throws when this object's producer is not the one in b_4, for example when onPause
            // runs without a matching onResume.
            if (producer == null || !producer.equals(registered)) {
                throw new IllegalArgumentException("Missing event producer for an annotated method. Is "
                        + getClass() + " registered?");
            }
            // Setting e to false also stops the delivery loop in onResume for this producer.
            bus.b_4.remove(type).e = false;
        }
        Map<b.f.a.d.c_2, Set<g_2>> subscribers = (HashMap) ((b.f.a.e.b_2.a) bus.e).b(this);
        for (Map.Entry<b.f.a.d.c_2, Set<g_2>> entry : subscribers.entrySet()) {
            Set<g_2> registered = bus.a_4.get(entry.getKey());
            Collection<g_2> toRemove = entry.getValue();
            // Every handler found on this object must already be in the registered set, or
            // unregistration fails.
            if (registered == null || !registered.containsAll(toRemove)) {
                throw new IllegalArgumentException("Missing event subscriber for an annotated method. Is "
                        + getClass() + " registered?");
            }
            for (g_2 handler : registered) {
                if (toRemove.contains(handler)) {
                    // Clearing f makes onResume's delivery skip this handler even if it is still
                    // being iterated elsewhere.
                    handler.f = false;
                }
            }
            registered.removeAll(toRemove);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registration happens after super.onResume. Each call must be paired with onPause, or the
        // next resume throws.
        super.onResume();
        // register this activity's producers and subscribers with the event bus
        b.f.a.a bus = b.f.a.b_2.a();
        bus.d.a(bus);
        Map<b.f.a.d.c_2, b.f.a.d.e_2> producers = (HashMap) ((b.f.a.e.b_2.a) bus.e).a(this);
        for (b.f.a.d.c_2 type : producers.keySet()) {
            b.f.a.d.e_2 producer = producers.get(type);
            // Only one producer per type. A second object offering the same type throws.
            b.f.a.d.e_2 previous = bus.b_4.putIfAbsent(type, producer);
            if (previous != null) {
                throw new IllegalArgumentException("Producer method for type " + type + " found on type "
                        + producer.a_4.getClass() + ", but already registered by type "
                        + previous.a_4.getClass() + ".");
            }
            Set<g_2> handlers = bus.a_4.get(type);
            if (handlers != null && !handlers.isEmpty()) {
                for (g_2 handler : handlers) {
                    // Existing handlers for this type are fed by the new producer right away.
                    bus.a(handler, producer);
                }
            }
        }
        Map<b.f.a.d.c_2, Set<g_2>> subscribers = (HashMap) ((b.f.a.e.b_2.a) bus.e).b(this);
        for (b.f.a.d.c_2 type : subscribers.keySet()) {
            Set<g_2> registered = bus.a_4.get(type);
            if (registered == null) {
                registered = new CopyOnWriteArraySet<>();
                // If another set was mapped for the type in the meantime, that set is used, so one
                // type never has two sets.
                Set<g_2> previous = bus.a_4.putIfAbsent(type, registered);
                if (previous != null) {
                    registered = previous;
                }
            }
            // addAll returns false only when none of the handlers were new. A partial overlap does
            // not throw.
            if (!registered.addAll(subscribers.get(type))) {
                throw new IllegalArgumentException("Object already registered.");
            }
        }
        // deliver already produced events to the new subscribers
        for (Map.Entry<b.f.a.d.c_2, Set<g_2>> entry : subscribers.entrySet()) {
            b.f.a.d.e_2 producer = bus.b_4.get(entry.getKey());
            if (producer != null && producer.e) {
                for (g_2 handler : entry.getValue()) {
                    // e is checked again on each pass because onPause clears it. Delivery stops as
                    // soon as the producer is removed.
                    if (!producer.e) {
                        break;
                    }
                    if (handler.f) {
                        bus.a(handler, producer);
                    }
                }
            }
        }
        Log.e("onResume###############",getClass().getName());
    }

    /**
     * This function clears the view animations/effects already running on VIEWS.
     */
    public void clearAnimations() {
        q.a.a.d.d("clearDisposal called size at start " + runningAnimations);
        // Finished animations are collected first because removing from the ArrayList inside the
        // for-each would throw ConcurrentModificationException.
        ArrayList<YoYo.YoYoString> toRemove = new ArrayList<>();

        for (YoYo.YoYoString anim : runningAnimations) {
            if (anim.isRunning()) {
                anim.stop();
                toRemove.add(anim);
                q.a.a.d.d("clearDisposal called and removed anim");
            }
        }

        // Only stopped animations are removed. Ones that were no longer running stay in the list.
        runningAnimations.removeAll(toRemove);
        q.a.a.d.d("clearDisposal called size at end " + runningAnimations);
    }

    public void replaceFragment(Fragment fragment, Serializable bunData, Serializable bunData2, int position, int position2, boolean isBackstack) {

        currentFragment = fragment;
        Bundle bun = new Bundle();
        if (bunData != null) {
            bun.putSerializable("ParcelBundle", bunData);
        }
        bun.putInt("ParcelPosition", position);
        bun.putInt("ParcelPosition2", position2);

        // Position 0 alone does not attach the bundle. For example, positions 0 and -1 with no
        // data leave the fragment without arguments.
        if (bunData != null || position > 0 || position2 > 0) {
            fragment.t0(bun);
        }

        r fragmentManager = this.p();

        e.m.a.a ft = new e.m.a.a(fragmentManager);
        ft.b_4 = android.R.anim.slide_in_left;
        ft.c = android.R.anim.slide_out_right;
        ft.d = 0;
        ft.e_4 = 0;

        int containerId = R.id.container;
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // The tag is the simple class name, so two fragments of one class share a tag.
        ft.e(containerId, fragment, fragment.getClass().getSimpleName(), 2);
        // Only with isBackstack true is c(null) called before d().
        if (isBackstack) {
            ft.c(null);
        }

        ft.d();
    }

    @Override
    public void onClick(final View view) {
    }

    public void setNavigationListener(NavigationListener navListener) {
    }

    /**
     * Returning true reports the bottom navigation item as handled and selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return true;
    }

    @Override
    public void onItemClick2(View view, BaseObject baseObject, int position) {
    }
}
