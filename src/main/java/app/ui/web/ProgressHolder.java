/*
 * Mutable holder that lets the web clients and an activity's downloadState share one
 * ProgressDialog.
 */
package app.ui.web;

import android.app.ProgressDialog;

public class ProgressHolder {
    public ProgressDialog dialog;
}
