/*
 * Shows an order's review questionnaire and lets the user answer it, save it as a draft or submit
 * it. initData reads the launch extras, wires questionList into the adapter and starts a chain:
 * requestAnswers loads the answers saved earlier, then requestQuestions loads the questions and
 * marks those saved answers on them. saveReview turns the answers held in questionList into a JSON
 * array and posts it. questionList is one shared list, read by the adapter and by saveReview, and
 * answerList must be filled before the questions are merged.
 */
package com.weltezo.app.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.home.adapter.CoachCommentAdapter;
import com.weltezo.app.module.home.http.api.UserCommentAnswerApi;
import com.weltezo.app.module.home.http.api.UserCommentQuestionApi;
import com.weltezo.app.module.home.http.api.UserCommentSaveApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import app.cart.PasswordUtil;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.view.decoration.DividerDecoration;
import com.weltezo.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * getStatusLayout hands statusLayout to StatusAction, and the showLoading, showEmpty, showContent
 * and showComplete calls in this class act on that layout.
 */
public class CoachCommentActivity extends BaseActivity implements StatusAction {
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView commentList;
    private CoachCommentAdapter commentAdapter;
    /**
     * start writes these extra keys and initData reads them back, so both sides must use the same
     * constants.
     */
    public static final String orderIdKey = "orderId";
    public static final String qmdUserIdKey = "qmdUserId";
    public static final String reviewStatusKey = "reviewStatus";
    private String orderId, qmdUserId;
    /**
     * A value of 1 makes the screen read-only: initData hides the footer with the buttons, and the
     * value is also passed to the adapter.
     */
    private int reviewStatus;
    /**
     * questionList is the same instance given to the adapter. answerList only holds the saved
     * answers that are merged onto questions.
     */
    private List<UserCommentQuestionApi.Bean> questionList, answerList;
    private LinearLayout footLayout;
    private AppCompatButton draftButton, saveButton;

