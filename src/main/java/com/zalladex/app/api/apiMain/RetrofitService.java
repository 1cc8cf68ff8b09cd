/*
 * Turns each screen-level request into a call on a Retrofit proxy of IMainApi, adding the stored
 * language where the call takes one and, for some calls, a fixed action name and the current login
 * token. api() reads the server address from preferences on every call and swaps the proxy when it
 * changes. lang() and token() are read at the moment a method is called, not when its Observable
 * is subscribed, and io() then fixes the threads. upload_img alone defers its work to
 * subscription, reading the picked file and choosing the proxy then.
 */
package com.zalladex.app.api.apiMain;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.bean.BankInfoJson;
import com.zalladex.app.api.bean.MsgRecordJson;
import com.zalladex.app.api.bean.funds.BalanceDqOperateLogJson;
import com.zalladex.app.api.bean.funds.BalanceHqInfoJson;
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

import java.io.InputStream;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screens' door to the server: a static facade over IMainApi. It builds itself on first use
 * from the base URL in the "settings" preferences (key "server_url", default R.string.server_url)
 * and builds again when that setting changes. Every Observable it returns is cold, sends its
 * request on an io thread and delivers on the main thread; nothing is retried, since a second
 * request would place a second order, transfer or withdrawal.
 *
 * It adds lang to every call that has the field. Where a caller passes neither action nor
 * loginToken, the action is the method's own name and the token is the logged-in user's (left out
 * when nobody is logged in).
 */
public class RetrofitService {

    /**
     * The current proxy; replaced, not changed in place, when the address changes, so Observables
     * made earlier keep calling the old address.
     */
    private static IMainApi sApi;
    /**
     * The address sApi was built for; compared with serverUrl() on each api() call.
     */
    private static String sBaseUrl;

    /**
     * Static members only; the private constructor stops instances.
     */
    private RetrofitService() {
    }

    private static Context context() {
        // Needs AndroidApplication.onCreate to have built the component; before that
        // getAppComponent returns null and this throws.
        return AndroidApplication.getAppComponent().getContext();
    }

    /** The server's address: the "settings" preference server_url, by default R.string.server_url. */
    public static String serverUrl() {
        Context context = context();
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The stored value wins; the resource string is used only when the key is absent. A
        // non-string value under the key makes getString throw.
        return settings.getString("server_url", context.getString(R.string.server_url));
    }

    /**
     * Synchronized so that two threads meeting a new address build one proxy between them and
     * never see sApi and sBaseUrl out of step.
     */
    private static synchronized IMainApi api() {
        String baseUrl = serverUrl();
        // Rebuilds on first use, when sApi is null, or after the setting changes from one address
        // to another: equals then fails and a proxy for the new address is built, each with a new
        // OkHttpClient.
        if (sApi == null || !baseUrl.equals(sBaseUrl)) {
            // Retrofit rejects a base URL that does not parse or whose path does not end in "/",
            // so a bad server_url setting makes this throw out of whichever method was called.
            sApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(IMainApi.class);
            // Recorded only after the build succeeded, so a failed build leaves the old pair in
            // place and the next call tries again.
            sBaseUrl = baseUrl;
        }
        return sApi;
    }

    /**
     * The language the user chose (ChangeLanguageActivity or the settings switch), sent as stored:
     * "0" automatic, "1" Chinese, "2" English.
     */
    private static String lang() {
        // getInt defaults to 0, so a user who never chose sends "0", and a stored 2 is sent as
        // "2". A non-int stored under the key makes getInt throw.
        return String.valueOf(context().getSharedPreferences("languages", Context.MODE_PRIVATE)
                .getInt("languages", 0));
    }

