package app.dashboard

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalrelix.adsnow.R
import com.zalrelix.klib.network.BaseLocalRepository
import com.zalrelix.smsads.HostApp
import com.zalrelix.smsads.ui.activities.MainActivity

import app.adapters.SubscriptionAdapter
import app.adapters.SubscriptionFilter
import app.network.model.AssignPlanRequest
import app.network.model.DashboardResponse
import app.network.model.UserObject
import app.ui.base.BaseActivity
import app.ui.base2.BaseFragment
import app.ui.binding.CoordinatorBinding
import app.ui.binding.FilterMenuBinding
import app.ui.binding.ItemListBinding
import app.util.PrefsHelper

class DashboardFragment : BaseFragment() {
    var userList: ArrayList<UserObject>? = null
    var userAdapter: SubscriptionAdapter? = null
    /**
     * Null until onCreateView runs.
     */
    var binding: CoordinatorBinding ?= null
    override fun initState(savedInstanceState: Bundle?) {

    }

    /**
     * A new list and adapter are created on every call, replacing any previous ones. A
     * GridLayoutManager with span 1 lays the items out in a single column.
     */
    override fun loadData() {
        userList = ArrayList()
        userAdapter = SubscriptionAdapter(requireContext(), userList!!,this)
        val layoutManager = GridLayoutManager(requireContext(), 1)
        binding!!.rv.listUsers.setHasFixedSize(true)
        binding!!.rv.listUsers.layoutManager = layoutManager
        binding!!.rv.listUsers.adapter = userAdapter
        // RecyclerScrollListener is attached on every loadData call, so repeated calls add further
        // listeners to the same RecyclerView.
        binding!!.rv.listUsers.addOnScrollListener(RecyclerScrollListener())
        updateEmptyState()
    }


