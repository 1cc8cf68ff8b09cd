/*
 * Shows the area-code list read from a string-array resource, narrows it as the user types in the
 * search box, and lets the letter bar jump to the first visible row under a letter. initViews
 * parses every row once into mAreas, then filterData rebuilds mShown and the adapter together, so
 * a list position is the same index in mShown. A tap writes the chosen row to the shared
 * application field and closes the screen; cancel closes it without touching that field.
 */
package com.zalladex.app.module.login_register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.view.SortView.ClearEditText;
import com.zalladex.app.view.SortView.MyLetterSortView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家和地区的区号。列表是本地的（R.array.area_codes，"字母|名称|区号"，按字母排好）；
 * 选中后写入 AndroidApplication.CURAREACODE = "区号&&名称" 并关闭，注册、找回密码、绑定手机在
 * onResume 里读它。
 */
public class ChooseAreaCodeActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.letter)
    MyLetterSortView letter;
    @BindView(R.id.tv_mid_letter)
    TextView tv_mid_letter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mClearEditText)
    ClearEditText mClearEditText;

    /**
     * Every resource row split on the vertical bar into letter, name and code; each row needs at
     * least three parts, because filtering and taps read indexes 0 to 2.
     */
    private final List<String[]> mAreas = new ArrayList<>();
    /**
     * The rows the filter lets through, in list order.
     */
    private final List<String[]> mShown = new ArrayList<>();
    /**
     * Holds the display strings, one per mShown entry at the same position.
     */
    private ArrayAdapter<String> mAdapter;

    /**
     * The context must be an Activity, since it is cast to one to set the entry animation.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ChooseAreaCodeActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_choose_area_code;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, false, "");
        for (String item : getResources().getStringArray(R.array.area_codes)) {
            mAreas.add(item.split("\\|"));
        }
        // The adapter must exist before filterData runs, because filterData clears and refills it.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listview.setAdapter(mAdapter);
        // An empty filter lets every row through, since any string contains and starts with the
        // empty string.
        filterData("");
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mShown, not mAreas, so the right row is taken while a
                // filter is active; a row "X|Name|12" stores "12&&Name".
                String[] area = mShown.get(position);
                AndroidApplication.CURAREACODE = area[2] + "&&" + area[1];
                finish();
            }
        });
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Leading and trailing spaces are dropped, so a search of only spaces shows the
                // full list.
                filterData(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        letter.setTextView(tv_mid_letter);
        letter.setOnTouchingLetterChangedListener(new MyLetterSortView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 跳到该字母的第一行
                for (int i = 0; i < mShown.size(); i++) {
                    // Only rows now shown are searched; a letter with no shown row leaves the list
                    // where it is.
                    if (mShown.get(i)[0].equals(s)) {
                        listview.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 名称含输入、区号以输入开头或字母等于输入的行；空输入显示全部。
     */
    private void filterData(String filterStr) {
        // Both lists are cleared and filled in one pass so their indexes stay paired; the example
        // row above shows as "Name  +12".
        mShown.clear();
        mAdapter.clear();
        for (String[] area : mAreas) {
            if (area[1].contains(filterStr) || area[2].startsWith(filterStr) || area[0].equalsIgnoreCase(filterStr)) {
                mShown.add(area);
                mAdapter.add(area[1] + "  +" + area[2]);
            }
        }
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Closing this way leaves the previously stored area code as it was.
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
        // Plays the exit animation that mirrors the one set in launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
