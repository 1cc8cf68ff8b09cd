/*
 * Runs identity verification. initViews fetches the user's security info, which fills typeList
 * with the accepted identity types. Tapping idtype opens a bottom dialog listing those types, and
 * picking a row sets curId, which both the list's check mark and the submit step read. Submit
 * sends the trimmed name and ID number, the selected type's key and the login token to
 * identity_authenticate, and only an accepted response finishes the screen with a slide-out
 * animation. typeList is a single shared list: user_security_info refills it in place, and each
 * dialog adapter reads it by reference.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.LoadingDailog;
import com.zalladex.app.utils.ToastUtils;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rx.Subscriber;
import rx.functions.Action0;

public class RealNameActivity1 extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.idtype)
    TextView idtype;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.sumbit)
    Button sumbit;
    ImagePicker imagePicker = new ImagePicker();


    /**
     * mContext must be an Activity: otherwise the cast for overridePendingTransition throws
     * ClassCastException after the activity has already been started.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, RealNameActivity1.class);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_realname1;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Dismissed on every outcome of identity_authenticate.
     */
    private LoadingDailog loadingDialog = new LoadingDailog();


    // 当前选中的证件类型下标
    private int curId = 0;
    /**
     * Filled in place by user_security_info, and stays empty if that call fails or its code is
     * rejected.
     */
    private List<UserSecurityInfo.DataType> typeList = new ArrayList<>();

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // Expects AndroidApplication.user to be set. MyMainFragment opens this screen only after
        // checking user, isLogin and the login token.
        user_security_info("user_security_info", AndroidApplication.user.getLoginToken());

        sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both fields must be non-empty after trimming, so input made only of
                    // whitespace counts as missing.
                    if (AndroidApplication.user != null && name.getText().toString().trim().length() > 0  && id.getText().toString().trim().length() > 0 ) {
                        // Uses the type at curId, which stays 0 until a row is picked. If typeList
                        // is still empty, get throws and the catch below shows the exception text
                        // as a toast.
                        identity_authenticate("identity_authenticate", name.getText().toString().trim(),id.getText().toString().trim() , typeList.get(curId).getKey(), AndroidApplication.user.getLoginToken());
                    } else {
                        ToastUtils.showToast(R.string.Please_complete_the_information);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(e.toString());
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @OnClick({R.id.idtype})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.idtype:
                typeWind();
                break;

            default:
                break;
        }
    }


    /**
     * Sends the verification request. Both onNext branches dismiss the loading dialog and show the
     * server message, but only an accepted code finishes the activity, and a transport error shows
     * network_anomaly.
     */
    public void identity_authenticate(final String action, final String userName, final String identifyNo, final String fidentityType, final String loginToken) {
        RetrofitService.identity_authenticate(action, userName, identifyNo, fidentityType, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<CodeMsgBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RealNameActivity1.this, R.string.network_anomaly, Toast.LENGTH_LONG).show();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(CodeMsgBean mCodeMsgBean) {
                        if (HttpCodeHelp.checkReturnCode(RealNameActivity1.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            Toast.makeText(RealNameActivity1.this, mCodeMsgBean.getMsg(), Toast.LENGTH_LONG).show();
                            loadingDialog.dismiss();
                            finish();
                        } else {
                            loadingDialog.dismiss();
                            Toast.makeText(RealNameActivity1.this, mCodeMsgBean.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Loads the identity types: on an accepted code typeList is cleared and refilled, which keeps
     * the same list object that adapters hold. Errors only show network_anomaly and leave the list
     * as it was.
     */
    public void user_security_info(final String action, final String loginToken) {
        RetrofitService.user_security_info(action, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<UserSecurityInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(UserSecurityInfo mUserSecurityInfo) {
                        if (HttpCodeHelp.checkReturnCode(RealNameActivity1.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg())) {
                            typeList.clear();
                            typeList.addAll(mUserSecurityInfo.getData().getIdentity_types());
                        }
                    }
                });

    }


    /**
     * Kept as a field so that adapter row clicks can dismiss the dialog currently shown.
     */
    private BottomDialog mBottomDialog;

    /**
     * Builds a new BottomDialog on each tap. Its bindView creates an adapter over the current
     * typeList and wires cancel to dismiss the dialog.
     */
    private void typeWind() {
        mBottomDialog = BottomDialog.create(getSupportFragmentManager());
        mBottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                MyAdapter adapter = new MyAdapter(typeList);
                ListView listview = (ListView) v.findViewById(R.id.listview);
                TextView cancel = (TextView) v.findViewById(R.id.cancel);
                listview.setAdapter(adapter);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.idtype_list_realname_activity)
                .setCancelOutside(true)
                .setDimAmount(0.3f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * Lists the entries of typeList as rows in the bottom dialog and holds the activity's list by
     * reference.
     */
    class MyAdapter extends BaseAdapter {

        private List<UserSecurityInfo.DataType> typeList;

        public MyAdapter(List<UserSecurityInfo.DataType> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int getCount() {
            return typeList.size();
        }

        /**
         * Returns the position itself, not the DataType at that position.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A row is inflated only when no recycled view is passed in.
            if (view == null) {
                view = LayoutInflater.from(RealNameActivity1.this).inflate(R.layout.item_listviewrealacitity1, null);
            }
            TextView title = (TextView) view.findViewById(R.id.title);
            final ImageView sel = (ImageView) view.findViewById(R.id.sel);
            RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a row sets curId for submit, closes the dialog and shows the type's
                    // first value on idtype. For example, picking row 2 makes the next submit send
                    // typeList.get(2).getKey().
                    curId = i;
                    mBottomDialog.dismiss();
                    idtype.setText(typeList.get(i).getValue()[0]);
                }
            });
            // Each row shows the first entry of the type's value array. The check mark appears
            // only on the row equal to curId, so row 0 is marked until another row is picked.
            title.setText(typeList.get(i).getValue()[0]);
            if (i == curId) {
                sel.setVisibility(View.VISIBLE);
            } else {
                sel.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * Every finish plays the slide-out transition, including the one after a successful submit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    /**
     * Empty: IChooseCoinView requires this method, and nothing here uses the mapping data.
     */
    @Override
    public void loadData(MappingJson infoJson) {

    }
}
