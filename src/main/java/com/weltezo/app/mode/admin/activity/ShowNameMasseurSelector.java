/*
 * Receives the masseur picked for the display-name slot and writes the pick into the transfer
 * page: the id becomes the submitted display masseur, and the name fills the display label.
 */
package com.weltezo.app.mode.admin.activity;

import logging.Logger;

/**
 * 显示名称技师选择回调
 */
public class ShowNameMasseurSelector implements MasseurListActivity.OnMasseurInfoListener {
    private final MapJishiConvertActivity  activity;

    public ShowNameMasseurSelector(final MapJishiConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMasseurSelected(String nickName, String massagistId) {
        // This also overwrites the car name and id fields, which onClick only logs.
        activity.setCarMasseurName(nickName);
        activity.setCarMasseurId(massagistId);

        activity.setShowMasseurId(massagistId);
        activity.getShowNameView().setText(nickName);
        Logger.log(""+nickName+""+massagistId);
    }
}
