/*
 * Shows a dashboard screen with a header of earnings and user counts, filled from one server
 * request, and a single-column list of subscriptions that the header cards can filter.
 * onCreateView looks up every view by ID and packs them into a CoordinatorBinding, which the other
 * methods reach through the binding field and which onDestroyView clears. loadData builds the
 * adapter over userList. bindListeners sends the dashboard request and, when the answer comes,
 * fills the header, replaces the list items, re-applies the current filter or search and updates
 * the empty view. Cards and the filter label feed DashboardClickListener, which calls applyFilter;
 * applyFilter stores the filter key in txtCurrentFilter, where the reload reads it back.
 */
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

/**
 * Fragment whose every view access goes through the binding field, so its view-touching methods
 * may only run between onCreateView and onDestroyView.
 */
class DashboardFragment : BaseFragment() {
    /**
     * The list handed to the adapter in loadData. updateEmptyState and the click listener read it
     * to decide whether the list counts as empty.
     */
    var userList: ArrayList<UserObject>? = null
    /**
     * Created in loadData. The response callback and applyFilter dereference it with !!, so
     * loadData must have run before either of them.
     */
    var userAdapter: SubscriptionAdapter? = null
    /**
     * Set in onCreateView and reset to null in onDestroyView. A null value here is the signal that
     * the views are gone.
     */
    var binding: CoordinatorBinding ?= null
    override fun initState(savedInstanceState: Bundle?) {

    }

    /**
     * Needs binding to be set already. Every call creates a new, empty userList and a new adapter,
     * replacing any earlier ones.
     */
    override fun loadData() {
        userList = ArrayList()
        userAdapter = SubscriptionAdapter(requireContext(), userList!!,this)
        // A span count of 1 makes the grid a single column, so each user takes one full-width row.
        val layoutManager = GridLayoutManager(requireContext(), 1)
        binding!!.rv.listUsers.setHasFixedSize(true)
        binding!!.rv.listUsers.layoutManager = layoutManager
        binding!!.rv.listUsers.adapter = userAdapter
        binding!!.rv.listUsers.addOnScrollListener(RecyclerScrollListener())
        // userList was just created empty, so this first call hides the list and shows the empty
        // view until data arrives.
        updateEmptyState()
    }


