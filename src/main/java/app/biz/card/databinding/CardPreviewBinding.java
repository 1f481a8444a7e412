/*
 * Holds the card preview screen's view references in public final fields, each handed in once
 * through the constructor. Most card fields come in pairs, a plain one and a Port one, each pair
 * holding the same kind of content: business name, owner, both mobile numbers, email, website,
 * address, details, logo, divider and powered-by line. The constructor only assigns, so any view
 * passed as null stays null in its field.
 */
package app.biz.card.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.zalrelix.klib.customviews.customui.SquareImage;

/**
 * The views of create_biz_card_fragment_preview, one field per id.
 */
public final class CardPreviewBinding {

    public final NestedScrollView root;
    /**
     * The only button among the fields; every other field is a container, an image or a text view.
     */
    public final MaterialButton btnPrint;
    public final CardView cardCreatePreview;
    public final CardView cardCreatePreviewPort;
    public final AppCompatImageView cardDivider;
    public final AppCompatImageView cardDividerPort;
    /**
     * A plain LinearLayout, the only layout container here apart from root and the two CardViews.
     */
    public final LinearLayout fullLayoutPrint;
    public final AppCompatImageView imgCardLogo;
    /**
     * Unlike imgCardLogo, the Port logo is a SquareImage from the klib custom views, not an
     * AppCompatImageView, so its API differs.
     */
    public final SquareImage imgCardLogoPort;
    public final AppCompatTextView txtAddress;
    public final AppCompatTextView txtAddressPort;
    public final AppCompatTextView txtBusinessDetails;
    public final AppCompatTextView txtBusinessDetailsPort;
    public final AppCompatTextView txtBusinessName;
    public final AppCompatTextView txtBusinessNamePort;
    /**
     * Declared as a plain TextView, like txtPoweredBy, and neither has a Port copy.
     */
    public final TextView txtCardTitle;
    public final AppCompatTextView txtEmail;
    public final AppCompatTextView txtEmailPort;
    public final AppCompatTextView txtMobileNumber1;
    public final AppCompatTextView txtMobileNumber1Port;
    public final AppCompatTextView txtMobileNumber2;
    public final AppCompatTextView txtMobileNumber2Port;
    public final AppCompatTextView txtOwnerName;
    public final AppCompatTextView txtOwnerNamePort;
    public final TextView txtPoweredBy;
    public final AppCompatTextView txtPoweredByApp;
    public final AppCompatTextView txtPoweredByAppPort;
    /**
     * Only the Port set has a scan-to-chat text; the plain card has no matching field.
     */
    public final AppCompatTextView txtScanToChatPort;
    public final AppCompatTextView txtWebSite;
    public final AppCompatTextView txtWebSitePort;

    /**
     * Arguments are positional and most share the type AppCompatTextView, so two swapped arguments
     * still compile and bind the wrong view to a field. The order runs root, the button, then the
     * rest alphabetically, each plain field directly before its Port twin.
     */
    public CardPreviewBinding(NestedScrollView root,
                              MaterialButton btnPrint,
                              CardView cardCreatePreview,
                              CardView cardCreatePreviewPort,
                              AppCompatImageView cardDivider,
                              AppCompatImageView cardDividerPort,
                              LinearLayout fullLayoutPrint,
                              AppCompatImageView imgCardLogo,
                              SquareImage imgCardLogoPort,
                              AppCompatTextView txtAddress,
                              AppCompatTextView txtAddressPort,
                              AppCompatTextView txtBusinessDetails,
                              AppCompatTextView txtBusinessDetailsPort,
                              AppCompatTextView txtBusinessName,
                              AppCompatTextView txtBusinessNamePort,
                              TextView txtCardTitle,
                              AppCompatTextView txtEmail,
                              AppCompatTextView txtEmailPort,
                              AppCompatTextView txtMobileNumber1,
                              AppCompatTextView txtMobileNumber1Port,
                              AppCompatTextView txtMobileNumber2,
                              AppCompatTextView txtMobileNumber2Port,
                              AppCompatTextView txtOwnerName,
                              AppCompatTextView txtOwnerNamePort,
                              TextView txtPoweredBy,
                              AppCompatTextView txtPoweredByApp,
                              AppCompatTextView txtPoweredByAppPort,
                              AppCompatTextView txtScanToChatPort,
                              AppCompatTextView txtWebSite,
                              AppCompatTextView txtWebSitePort) {
        // Plain assignments with no checks, so code that reads these fields has to cope with any
        // null that was passed in.
        this.root = root;
        this.btnPrint = btnPrint;
        this.cardCreatePreview = cardCreatePreview;
        this.cardCreatePreviewPort = cardCreatePreviewPort;
        this.cardDivider = cardDivider;
        this.cardDividerPort = cardDividerPort;
        this.fullLayoutPrint = fullLayoutPrint;
        this.imgCardLogo = imgCardLogo;
        this.imgCardLogoPort = imgCardLogoPort;
        this.txtAddress = txtAddress;
        this.txtAddressPort = txtAddressPort;
        this.txtBusinessDetails = txtBusinessDetails;
        this.txtBusinessDetailsPort = txtBusinessDetailsPort;
        this.txtBusinessName = txtBusinessName;
        this.txtBusinessNamePort = txtBusinessNamePort;
        this.txtCardTitle = txtCardTitle;
        this.txtEmail = txtEmail;
        this.txtEmailPort = txtEmailPort;
        this.txtMobileNumber1 = txtMobileNumber1;
        this.txtMobileNumber1Port = txtMobileNumber1Port;
        this.txtMobileNumber2 = txtMobileNumber2;
        this.txtMobileNumber2Port = txtMobileNumber2Port;
        this.txtOwnerName = txtOwnerName;
        this.txtOwnerNamePort = txtOwnerNamePort;
        this.txtPoweredBy = txtPoweredBy;
        this.txtPoweredByApp = txtPoweredByApp;
        this.txtPoweredByAppPort = txtPoweredByAppPort;
        this.txtScanToChatPort = txtScanToChatPort;
        this.txtWebSite = txtWebSite;
        this.txtWebSitePort = txtWebSitePort;
    }
}
