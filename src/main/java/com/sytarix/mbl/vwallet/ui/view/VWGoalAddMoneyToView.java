/*
 * Each constructor calls initViews, which inflates a goal and account row and keeps its three text
 * views so the setters can fill in the goal name, the account name and the balance.
 */
package com.sytarix.mbl.vwallet.ui.view;

import SelvoFen.binding3.GoalAddMoneyToBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class VWGoalAddMoneyToView extends RelativeLayout {
    public TextView goalName;
    public EllipsizeAccountTextView accountName;
    public TextView balance;

    public VWGoalAddMoneyToView(Context context) {
        super(context);
        initViews();
    }

    public VWGoalAddMoneyToView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        GoalAddMoneyToBinding binding = GoalAddMoneyToBinding.inflate(LayoutInflater.from(getContext()), this);
        accountName = binding.accountNameTxt;
        goalName = binding.goalNameTxt;
        balance = binding.balanceTxt;
    }

    public void setAccountName(String accountNameText) {
        accountName.setText(accountNameText);
    }

    public void setBalance(String balanceText) {
        // The balance gets a ": " prefix, so "$50.00" is shown as ": $50.00".
        balance.setText(String.format(": %s", balanceText));
    }

    public void setGoalName(String goalNameText) {
        goalName.setText(goalNameText);
    }
}
