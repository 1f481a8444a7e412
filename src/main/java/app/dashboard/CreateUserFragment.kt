/*
 * Builds a form that registers a new user for the agent whose number is stored in preferences.
 * onCreateView inflates the layout and requires each form view. setupAdapter wires the create
 * button and the password-generating checkbox. Clicking create reads four fields and validates
 * them in a fixed order, stopping at the first failure with a toast or a field error. Otherwise it
 * fills a RegisterUserRequest and sends it through HostApp.localRepository. Every field lookup
 * goes through findCachedView, a per-fragment map of views that onDestroyView empties, so a later
 * view hierarchy is looked up afresh.
 */
package app.dashboard

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import app.network.model.PlanItem
import app.network.model.RegisterUserRequest
import app.ui.base2.BaseFragment
import app.ui.binding.CheckFormBinding
import app.ui.helper.AppUtils
import com.google.android.material.button.MaterialButton
import com.zalrelix.adsnow.R
import com.zalrelix.klib.network.BaseRequest
import com.zalrelix.smsads.HostApp
import java.security.SecureRandom

class CreateUserFragment : BaseFragment() {
    /**
     * Set in onCreateView, but the click handlers below reach their views through findCachedView
     * rather than through this binding.
     */
    private var binding: CheckFormBinding? = null

    @JvmField
    var selectedPlan: PlanItem ?= null

