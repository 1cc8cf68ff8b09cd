/*
 * Fills a fixed number of order-book rows for one side, buy or sell, from a list of DepthData.
 * Each row shows a rank, price and amount, plus a background bar whose width is scaled against the
 * side's maximum in AndroidApplication.buyMax or sellMax. The row count is always showCount, so
 * unused rows get "- -" placeholders. The buy side maps row i to list index i; the sell side
 * reverses the order, so the first entry sits at the bottom of the list.
 */
package com.zalladex.app.adapter.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.trade.DepthData;

import java.text.DecimalFormat;
import java.util.List;

public class BuySellListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * 0 selects buy rows and layout; 1 selects sell rows. Any other value inflates the sell layout
     * but fills nothing.
     */
    private int type;
    private List<DepthData> depthList;
    /**
     * The fixed row count reported to the ListView, whatever the list size.
     */
    private int showCount;
    /**
     * Bar width, in pixels, given to an entry whose count equals the side's maximum.
     */
    private int maxW = 450;
    DecimalFormat df = new DecimalFormat("0.############");

    /**
     * 买卖盘listview适配器
     *
     * @param type 0-买盘；1-卖盘
     */
    public BuySellListAdapter(final Context mContext, final int type, int showCount, List<DepthData> depthList) {
        this.type = type;
        this.depthList = depthList;
        this.showCount = showCount;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return showCount;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not a DepthData; callers get no entry from getItem.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A view is inflated only when none is recycled. Because type is fixed for the adapter, a
        // recycled view always has the right layout.
        if(view == null){
            if(type == 0){
                //买盘listview
                view = LayoutInflater.from(mContext).inflate(R.layout.trade_buy_listview_item, null);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.trade_buy_listview_item2, null);
            }
        }
        TextView price = (TextView) view.findViewById(R.id.price);
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView depth = (TextView) view.findViewById(R.id.depth);
        TextView id = (TextView) view.findViewById(R.id.id);

        // The same LayoutParams object is changed and set back on every path, so the bar width
        // from a recycled row is always overwritten.
        ViewGroup.LayoutParams params = depth.getLayoutParams();

        if (type == 0){
            depth.setBackgroundColor(Color.parseColor("#F1FAF9"));
            // Buy ranks run 1..showCount from the top, matching the list index plus one.
            id.setText(""+(i+1));
            if(i>=depthList.size()){
                price.setText("- -");
                num.setText("- -");
                params.width = 0;
                depth.setLayoutParams(params);
            }else{
                // Prices above 100000 are shown in thousands, e.g. "250000" becomes 250000/1000 =
                // 250.0, shown as "250.0k".
                if (Double.parseDouble(depthList.get(i).getPrice()) > 100000) {
                    String pri = Double.parseDouble(depthList.get(i).getPrice())/1000 + "k";
                    price.setText(pri);
                }else{
                    price.setText(depthList.get(i).getPrice());
                }
                if (Double.parseDouble(depthList.get(i).getCount()) > 1000) {
                    num.setText(depthList.get(i).getCount());
                }else{
                    num.setText(depthList.get(i).getCount());
                }
                // Width = count / buyMax * 450, cut to int; e.g. count 2 with buyMax 8 gives 0.25
                // * 450 = 112 px.
                if (depthList.size()>0 && Double.parseDouble(depthList.get(i).getCount())>0) {
                    //宽度按数量占最大值的比例计算，最长为450
                    params.width = (int) ((Double.parseDouble(depthList.get(i).getCount()) / AndroidApplication.buyMax) * (maxW));
                    depth.setLayoutParams(params);
                } else {
                    params.width = 0;
                    depth.setLayoutParams(params);
                }
            }
        }else if(type == 1){
            // An exception while filling a sell row is caught, so the row keeps the zero width set
            // just below and whatever text it already had.
            try{
                params.width = 0;
                depth.setLayoutParams(params);
                depth.setBackgroundColor(Color.parseColor("#FAF4F6"));
                // Sell rows are reversed: with showCount 5, row 0 shows index 4 with rank 5, and
                // row 4 shows index 0 with rank 1.
                id.setText(""+(showCount-i));
                // The row is a placeholder when its reversed index lies past the list's end, e.g.
                // showCount 5 with 3 entries leaves rows 0 and 1 empty.
                if((showCount-i-1)>=depthList.size()){
                    price.setText("- -");
                    num.setText("- -");
                    params.width = 0;
                    depth.setLayoutParams(params);
                }else{
                    if (Double.parseDouble(depthList.get(showCount-i-1).getPrice()) > 100000) {
                        String pri = Double.parseDouble(depthList.get(showCount-i-1).getPrice())/1000 + "k";
                        price.setText(pri);
                    }else{
                        price.setText(depthList.get(showCount-i-1).getPrice());
                    }
                    if (Double.parseDouble(depthList.get(showCount-i-1).getCount()) > 1000) {
                        num.setText(depthList.get(showCount-i-1).getCount());
                    }else{
                        num.setText(depthList.get(showCount-i-1).getCount());
                    }

                    if (depthList.size()>0 && Double.parseDouble(depthList.get(showCount-i-1).getCount())>0) {
                        //宽度按数量占最大值的比例计算，最长为450
                        params.width = (int) ((Double.parseDouble(depthList.get(showCount-i-1).getCount()) / AndroidApplication.sellMax) * (maxW));
                        depth.setLayoutParams(params);
                    } else {
                        params.width = 0;
                        depth.setLayoutParams(params);
                    }
                }
            }catch (Exception e){

            }

        }


        return view;
    }
}