    /**
     * Builds the dashboard request from two stored preferences and sends it through
     * HostApp.localRepository. All screen updates happen later, inside the callback.
     */
    override fun bindListeners() {
        val request = AssignPlanRequest()
        request.setMobileNumber(PrefsHelper.getPreference(activity, "u"))
        request.setDeviceImei(PrefsHelper.getPreference(activity, "imei"))
        // Agent number and plan ID are sent as null; this request fills only the phone number and
        // device IMEI.
        request.setAgentNumber(null)
        request.setPlanId(null)

        HostApp.localRepository.callGetMangerDetails(activity, request, object : BaseLocalRepository.DataCallback<DashboardResponse> {
            override fun onDataReceived(`object`: DashboardResponse?) {
                // An answer that arrives after the dashboard's view is gone (it left the screen, or
                // another screen covers it) has no views to fill.
                if (binding == null) return
                // The cast to the non-null type means the callback relies on a non-null response
                // past this point.
                val adminObject = `object` as DashboardResponse
                // Each header field is set in its own try block, so a failure on one value is
                // printed and the remaining fields are still filled.
                try {
                    // Prefixing with an empty string turns the value into text whatever its type;
                    // a null value would show as the word null.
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
                // The referral bonus row's visibility changes only when totalReferalCount is
                // present. For example, a count of 3 becomes 3.0 and shows the row, while 0 hides
                // it. A null count, or a conversion that throws, leaves the visibility as it was.
                try {
                    if (adminObject.totalReferalCount != null) {
                        try {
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
                    // The label is built by concatenating the localized referral string with the
                    // raw count.
                    binding!!.fdm.txtReferalBonus.text = "${getString(R.string.label_referral_bonus)}${adminObject.totalReferalCount})"
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    binding!!.fdm.txtReferalBonusCountValue.text = adminObject.totalReferalAmount
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // The title changes only for a non-empty business name; otherwise the action bar
                // keeps its current title. The host activity must be a MainActivity.
                if (!TextUtils.isEmpty(adminObject.businessName)) {
                    (activity as MainActivity?)!!.setActionBarTitle(getString(R.string.dashboard_title)+" "+adminObject.businessName)
                }

                // The adapter's contents are cleared before adding the response users, so repeated
                // reloads replace the items instead of appending duplicates.
                val adapter = userAdapter!!
                val users = adminObject.users
                adapter.subscriptions.clear()
                adapter.subscriptions.addAll(users)
                // A full data-set change redraws every row, since any number of items may have
                // changed.
                adapter.notifyDataSetChanged()

                // The label holds the raw filter key last passed to applyFilter, such as "Active"
                // or "paid", not the message shown in the toast. An empty label means no card
                // filter is active.
                val text = binding!!.fdm.txtCurrentFilter.text

                //Re-apply old filter
                if (!TextUtils.isEmpty(text)) {
                    // A null toast message re-applies the filter silently, so the reload does not
                    // pop up the filter message again.
                    applyFilter(this@DashboardFragment, text.toString(), null, View.VISIBLE)
                } else {
                    // Otherwise the action bar's search, if any, is run again on the fresh items,
                    // so its rows no longer show the users as they were before the reload.
                    val search = (activity as MainActivity).toolbar.menu.findItem(R.id.search)?.actionView as SearchView?
                    SubscriptionFilter(adapter).filter(search?.query ?: "")
                }
                // Runs after the list is refilled, so the empty view matches the new data.
                updateEmptyState()
            }
        })

    }
    /**
     * Ties each header card to a fixed listener index: 0 active, 1 expired, 2 paid, 3 pending.
     * Tapping the filter label clears the filter with index 4, and the create button opens the
     * create-user screen with index 5.
     */
    override fun setupAdapter() {
        binding!!.fdm.cardActive.setOnClickListener(DashboardClickListener(0, this))
        binding!!.fdm.cardExpired.setOnClickListener(DashboardClickListener(1, this))
        binding!!.fdm.cardPaid.setOnClickListener(DashboardClickListener(2, this))
        binding!!.fdm.cardPending.setOnClickListener(DashboardClickListener(3, this))
        binding!!.fdm.txtCurrentFilter.setOnClickListener(DashboardClickListener(4, this))
        // Looks the create button up through the fragment's root view, so getView() must be
        // non-null when this runs.
        view!!.findViewById<AppCompatTextView>(R.id.fabCreateUser)!!.setOnClickListener(DashboardClickListener(5, this))
    }

    /**
     * Shows the empty view instead of the list when the user list is empty.
     */
    fun updateEmptyState() {
        // A null userList fails this check and falls through, so the list stays visible.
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
     * Inflates the layout and resolves each required view by ID. A missing ID throws right away,
     * with the resource name in the message, instead of failing later on first use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)

        val appBarId = R.id.app_bar
        // App bar, create button, header, content frame and toolbar are searched from the root
        // view; the header's children are searched inside the header.
        val appBar = view.findViewById<AppBarLayout>(appBarId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(appBarId))

        val fabCreateUserId = R.id.fabCreateUser
        val fabCreateUser = view.findViewById<AppCompatTextView>(fabCreateUserId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(fabCreateUserId))

        val headerId = R.id.fdm
        // The header is found as a plain View here and cast to LinearLayout when the binding is
        // built. A different root type in the layout would throw a ClassCastException there.
        val header = view.findViewById<View>(headerId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(headerId))

        val activeLayoutId = R.id.activeLayout
        val activeLayout = header.findViewById<LinearLayout>(activeLayoutId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(activeLayoutId))

        val bottomLayoutFirstId = R.id.bottomLayoutFirst
        val bottomLayoutFirst = header.findViewById<LinearLayout>(bottomLayoutFirstId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutFirstId))

        val bottomLayoutFirstActiveId = R.id.bottomLayoutFirstActive
        val bottomLayoutFirstActive = header.findViewById<AppCompatTextView>(bottomLayoutFirstActiveId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutFirstActiveId))

        val bottomLayoutFirstInActiveId = R.id.bottomLayoutFirstInActive
        val bottomLayoutFirstInActive = header.findViewById<AppCompatTextView>(bottomLayoutFirstInActiveId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutFirstInActiveId))

        val bottomLayoutFirstMyEarningId = R.id.bottomLayoutFirstMyEarning
        val bottomLayoutFirstMyEarning = header.findViewById<AppCompatTextView>(bottomLayoutFirstMyEarningId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutFirstMyEarningId))

