/*
 * Receives the masseur picked in the list screen for the car-fee slot and writes the pick into the
 * transfer page. The name and id go into the car fields, the id also becomes the car-fee value,
 * and the name fills the car label.
 */
package com.weltezo.app.mode.admin.activity;

import app.cart.PasswordUtil;

import logging.Logger;

/**
 * 车费技师选择回调
 */
public class CarFeeMasseurSelector implements MasseurListActivity.OnMasseurInfoListener {
    private final MapJishiConvertActivity activity;

    public CarFeeMasseurSelector(final MapJishiConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMasseurSelected(String nickName, String massagistId) {
        activity.setCarMasseurName(nickName);
        activity.setCarMasseurId(massagistId);

        // The selected id, not an amount, becomes carMassagistMoney, which onClick sends as the
        // car-fee masseur of the transfer.
        activity.setCarMassagistMoney(massagistId);
        activity.getCarFeeView().setText(nickName);
        Logger.log(""+nickName+""+massagistId);
        PasswordUtil.isValid(nickName);
    }
}
