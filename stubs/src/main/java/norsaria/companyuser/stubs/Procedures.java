// Stand-in for the dispatch server, which can't be had: its procedures. The legacy w_ca/*.aspx ones are
// picked by the proc_name header, the api/* ones by the path; both answer from seed.json and from what the
// app saved since the start (kept in memory).
package norsaria.companyuser.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Procedures {
    private interface Handler {
        JsonObject run(JsonObject user, String loginKey, Map<String, String> p);
    }

    private static final Set<String> PAGES = Set.of("getList.aspx", "getObject.aspx", "postObject.aspx", "postList.aspx");
    private static final Set<String> OPEN = Set.of("getWebAddress", "getApplicationInfo", "loginCompanyUser", "getBrandInfo", "KpnKcfAPI.aspx");
    private static final Set<String> NOT_STORED = Set.of("req_authority_key", "req_authority_num", "is_include_sub");
    private static final Map<String, String> CASH = Map.of("company", "company_cash_amount", "driver", "driver_cash_amount", "shop", "point_amount");
    private static final Map<String, String> TABLES = Map.of("company", "companies", "driver", "drivers", "shop", "shops");
    private static final String[][] COMPANY_LIST_KEYS = {{"cid", "company_id"}, {"state", "state_cd"}, {"clv", "company_level_cd"},
            {"cno", "company_num"}, {"cnm", "company_name"}, {"tno", "tel_num"}, {"pno", "manager_contact_num"},
            {"cash", "company_cash_amount"}, {"base_cost", "basic_order_cost"}, {"base_fee", "basic_driver_order_fee"}};
    private static final String[][] LOGIN_COMPANY_KEYS = {{"companyId", "company_id"}, {"companyName", "company_name"},
            {"companyLevelCd", "company_level_cd"}, {"locateX", "locate_x"}, {"locateY", "locate_y"},
            {"companyCashAmount", "company_cash_amount"}, {"companyConfigFlag", "company_config_flag"},
            {"companyShopConfigFlag", "company_shop_config_flag"}, {"companyLev1ConfigFlag", "company_level_1_config_flag"},
            {"companyLev1ConfigExtendFlag", "company_level_1_config_extend_flag"}, {"companyLev2ConfigFlag", "company_level_2_config_flag"},
            {"companyLev3ConfigFlag", "company_level_3_config_flag"}, {"companyLev4ConfigFlag", "company_level_4_config_flag"},
            {"companyParentConfigFlag", "company_parent_config_flag"}, {"companyLevel0Id", "company_level_0_id"},
            {"companyLevel1Id", "company_level_1_id"}, {"companyLevel2Id", "company_level_2_id"},
            {"companyLevel3Id", "company_level_3_id"}, {"companyLevel4Id", "company_level_4_id"}};

    private final String baseUrl;
    private final JsonObject db;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Authority numbers sent by SMS, by the login key that asked for them; SMS certification codes by device uuid. */
    private final Map<String, String> authNums = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> certified = new HashSet<>();
    private final Random random = new Random();
    private final Map<String, Handler> legacy = new HashMap<>();
    private final Map<String, Handler> api = new HashMap<>();
    private final Map<String, Handler> third = new HashMap<>();

    Procedures(String baseUrl) {
        this.baseUrl = baseUrl;
        db = JsonParser.parseReader(new InputStreamReader(Procedures.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        registerCompanies();
        registerCashPoints();
        registerOrders();
        registerMessagesAndShares();
        registerApi();
        registerCompanyDetail();
        registerOrderDetail();
        registerControl();
        registerOrderSubLink();
        registerChat();
        registerIntro();
        registerMain();
        registerDriverScreens();
        registerShopScreens();
        registerDeliveryLocates();
        registerMenuScreens();
        registerRegCompanies();
        registerDriverTab();
        registerRequestTime();
        registerCashMisu();
        registerLocateSetup();
        registerOrderImages();
    }

    synchronized JsonObject session(String loginKey) {
        return sessions.get(loginKey);
    }

    synchronized JsonObject legacy(String page, String procName, String loginKey, Map<String, String> p) {
        if (!PAGES.contains(page)) return error("없는 페이지입니다: " + page);
        JsonObject user = sessions.get(loginKey == null ? "" : loginKey);
        if (user == null) return error("로그인 정보가 없습니다. 다시 로그인해 주세요.");
        Handler h = legacy.get(procName);
        if (h == null) return error("지원하지 않는 요청입니다: " + procName);
        return run(h, user, loginKey, p);
    }

    synchronized JsonObject api(String method, Map<String, String> p) {
        Handler h = api.get(method);
        if (h == null) return error("지원하지 않는 요청입니다: " + method);
        JsonObject user = sessions.get(p.getOrDefault("loginKey", ""));
        if (user == null && !OPEN.contains(method)) return error("로그인 정보가 없습니다. 다시 로그인해 주세요.");
        return run(h, user, p.get("loginKey"), p);
    }

    /** The third-party (virtual account) part on the root path; null for a method it doesn't serve. */
    synchronized JsonObject third(String method, Map<String, String> p) {
        Handler h = third.get(method);
        if (h == null) return null;
        JsonObject user = sessions.get(p.getOrDefault("loginKey", ""));
        if (user == null && !OPEN.contains(method)) return error("로그인 정보가 없습니다. 다시 로그인해 주세요.");
        return run(h, user, p.get("loginKey"), p);
    }

    private static JsonObject run(Handler h, JsonObject user, String loginKey, Map<String, String> p) {
        try {
            return h.run(user, loginKey, p);
        } catch (RuntimeException e) {
            return error("요청 값이 올바르지 않습니다: " + e);
        }
    }

    static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonObject result(int cd, long val, String msg, long key) {
        JsonObject o = new JsonObject();
        o.addProperty("ret_cd", cd);
        o.addProperty("ret_val", val);
        o.addProperty("ret_msg", msg);
        o.addProperty("ret_key", key);
        return o;
    }

    // ---- tables

    private JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private Stream<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        table(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list.stream();
    }

    /** The row whose columns equal the given values (column, value, column, value ...), or null. */
    private JsonObject find(String name, Object... colValues) {
        return rows(name).filter(r -> {
            for (int i = 0; i < colValues.length; i += 2) {
                if (!r.has((String) colValues[i]) || !r.get((String) colValues[i]).getAsString().equals(String.valueOf(colValues[i + 1]))) return false;
            }
            return true;
        }).findFirst().orElse(null);
    }

    private JsonObject need(String name, Object... colValues) {
        JsonObject row = find(name, colValues);
        if (row == null) throw new IllegalArgumentException("없는 데이터입니다 " + name + " " + List.of(colValues));
        return row;
    }

    private int nextId(String name, String col) {
        return rows(name).mapToInt(r -> r.get(col).getAsInt()).max().orElse(0) + 1;
    }

    private static boolean isWildcard(String value) {
        return value == null || value.isEmpty() || value.equals("0") || value.equals("-1");
    }

    /** Filters are "param" or "param=column"; a missing, empty, 0 or -1 parameter matches every row. */
    private static boolean matches(JsonObject row, Map<String, String> p, String... filters) {
        for (String f : filters) {
            String[] paramAndColumn = f.split("=");
            String v = p.get(paramAndColumn[0]);
            String col = paramAndColumn.length > 1 ? paramAndColumn[1] : paramAndColumn[0];
            if (!isWildcard(v) && (!row.has(col) || !row.get(col).getAsString().equals(v.trim()))) return false;
        }
        return true;
    }

    private static JsonObject list(Stream<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(r.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    /** An empty value is 0 in a number column; where the column holds nothing yet it is left out (the app's default stands). */
    private static void put(JsonObject row, String key, String value) {
        JsonElement old = row.get(key);
        if (old == null && value.isEmpty()) return;
        boolean number = old != null && old.isJsonPrimitive() ? old.getAsJsonPrimitive().isNumber() : value.matches("-?(0|[1-9]\\d{0,17})");
        if (number && value.isEmpty()) value = "0";
        if (number && value.matches("-?\\d+(\\.\\d+)?")) row.addProperty(key, value.contains(".") ? (Number) Double.parseDouble(value) : Long.parseLong(value));
        else row.addProperty(key, value);
    }

    /** Finds the row by the key columns (taken from the parameters of the same names) or adds it, then stores the parameters. */
    private JsonObject upsert(String name, Map<String, String> p, String... keys) {
        Object[] colValues = new Object[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            colValues[2 * i] = keys[i];
            colValues[2 * i + 1] = Integer.parseInt(p.get(keys[i]).trim());
        }
        JsonObject row = find(name, colValues);
        if (row == null) {
            row = new JsonObject();
            table(name).add(row);
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!NOT_STORED.contains(e.getKey())) put(row, e.getKey(), e.getValue());
        }
        return row;
    }

    private static int num(Map<String, String> p, String key) {
        return Integer.parseInt(p.get(key).trim());
    }

    private static int intOf(JsonObject row, String col) {
        return row.has(col) ? row.get(col).getAsInt() : 0;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int day(String datetime) {
        return Integer.parseInt(datetime.substring(0, 10).replace("-", ""));
    }

    /** The company and every company below it. */
    private Set<Integer> under(int companyId) {
        Set<Integer> ids = new HashSet<>(Set.of(companyId));
        for (boolean grew = true; grew; ) {
            grew = rows("companies").filter(c -> ids.contains(intOf(c, "company_parent_id")))
                    .map(c -> ids.add(intOf(c, "company_id"))).reduce(false, Boolean::logicalOr);
        }
        return ids;
    }

    private Set<Integer> companies(Map<String, String> p, String param) {
        int id = num(p, param);
        return "1".equals(p.get("is_include_sub")) ? under(id) : Set.of(id);
    }

    private String issueNumber(String to) {
        String number = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("[stand-in SMS] to " + to + ": " + number);
        return number;
    }

    /** A required number must be the one last sent for this login; otherwise it is checked only when one was sent. */
    private boolean authorized(String loginKey, Map<String, String> p, boolean required) {
        String sent = authNums.get(loginKey);
        if (sent == null) return !required;
        boolean ok = sent.equals(p.getOrDefault("req_authority_num", "").trim());
        if (ok) authNums.remove(loginKey);
        return ok;
    }

    /** The company's settings (its own, its parent's or a level's) ask for the SMS number on cash moves and withdrawals
     *  (USE_SMS_AUTHORITY_CASH_WITHDRAW, 0x0002), as the app shows the number's field then. */
    private static boolean smsRequired(JsonObject company) {
        return company.entrySet().stream().anyMatch(e -> e.getKey().matches("company_(parent_|level_\\d_)?config_flag") && (e.getValue().getAsInt() & 0x0002) > 0);
    }

    private JsonObject sendAuthorityNumber(JsonObject user, String loginKey, int targetType, int targetId, String tag) {
        authNums.put(loginKey, issueNumber(user.get("contact_num").getAsString() + " (" + tag + ", target " + targetType + "/" + targetId + ")"));
        return result(1, 120, "인증번호를 발송했습니다.", 0);
    }

    // ---- companies, users, drivers, shops and their settings

    private void registerCompanies() {
        legacy.put("Company_List", (u, k, p) -> {
            Set<Integer> ids = under(num(p, "sel_company_id"));
            JsonArray a = new JsonArray();
            rows("companies").filter(c -> ids.contains(intOf(c, "company_id")) && matches(c, p, "state_cd")).forEach(c -> {
                JsonObject item = new JsonObject();
                for (String[] kc : COMPANY_LIST_KEYS) item.add(kc[0], c.get(kc[1]));
                a.add(item);
            });
            JsonObject o = new JsonObject();
            o.add("list", a);
            return o;
        });
        legacy.put("Company_ObjLoad", (u, k, p) -> need("companies", "company_id", num(p, "company_id")).deepCopy());
        legacy.put("CompanyUser_List", (u, k, p) -> list(rows("company_users").filter(r -> matches(r, p, "company_id"))));
        legacy.put("CompanyUserAuthorityLevel_List", (u, k, p) -> list(rows("auth_levels")));
        legacy.put("CompanyUser_ObjSave5", (u, k, p) -> {
            JsonObject same = find("company_users", "login_id", p.get("login_id"));
            if (same != null && intOf(same, "company_user_id") != num(p, "company_user_id")) return result(0, 0, "이미 사용 중인 아이디입니다.", 0);
            if (!authorized(k, p, false)) return result(0, 0, "인증번호가 일치하지 않습니다.", 0);
            if (num(p, "company_user_id") <= 0) p.put("company_user_id", String.valueOf(nextId("company_users", "company_user_id")));
            JsonObject old = find("company_users", "company_user_id", p.get("company_user_id"));
            if (old != null && p.getOrDefault("login_pw", "").isEmpty()) p.put("login_pw", old.get("login_pw").getAsString());
            JsonObject row = upsert("company_users", p, "company_user_id");
            row.add("company_name", need("companies", "company_id", num(p, "company_id")).get("company_name"));
            JsonObject level = find("auth_levels", "key", num(p, "authority_level_id"));
            if (level != null) row.add("level_name", level.get("value"));
            return result(1, intOf(row, "company_user_id"), "저장되었습니다.", intOf(row, "company_user_id"));
        });
        legacy.put("CompanyUser_PW_ReSet", (u, k, p) -> {
            JsonObject row = need("company_users", "company_user_id", num(p, "sel_company_user_id"), "login_id", p.get("sel_login_id"));
            String digits = row.get("contact_num").getAsString().replaceAll("\\D", "");
            row.addProperty("login_pw", digits.substring(Math.max(0, digits.length() - 4)));
            return result(1, 0, "비밀번호를 연락처 끝 4자리로 초기화했습니다.", 0);
        });
        legacy.put("TcmAuthNum_Target_Request", (u, k, p) -> sendAuthorityNumber(u, k, num(p, "req_target_type_cd"), num(p, "req_target_id"), p.get("req_tag")));
        legacy.put("Driver_ObjLoad", (u, k, p) -> need("drivers", "driver_id", num(p, "driver_id")).deepCopy());
        legacy.put("Shop_ObjLoad", (u, k, p) -> need("shops", "shop_id", num(p, "shop_id")).deepCopy());
        legacy.put("Shop_ObjDetail", (u, k, p) -> {
            JsonObject shop = need("shops", "shop_id", num(p, "shop_id")).deepCopy();
            need("companies", "company_id", intOf(shop, "company_id")).entrySet().stream().filter(e -> e.getKey().endsWith("config_flag"))
                    .forEach(e -> shop.add(e.getKey(), e.getValue()));
            return shop;
        });
        legacy.put("Shop_Search3", (u, k, p) -> {
            Set<Integer> ids = companies(p, "sel_company_id");
            String key = p.getOrDefault("search_key", "").trim();
            return list(rows("shops").filter(s -> ids.contains(intOf(s, "company_id")) && Stream.of("shop_name", "shop_num", "tel_num")
                    .anyMatch(c -> s.get(c).getAsString().contains(key))));
        });
        legacy.put("Driver_ShutdownAllSub", (u, k, p) -> {
            Set<Integer> ids = companies(p, "company_id");
            List<JsonObject> drivers = rows("drivers").filter(d -> ids.contains(intOf(d, "company_id")) && intOf(d, "state_cd") == 1).collect(Collectors.toList());
            for (JsonObject d : drivers) {
                d.addProperty("state_cd", 0);
                JsonObject packet = new JsonObject();
                packet.addProperty("cmd", "DRIVER_LOCATE_LOGOUT");
                packet.add("driverId", d.get("driver_id"));
                StubServer.real.push(packet, 0);
            }
            return result(1, drivers.size(), drivers.size() + "명의 기사를 업무 종료했습니다.", 0);
        });
        setting("CompanyOperatingState_ObjLoad", "CompanyOperatingState_ObjSave", "operating_states");
        setting("CompanyOperatingCallState_ObjLoad", "CompanyOperatingCallState_ObjSave5", "call_states");
        setting("CompanyShopOrderSetup_ObjLoad", "CompanyShopOrderSetup_ObjSave4", "shop_order_setups");
        legacy.put("CompanyUser_BrandCompany_List", (u, k, p) -> {
            Set<Integer> ids = under(num(p, "company_id"));
            return list(rows("companies").filter(c -> ids.contains(intOf(c, "company_id"))).map(c -> {
                JsonObject item = new JsonObject();
                item.add("companyId", c.get("company_id"));
                item.add("companyName", c.get("company_name"));
                item.add("companyNum", c.get("company_num"));
                item.add("companyLevelCd", c.get("company_level_cd"));
                return item;
            }));
        });
        legacy.put("CompanyStanardText_List", (u, k, p) -> list(rows("standard_texts").filter(r -> matches(r, p, "sel_company_id=company_id"))
                .sorted((a, b) -> intOf(a, "view_seq") - intOf(b, "view_seq"))));
        legacy.put("CompanyStanardText_ObjSave", (u, k, p) -> {
            p.put("company_id", p.remove("sel_company_id"));
            // The app saves the whole list in order from view_seq 0: the first one replaces the company's old list.
            if (num(p, "view_seq") == 0) table("standard_texts").asList().removeIf(r -> intOf(r.getAsJsonObject(), "company_id") == num(p, "company_id"));
            upsert("standard_texts", p, "company_id", "view_seq");
            return result(1, 0, "", 0);
        });
        legacy.put("CompanyStanardText_Delete", (u, k, p) -> {
            table("standard_texts").asList().removeIf(r -> intOf(r.getAsJsonObject(), "company_id") == num(p, "sel_company_id"));
            return result(1, 0, "", 0);
        });
        legacy.put("CompanyStanardText_Copy", (u, k, p) -> {
            int target = num(p, "target_company_id");
            table("standard_texts").asList().removeIf(r -> intOf(r.getAsJsonObject(), "company_id") == target);
            rows("standard_texts").filter(r -> intOf(r, "company_id") == num(p, "sel_company_id")).forEach(r -> {
                JsonObject copy = r.deepCopy();
                copy.addProperty("company_id", target);
                table("standard_texts").add(copy);
            });
            return result(1, 0, "복사되었습니다.", 0);
        });
    }

    /** A per-company setting: the load answers the row (empty for a company with none yet), the save stores it (for the sub-companies too with is_include_sub=1). */
    private void setting(String load, String save, String name) {
        legacy.put(load, (u, k, p) -> {
            JsonObject row = find(name, "company_id", num(p, "company_id"));
            if (row != null) return row.deepCopy();
            need("companies", "company_id", num(p, "company_id"));   // an unknown company is still an error
            JsonObject empty = new JsonObject();   // an existing company with nothing stored yet
            empty.addProperty("company_id", num(p, "company_id"));
            return empty;
        });
        legacy.put(save, (u, k, p) -> {
            for (int id : companies(p, "company_id")) {
                p.put("company_id", String.valueOf(id));
                upsert(name, p, "company_id");
            }
            return result(1, 0, "저장되었습니다.", 0);
        });
    }

    // ---- cash points

    private void registerCashPoints() {
        legacy.put("CompanyCashPoint_List", (u, k, p) -> cashList(p, "company", "sel_company_id"));
        legacy.put("DriverCashPoint_List", (u, k, p) -> cashList(p, "driver", "driver_id"));
        legacy.put("ShopCashPoint_List", (u, k, p) -> cashList(p, "shop", "shop_id"));
        legacy.put("CompanyCashPoint_Move3", (u, k, p) -> move(u, k, p, "company", num(p, "company_id"), "지사 충전금 이동"));
        legacy.put("DriverCashPoint_Charge4", (u, k, p) -> move(u, k, p, "driver", num(p, "driver_id"), "기사 충전금 충전"));
        legacy.put("ShopCashPoint_Charge4", (u, k, p) -> move(u, k, p, "shop", num(p, "shop_id"), "가맹점 충전금 충전"));
        legacy.put("CashPointRequest_ObjSave3", (u, k, p) -> {
            if (smsRequired(need("companies", "company_id", intOf(u, "company_id"))) && !authorized(k, p, true)) return result(0, 0, "인증번호가 일치하지 않습니다.", 0);
            p.put("req_id", String.valueOf(nextId("cash_point_requests", "req_id")));
            JsonObject row = upsert("cash_point_requests", p, "req_id");
            row.addProperty("reg_datetime", now());
            return result(1, intOf(row, "req_id"), "충전 요청이 접수되었습니다.", intOf(row, "req_id"));
        });
    }

    private JsonObject cashList(Map<String, String> p, String target, String idParam) {
        int from = isWildcard(p.get("search_df")) ? 0 : num(p, "search_df");
        int to = isWildcard(p.get("search_dt")) ? Integer.MAX_VALUE : num(p, "search_dt");
        return list(rows("cash_points").filter(r -> r.get("target").getAsString().equals(target) && intOf(r, "target_id") == num(p, idParam)
                && matches(r, p, "deposit_type=deposit_type_cd") && intOf(r, "reg_date") >= from && intOf(r, "reg_date") <= to));
    }

    private static String idColumn(String target) {
        return target + "_id";
    }

    /** Moves deposit_amount from base_company_id to the target (a negative amount moves it back) and records both sides. */
    private JsonObject move(JsonObject user, String loginKey, Map<String, String> p, String target, int targetId, String typeName) {
        JsonObject from = need("companies", "company_id", num(p, "base_company_id"));
        if (smsRequired(from) && !authorized(loginKey, p, true)) return result(0, 0, "인증번호가 일치하지 않습니다.", 0);
        JsonObject to = need(TABLES.get(target), idColumn(target), targetId);
        return transfer(user, p, "company", from, target, to, num(p, "deposit_amount"), num(p, "deposit_type_cd"), typeName);
    }

    private JsonObject transfer(JsonObject user, Map<String, String> p, String fromTarget, JsonObject from, String toTarget, JsonObject to, int amount, int typeCd, String typeName) {
        if (amount == 0) return result(0, 0, "금액을 입력해 주세요.", 0);
        if (intOf(amount > 0 ? from : to, CASH.get(amount > 0 ? fromTarget : toTarget)) < Math.abs(amount)) return result(0, 0, "충전금이 부족합니다.", 0);
        record(user, p, fromTarget, from, -amount, typeCd, typeName);
        record(user, p, toTarget, to, amount, typeCd, typeName);
        return result(1, intOf(to, CASH.get(toTarget)), "처리되었습니다.", 0);
    }

    private void record(JsonObject user, Map<String, String> p, String target, JsonObject row, int amount, int typeCd, String typeName) {
        String col = CASH.get(target);
        row.addProperty(col, intOf(row, col) + amount);
        JsonObject r = new JsonObject();
        r.addProperty("target", target);
        r.add("target_id", row.get(idColumn(target)));
        r.add("company_id", row.get("company_id"));
        r.add("company_name", row.get("company_name"));
        r.addProperty("deposit_type_cd", typeCd);
        r.addProperty("deposit_type_name", typeName);
        r.addProperty("deposit_amount", amount);
        r.add("new_amount", row.get(col));
        r.addProperty("memo", p.getOrDefault("memo", ""));
        r.addProperty("reg_datetime", now());
        r.addProperty("reg_date", day(now()));
        r.add("reg_person_name", user.get("company_user_name"));
        table("cash_points").add(r);
    }

    // ---- orders

    private void registerOrders() {
        legacy.put("OrderLog_List", (u, k, p) -> list(rows("order_logs").filter(r -> intOf(r, "order_id") == num(p, "order_id"))));
        legacy.put("OrderLog_Detail", (u, k, p) -> need("orders", "order_id", num(p, "order_id")).deepCopy());
        legacy.put("Order_StateChange4", (u, k, p) -> {
            JsonObject order = need("orders", "order_id", num(p, "order_id"));
            JsonObject r;
            if (intOf(order, "state_cd") != num(p, "req_old_state_cd")) {
                r = result(0, -57, "주문 상태가 이미 바뀌었습니다.", 0);
            } else {
                put(order, "extra_data_int", p.get("extra_data_int"));
                order.addProperty("extra_data_var", p.getOrDefault("extra_data_var", ""));
                // A dispatch (states 3-5) names its driver in extra_data_int.
                int newState = num(p, "req_new_state_cd");
                JsonObject driver = newState >= 3 && newState <= 5 ? find("drivers", "driver_id", num(p, "extra_data_int")) : null;
                if (driver != null) {
                    order.add("driver_id", driver.get("driver_id"));
                    order.add("driver_name", driver.get("driver_name"));
                }
                changeState(u, order, newState);
                r = result(1, 0, "", intOf(order, "order_id"));
            }
            r.add("order_id", order.get("order_id"));
            r.add("new_state_cd", order.get("state_cd"));
            r.add("new_driver_id", order.get("driver_id"));
            return r;
        });
        legacy.put("Order_ExtraFlagSet", (u, k, p) -> {
            JsonObject order = need("orders", "order_id", num(p, "order_id"));
            order.addProperty("extra_flag", num(p, "extra_flag"));
            changeState(u, order, intOf(order, "state_cd")); // pushed as a change, state kept
            return result(1, num(p, "extra_flag"), "", intOf(order, "order_id"));
        });
        legacy.put("Order_ObjCopy", (u, k, p) -> {
            JsonObject copy = need("orders", "order_id", num(p, "order_id")).deepCopy();
            copy.addProperty("state_cd", num(p, "state_cd"));
            int id = addOrder(u, copy);
            return result(1, id, "주문을 복사했습니다.", id);
        });
        legacy.put("Order_SubObjSave", (u, k, p) -> {
            JsonObject copy = need("orders", "order_id", num(p, "src_order_id"), "biz_date", num(p, "src_order_biz_date")).deepCopy();
            copy.addProperty("state_cd", 0);
            copy.addProperty("src_order_id", num(p, "src_order_id"));
            copy.addProperty("sub_order_type", num(p, "sub_order_type"));
            copy.addProperty("shop_cost", num(p, "shop_cost"));
            copy.addProperty("user_memo", p.getOrDefault("user_memo", ""));
            int id = addOrder(u, copy);
            return result(1, id, "추가 주문을 등록했습니다.", id);
        });
    }

    // ---- OrderImageActivity: an order's photos. The file server keeps each upload (order_done.aspx, in
    // TsUtil.getOrderDoneImageHttpPostData's layout: user id, image flag, file name, bytes) under its name and serves it back
    // from files/<name>; the report rows (OrderProcessReport_ObjSave) name the file in report_text.

    private final Map<String, byte[]> files = new HashMap<>();

    synchronized JsonObject upload(String loginKey, Map<String, String> p) {
        if (sessions.get(loginKey == null ? "" : loginKey) == null) return error("로그인 정보가 없습니다. 다시 로그인해 주세요.");
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(java.util.Base64.getDecoder().decode(p.get("data")));
        in.getInt();
        int flag = in.getInt();
        String name = text(in) + ".jpg";
        byte[] image = new byte[in.getInt()];
        in.get(image);
        files.put(name, image);
        JsonObject o = result(1, flag, "", 0);
        o.addProperty("file_name", name);
        return o;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    private void registerOrderImages() {
        legacy.put("OrderProcessReport_ImageList", (u, k, p) -> list(rows("order_process_reports").filter(r -> intOf(r, "order_id") == num(p, "order_id"))));
        legacy.put("OrderProcessReport_ObjSave", (u, k, p) -> {
            need("orders", "order_id", num(p, "order_id"));
            JsonObject row = new JsonObject();
            p.forEach((key, value) -> put(row, key, value));
            row.add("reg_person_name", u.get("company_user_name"));
            row.addProperty("reg_datetime", now());
            table("order_process_reports").add(row);
            return result(1, 0, "사진을 저장했습니다.", 0);
        });
    }

    private int addOrder(JsonObject user, JsonObject order) {
        int id = nextId("orders", "order_id");
        order.addProperty("order_id", id);
        JsonObject company = need("companies", "company_id", intOf(order, "company_id"));
        for (String col : new String[]{"company_name", "company_level_0_id", "company_level_1_id"}) order.add(col, company.get(col));
        order.addProperty("order_num", String.valueOf(id));
        order.addProperty("driver_id", 0);
        order.addProperty("driver_name", "");
        order.addProperty("reg_datetime", now());
        table("orders").add(order);
        log(user, order, 0, "주문 등록");
        JsonObject packet = new JsonObject();
        packet.addProperty("cmd", "ORDER_ADD");
        packet.addProperty("orderId", id);
        packet.add("order", camelCopy(order));
        StubServer.sync.push(packet, 0);
        return id;
    }

    private void changeState(JsonObject user, JsonObject order, int state) {
        changeState(user, order, state, "상태 변경");
    }

    private void changeState(JsonObject user, JsonObject order, int state, String logBody) {
        int old = intOf(order, "state_cd");
        order.addProperty("state_cd", state);
        log(user, order, old, logBody);
        JsonObject packet = new JsonObject();
        packet.addProperty("cmd", "ORDER_STATE_CHANGE");
        packet.add("orderId", order.get("order_id"));
        packet.addProperty("stateCd", state);
        packet.add("order", camelCopy(order));
        StubServer.sync.push(packet, 0);
    }

    private void log(JsonObject user, JsonObject order, int oldState, String body) {
        JsonObject r = new JsonObject();
        r.add("order_id", order.get("order_id"));
        r.addProperty("log_body", body);
        r.addProperty("old_state_cd", oldState);
        r.add("new_state_cd", order.get("state_cd"));
        r.addProperty("reg_datetime", now());
        r.add("reg_person_name", user.get("company_user_name"));
        table("order_logs").add(r);
    }

    // ---- messages and order sharing

    private void registerMessagesAndShares() {
        legacy.put("TalkMessageCompanyToDriver_ObjSave2", (u, k, p) -> message(u, p, 1));
        legacy.put("TalkMessageCompanyToShop_ObjSave2", (u, k, p) -> message(u, p, 2));
        legacy.put("RecvMessageList", (u, k, p) -> list(rows("messages").filter(r -> intOf(r, "company_id") == intOf(u, "company_id")
                && matches(r, p, "target_id") && (isWildcard(p.get("search_df")) || day(r.get("reg_date").getAsString()) == num(p, "search_df")))));
        // The shares a company gives and the ones it is asked to take (which it accepts or cancels).
        legacy.put("CompanyOrderShare_List", (u, k, p) -> list(rows("order_shares").filter(r -> intOf(r, "company_id") == num(p, "company_id")
                || intOf(r, "share_company_id") == num(p, "company_id"))));
        // A pair with no share yet (a new one being set up) answers an empty object.
        legacy.put("CompanyOrderShare_ObjLoad", (u, k, p) -> {
            JsonObject row = find("order_shares", "company_id", num(p, "company_id"), "share_company_id", num(p, "share_company_id"));
            return row == null ? new JsonObject() : row.deepCopy();
        });
        legacy.put("CompanyOrderShare_ObjDel", (u, k, p) -> {
            JsonObject row = need("order_shares", "company_id", num(p, "company_id"), "share_company_id", num(p, "share_company_id"));
            table("order_shares").remove(row);
            return result(1, 0, "삭제되었습니다.", 0);
        });
        legacy.put("CompanyOrderShare_ShareStateSet", (u, k, p) -> {
            JsonObject row = need("order_shares", "company_id", num(p, "company_id"), "share_company_id", num(p, "share_company_id"));
            row.addProperty("share_state_cd", num(p, "share_state_cd"));
            return result(1, 0, "", 0);
        });
        legacy.put("CompanyOrderShare_ObjSave9", (u, k, p) -> {
            JsonObject company = need("companies", "company_id", num(p, "company_id"));
            JsonObject share = need("companies", "company_id", num(p, "share_company_id"));
            p.replaceAll((key, v) -> v.isEmpty() && !key.equals("memo") ? "0" : v);   // empty number fields count as 0
            JsonObject row = upsert("order_shares", p, "company_id", "share_company_id");
            row.add("company_name", company.get("company_name"));
            row.add("share_company_name", share.get("company_name"));
            row.addProperty("upd_datetime", now());
            row.add("upd_person_name", u.get("company_user_name"));
            return result(1, 0, "저장되었습니다.", 0);
        });
    }

    private JsonObject message(JsonObject user, Map<String, String> p, int msgType) {
        JsonObject r = new JsonObject();
        int nid = nextId("messages", "nid");
        r.addProperty("nid", nid);
        r.add("company_id", user.get("company_id"));
        r.addProperty("target_id", num(p, "to_id"));
        r.addProperty("to_company_id", num(p, "to_company_id"));
        r.addProperty("head", p.getOrDefault("message_head", ""));
        r.addProperty("body", p.get("message_body"));
        r.addProperty("msg_type", msgType);
        r.addProperty("message_type_cd", num(p, "message_type_cd"));
        r.addProperty("reg_date", now());
        r.add("reg_person", user.get("company_user_name"));
        table("messages").add(r);
        JsonObject packet = new JsonObject();
        packet.addProperty("cmd", "SERVER_COMMON_MESSAGE");
        packet.addProperty("nid", nid);
        packet.addProperty("userId", num(p, "to_id"));
        packet.addProperty("companyId", num(p, "to_company_id"));
        packet.add("title", r.get("head"));
        packet.add("message", r.get("body"));
        packet.add("regPerson", r.get("reg_person"));
        packet.add("regDate", r.get("reg_date"));
        packet.add("msgType", r.get("message_type_cd"));
        StubServer.sync.push(packet, num(p, "to_company_id"));
        return result(1, nid, "메시지를 보냈습니다.", nid);
    }

    // ---- the newer api/* interfaces

    private void registerApi() {
        api.put("getWebAddress", (u, k, p) -> {
            JsonObject o = new JsonObject();
            o.addProperty("b_rest", baseUrl);
            o.addProperty("b_files", baseUrl);
            o.addProperty("b_third", baseUrl);
            o.addProperty("dev_mode", 0);
            return o;
        });
        api.put("getApplicationInfo", (u, k, p) -> {
            JsonObject o = db.getAsJsonObject("app_info").deepCopy();
            o.addProperty("appType", p.getOrDefault("appType", ""));
            return o;
        });
        api.put("loginCompanyUser", (u, k, p) -> login(p));
        api.put("getBrandInfo", (u, k, p) -> need("brands", "brandCode", p.getOrDefault("brandCode", "")).deepCopy());
        api.put("getBrandPoint", (u, k, p) -> {
            JsonObject c = need("companies", "company_id", intOf(u, "company_id"));
            JsonObject o = new JsonObject();
            o.add("companyBrandPoint", c.get("brand_point"));
            o.add("brandPointCheckAlert", c.get("brand_point_check_alert"));
            return o;
        });
        api.put("getOrderCancelReasonList", (u, k, p) -> list(rows("cancel_reasons")));
        api.put("getOrderCompanyList", (u, k, p) -> shareCompanies(u, false));
        api.put("getShareCompanyList", (u, k, p) -> shareCompanies(u, true));
        api.put("requestSMSCertificationCheck", (u, k, p) -> {
            if (certified.contains(p.get("uuid"))) return result(1, 0, "인증된 기기입니다.", 0);
            smsCodes.put(p.get("uuid"), issueNumber(u.get("contact_num").getAsString() + " (device " + p.get("uuid") + ")"));
            return result(0, 0, "인증번호를 발송했습니다.", 0);
        });
        api.put("requestSMSCertificationConfirm", (u, k, p) -> {
            String code = smsCodes.get(p.get("uuid"));
            if (code == null || !code.equals(p.get("number"))) return result(0, 0, "인증번호가 일치하지 않습니다.", 0);
            smsCodes.remove(p.get("uuid"));
            certified.add(p.get("uuid"));
            return result(1, 0, "인증되었습니다.", 0);
        });
        api.put("setPasswordChange", (u, k, p) -> {
            JsonObject row = find("company_users", "login_id", p.get("loginId"), "login_pw", p.get("oldPw"));
            if (row == null) return result(0, 0, "현재 비밀번호가 일치하지 않습니다.", 0);
            if (p.getOrDefault("newPw", "").isBlank()) return result(0, 0, "새 비밀번호를 입력해 주세요.", 0);
            row.addProperty("login_pw", p.get("newPw"));
            return result(1, 0, "비밀번호를 변경했습니다.", 0);
        });
        api.put("getShopSearchList", (u, k, p) -> {
            Set<Integer> ids = under(intOf(u, "company_id"));
            String text = p.getOrDefault("searchText", "").trim();
            int page = Math.max(1, num(p, "pageNo"));
            return list(rows("shops").filter(s -> ids.contains(intOf(s, "company_id"))
                    && (s.get("shop_name").getAsString().contains(text) || s.get("shop_num").getAsString().contains(text)
                        || s.get("tel_num").getAsString().replace("-", "").contains(text.replace("-", ""))))
                    .skip((page - 1) * 20L).limit(20).map(s -> {
                        JsonObject item = s.deepCopy();
                        item.add("shop_cash_amount", s.get("point_amount"));
                        return item;
                    }));
        });
        api.put("getAuthorityNumSend", (u, k, p) -> sendAuthorityNumber(u, k, num(p, "targetType"), num(p, "targetId"), p.get("reqTag")));
        api.put("setChargeObjSave", (u, k, p) -> {
            if (smsRequired(need("companies", "company_id", intOf(u, "company_id"))) && !authorized(k, p, true)) return result(0, 0, "인증번호가 일치하지 않습니다.", 0);
            JsonObject driver = need("drivers", "driver_id", num(p, "sumGubunId"));
            JsonObject shop = need("shops", "shop_id", num(p, "chargeGubunId"));
            return transfer(u, p, "driver", driver, "shop", shop, num(p, "changeNum"), 35, "기사 충전금 가맹점 이동");
        });
    }

    // ---- company detail screens (CompanyDetail, CompanyDetailCompanySetUp, CompanyDetailCost, CompanyDetailDriverSetUp)

    private static final String[] USER_TABLES = {"drivers", "shops", "companies"};
    private static final String[] USER_NAMES = {"driver_name", "shop_name", "company_name"};
    private static final String[] ID_COLUMNS = {"driver_id", "shop_id", "company_id"};
    /** Where each one's object (ObjDriver, ShopObject, CompanyObject) reads its virtual account number. */
    private static final String[] VACCOUNT_COLUMNS = {"virtual_account", "virtual_account", "vaccount_num"};

    private void registerCompanyDetail() {
        api.put("getCompanyObject", (u, k, p) -> need("companies", "company_id", num(p, "companyId")).deepCopy());
        api.put("setCompanyObjSave", (u, k, p) -> {
            JsonObject saved = JsonParser.parseString(p.get("companyObject")).getAsJsonObject();
            if (saved.get("company_name").getAsString().isBlank()) return result(0, 0, "대리점명을 입력해 주세요.", 0);
            int id = intOf(saved, "company_id");
            JsonObject row = find("companies", "company_id", id);
            if (row == null) {
                JsonObject parent = need("companies", "company_id", intOf(saved, "company_parent_id"));
                id = nextId("companies", "company_id");
                row = new JsonObject();
                row.addProperty("company_level_cd", intOf(parent, "company_level_cd") + 1);
                row.addProperty("company_cash_amount", 0);
                table("companies").add(row);
                saved.addProperty("company_id", id);
            }
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) row.add(e.getKey(), e.getValue());
            return result(1, id, "저장되었습니다.", id);
        });
        api.put("setDriverAllOrderObtainDelaySec", (u, k, p) -> {
            List<JsonObject> drivers = rows("drivers").filter(d -> intOf(d, "company_id") == num(p, "companyId")).collect(Collectors.toList());
            drivers.forEach(d -> d.addProperty("driver_order_obtain_delay_sec", num(p, "delaySec")));
            return result(1, drivers.size(), drivers.size() + "명의 기사에 적용했습니다.", 0);
        });
        api.put("setCompanyInsuranceInfo", (u, k, p) -> {
            JsonObject row = need("companies", "company_id", num(p, "companyId"));
            row.addProperty("insurance_company_cd", num(p, "insuranceCompanyCd"));
            row.addProperty("insurance_user_id", p.getOrDefault("insuranceUserId", ""));
            return result(1, 0, "보험 정보를 저장했습니다.", 0);
        });
        third.put("getVaccountNewAssignInfo", (u, k, p) -> {
            int type = num(p, "userTypeCd");
            JsonObject row = need(USER_TABLES[type], ID_COLUMNS[type], num(p, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("vaccount_agency_cd", intOf(row, "vaccount_agency_cd"));
            o.addProperty("assign_user_id", num(p, "userId"));
            o.addProperty("assign_user_type_cd", type);
            o.add("assign_user_name", row.get(USER_NAMES[type]));
            o.addProperty("assign_user_use_purpose", "충전금 입금");
            o.addProperty("vaccount_num", String.format("%04d", random.nextInt(10_000)));
            o.addProperty("vaccount_bank_code", "004");
            o.addProperty("extra_data_int64", System.currentTimeMillis());
            return o;
        });
        // Each agency's payload is read in its VaccountAssignInfo layout up to the assigned user.
        third.put("setVAccountAssignWelcome", (u, k, p) -> assignVaccount(p, false));
        third.put("setVAccountAssignKicc", (u, k, p) -> assignVaccount(p, false));
        third.put("setVAccountAssignKsNet", (u, k, p) -> assignVaccount(p, true));
        third.put("setVAccountAssignKpn", (u, k, p) -> assignVaccount(p, true));
        third.put("setVAccountAssignThirdParty", (u, k, p) -> assignVaccount(p, true));
    }

    private JsonObject assignVaccount(Map<String, String> p, boolean withRegDataAndBank) {
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(java.util.Base64.getDecoder().decode(p.get("data")));
        if (withRegDataAndBank) in.getLong();
        int agency = in.getInt();
        String vaccountNum = text(in);
        String bankCode = withRegDataAndBank ? text(in) : "";
        int type = in.getInt();
        JsonObject row = need(USER_TABLES[type], ID_COLUMNS[type], in.getInt());
        if (intOf(row, "vaccount_agency_cd") != agency) return result(0, 0, "가상계좌 업체가 다릅니다.", 0);
        boolean unassign = "1".equals(p.get("unassign"));
        row.addProperty(VACCOUNT_COLUMNS[type], unassign ? "" : vaccountNum);
        row.addProperty("vaccount_bank_code", unassign ? "" : bankCode);
        return result(1, 0, unassign ? "가상계좌를 해지했습니다." : "가상계좌를 발급했습니다.", 0);
    }

    private static String text(java.nio.ByteBuffer in) {
        byte[] b = new byte[in.getInt()];
        in.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    // ---- ControlMapActivity (driver control): drivers with their running orders, orders, state changes, shutdown

    private static JsonObject camelCopy(JsonObject row) {
        JsonObject o = new JsonObject();
        row.entrySet().forEach(e -> o.add(camel(e.getKey()), e.getValue()));
        return o;
    }

    private void registerControl() {
        api.put("getDriverControlList", (u, k, p) -> {
            Set<Integer> ids = under(intOf(u, "company_id"));
            return list(rows("drivers").filter(d -> ids.contains(intOf(d, "company_id")) && intOf(d, "state_cd") > 0).map(d -> {
                JsonObject o = camelCopy(d);
                JsonObject c = need("companies", "company_id", intOf(d, "company_id"));
                for (int lv = 0; lv <= 4; lv++) o.add("companyLevel" + lv + "Id", c.get("company_level_" + lv + "_id"));
                o.add("companyParentId", c.get("company_parent_id"));
                o.addProperty("locateFlag", intOf(d, "state_cd") == 2 ? 2 : 0);
                JsonArray shops = new JsonArray(), arvs = new JsonArray();
                int[] counts = new int[6];
                rows("orders").filter(r -> intOf(r, "driver_id") == intOf(d, "driver_id") && intOf(r, "state_cd") >= 3 && intOf(r, "state_cd") <= 5).forEach(r -> {
                    counts[intOf(r, "state_cd")]++;
                    shops.add(r.get("shop_name"));
                    arvs.add(r.get("arv_locate_name"));
                });
                o.addProperty("state4", counts[4]);
                o.addProperty("state5", counts[5]);
                o.add("shopNames", shops);
                o.add("arvLocateNames", arvs);
                return o;
            }));
        });
        api.put("getControlOrderList", (u, k, p) -> {
            Set<Integer> ids = under(intOf(u, "company_id"));
            return list(rows("orders").filter(r -> ids.contains(intOf(r, "company_id")) && intOf(r, "state_cd") < 6).map(Procedures::camelCopy));
        });
        api.put("setOrderStateChange", (u, k, p) -> {
            JsonObject order = need("orders", "order_id", num(p, "orderId"));
            if (intOf(order, "state_cd") != num(p, "oldStateCd")) return result(0, -57, "주문 상태가 이미 바뀌었습니다. 그래도 바꾸시겠습니까?", intOf(order, "state_cd"));
            int state = num(p, "newStateCd");
            if (state >= 3 && state <= 5 && num(p, "extraDataInt") > 0) {
                JsonObject driver = need("drivers", "driver_id", num(p, "extraDataInt"));
                order.add("driver_id", driver.get("driver_id"));
                order.add("driver_name", driver.get("driver_name"));
            }
            changeState(u, order, state);
            return result(1, state, "", intOf(order, "order_id"));
        });
        api.put("setDriverShutdown", (u, k, p) -> {
            JsonObject d = need("drivers", "driver_id", num(p, "driverId"));
            d.addProperty("state_cd", 0);
            JsonObject packet = new JsonObject();
            packet.addProperty("cmd", "DRIVER_LOCATE_LOGOUT");
            packet.add("driverId", d.get("driver_id"));
            StubServer.real.push(packet, 0);
            return result(1, 0, d.get("driver_name").getAsString() + " 기사를 업무 종료했습니다.", intOf(d, "driver_id"));
        });
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject user = find("company_users", "login_id", p.getOrDefault("id", ""), "login_pw", p.getOrDefault("pw", ""));
        JsonObject o = new JsonObject();
        if (user == null || intOf(user, "state_cd") != 1) {
            o.addProperty("encryptKey", 0);
            o.addProperty("resultMsg", user == null ? "아이디 또는 비밀번호가 일치하지 않습니다." : "사용이 중지된 계정입니다.");
            o.addProperty("loginKey", "");
            return o;
        }
        String loginKey = UUID.randomUUID().toString().replace("-", "");
        sessions.put(loginKey, user);
        user.addProperty("last_login_datetime", now());
        JsonObject company = need("companies", "company_id", intOf(user, "company_id"));
        o.addProperty("encryptKey", 1);
        o.addProperty("resultMsg", "");
        o.addProperty("loginKey", loginKey);
        for (String[] kc : LOGIN_COMPANY_KEYS) o.add(kc[0], company.get(kc[1]));
        o.addProperty("companyConfigExtendFlag", 0);
        o.addProperty("vaccountInfo", "");
        o.add("companyUserId", user.get("company_user_id"));
        o.add("companyUserName", user.get("company_user_name"));
        o.add("authorityData", user.get("authorityData"));
        o.add("authorityMask", user.get("authorityMask"));
        o.add("messageTextSizeLimit", user.get("messageTextSizeLimit"));
        for (String socket : new String[]{"sync", "real"}) {
            o.addProperty(socket + "ServerIp", "127.0.0.1");
            o.addProperty(socket + "ServerIpDebug", "127.0.0.1");
            o.addProperty(socket + "ServerPort", socket.equals("sync") ? StubServer.syncPort() : StubServer.realPort());
        }
        return o;
    }

    /** The order companies (keyed by shareCompanyId; the login company first, as the order list has its orders) or the share
     *  companies (keyed by companyId), both from the company's order shares. */
    private JsonObject shareCompanies(JsonObject user, boolean byCompanyId) {
        Stream<JsonObject> shares = rows("order_shares").filter(r -> intOf(r, "company_id") == intOf(user, "company_id"));
        if (!byCompanyId) {
            JsonObject own = new JsonObject();
            own.add("company_id", user.get("company_id"));
            own.add("share_company_id", user.get("company_id"));
            own.add("share_company_name", need("companies", "company_id", intOf(user, "company_id")).get("company_name"));
            own.addProperty("share_state_cd", 1);
            shares = Stream.concat(Stream.of(own), shares);
        }
        return list(shares.map(r -> {
            JsonObject item = new JsonObject();
            item.add("companyId", r.get(byCompanyId ? "share_company_id" : "company_id"));
            item.add("shareCompanyId", r.get("share_company_id"));
            item.add("shareCompanyName", r.get("share_company_name"));
            item.add("shareStateCd", r.get("share_state_cd"));
            item.addProperty("companySoundType", 0);
            return item;
        }));
    }

    // ---- order detail screen (OrderDetailViewModel): orders in the app's camelCase keys, searches and costs

    private static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String part : snake.split("_")) b.append(b.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return b.toString();
    }

    private static String snake(String camel) {
        return camel.replaceAll("([a-z])([A-Z0-9])", "$1_$2").replaceAll("([0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static boolean contains(JsonObject row, String col, String text) {
        return row.has(col) && row.get(col).getAsString().replace("-", "").contains(text.replace("-", ""));
    }

    private void registerOrderDetail() {
        api.put("getOrderDetail", (u, k, p) -> {
            JsonObject order = need("orders", "order_id", num(p, "orderId"));
            JsonObject o = new JsonObject();
            order.entrySet().forEach(e -> o.add(camel(e.getKey()), e.getValue()));
            JsonObject company = need("companies", "company_id", intOf(order, "company_id"));
            for (String col : new String[]{"company_name", "company_config_flag", "company_parent_id", "company_level_0_id", "company_level_1_id",
                    "company_level_2_id", "company_level_3_id", "company_level_4_id"}) o.add(camel(col), company.get(col));
            JsonObject shop = find("shops", "shop_id", intOf(order, "shop_id"));
            if (shop != null) {
                o.add("shopNum", shop.get("shop_num"));
                o.add("shopTelNum", shop.get("tel_num"));
            }
            return o;
        });
        api.put("setOrderObjSave", (u, k, p) -> {
            JsonObject shop = need("shops", "shop_id", num(p, "shopId"));
            int orderId = num(p, "orderId");
            JsonObject order = orderId > 0 ? need("orders", "order_id", orderId) : new JsonObject();
            int state = orderId > 0 ? intOf(order, "state_cd") : num(p, "stateCd");
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!Set.of("loginKey", "orderId", "orderCount", "stateCd").contains(e.getKey())) put(order, snake(e.getKey()), e.getValue());
            }
            order.add("shop_name", shop.get("shop_name"));
            order.addProperty("state_cd", state);
            if (orderId > 0) {
                changeState(u, order, state, "주문 수정"); // pushed as a change, state kept
                return result(1, orderId, "주문을 수정했습니다.", orderId);
            }
            order.addProperty("biz_date", day(now()));
            int id = 0;
            for (int i = 0; i < Math.max(1, num(p, "orderCount")); i++) id = addOrder(u, order.deepCopy());
            return result(1, id, "", id);
        });
        api.put("getCustomerSearchList", (u, k, p) -> {
            int shopId = num(p, "shopId");
            String tel = p.getOrDefault("telNum", "").trim();
            Set<String> seen = new HashSet<>();
            return list(rows("orders").filter(o -> (shopId <= 0 || intOf(o, "shop_id") == shopId) && contains(o, "arv_person_tel_num", tel)
                    && seen.add(o.get("arv_locate_name").getAsString())).map(o -> {
                JsonObject item = new JsonObject();
                for (String col : new String[]{"tel_num", "locate_name", "locate_memo", "locate_address", "locate_alternative_address", "locate_crypt_x", "locate_crypt_y"}) {
                    String from = col.equals("tel_num") ? "arv_person_tel_num" : "arv_" + col;
                    if (o.has(from)) item.add(col, o.get(from));
                }
                return item;
            }));
        });
        api.put("getSelCompany", (u, k, p) -> {
            JsonObject c = need("companies", "company_id", num(p, "companyId"));
            JsonObject o = new JsonObject();
            for (String col : new String[]{"company_id", "company_name", "company_config_flag", "company_shop_config_flag", "company_level_1_config_extend_flag"})
                o.add(camel(col), c.get(col));
            return o;
        });
        api.put("getShopQuickCost", (u, k, p) -> {
            JsonObject shop = need("shops", "shop_id", num(p, "shopId"));
            JsonObject o = new JsonObject();
            o.addProperty("shop_cost_fast_amount", intOf(shop, "shop_cost_fast_amount"));
            o.addProperty("shop_cost_fast_time", intOf(shop, "shop_cost_fast_time"));
            return o;
        });
        api.put("getOrderDeliveryCost", (u, k, p) -> {
            JsonObject shop = need("shops", "shop_id", num(p, "shopId"));
            int cost = intOf(need("companies", "company_id", intOf(shop, "company_id")), "basic_order_cost");
            JsonObject o = new JsonObject();
            o.addProperty("delivery_cost", cost);
            o.addProperty("delivery_cost_tax_amount", cost / 10);
            return o;
        });
        api.put("getOneClickLocateList", (u, k, p) -> list(rows("one_click_locates").filter(r -> intOf(r, "company_id") == num(p, "companyId"))));
        api.put("getLocateSearchList", (u, k, p) -> {
            String text = p.getOrDefault("searchText", "").trim();
            String col = num(p, "searchType") == 2 ? "address" : "name";
            return list(rows("locates").filter(r -> contains(r, col, text) || (col.equals("address") && contains(r, "roadAddress", text))));
        });
    }

    // OrderSubLinkListActivity: the sub orders saved from an order (Order_SubObjSave).
    private void registerOrderSubLink() {
        api.put("getOrderSubLinkList", (u, k, p) -> list(rows("orders").filter(o -> intOf(o, "src_order_id") == num(p, "orderId"))));
    }

    // ---- chat screen (ChatViewModel): one thread with a driver (DRV: msg_type 0 received, 1 sent) or a shop (SHP: 2)

    private void registerChat() {
        api.put("getMessageList", (u, k, p) -> list(rows("messages").filter(r -> intOf(r, "company_id") == intOf(u, "company_id")
                && intOf(r, "target_id") == num(p, "targetId") && (intOf(r, "msg_type") == 2) == "SHP".equals(p.get("targetType")))));
        api.put("sendMessage", (u, k, p) -> {
            boolean shop = "SHP".equals(p.get("targetType"));
            Map<String, String> m = new HashMap<>();
            m.put("to_id", p.get("targetId"));
            m.put("to_company_id", u.get("company_id").getAsString());
            m.put("message_type_cd", "0");
            m.put("message_head", shop ? "대리점▶가맹점" : "대리점▶라이더");
            m.put("message_body", p.get("message"));
            return message(u, m, shop ? 2 : 1);
        });
    }

    // ---- the start path (Intro): what a login answer can ask for before the app goes on

    /**
     * The login answers encryptKey 27 (change the password first) for a user whose password was reset, and 11
     * (certify this device by SMS) for a user with sms_certification on whose device (uid) isn't certified yet;
     * both with a session, as the app asks for the change or the certification with that login key.
     */
    private void registerIntro() {
        Handler login = api.get("loginCompanyUser");
        api.put("loginCompanyUser", (u, k, p) -> {
            JsonObject o = login.run(u, k, p);
            if (o.get("encryptKey").getAsInt() == 0) return o;
            JsonObject user = sessions.get(o.get("loginKey").getAsString());
            if (intOf(user, "pw_change_required") == 1) {
                o.addProperty("encryptKey", 27);
                o.addProperty("resultMsg", "비밀번호가 초기화되었습니다. 새 비밀번호로 변경해 주세요.");
            } else if (intOf(user, "sms_certification") == 1 && !certified.contains(p.getOrDefault("uid", ""))) {
                o.addProperty("encryptKey", 11);
                o.addProperty("resultMsg", "등록되지 않은 기기입니다. 문자 인증을 해 주세요.");
            }
            return o;
        });
        Handler change = api.get("setPasswordChange");
        api.put("setPasswordChange", (u, k, p) -> {
            JsonObject o = change.run(u, k, p);
            if (o.get("ret_cd").getAsInt() > 0) need("company_users", "login_id", p.get("loginId")).addProperty("pw_change_required", 0);
            return o;
        });
        Handler reset = legacy.get("CompanyUser_PW_ReSet");
        legacy.put("CompanyUser_PW_ReSet", (u, k, p) -> {
            JsonObject o = reset.run(u, k, p);
            need("company_users", "company_user_id", num(p, "sel_company_user_id")).addProperty("pw_change_required", 1);
            return o;
        });
    }

    // ---- Main (MainViewModel, the shop tab): the live order list of the company and those under it, its shops

    private void registerMain() {
        api.put("getOrderList", (u, k, p) -> {
            Set<Integer> ids = under(intOf(u, "company_id"));
            return list(rows("orders").filter(r -> ids.contains(intOf(r, "company_id"))).map(Procedures::camelCopy));
        });
        legacy.put("Shop_List4", (u, k, p) -> {
            Set<Integer> ids = companies(p, "sel_company_id");
            String key = p.getOrDefault("search_key", "").trim();
            return list(rows("shops").filter(s -> ids.contains(intOf(s, "company_id")) && Stream.of("shop_name", "shop_num", "tel_num")
                    .anyMatch(c -> s.get(c).getAsString().contains(key))));
        });
    }

    // ---- the driver tab's screens (DriverPenaltyList, ShopDenyDriverAllShopToDriver, DriverDetail ...)

    private void registerDriverScreens() {
        api.put("getDriverObject", (u, k, p) -> need("drivers", "driver_id", num(p, "driverId")).deepCopy());
        api.put("getDriverDetail", (u, k, p) -> need("drivers", "driver_id", num(p, "driverId")).deepCopy());
        // A new driver (driver_id 0) gets the next id; the cash stays what the server holds.
        api.put("setDriverObjSave", (u, k, p) -> {
            JsonObject d = JsonParser.parseString(p.get("driverObject")).getAsJsonObject();
            int id = intOf(d, "driver_id");
            JsonObject company = need("companies", "company_id", intOf(d, "company_id"));
            JsonObject row = id > 0 ? need("drivers", "driver_id", id) : null;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("driver_id", nextId("drivers", "driver_id"));
                row.addProperty("driver_cash_amount", 0);
                row.addProperty("state_cd", 1);
                table("drivers").add(row);
            }
            for (String col : new String[]{"driver_name", "driver_num", "driver_contact_num", "memo"}) {
                if (d.has(col)) row.add(col, d.get(col));
            }
            row.add("company_id", company.get("company_id"));
            row.add("company_name", company.get("company_name"));
            return result(1, intOf(row, "driver_id"), "저장되었습니다.", intOf(row, "driver_id"));
        });
        api.put("setDriverInsuranceInfo", (u, k, p) -> {
            JsonObject row = need("drivers", "driver_id", num(p, "driverId"));
            row.addProperty("insurance_company_cd", num(p, "insuranceCompanyCd"));
            row.addProperty("insurance_user_id", p.getOrDefault("insuranceUserId", ""));
            return result(1, 0, "보험 정보를 저장했습니다.", 0);
        });
        legacy.put("DriverPenalty_List", (u, k, p) -> list(rows("driver_penalties").filter(r -> intOf(r, "driver_id") == num(p, "driver_id"))));
        // target_type 1: the shops (to deny one driver at all of them), else the drivers (to deny them all at one shop)
        legacy.put("ShopDenySearch_List", (u, k, p) -> {
            Set<Integer> ids = companies(p, "sel_company_id");
            boolean shops = num(p, "target_type") == 1;
            return list(rows(shops ? "shops" : "drivers").filter(r -> ids.contains(intOf(r, "company_id")) && intOf(r, "state_cd") > 0).map(r -> {
                JsonObject item = new JsonObject();
                item.add("search_user_id", r.get(shops ? "shop_id" : "driver_id"));
                item.add("search_user_name", r.get(shops ? "shop_name" : "driver_name"));
                item.add("search_company_name", r.get("company_name"));
                item.addProperty("is_checked", false);
                return item;
            }));
        });
        legacy.put("ShopDenyDriver_ObjSave", (u, k, p) -> {
            need("shops", "shop_id", num(p, "shop_id"));
            need("drivers", "driver_id", num(p, "deny_driver_id"));
            JsonObject row = upsert("shop_deny_drivers", p, "shop_id", "deny_driver_id");
            row.addProperty("reg_datetime", now());
            return result(1, 0, "배차 거부로 등록했습니다.", 0);
        });
    }

    // ---- the shop screens (ShopManagementFeeSetup, ShopOrderRequestSetup, ShopRunningOptionSetup, ShopDetail ...)

    private void registerShopScreens() {
        api.put("getShopDetail", (u, k, p) -> need("shops", "shop_id", num(p, "shopId")).deepCopy());
        // A new shop (shop_id 0) gets the next id with no points; the points stay what the server holds.
        api.put("setShopObjSave", (u, k, p) -> {
            JsonObject s = JsonParser.parseString(p.get("shopObject")).getAsJsonObject();
            int id = intOf(s, "shop_id");
            JsonObject company = need("companies", "company_id", intOf(s, "company_id"));
            JsonObject row = id > 0 ? need("shops", "shop_id", id) : null;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("shop_id", nextId("shops", "shop_id"));
                row.addProperty("point_amount", 0);
                row.addProperty("state_cd", 1);
                table("shops").add(row);
            }
            for (String col : new String[]{"shop_name", "shop_num", "tel_num", "locate_name"}) {
                if (s.has(col)) row.add(col, s.get(col));
            }
            row.add("company_id", company.get("company_id"));
            row.add("company_name", company.get("company_name"));
            return result(1, intOf(row, "shop_id"), "저장되었습니다.", intOf(row, "shop_id"));
        });
        shopSetting("Shop_ManagementFeeSetting_ObjLoad", "Shop_ManagementFeeSetting_ObjSave2", "shop_management_fees");
        shopSetting("Shop_OrderRegistrationSetting_ObjLoad", "Shop_OrderRegistrationSetting_CallSetup_ObjSave6", "shop_order_registrations");
        shopSetting("Shop_OrderRegistrationSetting_RunningOption_ObjLoad", "Shop_OrderRegistrationSetting_RunningOption_ObjSave4", "shop_running_options");
        legacy.put("ShopManagementFeeMonthly_List", (u, k, p) -> list(rows("shop_management_fee_monthly").filter(r -> intOf(r, "shop_id") == num(p, "shop_id"))
                .sorted((a, b) -> intOf(a, "monthly_order_count_start") - intOf(b, "monthly_order_count_start"))));
        legacy.put("ShopManagementFeeMonthly_ObjSave", (u, k, p) -> {
            need("shops", "shop_id", num(p, "shop_id"));
            if (num(p, "nid") <= 0) p.put("nid", String.valueOf(nextId("shop_management_fee_monthly", "nid")));
            JsonObject row = upsert("shop_management_fee_monthly", p, "nid");
            return result(1, intOf(row, "nid"), "저장되었습니다.", intOf(row, "nid"));
        });
        legacy.put("ShopManagementFeeMonthly_ObjDel", (u, k, p) -> {
            boolean removed = table("shop_management_fee_monthly").asList().removeIf(r -> intOf(r.getAsJsonObject(), "nid") == num(p, "nid"));
            return removed ? result(1, 0, "삭제되었습니다.", 0) : result(0, 0, "없는 데이터입니다.", 0);
        });
    }

    /** A per-shop setting: the load answers the saved row (or only the shop id when none was saved), the save stores it. */
    private void shopSetting(String load, String save, String name) {
        legacy.put(load, (u, k, p) -> {
            need("shops", "shop_id", num(p, "shop_id"));
            JsonObject row = find(name, "shop_id", num(p, "shop_id"));
            if (row != null) return row.deepCopy();
            JsonObject o = new JsonObject();
            o.addProperty("shop_id", num(p, "shop_id"));
            return o;
        });
        legacy.put(save, (u, k, p) -> {
            need("shops", "shop_id", num(p, "shop_id"));
            upsert(name, p, "shop_id");
            return result(1, 0, "저장되었습니다.", 0);
        });
    }

    // ---- CompanyDeliveryLocateExceptActivity: a delivery-only branch's areas (dong/myeon/ri), bit 0x01 of locate_flag
    // marks an excepted one; the except memo per company

    private void registerDeliveryLocates() {
        legacy.put("CompanyDeliveryLocate_List", (u, k, p) -> list(rows("delivery_locates").filter(r -> matches(r, p, "company_id"))));
        legacy.put("CompanyDeliveryLocateFlagSet", (u, k, p) -> {
            JsonObject row = need("delivery_locates", "company_id", num(p, "company_id"),
                    "arv_locate_level_0_code", num(p, "locate_level_0_code"), "arv_locate_level_1_code", num(p, "locate_level_1_code"),
                    "arv_locate_level_2_code", num(p, "locate_level_2_code"), "arv_locate_level_3_code", num(p, "locate_level_3_code"));
            row.addProperty("locate_flag", num(p, "locate_flag"));
            return result(1, 0, "설정되었습니다.", 0);
        });
        legacy.put("CompanyDeliveryLocateFlagClear", (u, k, p) -> {
            rows("delivery_locates").filter(r -> intOf(r, "company_id") == num(p, "company_id"))
                    .forEach(r -> r.addProperty("locate_flag", intOf(r, "locate_flag") & ~0x01));
            return result(1, 0, "제외구역을 모두 해제했습니다.", 0);
        });
        legacy.put("CompanyDeliveryLocateExcept_ObjSave", (u, k, p) -> {
            upsert("delivery_locate_excepts", p, "company_id");
            return result(1, 0, "저장되었습니다.", 0);
        });
        legacy.put("CompanyDeliveryLocateExcept_ObjLoad", (u, k, p) -> {
            JsonObject row = find("delivery_locate_excepts", "company_id", num(p, "company_id"));
            if (row != null) return row.deepCopy();
            JsonObject o = new JsonObject();
            o.addProperty("company_id", num(p, "company_id"));
            o.addProperty("locate_except_memo", "");
            o.addProperty("except_flag", 0);
            return o;
        });
    }

    // ---- the menu tab's screens: message box, notices, other companies' shared orders

    private void registerMenuScreens() {
        // MessageBoxActivity: one row per driver (DRV) or shop (SHP: msg_type 2) thread, the latest message first.
        api.put("getMessageBoxList", (u, k, p) -> {
            Map<String, JsonObject> last = new HashMap<>();
            rows("messages").filter(r -> intOf(r, "company_id") == intOf(u, "company_id")).forEach(r -> {
                boolean shop = intOf(r, "msg_type") == 2;
                String key = (shop ? "SHP" : "DRV") + intOf(r, "target_id");
                JsonObject old = last.get(key);
                if (old != null && old.get("reg_date").getAsString().compareTo(r.get("reg_date").getAsString()) > 0) return;
                JsonObject item = new JsonObject();
                item.addProperty("targetType", shop ? "SHP" : "DRV");
                item.add("targetId", r.get("target_id"));
                JsonObject target = find(shop ? "shops" : "drivers", shop ? "shop_id" : "driver_id", intOf(r, "target_id"));
                item.addProperty("targetName", target == null ? "" : target.get(shop ? "shop_name" : "driver_name").getAsString());
                for (String c : new String[]{"head", "body", "msg_type", "reg_date"}) item.add(c, r.get(c));
                last.put(key, item);
            });
            return list(last.values().stream().sorted((a, b) -> b.get("reg_date").getAsString().compareTo(a.get("reg_date").getAsString())));
        });
        // NoticeListActivity / NoticeDetailActivity: the notices, newest first, and one by its id.
        api.put("getNoticeList", (u, k, p) -> list(rows("notices").sorted((a, b) -> b.get("reg_date").getAsString().compareTo(a.get("reg_date").getAsString()))));
        api.put("getNoticeObject", (u, k, p) -> need("notices", "nid", num(p, "nid")).deepCopy());
        // CompanyCashPointRequestActivity: the bank's account holder check (KPN KCF, on the third-party address). The body is
        // VaccountAssignInfo.checkBankUserNameFromKpn's layout: agency code, bank name, account number, holder name. The
        // holder is the one of the company (or driver or shop) whose account it is.
        third.put("KpnKcfAPI.aspx", (u, k, p) -> {
            java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(java.util.Base64.getDecoder().decode(p.get("data")));
            in.getInt();
            String bank = text(in);
            String account = text(in);
            String person = text(in);
            JsonObject holder = Stream.of("companies", "drivers", "shops").flatMap(this::rows)
                    .filter(r -> r.has("account_num") && r.get("account_num").getAsString().equals(account)
                            && r.has("account_bank_name") && r.get("account_bank_name").getAsString().equals(bank))
                    .findFirst().orElse(null);
            JsonObject o = new JsonObject();
            String name = holder == null ? "" : holder.get("account_person_name").getAsString();
            o.addProperty("resultCode", holder == null ? "0404" : name.equals(person) ? "0000" : "0001");
            o.addProperty("resultMessage", holder == null ? "계좌를 찾을 수 없습니다." : name.equals(person) ? "정상" : "예금주명이 다릅니다.");
            o.addProperty("accountName", name);
            return o;
        });
        // OrderShareListActivity: the orders of the companies that share orders with the login company (either side of an
        // order_shares row in use), in the columns of ObjOrderShareList.Item.
        legacy.put("Order_Share_List", (u, k, p) -> {
            int me = intOf(u, "company_id");
            Set<Integer> others = rows("order_shares").filter(r -> intOf(r, "share_state_cd") == 1 && (intOf(r, "company_id") == me || intOf(r, "share_company_id") == me))
                    .map(r -> intOf(r, "company_id") == me ? intOf(r, "share_company_id") : intOf(r, "company_id")).collect(Collectors.toSet());
            return list(rows("orders").filter(o -> others.contains(intOf(o, "company_id"))).map(o -> {
                JsonObject item = o.deepCopy();
                item.addProperty("date", o.get("reg_datetime").getAsString().substring(0, 10));
                item.addProperty("req_time", o.get("reg_datetime").getAsString().substring(11, 16));
                return item;
            }));
        });
    }

    // ---- the registered companies (the login company and those under it) that Main loads after login

    private static final String[][] REG_COMPANY_KEYS = {{"companyId", "company_id"}, {"companyName", "company_name"},
            {"companyNum", "company_num"}, {"companyLevelCd", "company_level_cd"}, {"locateX", "locate_x"}, {"locateY", "locate_y"},
            {"companyCashAmount", "company_cash_amount"}, {"companyConfigFlag", "company_config_flag"},
            {"companyShopConfigFlag", "company_shop_config_flag"}, {"companyLevel1ConfigFlag", "company_level_1_config_flag"},
            {"companyLevel1ConfigExtendFlag", "company_level_1_config_extend_flag"}, {"companyLevel0Id", "company_level_0_id"},
            {"companyLevel1Id", "company_level_1_id"}, {"companyLevel2Id", "company_level_2_id"},
            {"companyLevel3Id", "company_level_3_id"}, {"companyLevel4Id", "company_level_4_id"}};

    private void registerRegCompanies() {
        legacy.put("CompanyUser_RegCompany_List", (u, k, p) -> {
            Set<Integer> ids = under(intOf(u, "company_id"));
            return list(rows("companies").filter(c -> ids.contains(intOf(c, "company_id"))).map(c -> {
                JsonObject item = new JsonObject();
                for (String[] kc : REG_COMPANY_KEYS) item.add(kc[0], c.get(kc[1]));
                return item;
            }));
        });
    }

    // ---- Main's driver tab: the drivers of the company and those under it (online while state_cd > 0; attendance 1 at
    // work, 2 resting, 0 worked out), and the work-out of one driver (the shutdown is setDriverShutdown above)

    private void registerDriverTab() {
        api.put("getDriverList", (u, k, p) -> {
            Set<Integer> ids = under(intOf(u, "company_id"));
            return list(rows("drivers").filter(d -> ids.contains(intOf(d, "company_id"))).map(d -> {
                JsonObject c = need("companies", "company_id", intOf(d, "company_id"));
                JsonObject o = new JsonObject();
                o.add("driverId", d.get("driver_id"));
                o.addProperty("stateCd", 1);
                o.add("companyId", d.get("company_id"));
                o.add("companyName", c.get("company_name"));
                o.add("driverName", d.get("driver_name"));
                o.add("driverNum", d.get("driver_num"));
                o.add("driverTel", d.get("driver_contact_num"));
                o.addProperty("driverOnline", intOf(d, "state_cd") > 0 ? 1 : 0);
                o.addProperty("isAttendance", d.has("is_attendance") ? intOf(d, "is_attendance") : intOf(d, "state_cd") == 2 ? 2 : 1);
                o.add("locateX", d.get("locate_x"));
                o.add("locateY", d.get("locate_y"));
                o.addProperty("driverPointAmount", String.valueOf(intOf(d, "driver_cash_amount")));
                for (int lv = 0; lv <= 4; lv++) o.add("companyLevel" + lv + "Id", c.get("company_level_" + lv + "_id"));
                o.add("companyParentId", c.get("company_parent_id"));
                o.add("companyConfigFlag", c.get("company_config_flag"));
                return o;
            }));
        });
        api.put("setDriverWorkOut", (u, k, p) -> {
            JsonObject d = need("drivers", "driver_id", num(p, "driverId"));
            d.addProperty("is_attendance", 0);
            return result(1, 0, d.get("driver_name").getAsString() + " 기사를 퇴근 처리했습니다.", intOf(d, "driver_id"));
        });
    }

    // ---- the unpaid balance (미수) of a driver ("DRV") or company ("COM"): CashMisuListActivity, CashMisuDepositListActivity

    private void registerCashMisu() {
        // Its rows newest first; the balance is the one after the latest row.
        api.put("getCashMisuList", (u, k, p) -> {
            boolean company = "COM".equals(p.get("userType"));
            JsonObject target = need(company ? "companies" : "drivers", company ? "company_id" : "driver_id", num(p, "targetId"));
            JsonObject o = list(misus(p).sorted((a, b) -> intOf(b, "misu_id") - intOf(a, "misu_id")));
            o.add("target_name", target.get(company ? "company_name" : "driver_name"));
            o.addProperty("misu_amount", misuBalance(p));
            return o;
        });
        api.put("setCashMisuDeposit", (u, k, p) -> {
            int balance = misuBalance(p) - num(p, "amount");
            JsonObject r = new JsonObject();
            r.addProperty("misu_id", nextId("cash_misus", "misu_id"));
            r.addProperty("user_type", p.get("userType"));
            r.addProperty("target_id", num(p, "targetId"));
            r.addProperty("misu_type_cd", 2);
            r.addProperty("amount", num(p, "amount"));
            r.addProperty("misu_amount", balance);
            r.addProperty("memo", p.getOrDefault("memo", ""));
            r.addProperty("reg_datetime", now());
            r.add("reg_person_name", u.get("company_user_name"));
            table("cash_misus").add(r);
            return result(1, balance, "입금을 등록했습니다.", intOf(r, "misu_id"));
        });
    }

    private Stream<JsonObject> misus(Map<String, String> p) {
        return rows("cash_misus").filter(r -> r.get("user_type").getAsString().equals(p.get("userType")) && intOf(r, "target_id") == num(p, "targetId"));
    }

    private int misuBalance(Map<String, String> p) {
        return misus(p).max((a, b) -> intOf(a, "misu_id") - intOf(b, "misu_id")).map(r -> intOf(r, "misu_amount")).orElse(0);
    }

    // ---- a company's delivery areas (LocateSetupActivity): the delivery_locates rows, their locate_flag set whole

    private void registerLocateSetup() {
        api.put("getDeliveryLocateList", (u, k, p) -> list(rows("delivery_locates").filter(r -> intOf(r, "company_id") == num(p, "companyId"))));
        api.put("setDeliveryLocateFlag", (u, k, p) -> {
            JsonObject row = need("delivery_locates", "company_id", num(p, "companyId"),
                    "arv_locate_level_0_code", num(p, "locateLevel0Code"), "arv_locate_level_1_code", num(p, "locateLevel1Code"),
                    "arv_locate_level_2_code", num(p, "locateLevel2Code"), "arv_locate_level_3_code", num(p, "locateLevel3Code"));
            row.addProperty("locate_flag", num(p, "locateFlag"));
            return result(1, 0, "설정되었습니다.", 0);
        });
    }

    // ---- CompanyDeliveryRequestTimeSetupActivity: a company's order-request time limits for its shops (minutes)

    private void registerRequestTime() {
        legacy.put("Company_ShopOrderRequestTime_Get", (u, k, p) -> {
            need("companies", "company_id", num(p, "company_id"));
            JsonObject row = find("shop_order_request_times", "company_id", num(p, "company_id"));
            if (row != null) return row.deepCopy();
            JsonObject o = new JsonObject();
            o.addProperty("company_id", num(p, "company_id"));
            o.addProperty("shop_order_request_time_remain_minute", 0);
            o.addProperty("shop_order_request_time_add_minute", 0);
            return o;
        });
        legacy.put("Company_ShopOrderRequestTime_Set2", (u, k, p) -> {
            need("companies", "company_id", num(p, "company_id"));
            upsert("shop_order_request_times", p, "company_id");
            return result(1, 0, "저장되었습니다.", 0);
        });
    }
}