    @LogMethod
    public static void start(Context context,
                             String orderId, String qmdUserId, int reviewStatus) {
        Intent intent = new Intent(context, CoachCommentActivity.class);
        intent.putExtra(orderIdKey, orderId);
        intent.putExtra(qmdUserIdKey, qmdUserId);
        intent.putExtra(reviewStatusKey, reviewStatus);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_comment_status_layout);
        footLayout = findViewById(R.id.view_foot);
        draftButton = findViewById(R.id.draft);
        saveButton = findViewById(R.id.save);
        commentList = (RecyclerView) findViewById(R.id.comment_list);
        // Pan mode keeps the layout size when the keyboard opens and shifts the window so the
        // focused text input stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both buttons are sent to onClick, which tells them apart by reference.
        setClickListeners(draftButton, saveButton);

    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Fetches the answers saved earlier for this order and user. On success it appends any
     * non-null data, then always calls requestQuestions, so questions load only after the answers
     * arrive. On failure requestQuestions is not called. A second call appends to answerList again
     * without clearing it.
     */
    public void requestAnswers() {
        UserCommentAnswerApi commentApi=new UserCommentAnswerApi();
        commentApi.setOrderId(orderId);
        commentApi.setQmdUserId(qmdUserId);
        EasyHttp.get(this)
                .api(commentApi)
                .request(new HttpCallback<HttpData<List<UserCommentQuestionApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserCommentQuestionApi.Bean>> result) {
                        if (result.getData()!=null){
                            answerList.addAll(result.getData());
                        }
                        requestQuestions();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public void requestQuestions() {
        UserCommentQuestionApi questionApi = new UserCommentQuestionApi();
        questionApi.setOrderId(orderId);
        EasyHttp.get(this)
                .api(questionApi)
                .request(new HttpCallback<HttpData<List<UserCommentQuestionApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserCommentQuestionApi.Bean>> result) {
                        if (result.getData() != null) {
                            // Both an empty list and null data show the empty state.
                            if (CollectionUtils.isEmpty(result.getData())) {
                                showEmpty();
                            } else {
                                // Clearing first keeps a repeated load from adding questions twice
                                // to the list the adapter shares.
                                questionList.clear();
                                List<UserCommentQuestionApi.Bean> list=result.getData();
                                // Restore previously saved answers onto each question
                                for (int i=0;i<list.size();i++){
                                    UserCommentQuestionApi.Bean bean=list.get(i);
                                    for (int j=0;j<answerList.size();j++){
                                        UserCommentQuestionApi.Bean answerBean=answerList.get(j);
                                        // Example: question id 7 of type 0 has options 11 and 12,
                                        // and a saved answer has question id 7 and answer id 12,
                                        // so option 12 is marked selected. Several saved answers
                                        // for one question each select their own option.
                                        if (answerBean.getQmdQuestionId()==bean.getId()){
                                            // Type 2 is free text, so the saved answer text
                                            // becomes the question's remark directly.
                                            if (bean.getQmdQuestionType()==2){
                                                bean.setRemark(answerBean.getQmdAnswerContext());
                                            }else {
                                                List<UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean> list1=bean.getQmdMassagistReviewAnswerList();
                                                for (int z=0;z<list1.size();z++){
                                                    UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean answerBean1=list1.get(z);
                                                    if (answerBean1.getId()==answerBean.getQmdAnswerId()){
                                                        answerBean1.setIsSelected(true);
                                                    }
                                                }
                                                // For choice questions, any text saved with the
                                                // chosen option is also restored into the remark.
                                                if (PasswordUtil.isNotEmpty(answerBean.getQmdAnswerContext())){
                                                    bean.setRemark(answerBean.getQmdAnswerContext());
                                                }
                                            }

                                        }
                                    }
                                    // Every question is added whether or not a saved answer
                                    // matched it.
                                    questionList.add(bean);
                                }
                                commentAdapter.setNewData(questionList);
                            }
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure only showComplete is called, not showContent.
                        showComplete();
                    }
                });

    }

    /**
     * Builds one map per selected option for types 0 and 1, and one per non-empty remark for other
     * types. Each map carries reviewStatus 0 for a draft and 1 for a final submission. A final
     * submission stops at the first unanswered question, shows a toast naming it and sends
     * nothing. A draft skips that check.
     */
    public void saveReview(boolean isDraft) {
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            UserCommentQuestionApi.Bean bean = questionList.get(i);
            List<UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean> list = bean.getQmdMassagistReviewAnswerList();
            // Example: a type 1 question with options 11 and 12 both selected gives two maps with
            // the same qmdQuestionId, one per option.
            if (bean.getQmdQuestionType() == 0 || bean.getQmdQuestionType() == 1) {
                boolean canSubmit = false;
                for (int j=0;j<list.size();j++){
                    UserCommentQuestionApi.Bean.QmdMassagistReviewAnswerListBean bean1=list.get(j);
                    if (bean1.getIsSelected()){
                        Map<String, Object> map = new HashMap<>();
                        // Options of answer type 1 carry free text, which is stored on the
                        // question's remark, not on the option.
                        if (bean1.getQmdAnswerType()==1){
                            map.put("qmdAnswerContext", "" + bean.getRemark());
                        }
                        map.put("qmdQuestionId", bean.getId());
                        map.put("qmdAnswerId", bean1.getId());
                        map.put("orderId", orderId);
                        map.put("reviewStatus", isDraft ? 0 : 1);
                        mapList.add(map);
                        canSubmit = true;
                    }
                }

                // A question only counts as answered when at least one of its options is selected.
                if (!canSubmit&&!isDraft) {
                    toast(new StringBuilder().append("请选择").append(bean.getQmdQuestion()).toString());
                    return;
                }
            } else {
                // For non-choice questions a final submission requires non-empty remark text.
                if (!PasswordUtil.isNotEmpty(bean.getRemark())&&!isDraft) {
                    toast(new StringBuilder().append("请填写").append(bean.getQmdQuestion()).toString());
                    return;
                } else {
                    // A draft with an empty remark sends no entry for that question.
                    if (PasswordUtil.isNotEmpty(bean.getRemark())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("qmdQuestionId", bean.getId());
                        map.put("orderId", orderId);
                        map.put("qmdAnswerContext", "" + bean.getRemark());
                        map.put("reviewStatus", isDraft ? 0 : 1);
                        mapList.add(map);
                    }
                }
            }
        }
        // fastjson serializes the list of maps into a JSON array, which is sent as the raw request
        // body with a JSON content type.
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(mapList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());
        UserCommentSaveApi saveApi = new UserCommentSaveApi();
        EasyHttp.post(this)
                .api(saveApi)
                .body(body)
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        // The screen closes only when the response carries data. Null data leaves
                        // it open with no message.
                        if (result.getData() != null) {
                            toast("保存成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Draft saves skip validation, while the save button runs a full submission.
        if (v == draftButton) {
            saveReview(true);
        } else if (v == saveButton) {
            saveReview(false);
        }
    }

    @Override
    public void initData() {

        // The extras must be read before the adapter and the requests below use them.
        orderId = getStringExtra(orderIdKey);
        qmdUserId = getStringExtra(qmdUserIdKey);
        reviewStatus = getIntExtra(reviewStatusKey);
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        commentList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the live questionList, so later setNewData calls pass the same
        // instance back to it.
        commentAdapter = new CoachCommentAdapter(questionList, reviewStatus);
        commentList.setAdapter(commentAdapter);
        commentList.addItemDecoration(new DividerDecoration(this, 1).setPadding(0, 0).setDrawable(R.drawable.shape_line));
        // In read-only mode the bottom margin kept for the footer is removed. The cast requires
        // the list's parent to be a FrameLayout, otherwise it throws ClassCastException.
        if (reviewStatus == 1) {
            footLayout.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) commentList.getLayoutParams();
            layoutParams.bottomMargin = 0;
            commentList.setLayoutParams(layoutParams);
        } else {
            footLayout.setVisibility(View.VISIBLE);
        }
        // Loading stays visible until requestQuestions switches the state once the answers and
        // then the questions have loaded.
        showLoading();
        requestAnswers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_comment;
    }
}
