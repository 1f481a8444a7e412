/*
 * Runs a home screen fragment. It shows account details read from PrefsHelper, the selected
 * message from a Room database, counts of sent messages, and whether the background ad service is
 * on, and it lets the user switch that service on or off. onCreateView builds the HomeBinding that
 * the other methods read, and onDestroyView clears it. initState opens the database that
 * bindViews, updateCallStats and onDestroy use, so it must run before them. The preference
 * IS_ACTIVE is the shared on/off flag: the start, stop and permission-result paths write it, and
 * updateServiceStatus reads it to draw the status line and start the service again.
 */
package app.dashboard

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.model.SelectableItem
import app.ui.base.BaseActivity
import app.ui.base2.BaseFragment
import app.ui.binding.HomeBinding
import app.ui.helper.AppUtils
import app.ui.wave.WaveColorTask
import app.util.StringUtils

import app.util.PrefsHelper

import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders
import com.zalrelix.adsnow.R
import com.zalrelix.klib.customviews.customui.views.KDoubleTextSwitch
import com.zalrelix.klib.customviews.customui.views.WaveProgress
import com.zalrelix.smsads.classes.MyAdsService
import com.zalrelix.smsads.db.MyDatabase
import com.zalrelix.smsads.ui.activities.MainActivity

import androidx.room.Room

import timber.log.Timber

/**
 * The instance keeps four pieces of state. binding lives from onCreateView to onDestroyView, and
 * myDatabase from initState to onDestroy. viewCache is filled by findCachedView. flavour is read
 * once in initState and chooses the layout in updateCallStats.
 */
class HomeFragment : BaseFragment() {
    /**
     * Null before onCreateView and after onDestroyView. Most reads use ?. and do nothing without a
     * view, but updateCallStats uses !! in several places, so it needs a live view.
     */
    var binding: HomeBinding? = null
    /**
     * lateinit, so any use before initState assigns it throws
     * UninitializedPropertyAccessException. This includes onDestroy's close.
     */
    lateinit var myDatabase: MyDatabase

    override fun loadData() {
        (activity!! as MainActivity).setActionBarTitle(getString(R.string.welcome_message))
        setProgressVisible(false)
    }

    override fun initState(savedInstanceState: Bundle?) {
        // Cached in the field for updateCallStats, where 2 selects the wave layout. setupAdapter
        // reads the same preference again instead of this field.
        flavour = PrefsHelper.getInt(activity, "FLAVOUR")
        // allowMainThreadQueries lets the synchronous DAO calls in bindViews and updateCallStats
        // run on the UI thread; without it Room throws IllegalStateException.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes with no migration, which loses stored messages and call records. A new instance
        // is built on every initState and closed in onDestroy.
        myDatabase = Room.databaseBuilder(context!!, MyDatabase::class.java, "app_db")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        // IS_FIRST_TIME_CALL is set to true inside this block, so these defaults and starter
        // messages are written only while the stored flag is still false. After that, later calls
        // skip straight to the permission request.
        if (!PrefsHelper.getBoolean(activity, "IS_FIRST_TIME_CALL")) {
            PrefsHelper.putBoolean(activity, "ANIM_STATUS", true)
            PrefsHelper.putInt(activity, "DAILY_LIMIT", 100)
            PrefsHelper.putInt(activity, "ADS_FREQUENCY", 5)
            PrefsHelper.putBoolean(activity, "INCOMING", true)
            PrefsHelper.putBoolean(activity, "RECIEVED_CALL", true)
            PrefsHelper.putBoolean(activity, "DIALED_CALL", true)
            PrefsHelper.putInt(activity, "SIM_SELECTION", -1)
            PrefsHelper.putBoolean(activity, "IS_FIRST_TIME_CALL", true)
            PrefsHelper.putBoolean(activity, "WHATSAPP", false)
            // The nested calls run from the inside out. The innermost call, with the text about
            // home appliances, gets myDatabase.daoMessage() and runs first. Each result becomes
            // the third argument of the call around it, and the value from this outermost call
            // receives insertMessage last. That final insertMessage adds the default_message
            // string with its flag set to true, while all ten texts passed here carry false.
            StringUtils.insertMessageAndGetDao(
                "Tired of  <Any item Name>? Get 40% off new <Any Item Name>s and free installation! Text or call us today for your new unit! - <Your Business Name>",
                false,
                StringUtils.insertMessageAndGetDao(
                    "Great news! All members will get 20% off their package when they bring in a friend. Invite your friends to Our Weight Loss Clinic today!",
                    false,
                    StringUtils.insertMessageAndGetDao(
                        "Thank you for an enquiry for an appointment at <Hospital/Service Name>. Please follow the link to make an appointment with us www.link.com or vist at <Address> ",
                        false,
                        StringUtils.insertMessageAndGetDao(
                            "Hi there, we have a great sale on at the moment, 50% off!! Get down to our store or visit us here <www.link.com> Or <Shop Address>",
                            false,
                            StringUtils.insertMessageAndGetDao(
                                "Thank you for chatting to <YourName> at <Your Company>, out of 5 (5 being excellent) how would you rate our service today?",
                                false,
                                StringUtils.insertMessageAndGetDao(
                                    "زبردست پیش کش۔ 1000 روپے کی خریداری پر 200 روپے کی چھوٹ۔",
                                    false,
                                    StringUtils.insertMessageAndGetDao(
                                        "उत्तम ऑफर. 1000 रुपयांच्या खरेदीवर 200 रुपयांची सूट",
                                        false,
                                        StringUtils.insertMessageAndGetDao(
                                            "शानदार ऑफर। 1000 रुपये की खरीदारी पर 200 रुपये की छूट",
                                            false,
                                            StringUtils.insertMessageAndGetDao(
                                                "Thank you for call to <YourName> at <Your Clinic/Services Name>, Visit our clinic  at <Address> for free check up and 20 percent discount on --- Test/Services.",
                                                false,
                                                StringUtils.insertMessageAndGetDao(
                                                    "Thank you for call to <YourName> at <Your Company>, We have great offers on  Refrigerators and all Home appliances, Visit our nearest shop <Address>.",
                                                    false,
                                                    myDatabase.daoMessage(),
                                                    myDatabase
                                                ), myDatabase
                                            ), myDatabase
                                        ), myDatabase
                                    ), myDatabase
                                ), myDatabase
                            ), myDatabase
                        ), myDatabase
                    ), myDatabase
                ), myDatabase
            )
                .insertMessage(SelectableItem(activity!!.getString(R.string.default_message), true))
        }
        // Runs on every initState, not only on the first run, so a user who denied permissions is
        // asked again each time this state is set up.
        requestRequiredPermissions()
    }

