/*
 * Receives recorder timer events for one order and drives their side effects. Recognition results
 * go out on the bus as JSON. Sound events merge the recorded clips on a background executor, then
 * hop back through the fragment's post to upload the merged file. Service state flags either
 * refresh the order status with an OrderStatusCallback built on this listener, or end the service
 * and release the countdown. Results are written into the fragment's mergedFilePath, which the
 * upload step reads back.
 */
package app.home.order.action;

import com.weltezo.app.module.home.http.bean.OrderBean;

import app.module.home.service.recorder.RecordTimerDialog;
import app.cart.AudioMerger;

import base.thread.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import timber.log.Timber;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import com.blankj.utilcode.util.BusUtils;

public class SpeechListener implements RecordTimerDialog.OrderTimerListener {
    final HomeFragment homeFragment;
    final OrderBean order;

    public SpeechListener(HomeFragment homeFragment, OrderBean order) {
        this.homeFragment = homeFragment;
        this.order = order;
    }

    @Override
    public void onPlayAppraiseSound() {
        // The activity may be gone once the fragment is detached, so the sound is skipped then.
        if (homeFragment.getAttachActivity() != null) {
            homeFragment.getAttachActivity().playAppraiseSound();
        }
    }

    @Override
    public void onRecognitionData(Map<String, String> recognitionResult) {
        String json = GsonUtils.toJson(recognitionResult);
        Timber.d("语音socket数据:" + json);
        BusUtils.post("send_recognition_result", json);
    }

    @Override
    public void onSoundData(boolean isEnd, String dir) {
        Timber.d("onSoundData：" + dir);
        // Merging touches files, so it runs off the calling thread; isEnd travels along as the
        // upload's wait flag.
        ThreadUtils.getExecutor().execute(() -> mergeRecordings(isEnd));
    }

    private void mergeRecordings(boolean isWaitResult) {
        // Clips come back oldest first, so the merge keeps recording order; an empty or missing
        // list ends the work before any file is made.
        List<File> fileList = FileUtils.listFilesInDir(HomeFragment.getRecordDir(homeFragment), new FileTimeComparator(this));
        if (CollectionUtils.isEmpty(fileList)) return;
        Timber.d("声音文件数量：" + fileList.size());
        ArrayList<String> speechFiles = new ArrayList<>();
        for (File speechFile : fileList) {
            // Zero-length clips are left out of the merge but are still deleted below.
            if (FileUtils.getLength(speechFile) > 0) {
                speechFiles.add(speechFile.getAbsolutePath());
            }
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is a fourteen-digit yyyyMMddHHmmss stamp plus .mp3, joined to the directory by
        // plain concatenation.
        homeFragment.mergedFilePath = HomeFragment.getRecordDir(homeFragment) + dateFormat.format(new Date()) + ".mp3";
        AudioMerger.merge(speechFiles, homeFragment.mergedFilePath, true);
        // Every listed clip is deleted after merging, except one whose path equals the new merged
        // file.
        for (File speechFile : fileList)
            if (!speechFile.getAbsolutePath().equals(homeFragment.mergedFilePath))
                FileUtils.delete(speechFile);
        Timber.d("合并文件存放路径：" + homeFragment.mergedFilePath);
        Timber.d("合并后声音文件大小：" + FileUtils.getSize(homeFragment.mergedFilePath));
        // Upload is posted back to the fragment so it runs there rather than on the executor
        // thread.
        homeFragment.post(() -> sendRecordedFile(isWaitResult));
    }

    private void sendRecordedFile(boolean isWaitResult) {
        File file = FileUtils.getFileByPath(homeFragment.mergedFilePath);
        // Without a service order there are no ids to send, so the merged file stays unsent.
        if (HomeFragment.getServiceOrder(homeFragment)==null){
            return;
        }
        homeFragment.uploadRecordFile(isWaitResult,
            file, HomeFragment.getServiceOrder(homeFragment).getQmdMassagistId(),
            HomeFragment.getServiceOrder(homeFragment).getId() + "", "0");

    }

    @Override
    public void onServiceStateChanged(boolean isEarlyEnd, int serviceStateFlag) {
        // Flag 0 and any unlisted value do nothing; 1 refreshes order status; 2 ends the service.
        switch (serviceStateFlag) {
            case 0:
                break;
            case 1:
                HomeFragment.callPrepareOrderStatus(homeFragment, HomeFragment.getServiceOrder(homeFragment), false, new OrderStatusCallback(this));
                break;
            case 2:
                HomeFragment.setServiceEnded(homeFragment, true);
                // Release must come before clearing the field, or the service could no longer be
                // reached to release it.
                HomeFragment.getCountdownService(homeFragment).release();
                HomeFragment.setCountdownService(homeFragment, null);
                break;
        }
    }
}
