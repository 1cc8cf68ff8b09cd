/*
 * Defines the Retrofit service contract through which the app reaches its backend. Every method is
 * a POST to the same "/api_android.do?" path and carries the header "Cache-Control: public,
 * max-age=3600". Each form-encoded method sends the operation name as its first field, "action",
 * so the server tells the calls apart by that value rather than by URL. Retrofit builds the
 * implementation from these annotations, and each call returns an RxJava 1 Observable whose body
 * is decoded by the converter the Retrofit instance was built with. The interface keeps no state:
 * "lang", "loginToken" and the rest come from the caller on every request.
 */
package com.zalladex.app.api.apiMain;

import com.zalladex.app.adapter.kline.KlineHistoryBean;
import com.zalladex.app.api.bean.BankInfoJson;
import com.zalladex.app.api.bean.MsgRecordJson;
import com.zalladex.app.api.bean.VersionJson;
import com.zalladex.app.api.bean.funds.BalanceDqOperateLogJson;
import com.zalladex.app.api.bean.funds.BalanceHqInfoJson;
import com.zalladex.app.api.bean.funds.BalanceHqOperateLogJson;
import com.zalladex.app.api.bean.funds.BalanceHqRecLogJson;
import com.zalladex.app.api.bean.funds.BankCardRecordJson;
import com.zalladex.app.api.bean.funds.BillJson;
import com.zalladex.app.api.bean.funds.C2CRecordJson;
import com.zalladex.app.api.bean.funds.C2cInfoJson;
import com.zalladex.app.api.bean.funds.CoinInJson;
import com.zalladex.app.api.bean.funds.CoinOutHistoryJson;
import com.zalladex.app.api.bean.funds.LabsDetailJson;
import com.zalladex.app.api.bean.funds.LabsInfoJson;
import com.zalladex.app.api.bean.funds.ListWalletJson;
import com.zalladex.app.api.bean.funds.MiningInfoJson;
import com.zalladex.app.api.bean.funds.MiningLogJson;
import com.zalladex.app.api.bean.funds.OnewalletJson;
import com.zalladex.app.api.bean.funds.RankingLogJson;
import com.zalladex.app.api.bean.funds.SweeetsLogJson;
import com.zalladex.app.api.bean.funds.SweetsInfoJson;
import com.zalladex.app.api.bean.funds.TransferInfoJson;
import com.zalladex.app.api.bean.funds.TransferRecordJson;
import com.zalladex.app.api.bean.funds.VoteInfoJson;
import com.zalladex.app.api.bean.funds.WithdrawInfoJson;
import com.zalladex.app.api.bean.home.ArticleListBean;
import com.zalladex.app.api.bean.home.HomeIndexBean;
import com.zalladex.app.api.bean.home.HotMappingBean;
import com.zalladex.app.api.bean.kline.BuyDepthJson;
import com.zalladex.app.api.bean.kline.KlineJson;
import com.zalladex.app.api.bean.kline.SuccessJson2;
import com.zalladex.app.api.bean.kline.TickerBean;
import com.zalladex.app.api.bean.login.LoginJson;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.market.RealtimePriceJson;
import com.zalladex.app.api.bean.market.RealtimePriceQuoteJson;
import com.zalladex.app.api.bean.my.BindGoogleauthInfoJson;
import com.zalladex.app.api.bean.my.IntrolInfoJson;
import com.zalladex.app.api.bean.my.IntrolLogJson;
import com.zalladex.app.api.bean.my.IntrolUserJson;
import com.zalladex.app.api.bean.my.LabsLogJson;
import com.zalladex.app.api.bean.my.QuestionInfoJson;
import com.zalladex.app.api.bean.my.QuestionRecordJson;
import com.zalladex.app.api.bean.my.UploadImgJson;
import com.zalladex.app.api.bean.my.UserLogJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.DepthJson;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.api.bean.trade.SuccessJson;
import com.zalladex.app.api.bean.trade.TradeOrderBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Instances come from Retrofit.create, and an RxJava 1 call adapter must be registered because
 * every return type is rx.Observable. With that adapter, building an Observable sends nothing; the
 * request goes out when it is subscribed. Calling the same method twice with the same arguments
 * gives two separate requests.
 */
public interface IMainApi {

    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //index
    Observable<HomeIndexBean> index (
            @Field("action") String action,
            @Field("lang") String lang);


