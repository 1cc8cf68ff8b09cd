/*
 * Lists the feedback question types from the server and opens the ticket-submission screen for the
 * tapped type. The history frame opens the ticket record screen and the service row opens the
 * online-service screen. initViews only wires the toolbar, the title and those two links.
 * updateViews fetches the types with the signed-in user's token and, on a successful reply, fills
 * the list and sets its click handling from the same response. With no signed-in user nothing is
 * fetched and the list stays empty.
 */
package com.zalladex.app.module.foot_tab.my.fankui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.QuestionInfoJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.fankui.history.KeFuActivity;
import com.zalladex.app.module.foot_tab.my.fankui.history.QuestionRecordActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 意见反馈：选择问题类型后提交工单（FankuiSubmitActivity）；工单记录和在线客服在此进入。
 */
public class FankuiActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.history)
    FrameLayout history;
    @BindView(R.id.kefu)
    LinearLayout kefu;

    /**
     * The context must be an Activity, because the cast runs after startActivity and would throw
     * otherwise. The entry slide here is paired with the exit slide in finish.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FankuiActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fankui;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        title.setText("意见反馈");
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionRecordActivity.launch(FankuiActivity.this);
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeFuActivity.launch(FankuiActivity.this);
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Without a user there is no login token to send, so the request is skipped.
        if (AndroidApplication.user == null) return;
        RetrofitService.question_info("question_info", AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<QuestionInfoJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure only shows a toast, and the list keeps whatever it
                        // showed before.
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(final QuestionInfoJson mQuestionInfoJson) {
                        if (HttpCodeHelp.checkReturnCode(FankuiActivity.this, mQuestionInfoJson.getCode(), mQuestionInfoJson.getMsg())) {
                            // Names are added in the server's order, so list row k shows data item
                            // k.
                            List<String> names = new ArrayList<>();
                            for (QuestionInfoJson.Data type : mQuestionInfoJson.getData()) {
                                names.add(type.getName());
                            }
                            listview.setAdapter(new ArrayAdapter<>(FankuiActivity.this, android.R.layout.simple_list_item_1, names));
                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The row position indexes the same data list the names came
                                    // from. For example, with data [A id 3, B id 7], tapping the
                                    // second row (position 1) passes id 7 as the type.
                                    FankuiSubmitActivity.launch(FankuiActivity.this, mQuestionInfoJson.getData().get(position).getId());
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the exit slide that mirrors the entry animation set in launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
