/*
 * Shows one coin's mapping rows in a RecyclerView and overlays realtime price quotes that are
 * fetched when the views are set up. The coin name and the mapping object come in through the
 * fragment arguments and are read back in onCreate. The coin name is passed to the Dagger module,
 * and the mapping rows feed the adapter in updateViews. realtime_price_quote copies each quote
 * onto the mapping at the same position and then refreshes the adapter. onDestroy cancels that
 * request if it is still running.
 */
package com.zalladex.app.module.search.chooseCoin.child;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteJson;
import com.zalladex.app.injector.components.search.DaggerChooseCoinChildComponent;
import com.zalladex.app.injector.modules.search.ChooseCoinChildModule;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import java.util.Timer;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class ChooseCoinChildFragment extends BaseFragment<IBasePresenter> implements IChooseCoinChildView {
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.cointop_list)
    RecyclerView mCoinTopList;
    private SliderLayout mAdSlider;
    /**
     * Bundle key for the coin name; the mapping uses the literal key "info", which newInstance and
     * onCreate must both spell the same way.
     */
    private static final String COIN_NAME_KEY = "CoinNameKey";
    private String coinName;
    private Timer refrushTime = null;
    private int refrushPeriod = 5000;
    /**
     * Starts as an empty instance and is replaced in onCreate by the serialized mapping whenever
     * arguments are present.
     */
    private MappingDataMapping info=new MappingDataMapping();
    /**
     * Kept so that onDestroy can cancel the quote request.
     */
    private Subscription mQuoteSubscription;

    /**
     * Stores both values in the arguments Bundle rather than in fields, so the framework can
     * restore them when it recreates the fragment.
     */
    public static ChooseCoinChildFragment newInstance(String coinName,
                                                      MappingDataMapping info) {
        ChooseCoinChildFragment fragment = new ChooseCoinChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COIN_NAME_KEY, coinName);
        bundle.putSerializable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            coinName = getArguments().getString(COIN_NAME_KEY);
            // Reads the mapping back under the same "info" key that newInstance wrote; the cast
            // matches the type stored there.
            info = (MappingDataMapping) getArguments().getSerializable("info");
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_choosecoin_child;
    }

    @Override
    protected void initInjector() {
        // coinName must already be read from the arguments here, because the module receives it
        // for the presenter.
        DaggerChooseCoinChildComponent.builder()
                .applicationComponent(getAppComponent())
                .chooseCoinChildModule(new ChooseCoinChildModule(this, coinName))
                .build().inject(this);

    }

    @Override
    protected void initViews() {
        mCoinTopList.setHasFixedSize(true);
        ((DefaultItemAnimator) mCoinTopList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Allows up to 100 recycled views of the type used at position 0.
        mCoinTopList.getRecycledViewPool().setMaxRecycledViews(mAdapter.getItemViewType(0), 100);
        RecyclerViewHelper.initRecyclerViewV(mContext, mCoinTopList, true, mAdapter);
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Load-more only hides the footer, because every row comes from the mapping
                // already held in memory.
                mAdapter.nofoot();
            }
        });
        // The quote request is keyed by the mapping's id and starts once each time the views are
        // set up.
        realtime_price_quote("realtime_price_quote",info.getId());
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Shows the mapping rows at once; quote values fill in later when onNext updates the same
        // list.
        hideLoading();
        mAdapter.updateItems(info.getMappings());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdSlider != null)
            mAdSlider.startAutoCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdSlider != null)
            mAdSlider.stopAutoCycle();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a late onNext from writing into the adapter after the fragment is gone.
        if (mQuoteSubscription != null && !mQuoteSubscription.isUnsubscribed()) {
            mQuoteSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    @Override
    public void loadCoinData(MappingDataMapping mInfoDataMapping) {

    }


    /**
     * Passes action and quote_id unchanged, with an empty string as the third argument.
     */
    public void realtime_price_quote(final String action, final String quote_id) {

        mQuoteSubscription = RetrofitService.realtime_price_quote(action, quote_id,"").doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<RealtimePriceQuoteJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the rows keep whatever values they already had.
                ToastUtils.showToast(R.string.network_anomaly);

            }

            @Override
            public void onNext(RealtimePriceQuoteJson mRealtimePriceQuoteJson) {
                // Rows change only when the return code passes the check.
                if (HttpCodeHelp.checkReturnCode(getActivity(),mRealtimePriceQuoteJson.getCode(), mRealtimePriceQuoteJson.getMsg())) {
                    // Copy each quote's symbol and one-day data onto the mapping at the same position
                    for (int i = 0; i < info.getMappings().size(); i++) {
                        // Pairing is by position only. For example, mapping 0 takes quote 0's
                        // symbol as its id. The quote list therefore needs at least as many
                        // entries as there are mappings, or get(i) throws.
                        info.getMappings().get(i).setId(mRealtimePriceQuoteJson.getData().get(i).getSymbol());
                        info.getMappings().get(i).setOnedaydata(mRealtimePriceQuoteJson.getData().get(i).getOnedayData());
                    }
                    mAdapter.updateItems(info.getMappings());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