    private static String token() {
        // Also null when a user exists but holds no token, the same result as being logged out.
        return AndroidApplication.user == null ? null : AndroidApplication.user.getLoginToken();
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        // subscribeOn moves the subscription, and with it the blocking HTTP call made by the
        // non-async RxJavaCallAdapterFactory, onto the io pool; observeOn then brings onNext,
        // onError and onCompleted back to the main thread, so subscribers may touch views.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 首页、行情

    public static Observable<HomeIndexBean> index(String action) {
        // Like every method below except upload_img, api() and lang() run now, when the method is
        // called; a language or address change made after this but before subscribing is not seen.
        return io(api().index(action, lang()));
    }

    public static Observable<HotMappingBean> hot_mapping(String action) {
        return io(api().hot_mapping(action, lang()));
    }

    public static Observable<ArticleListBean> article_list(String action, int currentPage) {
        // currentPage goes out as given; no bound is checked here, so 0 or a negative page is sent
        // unchanged.
        return io(api().article_list(action, lang(), currentPage));
    }

    public static Observable<MappingJson> mapping(String action) {
        return io(api().mapping(action, lang()));
    }

    public static Observable<RealtimePriceJson> realtime_price(String action, String symbol) {
        // symbol is sent as the caller spells it; nothing here changes its case.
        return io(api().realtime_price(action, lang(), symbol));
    }

    public static Observable<RealtimePriceQuoteJson> realtime_price_quote(String action, String quote_id, String loginToken) {
        return io(api().realtime_price_quote(action, lang(), quote_id, loginToken));
    }

    public static Observable<ListFavJson> list_fav(String action, String loginToken) {
        return io(api().list_fav(action, lang(), loginToken));
    }

    public static Observable<CodeMsgBean> add_fav(String action, String symbol, String loginToken) {
        return io(api().add_fav(action, lang(), symbol, loginToken));
    }

    public static Observable<KlineJson> getKline(String symbol, String resolution) {
        // The action is fixed to "getKline", so a caller cannot route this request to another
        // action name.
        return io(api().getKline("getKline", lang(), symbol, resolution));
    }

    public static Observable<BuyDepthJson> getDepth(String action, String symbol) {
        // getDepth and depth are separate actions decoded into different types, BuyDepthJson here
        // and DepthJson in the trade group; getsuccess and success differ the same way,
        // SuccessJson2 against SuccessJson.
        return io(api().getDepth(action, lang(), symbol));
    }

    public static Observable<SuccessJson2> getsuccess(String action, String symbol) {
        return io(api().getsuccess(action, lang(), symbol));
    }

    // 交易

    public static Observable<DepthJson> depth(String action, String symbol) {
        return io(api().depth(action, lang(), symbol));
    }

    public static Observable<SuccessJson> success(String action, String symbol) {
        return io(api().success(action, lang(), symbol));
    }

    public static Observable<OnewalletJson> one_wallet(String action, String coin_id, String loginToken) {
        return io(api().one_wallet(action, lang(), coin_id, loginToken));
    }

    public static Observable<TradeOrderBean> trade_order(String action, int limit, String symbol, int type, String count,
                                                         String price, String loginToken, String tradePassword) {
        // limit and type are ints sent as given, while count and price are the caller's text, so
        // "0.10" goes out as "0.10" with no rounding here. Each subscription places a new order,
        // so subscribe once per request.
        return io(api().trade_order(action, lang(), limit, symbol, type, count, price, loginToken, tradePassword));
    }

    public static Observable<CodeMsgBean> trade_info(String action, String symbol, String loginToken) {
        return io(api().trade_info(action, lang(), symbol, loginToken));
    }

    public static Observable<CodeMsgBean> cancel_order(String action, String symbol, String order_id, String loginToken) {
        // symbol and order_id are both Strings, so a swapped pair at a call site still compiles.
        return io(api().cancel_order(action, lang(), symbol, order_id, loginToken));
    }

    public static Observable<OpenOrderJson> open_orders(String action, String symbol, int currentPage, String loginToken) {
        // open_orders and closed_orders take the same arguments and decode into the same
        // OpenOrderJson; only the IMainApi method they call differs.
        return io(api().open_orders(action, lang(), symbol, currentPage, loginToken));
    }

    public static Observable<OpenOrderJson> closed_orders(String action, String symbol, int currentPage, String loginToken) {
        return io(api().closed_orders(action, lang(), symbol, currentPage, loginToken));
    }

    // 登录、注册、验证码

    public static Observable<LoginJson> login(String action, String account, String password, String ticket, String randstr) {
        // account and password go out exactly as passed; nothing here trims or transforms them.
        return io(api().login(action, lang(), account, password, ticket, randstr));
    }

    public static Observable<CodeMsgBean> register(String action, String account, String password, String areaCode, String pcode,
                                                   int regType, String intro_user, String ticket, String randstr) {
        // account, password, areaCode and pcode are adjacent Strings, as are intro_user, ticket
        // and randstr; they must keep IMainApi's order, since a swap compiles silently.
        return io(api().register(action, lang(), account, password, areaCode, pcode, regType, intro_user, ticket, randstr));
    }

    public static Observable<CodeMsgBean> findPassword(String action, String account, String password, String areaCode, String pcode) {
        return io(api().findPassword(action, lang(), account, password, areaCode, pcode));
    }

    public static Observable<CodeMsgBean> second_step_validate(String action, String gcode, String pcode, String loginToken) {
        return io(api().second_step_validate(action, lang(), gcode, pcode, loginToken));
    }

    public static Observable<CodeMsgBean> scan_login(String action, String key, String loginToken) {
        // scan_login and scan_login_confirm send the same key and token to two different actions;
        // the order they run in is up to the caller.
        return io(api().scan_login(action, lang(), key, loginToken));
    }

    public static Observable<CodeMsgBean> scan_login_confirm(String action, String key, String loginToken) {
        return io(api().scan_login_confirm(action, lang(), key, loginToken));
    }

    /** 已登录：type, loginToken, ticket, randstr. */
    public static Observable<CodeMsgBean> sendSms(String action, int type, String loginToken, String ticket, String randstr) {
        // The overloads are told apart by where the int sits: an int second, as in sendSms(a, 1,
        // t, tk, r), picks this one, an int fourth the logged-out one, an int fifth the new-phone
        // one.
        return io(api().sendSms(action, lang(), type, loginToken, ticket, randstr));
    }

    /** 未登录：areaCode, telephone, type, ticket, randstr. */
    public static Observable<CodeMsgBean> sendSms(String action, String areaCode, String telephone, int type, String ticket,
                                                  String randstr) {
        // Sends no loginToken at all.
        return io(api().sendSms(action, lang(), areaCode, telephone, type, ticket, randstr));
    }

    /** 绑定新手机：areaCode, telephone, loginToken, type, ticket, randstr. */
    public static Observable<CodeMsgBean> sendSms(String action, String areaCode, String telephone, String loginToken, int type,
                                                  String ticket, String randstr) {
        // Carries both the given number and the current token.
        return io(api().sendSms(action, lang(), areaCode, telephone, loginToken, type, ticket, randstr));
    }

    public static Observable<CodeMsgBean> send_mail(String action, String mail, int type, String loginToken, String ticket,
                                                    String randstr) {
        return io(api().send_mail(action, lang(), mail, type, loginToken, ticket, randstr));
    }

    // 资产

    public static Observable<ListWalletJson> list_wallet(String action, int hide_zero, String loginToken) {
        return io(api().list_wallet(action, lang(), hide_zero, loginToken));
    }

    public static Observable<CoinInJson> recharge_info(String action, String coin_id, String loginToken) {
        return io(api().recharge_info(action, lang(), coin_id, loginToken));
    }

    public static Observable<CoinOutHistoryJson> withdraw_record(String action, String coin_id, int currentPage, String loginToken) {
        // Like transfer_record and c2c_record, takes coin_id before currentPage.
        return io(api().withdraw_record(action, lang(), coin_id, currentPage, loginToken));
    }

    public static Observable<WithdrawInfoJson> withdraw_info(String action, String coin_id, String loginToken) {
        return io(api().withdraw_info(action, lang(), coin_id, loginToken));
    }

    public static Observable<CodeMsgBean> withdraw_submit(String action, String coin_id, String gcode, String pcode, String password,
                                                          String address_id, String amount, String loginToken) {
        // coin_id through address_id are six Strings in a row, then amount; the order must match
        // IMainApi, as a swapped gcode and pcode would compile and send each code in the other's
        // field. Each subscription submits a new withdrawal.
        return io(api().withdraw_submit(action, lang(), coin_id, gcode, pcode, password, address_id, amount, loginToken));
    }

    public static Observable<CodeMsgBean> add_withdraw_address(String action, String coin_id, String address, String label,
                                                               String loginToken) {
        // address and label are both Strings; keep them in this order.
        return io(api().add_withdraw_address(action, lang(), coin_id, address, label, loginToken));
    }

    public static Observable<CodeMsgBean> delete_withdraw_address(String action, String coin_id, String address_id,
                                                                  String loginToken) {
        return io(api().delete_withdraw_address(action, lang(), coin_id, address_id, loginToken));
    }

    public static Observable<TransferInfoJson> transfer_info(String action, String coin_id, String loginToken) {
        return io(api().transfer_info(action, lang(), coin_id, loginToken));
    }

    public static Observable<CodeMsgBean> transfer_submit(String action, String coin_id, String gcode, String pcode, String password,
                                                          String user, String amount, String loginToken) {
        // Mirrors withdraw_submit with user in place of address_id; the same ordering care and the
        // one-subscription rule apply.
        return io(api().transfer_submit(action, lang(), coin_id, gcode, pcode, password, user, amount, loginToken));
    }

    public static Observable<TransferRecordJson> transfer_record(String action, String coin_id, int currentPage, String loginToken) {
        return io(api().transfer_record(action, lang(), coin_id, currentPage, loginToken));
    }

    /** The bill lists every kind of change: type is sent empty. */
    public static Observable<BillJson> asset_changelog(String action, String coin_id, int currentPage, String loginToken) {
        return io(api().asset_changelog(action, lang(), coin_id, "", currentPage, loginToken));
    }

    public static Observable<BankCardRecordJson> bankCard_record(String action, int currentPage, String loginToken) {
        return io(api().bankCard_record(action, lang(), currentPage, loginToken));
    }

    public static Observable<CodeMsgBean> bankCard_add(String action, String bankTypeId, String address, String account,
                                                       String userName, String pcode, String password, String gcode,
                                                       String loginToken) {
        // Eight Strings after action, all positional; pcode, password and gcode sit in a different
        // order here than in withdraw_submit, so copying a call between them needs care.
        return io(api().bankCard_add(action, lang(), bankTypeId, address, account, userName, pcode, password, gcode, loginToken));
    }

    public static Observable<CodeMsgBean> bankCard_delete(String action, String id, String loginToken) {
        return io(api().bankCard_delete(action, lang(), id, loginToken));
    }

    public static Observable<BankInfoJson> bank_info(String action, String loginToken) {
        return io(api().bank_info(action, lang(), loginToken));
    }

    public static Observable<C2cInfoJson> c2c_info(String action, String loginToken) {
        return io(api().c2c_info(action, lang(), loginToken));
    }

    public static Observable<CodeMsgBean> c2c_buy(String action, String c2cType, String amount, String loginToken) {
        return io(api().c2c_buy(action, lang(), c2cType, amount, loginToken));
    }

    public static Observable<CodeMsgBean> c2c_sell(String action, String c2cType, String amount, String bankCardId,
                                                   String loginToken) {
        // c2c_sell adds bankCardId; c2c_buy sends none.
        return io(api().c2c_sell(action, lang(), c2cType, amount, bankCardId, loginToken));
    }

    public static Observable<C2CRecordJson> c2c_record(String action, String coin_id, int currentPage, String loginToken) {
        return io(api().c2c_record(action, lang(), coin_id, currentPage, loginToken));
    }

    // 理财、打新

    public static Observable<BalanceHqInfoJson> balance_dq_info(String action, String loginToken) {
        return io(api().balance_dq_info(action, lang(), loginToken));
    }

    public static Observable<CodeMsgBean> balance_dq_submit(String action, String amount, String typeId, String pcode,
                                                            String gcode, String password, String loginToken) {
        // Order here is amount, typeId, pcode, gcode, password, again unlike withdraw_submit and
        // bankCard_add.
        return io(api().balance_dq_submit(action, lang(), amount, typeId, pcode, gcode, password, loginToken));
    }

    public static Observable<BalanceDqOperateLogJson> balance_dq_operate_log(String action, int currentPage, String coin_id,
                                                                             String loginToken) {
        // currentPage comes before coin_id here and in balance_hq_rec_log, the reverse of the
        // withdraw and transfer records.
        return io(api().balance_dq_operate_log(action, lang(), currentPage, coin_id, loginToken));
    }

    public static Observable<CodeMsgBean> balance_dq_takeback(String id) {
        // Takes only the id: the action is fixed and the token is the logged-in user's, read when
        // the method is called.
        return io(api().balance_dq_takeback("balance_dq_takeback", lang(), id, token()));
    }

    public static Observable<BalanceHqRecLogJson> balance_hq_rec_log(String action, int currentPage, String coin_id,
                                                                     String loginToken) {
        return io(api().balance_hq_rec_log(action, lang(), currentPage, coin_id, loginToken));
    }

    public static Observable<LabsInfoJson> balance_hq_info(String action, String loginToken) {
        // Decoded into LabsInfoJson, not BalanceHqInfoJson, which balance_dq_info uses.
        return io(api().balance_hq_info(action, lang(), loginToken));
    }

    public static Observable<LabsDetailJson> labs_detail(String id) {
        // Passes the token before the id and passes no lang.
        return io(api().labs_detail("labs_detail", token(), id));
    }

    public static Observable<CodeMsgBean> labs_submit(String id, String amount, String password, String ticket, String randstr) {
        // ticket and randstr are forwarded unchanged, as in the mining, vote and sweets calls
        // below.
        return io(api().labs_submit("labs_submit", token(), id, amount, password, ticket, randstr));
    }

    public static Observable<com.zalladex.app.api.bean.funds.LabsLogJson> labslog(int currentPage) {
        // Returns the funds LabsLogJson, named in full because the import is the my package's
        // LabsLogJson, which labs_log returns; the two use different actions and only labs_log
        // passes lang.
        return io(api().labslog("labslog", token(), currentPage));
    }

    public static Observable<LabsLogJson> labs_log(int currentPage) {
        return io(api().labs_log("labs_log", lang(), currentPage, token()));
    }

    // 挖矿、投票、大赛、糖果

    public static Observable<MiningInfoJson> mining_info() {
        return io(api().mining_info("mining_info", lang(), token()));
    }

    public static Observable<MiningLogJson> mining_log(int currentPage) {
        return io(api().mining_log("mining_log", lang(), currentPage, token()));
    }

    public static Observable<CodeMsgBean> mining_active(String pcode, String ticket, String randstr) {
        // Like the other mining calls apart from mining_info and mining_log, this passes no lang.
        return io(api().mining_active("mining_active", token(), pcode, ticket, randstr));
    }

    public static Observable<CodeMsgBean> mining_qq(String key, String ticket, String randstr) {
        return io(api().mining_qq("mining_qq", token(), key, ticket, randstr));
    }

    public static Observable<CodeMsgBean> mining_sign(String ticket, String randstr) {
        return io(api().mining_sign("mining_sign", token(), ticket, randstr));
    }

    public static Observable<CodeMsgBean> mining_take(String id, String ticket, String randstr) {
        // mining_take sends one id; mining_take_all below sends none.
        return io(api().mining_take("mining_take", token(), id, ticket, randstr));
    }

    public static Observable<CodeMsgBean> mining_take_all(String ticket, String randstr) {
        // Each subscription sends the take-all request again, so subscribe once.
        return io(api().mining_take_all("mining_take_all", token(), ticket, randstr));
    }

    public static Observable<VoteInfoJson> vote_info() {
        // vote_info, vote_submit, ranking_log and the sweets calls pass only the fixed action, the
        // token and their own arguments, with no lang.
        return io(api().vote_info("vote_info", token()));
    }

    public static Observable<CodeMsgBean> vote_submit(String id, String ticket, String randstr) {
        return io(api().vote_submit("vote_submit", token(), id, ticket, randstr));
    }

    public static Observable<RankingLogJson> ranking_log() {
        return io(api().ranking_log("ranking_log", token()));
    }

    public static Observable<SweetsInfoJson> sweets_info() {
        return io(api().sweets_info("sweets_info", token()));
    }

    public static Observable<CodeMsgBean> sweets_submit(String id, String amount, String ticket, String randstr) {
        // amount is the caller's text, sent without rounding.
        return io(api().sweets_submit("sweets_submit", token(), id, amount, ticket, randstr));
    }

    public static Observable<CodeMsgBean> sweets_take_all(String ticket, String randstr) {
        return io(api().sweets_take_all("sweets_take_all", token(), ticket, randstr));
    }

    public static Observable<SweeetsLogJson> sweeets_log(int currentPage) {
        return io(api().sweeets_log("sweeets_log", token(), currentPage));
    }

    // 我的、安全中心

    public static Observable<UserSecurityInfo> user_security_info(String action, String loginToken) {
        return io(api().user_security_info(action, lang(), loginToken));
    }

    public static Observable<CodeMsgBean> safe_strategy(String action, String strategy, String type, String gcode, String pcode,
                                                        String password1, String password2, String loginToken) {
        // strategy, type and six more Strings are positional, with two passwords in a row; keep
        // password1 and password2 in this order, since swapping them would still compile.
        return io(api().safe_strategy(action, lang(), strategy, type, gcode, pcode, password1, password2, loginToken));
    }

    public static Observable<CodeMsgBean> identity_authenticate(String action, String userName, String identifyNo, String type,
                                                                String loginToken) {
        return io(api().identity_authenticate(action, lang(), userName, identifyNo, type, loginToken));
    }

    public static Observable<CodeMsgBean> identity_authenticate_high(String action, String frontImgID, String backImgID,
                                                                     String handOnImgID, String loginToken) {
        // Takes image ids, not files; the three go front, back, hand-held, in that order.
        return io(api().identity_authenticate_high(action, lang(), frontImgID, backImgID, handOnImgID, loginToken));
    }

    /**
     * Uploads the picked image as the logged-in user (multipart: action, loginToken, file); a file
     * that cannot be read ends in onError.
     */
    public static Observable<UploadImgJson> upload_img(final Uri image) {
        // fromCallable defers the file read to subscription, and subscribeOn runs it on the io
        // pool, so the main thread never reads the file; api() is looked up inside flatMap at that
        // time, not at call time as in the other methods.
        return io(Observable.fromCallable(() -> {
            // try-with-resources closes the stream once the bytes are read, before the request
            // goes out, since the request body already holds them; a stream that cannot be opened
            // or read ends in onError.
            try (InputStream in = context().getContentResolver().openInputStream(image)) {
                return Arrays.asList(
                        MultipartBody.Part.createFormData("action", "upload_img"),
                        MultipartBody.Part.createFormData("loginToken", token()),
                        MultipartBody.Part.createFormData("file", image.getLastPathSegment(),
                                RequestBody.create(MediaType.parse("image/*"), Okio.buffer(Okio.source(in)).readByteArray())));
            }
        }).flatMap(parts -> api().upload_img(parts)));
    }

    public static Observable<CodeMsgBean> change_login_password(String action, String oldPassword, String newPassword,
                                                                String pcode, String gcode, String password, String loginToken) {
        // oldPassword and newPassword are adjacent Strings, as are pcode, gcode and password; a
        // swap compiles silently.
        return io(api().change_login_password(action, lang(), oldPassword, newPassword, pcode, gcode, password, loginToken));
    }

    public static Observable<CodeMsgBean> change_trade_password(String action, String oldPassword, String newPassword,
                                                                String pcode, String gcode, String loginToken) {
        // Same shape as change_login_password without the trailing password.
        return io(api().change_trade_password(action, lang(), oldPassword, newPassword, pcode, gcode, loginToken));
    }

    public static Observable<CodeMsgBean> change_tel(String action, String pcode, String gcode, String areaCode, String telephone,
                                                     String password, String loginToken) {
        // pcode and gcode come first here, then areaCode, telephone and password.
        return io(api().change_tel(action, lang(), pcode, gcode, areaCode, telephone, password, loginToken));
    }

    public static Observable<CodeMsgBean> bind_mail(String action, String email, String ecode, String pcode, String gcode,
                                                    String password, String loginToken) {
        return io(api().bind_mail(action, lang(), email, ecode, pcode, gcode, password, loginToken));
    }

    public static Observable<CodeMsgBean> change_email(String action, String ecode1, String ecode2, String pcode, String gcode,
                                                       String newEmail, String password, String loginToken) {
        // ecode1 and ecode2 are both Strings; their order must match IMainApi's.
        return io(api().change_email(action, lang(), ecode1, ecode2, pcode, gcode, newEmail, password, loginToken));
    }

    public static Observable<BindGoogleauthInfoJson> bind_googleauth_info(String action, String loginToken) {
        return io(api().bind_googleauth_info(action, lang(), loginToken));
    }

    public static Observable<CodeMsgBean> bind_googleauth(String action, String pcode, String gcode, String password,
                                                          String loginToken) {
        return io(api().bind_googleauth(action, lang(), pcode, gcode, password, loginToken));
    }

    public static Observable<CodeMsgBean> unbind_googleauth(String action, String pcode, String gcode, String password,
                                                            String loginToken) {
        // bind_googleauth and unbind_googleauth send identical arguments to different actions.
        return io(api().unbind_googleauth(action, lang(), pcode, gcode, password, loginToken));
    }

    public static Observable<UserLogJson> user_log(String action, int currentPage, String loginToken) {
        // user_log, introl_log, introl_user, msg_record and question_record share one shape: a
        // page number and the token.
        return io(api().user_log(action, lang(), currentPage, loginToken));
    }

    public static Observable<IntrolInfoJson> introl_info(String action, String loginToken) {
        return io(api().introl_info(action, lang(), loginToken));
    }

    public static Observable<IntrolLogJson> introl_log(String action, int currentPage, String loginToken) {
        return io(api().introl_log(action, lang(), currentPage, loginToken));
    }

    public static Observable<IntrolUserJson> introl_user(String action, int currentPage, String loginToken) {
        return io(api().introl_user(action, lang(), currentPage, loginToken));
    }

    public static Observable<MsgRecordJson> msg_record(String action, int currentPage, String loginToken) {
        return io(api().msg_record(action, lang(), currentPage, loginToken));
    }

    public static Observable<QuestionRecordJson> question_record(String action, int currentPage, String loginToken) {
        return io(api().question_record(action, lang(), currentPage, loginToken));
    }

    public static Observable<QuestionInfoJson> question_info(String action, String loginToken) {
        return io(api().question_info(action, lang(), loginToken));
    }

    public static Observable<CodeMsgBean> question_submit(String action, String type, String imageID, String content,
                                                          String loginToken) {
        // type, imageID and content go out as given; nothing here checks them.
        return io(api().question_submit(action, lang(), type, imageID, content, loginToken));
    }
}