    override fun bindListeners() {
    }

    var flavour = 0

    // Looks views up in the fragment's root view once and caches them by id
    fun findCachedView(id: Int): View? {
        // The map is created on first use and emptied in onDestroyView, so it only holds views
        // from the current view hierarchy.
        if (viewCache == null) viewCache = HashMap()
        var found = viewCache!!.get(id)
        if (found == null) {
            // With no fragment view yet, the method returns null and caches nothing, so a later
            // call after onCreateView still performs the lookup. A null found by findViewById is
            // stored, but get returns null for it again, so that id is looked up on every call.
            found = view ?: return null
            found = found.findViewById<View>(id)
            viewCache!!.put(id, found)
        }
        return found
    }


    /**
     * Every block below follows one pattern. TextUtils.isEmpty is true for both null and an empty
     * string, and either case hides the view. Otherwise the view is shown with a label from string
     * resources in front of the stored value. Each call recomputes visibility, so a view hidden
     * earlier is shown again once its preference has a value.
     */
    override fun bindViews(parentView: View?) {

        val planEndDate = PrefsHelper.getString(activity, "ped")
        val planType = PrefsHelper.getString(activity, "pt")
        val planMonths = PrefsHelper.getString(activity, "pm")
        val planAmount = PrefsHelper.getString(activity, "pp")
        val paymentStatus = PrefsHelper.getString(activity, "ps")
        val userMessage = PrefsHelper.getString(activity, "um")
        val managerMobile = PrefsHelper.getString(activity, "mnb")
        val managerName = PrefsHelper.getString(activity, "mn")


        if (TextUtils.isEmpty(planMonths)) {
            binding?.viewMobile?.visibility = View.GONE
        } else {
            binding?.viewMobile?.let {
                it.visibility = View.VISIBLE
                // planMonths and planType are joined with no space between them.
                it.text = "${getString(R.string.label_mobile)} $planMonths$planType"
            }
        }
        if (TextUtils.isEmpty(planEndDate)) {
            binding?.viewEmail?.visibility = View.GONE
        } else {
            binding?.viewEmail?.let {
                it.visibility = View.VISIBLE
                it.text = "${getString(R.string.label_email)} $planEndDate"
            }
        }
        if (TextUtils.isEmpty(planAmount)) {
            binding?.viewPhone?.visibility = View.GONE
        } else {
            binding?.viewPhone?.let {
                it.visibility = View.VISIBLE
                it.text = "${getString(R.string.label_phone)} $planAmount"
            }
        }
        if (TextUtils.isEmpty(paymentStatus)) {
            binding?.viewState?.visibility = View.GONE
        } else {
            binding?.viewState?.let {
                it.visibility = View.VISIBLE
                it.text = "${getString(R.string.label_state)} $paymentStatus"

            }
        }
        if (TextUtils.isEmpty(userMessage)) {
            binding?.viewUserMessage?.visibility = View.GONE
        } else {
            binding?.viewUserMessage?.let {
                it.visibility = View.VISIBLE
                it.text = userMessage
                // A marquee only scrolls while the view is selected and on a single line. A repeat
                // limit of -1 keeps it scrolling without end.
                it.isSelected = true
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.setSingleLine(true)
                it.marqueeRepeatLimit = -1

            }
        }
        if (TextUtils.isEmpty(managerMobile)) {
            binding?.viewMyNumber?.visibility = View.GONE
        } else {
            binding?.viewMyNumber?.let {
                it.visibility = View.VISIBLE
                it.text = "${getString(R.string.label_my_number)} $managerMobile"

                // The click handler is built with this fragment and the stored value of mnb.
                it.setOnClickListener(DialerClickListener(this, managerMobile))

            }
        }
        if (TextUtils.isEmpty(managerName)) {
            binding?.viewMyName?.visibility = View.GONE
        } else {
            binding?.viewMyName?.let {
                it.visibility = View.VISIBLE
                it.text = "${getString(R.string.label_my_name)} $managerName"

            }
        }
        try {
            // The referral view is decided in this order. If hpr is true, it is hidden. Otherwise,
            // if r is null, it is hidden. Otherwise rb decides: -1 hides it, a positive value
            // shows the bonus message, and 0 or any other negative value shows the label followed
            // by r. For example, rb = 0 and r = "AB12" gives label_referral + " AB12".
            if (PrefsHelper.getBoolean(activity, "hpr")) {

                binding?.viewReferral?.visibility = View.GONE
            } else {
                val referralCode = PrefsHelper.getString(activity, "r")
                if (PrefsHelper.getString(activity, "r") == null) {
                    binding?.viewReferral?.visibility = View.GONE
                } else {
                    val referralBonus = PrefsHelper.getInt(activity, "rb")
                    if (referralBonus == -1) {
                        binding?.viewReferral?.visibility = View.GONE

                    } else if (referralBonus > 0) {
                        binding?.viewReferral?.text =
                        getString(R.string.referral_bonus_message)
                    } else {
                        binding?.viewReferral?.let {
                            it.text = "${getString(R.string.label_referral)} $referralCode"

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val daoMessage = myDatabase.daoMessage()
        // This is a synchronous read on the UI thread. A null result takes the run branch, which
        // shows no_message_selected in red_1.
        val selectedMessage = daoMessage.getSelectedMessage()

        selectedMessage?.let { binding?.let { homeBinding -> homeBinding.selectedMessageText.setText("" + (selectedMessage.name)) } } ?: run {
            binding?.let { homeBinding ->
                homeBinding.selectedMessageText.setText(getString(R.string.no_message_selected))
                homeBinding.selectedMessageText.setTextColor(ContextCompat.getColor(context!!, R.color.red_1))
            }
        }
        // Counts and service state are refreshed on every bind. When IS_ACTIVE is true,
        // updateServiceStatus also sends the start action to the service again.
        updateCallStats()
        updateServiceStatus()
    }

    /**
     * One listener class serves four buttons, chosen by type: 0 shares the referral text, 1 opens
     * MessageFragment, 2 stops the service and 3 starts it. setupAdapter creates one for each
     * type. Any other value throws NullPointerException when the view is clicked.
     */
    private inner class ActionClickListener  constructor(private val type: Int, private val owner: HomeFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            when (type) {
                0 -> {
                    val context = owner.context
                    // The share text is the share_referral_message string with the stored r value
                    // appended directly, with no separator.
                    val text = owner.getString(R.string.share_referral_message) + PrefsHelper.getString(owner.activity, "r")
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "www.promo-texts.example")
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Intent.createChooser makes the system show the app picker on every share,
                    // instead of reusing a default app the user chose earlier.
                    context!!.startActivity(Intent.createChooser(intent, "www.promo-texts.example"))
                }
                1 ->(owner.activity as BaseActivity).showFragment(
                    MessageFragment(),
                    true
                )
                2 -> {
                    stopAdsService(owner)
                    // stopAdsService has already written IS_ACTIVE as false, so this refresh shows
                    // the inactive state.
                    owner.updateServiceStatus()
                }
                3 -> {
                    startAdsService(owner)
                    // If SEND_SMS is missing on API 23 or later, startAdsService only asks for
                    // permissions and leaves IS_ACTIVE unchanged. This refresh then keeps showing
                    // the old state until the permission result arrives.
                    owner.updateServiceStatus()
                }

                else -> throw NullPointerException()
            }
        }
    }

    override fun showNotImplemented() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // CONTACT_PICK_REQUEST_CODE is a property, not a constant, and Kotlin's when compares
            // it with equals. Request codes other than this one fall through and are ignored.
            CONTACT_PICK_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_OK) {
                    val contactData: Uri? = data!!.data
                    // managedQuery ties the cursor's lifecycle to the activity. A null URI or a
                    // missing activity leaves cursor null, and the log line then prints "null".
                    val cursor = activity?.managedQuery(contactData, null, null, null, null)

                    cursor?.moveToFirst()
                    // getColumnIndexOrThrow throws IllegalArgumentException if the returned rows
                    // have no phone number column.
                    Log.d("TAG", "${cursor?.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))}")
                } else {

                    Toast.makeText(context, getString(R.string.contact_pick_failed), Toast.LENGTH_SHORT).show()
                    // Any result other than RESULT_OK, including a cancelled pick, shows a toast
                    // and closes the whole host activity, not just this fragment.
                    activity?.finish()
                }
        }
    }

