package norsaria.companyuser.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StubServerTest {
    private String base;

    @Before
    public void start() throws Exception {
        base = "http://127.0.0.1:" + StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject send(String path, String form, String procName, String loginKey) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (procName != null) b.header("app_key", "key").header("proc_name", procName).header("login_key", loginKey).header("key_flag", "0");
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private String login() throws Exception {
        return send("/api/loginCompanyUser", "id=admin&pw=1234&appCode=336", null, null).get("loginKey").getAsString();
    }

    @Test
    public void bootstrapAndLoginAnswerFromSeed() throws Exception {
        assertEquals(base, send("/api/getWebAddress", "appCode=x", null, null).get("b_rest").getAsString());
        assertEquals(336, send("/api/getApplicationInfo", "appType=&currentVersion=336", null, null).get("appVersion").getAsInt());

        JsonObject info = send("/api/loginCompanyUser", "id=admin&pw=1234&appCode=336", null, null);
        assertEquals("본사", info.get("companyName").getAsString());
        assertEquals(StubServer.syncPort(), info.get("syncServerPort").getAsInt());

        JsonObject refused = send("/api/loginCompanyUser", "id=admin&pw=wrong", null, null);
        assertEquals(0, refused.get("encryptKey").getAsInt());
        assertFalse(refused.get("resultMsg").getAsString().isEmpty());
        assertTrue(send("/w_ca/getList.aspx", "company_id=100", "CompanyUser_List", "unknown").has("error_msg"));
    }

    @Test
    public void savedOperatingStateIsLoadedLater() throws Exception {
        String key = login();
        JsonObject saved = send("/w_ca/postObject.aspx", "company_id=100&work_delay_time=25&shop_notify_flag=0&shop_notify_text=%EC%A7%80%EC%97%B0&shop_notify_memo=",
                "CompanyOperatingState_ObjSave", key);
        assertEquals(1, saved.get("ret_cd").getAsInt());
        JsonObject loaded = send("/w_ca/getObject.aspx", "company_id=100", "CompanyOperatingState_ObjLoad", key);
        assertEquals(25, loaded.get("work_delay_time").getAsInt());
        assertEquals("지연", loaded.get("shop_notify_text").getAsString());
    }

    @Test
    public void syncClientReceivesOrderAdd() throws Exception {
        String key = login();
        try (Socket socket = new Socket("127.0.0.1", StubServer.syncPort())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            out.write(("{\"cmd\":\"LOGIN\",\"loginKey\":\"" + key + "\"}\n").getBytes(StandardCharsets.UTF_8));
            assertEquals(1, JsonParser.parseString(in.readLine()).getAsJsonObject().get("result").getAsInt());

            JsonObject copied = send("/w_ca/getObject.aspx", "order_id=1001&state_cd=0", "Order_ObjCopy", key);
            JsonObject packet = JsonParser.parseString(in.readLine()).getAsJsonObject();
            assertEquals("ORDER_ADD", packet.get("cmd").getAsString());
            assertEquals(copied.get("ret_val").getAsInt(), packet.get("orderId").getAsInt());
        }
    }
}