    override fun bindListeners() {
        val request = AssignPlanRequest()
        // The request carries the stored "u" and "imei" preferences. Agent number and plan id are
        // sent as null.
        request.setMobileNumber(PrefsHelper.getPreference(activity, "u"))
        request.setDeviceImei(PrefsHelper.getPreference(activity, "imei"))
        request.setAgentNumber(null)
        request.setPlanId(null)

        HostApp.localRepository.callGetMangerDetails(activity, request, object : BaseLocalRepository.DataCallback<DashboardResponse> {
            override fun onDataReceived(`object`: DashboardResponse?) {
                // An answer that arrives after the dashboard's view is gone (it left the screen, or
                // another screen covers it) has no views to fill.
                if (binding == null) return
                // The callback must deliver a DashboardResponse, or this cast throws before any
                // view is updated.
                val adminObject = `object` as DashboardResponse
                // Each field is set in its own try block, so one failing assignment does not stop
                // the fields after it. Prefixing "" turns numbers or null into text.
                try {
                    binding!!.fdm.txtMyEarning.text = "" + adminObject.totalEarning
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                try {
                    binding!!.fdm.txtActiveUser.text = "" + adminObject.activeUsers
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                try {
                    binding!!.fdm.txtInActiveUser.text = "" + adminObject.inactiveUsers
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    binding!!.fdm.txtServiceFee.text = "" + adminObject.totalAdmin
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    binding!!.fdm.txtPending.text = "" + adminObject.totalAdminPending
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    binding!!.fdm.txtTotalPaid.text = "" + adminObject.totalAdminPaid
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                try {
                    // Referral layout visibility is changed only for a non-null count. A count
                    // that fails to parse as a number is caught, and the layout keeps its previous
                    // visibility.
                    if (adminObject.totalReferalCount != null) {
                        try {
                            // For example, "0" or "0.0" hides the layout and "3" shows it.
                            if (adminObject.totalReferalCount.toDouble() > 0) {
                                binding!!.fdm.referalBonusLayout.visibility = View.VISIBLE
                            } else {
                                binding!!.fdm.referalBonusLayout.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    binding!!.fdm.txtReferalBonus.text = "${getString(2131755314)}${adminObject.totalReferalCount})"
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    binding!!.fdm.txtReferalBonusCountValue.text = adminObject.totalReferalAmount
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // The title changes only for a non-empty business name, otherwise the previous
                // title stays. The host must be a MainActivity.
                if (!TextUtils.isEmpty(adminObject.businessName)) {
                    (activity as MainActivity?)!!.setActionBarTitle(getString(2131755403)+" "+adminObject.businessName)
                }

                // The adapter's items are replaced wholesale, so a full notifyDataSetChanged is
                // used instead of per-item updates.
                val adapter = userAdapter!!
                val users = adminObject.users
                adapter.subscriptions.clear()
                adapter.subscriptions.addAll(users)
                adapter.notifyDataSetChanged()

                // The label's text doubles as the active filter key, since applyFilter writes the
                // key into it. A non-empty label after a reload means a filter was active, and it
                // is applied again to the fresh items.
                val text = binding!!.fdm.txtCurrentFilter.text

                //Re-apply old filter
                if (!TextUtils.isEmpty(text)) {
                    // No toast is passed, so reapplying the filter after a reload is silent.
                    // this@DashboardFragment is needed because plain this here is the callback
                    // object.
                    applyFilter(this@DashboardFragment, text.toString(), null, View.VISIBLE)
                } else {
                    // Otherwise the action bar's search, if any, is run again on the fresh items,
                    // so its rows no longer show the users as they were before the reload.
                    val search = (activity as MainActivity).toolbar.menu.findItem(R.id.search)?.actionView as SearchView?
                    SubscriptionFilter(adapter).filter(search?.query ?: "")
                }
                // This checks userList, the list handed to the adapter in loadData, after the new
                // items and any filter are in place.
                updateEmptyState()
            }
        })

    }
    /**
     * Each index given here must match a branch in DashboardClickListener.onClick: 0 active, 1
     * expired, 2 paid, 3 pending, 4 clear filter, 5 create user.
     */
    override fun setupAdapter() {
        binding!!.fdm.cardActive.setOnClickListener(DashboardClickListener(0, this))
        binding!!.fdm.cardExpired.setOnClickListener(DashboardClickListener(1, this))
        binding!!.fdm.cardPaid.setOnClickListener(DashboardClickListener(2, this))
        binding!!.fdm.cardPending.setOnClickListener(DashboardClickListener(3, this))
        binding!!.fdm.txtCurrentFilter.setOnClickListener(DashboardClickListener(4, this))
        // fabCreateUser is looked up through the fragment view, which exists only between
        // onCreateView and onDestroyView.
        view!!.findViewById<AppCompatTextView>(R.id.fabCreateUser)!!.setOnClickListener(DashboardClickListener(5, this))
    }

    /**
     * Shows the empty view instead of the list when the user list is empty.
     */
    fun updateEmptyState() {
        // The empty view appears only for an existing, empty list. A null list leaves the
        // RecyclerView visible.
        if (userList != null && userList!!.isEmpty()) {
            binding!!.rv.listUsers.visibility = View.GONE
            binding!!.rv.emptyView.visibility = View.VISIBLE
            return
        }
        binding!!.rv.listUsers.visibility = View.VISIBLE
        binding!!.rv.emptyView.visibility = View.GONE
    }



    override fun bindViews(parentView: View) {}

    override fun showNotImplemented() {}

    /**
     * The views are bound by hand. Every lookup throws a NullPointerException naming the missing
     * resource, so a layout without one of these IDs fails here rather than later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131427362, container, false)

        val accounts1 = 2131230814
        val appBar = view.findViewById<AppBarLayout>(accounts1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(accounts1))

        val accounts = 2131231030
        val fabCreateUser = view.findViewById<AppCompatTextView>(accounts)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(accounts))

        val headerId = 2131231034
        val headerView = view.findViewById<View>(headerId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(headerId))
        val header = headerView

        val accounts2 = 2131230799
        val activeUserLayout = header.findViewById<LinearLayout>(accounts2)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts2))

        val accounts4 = 2131230835
        val bannerLayout = header.findViewById<LinearLayout>(accounts4)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts4))

        val accounts5 = 2131230836
        val bannerTitle = header.findViewById<AppCompatTextView>(accounts5)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts5))

        val accounts6 = 2131230837
        val bannerToday = header.findViewById<AppCompatTextView>(accounts6)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts6))

        val accounts7 = 2131230838
        val bannerTotalUsers = header.findViewById<AppCompatTextView>(accounts7)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts7))

        val accounts8 = 2131230839
        val btnAction = header.findViewById<LinearLayout>(accounts8)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts8))

        val accounts9 = 2131230840
        val btnCta = header.findViewById<AppCompatTextView>(accounts9)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts9))

        val accounts10 = 2131230841
        val btnTitle = header.findViewById<AppCompatTextView>(accounts10)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts10))

        val accounts11 = 2131230842
        val btnToday = header.findViewById<AppCompatTextView>(accounts11)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts11))

        val accounts12 = 2131230873
        val cardActive = header.findViewById<com.google.android.material.button.MaterialButton>(accounts12)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts12))

        val accounts13 = 2131230874
        val cardExpired = header.findViewById<com.google.android.material.button.MaterialButton>(accounts13)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts13))

        val accounts14 = 2131231101
        val llAccountInfo = header.findViewById<LinearLayout>(accounts14)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts14))

        val accounts15 = 2131231229
        val llNewUsers = header.findViewById<LinearLayout>(accounts15)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts15))

        val accounts16 = 2131231239
        val llPaidUser = header.findViewById<LinearLayout>(accounts16)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts16))

        val accounts17 = 2131231270
        val llTotolEarning = header.findViewById<LinearLayout>(accounts17)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts17))

        val accounts18 = 2131231400
        val posterImageLayout = header.findViewById<LinearLayout>(accounts18)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts18))

        val accounts19 = 2131231401
        val posterOperatorImage = header.findViewById<androidx.appcompat.widget.AppCompatImageView>(accounts19)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts19))

        val accounts20 = 2131231402
        val posterPrice = header.findViewById<AppCompatTextView>(accounts20)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts20))

        val accounts21 = 2131231403
        val ratingContainer = header.findViewById<LinearLayout>(accounts21)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts21))

        val accounts22 = 2131231404
        val star1 = header.findViewById<androidx.appcompat.widget.AppCompatImageView>(accounts22)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts22))

        val accounts23 = 2131231405
        val textView = header.findViewById<AppCompatTextView>(accounts23)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts23))

        val accounts24 = 2131231422
        val textView2 = header.findViewById<AppCompatTextView>(accounts24)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts24))

        val accounts25 = 2131231447
        val textView3 = header.findViewById<AppCompatTextView>(accounts25)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts25))

        val accounts26 = 2131231455
        val textView4 = header.findViewById<AppCompatTextView>(accounts26)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts26))

        val accounts27 = 2131231456
        val textView5 = header.findViewById<AppCompatTextView>(accounts27)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts27))

        val accounts28 = 2131231463
        val textView6 = header.findViewById<AppCompatTextView>(accounts28)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts28))

        val accounts29 = 2131231478
        val textView7 = header.findViewById<AppCompatTextView>(accounts29)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts29))

        val accounts30 = 2131231490
        val textView8 = header.findViewById<AppCompatTextView>(accounts30)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts30))

        val accounts31 = 2131231491
        val textView9 = header.findViewById<AppCompatTextView>(accounts31)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts31))

        val accounts32 = 2131231498
        val textView10 = header.findViewById<AppCompatTextView>(accounts32)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts32))

        val accounts33 = 2131231500
        val textView11 = header.findViewById<AppCompatTextView>(accounts33)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts33))

        val accounts34 = 2131231523
        val textView12 = header.findViewById<AppCompatTextView>(accounts34)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(accounts34))

        // The header root must be a LinearLayout, or this cast throws.
        val headerBinding = FilterMenuBinding(
            header as LinearLayout,
            activeUserLayout,
            bannerLayout,
            bannerTitle,
            bannerToday,
            bannerTotalUsers,
            btnAction,
            btnCta,
            btnTitle,
            btnToday,
            cardActive,
            cardExpired,
            llAccountInfo,
            llNewUsers,
            llPaidUser,
            llTotolEarning,
            posterImageLayout,
            posterOperatorImage,
            posterPrice,
            ratingContainer,
            star1,
            textView,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6,
            textView7,
            textView8,
            textView9,
            textView10,
            textView11,
            textView12
        )

        val contentId = 2131231283
        val contentView = view.findViewById<FrameLayout>(contentId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(contentId))
        val content = contentView

        val titleId = 2131231001
        val titleView = content.findViewById<TextView>(titleId)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(titleId))
        val title = titleView

        val recyclerViewId = 2131231131
        val listView = content.findViewById<RecyclerView>(recyclerViewId)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(recyclerViewId))
        val recyclerView = listView

        val itemListBinding = ItemListBinding(
            content,
            title,
            recyclerView
        )


        val toolbarId = 2131231395
        val toolbar = view.findViewById<CollapsingToolbarLayout>(toolbarId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(toolbarId))


        // binding is assigned only here, and every other method dereferences it with !!, so they
        // must run after onCreateView.
        binding = CoordinatorBinding(
            view as CoordinatorLayout,
            appBar,
            fabCreateUser,
            headerBinding,
            itemListBinding,
            toolbar
        )




        // Enables options-menu callbacks, so onPrepareOptionsMenu is invoked for this fragment.
        setHasOptionsMenu(true)
        setHasOptionsMenu(true)

        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem returns null when the menu has no such item, and then nothing changes.
        val item = menu.findItem(R.id.action_create_user)
        item?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_create_user) return super.onOptionsItemSelected(item)
        DashboardClickListener(5, this).onClick(view!!)
        return true
    }



    /**
     * index selects the action in onClick. Its values are fixed by setupAdapter.
     */
    internal inner class DashboardClickListener(var index: Int, val fragment: DashboardFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            when (index) {
                // Filters 0 to 4 run only when userList holds items, so clicks on an empty or
                // not-yet-created list do nothing.
                0 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "Active", fragment.getString(2131755137), View.VISIBLE)
                }
                1 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "Expired", fragment.getString(2131755136), View.VISIBLE)
                }
                2 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "paid", fragment.getString(2131755138), View.VISIBLE)
                }
                3 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "pending", fragment.getString(2131755139), View.VISIBLE)
                }
                4 -> if (userList != null && userList!!.size > 0) {
                    // Index 4 clears the filter with an empty key and hides the label. Because the
                    // label is then empty, the next reload does not reapply any filter.
                    applyFilter(fragment, "", fragment.getString(2131755340), View.GONE)
                }
                // Creating a user is not gated on the list. The host activity must be a
                // BaseActivity, or the cast throws.
                5 -> {
                    val createUserFragment = CreateUserFragment()
                    (fragment.activity as BaseActivity).showFragment(createUserFragment, true)
                }
            }
        }
    }

    companion object {
        /**
         * Filters the user list, shows an optional message and updates the current filter label.
         *
         */
        fun applyFilter(fragment: DashboardFragment, newText: String, toastMsg: String?, visibility: Int) {
            // A new SubscriptionFilter wrapping the current adapter is built per call, so
            // userAdapter must already exist.
            val filter = SubscriptionFilter(fragment.userAdapter!!)
            filter.filter(newText)
            // A toast appears only when a message is given.
            if (toastMsg != null) Toast.makeText(fragment.activity, toastMsg, Toast.LENGTH_SHORT).show()
            (fragment.binding!!.fdm.txtCurrentFilter).visibility =visibility
            // The label shows the raw filter key ("Active", "paid", ...), not the toast text, so
            // bindListeners can read it back as a filter.
            fragment.binding!!.fdm.txtCurrentFilter.text = newText
        }
    }
}
