/*
 * Shows a business-card form, fills each field from a stored string, and on the preview button
 * saves the typed values and opens a preview screen for them. onCreateView inflates the layout and
 * checks that every required view exists, or throws with the name of the first missing one. The
 * field accessors look their views up through findCachedView, which keeps each view until
 * onDestroyView clears the cache. loadData and setupAdapter read those accessors, so they work
 * only while the fragment's view exists. Each field is stored under a "card…" key, and the click
 * handler writes to the same keys that loadData reads.
 */
package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zalrelix.adsnow.R

import app.card.preview.BizCardPreviewFragment
import app.data.callback.model.BusinessCard
import app.ui.base.BaseActivity
import app.ui.base2.BaseFragment
import app.ui.binding.ScrollFormBinding
import app.util.PrefsHelper

import java.util.HashMap

class BusinessCardFragment : BaseFragment() {
    private var binding: ScrollFormBinding? = null
    override fun initState(savedInstanceState: Bundle?) {    }
    override fun bindViews(parentView: View) {}
    override fun bindListeners() {}
    /**
     * Each field shows the string last saved under its key by the preview click, so a card entered
     * earlier comes back when the form is shown again.
     */
    override fun loadData() {
        etBusinessName.setText(PrefsHelper.getString(requireActivity(), "cardBusinessName"))
        etOwnerName.setText(PrefsHelper.getString(requireActivity(), "cardOwnerName"))
        etMobileNumber1.setText(PrefsHelper.getString(requireActivity(), "cardMobileNumber"))
        etMobileNumber2.setText(PrefsHelper.getString(requireActivity(), "cardMobileNumberTwo"))
        etEmail.setText(PrefsHelper.getString(requireActivity(),"cardEmail"))
        etWebSite.setText(PrefsHelper.getString(requireActivity(),"cardWebsite"))
        etBusinessDetails.setText(PrefsHelper.getString(requireActivity(),"cardBusinessDetails"))
        etAddress.setText(PrefsHelper.getString(requireActivity(),"cardAddress"))
    }

    /**
     * Only attaches the click handler. The click reads all eight fields into a new BusinessCard,
     * stores each value under the key loadData reads, then replaces this screen with the preview.
     */
    override fun setupAdapter() {
        btnPreview.setOnClickListener(
            View.OnClickListener {
                val businessCard = BusinessCard()
                businessCard.businessName = etBusinessName.getText().toString()
                businessCard.ownerName = etOwnerName.getText().toString()
                businessCard.mobileNumber1 = etMobileNumber1.getText().toString()
                businessCard.mobileNumber2 = etMobileNumber2.getText().toString()
                businessCard.email = etEmail.getText().toString()
                businessCard.webSite = etWebSite.getText().toString()
                businessCard.businessDetails = etBusinessDetails.getText().toString()
                businessCard.address = etAddress.getText().toString()
                // Values are saved before navigating, so they are already stored when this form is
                // rebuilt after the user returns from the preview.
                PrefsHelper.putString(mContext, "cardBusinessName", businessCard.businessName)
                PrefsHelper.putString(mContext, "cardOwnerName", businessCard.ownerName)
                PrefsHelper.putString(
                    mContext,
                    "cardMobileNumber",
                    businessCard.mobileNumber1
                )
                PrefsHelper.putString(
                    mContext,
                    "cardMobileNumberTwo",
                    businessCard.mobileNumber2
                )
                PrefsHelper.putString(mContext, "cardEmail", businessCard.email)
                PrefsHelper.putString(context, "cardWebsite", businessCard.webSite)
                PrefsHelper.putString(
                    mContext,
                    "cardBusinessDetails",
                    businessCard.businessDetails
                )
                PrefsHelper.putString(mContext, "cardAddress", businessCard.address)
                val bizCardPreviewFragment = BizCardPreviewFragment()
                // The cast requires the host activity to be a BaseActivity; otherwise the click
                // throws ClassCastException. The position is read at click time and passed for
                // both position arguments.
                val baseActivity: BaseActivity = requireActivity() as BaseActivity
                val position: Int = baseActivity.position
                baseActivity.replaceFragment(
                    bizCardPreviewFragment,
                    businessCard, null, position, position, true
                )
            })
    }

    /**
     * Created on the first lookup and emptied by onDestroyView.
     */
    private var viewsById: HashMap<Int?, View?>? = null

    // Looks views up by id once and caches them until onDestroyView clears the cache.
    fun findCachedView(id: Int): View? {
        // The map is created on first use; onDestroyView only clears it, so later lookups reuse
        // the same map.
        if (viewsById == null) viewsById = HashMap()
        // A stored null can't be told apart from a missing key, so an id that findViewById failed
        // to resolve is looked up again on every call.
        var view = viewsById!![id]
        if (view == null) {
            // Returns null without caching anything when there is no fragment view.
            view = getView() ?: return null
            view = view!!.findViewById(id)
            // The entry stays valid only while this view hierarchy lives, which is why
            // onDestroyView empties the map.
            viewsById!![id] = view
        }
        return view
    }

