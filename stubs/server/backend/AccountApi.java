package backend;

import java.util.Map;

/** Backend stand-in: login, passwords, phone change, SMS codes, payment password. */
final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        BackendServer.open("api/merchant/login", AccountApi::login);
        BackendServer.open("api/merchant/edit_password", AccountApi::editPassword);
        BackendServer.open("api/Sms/send", AccountApi::sms);
        BackendServer.auth("api/merchant/set_password", AccountApi::setPassword);
        BackendServer.auth("api/merchant/edit_login_phone", AccountApi::editLoginPhone);
        BackendServer.auth("api/merchant/is_pay_password", r ->
                Req.ok("ok", Req.o("is_pay_password", r.me.payPassword == null ? 0 : 1)));
        BackendServer.auth("api/merchant/add_pay_password", AccountApi::addPayPassword);
        BackendServer.auth("api/merchant/check_pay_password", AccountApi::checkPayPassword);
        BackendServer.auth("api/merchant/edit_pay_password", AccountApi::editPayPassword);
        BackendServer.auth("api/merchant/forget_pay_password", AccountApi::forgetPayPassword);
    }

    private static Object login(Req r) {
        State.Account a = null;
        if (r.has("wx_openid")) {
            for (State.Account x : r.st.accounts) if (r.s("wx_openid").equals(x.wxOpenid)) a = x;
            if (a == null) return Req.fail("您的微信没有绑定，请先绑定");
        } else {
            a = r.st.accountByPhone(r.s("phone", ""));
            if (a == null || !a.password.equals(r.s("password"))) return Req.fail("账号或密码错误");
        }
        return Req.ok("登录成功", session(r.st, a));
    }

    private static Map<String, Object> session(State st, State.Account a) {
        String token = st.newToken();
        st.tokens.put(token, a);
        return Req.o("token", token, "store_id", a.storeId, "store_type", a.storeType, "type", a.loginType, "url", "");
    }

    /** Forgot login password: verify (phone, code), then reset (phone, code, new_password). */
    private static Object editPassword(Req r) {
        State.Account a = r.st.accountByPhone(r.s("phone", ""));
        if (a == null) return Req.fail("该手机号未注册");
        State.SmsCode c = code(r.st, "editpassword", a.phone, null, r.s("code"));
        if (c == null) return Req.fail("验证码错误");
        if (!r.has("new_password")) return Req.ok("验证成功", null);
        a.password = r.s("new_password");
        r.st.smsCodes.remove(c);
        return Req.ok("密码修改成功", session(r.st, a));
    }

    /** Plaintext of sign: type=<editpassword|editphone|company>&info=2&phone=<phone>[&app_id=..]. */
    private static Object sms(Req r) {
        Map<String, String> sign = r.sign();
        if (sign == null || !sign.containsKey("type") || !sign.containsKey("phone")) return Req.fail("签名错误");
        String type = sign.get("type");
        String phone = sign.get("phone");
        if (!phone.matches("1\\d{10}")) return Req.fail("手机号格式不对");
        State.Account requester = r.has("token") ? r.st.tokens.get(r.s("token")) : null;
        if (r.has("token") && requester == null) return Req.o("status", -1, "message", "登录已失效，请重新登录");
        if ("editpassword".equals(type) && r.st.accountByPhone(phone) == null) return Req.fail("该手机号未注册");
        if ("editphone".equals(type) && r.st.accountByPhone(phone) != null) return Req.fail("该手机号已注册");
        State.SmsCode c = new State.SmsCode();
        c.phone = phone;
        c.type = type;
        c.code = r.st.smsCode();
        c.requester = requester;
        r.st.smsCodes.add(c);
        return Req.ok("验证码已发送", null);
    }

    /** The newest code of that type matching code, sent to phone or asked for by requester. */
    static State.SmsCode code(State st, String type, String phone, State.Account requester, String code) {
        if (code == null) return null;
        for (int i = st.smsCodes.size() - 1; i >= 0; i--) {
            State.SmsCode c = st.smsCodes.get(i);
            if (!c.type.equals(type) || !c.code.equals(code)) continue;
            if ((phone != null && c.phone.equals(phone)) || (requester != null && c.requester == requester)) return c;
        }
        return null;
    }

    private static Object setPassword(Req r) {
        if (!r.me.password.equals(r.s("oldpassword"))) return Req.fail("原密码错误");
        if (!r.has("newpassword") || !r.s("newpassword").equals(r.s("newpassword_confirmed"))) {
            return Req.fail("两次输入的新密码不一致");
        }
        r.me.password = r.s("newpassword");
        return Req.ok("密码修改成功", null);
    }

    /** Three uses: check (password), verify (code_b), commit (phone, code_b). */
    private static Object editLoginPhone(Req r) {
        if (r.has("password")) {
            return r.me.password.equals(r.s("password")) ? Req.ok("验证成功", null) : Req.fail("密码错误");
        }
        String phone = r.has("phone") ? r.s("phone") : null;
        State.SmsCode c = code(r.st, "editphone", phone, phone == null ? r.me : null, r.s("code_b"));
        if (c == null) return Req.fail("验证码错误");
        if (phone == null) return Req.ok("验证成功", null);
        if (r.st.accountByPhone(phone) != null) return Req.fail("该手机号已注册");
        r.me.phone = phone;
        r.st.smsCodes.remove(c);
        return Req.ok("手机号修改成功，请重新登录", null);
    }

    private static Object addPayPassword(Req r) {
        Map<String, String> sign = r.sign();
        if (sign == null) return Req.fail("签名错误");
        String pw = sign.get("pay_password");
        if (pw == null || !pw.matches("\\d{6}")) return Req.fail("支付密码须为6位数字");
        if (!pw.equals(sign.get("pay_password_confirmed"))) return Req.fail("两次输入的支付密码不一致");
        if (r.me.payPassword != null) return Req.fail("已设置过支付密码");
        r.me.payPassword = pw;
        return Req.ok("支付密码设置成功", null);
    }

    private static Object checkPayPassword(Req r) {
        Map<String, String> sign = r.sign();
        if (sign == null) return Req.fail("签名错误");
        if (r.me.payPassword == null) return Req.fail("请先设置支付密码");
        return r.me.payPassword.equals(sign.get("pay_password")) ? Req.ok("验证成功", null) : Req.fail("支付密码错误");
    }

    private static Object editPayPassword(Req r) {
        Map<String, String> sign = r.sign();
        if (sign == null) return Req.fail("签名错误");
        if (r.me.payPassword == null || !r.me.payPassword.equals(sign.get("old_pay_password"))) {
            return Req.fail("原支付密码错误");
        }
        String pw = sign.get("new_pay_password");
        if (pw == null || !pw.matches("\\d{6}")) return Req.fail("支付密码须为6位数字");
        r.me.payPassword = pw;
        return Req.ok("支付密码修改成功", null);
    }

    /** sign: code (verify) or code + new_pay_password (reset); the code is an editpassword SMS code. */
    private static Object forgetPayPassword(Req r) {
        Map<String, String> sign = r.sign();
        if (sign == null) return Req.fail("签名错误");
        State.SmsCode c = code(r.st, "editpassword", r.me.phone, r.me, sign.get("code"));
        if (c == null) return Req.fail("验证码错误");
        String pw = sign.get("new_pay_password");
        if (pw == null) return Req.ok("验证成功", null);
        if (!pw.matches("\\d{6}")) return Req.fail("支付密码须为6位数字");
        r.me.payPassword = pw;
        r.st.smsCodes.remove(c);
        return Req.ok("支付密码重置成功", null);
    }
}