    /**
     * The symbol string reaches the server URL-encoded exactly as the caller passes it; no
     * loginToken is sent. The quote variant below is the user-bound counterpart.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //按照交易对查询实时价格
    Observable<RealtimePriceJson> realtime_price (
            @Field("action") String action,
            @Field("lang") String lang,
            @Field("symbol") String symbol);

    /**
     * Has the same path and action field as realtime_price, but it is keyed by quote_id instead of
     * symbol, sends loginToken, and decodes into RealtimePriceQuoteJson. The action value the
     * caller passes must match the response shape this method declares.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //按照交易对查询实时价格
    Observable<RealtimePriceQuoteJson> realtime_price_quote (
            @Field("action") String action,
            @Field("lang") String lang,
            @Field("quote_id") String quote_id,
            @Field("loginToken") String loginToken);

    /**
     * Sends only the two common fields. Since no token goes with it, it can run before any login.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //获取版本信息
    Observable<VersionJson> get_version (@Field("action") String action,@Field("lang") String lang);

    /**
     * The account, new password, areaCode and pcode travel in one URL-encoded body. Reserved
     * characters are percent-escaped, so a password such as "a&b=c" goes out as "a%26b%3Dc" and
     * cannot split into extra fields.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //随机密码找回
    Observable<CodeMsgBean> findPassword (@Field("action") String action,@Field("lang") String lang,@Field("account") String account,@Field("password") String password,@Field("areaCode") String areaCode,@Field("pcode") String pcode);

    /**
     * There is no paging or token field, so the whole list of pairs arrives in one MappingJson
     * response.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //所有交易对列表
    Observable<MappingJson> mapping (@Field("action") String action,@Field("lang") String lang);

    /**
     * coin_id is sent as text. recharge_info further down takes the same four fields and returns
     * the same CoinInJson type, so only the action string separates the two requests.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //获取充值地址
    Observable<CoinInJson> get_recharge_address (@Field("action") String action,@Field("lang") String lang,@Field("coin_id") String coin_id,@Field("loginToken") String loginToken);

    /**
     * Retrofit turns the int currentPage into its decimal text, so page 3 goes out as
     * "currentPage=3". Which number counts as the first page is settled by the server, not here.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //文章列表
    Observable<ArticleListBean> article_list (@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage);

    /**
     * Here resolution is a String passed through unchanged. kline below takes it as an int and
     * getKline takes it as a String, so callers must match each signature.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //币种交易对,Ticker信息
    Observable<TickerBean> ticker (@Field("action") String action,@Field("lang") String lang,@Field("symbol") String symbol,@Field("resolution") String resolution);
    /**
     * The int resolution is sent as decimal text, so 15 becomes "resolution=15". The response
     * decodes into KlineHistoryBean from the adapter package, while getKline decodes the same
     * symbol and resolution fields into KlineJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //币种交易对,k线图
    Observable<KlineHistoryBean> kline (@Field("action") String action,@Field("lang") String lang,
                                        @Field("symbol") String symbol,@Field("resolution") int resolution);

    /**
     * Has the same two fields and the same HotMappingBean result as raise_mapping, so the action
     * string alone chooses which list comes back.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //热门交易列表
    Observable<HotMappingBean> hot_mapping (@Field("action") String action,@Field("lang") String lang);

    /**
     * Sends the key together with the current loginToken. scan_login_confirm takes exactly the
     * same fields, and nothing here enforces the order of the two requests, so the caller must
     * sequence them.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //扫码登录
    Observable<CodeMsgBean> scan_login (@Field("action") String action,@Field("lang") String lang,@Field("key") String key,@Field("loginToken") String loginToken);


    /**
     * Its parameters are identical to scan_login's, so if the action strings are swapped both
     * calls still compile and send; only the server reply shows the mistake.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //扫码登录确认登录
    Observable<CodeMsgBean> scan_login_confirm (@Field("action") String action,@Field("lang") String lang,@Field("key") String key,@Field("loginToken") String loginToken);

    /**
     * userName, identifyNo and type are all plain strings. type is text here, while other calls
     * such as send_mail take type as an int.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //实名认证,低级
    Observable<CodeMsgBean> identity_authenticate (@Field("action") String action,@Field("lang") String lang,@Field("userName") String userName,@Field("identifyNo") String identifyNo,@Field("type") String type,@Field("loginToken") String loginToken);

    /**
     * Carries only three ID strings plus the token, not image data. upload_img is the one
     * multipart method in this interface, and its UploadImgJson result is where image-related
     * values come back.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //实名认证,高级
    Observable<CodeMsgBean> identity_authenticate_high (@Field("action") String action,@Field("lang") String lang,@Field("frontImgID") String frontImgID,@Field("backImgID") String backImgID,@Field("handOnImgID") String handOnImgID,@Field("loginToken") String loginToken);

//**************************** 以下为 经分类 Model 有关 API******************************************//

    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //成功清单
    Observable<SuccessJson> success (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol);

