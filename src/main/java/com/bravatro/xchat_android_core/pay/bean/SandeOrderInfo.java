/*
 * Holds one order request as plain strings: merchant number and key, order number, creation and
 * expiry times, amount, notify and return addresses, client IP, goods, store, product and clearing
 * codes, extra pay data, split flag, jump scheme, signature type and signature. Values are neither
 * parsed nor checked, so amounts and times stay in whatever text format the caller sets. A caller
 * fills the fields through the setters and reads them back with the getters; nothing here computes
 * the sign from the other fields.
 */
package com.bravatro.xchat_android_core.pay.bean;

public class SandeOrderInfo {

    /**
     * 版本号
     */
    private String version;

    /**
     * 分配的商户号
     */
    private String mer_no;

    /**
     * 商户Key
     */
    private String mer_key;


    /**
     * 商户订单号
     */
    private String mer_order_no;

    /**
     * 订单创建时间
     */
    private String create_time;

    /**
     * 订单过期时间
     */
    private String expire_time;

    /**
     * 订单金额
     */
    private String order_amt;

    /**
     * 支付结果通知地址
     */
    private String notify_url;

    /**
     * 同步通知地址
     */
    private String return_url;

    /**
     * 客户端IP
     */
    private String create_ip;

    /**
     * 跳转方案
     */
    private String jump_scheme;

    /**
     * 商品名称
     */
    private String goods_name;

    /**
     * 商户门店编号
     */
    private String store_id;

    /**
     * 产品编码
     */
    private String product_code;

    /**
     * 清算属性
     */
    private String clear_cycle;

    /**
     * 支付扩展参数
     */
    private String pay_extra;

    /**
     * 分账标志
     */
    private String accsplit_flag;

    /**
     * 订单签名类型
     */
    private String sign_type;

    /**
     * Signature string for the order; its kind is named by sign_type, and this class only stores
     * it.
     */
    private String sign;


    /**
     * Getters run alphabetically by field name, not in declaration order; each returns the field
     * as stored, null if it was never set.
     */
    public String getAccsplit_flag() {
        return accsplit_flag;
    }

    public String getClear_cycle() {
        return clear_cycle;
    }

    public String getCreate_ip() {
        return create_ip;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getJump_scheme() {
        return jump_scheme;
    }

    public String getMer_key() {
        return mer_key;
    }

    public String getMer_no() {
        return mer_no;
    }

    public String getMer_order_no() {
        return mer_order_no;
    }

    public String getNotify_url() {
        return notify_url;
    }

    /**
     * Returns the amount as text; no currency or decimal handling takes place, so a caller doing
     * arithmetic must parse it first.
     */
    public String getOrder_amt() {
        return order_amt;
    }

    public String getPay_extra() {
        return pay_extra;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getReturn_url() {
        return return_url;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters, also alphabetical, overwrite the field with the given value, accepting null or
     * empty strings without complaint.
     */
    public void setAccsplit_flag(String accsplit_flag) {
        this.accsplit_flag = accsplit_flag;
    }

    public void setClear_cycle(String clear_cycle) {
        this.clear_cycle = clear_cycle;
    }

    public void setCreate_ip(String create_ip) {
        this.create_ip = create_ip;
    }

    /**
     * Creation time is kept as raw text; no date format is enforced, and the expiry time is not
     * compared with it.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setJump_scheme(String jump_scheme) {
        this.jump_scheme = jump_scheme;
    }

    public void setMer_key(String mer_key) {
        this.mer_key = mer_key;
    }

    public void setMer_no(String mer_no) {
        this.mer_no = mer_no;
    }

    public void setMer_order_no(String mer_order_no) {
        this.mer_order_no = mer_order_no;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    /**
     * Stores the amount exactly as given, so for example 10 and 10.00 stay distinct strings here.
     */
    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    /**
     * Stores the extra payment parameters as one string; any structure inside it is up to the
     * caller.
     */
    public void setPay_extra(String pay_extra) {
        this.pay_extra = pay_extra;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Lists every field, but not in declaration order: jump_scheme is printed after accsplit_flag
     * near the end, just before sign_type and sign.
     */
    @Override
    public String toString() {
        return "SandeOrderInfo{" +
                "version='" + version + '\'' +
                ", mer_no='" + mer_no + '\'' +
                ", mer_key='" + mer_key + '\'' +
                ", mer_order_no='" + mer_order_no + '\'' +
                ", create_time='" + create_time + '\'' +
                ", expire_time='" + expire_time + '\'' +
                ", order_amt='" + order_amt + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", return_url='" + return_url + '\'' +
                ", create_ip='" + create_ip + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", store_id='" + store_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", clear_cycle='" + clear_cycle + '\'' +
                ", pay_extra='" + pay_extra + '\'' +
                ", accsplit_flag='" + accsplit_flag + '\'' +
                ", jump_scheme='" + jump_scheme + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
