/*
 * Shows the logged-in user's favourites list in a RecyclerView. initInjector fills the adapter and
 * presenter. updateViews asks the presenter to fetch, and the presenter passes each response back
 * through loadData, which replaces the adapter's items. The add button shows a login prompt to
 * logged-out users. While the fragment is visible to the user, a Timer starts a GetDataTask at
 * once and again every refrushPeriod ms. Each task either opens the login screen or subscribes to
 * the same favourites request. Hiding the fragment cancels both the timer and the task.
 */
package com.zalladex.app.module.search.chooseCoin.option;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.injector.components.search.DaggerChooseCoinOptionComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinOptionModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import rx.Subscriber;
import rx.functions.Action0;

public class ChooseCoinOptionFragment extends BaseFragment<IBasePresenter> implements IChooseCoinOptionView {


    /**
     * Argument key read in onCreate; newInstance sets no arguments, so a fragment made there
     * leaves mNewsId null.
     */
    private static final String NEWS_TYPE_KEY = "NewsTypeKey";

    @BindView(R.id.myoptionlist)
    RecyclerView mRvOptionList;

    @Inject
    BaseQuickAdapter mAdapter;

    private SliderLayout mAdSlider;

    private String mNewsId;
    private String coinName;

    private GetDataTask task;
    private Timer refrushTime = null;
    // Set once the login screen has been opened by the polling task, so it opens only once.
    private volatile boolean loginLaunched = false;
    /**
     * Polling period in milliseconds: 3000 gives one GetDataTask every three seconds while
     * visible.
     */
    private int refrushPeriod = 3000;

    @BindView(R.id.add_iv)
    ImageView addoption;

    @BindView(R.id.add_rl)
    RelativeLayout add_rl;

    /**
     * No arguments bundle is attached, so getArguments() is null in onCreate.
     */
    public static ChooseCoinOptionFragment newInstance() {
        ChooseCoinOptionFragment fragment = new ChooseCoinOptionFragment();
        return fragment;
    }

    public ChooseCoinOptionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips the lookup when no arguments were supplied.
        if (getArguments() != null) {
            mNewsId = getArguments().getString(NEWS_TYPE_KEY);
        }
    }

    /**
     * The negative button has no listener, so it only closes the dialog. The positive button opens
     * LoginMainActivity from the activity current at click time.
     */
    public void loginDialog(Context context) {
            String title = "提示信息";
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage("此功能需要登录后才能使用！")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LoginMainActivity.launch(getActivity());
                        }
                    });
            builder.create().show();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Slider calls are guarded because the field may be null.
        if (mAdSlider != null) {
            mAdSlider.startAutoCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polling ends with the screen.
        if (refrushTime != null) {
            refrushTime.cancel();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chooseoption;
    }


    /**
     * Builds the component from the application component and a module wrapping this fragment as
     * the view. The inject call fills mAdapter and mPresenter; both stay null until it runs.
     */
    @Override
    protected void initInjector() {
        DaggerChooseCoinOptionComponent.builder()
                .applicationComponent(getAppComponent())
                .chooseCoinOptionModule(new ChooseCoinOptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mRvOptionList.setHasFixedSize(true);
        // Nests the adapter inside slide-in and then alpha animation wrappers for the
        // RecyclerView. Data updates still go through mAdapter, which the wrappers delegate to.
        SlideInRightAnimationAdapter animAdapter = new SlideInRightAnimationAdapter(mAdapter);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRvOptionList, true, new AlphaInAnimationAdapter(animAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {

            @Override
            public void onLoadMore() {
                // No further page is requested; a load-more event only calls nofoot on the
                // adapter.
                mAdapter.nofoot();

            }
        });
    }

   /**
    * Reached through a debouncing click listener set in the view binding. A logged-in user's click
    * takes no action here.
    */
   @OnClick(R.id.add_iv)
    public void onClick(View view){
       switch (view.getId()) {
           case R.id.add_iv:
                 if (!AndroidApplication.isLogin){
                     loginDialog(getActivity());
                 }
               break;
           default:
               break;
       }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // isRefresh decides whether the presenter shows the loading view or ends the refresh.
        // The presenter sends the login token, so a guest's list stays empty.
        if (AndroidApplication.user != null) {
            mPresenter.getData(isRefresh);
        }
    }

    @Override
    public void loadData(ListFavJson mListFavJson) {
        // Replaces the list with the response's data rather than appending to it.
        mAdapter.updateItems(mListFavJson.getData());
    }


    /**
     * Runs on each timer tick; doInBackground always returns null and no result callback is
     * overridden.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... paras) {

            // When logged out, this opens the login screen once instead of fetching.
            if(!AndroidApplication.isLogin){
                // getActivity() is null when the fragment is not attached, so the launch is
                // skipped then.
                if (!loginLaunched && getActivity() != null) {
                    loginLaunched = true;
                    LoginMainActivity.launch(getActivity());
                }
            }else {
                // Clearing the flag lets the login screen open again after a later logout.
                loginLaunched = false;
                try {
                    RetrofitService.list_fav("list_fav",AndroidApplication.user.getLoginToken())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                }
                            })
                            .subscribe(new Subscriber<ListFavJson>(){

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onNext(ListFavJson mListFavJson) {

                                }
                            });
                }catch (Exception e){


                }

            }
            return null;
        }

    }

    /**
     * Reuses the current Timer if one exists. Each call schedules another repeating task with zero
     * delay, so the first fetch attempt is immediate.
     */
    private void initRefrushTime() {
        if (refrushTime == null) {
            refrushTime = new Timer();
        }
        // Resets the flag so that each visible period can open the login screen once for a
        // logged-out user.
        loginLaunched = false;
        refrushTime.schedule(new TimerTask() {
            public void run() {
                 /**处理耗时更新*/
                task = new GetDataTask();
                task.execute();
            }
        }, 0, refrushPeriod);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On hide, the timer is nulled as well as cancelled because a cancelled Timer accepts no
        // new tasks; the next show then creates a fresh one.
        if (isVisibleToUser) {
            initRefrushTime();
        } else {
            if (refrushTime != null) {
                refrushTime.cancel();
                refrushTime = null;
                // the timer may not have created a task yet
                if (task != null) {
                    // true lets a running doInBackground be interrupted.
                    task.cancel(true);
                }
                task = null;
            }
        }
    }


}
