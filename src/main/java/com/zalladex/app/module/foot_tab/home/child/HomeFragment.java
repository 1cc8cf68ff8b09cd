/*
 * Shows the home screen as a RecyclerView whose adapter holds one inflated header. The header
 * contains a banner carousel, a scrolling news marquee, a hot-market grid and a ranking list that
 * a radio group switches. A Timer started in initViews fires at once and then every 5000 ms, and
 * each tick runs index on an AsyncTask. index fetches the home data, rebuilds the marquee, builds
 * the banner on its first success, and then requests the hot and ranking lists. Because responses
 * write into the header views, initPic and initNews must create those views first. The ranking
 * type chosen with the radio group is kept in curType, and later index runs reuse it.
 */
package com.zalladex.app.module.foot_tab.home.child;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.adapter.home.HotMapAdapter;
import com.zalladex.app.adapter.home.RaiseMapAdapter;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.home.HomeIndexBean;
import com.zalladex.app.api.bean.home.HotMappingBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.injector.components.home.DaggerHomeComponent;
import com.zalladex.app.injector.modules.home.HomeModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity;
import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity3;
import com.zalladex.app.module.foot_tab.home.article.articleList.ArticleListActivity;
import com.zalladex.app.module.foot_tab.my.fankui.history.KeFuActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.MyClickableImageView;
import com.zalladex.app.view.MyImageCycleView;
import com.zalladex.app.view.MyMarqueeView;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;
import com.jorge.circlelibrary.DemiUitls;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import rx.Subscriber;
import rx.functions.Action0;

