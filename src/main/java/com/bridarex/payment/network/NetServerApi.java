/*
 * Declares the merchant app's HTTP endpoints for Retrofit. Each method is a form-encoded POST to a
 * path relative to the base URL of whichever Retrofit instance creates the interface, sending
 * either one named field or a whole map of fields. All methods but uploadMemberIcon return an
 * RxJava2 Flowable, which needs the RxJava2 call adapter; uploadMemberIcon is a multipart upload
 * that returns a plain Call. Bean return types are filled by a JSON converter such as the Gson one
 * in Retrofit2Helper, while methods typed Flowable<String> rely on the scalars converter of
 * Retrofit2HelperForJsonp to return the raw body. Several paths, such as api/merchant/store_lists,
 * api/merchant/register and api/merchant/order_count, are reached through more than one method,
 * which differ only in the fields they send or in how they read the reply.
 */
package com.bridarex.payment.network;

import com.bridarex.payment.activitydata.bean.BriefingBean;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityflowing.bean.TongbuBean;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.activityhome.authorize.bean.AuthorizeBean;
import com.bridarex.payment.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.bridarex.payment.activityhome.collect.bean.CollectScanBean;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.activityhome.collect.code.bean.CollectCodeBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerDetailsBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerFeilvBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerStagesBean;
import com.bridarex.payment.activityhome.flower.bill.bean.FlowerBillBean;
import com.bridarex.payment.activityhome.news.bean.MyNewsBean;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.activityhome.service.bean.ServiceBean;
import com.bridarex.payment.activityhome.yanjuan.bean.YanJuanBean;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.activityme.channel.detail.bean.ApplyDetailBean;
import com.bridarex.payment.activityme.channel.mode.bean.AddBranchBean;
import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.activityme.equipment.bean.DeleteEquBean;
import com.bridarex.payment.activityme.equipment.bean.EquTypeBean;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.activityme.phone.bean.ContactCustomerBean;
import com.bridarex.payment.activityme.realname.address.bean.StoreAddressBean;
import com.bridarex.payment.activityme.realname.bean.AttestationSuccessBean;
import com.bridarex.payment.activityme.realname.bean.MeUploadBean;
import com.bridarex.payment.activityme.realname.bean.StoreCategoryBean;
import com.bridarex.payment.activityme.setting.bean.BindCodeBean;
import com.bridarex.payment.activityme.setting.bean.CheckPayBean;
import com.bridarex.payment.activityme.setting.bean.CheckWeixinBean;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.activityme.setting.bean.OrderBean;
import com.bridarex.payment.activityme.setting.bean.OrderIsopenBean;
import com.bridarex.payment.activityme.setting.bean.StoreCallBean;
import com.bridarex.payment.activityme.setting.bean.WeixinCodeBean;
import com.bridarex.payment.fragment.data.bean.DatasBean;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.fragment.home.bean.IsSetBean;
import com.bridarex.payment.fragment.home.bean.ScanSuccessBean;
import com.bridarex.payment.fragment.me.bean.MeListBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.fragment.me.bean.MedifyIconBean;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 抽取所要相关接口
 */
public interface NetServerApi {

    //登陆
    @POST("api/merchant/login")
    @FormUrlEncoded
    Flowable<LoginBean> login(@FieldMap Map<String, String> map);

    //修改设备
    @POST("api/device/up")
    @FormUrlEncoded
    Flowable<AddEquBean> requestModifyEquipment(@FieldMap Map<String, String> map);

    //注册时的获取验证码
    @POST("api/merchant/register")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestInvitationCode(@Field("s_code") String scode);

    //修改登录密码
    @POST("api/merchant/edit_password")
    @FormUrlEncoded
    Flowable<LoginBean> requestFgProvingCode(@FieldMap Map<String, String> map);

    //注册时的获取验证码
    @POST("api/merchant/register")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestProvingCode(@FieldMap Map<String, String> map);

