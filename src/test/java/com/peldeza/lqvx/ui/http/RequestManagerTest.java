package com.peldeza.lqvx.ui.http;

import static com.peldeza.lqvx.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.peldeza.lqvx.TestSupport;
import com.peldeza.lqvx.server.StubServer;
import com.peldeza.lqvx.ui.entity.*;
import com.peldeza.lqvx.ui.listener.*;
import com.peldeza.lqvx.utils.Constant;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private final RequestManager rm = RequestManager.getInstance();
    private final List<List<Object>> calls = new ArrayList<>();

    /** Records each call as [method, args...]. */
    private <T> T on(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.add(new ArrayList<>(asList(a)));
            calls.get(calls.size() - 1).add(0, m.getName());
            return null;
        }));
    }

    private List<Object> next() {
        waitFor(() -> !calls.isEmpty());
        return calls.remove(0);
    }

    private List<String> names() {
        List<Object> c = next();
        assertEquals("onBookListSuccess", c.get(0));
        return ((List<Recommend.MsgBean>) c.get(1)).stream().map(Recommend.MsgBean::getBook_name).toList();
    }

    @Test
    public void loginAndMembershipRules() {
        StubServer server = TestSupport.server();
        String phone = "139" + (10_000_000 + new Random().nextInt(90_000_000));
        rm.code(phone, on(OnCodeListener.class));
        assertEquals("onCodeSuccess", next().get(0));
        String code = server.issuedCode(phone);
        rm.register(phone, code, "secret1", on(OnRegisterListener.class));
        assertEquals("onRegisterSuccess", next().get(0));
        rm.login(2, phone, code, on(OnLoginListener.class));
        assertEquals(asList("onLoginFail", "验证码错误"), next());
        rm.login(1, phone, "wrong12", on(OnLoginListener.class));
        assertEquals(asList("onLoginFail", "密码错误"), next());
        rm.login(1, phone, "secret1", on(OnLoginListener.class));
        String userId = ((Login.MsgBean) next().get(2)).getUser_id();
        for (int n = 1; n <= 2; n++) {
            rm.getAd(userId, on(OnAdListener.class));
            assertEquals(n, ((Ad.MsgBean) next().get(1)).getWatching_time());
        }
        rm.pay(userId, 1, 2, on(OnPayListener.class));
        Pay.MsgBean order = (Pay.MsgBean) next().get(1);
        rm.userInfo(userId, on(OnUserInfoListener.class));
        next();
        assertFalse(Constant.isMember);
        server.markPaid(order.getOrder_id());
        rm.userInfo(userId, on(OnUserInfoListener.class));
        next();
        assertTrue(Constant.isMember);
    }

    @Test
    public void categoryFiltersBySexGenreAndStatus() {
        TestSupport.server();
        rm.category(2, 0, "玄幻", on(OnBookListListener.class));
        assertEquals(asList("九霄剑帝"), names());
        rm.category(1, 1, "", on(OnBookListListener.class));
        assertEquals(asList("青灯照雪", "一梦千年"), names());
    }

    @Test
    public void networkFailureFails() {
        TestSupport.server().stop();
        rm.search("青灯", on(OnSearchListener.class));
        assertEquals(asList("onSearchFail", "网络请求失败", -1), next());
    }
}