public class HomeFragment extends BaseFragment<IBasePresenter> implements IHomeView {

    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.cointop_list)
    RecyclerView mCoinTopList;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    private MyMarqueeView news;
    private TextView more;
    private TextView tip_last;
    private RadioGroup mRadioGroup;
    private AndroidApplication application;

    private MyImageCycleView cycleView;
    /**
     * Stays null until the first successful index response; index checks for null to decide
     * whether the carousel still needs building, so the banner list is taken only once.
     */
    List<HomeIndexBean.DataBanners> banner = null;
    private GridView gridview;// 热门
    private HotMapAdapter gradeAdapter;
    /**
     * 0 selects the 24h increase ranking and 1 the 24h amount ranking; both the radio listener and
     * index read it to choose the request action.
     */
    private int curType = 0;
    /**
     * Shared by every RaiseMapAdapter created here; raise_mapping replaces its contents in place,
     * so the current adapter shows the new rows after notifyDataSetChanged.
     */
    List<HotMappingBean.Data> dataList = new ArrayList<>();
    /**
     * News items in marquee order; the marquee click handler looks items up by position, so this
     * list must stay aligned with the strings last passed to startWithList.
     */
    List<HomeIndexBean.DataNews> bean = new ArrayList<>();
    private RaiseMapAdapter mydapter;
    private AllShowListView listview;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The header is inflated once and reused, so later initPic calls never add a second header to
     * mAdapter.
     */
    private View headView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops all further scheduled index fetches once the fragment is
        // destroyed.
        if (refrushTime != null) {
            refrushTime.cancel();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInjector() {
        DaggerHomeComponent.builder()
                .applicationComponent(getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mCoinTopList.setHasFixedSize(true);
        // initPic adds the header to mAdapter, so mAdapter must already be injected when initViews
        // runs.
        initPic();
//item动画
        SlideInRightAnimationAdapter animAdapter = new SlideInRightAnimationAdapter(mAdapter);
        // The injected adapter is wrapped in a slide-in adapter and then an alpha-in adapter; the
        // header was already added to mAdapter itself by initPic.
        RecyclerViewHelper.initRecyclerViewV(mContext, mCoinTopList, true, new AlphaInAnimationAdapter(animAdapter));
//设置分页
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Load more finishes at once by hiding the footer; no further page is requested
                // here.
                mAdapter.nofoot();
            }
        });
        initRefrushTime();

        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeFuActivity.launch(getActivity());
            }
        });
    }

    //其他初始化
    private void initNews(View view) {
        // These lookups search the header view passed in, not the fragment layout, so they work
        // before the header is attached to the list.
        news = (MyMarqueeView)view.findViewById(R.id.news);
        more = (TextView)view.findViewById(R.id.more);
        tip_last = (TextView)view.findViewById(R.id.tip_last);
        gridview =(GridView)view.findViewById(R.id.gridview);
        listview=(AllShowListView)view.findViewById(R.id.listview);
        mRadioGroup = (RadioGroup)view.findViewById(R.id.rgroup);
	    //添加监听事件
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Each button sets curType, gives the list a new RaiseMapAdapter built with that
                // type over the shared dataList, requests the matching ranking and relabels the
                // column header.
                switch (i){
                    case R.id.ch1:
                        curType =0;
                        mydapter = new RaiseMapAdapter(getActivity(),dataList,curType);
                        listview.setAdapter(mydapter);
                        raise_mapping("raise_mapping");
                        tip_last.setText(R.string.Increase_24h);
                        break;
                    case R.id.ch2:
                        curType = 1;
                        mydapter = new RaiseMapAdapter(getActivity(),dataList,curType);
                        listview.setAdapter(mydapter);
                        raise_mapping("amount_mapping");
                        tip_last.setText(R.string.Quantity_24h);
                        break;
                }
            }
        });
        news.setOnItemClickListener(new MyMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // position looks up bean, which holds the same items in the same order as the
                // strings last shown by the marquee.
                ArticleContentActivity.launch(getActivity(),bean.get(position).getId());
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleListActivity.launch(getActivity());
            }
        });



    }



    private void initPic() {

        ArrayList<String> urlList = new ArrayList<>();
        ArrayList<String> webList = new ArrayList<>();
        if (headView == null) {
            headView = LayoutInflater.from(mContext).inflate(R.layout.head_home_fragment, null);
            initNews(headView);
            cycleView = (MyImageCycleView) headView.findViewById(R.id.cycleView);
            cycleView.setCycle_T(MyImageCycleView.CYCLE_T.CYCLE_VIEW_NORMAL);
            mAdapter.addHeaderView(headView);
        }
        //添加数据轮播
        urlList.clear();
        webList.clear();

        // Before the first index response banner is null, so only the header is set up and the
        // carousel stays empty.
        if (banner != null) {
            for (int i = 0; i < banner.size(); i++) {
                urlList.add(banner.get(i).getImg());
                webList.add(banner.get(i).getUrl());
            }
            initCarsuelView(urlList, webList);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void initCarsuelView(ArrayList<String> urlList, final ArrayList<String> webLisst) {
        // The carousel height is 3/10 of the screen height; for example, a 1920 px tall screen
        // gives a 576 px banner.
        LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                DemiUitls.getScreenHeight(getActivity()) * 3 / 10);
        cycleView.setLayoutParams(cParams);


        MyImageCycleView.ImageCycleViewListener mAdCycleViewListener = new MyImageCycleView.ImageCycleViewListener() {

            @Override
            public void onImageClick(int position, View imageView) {
                // position looks up the link list passed to setImageResources, which runs parallel
                // to the image list.
                ArticleContentActivity3.launch(getActivity(), webLisst.get(position));
            }

            @Override
            public void displayImage(String imageURL, MyClickableImageView imageView) {
                imageView.setImageUrl(imageURL, R.drawable.ic_not_network);
            }
        };



        cycleView.setImageResources(urlList, webLisst, mAdCycleViewListener);
        /**设置底部按钮是否可见**/
        cycleView.hideBottom(false);
        cycleView.startImageCycle();


    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // A pull refresh only ends the refresh indicator; the data itself is reloaded by the timer
        // through index.
        finishRefresh();
    }
    @Override
    public void loadCoinData(CoinTradeInfo coinTradeInfo) {

    }


    public void hot_mapping() {
        RetrofitService.hot_mapping("hot_mapping").doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).compose(this.<HotMappingBean>bindToLife()).subscribe(new Subscriber<HotMappingBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(HotMappingBean mHotMappingBean) {
                // The grid adapter is created only from the first response that checkReturnCode
                // accepts; later results are not applied because gradeAdapter is no longer null.
                if (HttpCodeHelp.checkReturnCode(getActivity(), mHotMappingBean.getCode(), mHotMappingBean.getMsg())) {
                    if(gradeAdapter==null){
                        gradeAdapter = new HotMapAdapter(getActivity(), mHotMappingBean.getData());
                        gridview.setAdapter(gradeAdapter);
                    }
                }
            }
        });
    }
    public void raise_mapping(String action) {
        RetrofitService.hot_mapping(action).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).compose(this.<HotMappingBean>bindToLife()).subscribe(new Subscriber<HotMappingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotMappingBean mHotMappingBean) {
                if (HttpCodeHelp.checkReturnCode(getActivity(), mHotMappingBean.getCode(), mHotMappingBean.getMsg())) {
                    // The rows are replaced in the shared dataList; an adapter is created only if
                    // the radio group has not made one yet.
                    dataList.clear();
                    dataList.addAll(mHotMappingBean.getData()) ;
                    if(mydapter==null){
                        mydapter = new RaiseMapAdapter(getActivity(),dataList,curType);
                        listview.setAdapter(mydapter);

                    }
                    mydapter.notifyDataSetChanged();

                    // Once set, this flag stops setUserVisibleHint from starting more index calls.
                    isLoadFinish = true;
                }
            }
        });
    }





    /***************************启动公共定时器****************************************************************************************/
    private Timer refrushTime = null;
    /**
     * Interval in milliseconds between timer ticks; the first tick runs with no delay.
     */
    private int refrushPeriod = 5000;
    private GetDataTask task;
    private boolean isLoadFinish = false;//是否加载完成

    /**
     * doInBackground only calls index, which starts an Rx subscription; the task returns null and
     * does nothing after it.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... params) {
            index();
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
        }
    }

    private void initRefrushTime() {
        // An existing Timer is reused, but each call adds another repeating schedule to it.
        if (refrushTime == null)
            refrushTime = new Timer();
        refrushTime.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick creates a new GetDataTask, because an AsyncTask instance can be
                // executed only once.
                task = new GetDataTask();
                task.execute();
            }
        }, 0, refrushPeriod);
    }
    public void index() {
        RetrofitService.index("index").doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).compose(this.<HomeIndexBean>bindToLife()).subscribe(new Subscriber<HomeIndexBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // A failed fetch still ends any refresh indicator; the next timer tick tries
                // again.
                finishRefresh();
                Log.e("", "");
            }
            @Override
            public void onNext(HomeIndexBean mHomeIndexBean) {
                // The updates below run only when checkReturnCode accepts the response code;
                // finishRefresh runs in either case.
                if (HttpCodeHelp.checkReturnCode(getActivity(), mHomeIndexBean.getCode(), mHomeIndexBean.getMsg())) {
                    bean.clear();
                    bean.addAll(mHomeIndexBean.getData().getNews());
                    List<String> info = new ArrayList<>();
                    info.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        // Each marquee line is HTML: the date part of the time (the text before
                        // the first space) in one colour and the title in another, each followed
                        // by three spaces.
                        String ss="<span style=\"color:"+getResources().getColor(R.color.main_text_color3)+";\">"+bean.get(i).getTime().split(" ")[0]+"   "+"</span>"
                                     +"<span style=\"color:"+getResources().getColor(R.color.main_text_color4)+";\">"+bean.get(i).getTitle()+"   "+"</span>";
                        info.add(ss);
                    }
                    news.startWithList(info);
                    // The banner list comes only from the first successful response; after that
                    // only the adapter is notified, so banners in later responses never reach the
                    // carousel.
                    if (banner == null) {
                        banner = mHomeIndexBean.getData().getBanners();

                        initPic();
                    } else {

                        mAdapter.notifyDataSetChanged();
                    }

                    hot_mapping();//热门行情
                    // Requests the ranking that matches the current radio choice, so timed
                    // refreshes keep the type the user selected.
                    if(curType == 0){
                        raise_mapping("raise_mapping");
                    }else {
                        raise_mapping("amount_mapping");
                    }
                }
                finishRefresh();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change calls index until a raise_mapping response has been accepted
        // once.
        if (!isLoadFinish)
            index();
    }

}