    //注册接口
    @POST("api/merchant/register")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestRegister(@FieldMap Map<String, String> map);

    //首页头部数据
    @POST("api/merchant/index")
    @FormUrlEncoded
    Flowable<HomePageBean> requestHomePage(@Field("token") String token);

    //读出信息栏信息
    @POST("api/merchant/info_list")
    @FormUrlEncoded
    Flowable<MyNewsBean> requestMyNews(@Field("token") String token);

    //扫一扫支付
    @POST("api/merchant/qr_pay")
    @FormUrlEncoded
    Flowable<CollectCodeBean> requestCollectCode(@FieldMap Map<String, String> map);


    //数据页
    @POST("api/merchant/order_data")
    @FormUrlEncoded
    Flowable<DatasBean> requestDatas(@FieldMap Map<String, String> map);

    //获取信息通知
    @POST("api/merchant/notice_news")
    @FormUrlEncoded
    Flowable<TongzhiBean> requestTongzhi(@FieldMap Map<String, String> map);

    //扫二维码
    @POST("api/merchant/scan")
    @FormUrlEncoded
    Flowable<ScanSuccessBean> requestHomeScan(@FieldMap Map<String, String> map);

    //扫码支付
    @POST("api/merchant/scan_pay")
    @FormUrlEncoded
    Flowable<CollectScanBean> requestCollectScan(@FieldMap Map<String, String> map);

    //站内升级
    @POST("api/basequery/appUpdate")
    @FormUrlEncoded
    Flowable<String> requestUpData(@FieldMap Map<String, String> map);

    //判断是否支付成功
    @POST("api/merchant/order_foreach")
    @FormUrlEncoded
    Flowable<JudgeSuccessBean> requestJudgeIfSuccess(@FieldMap Map<String, String> map);

    //判断花呗分期是否支付成功
    @POST("api/merchant/order_foreach")
    @FormUrlEncoded
    Flowable<JudgeSuccessBean> requestFlowerIfSuccess(@FieldMap Map<String, String> map);

    //获取流水数据
    @POST("api/merchant/order")
    @FormUrlEncoded
    Flowable<FlowingBean> requestFlowing(@FieldMap Map<String, String> map);

    //清算打印
    @POST("api/merchant/order_count_print")
    @FormUrlEncoded
    Flowable<String> requestBriefPrint(@FieldMap Map<String, String> map);

    //清算页
    @POST("api/merchant/order_count")
    @FormUrlEncoded
    Flowable<BriefingBean> requestBriefing(@FieldMap Map<String, String> map);

    //点击流水进入详情
    @POST("api/merchant/order_info")
    @FormUrlEncoded
    Flowable<FlowDetailsBean> requestFlowingDetails(@FieldMap Map<String, String> map);

    //我的页面数据
    @POST("api/merchant/my")
    @FormUrlEncoded
    Flowable<MeListBean> requestMeList(@Field("token") String token);

    //读出店铺信息
    @POST("api/merchant/me")
    @FormUrlEncoded
    Flowable<MeStoreBean> requestMeStore(@Field("token") String token);

    //读出店铺列表
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreCode(@Field("token") String token);

    //读出店员列表
    @POST("api/merchant/merchant_lists")
    @FormUrlEncoded
    Flowable<StoreStaffBean> requestStoreStaff(@FieldMap Map<String, String> map);

    //上传修改头像的数据
    @POST("api/merchant/edit_merchant")
    @FormUrlEncoded
    Flowable<MedifyIconBean> requestModifyIcon(@FieldMap Map<String, String> map);

    //修改头像时 上传图片
    @Multipart
    @POST("api/basequery/upload")
    Call<MeUploadBean> uploadMemberIcon(@Part List<MultipartBody.Part> parts);

    //流水退款
    @POST("api/merchant/refund")
    @FormUrlEncoded
    Flowable<FlowingDetailsBean> requestFlowingRefund(@FieldMap Map<String, String> map);

