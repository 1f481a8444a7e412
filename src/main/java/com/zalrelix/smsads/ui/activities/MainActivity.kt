/*
 * Hosts the main screen: a toolbar, a side drawer and a bottom bar, both routed through
 * handleMenuItem, which sets the action bar title and swaps the fragment in the container.
 * onCreate must run before the other callbacks because it assigns the lateinit toolbar, drawer,
 * toggle and header views they use. It also shows HomeFragment and reads the stored FLAVOUR to
 * decide which navigation stays visible. Search text from the options menu goes to
 * SearchQueryListener, and sendFilterToFragment filters whichever fragment is current.
 */
package com.zalrelix.smsads.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.base.BaseActivity
import app.ui.listener.NavigationListener
import app.adapters.MessageFilter
import app.adapters.SubscriptionFilter
import app.dashboard.AdsSettingsFragment
import app.dashboard.BusinessCardFragment
import app.dashboard.ContactsFragment
import app.dashboard.DashboardFragment
import app.dashboard.HomeFragment
import app.dashboard.MessageFragment
import app.dashboard.MessageListFragment
import app.ui.listeners.SearchQueryListener
import app.util.PrefsHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.zalrelix.smsads.R
import timber.log.Timber

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Drawer header labels, set in onCreate: the title shows the business name and the subtitle
     * the value stored under "u".
     */
    lateinit var txtSideMenuTitle: TextView
    lateinit var txtSideMenuSubTitle: TextView
    lateinit var toolbar: Toolbar
    lateinit var drawer: DrawerLayout
    lateinit var toggle: ActionBarDrawerToggle
    /**
     * Last item passed to onOptionsItemSelected, including items the toggle consumes; null until
     * the first selection.
     */
    var selectedMenuItem: MenuItem? = null
    companion object {
        const val DEFAULT_ID = 0
        @JvmStatic
        fun sendFilterToFragment(activity: MainActivity, filterText: String?) {
            val fragment = activity.currentFragment
            Timber.d("sendFilterCallBackToFragment$filterText")

            when (fragment) {
                is ContactsFragment -> {
                    Timber.d("ContactFragmentUpdated$filterText")
                    val adapter = fragment.adapter
                    if (adapter != null) MessageFilter(adapter).filter(filterText)
                }
                is DashboardFragment -> {
                    Timber.d("AdminManagerDashboardFragment$filterText")
                    val userAdapter = fragment.userAdapter
                    if (userAdapter != null) SubscriptionFilter(userAdapter).filter(filterText)
                }
            }
        }
    }

    /**
     * Shared by the bottom bar, the drawer and the options menu. Each known id shows a new
     * fragment instance and returns true; an unknown id returns false so onOptionsItemSelected can
     * fall back to super. For example, nav_messages sets the ads_log title and shows a new
     * MessageListFragment.
     */
    fun handleMenuItem(itemId: Int): Boolean {
        return when (itemId) {
            R.id.nav_home -> {
                setActionBarTitle(getString(R.string.welcome_message))
                showFragment(HomeFragment(), true)
                true
            }
            R.id.nav_message -> {
                setActionBarTitle(getString(R.string.create_ads))
                showFragment(MessageFragment(), true)
                true
            }
            R.id.nav_messages -> {
                setActionBarTitle(getString(R.string.ads_log))
                showFragment(MessageListFragment(), true)
                true
            }
            R.id.nav_contacts -> {
                setActionBarTitle(getString(R.string.skip_ads))
                showFragment(ContactsFragment(), true)
                true
            }
            // No title is set, so the previous screen's title stays on the action bar.
            R.id.nav_setting -> {
                showFragment(AdsSettingsFragment(), true)
                true
            }
            R.id.nav_businessCard -> {
                setActionBarTitle(getString(R.string.business_card))
                showFragment(BusinessCardFragment(), true)
                true
            }
            // AUTO_LOGIN is cleared before the activity finishes.
            R.id.nav_logout -> {
                PrefsHelper.putBoolean(currentActivity, "AUTO_LOGIN", false)
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * Its Boolean result tells the bottom bar whether to show the item as selected.
     */
    val bottomNavListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        handleMenuItem(item.itemId)
    }

    fun setActionBarTitle(string: String) {
        supportActionBar?.title = string
    }

    /**
     * Returns true and closes the drawer even when handleMenuItem does not know the id.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleMenuItem(item.itemId)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * An open drawer takes the back press; only with it closed does default back handling run.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START)
        else super.onBackPressed()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        toggle.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val navigation = findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        navigation.setOnNavigationItemSelectedListener(bottomNavListener)

        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        // welcome_message_2 is shown at startup; picking nav_home later switches to
        // welcome_message.
        setActionBarTitle(getString(R.string.welcome_message_2))

        val mNavigationView = findViewById<NavigationView>(R.id.nav_view)!!
        val header = mNavigationView.getHeaderView(0)
        txtSideMenuTitle = header.findViewById(R.id.txtSideMenuTitle)!!
        txtSideMenuSubTitle = header.findViewById(R.id.txtSideMenuSubTitle)!!
        val imgProfile: ImageView = header.findViewById(R.id.imgSideMenuImage)!!
        mNavigationView.setNavigationItemSelectedListener(this)

        drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // Built with the toolbar so the toggle drives its navigation icon; the two strings
        // describe the open and closed states for accessibility.
        toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        drawer.addDrawerListener(toggle) // Set the drawer toggle as the DrawerListener

        if (supportActionBar != null) supportActionBar?.setDisplayHomeAsUpEnabled(true)


        supportActionBar?.setHomeButtonEnabled(true)
        val fragmentManager = supportFragmentManager
        // HomeFragment is shown directly, bypassing handleMenuItem and showFragment, so the
        // startup title is not changed.
        fragmentManager.beginTransaction()
                .replace(R.id.container, HomeFragment())
                .commit()

        val businessName = PrefsHelper.getString(this, "BUSINESS_NAME")
        // A missing BUSINESS_NAME falls back to a fixed greeting.
        if (businessName == null) txtSideMenuTitle.text = "Welcome to MyAdSMS"
        else txtSideMenuTitle.text = businessName
        txtSideMenuSubTitle.text = PrefsHelper.getString(this, "u")

        // FLAVOUR picks the navigation: 1 keeps only the bottom bar, 2 keeps only the drawer, and
        // any other value hides both and puts the launcher icon in the action bar.
        val flavour = PrefsHelper.getInt(currentActivity, "FLAVOUR")
        val navView: NavigationView = findViewById(R.id.nav_view)!!
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)!!
        val navigation_bottom: BottomNavigationView = findViewById(R.id.bottomNavView)!!

        if (flavour == 1) { // build flavour other than nationalModern
            navView.visibility = View.GONE
            // Locking closed stops swipes from opening the hidden drawer; clearing the icon
            // removes its toolbar button.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toolbar.navigationIcon = null
            toggle.isDrawerIndicatorEnabled = false
        } else if (flavour == 2) { // nationalModern build flavour
            navigation_bottom.visibility = View.GONE
        } else { // no flavour stored
            navView.visibility = View.GONE
            navigation_bottom.visibility = View.GONE
            supportActionBar?.setIcon(R.mipmap.ic_launcher)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toolbar.navigationIcon = null
        }
    }

    override fun setNavigationListener(navigationListener: NavigationListener?) {}

    /**
     * IME_ACTION_DONE gives the keyboard a Done key; query text events go to a SearchQueryListener
     * built with this activity.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.searchmenutab, menu)
        val searchView: SearchView = menu.findItem(R.id.search).getActionView() as SearchView
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE)
        searchView.setOnQueryTextListener(SearchQueryListener(this))
        return true
    }


    /**
     * Tries the toggle first (it handles the home button), then handleMenuItem, then super; the
     * first to accept the item ends the chain.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        selectedMenuItem = item
        var consumed = toggle.onOptionsItemSelected(item)
        if (!consumed) {
            if (handleMenuItem(item.itemId)) return true
        }
        if (!consumed) consumed = super.onOptionsItemSelected(item)

        return consumed
    }

    /**
     * syncState runs after the drawer's saved state is restored, so the indicator matches it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        toggle.syncState()
    }
}