    /**
     * Each accessor casts the cached lookup. With no fragment view the lookup returns null and the
     * cast throws, so these may be read only between onCreateView and onDestroyView.
     */
    private val etBusinessName: TextInputEditText
        get() {
            val found = findCachedView(R.id.etBusinessName)
            return found as TextInputEditText
        }

    private val etOwnerName: TextInputEditText
        get() {
            val found = findCachedView(R.id.etOwnerName)
            return found as TextInputEditText
        }

    private val etMobileNumber1: TextInputEditText
        get() {
            val found = findCachedView(R.id.etMobileNumber1)
            return found as TextInputEditText
        }

    private val etMobileNumber2: TextInputEditText
        get() {
            val found = findCachedView(R.id.etMobileNumber2)
            return found as TextInputEditText
        }

    private val btnPreview: MaterialButton
        get() {
            val found = findCachedView(R.id.btnPreview)
            return found as MaterialButton
        }
    private val etEmail: TextInputEditText get() = findCachedView(R.id.etEmail) as TextInputEditText
    private val etWebSite:TextInputEditText get() = findCachedView(R.id.etWebSite) as TextInputEditText
    private val etBusinessDetails: TextInputEditText get() = findCachedView(R.id.etBusinessDetails) as TextInputEditText
    private val etAddress: TextInputEditText get() = findCachedView(R.id.etAddress) as TextInputEditText


    override fun showNotImplemented() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_business_card, container, false)
        // missingId always holds the id of the view being looked up, for the error below.
        var missingId = R.id.btnPreview
        // The lookups run in a fixed order and stop at the first null, leaving missingId on that
        // view. For example, if etAddress is absent, the checks for btnPreview and cardView pass,
        // missingId is R.id.etAddress, and the error names etAddress.
        val btnPreview = view.findViewById<MaterialButton>(R.id.btnPreview)
        if (btnPreview != null) {
            missingId = R.id.cardView
            val cardView = view.findViewById<CardView>(R.id.cardView)
            if (cardView != null) {
                missingId = R.id.etAddress
                val etAddress = view.findViewById<TextInputEditText>(R.id.etAddress)
                if (etAddress != null) {
                    missingId = R.id.etBusinessDetails
                    val etBusinessDetails = view.findViewById<TextInputEditText>(R.id.etBusinessDetails)
                    if (etBusinessDetails != null) {
                        missingId = R.id.etBusinessName
                        val etBusinessName = view.findViewById<TextInputEditText>(R.id.etBusinessName)
                        if (etBusinessName != null) {
                            missingId = R.id.etEmail
                            val etEmail = view.findViewById<TextInputEditText>(R.id.etEmail)
                            if (etEmail != null) {
                                missingId = R.id.etMobileNumber1
                                val etMobileNumber1 = view.findViewById<TextInputEditText>(R.id.etMobileNumber1)
                                if (etMobileNumber1 != null) {
                                    missingId = R.id.etMobileNumber2
                                    val etMobileNumber2 = view.findViewById<TextInputEditText>(R.id.etMobileNumber2)
                                    if (etMobileNumber2 != null) {
                                        missingId = R.id.etOwnerName
                                        val etOwnerName = view.findViewById<TextInputEditText>(R.id.etOwnerName)
                                        if (etOwnerName != null) {
                                            missingId = R.id.etWebSite
                                            val etWebSite = view.findViewById<TextInputEditText>(R.id.etWebSite)
                                            if (etWebSite != null) {
                                                missingId = R.id.textView2
                                                val firstLabel = view.findViewById<TextView>(R.id.textView2)
                                                if (firstLabel != null) {
                                                    missingId = R.id.txtPoweredBy
                                                    val secondLabel = view.findViewById<TextView>(R.id.txtPoweredBy)
                                                    if (secondLabel != null) {
                                                        // The cast requires the layout's top element to be a
                                                        // NestedScrollView; any other root throws
                                                        // ClassCastException rather than the missing-view
                                                        // error.
                                                        val nestedScroll: NestedScrollView =
                                                            view as NestedScrollView
                                                        // The binding keeps the root and every looked-up
                                                        // view, including the card container and both
                                                        // labels, which the accessors never fetch.
                                                        binding = ScrollFormBinding(
                                                            view,
                                                           btnPreview,
                                                           cardView,
                                                           etAddress,
                                                           etBusinessDetails,
                                                            etBusinessName,
                                                            etEmail,
                                                            etMobileNumber1,
                                                            etMobileNumber2,
                                                            etOwnerName,
                                                            etWebSite,
                                                            firstLabel,
                                                            secondLabel,
                                                        )
                                                        return nestedScroll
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(missingId))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached views keeps them from outliving their hierarchy, so lookups after
        // the view is recreated resolve against the new one.
        if (viewsById != null) viewsById!!.clear()
    }

    override fun onClick(v: View) {}

}
