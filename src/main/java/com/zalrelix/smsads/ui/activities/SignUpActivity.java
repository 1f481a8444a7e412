/*
 * Collects the registration fields, checks them in processSignUp and sends a RegisterUserRequest
 * through HostApp.localRepository.callSignUp, with a SignUpCallback for the result. The referral
 * checkbox, the submit button and the terms link each get a listener that receives this activity.
 * The device identifier in the request comes from the launching intent rather than from the form.
 */
package com.zalrelix.smsads.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.listener.NavigationListener;
import app.ui.helper.AppUtils;
import app.network.model.RegisterUserRequest;
import app.ui.listeners.AuthModeToggleListener;
import app.ui.listeners.OpenTermsListener;
import app.ui.listeners.SignUpCallback;
import app.ui.listeners.SignUpClickListener;

import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.R;

/**
 * Registration form with two sets of required fields, chosen by referralCheckBox.
 */
public class SignUpActivity extends BaseActivity {
  public EditText passwordField;
  public EditText agentNumberField;
  public EditText agentCodeField;
  public EditText referralCodeField;
  public EditText businessNameField;
  public EditText phoneField;
  public TextView termsLink;
  public Button submitButton;
  public CheckBox referralCheckBox;
  public CheckBox termsCheckBox;

  @Override
  public void setNavigationListener(NavigationListener navigationListener) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_sign_up);
    getSupportActionBar().hide();

    submitButton = findViewById(R.id.submit_user_button);
    // The phone input uses the first_name id; the agent number uses first_name_input.
    phoneField = findViewById(R.id.first_name);
    passwordField = findViewById(R.id.password);
    agentNumberField = findViewById(R.id.first_name_input);
    agentCodeField = findViewById(R.id.last_name);
    businessNameField = findViewById(R.id.promo_code);
    referralCodeField = findViewById(R.id.nickname);
    referralCheckBox = findViewById(R.id.auto_renew_check_box);
    termsCheckBox = findViewById(R.id.terms_check_box);
    termsLink = findViewById(R.id.login_text);
    referralCheckBox.setOnCheckedChangeListener(new AuthModeToggleListener(this));
    submitButton.setOnClickListener(new SignUpClickListener(this));
    termsLink.setOnClickListener(new OpenTermsListener(this));
    // With this cap in place, the 10-character minimum in processSignUp means a phone entry passes
    // only when it has exactly 10 characters.
    AppUtils.setMaxLength(this.phoneField, 10);
    AppUtils.setMaxLength(agentNumberField, 10);
  }

  /**
   * The checks run in a fixed order, and the first failing one stops the method: phone length,
   * then password length, then the required fields for the current checkbox state. Only then is
   * the request built and sent.
   */
  public void processSignUp(View view) {
    String phone = phoneField.getText().toString().trim();
    String password = passwordField.getText().toString().trim();
    String agentNumber = agentNumberField.getText().toString().trim();
    String agentCode = agentCodeField.getText().toString().trim();
    String businessName = businessNameField.getText().toString().trim();
    String referralCode = referralCodeField.getText().toString().trim();

    // The length is measured after trimming, so "9876543210" passes and "987654321" shows the
    // phone error instead.
    if(!TextUtils.isEmpty(phone) && phone.length()>=10) {
      // A trimmed password of 5 characters, such as "abc12", gets a field error; "abc123" goes on
      // to the next check.
      if(TextUtils.isEmpty(password) || password.length()<6) {
        passwordField.setError(getString(R.string.enter_password_label));
        return;
      }
      // Checked: password, phone and referral code are required. Unchecked: password, phone, agent
      // number and agent code are required. Both cases show the same toast and stop.
      boolean withReferral = referralCheckBox.isChecked();
      if(withReferral) {
        // Password and phone are already known to be non-empty here, so in practice this branch
        // stops only on an empty referral code.
        if(TextUtils.isEmpty(password) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(referralCode)) {
          AppUtils.showInfoToast(this.currentActivity, getString(R.string.validation_message_update_signup));
          return;
        }
      } else {
        // In the same way, this stops only when the agent number or the agent code is empty.
        if(TextUtils.isEmpty(password) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(agentNumber) || TextUtils.isEmpty(agentCode)) {
          AppUtils.showInfoToast(this.currentActivity, getString(R.string.validation_message_update_signup));
          return;
        }
      }
      // The agent code goes to the request's agent password.
      RegisterUserRequest userRequest = new RegisterUserRequest();
      // All six fields are sent whatever the checkbox state, so fields that were not required may
      // go as empty strings.
      userRequest.setMobileNumber(phone);
      userRequest.setPassword(password);
      userRequest.setAgentPassword(agentCode);
      userRequest.setAgentNumber(agentNumber);
      // getStringExtra returns null when the launching intent has no such extra.
      userRequest.setDeviceImei(this.getIntent().getStringExtra("UNIQUE_ID_ONE_LIFETIME"));
      userRequest.setBusinessName(businessName);
      userRequest.setUserReferalCode(referralCode);
      // The callback gets the trimmed password, phone and agent number as they were read here.
      HostApp.localRepository.callSignUp(this.currentActivity, userRequest, new SignUpCallback(this, password, phone, agentNumber));
    } else {
      // A bad phone number shows both a toast and an error on the field, and the password is not
      // checked at all.
      AppUtils.showInfoToast(this.currentActivity, getString(R.string.enter_phone_error));
      phoneField.setError(getString(R.string.enter_phone_error));
    }
  }
}
