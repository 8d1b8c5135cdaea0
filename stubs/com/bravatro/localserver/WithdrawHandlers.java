// Stand-in for the app server's withdraw API: the Alipay account a user binds with an SMS code to
// the bound phone; black beans (the diamonds gifts bring) withdrawn in the seed's cash products;
// and the invite red packets: each user who signs up with the user's share code (or shared link)
// brings the seed's inviteRedPacket, withdrawn in the seed's red packet options. A withdraw needs a
// payment password set and an Alipay account bound, and is refused when the balance is short. No
// money leaves here: a withdraw only lowers the balance (black beans leave a withdraw bill).
package com.bravatro.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.bravatro.localserver.LocalServer.fail;
import static com.bravatro.localserver.LocalServer.ok;

final class WithdrawHandlers {

    private WithdrawHandlers() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // uid -> {uid, alipayAccount, alipayAccountName}
        Map<Long, JsonObject> alipay = new HashMap<>();
        // red packets each user has withdrawn, and every red packet withdraw (nick, packetNum), newest first
        Map<Long, Double> packetsOut = new HashMap<>();
        List<JsonObject> draws = new ArrayList<>();

        s.on("withDraw/bound", r -> {
            JsonObject u = st.user(r.uid());
            if (u == null) return fail(1003, "用户不存在");
            if (!st.codeOk(u.get("phone").getAsString(), r.str("code"))) return fail(1005, "验证码错误");
            if (r.str("aliPayAccount").isEmpty() || r.str("aliPayAccountName").isEmpty()) return fail(1801, "请填写支付宝账号和姓名");
            JsonObject account = new JsonObject();
            account.addProperty("uid", r.uid());
            account.addProperty("alipayAccount", r.str("aliPayAccount"));
            account.addProperty("alipayAccountName", r.str("aliPayAccountName"));
            alipay.put(r.uid(), account);
            return ok(account);
        });
        s.on("withDraw/exchange", r -> {
            JsonObject u = st.user(r.uid());
            if (u == null) return fail(1003, "用户不存在");
            JsonObject o = alipay.getOrDefault(r.uid(), new JsonObject()).deepCopy();
            o.addProperty("uid", r.uid());
            o.addProperty("diamondNum", st.diamonds.getOrDefault(r.uid(), 0d));
            o.addProperty("isNotBoundPhone", u.get("phone").getAsString().isEmpty());
            return ok(o);
        });
        s.on("withDraw/findList", r -> ok(st.list("withdrawProducts")));
        s.on("withDraw/withDrawCash", r -> {
            JsonObject prod = st.find("withdrawProducts", "cashProdId", r.num("pid"));
            JsonElement refused = refusal(st, alipay, r.uid(), prod, "diamondNum", st.diamonds.getOrDefault(r.uid(), 0d), "黑豆余额不足");
            if (refused != null) return refused;
            double num = prod.get("diamondNum").getAsDouble();
            st.diamonds.put(r.uid(), st.diamonds.get(r.uid()) - num);
            JsonObject bill = new JsonObject();
            bill.addProperty("diamondNum", -num);
            bill.addProperty("amount", num);
            bill.addProperty("money", prod.get("money").getAsDouble());
            bill.add("actualAmount", bill.get("money")); // what reaches the account: the product's money, no fee is taken here
            bill.addProperty("goldNum", 0);
            st.bill(r.uid(), 4, bill);
            JsonObject o = new JsonObject();
            o.addProperty("uid", r.uid());
            o.addProperty("diamondNum", st.diamonds.get(r.uid()));
            return ok(o);
        });

        s.on("statpacket/get", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("packetNum", packets(st, packetsOut, r.uid()));
            o.addProperty("registerCout", invitees(st, r.uid()));
            o.addProperty("chargeBonus", 0); // the invitees' share of recharges: no recharge is ever paid here
            return ok(o);
        });
        s.on("redpacket/list", r -> ok(st.list("redPacketCashOptions")));
        s.on("redpacket/withdraw", r -> {
            JsonObject option = st.find("redPacketCashOptions", "packetId", r.num("packetId"));
            JsonElement refused = refusal(st, alipay, r.uid(), option, "packetNum", packets(st, packetsOut, r.uid()), "红包余额不足");
            if (refused != null) return refused;
            double num = option.get("packetNum").getAsDouble();
            packetsOut.merge(r.uid(), num, Double::sum);
            JsonObject draw = new JsonObject();
            draw.addProperty("nick", st.user(r.uid()).get("nick").getAsString());
            draw.addProperty("packetNum", num);
            draws.add(0, draw);
            JsonObject o = new JsonObject();
            o.addProperty("uid", r.uid());
            o.addProperty("packetNum", packets(st, packetsOut, r.uid()));
            return ok(o);
        });
        s.on("redpacket/drawlist", r -> {
            JsonArray a = new JsonArray();
            draws.forEach(a::add);
            return ok(a);
        });
    }

    /**
     * A sign-up (user/v2/register) with an inviter's share code (as user/shareCode gives it) or a
     * shared link's shareUid counts once, for that inviter.
     */
    static void invite(Store st, LocalServer.Req r) {
        long inviter = r.num("shareUid");
        for (JsonObject u : st.users.values()) {
            if (r.str("shareCode").equals("HH" + u.get("erbanNo").getAsString())) inviter = Store.uid(u);
        }
        if (inviter != r.uid() && st.users.containsKey(inviter)) st.inviters.putIfAbsent(r.uid(), inviter);
    }

    private static long invitees(Store st, long uid) {
        return st.inviters.values().stream().filter(i -> i == uid).count();
    }

    private static double packets(Store st, Map<Long, Double> packetsOut, long uid) {
        return invitees(st, uid) * st.seed.get("inviteRedPacket").getAsDouble() - packetsOut.getOrDefault(uid, 0d);
    }

    /**
     * Why a withdraw of the option (its amount under amountKey) can't go ahead: no such option, no
     * payment password, no Alipay account, or a balance short of it. The password itself is not
     * compared: the app sends it through the blanked cipher or as typed.
     */
    private static JsonElement refusal(Store st, Map<Long, JsonObject> alipay, long uid, JsonObject option,
                                       String amountKey, double balance, String shortMessage) {
        if (option == null) return fail(1802, "提现选项不存在");
        if (!st.payPasswords.containsKey(uid)) return fail(1804, "请先设置支付密码");
        if (!alipay.containsKey(uid)) return fail(1805, "请先绑定支付宝账号");
        return option.get(amountKey).getAsDouble() > balance ? fail(1803, shortMessage) : null;
    }
}
