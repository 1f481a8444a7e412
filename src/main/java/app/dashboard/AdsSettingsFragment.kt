/*
 * Shows a settings screen whose radio groups and checkboxes read and write ad-sending options
 * through PrefsHelper. loadData checks the control that matches each stored value. setupAdapter
 * attaches listeners that write the chosen value back under the same key, so key names and numeric
 * values on both sides must stay identical. Three listener classes each take an integer code that
 * selects the control they serve, and the calls in setupAdapter fix that mapping. Section headers
 * expand or collapse their panels and swap the arrow icon, while other buttons open system
 * settings, URLs or a web view, or log out.
 */
package app.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.room.Room

import app.util.PrefsHelper
import app.ui.base2.BaseFragment
import app.ui.binding.PlanFormBinding
import app.ui.helper.AppUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalrelix.klib.customviews.RadioGridGroup
import com.zalrelix.klib.ui.KWebViewActivty
import com.zalrelix.smsads.R
import com.zalrelix.smsads.db.MyDatabase
import com.zalrelix.smsads.ui.activities.MainActivity

class AdsSettingsFragment : BaseFragment() {

    /**
     * Null until onCreateView inflates it. Every use goes through ?., so a call before inflation
     * leaves the views untouched and writes nothing.
     */
    var binding: PlanFormBinding? =null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToParent leaves adding the root to container to the fragment
        // manager.
        binding = PlanFormBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun bindViews(parentView: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initState(savedInstanceState: Bundle?) {
        // Builds a Room database named app_db. It drops and recreates its tables when no migration
        // matches the schema version, and it permits queries on the main thread.
        Room.databaseBuilder(mContext!!,
            MyDatabase::class.java, "app_db").fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }

    override fun bindListeners() {

    }



    override fun setupAdapter() {

        // Each ActionClickListener code selects a branch in its onClick: 2 to 6 toggle collapsible
        // sections, 7 and 9 open stored URLs, and 8 asks to ignore battery optimizations.
        // Renumbering here requires the same change in that when block.
        binding?.sendMessageFrom?.setOnClickListener(ActionClickListener(2,this))
        binding?.sendAdsEvery?.setOnClickListener(ActionClickListener(3,this))
        binding?.txtDailyAdsLimit?.setOnClickListener(ActionClickListener(4,this))
        binding?.txtCallAdsSetting?.setOnClickListener(ActionClickListener(5,this))
        binding?.txtOther?.setOnClickListener(ActionClickListener(6,this))
        binding?.btnAdmin?.setOnClickListener(ActionClickListener(7,this))
        binding?.btnBatterySettings?.setOnClickListener(ActionClickListener(8,this))
        binding?.btnHowAppWorks?.setOnClickListener(ActionClickListener(9,this))

        binding?.rdgLayoutDailyLimit?.setOnCheckedChangeListener(RadioChangeListener(1,this))
        // The frequency group is a RadioGridGroup with its own listener interface, so it takes an
        // inline object rather than the RadioGroup-based RadioChangeListener.
        binding?.rdgLayoutFreq?.setOnCheckedChangeListener(object : RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGridGroup, checkedId: Int) {

                // Each known id shows a toast and stores its value under ADS_FREQUENCY. An id
                // outside these four writes nothing, so the previous value stays in place.
                if (checkedId === R.id.radioOne) {
                    Toast.makeText(mContext, getString(R.string.ope), Toast.LENGTH_SHORT).show()
                    PrefsHelper.putInt(mActivity, "ADS_FREQUENCY", 0)
                } else if (checkedId === R.id.radioNine) {
                    Toast.makeText(mContext, getString(R.string.professional_night), Toast.LENGTH_SHORT)
                        .show()
                    PrefsHelper.putInt(mActivity, "ADS_FREQUENCY", 3)
                } else if (checkedId === R.id.radioTwo) {
                    Toast.makeText(mContext, getString(R.string.professional_night1), Toast.LENGTH_SHORT)
                        .show()
                    PrefsHelper.putInt(mActivity, "ADS_FREQUENCY", 5)
                } else if (checkedId === R.id.radioFive) {
                    Toast.makeText(mContext, getString(R.string.ml), Toast.LENGTH_SHORT).show()
                    PrefsHelper.putInt(mActivity, "ADS_FREQUENCY", -1)
                }


            }

        })
        // Code 0 routes to the SIM branch of RadioChangeListener. Checkbox codes 0 to 4 map to
        // WHATSAPP, ANIM_STATUS, INCOMING, RECIEVED_CALL and DIALED_CALL in CheckChangeListener.
        binding?.rdgSimLayout?.setOnCheckedChangeListener(RadioChangeListener(0,this))
        binding?.chkWhatsApp?.setOnCheckedChangeListener(CheckChangeListener(0,this))
        binding?.chkAnim?.setOnCheckedChangeListener(CheckChangeListener(1,this))
        binding?.chkMissCall?.setOnCheckedChangeListener(CheckChangeListener(2,this))
        binding?.chkReceivedCall?.setOnCheckedChangeListener(CheckChangeListener(3,this))
        binding?.chkDialedCall?.setOnCheckedChangeListener(CheckChangeListener(4,this))
        // Codes 0 and 1 open the app's system settings page and log out.
        binding?.btnAppSetting?.setOnClickListener(ActionClickListener(0,this))
        binding?.btnLogout?.setOnClickListener(ActionClickListener(1,this))



    }

    override fun showNotImplemented() {
        //nothing
    }

    /**
     * Reads the stored options and checks the matching controls. It only ever sets isChecked to
     * true, so a false flag or an unmatched number leaves a control in whatever state the layout
     * gave it. If setupAdapter has already attached its listeners, any assignment here that
     * changes a checkbox or a SIM or daily-limit button fires them. That writes the same value
     * back, and for the radio groups it also shows their toast.
     */
    override fun loadData() {

        val simSelection = PrefsHelper.getInt(mActivity, "SIM_SELECTION")
        val incoming = PrefsHelper.getBoolean(mActivity, "INCOMING")
        val receivedCall = PrefsHelper.getBoolean(mActivity, "RECIEVED_CALL")
        val dialedCall = PrefsHelper.getBoolean(mActivity, "DIALED_CALL")
        val animStatus = PrefsHelper.getBoolean(mActivity, "ANIM_STATUS")
        val whatsapp = PrefsHelper.getBoolean(mActivity, "WHATSAPP")
        val dailyLimit = PrefsHelper.getInt(mActivity, "DAILY_LIMIT")
        val adsFrequency = PrefsHelper.getInt(mActivity, "ADS_FREQUENCY")
        val isM = PrefsHelper.getBoolean(mActivity, "isM")

        // For example, a stored SIM_SELECTION of 1 checks radioSeven, the same id
        // RadioChangeListener maps back to 1.
        if (simSelection == 0) {

           binding?.radioSix?.isChecked=true
        } else if (simSelection == 1) {
           binding?.radioSeven?.isChecked=true
        } else if (simSelection == -1) {
           binding?.radioEight?.isChecked=true
        }
        if (incoming) {
            binding?.chkMissCall?.isChecked=true
        }
        if (receivedCall) {
            binding?.chkReceivedCall?.isChecked=true
        }
        if (dialedCall) {
            binding?.chkDialedCall?.isChecked=true
        }
        if (animStatus) {
           binding?.chkAnim?.isChecked=true
        }
        if (whatsapp) {
           binding?.chkWhatsApp?.isChecked=true
        }
        // The limits 100, 200, 500 and 10000 mirror the values written in the code 1 branch of
        // RadioChangeListener. Any other stored number checks no button.
        if (dailyLimit == 100) {
           binding?.radioFour?.isChecked=true
        } else if (dailyLimit == 200) {
            binding?.radioTen?.isChecked=true
        } else if (dailyLimit == 500) {
            binding?.radioThree?.isChecked=true
        } else if (dailyLimit == 10000) {
           binding?.radioEleven?.isChecked=true
        }

        // The values 0, 3, 5 and -1 must match the ones written by the rdgLayoutFreq listener in
        // setupAdapter.
        if (adsFrequency == 0) {
            binding?.radioOne?.isChecked=true
        } else if (adsFrequency == 3) {
            binding?.radioNine?.isChecked=true
        } else if (adsFrequency == 5) {
            binding?.radioTwo?.isChecked=true
        } else if (adsFrequency == -1) {
            binding?.radioFive?.isChecked=true
        }

        // When FLAVOUR is 1, the button wired to ActionClickListener code 9 is hidden and takes no
        // space in the layout.
        if (PrefsHelper.getInt(mActivity, "FLAVOUR") == 1) {
            binding?.btnHowAppWorks?.visibility = View.GONE
        }

    }

    /**
     * Code 0 handles the SIM group (rdgSimLayout) and code 1 handles the daily limit group
     * (rdgLayoutDailyLimit). Other codes are ignored.
     */
    class RadioChangeListener(var code:Int,var fragment:AdsSettingsFragment) :RadioGroup.OnCheckedChangeListener{
        override fun onCheckedChanged(radioGroup: RadioGroup, checkedID: Int) {

            // Each matching id follows the same order: show a confirmation toast built from the
            // fragment's strings, then store the value. fragment.getString needs the fragment
            // attached to a context, otherwise it throws.
            when(code){
                0->{
                    // radioSix, radioSeven and radioEight store 0, 1 and -1, the values loadData
                    // checks for SIM_SELECTION.
                    if (checkedID === R.id.radioSix) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.ml1),
                            Toast.LENGTH_SHORT
                        ).show()
                        PrefsHelper.putInt(fragment.mActivity, "SIM_SELECTION", 0)
                    } else if (checkedID === R.id.radioSeven) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.ml2),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        PrefsHelper.putInt(fragment.mActivity, "SIM_SELECTION", 1)
                    } else if (checkedID === R.id.radioEight) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.ml3),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        PrefsHelper.putInt(fragment.mActivity, "SIM_SELECTION", -1)
                    }
                }
                // radioFour, radioTen, radioThree and radioEleven store 100, 200, 500 and 10000
                // under DAILY_LIMIT.
                1->{
                    if (checkedID === R.id.radioFour) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.tps),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        PrefsHelper.putInt(fragment.mActivity, "DAILY_LIMIT", 100)
                    } else if (checkedID === R.id.radioTen) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.tps1),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        PrefsHelper.putInt(fragment.mActivity, "DAILY_LIMIT", 200)
                    } else if (checkedID === R.id.radioThree) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.tps2),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        PrefsHelper.putInt(fragment.mActivity, "DAILY_LIMIT", 500)
                    } else if (checkedID === R.id.radioEleven) {
                        Toast.makeText(
                            fragment.mContext,
                            fragment.getString(R.string.tpls),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        PrefsHelper.putInt(fragment.mActivity, "DAILY_LIMIT", 10000)
                    }
                }
            }


        }

    }

    /**
     * Handles clicks for the buttons and section headers of the screen, dispatching on code. It
     * holds the fragment rather than views, so each branch reads the binding and context current
     * at click time.
     */
    class ActionClickListener(var code:Int,var fragment:AdsSettingsFragment) :View.OnClickListener{
        override fun onClick(view: View?) {
            when(code){
                0->{
                    AppUtils.openAppSettings(fragment.activity, fragment.activity.packageName)
                }
                1->{
                    // The cast requires the host to be a MainActivity, and the !! below throws if
                    // mActivity is null. AUTO_LOGIN is stored as false before finish closes the
                    // activity.
                    val currentActivity = fragment.mActivity as MainActivity?
                        PrefsHelper.putBoolean(
                    currentActivity!!.currentActivity,
                            "AUTO_LOGIN",
                    false
                )
                currentActivity.finish()
                }
                2->{

                        // Because View.VISIBLE equals 0, the ?: 0 fallback sends a null binding
                        // into the collapse branch, where every ?. call then does nothing. A
                        // visible panel is hidden and gets the down arrow. A panel that is GONE or
                        // INVISIBLE is shown with the right arrow. The left icon is set again
                        // unchanged in both cases.
                        if ( ( fragment.binding?.rdgSimLayout?.visibility ?: 0) == View.VISIBLE) {
                            fragment.binding?.rdgSimLayout?.visibility = View.GONE
                            fragment.binding?.sendMessageFrom?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_outline_tune_24,
                                0,
                                R.drawable.down_arrow,
                                0
                            )
                        } else {
                            fragment.binding?.rdgSimLayout?.setVisibility( View.VISIBLE)
                            fragment.binding?.sendMessageFrom?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_outline_tune_24,
                                0,
                                R.drawable.right_arrow,
                                0
                            )
                        }

                }
                // Same toggle as code 2, applied to the frequency group and the sendAdsEvery
                // header.
                3->{
                    if ( (fragment.binding?.rdgLayoutFreq?.visibility ?: 0) == View.VISIBLE) {
                        fragment.binding?.rdgLayoutFreq?.visibility = View.GONE
                        fragment.binding?.sendAdsEvery?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_baseline_timer_24,
                            0,
                            R.drawable.down_arrow,
                            0
                        )
                    } else {
                        fragment.binding?.rdgLayoutFreq?.setVisibility( View.VISIBLE)
                        fragment.binding?.sendAdsEvery?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_baseline_timer_24,
                            0,
                            R.drawable.right_arrow,
                            0
                        )
                    }

                }
                // Same toggle, applied to the daily limit group and the txtDailyAdsLimit header.
                4->{

                        if ( (fragment.binding?.rdgLayoutDailyLimit?.visibility ?:0) == View.VISIBLE) {
                          fragment. binding?.rdgLayoutDailyLimit?.visibility = View.GONE
                            fragment.binding?.txtDailyAdsLimit?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_outline_sim_card_24,
                                0,
                                R.drawable.down_arrow,
                                0
                            )
                        } else {
                            fragment.binding?.rdgLayoutDailyLimit?.setVisibility( View.VISIBLE)
                            fragment.binding?.txtDailyAdsLimit?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_outline_sim_card_24,
                                0,
                                R.drawable.right_arrow,
                                0
                            )
                        }

                }
                // Same toggle, applied to callDetailsLayout and the txtCallAdsSetting header.
                5->{
                    if ( (fragment.binding?.callDetailsLayout?.visibility ?: 0) == View.VISIBLE) {
                        fragment.binding?.callDetailsLayout?.visibility = View.GONE
                        fragment. binding?.txtCallAdsSetting?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_sharp_help_outline_24,
                            0,
                            R.drawable.down_arrow,
                            0
                        )
                    } else {
                        fragment.binding?.callDetailsLayout?.visibility = View.VISIBLE
                        fragment.binding?.txtCallAdsSetting?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_sharp_help_outline_24,
                            0,
                            R.drawable.right_arrow,
                            0
                        )
                    }

                }
                // Same toggle, applied to appSettingLayout and the txtOther header.
                6->{
                    if ( (fragment.binding?.appSettingLayout?.visibility ?: 0) == View.VISIBLE) {
                        fragment.binding?.appSettingLayout?.setVisibility(View.GONE)
                        fragment.binding?.txtOther?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_round_stacked_line_chart_24,
                            0,
                            R.drawable.down_arrow,
                            0
                        )
                    } else {
                        fragment.binding?.appSettingLayout?.setVisibility( View.VISIBLE)
                        fragment.binding?.txtOther?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_round_stacked_line_chart_24,
                            0,
                            R.drawable.right_arrow,
                            0
                        )
                    }

                }
                7->{
                    var url: String? = null
                    // The URL is the string stored under pmr. When getString returns null, nothing
                    // opens and the click has no visible effect.
                    url = PrefsHelper.getString(fragment.mActivity, "pmr")
                    if (url != null) {
                        AppUtils.openUrl(fragment.mContext, url)
                    }

                }
                8->{
                    var intent: Intent? = null
                    // Any failure, such as a null context hitting the !! or no activity able to
                    // handle the request, is recorded to Crashlytics instead of crashing. The user
                    // then sees nothing happen.
                    try {
                        intent  =  Intent();
                        intent.action=Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        // The package: URI tells the system dialog which app to exempt, here this
                        // one.
                        intent.data = Uri.parse("package:" + fragment.activity.packageName)
                        fragment.context!!.startActivity(intent)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                9->{
                    var url: String? = null
                    // Same lookup as code 7 but with the key hw. The URL is handed to
                    // KWebViewActivty through the URL_EXTRA extra instead of being opened
                    // directly.
                    url = PrefsHelper.getString(fragment.mActivity, "hw")
                    if (url != null) {
                        val intent = Intent(fragment.mContext, KWebViewActivty::class.java)
                        intent.putExtra("URL_EXTRA", url)
                        fragment.startActivity(intent)
                    }
                }
            }
        }



    }

    /**
     * Writes each checkbox's state to its own boolean key, selected by code. The if/else stores
     * exactly the checked value, so each branch amounts to putBoolean with its key and checked.
     * The keys must match loadData character for character, RECIEVED_CALL included, or the saved
     * state won't be restored on the next loadData.
     */
    class CheckChangeListener(var code:Int,var fragment:AdsSettingsFragment) :CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
            when(code){
                // Codes follow setupAdapter: chkWhatsApp 0, chkAnim 1, chkMissCall 2,
                // chkReceivedCall 3 and chkDialedCall 4. An unknown code writes nothing.
                0->{
                    if (checked) {
                        PrefsHelper.putBoolean(fragment.mActivity, "WHATSAPP", true)
                    } else {
                        PrefsHelper.putBoolean(fragment.mActivity, "WHATSAPP", false)
                    }
                }
                1->{
                    if (checked) {
                        PrefsHelper.putBoolean(fragment.mActivity, "ANIM_STATUS", true)
                    } else {
                        PrefsHelper.putBoolean(fragment.mActivity, "ANIM_STATUS", false)
                    }
                }
                2->{
                    if (checked) {
                        PrefsHelper.putBoolean(fragment.mActivity, "INCOMING", true)
                    } else {
                        PrefsHelper.putBoolean(fragment.mActivity, "INCOMING", false)
                    }
                }
                3->{
                    if (checked) {
                        PrefsHelper.putBoolean(fragment.mActivity, "RECIEVED_CALL", true)
                    } else {
                        PrefsHelper.putBoolean(fragment.mActivity, "RECIEVED_CALL", false)
                    }
                }
                4->{
                    if (checked) {
                        PrefsHelper.putBoolean(fragment.mActivity, "DIALED_CALL", true)
                    } else {
                        PrefsHelper.putBoolean(fragment.mActivity, "DIALED_CALL", false)
                    }
                }
            }

        }

    }
}
