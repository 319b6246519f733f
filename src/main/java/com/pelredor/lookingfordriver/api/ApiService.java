package com.pelredor.lookingfordriver.api;

import com.pelredor.lookingfordriver.entity.Bank;
import com.pelredor.lookingfordriver.entity.BefOrder;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.entity.IngOrder;
import com.pelredor.lookingfordriver.entity.Order;
import com.pelredor.lookingfordriver.entity.OrderDetail;
import com.pelredor.lookingfordriver.entity.TablePrice;
import com.pelredor.lookingfordriver.entity.WalletIn;
import com.pelredor.lookingfordriver.entity.WalletPay;
import com.pelredor.lookingfordriver.model.Result;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 服务器接口. Arguments go by position; amounts are in cents (分).
 */
public interface ApiService {

    //获取验证码
    @FormUrlEncoded
    @POST("client/sendCode")
    Observable<Result> sendCode(@Field("phone") String phone, @Field("deviceType") String deviceType);

    //登录（没有账号时注册）
    @FormUrlEncoded
    @POST("client/login")
    Observable<Result<ClientDTO>> register(@Field("phone") String phone, @Field("code") String code,
                                           @Field("deviceToken") String deviceToken, @Field("deviceType") String deviceType);

    //下单前的价格信息
    @FormUrlEncoded
    @POST("client/befOrder")
    Observable<Result<BefOrder>> getBefOrder(@Field("clientId") int clientId, @Field("type") int type);

    //下单
    @FormUrlEncoded
    @POST("client/submitOrder")
    Observable<Result> submitOrder(@Field("phone") String phone, @Field("clientId") String clientId,
                                   @Field("longitude") String longitude, @Field("latitude") String latitude,
                                   @Field("deviceToken") String deviceToken, @Field("place") String place,
                                   @Field("weatherType") int weatherType);

    //进行中的订单
    @FormUrlEncoded
    @POST("client/ingOrders")
    Observable<Result<List<IngOrder>>> getIngOrders(@Field("clientId") int clientId);

    //取消订单
    @FormUrlEncoded
    @POST("client/cancelOrder")
    Observable<Result> updateOrderStatus(@Field("orderSequence") String orderSequence, @Field("clientId") int clientId);

    //订单列表
    @FormUrlEncoded
    @POST("client/orders")
    Observable<Result<List<Order>>> getOrders(@Field("clientId") int clientId, @Field("offset") int offset,
                                              @Field("pageSize") int pageSize);

    //订单详情
    @FormUrlEncoded
    @POST("client/orderDetail")
    Observable<Result<OrderDetail>> getOrderDetail(@Field("orderSequence") String orderSequence);

    //价格表
    @FormUrlEncoded
    @POST("client/tablePrices")
    Observable<Result<List<TablePrice>>> getTablePrices(@Field("cityName") String cityName);

    //银行列表
    @GET("client/banks")
    Observable<Result<List<Bank>>> getBanks();

    //绑定银行卡
    @FormUrlEncoded
    @POST("client/addBank")
    Observable<Result> addBank(@Field("clientId") Integer clientId, @Field("cardNumber") String cardNumber,
                               @Field("bankId") Integer bankId, @Field("cardType") String cardType,
                               @Field("phone") String phone, @Field("holderName") String holderName);

    //余额
    @FormUrlEncoded
    @POST("client/balance")
    Observable<Result<Integer>> getBalance(@Field("clientId") int clientId);

    //充值
    @FormUrlEncoded
    @POST("client/payOut")
    Observable<Result<WalletIn>> payOut(@Field("clientId") int clientId, @Field("amount") int amount,
                                        @Field("orderNo") String orderNo, @Field("title") String title,
                                        @Field("channel") String channel);

    //支付订单
    @FormUrlEncoded
    @POST("client/walletPay")
    Observable<Result<WalletPay>> walletPay(@Field("orderSequence") String orderSequence, @Field("amount") int amount,
                                            @Field("transactionType") String transactionType,
                                            @Field("channel") String channel, @Field("clientId") int clientId);
}