    /**
     * Has the same three fields as success, which sits just above it, but decodes into
     * SuccessJson2 from the kline bean package. The same symbol can therefore come back in either
     * shape, depending on which method and action are used.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //成功清单2
    Observable<SuccessJson2> getsuccess (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol);

    /**
     * Decodes into DepthJson from the trade beans. getDepth below sends identical fields but
     * expects BuyDepthJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //市场深度
    Observable<DepthJson> depth (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol);

    /**
     * Has the same parameter list as depth. Because Java resolves by method name here, not by
     * overloading, a mismatched action string would still compile.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //市场深度
    Observable<BuyDepthJson> getDepth (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol);

    /**
     * Both symbol and resolution are strings. The result type is KlineJson, which differs from the
     * KlineHistoryBean that kline returns.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //图表数据
    Observable<KlineJson> getKline (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol, @Field("resolution") String resolution);


    /**
     * Sends all ten fields in one body. regType is an int written as its decimal text. A null
     * intro_user, ticket or randstr is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //注册
    Observable<CodeMsgBean> register (@Field("action") String action, @Field("lang") String lang, @Field("account") String account,@Field("password") String password,@Field("areaCode") String areaCode,
                                      @Field("pcode") String pcode,@Field("regType") int regType,@Field("intro_user") String intro_user,
                                      @Field("ticket") String ticket,@Field("randstr") String randstr);
    /**
     * Unlike the account calls below it, login carries no loginToken. ticket and randstr go in the
     * same body as account and password, and the response decodes into LoginJson instead of the
     * generic CodeMsgBean.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //登陆
    Observable<LoginJson> login (@Field("action") String action, @Field("lang") String lang, @Field("account") String account,@Field("password") String password
                                    ,@Field("ticket") String ticket,@Field("randstr") String randstr );
    /**
     * Asks for a single coin's wallet by coin_id and returns OnewalletJson. list_wallet below
     * covers all coins at once.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //人民币及余额
    Observable<OnewalletJson> one_wallet (@Field("action") String action, @Field("lang") String lang, @Field("coin_id") String coin_id, @Field("loginToken") String loginToken);

    /**
     * hide_zero is an int sent as decimal text, for example 1 becomes "hide_zero=1". What each
     * value filters is decided by the server.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-所有币种余额
    Observable<ListWalletJson> list_wallet (@Field("action") String action, @Field("lang") String lang, @Field("hide_zero") int hide_zero, @Field("loginToken") String loginToken );
    /**
     * Besides the common fields it takes only the token, so the favourites list is tied to
     * whichever login the token belongs to.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-自选交易对
    Observable<ListFavJson> list_fav (@Field("action") String action, @Field("lang") String lang, @Field("loginToken") String loginToken );

    /**
     * symbol and loginToken travel together, and the reply is only the generic CodeMsgBean code
     * and message.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-添加自选
    Observable<CodeMsgBean> add_fav (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol, @Field("loginToken") String loginToken );

    /**
     * Sends symbol and order_id together. Both are strings, so swapping them compiles and sends
     * the wrong values under each key.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //取消委托
    Observable<CodeMsgBean> cancel_order (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol, @Field("order_id") String order_id, @Field("loginToken") String loginToken );


    /**
     * Shares both its parameter list and its OpenOrderJson result with open_orders. The action
     * string is the only thing that selects filled versus open orders.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //实时成交(已成交)
    Observable<OpenOrderJson> closed_orders (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol, @Field("currentPage") int currentPage, @Field("loginToken") String loginToken );

    /**
     * Paged by the int currentPage in the same way as closed_orders, with symbol narrowing the
     * list to one pair.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //实时委托(未成交)
    Observable<OpenOrderJson> open_orders(@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol, @Field("currentPage") int currentPage, @Field("loginToken") String loginToken );

    /**
     * limit and type are ints, while count and price are Strings, so the decimal text reaches the
     * server exactly as written. For example, "0.10000000" keeps trailing zeros that a double
     * conversion would drop. tradePassword travels in the same form body as the order.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //下单
    Observable<TradeOrderBean> trade_order (@Field("action") String action, @Field("lang") String lang, @Field("limit") int limit, @Field("symbol") String symbol,
                                            @Field("type") int type, @Field("count") String count,@Field("price") String price,@Field("loginToken") String loginToken , @Field("tradePassword") String tradePassword);

    /**
     * Takes the same symbol and token as the order calls, but the reply is only the generic code
     * and message bean.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //交易信息
    Observable<CodeMsgBean> trade_info (@Field("action") String action, @Field("lang") String lang, @Field("symbol") String symbol, @Field("loginToken") String loginToken );


    /**
     * Here type is a String, while the paging field currentPage is an int. coin_id narrows the log
     * to one coin.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //资产变更记录
    Observable<BillJson> asset_changelog (@Field("action") String action, @Field("lang") String lang, @Field("coin_id") String coin_id, @Field("type") String type
                                            ,@Field("currentPage") int currentPage , @Field("loginToken") String loginToken);

    /**
     * type is an int. loginToken, ticket and randstr may each be null, in which case Retrofit
     * omits that key, so one signature can serve both logged-in and logged-out flows.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-发送邮件验证码
    Observable<CodeMsgBean> send_mail (@Field("action") String action, @Field("lang") String lang, @Field("mail") String mail, @Field("type") int type, @Field("loginToken") String loginToken,
                                       @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * This is the first of three sendSms overloads, which Java tells apart by argument count and
     * by where the int sits. This six-argument form has the int type third, no phone fields, and
     * includes loginToken.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-发送短信验证码
    Observable<CodeMsgBean> sendSms (@Field("action") String action, @Field("lang") String lang, @Field("type") int type,
                                     @Field("loginToken") String loginToken, @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * This seven-argument overload sends areaCode and telephone, has no loginToken, and puts the
     * int type fifth. Swapping areaCode and telephone still compiles because both are Strings.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-发送短信验证码
    Observable<CodeMsgBean> sendSms (@Field("action") String action, @Field("lang") String lang,
                                     @Field("areaCode") String areaCode, @Field("telephone") String telephone, @Field("type") int type, @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * This eight-argument overload sends areaCode, telephone and loginToken, with the int type
     * sixth. Putting the token in the wrong String slot compiles silently; only the int position
     * is checked by the compiler.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-发送短信验证码
    Observable<CodeMsgBean> sendSms (@Field("action") String action, @Field("lang") String lang, @Field("areaCode") String areaCode,
                                     @Field("telephone") String telephone, @Field("loginToken") String loginToken,@Field("type") int type, @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Sends gcode and pcode together with the token in one request. Either may be null to leave
     * that key out of the form.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //公共-验证二次验证
    Observable<CodeMsgBean> second_step_validate(@Field("action") String action, @Field("lang") String lang, @Field("gcode") String gcode, @Field("pcode") String pcode, @Field("loginToken") String loginToken);

    /**
     * Sends no lang field, unlike the calls above. amount is a String so its decimal text is kept
     * as entered, and password, ticket and randstr go in the same body.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> labs_submit(@Field("action") String action, @Field("loginToken") String loginToken,
                                        @Field("id") String id, @Field("amount") String amount, @Field("password") String password,
                                        @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Uses the fully qualified funds.LabsLogJson because the simple name LabsLogJson is imported
     * from the my package for labs_log. This method also sends no lang, and its fields come in a
     * different order from labs_log.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<com.zalladex.app.api.bean.funds.LabsLogJson> labslog(@Field("action") String action, @Field("loginToken") String loginToken,
                                                                   @Field("currentPage") int currentPage);

    /**
     * Returns the my.LabsLogJson class, not the funds one used by labslog. Callers switching
     * between the two must also switch result types.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //锁仓记录
    Observable<LabsLogJson> labs_log(@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage, @Field("loginToken") String loginToken);



    /**
     * Sends only action, loginToken and the record id, with no lang. The id is text, passed
     * through as given.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
        //锁仓详情
    Observable<LabsDetailJson> labs_detail(@Field("action") String action,@Field("loginToken") String loginToken,@Field("id") String id);

    /**
     * Takes lang and loginToken only. mining_log below adds the int currentPage for paging.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<MiningInfoJson> mining_info(@Field("action") String action, @Field("lang") String lang,@Field("loginToken") String loginToken);

    /**
     * currentPage is an int converted to decimal text. Its position differs from labs_log only in
     * field order, which does not matter in a form body.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<MiningLogJson> mining_log(@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage,
                                         @Field("loginToken") String loginToken);

    /**
     * Sends pcode with ticket and randstr but no lang. A null pcode drops that key from the body.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> mining_active(@Field("action") String action,@Field("loginToken") String loginToken,
                                          @Field("pcode") String pcode,@Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Targets one item by its string id. mining_take_all below sends the same fields minus id.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> mining_take(@Field("action") String action,@Field("loginToken") String loginToken,@Field("id") String id,
                                        @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Has the same fields as mining_take except for id, so the server applies it without a
     * per-item selector.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> mining_take_all(@Field("action") String action,@Field("loginToken") String loginToken,
                                            @Field("ticket") String ticket,@Field("randstr") String randstr);


    /**
     * The string id selects what is voted for. Like the other calls in this group it sends no
     * lang.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> vote_submit(@Field("action") String action,@Field("loginToken") String loginToken,@Field("id") String id,
                                        @Field("ticket") String ticket,@Field("randstr") String randstr);


    /**
     * Sends key with ticket and randstr. The key is passed as text and URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> mining_qq(@Field("action") String action,@Field("loginToken") String loginToken,@Field("key") String key,
                                      @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Sends only action and loginToken, with no paging or lang, so the whole log comes back in one
     * RankingLogJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<RankingLogJson> ranking_log(@Field("action") String action,@Field("loginToken") String loginToken);

    /**
     * Has the same two-field shape as ranking_log, differing only in action value and result type.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<VoteInfoJson> vote_info(@Field("action") String action,@Field("loginToken") String loginToken);

    /**
     * Sends the token with ticket and randstr and nothing item-specific.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> mining_sign(@Field("action") String action,@Field("loginToken") String loginToken,
                                        @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Paged by the int currentPage, and decodes into SweeetsLogJson, spelled as it stands.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<SweeetsLogJson> sweeets_log(@Field("action") String action,@Field("loginToken") String loginToken,
                                           @Field("currentPage") int currentPage);

    /**
     * id and amount are both Strings, so the amount's decimal text is kept unchanged. ticket and
     * randstr go in the same body.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> sweets_submit(@Field("action") String action,@Field("loginToken") String loginToken,@Field("id") String id,
                                          @Field("amount") String amount,@Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * Has the same parameters and the same SweetsInfoJson result as sweets_info, so only the
     * action string separates the two.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<SweetsInfoJson> sweets_detail(@Field("action") String action,@Field("loginToken") String loginToken);

    /**
     * Sends two fields and decodes into the same type as sweets_detail.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<SweetsInfoJson> sweets_info(@Field("action") String action,@Field("loginToken") String loginToken);

    /**
     * This is the four-argument overload; it carries ticket and randstr and returns CodeMsgBean.
     * Java picks it over the two-argument form by argument count.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> sweets_take_all(@Field("action") String action,@Field("loginToken") String loginToken,
                                            @Field("ticket") String ticket,@Field("randstr") String randstr);

    /**
     * This two-argument overload of sweets_take_all returns SweeetsLogJson. Java allows the
     * different return type because the parameter lists differ, and a call with only action and
     * token resolves here.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<SweeetsLogJson> sweets_take_all(@Field("action") String action,@Field("loginToken") String loginToken);

    /**
     * Pages by currentPage and filters by coin_id. Its field list matches balance_hq_operate_log,
     * but its result is BalanceDqOperateLogJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BalanceDqOperateLogJson> balance_dq_operate_log(@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage,
                                                               @Field("coin_id") String coin_id,@Field("loginToken") String loginToken);

    /**
     * Sends lang and loginToken and decodes into BalanceHqInfoJson, the type named with "Hq"
     * despite this method's "dq" name.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BalanceHqInfoJson> balance_dq_info(@Field("action") String action,@Field("lang") String lang,@Field("loginToken") String loginToken);



    /**
     * amount is a String and typeId chooses the option. pcode, gcode and password are all sent in
     * the same body, and any null among them is left out.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> balance_dq_submit(@Field("action") String action,@Field("lang") String lang,@Field("amount") String amount,
                                              @Field("typeId") String typeId,@Field("pcode") String pcode,@Field("gcode") String gcode,
                                              @Field("password") String password,@Field("loginToken") String loginToken);

    /**
     * The string id names the entry to act on; no amount or verification code goes with it.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> balance_dq_takeback(@Field("action") String action,@Field("lang") String lang,@Field("id") String id,
                                                @Field("loginToken") String loginToken);

    /**
     * Has the same parameter list as balance_dq_operate_log, but decodes into
     * BalanceHqOperateLogJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BalanceHqOperateLogJson> balance_hq_operate_log(@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage,
                                                               @Field("coin_id") String coin_id,@Field("loginToken") String loginToken);

    /**
     * Is paged and filtered by coin like the operate log above, but returns BalanceHqRecLogJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BalanceHqRecLogJson> balance_hq_rec_log(@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage,
                                                       @Field("coin_id") String coin_id,@Field("loginToken") String loginToken);

    /**
     * Sends only the common fields and decodes into LabsInfoJson, not a Balance* type.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<LabsInfoJson> balance_hq_info(@Field("action") String action,@Field("lang") String lang,@Field("loginToken") String loginToken);


    /**
     * Unlike balance_dq_submit it adds coin_id, and it takes a String type instead of typeId. The
     * remaining verification fields match.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> balance_hq_submit(@Field("action") String action,@Field("lang") String lang,@Field("coin_id") String coin_id,
                                              @Field("amount") String amount,@Field("type") String type,@Field("pcode") String pcode,@Field("gcode") String gcode,
                                              @Field("password") String password,@Field("loginToken") String loginToken);

    /**
     * Has the same four fields and the same CoinInJson result as get_recharge_address, so the
     * action string alone tells them apart.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CoinInJson> recharge_info(@Field("action") String action,@Field("lang") String lang,@Field("coin_id") String coin_id,@Field("loginToken") String loginToken);

    /**
     * Filters by coin_id and pages by currentPage, decoding into CoinOutHistoryJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CoinOutHistoryJson> withdraw_record(@Field("action") String action,
                                                   @Field("lang") String lang,@Field("coin_id") String coin_id,
                                                   @Field("currentPage") int currentPage,@Field("loginToken") String loginToken);



    /**
     * Sends the target user and a String amount alongside gcode, pcode and password, so every
     * value travels in a single form body.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> transfer_submit(@Field("action") String action,@Field("lang") String lang,@Field("coin_id") String coin_id,@Field("gcode") String gcode,
                                            @Field("pcode") String pcode,@Field("password") String password,@Field("user") String user,@Field("amount") String amount,
                                            @Field("loginToken") String loginToken);

    /**
     * coin_id selects which coin's transfer details come back in TransferInfoJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<TransferInfoJson> transfer_info(@Field("action") String action,@Field("lang") String lang,
                                               @Field("coin_id") String coin_id,@Field("loginToken") String loginToken);


    /**
     * Is paged and filtered by coin like withdraw_record, but decodes into TransferRecordJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<TransferRecordJson> transfer_record(@Field("action") String action,@Field("lang") String lang,@Field("coin_id") String coin_id,
                                                   @Field("currentPage") int currentPage,@Field("loginToken") String loginToken);


    /**
     * Pages by currentPage and has no coin filter, since bank cards are listed per account.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BankCardRecordJson> bankCard_record(@Field("action") String action,
                                                   @Field("lang") String lang,@Field("currentPage") int currentPage,@Field("loginToken") String loginToken);

    /**
     * Sends the card details and the verification fields together. bankTypeId is text, and any
     * null value drops its key from the form.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> bankCard_add(@Field("action") String action,@Field("lang") String lang,
                                         @Field("bankTypeId") String bankTypeId, @Field("address") String address,@Field("account") String account,
                                         @Field("userName") String userName,@Field("pcode") String pcode,@Field("password") String password,
                                         @Field("gcode") String gcode,
                                         @Field("loginToken") String loginToken);

    /**
     * The string id selects which card is removed; no verification code is sent with it.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> bankCard_delete(@Field("action") String action,@Field("lang") String lang,
                                            @Field("id") String id,
                                            @Field("loginToken") String loginToken);

    /**
     * Sends ecode1 and ecode2 as separate fields, plus pcode, gcode, newEmail and password, all in
     * one body.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> change_email(@Field("action") String action,@Field("lang") String lang,
                                         @Field("ecode1") String ecode1,
                                         @Field("ecode2") String ecode2,
                                         @Field("pcode") String pcode,
                                         @Field("gcode") String gcode,
                                         @Field("newEmail") String newEmail,
                                         @Field("password") String password,
                                         @Field("loginToken") String loginToken);


    /**
     * c2cType and amount are both Strings. Swapping them compiles and sends each under the wrong
     * key.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> c2c_buy(@Field("action") String action,@Field("lang") String lang,@Field("c2cType") String c2cType,
                                    @Field("amount") String amount,
                                    @Field("loginToken") String loginToken);

    /**
     * Sends only the common fields and returns C2cInfoJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<C2cInfoJson> c2c_info(@Field("action") String action,@Field("lang") String lang,
                                     @Field("loginToken") String loginToken);

    /**
     * As in c2c_buy, the amount goes out under the key "amount". bankCardId is sent as a separate
     * field.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> c2c_sell(@Field("action") String action,@Field("lang") String lang,@Field("c2cType") String c2cType,
                                     @Field("amount") String amount,@Field("bankCardId") String bankCardId,
                                     @Field("loginToken") String loginToken);

    /**
     * Filters by coin_id and pages by the int currentPage, returning C2CRecordJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<C2CRecordJson> c2c_record(@Field("action") String action,
                                              @Field("lang") String lang,
                                              @Field("coin_id") String coin_id,
                                              @Field("currentPage") int currentPage,
                                              @Field("loginToken") String loginToken);



    /**
     * Sends oldPassword and newPassword together with a separate password field, as well as pcode
     * and gcode.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> change_login_password(@Field("action") String action,
                                                  @Field("lang") String lang,
                                                  @Field("oldPassword") String oldPassword ,
                                                  @Field("newPassword") String newPassword ,
                                                  @Field("pcode") String pcode ,
                                                  @Field("gcode") String gcode ,
                                                  @Field("password") String password,
                                                  @Field("loginToken") String loginToken );

    /**
     * Sends areaCode and telephone together with pcode, gcode and password. A null among them
     * leaves that key out.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> change_tel(@Field("action") String action,
                                       @Field("lang") String lang,
                                       @Field("pcode") String pcode,
                                       @Field("gcode") String gcode,
                                       @Field("areaCode") String areaCode,
                                       @Field("telephone") String telephone,
                                       @Field("password") String password,

                                       @Field("loginToken") String loginToken);


    /**
     * Sends pcode, gcode and password alongside the token, and the reply is only a code and
     * message.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> unbind_googleauth(@Field("action") String action,
                                              @Field("lang") String lang,
                                              @Field("pcode") String pcode,
                                              @Field("gcode") String gcode,
                                              @Field("password") String password,
                                              @Field("loginToken") String loginToken);
    /**
     * Takes the two common fields plus the token and returns BindGoogleauthInfoJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BindGoogleauthInfoJson> bind_googleauth_info(@Field("action") String action,@Field("lang") String lang,@Field("loginToken") String loginToken);

    /**
     * Sends email with ecode, pcode, gcode and password in one form. All are Strings, so their
     * order is checked only by parameter position.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> bind_mail(@Field("action") String action,@Field("lang") String lang,@Field("email") String email,
                                      @Field("ecode") String ecode,@Field("pcode") String pcode,@Field("gcode") String gcode,@Field("password") String password,@Field("loginToken") String loginToken);

    /**
     * Returns BankInfoJson for the account behind the token.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<BankInfoJson> bank_info(@Field("action") String action,@Field("lang") String lang,@Field("loginToken") String loginToken);

    /**
     * Unlike change_login_password, it has no separate password field. Only oldPassword,
     * newPassword, pcode and gcode are sent.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> change_trade_password(@Field("action") String action,@Field("lang") String lang,
                                                  @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword,
                                                  @Field("pcode") String pcode,@Field("gcode") String gcode,@Field("loginToken") String loginToken);

    /**
     * The fields match unbind_googleauth apart from the action value, so the action string decides
     * bind versus unbind.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> bind_googleauth(@Field("action") String action,@Field("lang") String lang
            ,@Field("pcode") String pcode,@Field("gcode") String gcode,@Field("password") String password,@Field("loginToken") String loginToken);


    /**
     * Pages by the int currentPage and returns UserLogJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<UserLogJson> user_log(@Field("action") String action,@Field("lang") String lang,@Field("currentPage") int currentPage,@Field("loginToken") String loginToken);


    @Headers({"Cache-Control: public, max-age=3600"})
    @Multipart
    @POST("/api_android.do?")
        //图片上传
    Observable<UploadImgJson> upload_img(
            @Part List<MultipartBody.Part> files
    );


    /**
     * Takes only the common fields and the token, and returns UserSecurityInfo.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<UserSecurityInfo> user_security_info(@Field("action") String action,@Field("lang") String lang,
                                                    @Field("loginToken") String loginToken);



    /**
     * Sends lang and token only and returns IntrolInfoJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<IntrolInfoJson> introl_info(@Field("action") String action,
                                           @Field("lang") String lang,
                                           @Field("loginToken") String loginToken);

    /**
     * Pages by currentPage and returns IntrolLogJson. Its fields are identical to introl_user's.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<IntrolLogJson> introl_log(@Field("action") String action,
                                         @Field("lang") String lang,
                                         @Field("currentPage") int currentPage,
                                         @Field("loginToken") String loginToken);


    /**
     * Shares its parameter list with introl_log but decodes into IntrolUserJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<IntrolUserJson> introl_user(@Field("action") String action,
                                           @Field("lang") String lang,
                                           @Field("currentPage") int currentPage,
                                           @Field("loginToken") String loginToken);


    /**
     * Sends coin_id, address and label. A null label is left out of the form, not sent as an empty
     * string.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> add_withdraw_address(@Field("action") String action,
                                          @Field("lang") String lang,
                                          @Field("coin_id") String coin_id,
                                          @Field("address") String address,
                                          @Field("label") String label,
                                          @Field("loginToken") String loginToken);

    /**
     * Identifies the destination by address_id, not by address text, and sends the amount as a
     * String with gcode, pcode and password.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> withdraw_submit(@Field("action") String action,
                                                 @Field("lang") String lang,
                                                 @Field("coin_id") String coin_id,
                                                 @Field("gcode") String gcode,
                                                 @Field("pcode") String pcode,
                                                 @Field("password") String password,
                                                 @Field("address_id") String address_id,
                                                 @Field("amount") String amount,
                                                 @Field("loginToken") String loginToken);


    /**
     * coin_id selects which coin's withdrawal details come back in WithdrawInfoJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<WithdrawInfoJson> withdraw_info(@Field("action") String action,
                                               @Field("lang") String lang,
                                               @Field("coin_id") String coin_id,
                                               @Field("loginToken") String loginToken);


    /**
     * Sends both coin_id and address_id, so the caller must pass the coin the address belongs to.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> delete_withdraw_address(@Field("action") String action,
                                                        @Field("lang") String lang,
                                                        @Field("coin_id") String coin_id,
                                                        @Field("address_id") String address_id,
                                                        @Field("loginToken") String loginToken);


    /**
     * Sends lang and token and returns QuestionInfoJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<QuestionInfoJson> question_info(@Field("action") String action,
                                               @Field("lang") String lang,
                                               @Field("loginToken") String loginToken);


    /**
     * Pages by currentPage and returns QuestionRecordJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<QuestionRecordJson> question_record(@Field("action") String action,
                                                   @Field("lang") String lang,
                                                   @Field("currentPage") int currentPage,
                                                   @Field("loginToken") String loginToken);

    /**
     * Sends imageID as a string, with no image bytes, alongside type and content text. Image data
     * can only be posted through upload_img.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> question_submit(@Field("action") String action,
                                                 @Field("lang") String lang,
                                                 @Field("type") String type,
                                                 @Field("imageID") String imageID,
                                                 @Field("content") String content,
                                                 @Field("loginToken") String loginToken);

    /**
     * Pages by currentPage and returns MsgRecordJson.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<MsgRecordJson> msg_record(@Field("action") String action,
                                          @Field("lang") String lang,
                                          @Field("currentPage") int currentPage,
                                          @Field("loginToken") String loginToken);

    /**
     * Sends no loginToken, and its fields and result type match hot_mapping.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<HotMappingBean> raise_mapping(@Field("action") String action,
                                             @Field("lang") String lang);


    /**
     * Sends strategy and type with gcode, pcode, password1 and password2. All are Strings, so a
     * swapped argument compiles and goes out under the wrong key.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: public, max-age=3600"})
    @POST("/api_android.do?")
    Observable<CodeMsgBean> safe_strategy(@Field("action") String action,
                                             @Field("lang") String lang,
                                             @Field("strategy") String strategy,
                                             @Field("type") String type,
                                          @Field("gcode") String gcode,
                                          @Field("pcode") String pcode,
                                          @Field("password1") String password1,
                                          @Field("password2") String password2,
                                             @Field("loginToken") String loginToken);



}
