/*
 * Shows a BusinessCard passed in the fragment arguments as two cards, a landscape
 * cardCreatePreview and a portrait cardCreatePreviewPort, and lets the user share one of them as a
 * PNG image. onCreateView builds the binding by hand, and loadData copies each card field into
 * both layouts. The print button opens a four-option dialog. The chosen option picks the view to
 * capture. A storage permission request then leads to the view being rendered to a bitmap, written
 * to the external cache and sent through a FileProvider share chooser. binding stays null until
 * onCreateView runs, and every use goes through safe calls, so code that runs earlier does
 * nothing.
 */
package app.card.preview

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView

import app.data.callback.model.BusinessCard
import app.biz.card.databinding.CardPreviewBinding
import app.ui.helper.AppUtils
import app.ui.helper.AppUtils.DialogItemAdapter
import app.ui.helper.AppUtils.ResultCallback
import app.ui.helper.DialogItemClickListener
import app.ui.helper.PermissionErrorLogger
import app.ui.base2.BaseFragment

import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalrelix.klib.R
import com.zalrelix.klib.customviews.customui.SquareImage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class BizCardPreviewFragment : BaseFragment() {

    /**
     * Set only in onCreateView from views looked up by ID. It is read through safe calls
     * everywhere else.
     */
    private var binding: CardPreviewBinding? = null
    /**
     * Stays null when no argument is stored under "ParcelBundle", and loadData then leaves every
     * view unfilled.
     */
    private var cardData: BusinessCard? = null
    override fun initState(bundle: Bundle?) {
        // getSerializable gives null for a missing key, and the nullable cast lets that null
        // through. A stored value of any other type fails the cast with ClassCastException.
        cardData = arguments?.getSerializable("ParcelBundle") as BusinessCard?
    }

    override fun bindViews(parentView: View) {
        binding?.btnPrint?.setOnClickListener {
            // A label's index in this list is the position onResult receives, and the when below
            // handles indexes 0 to 3.
            val values = arrayListOf("Only Card Portrait", "Portrait With Background", "Landscape card", "Landscape card with background")
            val adapter = DialogItemAdapter(activity, 0, values)
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Share Card")
            // The option at index 0 starts out checked. The callback runs with the tapped
            // position.
            builder.setSingleChoiceItems(adapter, 0, DialogItemClickListener(object : ResultCallback {
            override fun onResult(title: String, position: Int) {
                    // Hidden while the share runs. The end of onPermissionResult makes it visible
                    // again.
                    binding?.btnPrint?.visibility = View.GONE
                    // Example: position 2 hides the portrait card, shows the landscape card and
                    // captures that card alone. Position 3 makes the same swap but captures
                    // fullLayoutPrint, so the background layout holds the landscape card.
                    // Positions 0 and 1 keep the default portrait state. Any other position gives
                    // null.
                    val v: View? = when (position) {
                        0 -> {
                            binding?.cardCreatePreviewPort
                        }
                        1 -> {
                            binding?.fullLayoutPrint
                        }
                        2 -> {
                            binding?.cardCreatePreviewPort?.visibility = View.GONE
                            binding?.cardCreatePreview?.visibility = View.VISIBLE
                            binding?.cardCreatePreview
                        }
                        3 -> {
                            binding?.cardCreatePreviewPort?.visibility = View.GONE
                            binding?.cardCreatePreview?.visibility = View.VISIBLE
                            binding?.fullLayoutPrint
                        }
                        else -> null
                    }
                    // Taken now, before the asynchronous request. requireActivity throws
                    // IllegalStateException if the fragment is not attached.
                    val fragmentActivity = requireActivity()
                    // The card is shared once the permission request completes, whatever its result
                    val onPermissionResult = Consumer<Any> {
                        Toast.makeText(activity, getString(R.string.please_wait), Toast.LENGTH_LONG).show()
                        val cardView = v as View
                        // Render the chosen card into a bitmap, white where it has no background
                        val bitmap = Bitmap.createBitmap(cardView.width, cardView.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val background = cardView.background
                        if (background != null) {
                            background.draw(canvas)
                        } else {
                            canvas.drawColor(Color.WHITE)
                        }
                        // Paints the view and its children over the background or the white fill,
                        // so the card sits on a solid base.
                        cardView.draw(canvas)
                        val packageName = activity.packageName
                        // Lives in the app's external cache. mkdirs returns false when the folder
                        // already exists, and that result is not checked.
                        val imagesDir = File(context.externalCacheDir, "my_images/")
                        imagesDir.mkdirs()
                        // The file name is fixed, so each share overwrites the image from the one
                        // before.
                        val file = File(imagesDir, "VCard.png")
                        try {
                            val stream = FileOutputStream(file)
                            // PNG is lossless, so Android ignores the quality value of 100.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.flush()
                            stream.close()
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // The authority is the package name plus ".GenericFileProvider". It must
                        // match a provider declared in the manifest whose paths cover this folder,
                        // or getUriForFile throws IllegalArgumentException.
                        val uri = FileProvider.getUriForFile(context, "$packageName.GenericFileProvider", file)
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        // NEW_TASK is needed to start from a context that may not be an activity.
                        // The read grant lets the receiving app open the content URI.
                        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        sendIntent.type = "image/png"
                        context.startActivity(Intent.createChooser(sendIntent, "Share with"))
                        // Restores the default state, with the portrait card shown, the landscape
                        // card hidden and the button back. Options 2 and 3 rely on this to undo
                        // their swap.
                        binding?.cardCreatePreviewPort?.visibility = View.VISIBLE
                        binding?.cardCreatePreview?.visibility = View.GONE
                        binding?.btnPrint?.visibility = View.VISIBLE
                    }
                    // The request emits once the user answers. observeOn moves the consumer to the
                    // main thread, where it draws and changes views. Errors go to
                    // PermissionErrorLogger instead.
                    RxPermissions(fragmentActivity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(onPermissionResult, PermissionErrorLogger(fragmentActivity))
                }
            }, values))
            // Each click builds and shows a new dialog.
            builder.create().show()
        }
    }

    /**
     * Left empty, along with setupAdapter, showNotImplemented and onClick. The print listener is
     * set in bindViews instead.
     */
    override fun bindListeners() = Unit

    override fun setupAdapter() = Unit

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.create_biz_card_fragment_preview, container, false)
        // A view missing from the layout fails with its resource name
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnPrint = findRequiredView<MaterialButton>(R.id.btnPrint)
        val cardCreatePreview = findRequiredView<CardView>(R.id.cardCreatePreview)
        val cardCreatePreviewPort = findRequiredView<CardView>(R.id.cardCreatePreviewPort)
        val cardDivider = findRequiredView<AppCompatImageView>(R.id.cardDivider)
        val cardDividerPort = findRequiredView<AppCompatImageView>(R.id.cardDividerPort)
        val fullLayoutPrint = findRequiredView<LinearLayout>(R.id.fullLayoutPrint)
        val imgCardLogo = findRequiredView<AppCompatImageView>(R.id.imgCardLogo)
        val imgCardLogoPort = findRequiredView<SquareImage>(R.id.imgCardLogoPort)
        val txtAddress = findRequiredView<AppCompatTextView>(R.id.txtAddress)
        val txtAddressPort = findRequiredView<AppCompatTextView>(R.id.txtAddressPort)
        val txtBusinessDetails = findRequiredView<AppCompatTextView>(R.id.txtBusinessDetails)
        val txtBusinessDetailsPort = findRequiredView<AppCompatTextView>(R.id.txtBusinessDetailsPort)
        val txtBusinessName = findRequiredView<AppCompatTextView>(R.id.txtBusinessName)
        val txtBusinessNamePort = findRequiredView<AppCompatTextView>(R.id.txtBusinessNamePort)
        val txtCardTitle = findRequiredView<TextView>(R.id.txtCardTitle)
        val txtEmail = findRequiredView<AppCompatTextView>(R.id.txtEmail)
        val txtEmailPort = findRequiredView<AppCompatTextView>(R.id.txtEmailPort)
        val txtMobileNumber1 = findRequiredView<AppCompatTextView>(R.id.txtMobileNumber1)
        val txtMobileNumber1Port = findRequiredView<AppCompatTextView>(R.id.txtMobileNumber1Port)
        val txtMobileNumber2 = findRequiredView<AppCompatTextView>(R.id.txtMobileNumber2)
        val txtMobileNumber2Port = findRequiredView<AppCompatTextView>(R.id.txtMobileNumber2Port)
        val txtOwnerName = findRequiredView<AppCompatTextView>(R.id.txtOwnerName)
        val txtOwnerNamePort = findRequiredView<AppCompatTextView>(R.id.txtOwnerNamePort)
        val txtPoweredBy = findRequiredView<TextView>(R.id.txtPoweredBy)
        val txtPoweredByApp = findRequiredView<AppCompatTextView>(R.id.txtPoweredByApp)
        val txtPoweredByAppPort = findRequiredView<AppCompatTextView>(R.id.txtPoweredByAppPort)
        val txtScanToChatPort = findRequiredView<AppCompatTextView>(R.id.txtScanToChatPort)
        val txtWebSite = findRequiredView<AppCompatTextView>(R.id.txtWebSite)
        val txtWebSitePort = findRequiredView<AppCompatTextView>(R.id.txtWebSitePort)
        // The layout root must be a NestedScrollView, or this cast throws ClassCastException. The
        // arguments are positional, so their order must match the parameter order of
        // CardPreviewBinding.
        binding = CardPreviewBinding(view as NestedScrollView, btnPrint, cardCreatePreview, cardCreatePreviewPort, cardDivider, cardDividerPort, fullLayoutPrint, imgCardLogo, imgCardLogoPort, txtAddress, txtAddressPort, txtBusinessDetails, txtBusinessDetailsPort, txtBusinessName, txtBusinessNamePort, txtCardTitle, txtEmail, txtEmailPort, txtMobileNumber1, txtMobileNumber1Port, txtMobileNumber2, txtMobileNumber2Port, txtOwnerName, txtOwnerNamePort, txtPoweredBy, txtPoweredByApp, txtPoweredByAppPort, txtScanToChatPort, txtWebSite, txtWebSitePort)
        return view
    }

    /**
     * Each value is written first to the landscape view and then to its Port twin. A null value's
     * toString() shows the text "null".
     */
    override fun loadData()  {
        cardData?.run {
            binding?.txtBusinessName?.text = businessName.toString()
            binding?.txtOwnerName?.text = ownerName.toString()
            binding?.txtMobileNumber1?.text = mobileNumber1.toString()
            binding?.txtMobileNumber2?.text = mobileNumber2.toString()
            binding?.txtEmail?.text = email.toString()
            binding?.txtWebSite?.text = webSite.toString()
            binding?.txtBusinessDetails?.text = businessDetails.toString()
            binding?.txtAddress?.text = address.toString()
            // Builds the image from businessName and a link that ends in mobileNumber1. The same
            // call runs again for the portrait logo, so each card gets its own bitmap.
            binding?.imgCardLogo?.setImageBitmap(AppUtils.createVCardBitmap(businessName, "https://wa.me/+91$mobileNumber1"))
            binding?.txtBusinessNamePort?.text = businessName.toString()
            binding?.txtOwnerNamePort?.text = ownerName.toString()
            binding?.txtMobileNumber1Port?.text = mobileNumber1.toString()
            binding?.txtMobileNumber2Port?.text = mobileNumber2.toString()
            binding?.txtEmailPort?.text = email.toString()
            binding?.txtWebSitePort?.text = webSite.toString()
            binding?.txtBusinessDetailsPort?.text = businessDetails.toString()
            binding?.txtAddressPort?.text = address.toString()
            binding?.imgCardLogoPort?.setImageBitmap(AppUtils.createVCardBitmap(businessName, "https://wa.me/+91$mobileNumber1"))
        }
    }

    override fun showNotImplemented() = Unit

    override fun onClick(v: View) = Unit

    /**
     * Does nothing beyond the superclass call.
     */
    override fun onResume() {
        super.onResume()
    }
}