    //服务页面
    @POST("api/merchant/fuwu")
    @FormUrlEncoded
    Flowable<ServiceBean> requestService(@FieldMap Map<String, String> map);

    //咨询客服
    @POST("api/basequery/contact")
    @FormUrlEncoded
    Flowable<ContactCustomerBean> requestContact(@Field("token") String token);

    //获取账户余额
    @POST("api/merchant/order_count")
    @FormUrlEncoded
    Flowable<BalanceAccountBean> requestAccount(@FieldMap Map<String, String> map);

    //绑定门店二维码
    @POST("api/merchant/bind_store_qr")
    @FormUrlEncoded
    Flowable<BindCodeBean> requestBindCode(@FieldMap Map<String, String> map);

    //我的店铺
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<StoreManageBean> requestStoreManageMore(@FieldMap Map<String, String> map);

    //我的店铺 (the dialog library's bean, for the store pickers)
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<com.wevey.selector.dialog.bean.StoreManageBean> requestStoreManageDialog(@FieldMap Map<String, String> map);

    //我的店铺(返回数据不是json解析的样子的)
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreManageNoJson(@Field("token") String token);

    //店员列表(返回数据不进行解析)
    @POST("api/merchant/merchant_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreManageNoGson(@FieldMap Map<String, String> map);

    //我的店铺
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreManageString(@FieldMap Map<String, String> map);

    //优惠
    @POST("api/merchant/discount")
    @FormUrlEncoded
    Flowable<YanJuanBean> requestYanJuan(@FieldMap Map<String, String> map);

    //花呗分期账单
    @POST("api/merchant/fq/order")
    @FormUrlEncoded
    Flowable<FlowerBillBean> requestFlowerBill(@FieldMap Map<String, String> map);

    //获取花呗分期的支付来源
    @POST("api/merchant/fq/ways_source")
    @FormUrlEncoded
    Flowable<String> requestFlowerMode(@Field("token") String token);

    //花呗分期期数
    @POST("api/merchant/fq/hb_fq_num")
    @FormUrlEncoded
    Flowable<String> requestFlowerQishu(@Field("token") String token);

    //花呗费率
    @POST("api/merchant/fq/hbrate")
    @FormUrlEncoded
    Flowable<FlowerFeilvBean> requestFlowerFeilv(@FieldMap Map<String, String> map);

    //花呗分期
    @POST("api/merchant/fq/fq_pay")
    @FormUrlEncoded
    Flowable<FlowerStagesBean> requestFlowerStages(@FieldMap Map<String, String> map);

    //花呗分期订单详情
    @POST("api/merchant/fq/order_info")
    @FormUrlEncoded
    Flowable<FlowerDetailsBean> requestFlowerDetails(@FieldMap Map<String, String> map);

    //花呗分期退款
    @POST("api/merchant/fq/refund")
    @FormUrlEncoded
    Flowable<FlowingDetailsBean> requestFlowerRefund(@FieldMap Map<String, String> map);

    //更换登录手机号
    @POST("api/merchant/edit_login_phone")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestModifyPhone(@FieldMap Map<String, String> map);

    //设置登录密码
    @POST("api/merchant/set_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestLoginPwd(@FieldMap Map<String, String> map);

    //更改交易密码
    @POST("api/merchant/edit_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestModifyPay(@FieldMap Map<String, String> map);

    //添加支付交易密码
    @POST("api/merchant/add_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestSettingPay(@FieldMap Map<String, String> map);

    //忘记支付密码
    @POST("api/merchant/forget_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestForgotPay(@FieldMap Map<String, String> map);

    //检测是否有支付交易密码
    @POST("api/merchant/is_pay_password")
    @FormUrlEncoded
    Flowable<CheckPayBean> requestCheckPay(@Field("token") String token);

    //校验支付密码
    @POST("api/merchant/check_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestCheckPay(@FieldMap Map<String, String> map);

    //获取微信公众号通知
    @POST("api/merchant/get_wx_notify")
    @FormUrlEncoded
    Flowable<WeixinCodeBean> requestWeixinCode(@Field("token") String token);

    //检测是否开启微信公众号通知
    @POST("api/merchant/check_wx_notify")
    @FormUrlEncoded
    Flowable<CheckWeixinBean> requestCheckWeixin(@Field("token") String token);

    //取消公众号服务
    @POST("api/merchant/get_wx_notify_del")
    @FormUrlEncoded
    Flowable<CheckWeixinBean> requestCancelWeixin(@Field("token") String token);

    //城市地址
    @POST("api/basequery/city")
    @FormUrlEncoded
    Flowable<StoreAddressBean> requestAddress(@Field("area_code") String code);

    //设置门店简称
    @POST("api/merchant/add_store_short_name")
    @FormUrlEncoded
    Flowable<StoreCallBean> requestSettingCall(@FieldMap Map<String, String> map);

    //获取门店简称
    @POST("api/merchant/add_store_short_name")
    @FormUrlEncoded
    Flowable<StoreCallBean> requestStoreCall(@Field("token") String token);


    @POST("api/merchant/store_category")
    @FormUrlEncoded
    Flowable<StoreCategoryBean> requestStoreCategory(@Field("token") String token);


    @POST("api/merchant/add_store")
    @FormUrlEncoded
    Flowable<AttestationSuccessBean> requestBindingBank(@FieldMap Map<String, String> map);

    //设备列表
    @POST("api/device/lists")
    @FormUrlEncoded
    Flowable<PrintBean> requestEquipment(@FieldMap Map<String, String> map);

    //设备列表的类型(菜单)
    @POST("api/device/device_type")
    @FormUrlEncoded
    Flowable<EquTypeBean> requestEquipmentType(@FieldMap Map<String, String> map);

    //添加设备
    @POST("api/device/add")
    @FormUrlEncoded
    Flowable<AddEquBean> requestAddEquipment(@FieldMap Map<String, String> map);

    //删除设备
    @POST("api/device/del")
    @FormUrlEncoded
    Flowable<DeleteEquBean> requestDeleteEquipment(@FieldMap Map<String, String> map);

    //结算方式类型
    @POST("api/merchant/settle_mode_type")
    @FormUrlEncoded
    Flowable<String> requestSettleModeType(@FieldMap Map<String, String> map);

    //门店类型
    @POST("api/merchant/store_type")
    @FormUrlEncoded
    Flowable<String> requestStoreType(@Field("token") String token);

    //扫码绑定设备
    @POST("api/device/get_device")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestApplyEquipment(@FieldMap Map<String, String> map);

    //开通支付通道
    @POST("api/merchant/open_pay_ways")
    @FormUrlEncoded
    Flowable<AddBranchBean> requestSettleMode(@FieldMap Map<String, String> map);

    //全部支付通道
    @POST("api/merchant/pay_ways_all")
    @FormUrlEncoded
    Flowable<ApplyChannelBean> requestApplyChannel(@Field("token") String token);

    //门店全部支付通道列表
    @POST("api/merchant/store_all_pay_way_lists")
    @FormUrlEncoded
    Flowable<ApplyChannelBean> requestNewApplyChannel(@Field("token") String token);

    //支付通道详情
    @POST("api/merchant/company_pay_ways_info")
    @FormUrlEncoded
    Flowable<ApplyDetailBean> requestDetailChannel(@FieldMap Map<String, String> map);

    /**
     * Posts the map to api/deposit/micropay. The reply shares AuthorizeBean with
     * requestifAuthorize, so the first authorization call and the later result query are read
     * through one class. As with every Flowable here, the request goes out only when the Flowable
     * is subscribed. A non-2xx status or a body that fails to parse arrives through onError rather
     * than as a bean.
     */
    @POST("api/deposit/micropay")
    @FormUrlEncoded
    Flowable<AuthorizeBean> requestAuthorize(@FieldMap Map<String, String> map);

    //是否设置积分
    @POST("api/member/is_set_jf")
    @FormUrlEncoded
    Flowable<IsSetBean> requestIsSet(@FieldMap Map<String, String> map);

    //支付方式排序列表
    @POST("api/merchant/pay_ways_sort")
    @FormUrlEncoded
    Flowable<OrderBean> requestOrderList(@Field("token") String token);

    //开启关闭支付方式
    @POST("api/merchant/pay_ways_open")
    @FormUrlEncoded
    Flowable<OrderIsopenBean> requestIsopenOrder(@FieldMap Map<String, String> map);

    //修改支付方式排序
    @POST("api/merchant/pay_ways_sort_edit")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestModifyOrder(@FieldMap Map<String, String> map);

    //年级列表
    @POST("api/school/teacher/grade/lst")
    @FormUrlEncoded
    Flowable<String> requestGradesList(@FieldMap Map<String, String> map);

    //发送短信验证码
    @POST("api/Sms/send")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestSmeTokenCode(@FieldMap Map<String, String> map);

    //活动说明
    @POST("api/huodong/get_info")
    @FormUrlEncoded
    Flowable<String> requestJsExplain(@FieldMap Map<String, String> map);

    //发送短信验证码
    @POST("api/Sms/send")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestSmsCode(@Field("sign") String sign);

    //获取支付方式
    @POST("api/merchant/store_pay_ways")
    @FormUrlEncoded
    Flowable<String> requestChoiceChannel(@Field("token") String token);

    //一键催缴
    @POST("api/school/teacher/payitem/remind")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestOnekeyCuijiao(@FieldMap Map<String, String> map);

    //单独催缴缴费项目
    @POST("api/school/teacher/payitem/remind/one")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestPaymentCuijiao(@FieldMap Map<String, String> map);

    //授权后项目查询成功后的详情
    @POST("api/deposit/pay_order_info")
    @FormUrlEncoded
    Flowable<AuthorizeDetailBean> requestifAuthorizeDetail(@FieldMap Map<String, String> map);

    //老师在线新增老师
    @POST("api/school/teacher/ter/relate")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestAddTeacher(@FieldMap Map<String, String> map);

    //老师在线新增项目项目
    @POST("api/school/teacher/payitem/add")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestAddProject(@FieldMap Map<String, String> map);

    //老师在线新增类型
    @POST("api/school/teacher/template/add")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestAddPayType(@FieldMap Map<String, String> map);

    //授权列表
    @POST("api/deposit/pay_order_list")
    @FormUrlEncoded
    Flowable<AuthorizeBillBean> requestAuthorizeBill(@FieldMap Map<String, String> map);

    //查询授权结果
    @POST("api/deposit/fund_order_query")
    @FormUrlEncoded
    Flowable<AuthorizeBean> requestifAuthorize(@FieldMap Map<String, String> map);

    //查询授权支付状态
    @POST("api/deposit/pay_order_query")
    @FormUrlEncoded
    Flowable<AuthorizePayBean> requestAuthorizeStatusPay(@FieldMap Map<String, String> map);

    //支付授权
    @POST("api/deposit/fund_pay")
    @FormUrlEncoded
    Flowable<AuthorizePayBean> requestAuthorizePay(@FieldMap Map<String, String> map);

    //取消授权
    @POST("api/deposit/fund_cancel")
    @FormUrlEncoded
    Flowable<AuthorizeCacelBean> requestAuthorizeCacel(@FieldMap Map<String, String> map);

    //授权退款
    @POST("api/deposit/refund")
    @FormUrlEncoded
    Flowable<AuthorizeRefundBean> requestAuthorizeRefund(@FieldMap Map<String, String> map);

    //查流水同步用数据
    @POST("api/basequery/update_order")
    @FormUrlEncoded
    Flowable<TongbuBean> requestTongbu(@FieldMap Map<String, String> map);
}
