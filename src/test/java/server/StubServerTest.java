package server;

import app.live.obj.com.bean.classification.ClassificationBean;
import app.live.obj.com.bean.classification.children.ClassificationChildrenBean;
import app.live.obj.com.bean.column.ColumnBean;
import app.live.obj.com.bean.comment.CommentBean;
import app.live.obj.com.bean.pay.ChargingPointInfo;
import app.live.obj.com.bean.pay.ResponseUnifiedorderBean;
import app.live.obj.com.bean.pay.SelfActivation;
import app.live.obj.com.bean.pay.payinfo.ServicePayData;
import app.live.obj.com.bean.recommend.RecommendBean;
import app.live.obj.com.bean.resourcebyid.ResourcebyidBean;
import app.live.obj.com.bean.search.SearchBean;
import app.live.obj.com.bean.special.SpecialBean;
import app.live.obj.com.bean.special.SpecialChildrenBean;
import app.live.obj.com.xml.parse.ResponseXmlParser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StubServerTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pagedListsCountItemsAndEndOnTheLastPage() throws IOException {
        JsonObject first = get("/group?id=1").getAsJsonObject("data");
        assertEquals(10, first.getAsJsonArray("resourceList").size());
        assertEquals("{\"items\":12,\"itemsPerPage\":10,\"page\":1,\"pages\":2}", first.get("paginator").toString());
        assertEquals(2, get("/group?id=1&page=2").getAsJsonObject("data").getAsJsonArray("resourceList").size());
        assertEquals(0, get("/group?id=1&page=3").getAsJsonObject("data").getAsJsonArray("resourceList").size());
        assertEquals(400, code(get("/group?id=1&page=0")));
        assertEquals(8, get("/boutique").getAsJsonObject("data").getAsJsonObject("paginator").get("items").getAsInt());
    }

    @Test
    public void searchMatchesNamesAndRefusesAnEmptyQuery() throws IOException {
        JsonObject page2 = get("/search?page=2&name=" + URLEncoder.encode("星河", "UTF-8")).getAsJsonObject("data");
        assertEquals("星河 第11集", page2.getAsJsonArray("resourceList").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(2, page2.getAsJsonObject("paginator").get("pages").getAsInt());
        assertEquals(0, get("/search?name=nothing").getAsJsonObject("data").getAsJsonObject("paginator").get("pages").getAsInt());
        assertEquals(400, code(get("/search?name=%20")));
    }

    @Test
    public void lookupsByIdFindTheEntryOrAnswerNotFound() throws IOException {
        JsonObject atlas = get("/resource?id=21").getAsJsonObject("data");
        assertEquals(8, atlas.getAsJsonArray("atlasList").size());
        assertEquals(3, atlas.getAsJsonArray("albumList").size());
        assertEquals("http://127.0.0.1:" + server.port() + "/img/cover21.png", atlas.get("imgCover").getAsString());
        assertEquals(2, get("/comments?id=1").getAsJsonArray("data").size());
        assertEquals(2, get("/category?id=2").getAsJsonArray("data").size());
        assertEquals(404, code(get("/resource?id=999")));
        assertEquals(404, code(get("/groupinfo?id=99")));
        assertEquals(400, code(get("/resource?id=abc")));
        assertEquals(404, code(get("/user?userId=nobody")));
        byte[] png = bytes(new URL(atlas.get("imgCover").getAsString()).openStream());
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
    }

    @Test
    public void activationAndEmptyFeedbackAreRefused() throws IOException {
        JsonObject refused = post("/activate", "userId=888888888&code=ABCD-1234");
        assertEquals(403, code(refused));
        assertEquals("激活码无效", refused.get("data").getAsString());
        assertEquals(400, code(post("/feedback", "userId=888888888&content=")));
        assertEquals("ok", post("/feedback", "userId=888888888&content=hello").get("data").getAsString());
    }

    @Test
    public void aPaidOrderMakesTheUserMemberOnce() throws IOException {
        assertFalse(user().get("vip").getAsBoolean());
        JsonObject order = post("/order", "userId=888888888&pointId=2&payWay=1").getAsJsonObject("data");
        assertEquals(0, order.get("payStatu").getAsInt());
        assertFalse(user().get("vip").getAsBoolean());
        String paid = "userOrderId=" + order.get("userOrderId").getAsString();
        JsonObject member = post("/order/paid", paid).getAsJsonObject("data");
        assertTrue(member.get("vip").getAsBoolean());
        assertEquals(LocalDate.now().plusMonths(12).toString(), member.get("expireTime").getAsString());
        assertEquals(member, post("/order/paid", paid).getAsJsonObject("data"));
        assertEquals(member, user());
        assertEquals(404, code(post("/order/paid", "userOrderId=SO1")));
        assertEquals(404, code(post("/order", "userId=888888888&pointId=9&payWay=1")));
    }

    @Test
    public void everyAnswerParsesIntoTheAppsBean() throws Exception {
        Object[][] answers = {{"/classification", ClassificationBean.class}, {"/group?id=5", ColumnBean.class},
                {"/category?id=1", ClassificationChildrenBean.class}, {"/resource?id=1", ResourcebyidBean.class},
                {"/comments?id=1", CommentBean.class}, {"/hotsearch", SearchBean.class}, {"/specials", SpecialBean.class},
                {"/recommend", RecommendBean.class}, {"/groupinfo?id=1", SpecialChildrenBean.class},
                {"/points", ChargingPointInfo.class}, {"/activate", SelfActivation.class}};
        for (Object[] a : answers) {
            Class<?> bean = (Class<?>) a[1];
            assertNotNull((String) a[0], bean.getField("data").get(new Gson().fromJson(text((String) a[0], null), bean)));
        }
        ServicePayData pay = new Gson().fromJson(text("/config", null), ServicePayData.class);
        assertEquals("http://127.0.0.1:" + server.port() + "/wxpay/unifiedorder", pay.weixin.config.payUrl);
        assertEquals("2088000000000000", pay.alipay.config.partner);
        String xml = text("/wxpay/unifiedorder", "<xml><out_trade_no>SO1</out_trade_no><trade_type>APP</trade_type></xml>");
        ResponseUnifiedorderBean wx = ResponseXmlParser.parseUnifiedorder(new ByteArrayInputStream(xml.getBytes(UTF_8)));
        assertEquals("SUCCESS", wx.return_code);
        assertEquals(32, wx.sign.length());
    }

    private JsonObject user() throws IOException {
        return get("/user?userId=888888888").getAsJsonObject("data");
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private JsonObject get(String path) throws IOException {
        return JsonParser.parseString(text(path, null)).getAsJsonObject();
    }

    private JsonObject post(String path, String form) throws IOException {
        return JsonParser.parseString(text(path, form)).getAsJsonObject();
    }

    private String text(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        return new String(bytes(c.getInputStream()), UTF_8);
    }

    private static byte[] bytes(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }
}
