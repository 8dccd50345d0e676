/*
 * Builds the event, order, payment and sign-up network calls as OkGo POST requests, each aimed at
 * a URL from NetworkConstants resolved through UrlLoader.load. Every request sends
 * CommonParams.build() first and then its own parameters. It parses the JSON body into an
 * HttpResponse wrapper with JsonConverter and hands it back as an RxJava Observable of the OkGo
 * Response, so callers pick the threads and subscribe themselves. The class keeps no fields, so
 * calls share no state and can run in any order. Only getEventData and getEventListLimit10 change
 * the parsed body afterwards, through a map step that narrows the ticket list or trims the event
 * list.
 */
package com.galnera.module.menu.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ActivityInfo;
import com.galnera.component.net.model.ActivityList;
import com.galnera.component.net.model.AlipayPay;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.Coupon;
import com.galnera.component.net.model.MyOrderInfo;
import com.galnera.component.net.model.Ticket;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.WeChatPay;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.event.bean.SignUp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class EventModel extends BaseModel {

    /**
     * Same request as the two-argument form with no ticket id, so the map step returns the
     * response untouched and the result matches reqCommonEventDetail.
     */
    public Observable<Response<HttpResponse<ActivityInfo>>> getEventData(@NonNull String hid) {
        return getEventData(hid, null);
    }

    /**
     *   获取活动详情
     * @param hid 活动hid
     * @param ticketId 商品id
     */
    public Observable<Response<HttpResponse<ActivityInfo>>> getEventData(@NonNull String hid, @Nullable String ticketId) {
        HttpParams params = new HttpParams();
        params.put("hid", hid);
        // Goes to the same detail URL as reqCommonEventDetail; the map step below then edits the
        // parsed ActivityInfo in place and returns the very same Response object.
        return OkGo.<HttpResponse<ActivityInfo>>post(UrlLoader.load(NetworkConstants.getActivityDetailUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ActivityInfo>>() { })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<ActivityInfo>>, Response<HttpResponse<ActivityInfo>>>() {
                    @Override
                    public Response<HttpResponse<ActivityInfo>> call(Response<HttpResponse<ActivityInfo>> response) {
                        // A null or empty ticketId means no filtering, so every ticket stays in
                        // the response.
                        if(ObjectUtils.isEmpty(ticketId)){
                            return response;
                        }

                        // Each level is checked because a failed parse or an empty body can leave
                        // body() or data null; in that case the response passes through as is.
                        if(response != null && response.body() != null && response.body().data != null){
                            ActivityInfo data = response.body().data;
                            if(!ObjectUtils.isEmpty(data.tickets)){
                                Ticket target = null;
                                // The loop has no break, so when several tickets share the
                                // goods_id the last one wins: for tickets with goods_id "5", "7"
                                // and "7" and ticketId "7", the third ticket is kept. Null entries
                                // are skipped.
                                for(Ticket ticket : data.tickets){
                                    if(ticket != null && ticketId.equals(ticket.goods_id)){
                                        target = ticket;
                                    }
                                }

                                // 过滤出商品
                                if(target != null){
                                    // When no ticket matches, the array is left whole rather than
                                    // emptied; with a match it is replaced by a one-element array,
                                    // so tickets [A, B] with B matching becomes [B].
                                    List<Ticket> tempList = new ArrayList<>();
                                    tempList.add(target);
                                    data.tickets = tempList.toArray(new Ticket[1]);
                                }
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * Fetches one page of the event list parsed as EventListResp; page is sent as a number, and
     * getEventListLimit10 asks for page 0.
     */
    public Observable<Response<HttpResponse<EventListResp>>> getEventList(int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        return OkGo.<HttpResponse<EventListResp>>post(UrlLoader.load(NetworkConstants.getActivityListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<EventListResp>>() {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Hits the same list URL with the same page parameter as getEventList but parses the body as
     * ActivityList, so the two differ only in the shape the JSON is read into.
     */
    public Observable<Response<HttpResponse<ActivityList>>> getEventListOldEventList(int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        return OkGo.<HttpResponse<ActivityList>>post(UrlLoader.load(NetworkConstants.getActivityListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ActivityList>>() {})
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<EventListResp>>> getEventListLimit10() {
        // Loads page 0 and caps the parsed datalist at ten entries; data.total is left as the
        // server sent it, which is what lets MenuEventFragment decide whether more events exist.
        return getEventList(0).map(new Func1<Response<HttpResponse<EventListResp>>, Response<HttpResponse<EventListResp>>>() {
            @Override
            public Response<HttpResponse<EventListResp>> call(Response<HttpResponse<EventListResp>> httpResponse) {
                if(httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null){
                    List<Event> datalist = httpResponse.body().data.datalist;
                    if(!ObjectUtils.isEmpty(datalist) && datalist.size()> 10){
                        // subList gives a view over items 0 to 9 of the original list rather than
                        // a new list; with 15 events the caller sees 10, and with 10 or fewer
                        // nothing changes.
                        httpResponse.body().data.datalist = datalist.subList(0, 10);
                    }
                }
                return httpResponse;
            }
        });
    }

    /**
     * Posts the event hid to the VIP table seat URL and reads the answer as ActivityInfo, the same
     * type the detail calls use.
     */
    public Observable<Response<HttpResponse<ActivityInfo>>> reqVipGetTabSeat(String hid) {
        HttpParams params = new HttpParams();
        params.put("hid", hid);
        return OkGo.<HttpResponse<ActivityInfo>>post(UrlLoader.load(NetworkConstants.getVipGetTabSeatUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ActivityInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Sends only the common parameters; getTicketInfo posts to this same URL and parses the same
     * User type.
     */
    public Observable<Response<HttpResponse<User>>> reqUserInfoIndustryList() {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getUserinfoIndustrylistUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Both payment calls post pay_type and order_id to the one pay URL and differ only in the type
     * the body is parsed into, so the caller must pick the method that matches the payType it
     * sends.
     */
    public Observable<Response<HttpResponse<AlipayPay>>> reqCommonEventAliPay(String payType, String orderId) {
        HttpParams params = new HttpParams();
        params.put("pay_type", payType);
        params.put("order_id", orderId);
        return OkGo.<HttpResponse<AlipayPay>>post(UrlLoader.load(NetworkConstants.getPayUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<AlipayPay>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<WeChatPay>>> reqCommonEventWxPay(String payType, String orderId) {
        HttpParams params = new HttpParams();
        params.put("pay_type", payType);
        params.put("order_id", orderId);
        return OkGo.<HttpResponse<WeChatPay>>post(UrlLoader.load(NetworkConstants.getPayUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<WeChatPay>>() {
                })
                .adapt(new ObservableResponse<>());

    }

    /**
     * Fetches one order by order_id and parses it as MyOrderInfo.
     */
    public Observable<Response<HttpResponse<MyOrderInfo>>> reqOrderDetail(String orderId) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        return OkGo.<HttpResponse<MyOrderInfo>>post(UrlLoader.load(NetworkConstants.getOrderDetailUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<MyOrderInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same hid-only request as reqVipGetTabSeat, pointed at the VIP table detail URL.
     */
    public Observable<Response<HttpResponse<ActivityInfo>>> reqTabDetail(String hid) {
        HttpParams params = new HttpParams();
        params.put("hid", hid);
        return OkGo.<HttpResponse<ActivityInfo>>post(UrlLoader.load(NetworkConstants.getVipTableDetailUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ActivityInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same hid-only request, pointed at the URL from getTigerRunDetailUrl.
     */
    public Observable<Response<HttpResponse<ActivityInfo>>> reqTigerRunDetail(String hid) {
        HttpParams params = new HttpParams();
        params.put("hid", hid);
        return OkGo.<HttpResponse<ActivityInfo>>post(UrlLoader.load(NetworkConstants.getTigerRunDetailUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ActivityInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Unlike getEventData, this version never narrows the ticket list; it posts the hid to the
     * same detail URL and returns the parsed ActivityInfo as is.
     */
    public Observable<Response<HttpResponse<ActivityInfo>>> reqCommonEventDetail(String hid) {
        HttpParams params = new HttpParams();
        params.put("hid", hid);
        return OkGo.<HttpResponse<ActivityInfo>>post(UrlLoader.load(NetworkConstants.getActivityDetailUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ActivityInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * The caller supplies every parameter except the common ones.
     */
    public Observable<Response<HttpResponse<Coupon>>> checkCouponKey(HttpParams params) {
        return OkGo.<HttpResponse<Coupon>>post(UrlLoader.load(NetworkConstants.getCheckCouponKey()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<Coupon>>() {})
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<User>>> submitOrderInfo(String hid, String ticketId, int count, String name, String mobile,
                                                                    String email, String profession, String company, String position, String invoice,
                                                                    String invoice_number, int invoice_type, String couponKey) {
        // Several argument names differ from the keys the server receives: ticketId goes out as
        // goods_id, count as goods_num, invoice_number as credit_code and couponKey as
        // coupon_code; count and invoice_type are sent as numbers.
        HttpParams params = new HttpParams();
        params.put("hid", hid);
        params.put("goods_id", ticketId);
        params.put("goods_num", count);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("profession", profession);
        params.put("company", company);
        params.put("position", position);
        params.put("invoice", invoice);
        params.put("credit_code", invoice_number);
        params.put("invoice_type", invoice_type);
        params.put("coupon_code", couponKey);
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getSubmitOrderInfoUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<SignUp>>> reqSignUp(String hid) {
        HttpParams params = new HttpParams();
        // The hid argument is sent under the key activity_id, not hid as in the other calls; the
        // converter below is also built with a true argument, unlike every other call here.
        params.put("activity_id", hid);
        return OkGo.<HttpResponse<SignUp>>post(UrlLoader.load(NetworkConstants.reqEventSignUp()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<SignUp>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<User>>> submitTicketInfo(String name, String hid, String mobile, String email, String company, String position, String profession, String weixin) {
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("hid", hid);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("company", company);
        params.put("position", position);
        params.put("profession", profession);
        params.put("weixin", weixin);
        // Posts to the same submit URL as submitOrderInfo but carries only the contact fields plus
        // weixin, with no goods, invoice or coupon keys.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getSubmitOrderInfoUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * order_id is passed through params() rather than an HttpParams object.
     */
    public Observable<Response<HttpResponse<User>>> reqCancelOrder(String orderId) {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getOrderCancelUrl()))
                .params(CommonParams.build())
                .params("order_id", orderId)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same URL, parameters and response type as reqUserInfoIndustryList, so the two requests are
     * identical.
     */
    public Observable<Response<HttpResponse<User>>> getTicketInfo() {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getUserinfoIndustrylistUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
