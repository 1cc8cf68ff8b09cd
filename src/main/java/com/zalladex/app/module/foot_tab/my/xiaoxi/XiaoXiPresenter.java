/*
 * Fetches message-record pages for IXiaoXiView through RetrofitService.msg_record, using the
 * current user's login token and tracking the page in mPage. getData loads the first page on
 * refresh, or the current page otherwise. getMoreData advances one page and reports through
 * loadMoreData. Results and failures go to view callbacks, and a failed extra page rolls the
 * counter back.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.MsgRecordJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class XiaoXiPresenter implements IBasePresenter{
  /**
   * The page the next request uses; it starts at 1, is reset by a refresh and is moved by
   * getMoreData.
   */
  private int mPage = 1;
  private IXiaoXiView mView;
  private String loginToken;

  public XiaoXiPresenter(IXiaoXiView view) {
    mView = view;
  }

  @Override
  public void getData(final boolean isRefresh) {
    if (isRefresh) {
      mPage = 1;
    }
    // AndroidApplication.user must be set before this call, or getLoginToken() throws
    // NullPointerException.
    RetrofitService.msg_record("msg_record",mPage,AndroidApplication.user.getLoginToken())
        .doOnSubscribe(new Action0() {
          @Override public void call() {
            // Pull-to-refresh has its own indicator, so the loading view is shown only for
            // non-refresh loads.
            if (!isRefresh) {
              mView.showLoading();
            }
          }
        })
        .subscribe(new Subscriber<MsgRecordJson>() { //信息记录
          @Override public void onCompleted() {
            if (isRefresh) {
              mView.finishRefresh();
            } else {
              mView.hideLoading();
            }
          }

          @Override public void onError(Throwable e) {
            if (isRefresh) {
              mView.finishRefresh();
              ToastUtils.showToast("网络异常");
            } else {
              mView.showNetError();
            }
          }

          @Override public void onNext(MsgRecordJson mMsgRecordJson) {
            // finishRefresh runs on every result, including results of non-refresh loads.
            mView.finishRefresh();
            mView.loadData(mMsgRecordJson);
          }
        });
  }

  @Override
  public void getMoreData() {
    // The page advances before the request: for example, mPage 2 becomes 3 and page 3 is
    // requested.
    mPage += 1;
    RetrofitService.msg_record("msg_record",mPage,AndroidApplication.user.getLoginToken())
        .subscribe(new Subscriber<MsgRecordJson>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            Logger.e(e.toString());
            // Undoes the increment so that a retry asks for the same page: 3 goes back to 2, and
            // the next getMoreData requests 3 again.
            mPage -= 1;
            mView.loadNoData();
          }

          @Override public void onNext(MsgRecordJson mMsgRecordJson) {
            mView.loadMoreData(mMsgRecordJson);
          }
        });
  }
}