        val bottomLayoutSecondId = R.id.bottomLayoutSecond
        val bottomLayoutSecond = header.findViewById<LinearLayout>(bottomLayoutSecondId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutSecondId))

        val bottomLayoutSecondPaidId = R.id.bottomLayoutSecondPaid
        val bottomLayoutSecondPaid = header.findViewById<AppCompatTextView>(bottomLayoutSecondPaidId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutSecondPaidId))

        val bottomLayoutSecondPendingId = R.id.bottomLayoutSecondPending
        val bottomLayoutSecondPending = header.findViewById<AppCompatTextView>(bottomLayoutSecondPendingId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutSecondPendingId))

        val bottomLayoutSecondServiceFeeId = R.id.bottomLayoutSecondServiceFee
        val bottomLayoutSecondServiceFee = header.findViewById<AppCompatTextView>(bottomLayoutSecondServiceFeeId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(bottomLayoutSecondServiceFeeId))

        val btnThisMonthId = R.id.btnThisMonth
        // Both buttons are looked up and kept in the header binding, but nothing in this fragment
        // reads them.
        val btnThisMonth = header.findViewById<com.google.android.material.button.MaterialButton>(btnThisMonthId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(btnThisMonthId))

        val btnTodayId = R.id.btnToday
        val btnToday = header.findViewById<com.google.android.material.button.MaterialButton>(btnTodayId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(btnTodayId))

        val inactiveLayoutId = R.id.inactiveLayout
        val inactiveLayout = header.findViewById<LinearLayout>(inactiveLayoutId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(inactiveLayoutId))

        val paidLayoutId = R.id.paidLayout
        val paidLayout = header.findViewById<LinearLayout>(paidLayoutId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(paidLayoutId))

        val pendingLayoutId = R.id.pendingLayout
        val pendingLayout = header.findViewById<LinearLayout>(pendingLayoutId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(pendingLayoutId))

        val referalBonusLayoutId = R.id.referalBonusLayout
        val referalBonusLayout = header.findViewById<LinearLayout>(referalBonusLayoutId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(referalBonusLayoutId))

        val topLayoutFirstId = R.id.topLayoutFirst
        val topLayoutFirst = header.findViewById<LinearLayout>(topLayoutFirstId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(topLayoutFirstId))

        val topLayoutFirstImgId = R.id.topLayoutFirstImg
        val topLayoutFirstImg = header.findViewById<androidx.appcompat.widget.AppCompatImageView>(topLayoutFirstImgId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(topLayoutFirstImgId))

        val topLayoutFirsttxtUserId = R.id.topLayoutFirsttxtUser
        val topLayoutFirsttxtUser = header.findViewById<AppCompatTextView>(topLayoutFirsttxtUserId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(topLayoutFirsttxtUserId))

        val topLayoutSecondId = R.id.topLayoutSecond
        val topLayoutSecond = header.findViewById<LinearLayout>(topLayoutSecondId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(topLayoutSecondId))

        val topLayoutSecondImgId = R.id.topLayoutSecondImg
        val topLayoutSecondImg = header.findViewById<androidx.appcompat.widget.AppCompatImageView>(topLayoutSecondImgId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(topLayoutSecondImgId))

        val topLayoutSecondtxtSFPaymentId = R.id.topLayoutSecondtxtSFPayment
        val topLayoutSecondtxtSFPayment = header.findViewById<AppCompatTextView>(topLayoutSecondtxtSFPaymentId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(topLayoutSecondtxtSFPaymentId))

        val txtActiveUserId = R.id.txtActiveUser
        val txtActiveUser = header.findViewById<AppCompatTextView>(txtActiveUserId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtActiveUserId))

        val txtCurrentFilterId = R.id.txtCurrentFilter
        val txtCurrentFilter = header.findViewById<AppCompatTextView>(txtCurrentFilterId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtCurrentFilterId))

        val txtInActiveUserId = R.id.txtInActiveUser
        val txtInActiveUser = header.findViewById<AppCompatTextView>(txtInActiveUserId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtInActiveUserId))

        val txtInfoId = R.id.txtInfo
        val txtInfo = header.findViewById<AppCompatTextView>(txtInfoId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtInfoId))

        val txtMyEarningId = R.id.txtMyEarning
        val txtMyEarning = header.findViewById<AppCompatTextView>(txtMyEarningId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtMyEarningId))

        val txtPendingId = R.id.txtPending
        val txtPending = header.findViewById<AppCompatTextView>(txtPendingId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtPendingId))

        val txtReferalBonusId = R.id.txtReferalBonus
        val txtReferalBonus = header.findViewById<AppCompatTextView>(txtReferalBonusId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtReferalBonusId))

        val txtReferalBonusCountValueId = R.id.txtReferalBonusCountValue
        val txtReferalBonusCountValue = header.findViewById<AppCompatTextView>(txtReferalBonusCountValueId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtReferalBonusCountValueId))

        val txtServiceFeeId = R.id.txtServiceFee
        val txtServiceFee = header.findViewById<AppCompatTextView>(txtServiceFeeId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtServiceFeeId))

        val txtShowAllId = R.id.txtShowAll
        val txtShowAll = header.findViewById<AppCompatTextView>(txtShowAllId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtShowAllId))

        val txtTotalPaidId = R.id.txtTotalPaid
        val txtTotalPaid = header.findViewById<AppCompatTextView>(txtTotalPaidId)
            ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(txtTotalPaidId))

        // Kotlin passes these arguments by position, so their order must match the
        // FilterMenuBinding constructor's parameters exactly.
        val headerBinding = FilterMenuBinding(
            header as LinearLayout,
            activeLayout,
            bottomLayoutFirst,
            bottomLayoutFirstActive,
            bottomLayoutFirstInActive,
            bottomLayoutFirstMyEarning,
            bottomLayoutSecond,
            bottomLayoutSecondPaid,
            bottomLayoutSecondPending,
            bottomLayoutSecondServiceFee,
            btnThisMonth,
            btnToday,
            inactiveLayout,
            paidLayout,
            pendingLayout,
            referalBonusLayout,
            topLayoutFirst,
            topLayoutFirstImg,
            topLayoutFirsttxtUser,
            topLayoutSecond,
            topLayoutSecondImg,
            topLayoutSecondtxtSFPayment,
            txtActiveUser,
            txtCurrentFilter,
            txtInActiveUser,
            txtInfo,
            txtMyEarning,
            txtPending,
            txtReferalBonus,
            txtReferalBonusCountValue,
            txtServiceFee,
            txtShowAll,
            txtTotalPaid
        )

        val contentId = R.id.rv
        // emptyView and listUsers are searched inside this frame, so both must be its descendants
        // in the layout.
        val content = view.findViewById<FrameLayout>(contentId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(contentId))

        val emptyViewId = R.id.emptyView
        val emptyView = content.findViewById<TextView>(emptyViewId)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(emptyViewId))

        val listUsersId = R.id.listUsers
        val listUsers = content.findViewById<RecyclerView>(listUsersId)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(listUsersId))

        val itemListBinding = ItemListBinding(
            content,
            emptyView,
            listUsers
        )


        val toolbarId = R.id.toolbar_layout
        val toolbar = view.findViewById<CollapsingToolbarLayout>(toolbarId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(toolbarId))


        // The inflated root is cast to CoordinatorLayout, so the layout's top element must be one.
        binding = CoordinatorBinding(
            view as CoordinatorLayout,
            appBar,
            fabCreateUser,
            headerBinding,
            itemListBinding,
            toolbar
        )




        // Without this call the fragment would not take part in the options menu, and
        // onPrepareOptionsMenu and onOptionsItemSelected would not run.
        setHasOptionsMenu(true)

        return binding!!.root

    }

    /**
     * Clearing the binding lets the late response callback see that the views are gone and return
     * early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the create-user action whenever the menu is prepared. The safe call does nothing if
     * this menu has no such item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_create_user)
        item?.isVisible = true
    }

    /**
     * Items other than create-user go to the superclass. The create-user item reuses listener
     * index 5, so the menu and the button open the same screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_create_user) return super.onOptionsItemSelected(item)
        // onClick ignores its view argument, but the parameter is non-null, so the fragment's root
        // view is passed and must exist.
        DashboardClickListener(5, this).onClick(view!!)
        return true
    }



    /**
     * Inner class, so it reads the enclosing fragment's userList directly. The index given at
     * construction selects the action when clicked.
     */
    internal inner class DashboardClickListener(var index: Int, val fragment: DashboardFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            when (index) {
                // Filter actions 0 to 4 run only when userList is non-null and has at least one
                // entry. With an empty list, a tap does nothing.
                0 -> if (userList != null && userList!!.size > 0) {
                    // The first argument is the key given to SubscriptionFilter and stored in the
                    // label. The second is the localized toast text.
                    applyFilter(fragment, "Active", fragment.getString(R.string.filter_active), View.VISIBLE)
                }
                1 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "Expired", fragment.getString(R.string.filter_expired), View.VISIBLE)
                }
                2 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "paid", fragment.getString(R.string.filter_paid), View.VISIBLE)
                }
                3 -> if (userList != null && userList!!.size > 0) {
                    applyFilter(fragment, "pending", fragment.getString(R.string.filter_pending), View.VISIBLE)
                }
                4 -> if (userList != null && userList!!.size > 0) {
                    // Filtering on an empty key and hiding the label clears the filter. The empty
                    // label then tells the next reload to run the toolbar search instead of a card
                    // filter.
                    applyFilter(fragment, "", fragment.getString(R.string.filter_cleared), View.GONE)
                }
                5 -> {
                    // A new CreateUserFragment is made on every tap. The host activity must be a
                    // BaseActivity for the cast to succeed.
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
            // A new SubscriptionFilter is created over the current adapter on each call, so it
            // always works on the adapter's latest items.
            val filter = SubscriptionFilter(fragment.userAdapter!!)
            filter.filter(newText)
            if (toastMsg != null) Toast.makeText(fragment.activity, toastMsg, Toast.LENGTH_SHORT).show()
            (fragment.binding!!.fdm.txtCurrentFilter).visibility =visibility
            // Storing the raw key rather than the toast text is what lets the response callback
            // re-apply the same filter after a reload.
            fragment.binding!!.fdm.txtCurrentFilter.text = newText
        }
    }
}
