/*
 * Base for app fragments that performs the shared screen setup and leaves content to subclasses.
 * onAttach requires the host to implement OnFragmentInteractionListener. onCreate stores the host,
 * builds a progress dialog and calls initState. onViewCreated then calls bindViews, looks up an
 * optional swipe-refresh layout, and calls loadData, setupAdapter and bindListeners before hooking
 * pull-to-refresh back to loadData. The host must be a BaseActivity, because onCreate, onPause and
 * onViewCreated all cast it to that type.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseActivity;
import app.ui.listener.OnFragmentInteractionListener;
import app.ui.listener.OnItemClickListener;
import app.widget.progress.ProgressDialog;

import com.zalrelix.klib.R;
import com.zalrelix.klib.network.BaseObject;

import logging.core.Logger;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, OnItemClickListener {

    public Context context;
    public Activity activity;

    public ProgressDialog progressDialog;

    public OnFragmentInteractionListener fragmentListener;
    private String TAG = this.getClass().getSimpleName();

    public void showNotImplemented() {
        Logger.shared.log("Not Implemented");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, with the host's toString in the message, when the host lacks the
        // interface.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        fragmentListener = (OnFragmentInteractionListener) context;

    }

    public BaseFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and context both hold the host, and getMActivity and getMContext return them.
        activity = requireActivity();
        // the host activity must be a BaseActivity
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        context = requireActivity();

        // The cast needs the context to be a BaseActivity, or it throws ClassCastException.
        progressDialog = new ProgressDialog((BaseActivity) context);
        // The message, cancelability and lightBlue background are fixed here for every subclass.
        progressDialog.setMessage("Processing Request...");
        progressDialog.setCancelable(true);
        progressDialog.backgroundColor = context.getResources().getColor(R.color.lightBlue);

        // initState runs last, after the host fields and the dialog exist, so subclasses can use
        // them there.
        initState(savedInstanceState);
    }

    public abstract void initState(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BaseActivity) requireActivity()).clearAnimations();
    }

    public abstract void loadData();

    /** The host context and activity, as the Kotlin screens read them (mContext, mActivity). */
    public Context getMContext() {
        return context;
    }

    public Activity getMActivity() {
        return activity;
    }

    /**
     * show is called each time. dismiss is called only while the dialog is showing, so a second
     * hide does nothing.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("onResume###############", (this.getClass().getName()));
    }

    public abstract void bindViews(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        // Looked up after bindViews by R.id.swipeRefreshLayout. On layouts without that id it is
        // null, and refresh wiring is skipped below.
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        ((BaseActivity) activity).setNavigationListener(null);
        // loadData runs before setupAdapter and bindListeners, so whatever it uses synchronously
        // must already exist after bindViews.
        loadData();

        setupAdapter();
        bindListeners();

        if (null != refreshLayout)
            refreshLayout.setOnRefreshListener(new RefreshListener(this));

    }


    @Override
    public void onClick(View v) {

    }


    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onItemClick(View view, BaseObject item, int position) {
    }

    public abstract void bindListeners();

    public abstract void setupAdapter();
}
