/*
 * Binds each MappingDataMappings trading pair to a list row that shows the pair name, the latest
 * price and the change rate, with two tap targets. Tapping the row builds a CoinTradeInfo from the
 * pair and stores it, together with GotoTrade and GotoType, in AndroidApplication's static fields,
 * then starts HomeActivity, which reads those fields. Tapping the add icon calls add_fav for a
 * logged-in user, or opens the login screen for a guest. add_fav reports either the server's
 * message or a network error as a toast.
 */
package com.zalladex.app.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class ChooseCoinChildAdapter extends BaseQuickAdapter<MappingDataMappings> {

    private Context mContext;
    private Fragment mFragment;
    private String coinName;

    /**
     * fragment.getContext() is null until the fragment is attached, and the delegated constructor
     * dereferences it, so the fragment must be attached before this adapter is built.
     */
    public ChooseCoinChildAdapter(Fragment fragment, String coinName) {
        this(fragment.getContext(), coinName);
        this.mFragment = fragment;
    }

    /**
     * mContext is what the click handlers use to start activities, and add_fav passes it to
     * HttpCodeHelp.
     */
    public ChooseCoinChildAdapter(Context context, String coinName) {
        super(context);
        this.coinName = coinName;
        int ScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int MarginWidth = context.getResources().getDimensionPixelOffset(R.dimen.photo_margin_width);

        mContext = context;
    }

    /**
     * On this path mFragment and coinName stay null; only the data list and context are set.
     */
    public ChooseCoinChildAdapter(Context context, List<MappingDataMappings> data) {
        super(context, data);
        mContext = context;
    }



    @Override
    protected int attachLayoutRes() {
        // This layout is shared with ChooseCoinOptionAdapter, but this adapter also needs the add
        // view, which convert looks up by id.
        return R.layout.item_listview_choosecoin_option_fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MappingDataMappings item) {

        TextView name = holder.getView(R.id.name);
        TextView price = holder.getView(R.id.price);
        TextView percent = holder.getView(R.id.percent);
        LinearLayout linearlay = holder.getView(R.id.linearlay);
        ImageView add =  holder.getView(R.id.add);

        name.setText(item.getBase_currency() + " / " + item.getQuote_currency());
        // Price and percent are filled together or both show "- -". When one-day data is present,
        // getLatest must be non-null, because length() is called on it. The raise rate is shown as
        // sent, with only "%" appended.
        if (item.getOnedaydata() != null && item.getOnedaydata().getLatest().length() > 0) {
            price.setText("" + item.getOnedaydata().getLatest() );
            percent.setText(item.getOnedaydata().getRaiseRate() + "%");
        }else{
            price.setText("- -");
            percent.setText("- -");
        }


        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the login token of the user held on AndroidApplication; a guest is sent
                // to log in.
                if (AndroidApplication.isLogin && AndroidApplication.user != null) {
                    // The pair's id is sent as the symbol argument.
                    add_fav("add_fav",item.getId(),AndroidApplication.user.getLoginToken());
                } else {
                    LoginMainActivity.launch(mContext);
                }
            }
        });

        linearlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trade label is "BASE/QUOTE" with no spaces, unlike the row text "BASE /
                // QUOTE". Quote name, id and decimals are passed before the base ones.
                CoinTradeInfo bean =  new CoinTradeInfo(item.getBase_currency() + "/" + item.getQuote_currency(),item.getId(),
                        item.getQuote_currency(),item.getQuote_currency_id(),item.getQuote_decimal(),item.getBase_currency(),item.getBase_currency_id(),item.getBase_decimal());
                // All three static fields are written before startActivity, so HomeActivity
                // already finds this pair and GotoType 0 when it starts.
                AndroidApplication.GotoTrade = true;
                AndroidApplication.GotoType = 0;
                AndroidApplication.mCoinTradeInfo = bean;
                mContext.startActivity(new Intent(mContext,HomeActivity.class));

            }
        });
    }

    /**
     * Subscribes at once; the doOnSubscribe hook does nothing. Success leaves the list unchanged,
     * and only the toast tells the user the result.
     */
    public void  add_fav (String action,String symbol,String loginToken) {
        RetrofitService.add_fav(action, symbol, loginToken)

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                // The server message is toasted only when checkReturnCode returns true; any other
                // code is left to HttpCodeHelp with the same code and message.
                if (HttpCodeHelp.checkReturnCode(mContext, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }
            }
        });

    }
}
