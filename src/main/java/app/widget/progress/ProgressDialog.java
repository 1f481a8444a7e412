/*
 * Builds its layout in code in onCreate: a title-less window with a transparent background,
 * holding a vertical panel with a spinner above a white label. backgroundColor and the message are
 * read only when onCreate runs, so both must be set before the dialog is first shown; later
 * changes do not reach the views already built.
 */
package app.widget.progress;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.base.BaseActivity;

/**
 * A spinner with a message on a rounded panel of backgroundColor, shown over the screen while a
 * request runs.
 */
public class ProgressDialog extends Dialog {

    public int backgroundColor = Color.DKGRAY;
    private String message;

    public ProgressDialog(BaseActivity activity) {
        super(activity);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the transparent window background then leaves only the
        // rounded panel visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes scale with screen density: at density 2.0 the padding is 48 px, the corner radius
        // 20 px, and the label gets 24 px above it.
        int padding = (int) (24 * density);

        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(10 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(getContext()));
        TextView label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        label.setPadding(0, padding / 2, 0, 0);
        // With no message set, the label is empty and only the spinner shows.
        label.setText(message);
        panel.addView(label);
        setContentView(panel);
    }
}
