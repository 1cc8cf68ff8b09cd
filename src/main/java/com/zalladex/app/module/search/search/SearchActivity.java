/*
 * Lets the user search a list of trading pairs, filter them by base currency as they type, mark
 * pairs as favourites and open a pair for trading. launch packs a list of MappingDataMapping
 * groups into the intent. initViews flattens every group's mappings into one list, tags each pair
 * with a sort letter and hands the list to Myadapter. Each text change runs filterData, which
 * gives the adapter either a filtered, sorted copy or the full list again. A favourite tap updates
 * the shared OPTION_ID map at once and then reports the change through add_fav.
 */
package com.zalladex.app.module.search.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingDataMapping;
import com.zalladex.app.api.bean.market.MappingDataMappings;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.base.BaseActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.SortView.CharacterParser;
import com.zalladex.app.view.SortView.ClearEditText;
import com.zalladex.app.view.SortView.MyLetterSortView;
import com.zalladex.app.view.SortView.PinyinSearchComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class SearchActivity extends BaseActivity<IBasePresenter> implements IChooseCoinView{
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.letter)
    MyLetterSortView letter;
    @BindView(R.id.tv_mid_letter)
    TextView tv_mid_letter;
    @BindView(R.id.mClearEditText)
    ClearEditText mClearEditText;
    
    private Myadapter adapter;
    
    /**
     * Flat list of every pair from all groups, built once in initViews; it stays the full list
     * while the adapter may hold a filtered copy.
     */
    private List<MappingDataMappings> mappings=new ArrayList<>();
    /**
     * Grouped input read back from the intent extra "serial"; each group's getMappings() is copied
     * into mappings.
     */
    private List<MappingDataMapping> mInfoDataMapping= new ArrayList<>();
    
    /**
     * Starts the screen with md stored as a Serializable extra, so md's list type must be
     * serializable (ArrayList is); context must be an Activity because it is cast to apply the
     * slide-in animation.
     */
    public static void launch(Context context, List<MappingDataMapping> md) {
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serial", (Serializable) md);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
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
        return R.layout.activity_search;
    }
    
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
    
    @Override
    protected void initInjector() {
    }
    
    private InputMethodManager inputMethodManager;
    @Override
    protected void initViews() {
        // Kept for the list's touch listener, which hides the keyboard.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getIntent() != null)
            mInfoDataMapping = (List<MappingDataMapping>) getIntent().getSerializableExtra("serial");
        // Flattens the groups in order: groups holding pairs [A, B] and [C] give mappings [A, B,
        // C].
        for (int i=0;i<mInfoDataMapping.size();i++) {
            for (int k=0;k<mInfoDataMapping.get(i).getMappings().size();k++){

                mappings.add(mInfoDataMapping.get(i).getMappings().get(k));
            }
        }
        // The adapter starts with the same list object as mappings, so the sort letters set below
        // show up in it after notifyDataSetChanged.
        adapter=new Myadapter(mappings);
        listview.setAdapter(adapter);
 
     for (int i = 0 ; i<mappings.size() ;i++ ) {
         // The sort letter is the first character of the uppercased spelling that CharacterParser
         // returns for the base currency, e.g. a spelling of "eth" gives "E".
         String s = CharacterParser.getInstance().getSelling(mappings.get(i).getBase_currency()).toUpperCase().substring(0, 1);
         mappings.get(i).setSortLetters(s);
     }
        adapter.notifyDataSetChanged();


        setLinstener();
    }
    protected void setLinstener() {
        listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the keyboard on a touch on the list unless the window's soft input mode is
                // the hidden state; returning false leaves the touch to the list, so scrolling and
                // row taps still work.
                if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                    if (getCurrentFocus() != null)
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uppercases the query so it is compared against uppercase codes and spellings;
                // the whole text is filtered again on every change.
                filterData(s.toString().toUpperCase());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    
    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // finish() is overridden below to play the slide-out animation.
                finish();
                break;
        }
    }
    
    @Override
    protected void updateViews(boolean isRefresh) {
    }
    
    
    @Override
    public void finish() {
        super.finish();
        // Paired with the slide-in from launch: the screen underneath holds while this one slides
        // out to the right.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
    
    /**
     * 更新 搜索数据
     */
    private void filterData(String filterStr) {
        List<MappingDataMappings> filterDateList=new ArrayList<>();
      
        // An empty query restores the full list instead of filtering.
        if (TextUtils.isEmpty(filterStr)) {
            adapter.updateListView(mappings);
        } else {
            filterDateList.clear();
            
            for (MappingDataMappings sortModel : mappings) {
                String name = sortModel.getBase_currency();
                // Pairs with a null base currency are skipped; otherwise a pair matches when the
                // query appears anywhere in its base currency or when the CharacterParser spelling
                // of it starts with the query, e.g. query "ET" matches both "ETH" and "GETX".
                if (name != null)
                    if (name.indexOf(filterStr.toString()) != -1 || CharacterParser.getInstance().getSelling(name).startsWith(filterStr.toString())) {
                        filterDateList.add(sortModel);
                    }
            }
            // 根据a-z进行排序
            Collections.sort(filterDateList, new PinyinSearchComparator() {
            });
            
            // The adapter gets a new list, so mappings itself is never reordered or trimmed.
            adapter.updateListView(filterDateList);
        }
    }
    
    /**
     * List adapter over a swappable list of pairs; it also maps positions to sections keyed by the
     * character code of each pair's sort letter.
     */
    class Myadapter extends BaseAdapter implements SectionIndexer {
        /**
         * Replaced by the constructor and by updateListView; it holds whichever list was last
         * passed, not a copy.
         */
        private List<MappingDataMappings> mappings=new ArrayList<>();
        public Myadapter(List<MappingDataMappings> map){
            mappings=map;
        }
        public void updateListView(List<MappingDataMappings> list) {
            mappings = list;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return mappings.size();
        }
        
        @Override
        public Object getItem(int i) {
            return i;
        }
        
        @Override
        public long getItemId(int i) {
            return i;
        }
        
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are reused as the list scrolls, so every text, icon and listener is set again
            // on each call for position i.
            if (view == null)
                view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_listview_search_activity, null);
            TextView symbol = (TextView) view.findViewById(R.id.symbol);
            TextView curry = (TextView) view.findViewById(R.id.curry);
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
            ImageView add = (ImageView) view.findViewById(R.id.add);
            FrameLayout add_fram = (FrameLayout) view.findViewById(R.id.add_fram);
            // A pair counts as a favourite when its id is a key in the shared OPTION_ID map.
            if (AndroidApplication.OPTION_ID.get(mappings.get(i).getId()) != null) {
                add.setImageResource(R.drawable.market_icon_collect_selected);
            } else {
                add.setImageResource(R.drawable.market_icon_collect_default);
            }
            add_fram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a login and user, the tap opens the login screen and changes
                    // nothing; otherwise the local map and the icon flip at once, and the server
                    // call runs afterwards without waiting for its answer.
                    if (AndroidApplication.isLogin && AndroidApplication.user != null) {
                        if (AndroidApplication.OPTION_ID.get(mappings.get(i).getId()) != null) {
                            AndroidApplication.OPTION_ID.remove(mappings.get(i).getId());
                            add_fav("remove_fav", mappings.get(i).getId(), AndroidApplication.user.getLoginToken());
                            add.setImageResource(R.drawable.market_icon_collect_default);
                        } else {
                            // The id is stored as both key and value, since only its presence is
                            // checked.
                            AndroidApplication.OPTION_ID.put(mappings.get(i).getId(), mappings.get(i).getId());
                            add_fav("add_fav", mappings.get(i).getId(), AndroidApplication.user.getLoginToken());
                            add.setImageResource(R.drawable.market_icon_collect_selected);
                        }
                    } else {
                        LoginMainActivity.launch(SearchActivity.this);
                    }
                }
            });
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the trade target with a display name of base, slash, quote, e.g.
                    // "ETH/USDT", plus the ids and decimals of both currencies.
                    CoinTradeInfo bean = new CoinTradeInfo(mappings.get(i).getBase_currency() + "/" + mappings.get(i).getQuote_currency(),mappings.get(i).getId(),mappings.get(i).getQuote_currency(),mappings.get(i).getQuote_currency_id(),mappings.get(i).getQuote_decimal(),mappings.get(i).getBase_currency(),mappings.get(i).getBase_currency_id(),mappings.get(i).getBase_decimal());
                    // The shared fields are filled before HomeActivity is started, so they are
                    // already in place when it opens.
                    AndroidApplication.GotoTrade=true;
                    AndroidApplication.GotoType=0;
                    AndroidApplication.mCoinTradeInfo=bean;
                    
                    startActivity(new Intent(SearchActivity.this, HomeActivity.class));
                }
            });
            // The quote currency is shown after a spaced slash, e.g. " / USDT", beside the base
            // currency symbol.
            curry.setText(" / " + mappings.get(i).getQuote_currency());
            symbol.setText(mappings.get(i).getBase_currency());
            
            return view;
        }
        
        @Override
        public int getSectionForPosition(int i) {
            // The section index is the character code of the sort letter, e.g. "B" gives 66.
            return mappings.get(i).getSortLetters().charAt(0);
        }
        
        /**
         * 如果当前位置等于某个汉字的首字母，返回第一次出现该汉字首字母的位置
         */
        @SuppressLint("DefaultLocale")
        @Override
        public int getPositionForSection(int sectionIndex) {
            // Linear scan for the first row whose uppercased sort letter has code sectionIndex,
            // e.g. 66 gives the first "B" row; it returns -1 when no row has that letter.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mappings.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }
        
        @Override
        public Object[] getSections() {
            return null;
        }
    }
    
    @Override
    public void loadData(MappingJson infoJson) {
        
    }
    /**
     * Sends a favourite change for one pair id; the row listener passes "add_fav" or "remove_fav"
     * as the action.
     */
    public void add_fav(String action,String symbol,String loginToken) {
        
        RetrofitService.add_fav(action, symbol, loginToken).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
                
            }
            
            @Override
            public void onError(Throwable throwable) {
                // A failed request only shows a toast; the favourite map and icon keep the state
                // the tap already set.
                ToastUtils.showToast(com.zalladex.app.R.string.network_anomaly);
            }
            
            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                // Flag in AndroidApplication marking that the favourites set has changed, once the
                // server has answered.
                AndroidApplication.isChangeOption = true;
                // HttpCodeHelp checks the returned code and message with this activity as context;
                // its result leads to no further action.
                if (HttpCodeHelp.checkReturnCode(SearchActivity.this, mCodeMsgBean.getCode(),mCodeMsgBean.getMsg())) {
                   
                }
            }
        });
    }
}