    override fun setupAdapter() {
        // The link is chosen once, when listeners are set up. FLAVOUR equal to 1 uses the web_link
        // resource, and any other value uses the stored hw string. A later change to hw has no
        // effect until setupAdapter runs again.
        val appLink = if (PrefsHelper.getInt(activity, "FLAVOUR") == 1) getString(R.string.web_link) else PrefsHelper.getString(activity, "hw")
        binding?.viewReferral?.setOnClickListener(ActionClickListener(0, this))
        binding?.buttonWeb?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                // A null link makes the web button do nothing when tapped.
                appLink?.let { AppUtils.openUrl(context, it) }


            }
        })
        binding?.allMessagesLayout?.setOnClickListener(ActionClickListener(1, this))

        binding?.btnOff?.setOnClickListener(ActionClickListener(2, this))
        binding?.btnOn?.setOnClickListener(ActionClickListener(3, this))


    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * This code is matched in onRequestPermissionsResult, and the fragment's requestPermissions
     * calls pass it.
     */
    val PERMISSIONS_REQUEST_CODE = 9999
    val CONTACT_PICK_REQUEST_CODE = 9991
    /**
     * Reads the total count and today's count, with today given by AppUtils.getCurrentDate(). It
     * then draws one of two layouts. With flavour 2 it shows a wave gauge and an on/off switch.
     * With any other flavour it shows two plain counters. In both cases it may reveal the
     * dashboard button.
     */
    fun updateCallStats() {
        val daoCallMessage = myDatabase.daoCallMessage()
        val allCount = daoCallMessage.getCount()
        val allCountToday = myDatabase.daoCallMessage().getCountByDate(AppUtils.getCurrentDate())
        var isManager = PrefsHelper.getBoolean(activity, "isM")
        if (flavour == 2) {
            val dailyLimit = PrefsHelper.getInt(activity, "DAILY_LIMIT")

            // The result is the percentage of the daily limit still unused. For example, 30 sent
            // with DAILY_LIMIT 100 gives 100 - 30 = 70. With 1 sent out of 3, it gives 100 - 33.33
            // = 66.67, which toInt() truncates to 66. Sending more than the limit makes the value
            // negative.
            val perc = 100 - (allCountToday.toDouble() / dailyLimit.toDouble() * 100.0)
            binding!!.circularWaveProgressView.visibility = View.VISIBLE
            binding!!.topCountLayoutClasic.visibility = View.GONE
            val waveProgress = findCachedView(R.id.circularWaveProgressView) as WaveProgress
            waveProgress.layoutView!!.findViewById<CircularFillableLoaders>(com.zalrelix.klib.R.id.circularWaveProgress)!!.setProgress(perc.toInt())
            waveProgress.layoutView!!.findViewById<TextView>(com.zalrelix.klib.R.id.txtCenterTitle)!!.visibility = View.VISIBLE
            waveProgress.layoutView!!.findViewById<TextView>(com.zalrelix.klib.R.id.txtCenterTitle)!!.text = "" + allCountToday + "/" + dailyLimit
            waveProgress.layoutView!!.findViewById<TextView>(com.zalrelix.klib.R.id.txtTopTitle)!!.visibility = View.VISIBLE
            waveProgress.layoutView!!.findViewById<TextView>(com.zalrelix.klib.R.id.txtTopTitle)!!.text = getString(R.string.daily_ads_title)
            waveProgress.layoutView!!.findViewById<TextView>(com.zalrelix.klib.R.id.txtBottomTitle)!!.visibility = View.VISIBLE
            waveProgress.layoutView!!.findViewById<TextView>(com.zalrelix.klib.R.id.txtBottomTitle)!!.text = "${getString(R.string.label_total_sent)} $allCount"
            // Below 30 percent remaining, the wave gets the wave_low colour; otherwise it gets
            // green. With the numbers above, 70 selects green, and 80 of 100 sent (20 left)
            // selects wave_low. WaveColorTask is posted to the loader view and runs on the UI
            // thread after 300 ms.
            if (perc < 30) {
                val waveProgress = findCachedView(R.id.circularWaveProgressView) as WaveProgress
                waveProgress.layoutView!!.findViewById<CircularFillableLoaders>(com.zalrelix.klib.R.id.circularWaveProgress)!!.postDelayed(
                    WaveColorTask(waveProgress, R.color.wave_low), 300)
            } else {
                val waveProgress = findCachedView(R.id.circularWaveProgressView) as WaveProgress
                waveProgress.layoutView!!.findViewById<CircularFillableLoaders>(com.zalrelix.klib.R.id.circularWaveProgress)!!.postDelayed(
                    WaveColorTask(waveProgress, R.color.green), 300)
            }
            binding?.controlsLayout?.visibility = View.GONE
            binding?.limitInfoText?.visibility = View.VISIBLE
            binding?.serviceSwitch?.setTextColor(R.color.green)
            val off = getString(R.string.switch_off)
            val on = getString(R.string.switch_on)
            // Checking the switch starts the service, and unchecking stops it. Either way the
            // status line is redrawn from IS_ACTIVE afterwards.
            val listener =
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        startAdsService(this)
                    } else {
                        stopAdsService(this)
                    }
                    updateServiceStatus()
                }
            binding?.serviceSwitch?.leftTitle?.text = off
            binding?.serviceSwitch?.rightTitle?.text = on
            binding?.serviceSwitch?.checkedListener = listener


        } else {
            // Other flavours hide the switch and the wave and show the plain counters. The today
            // counter shows only the number, with no label.
            binding?.serviceSwitch?.visibility = View.GONE
            binding!!.circularWaveProgressView.visibility = View.GONE
            binding!!.topCountLayoutClasic.visibility = View.VISIBLE
            binding?.txtAllCount?.text = "${getString(R.string.label_all_sent)} $allCount"
            binding?.txtTodayCount?.text = "$allCountToday"
        }
        // The button is only made visible here. When isM is false, its visibility stays as the
        // layout or an earlier call left it. Each call with isM true sets a new click listener
        // that opens DashboardFragment.
        if(isManager) {

            binding?.btnDashboard?.visibility=View.VISIBLE
            binding?.btnDashboard?.setOnClickListener {


                (activity as BaseActivity).showFragment(
                    DashboardFragment(),
                    true
                )
            }

        }
    }


    fun requestRequiredPermissions() {
        // Below API 23, permissions are granted at install time, so nothing is checked or
        // requested.
        if (Build.VERSION.SDK_INT >= 23) {

            val smsPermission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.SEND_SMS)
            val phoneStatePermission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE)
            val contactsPermission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_CONTACTS)
            val storagePermission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Only four permissions are checked, but both requests below ask for eleven. So if
            // those four are granted, the other seven are never requested from here.
            if ((smsPermission != PackageManager.PERMISSION_GRANTED) ||
                (phoneStatePermission != PackageManager.PERMISSION_GRANTED) ||
                (contactsPermission != PackageManager.PERMISSION_GRANTED) ||
                (storagePermission != PackageManager.PERMISSION_GRANTED)
            ) {
                // The dialog branch is taken unless the rationale flag is true for all four
                // permissions. For example, if the user denied only SEND_SMS before, the flag is
                // false for the permissions never asked, so the dialog path runs.
                if (!(
                            (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity!!,
                                Manifest.permission.SEND_SMS
                            )) &&
                                    (ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity!!,
                                        Manifest.permission.READ_PHONE_STATE
                                    )) &&
                                    (ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity!!,
                                        Manifest.permission.READ_CONTACTS
                                    )) &&
                                    (ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity!!,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ))
                            )
                ) {
                    var message = getString(R.string.permission_requires_message)
                    // The dialog is shown and the request below is made at once, without waiting
                    // for OK. Pressing OK sends a second request through the activity, and
                    // ActivityCompat reports that result to the activity, not to this fragment's
                    // onRequestPermissionsResult.
                    showPermissionDialog(message, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                ActivityCompat.requestPermissions(
                                    activity!!, arrayOf(
                                        Manifest.permission.SEND_SMS,
                                        Manifest.permission.READ_CONTACTS,
                                        Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.PROCESS_OUTGOING_CALLS,
                                        Manifest.permission.READ_CALL_LOG,
                                        Manifest.permission.READ_SMS,
                                        Manifest.permission.RECEIVE_SMS,
                                        Manifest.permission.CALL_PHONE,

                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.REQUEST_INSTALL_PACKAGES
                                    ),
                                    PERMISSIONS_REQUEST_CODE
                                )
                            }
                        }
                    })
                    // Called on the fragment, so the result comes back to this fragment's
                    // onRequestPermissionsResult with PERMISSIONS_REQUEST_CODE.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.PROCESS_OUTGOING_CALLS,
                            Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.CALL_PHONE,

                            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.REQUEST_INSTALL_PACKAGES
                        ),
                        PERMISSIONS_REQUEST_CODE
                    )
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.PROCESS_OUTGOING_CALLS,
                            Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.REQUEST_INSTALL_PACKAGES
                        ),
                        PERMISSIONS_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * When IS_ACTIVE is true, this method checks the switch, draws a green status with a check
     * icon, and sends the start action to MyAdsService. It does this on every call, so each bind,
     * toggle or permission grant sends it again. On API 26 and later, startForegroundService
     * requires the service to call startForeground soon after it starts.
     */
    fun updateServiceStatus() {
        if (!PrefsHelper.getBoolean(context, "IS_ACTIVE")) {
            binding?.txtServiceStatus?.let {
                it.text = getString(R.string.service_inactive)
                it.setTextColor(ContextCompat.getColor(context!!, R.color.red_1))
                it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exclamation, 0, 0, 0)
            }
        } else {
            binding?.serviceSwitch?.setChecked(true)
            binding?.txtServiceStatus?.let {
                it.text = getString(R.string.service_active)
                it.setTextColor(ContextCompat.getColor(context!!, R.color.green))
                it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_cirlce, 0, 0, 0)
            }

            val intent = Intent(activity, MyAdsService::class.java)
            intent.action = "ACTION_START_FOREGROUND_SERVICE"
            ContextCompat.startForegroundService(activity!!.baseContext, intent)
        }
    }

    /**
     * Requires an attached activity. Cancel has no listener and only dismisses the dialog. OK runs
     * the given listener.
     */
    fun showPermissionDialog(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(activity!!)
                .setMessage(message)
                .setPositiveButton(getString(R.string.dialog_ok), okListener)
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .create()
                .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the container supply layout parameters without attaching the view.
        // The fragment framework attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // id of the view looked up last, reported if it is missing
        var missingId = R.id.allMessagesLayout
        // Looks up 28 views in a fixed order. The first one that is missing stops the chain, and
        // missingId then names it. For example, if permissionCard is missing, missingId was last
        // set to permissionCard, so the error names that view.
        val allMessagesLayout = root.findViewById<LinearLayout>(R.id.allMessagesLayout)
        if (allMessagesLayout != null) {
            missingId = R.id.btnDashboard
            val btnDashboard = root.findViewById<MaterialButton>(R.id.btnDashboard)
            if (btnDashboard != null) {
                missingId = R.id.btnOff
                val btnOff = root.findViewById<Button>(R.id.btnOff)
                if (btnOff != null) {
                    missingId = R.id.btnOn
                    val btnOn = root.findViewById<Button>(R.id.btnOn)
                    if (btnOn != null) {
                        missingId = R.id.buttonWeb
                        val buttonWeb = root.findViewById<TextView>(R.id.buttonWeb)
                        if (buttonWeb != null) {
                            missingId = R.id.circularWaveProgressView
                            val circularWaveProgressView = root.findViewById<WaveProgress>(R.id.circularWaveProgressView)
                            if (circularWaveProgressView != null) {
                                missingId = R.id.controlsLayout
                                val controlsLayout = root.findViewById<LinearLayout>(R.id.controlsLayout)
                                if (controlsLayout != null) {
                                    missingId = R.id.limitInfoText
                                    val limitInfoText = root.findViewById<TextView>(R.id.limitInfoText)
                                    if (limitInfoText != null) {
                                        missingId = R.id.permissionBanner
                                        val permissionBanner = root.findViewById<TextView>(R.id.permissionBanner)
                                        if (permissionBanner != null) {
                                            missingId = R.id.permissionCard
                                            val permissionCard = root.findViewById<CardView>(R.id.permissionCard)
                                            if (permissionCard != null) {
                                                missingId = R.id.permissionText
                                                val permissionText = root.findViewById<TextView>(R.id.permissionText)
                                                if (permissionText != null) {
                                                    missingId = R.id.selectedMessageText
                                                    val selectedMessageText = root.findViewById<TextView>(R.id.selectedMessageText)
                                                    if (selectedMessageText != null) {
                                                        missingId = R.id.serviceSwitch
                                                        val serviceSwitch = root.findViewById<KDoubleTextSwitch>(R.id.serviceSwitch)
                                                        if (serviceSwitch != null) {
                                                            missingId = R.id.topCountLayoutClasic
                                                            val topCountLayoutClasic = root.findViewById<LinearLayout>(R.id.topCountLayoutClasic)
                                                            if (topCountLayoutClasic != null) {
                                                                missingId = R.id.txtServiceStatus
                                                                val txtServiceStatus = root.findViewById<TextView>(R.id.txtServiceStatus)
                                                                if (txtServiceStatus != null) {
                                                                    missingId = R.id.txtTodayCount
                                                                    val txtTodayCount = root.findViewById<TextView>(R.id.txtTodayCount)
                                                                    if (txtTodayCount != null) {
                                                                        missingId = R.id.txtAllCount
                                                                        val txtAllCount = root.findViewById<TextView>(R.id.txtAllCount)
                                                                        if (txtAllCount != null) {
                                                                            missingId = R.id.viewEmail
                                                                            val viewEmail = root.findViewById<AppCompatTextView>(R.id.viewEmail)
                                                                            if (viewEmail != null) {
                                                                                missingId = R.id.viewMobile
                                                                                val viewMobile = root.findViewById<AppCompatTextView>(R.id.viewMobile)
                                                                                if (viewMobile != null) {
                                                                                    missingId = R.id.viewMyCard
                                                                                    val viewMyCard = root.findViewById<CardView>(R.id.viewMyCard)
                                                                                    if (viewMyCard != null) {
                                                                                        missingId = R.id.viewMyName
                                                                                        val viewMyName = root.findViewById<AppCompatTextView>(R.id.viewMyName)
                                                                                        if (viewMyName != null) {
                                                                                            missingId = R.id.viewMyNumber
                                                                                            val viewMyNumber = root.findViewById<AppCompatTextView>(R.id.viewMyNumber)
                                                                                            if (viewMyNumber != null) {
                                                                                                missingId = R.id.viewPhone
                                                                                                val viewPhone = root.findViewById<TextView>(R.id.viewPhone)
                                                                                                if (viewPhone != null) {
                                                                                                    missingId = R.id.viewReferral
                                                                                                    val viewReferral = root.findViewById<AppCompatTextView>(R.id.viewReferral)
                                                                                                    if (viewReferral != null) {
                                                                                                        missingId = R.id.viewState
                                                                                                        val viewState = root.findViewById<AppCompatTextView>(R.id.viewState)
                                                                                                        if (viewState != null) {
                                                                                                            missingId = R.id.viewUserMessage
                                                                                                            val viewUserMessage = root.findViewById<AppCompatTextView>(R.id.viewUserMessage)
                                                                                                            if (viewUserMessage != null) {
                                                                                                                missingId = R.id.viewWeb
                                                                                                                val viewWeb = root.findViewById<TextView>(R.id.viewWeb)
                                                                                                                if (viewWeb != null) {
                                                                                                                    missingId = R.id.viewWebCard
                                                                                                                    val viewWebCard = root.findViewById<CardView>(R.id.viewWebCard)
                                                                                                                    if (viewWebCard != null) {
                                                                                                                        // The layout's root must be a RelativeLayout, or
                                                                                                                        // this cast throws ClassCastException.
                                                                                                                        val rootLayout = root as RelativeLayout
                                                                                                                        binding = HomeBinding(rootLayout, allMessagesLayout, btnDashboard, btnOff, btnOn,
                                                                                                                            buttonWeb, circularWaveProgressView, controlsLayout, limitInfoText,
                                                                                                                            permissionBanner, permissionCard, permissionText, selectedMessageText,
                                                                                                                            serviceSwitch, topCountLayoutClasic, txtServiceStatus, txtTodayCount,
                                                                                                                            txtAllCount, viewEmail, viewMobile, viewMyCard, viewMyName,
                                                                                                                            viewMyNumber, viewPhone, viewReferral, viewState, viewUserMessage,
                                                                                                                            viewWeb, viewWebCard)
                                                                                                                        return rootLayout
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val missingName = root.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack. Clearing binding makes
        // the ?. calls in callbacks do nothing, and clearing the cache drops views from the
        // destroyed hierarchy. onCreateView builds both again.
        super.onDestroyView()
        binding = null
        viewCache?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the database built in initState. A new instance is opened on every initState
        // and closed only here.
        myDatabase.close()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first grant result is checked. In every request list here that is SEND_SMS.
            // An empty array, as after an interrupted request, takes the denied branch.
            PERMISSIONS_REQUEST_CODE -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
                try {
                    // IS_ACTIVE is set only if sendSetupSms does not throw. updateServiceStatus
                    // then starts the service because the flag is now true.
                    AppUtils.sendSetupSms(activity)
                    PrefsHelper.putBoolean(context, "IS_ACTIVE", true)
                    updateServiceStatus()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {

                Toast.makeText(activity, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                if (Build.VERSION.SDK_INT >= 23) {
                    // The dialog appears only while the rationale flag for SEND_SMS is true. Once
                    // it is false, only the toast is shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.SEND_SMS)) {
                        showPermissionDialog(getString(R.string.permission_requires_message_all), object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    ActivityCompat.requestPermissions(
                                            activity!!, arrayOf(
                                            Manifest.permission.SEND_SMS,
                                            Manifest.permission.READ_CONTACTS,
                                            Manifest.permission.READ_PHONE_STATE,
                                            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.PROCESS_OUTGOING_CALLS,
                                            Manifest.permission.READ_CALL_LOG,
                                            Manifest.permission.READ_SMS,
                                            Manifest.permission.RECEIVE_SMS,
                                            Manifest.permission.CALL_PHONE,

                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.REQUEST_INSTALL_PACKAGES
                                    ),
                                            PERMISSIONS_REQUEST_CODE
                                    )
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Log.i("onResume###############", HomeFragment::class.java.getName())
        // Counts are redrawn on every resume, so messages sent while the screen was away show up
        // here.
        updateCallStats()

        // Eight permissions are passed here. This list leaves out READ_CALL_LOG,
        // WRITE_EXTERNAL_STORAGE and REQUEST_INSTALL_PACKAGES, which the requests above do ask
        // for. Both callbacks go through binding?.let, so they do nothing if the view is gone when
        // they run.
        AppUtils.requestReadPermission(this,{
            Timber.d(">>>>>Permission===" + it)

            binding?.let { homeBinding-> homeBinding.permissionCard.visibility = View.GONE }
        },{
            it?.let { missingPermissions->
                binding?.let { homeBinding ->
                    homeBinding.permissionCard.visibility = View.VISIBLE
                    homeBinding.permissionText.let {
                        // The text is the prefix, a space, the missing-permission value, then the
                        // suffix with no space. For example, prefix "Need" and value "SMS" give
                        // "Need SMS" followed directly by the suffix.
                        it.text = getString(R.string.permission_missing_prefix) + " " + missingPermissions + getString(R.string.permission_missing_suffix)
                        it.isSelected = true
                        it.ellipsize = TextUtils.TruncateAt.MARQUEE
                        it.setSingleLine(true)
                        it.marqueeRepeatLimit = -1
                        it.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Tapping the banner opens this app's page in system settings,
                                // where permissions can be granted by hand.
                                AppUtils.openAppSettings(activity,activity.packageName)
                            }


                        })
                    }
                }
            }

        },
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.CALL_PHONE)


    }

    /**
     * These static helpers take the fragment as an argument and are called from
     * ActionClickListener and from the flavour 2 switch listener.
     */
    companion object {
        fun stopAdsService(home: HomeFragment) {
            // The flag is written before the stop action is sent, so an updateServiceStatus call
            // right after already shows the inactive state.
            PrefsHelper.putBoolean(home.context, "IS_ACTIVE", false)
            val intent = Intent(home.activity, MyAdsService::class.java)
            intent.action = "ACTION_STOP_FOREGROUND_SERVICE"
            // The stop action also goes through startForegroundService.
            ContextCompat.startForegroundService(home.activity!!.baseContext, intent)
        }

        fun startAdsService(home: HomeFragment) {
            // On API 23 and later the service starts only when SEND_SMS is already granted.
            // Otherwise the method asks for permissions, and the start happens later in
            // onRequestPermissionsResult after a grant. Below API 23 it starts straight away and
            // also calls sendSetupSms, which on newer versions is called in that permission-result
            // path instead.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(
                        home.context!!,
                        Manifest.permission.SEND_SMS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    PrefsHelper.putBoolean(home.context, "IS_ACTIVE", true)
                    val intent = Intent(home.activity, MyAdsService::class.java)
                    intent.action = "ACTION_START_FOREGROUND_SERVICE"
                    ContextCompat.startForegroundService(home.activity!!.baseContext, intent)
                } else {
                    home.requestRequiredPermissions()
                }
            } else {
                PrefsHelper.putBoolean(home.context, "IS_ACTIVE", true)
                val intent = Intent(home.activity, MyAdsService::class.java)
                intent.action = "ACTION_START_FOREGROUND_SERVICE"
                ContextCompat.startForegroundService(home.activity!!.baseContext, intent)
                AppUtils.sendSetupSms(home.activity)
            }
        }
    }
}
