/*
 * Shows a paged list of message records for the logged-in user. Dagger injects the presenter and
 * the list adapter. updateViews asks the presenter for the first page and onLoadMore asks for
 * later pages. The presenter answers through loadData, loadMoreData or loadNoData. Each entry
 * point checks the global login flag first and, for a logged-out user, opens the login screen
 * instead of requesting data. Launch and finish pair a slide-in-from-right entry with a matching
 * slide-out exit.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.MsgRecordJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.injector.components.my.DaggerXiaoXiComponent;
import com.zalladex.app.injector.modules.my.XiaoXiModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class XiaoXiActivity extends BaseSwipeBackActivity<IBasePresenter> implements IXiaoXiView {

  private static final String SYMBOL = "symbol";

  /**
   * The context must be an Activity, because the cast after startActivity throws
   * ClassCastException for an application or service context.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, XiaoXiActivity.class);
    context.startActivity(intent);
    ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
  }

  private SliderLayout mAdSlider;

  @BindView(R.id.tool_bar)
  Toolbar mToolBar;
  @BindView(R.id.openOrder)
  RecyclerView mRvList;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.noresult)
  LinearLayout noresult;

  @Inject
  BaseQuickAdapter mAdapter;

  private boolean isFirst = true;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mAdSlider != null){
      mAdSlider.startAutoCycle();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mAdSlider != null){
      mAdSlider.stopAutoCycle();
    }
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_bill;
  }

  @Override
  protected void initInjector() {
     // Builds the component from the application component and a module wrapping this activity,
     // then fills mPresenter and mAdapter. mAdapter stays null until this injection runs, and
     // initViews dereferences it.
     DaggerXiaoXiComponent
          .builder()
          .applicationComponent( getAppComponent())
          .xiaoXiModule(new XiaoXiModule(this))
          .build().inject(this);
  }

  @Override
  protected void initViews() {
    initToolBar(mToolBar, true, "");
    // The injected adapter is wrapped so that rows fade in. The RecyclerView holds the wrapper,
    // while list updates still go through mAdapter.
    RecyclerViewHelper.initRecyclerViewV(this, mRvList, true,
        new AlphaInAnimationAdapter(mAdapter));
    mAdapter.setRequestDataListener(new OnRequestDataListener() {
      @Override
      public void onLoadMore() {
        // A logged-out user who scrolls to the end is sent to login rather than paged, and the
        // adapter's load-more state is left untouched.
        if (!AndroidApplication.isLogin){
          LoginMainActivity.launch(XiaoXiActivity.this);
        } else {
          mPresenter.getMoreData();
        }
      }
    });
    title.setText(R.string.Message_Center);

  }

  @Override
  protected void updateViews(boolean isRefresh) {
    // When logged out, login is opened and the list is replaced with the list from a freshly
    // constructed OpenOrderJson, without any network request.
    if (!AndroidApplication.isLogin){
      LoginMainActivity.launch(this);
      mAdapter.updateItems( new OpenOrderJson().getData().getList());
    } else {
      mPresenter.getData(isRefresh);
    }
  }

  @Override
  public void loadData(MsgRecordJson mMsgRecordJson) {
    if (!AndroidApplication.isLogin){
      LoginMainActivity.launch(this);
    } else {
      // Only a response whose code passes HttpCodeHelp.checkReturnCode changes the list or the
      // no-result view; otherwise both stay as they were.
      if (HttpCodeHelp.checkReturnCode(this, mMsgRecordJson.getCode(), mMsgRecordJson.getMsg())) {
        // An empty page shows the no-result view and empties the adapter.
        if (mMsgRecordJson.getData().getList().size() > 0) {
          mAdapter.updateItems(mMsgRecordJson.getData().getList());
          noresult.setVisibility(View.GONE);
        } else {
          noresult.setVisibility(View.VISIBLE);
          mAdapter.updateItems(mMsgRecordJson.getData().getList());
        }
      }
    }
  }

  @Override
  public void loadAdData(MsgRecordJson mMsgRecordJson) {

  }

  @Override
  public void loadMoreData(MsgRecordJson mMsgRecordJson) {
    // When logged out, the response is dropped and the adapter is never told the load finished.
    if (AndroidApplication.isLogin){
      // The pending load-more state is cleared before the page is examined, whatever it contains.
      mAdapter.loadComplete();  //上拉
      // No data or an empty list ends paging by removing the footer, and so does a page with
      // currentPage >= totalPage (e.g. page 3 of 3) once it is added.
      if (null == mMsgRecordJson.getData() || mMsgRecordJson.getData().getList().size() == 0) {
        mAdapter.nofoot();
      } else {
        mAdapter.addItems(mMsgRecordJson.getData().getList());
        if (mMsgRecordJson.getData().getCurrentPage() >= mMsgRecordJson.getData()
            .getTotalPage()) {
          mAdapter.nofoot();
        }
      }
    }
  }

  @Override
  public void loadNoData() {
    mAdapter.loadAbnormal();    //还能上拉
  }

  @Override public void finish() {
    super.finish();
    // Plays the reverse of the launch animation: this activity slides out to the right while the
    // one below holds.
    overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
  }
}