    override fun setupAdapter() {
        // The limit is 13 only when the two literals are equal ignoring case, otherwise 10. The
        // same comparison gates the upper-length check further down.
        val maxLengthMobile = if ("nationalKOneAds".equals("international", ignoreCase = true)) 13 else 10
        AppUtils.setMaxLength(findCachedView(R.id.etMobile) as EditText, maxLengthMobile)
        (findCachedView(R.id.btnCreateUser) as MaterialButton).setOnClickListener(View.OnClickListener {
            val baseRequest = BaseRequest()

            val businessNameField = findCachedView(R.id.etBusinessName) as EditText
            // These are live Editables from the fields, turned into Strings only when the request
            // is filled.
            val businessName = businessNameField.text
            val mobileField = findCachedView(R.id.etMobile) as EditText
            val mobile = mobileField.text
            val passwordField = findCachedView(R.id.etPassword) as EditText
            val password = passwordField.text
            val agentCodeField = findCachedView(R.id.etAgentCode) as EditText
            val agentCode = agentCodeField.text

            // All four fields must be non-empty before any length rule runs, so an empty form gets
            // one summary toast rather than per-field errors.
            if (TextUtils.isEmpty(businessName) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)
                || TextUtils.isEmpty(agentCode)
            ) {
                AppUtils.showInfoToast(
                    activity,
                    getString(R.string.msg_input_required_all)
                )
                return@OnClickListener
            }
            // Reached only under the same literal comparison as the max-length choice, and rejects
            // more than 13 characters.
            if ("nationalKOneAds".equals("international", ignoreCase = true) && (findCachedView(R.id.etMobile) as EditText).length() > 13) {
                AppUtils.showInfoToast(
                    activity,
                    getString(R.string.msg_invalid_mobile_format)
                )
                (findCachedView(R.id.etMobile) as EditText).error = getString(R.string.msg_invalid_mobile_format)
                return@OnClickListener
            }
            // Fewer than 10 characters fails. With the 10-character limit set above, the field
            // must hold exactly 10: 9 characters gives the toast plus a field error.
            if ((findCachedView(R.id.etMobile) as EditText).length() < 10) {
                AppUtils.showInfoToast(
                    activity,
                    getString(R.string.msg_invalid_mobile_format10)
                )
                (findCachedView(R.id.etMobile) as EditText).error = getString(R.string.msg_invalid_mobile_format10)
                return@OnClickListener
            }
            // Password and agent code need at least 6 characters and the business name at least 3.
            // These checks only set a field error, with no toast.
            if (TextUtils.isEmpty(password) || password.length < 6) {
                passwordField.error = getString(R.string.msg_password_lenght_warning)
                return@OnClickListener
            }
            if (TextUtils.isEmpty(agentCode) || agentCode.length < 6) {
                agentCodeField.error = getString(R.string.msg_generic_password_length)
                return@OnClickListener
            }
            if (TextUtils.isEmpty(businessName) || businessName.length < 3) {
                businessNameField.error = getString(R.string.msg_generic_password_length)
                return@OnClickListener
            }

            val signUpRequest = RegisterUserRequest()
            signUpRequest.setMobileNumber(mobile.toString())
            signUpRequest.setPassword(password.toString())
            signUpRequest.setAgentPassword(agentCode.toString())
            // The agent number is read from preferences under the key "u".
            signUpRequest.setAgentNumber(app.util.PrefsHelper.getString(context, "u"))
            // A fixed literal goes in the device field instead of a value read from the device.
            signUpRequest.setDeviceImei("MANGER_CREATED")
            signUpRequest.setBusinessName(businessName.toString())

            // The callback is given this fragment, and the server's answer is handled there.
            HostApp.localRepository.callSignUp(activity, signUpRequest, PlanListCallback<Any>(this))
        })
        (findCachedView(R.id.chkGenPassword) as CheckBox).setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    // nextInt(900000) yields 0..899999, so the sum lies in 100000..999999 and
                    // always has six digits. For example, 0 gives 100000 and 899999 gives 999999,
                    // which always passes the 6-character password check.
                    val generatedPassword = SecureRandom().nextInt(900000) + 100000
                    (findCachedView(R.id.etPassword) as EditText).setText(generatedPassword.toString())
                    // Returning skips the clear below, which runs only on uncheck and wipes the
                    // field even when the password was typed by hand.
                    return@OnCheckedChangeListener
                }
                (findCachedView(R.id.etPassword) as EditText).setText(null)
            })
    }
    private var viewCache: MutableMap<Int, View?>? = null
    /**
     * Looks a view up once per id and keeps it in a lazily created map for later calls.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = mutableMapOf<Int, View?>()
        }
        var cacheView = viewCache!!.get(id)
        if (cacheView == null) {
            // Before a view exists or after it is gone, this returns null and caches nothing.
            val rootView = view ?: return null
            cacheView = rootView.findViewById(id)
            // A null result is stored too, but the get above returns null for it, so that id is
            // looked up again on the next call.
            viewCache!!.put(id, cacheView)
        }
        return cacheView
    }

    override fun showNotImplemented() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activity_create_user, container, false)
        // Fails like a generated view binding when the layout lacks a view
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Each listed id must exist in the layout or inflation throws, and the root must be a
        // NestedScrollView or the cast fails.
        binding = CheckFormBinding(
            view as NestedScrollView,
            findRequiredView<MaterialButton>(R.id.btnCancel),
            findRequiredView<MaterialButton>(R.id.btnCreateUser),
            findRequiredView<CardView>(R.id.cvPassword),
            findRequiredView<CardView>(R.id.cvAgentPassword),
            findRequiredView<CheckBox>(R.id.chkGenPassword),
            findRequiredView<EditText>(R.id.etBusinessName),
            findRequiredView<EditText>(R.id.etMobile),
            findRequiredView<EditText>(R.id.etPassword),
            findRequiredView<EditText>(R.id.etAgentCode),
            findRequiredView<TextView>(R.id.header),
            findRequiredView<AppCompatTextView>(R.id.lblMobile),
            findRequiredView<AppCompatTextView>(R.id.lblBusinessName)
        )
        setHasOptionsMenu(false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached views of the destroyed hierarchy keeps findCachedView from returning
        // views that are no longer on screen.
        viewCache?.clear()
    }

    override fun loadData() {
    }

    override fun bindViews(parentView: View) {
    }

    override fun bindListeners() {
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

}
