// Stand-in for the club's CRM server: its data (seeded from seed.json, kept in memory) and one method per endpoint.
package crm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class Crm {
    private static final SecureRandom RND = new SecureRandom();
    private static final JsonParser PARSER = new JsonParser();
    private static String company;
    private static JsonObject mailboxes;
    private static List<JsonObject> news, sales, videos, albums, photos, categories, products, bonusProducts,
            qrCodes, pushes, customers, phones, ledger;
    private static final List<JsonObject> orders = new ArrayList<>(), mails = new ArrayList<>();
    private static final Map<String, Attempt> attempts = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>(), smsCodes = new HashMap<>();
    private static final Map<String, byte[]> media = new HashMap<>();
    private static final Set<String> seededMedia = new HashSet<>();

    /** A login: its phone, the SMS code sent, wrong tries; state 0 sent, 1 confirmed, 2 registered. */
    private static final class Attempt {
        final String phone, code;
        int wrong, state;

        Attempt(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    static synchronized void load(String seedFile) throws IOException {
        JsonObject seed = PARSER.parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        company = s(seed, "company_id");
        mailboxes = seed.getAsJsonObject("mailboxes");
        news = list(seed, "news");
        sales = list(seed, "sales");
        videos = list(seed, "videos");
        albums = list(seed, "albums");
        photos = list(seed, "photos");
        categories = list(seed, "categories");
        products = list(seed, "products");
        bonusProducts = list(seed, "bonus_products");
        qrCodes = list(seed, "qr_codes");
        pushes = list(seed, "pushes");
        customers = list(seed, "customers");
        phones = list(seed, "customer_phones");
        ledger = list(seed, "customer_bonuses");
        collectMedia(seed);
    }

    // ---- test-facing views of what the server received
    static synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone.length() == 10 ? "38" + phone : phone);
    }

    static synchronized String orders() {
        return array(orders).toString();
    }

    static synchronized String mails() {
        return array(mails).toString();
    }

    // ---- dispatch
    static synchronized String call(String name, Map<String, String> form) {
        JsonObject j = form.containsKey("json") ? PARSER.parse(form.get("json")).getAsJsonObject() : new JsonObject();
        JsonElement r;
        switch (name) {
            case "login": r = login(j); break;
            case "access": r = access(j); break;
            case "register": r = register(j); break;
            case "get_customer_info": r = customerInfo(j); break;
            case "customer_edit": r = customerEdit(j); break;
            case "qr_get": r = qrGet(j); break;
            case "add_online_order": r = addOrder(form); break;
            case "mail": r = mail(j); break;
            case "message_history_customer": r = array(sorted(of(pushes, company(j)), "date", "yyyy-MM-dd HH:mm:ss")); break;
            case "get_news": r = wrap("data", wrap("news", array(slice(sorted(of(news, company(j)), "created", "dd.MM.yyyy HH:mm"), j)))); break;
            case "get_sales": r = array(slice(sorted(of(sales, company(j)), "created", "HH:mm dd.MM.yyyy"), j)); break;
            case "get_videos": r = wrap("data", each("poster", slice(sorted(of(videos, company(j)), "date", "dd.MM.yyyy HH:mm"), j))); break;
            case "get_albums": r = wrap("data", each("album", sorted(of(albums, company(j)), "created", "yyyy-MM-dd HH:mm:ss"))); break;
            case "get_photos": r = wrap("data", wrap("photos", each("photo", of(photos, p -> s(p, "album_id").equals(s(j, "album_id")))))); break;
            case "get_categories": r = categories(j); break;
            case "get_products_v3": r = products(j); break;
            case "get_products_bonus": r = success(array(of(bonusProducts, company(j)))); break;
            default: return null;
        }
        return r.toString();
    }

    // ---- customers
    private static JsonObject login(JsonObject j) {
        String phone = s(j, "customer_phone");
        if (!phone.matches("380\\d{9}")) return res("3", "Введите номер телефона");
        if (!company.equals(s(j, "company_id"))) return res("1", "Неизвестная компания");
        JsonObject c = customerByPhone(phone);
        if (c != null && "1".equals(s(c, "banned"))) return res("2", "Доступ заблокирован");
        String token = hex(), code = String.format("%04d", RND.nextInt(10000));
        attempts.put(token, new Attempt(phone, code));
        sms(phone, code);
        JsonObject r = res(c != null ? "0" : "4", "Код отправлен по SMS");
        r.addProperty("random_token", token);
        return r;
    }

    private static JsonObject access(JsonObject j) {
        Attempt a = attempts.get(s(j, "random_token"));
        if (a == null || a.state != 0) return res("4", "Нужно повторить авторизацию");
        if (a.wrong > 3) return res("5", "Более 3 раз введен неверный код");
        String code = s(j, "sms_code");
        if (!code.matches("\\d{4}")) return res("3", "Код введен не верно");
        if (!code.equals(a.code)) return ++a.wrong > 3 ? res("5", "Более 3 раз введен неверный код") : res("2", "Код введен не верно");
        a.state = 1;
        String token = hex();
        sessions.put(token, a.phone);
        JsonObject r = res("0", "Код подтвержден");
        r.addProperty("access_token", token);
        return r;
    }

    private static JsonObject register(JsonObject j) {
        String phone = v(j, "phone"), email = v(j, "email"), refPhone = v(j, "ref_id");
        Attempt a = attempts.get(v(j, "random_token"));
        if (!phone.matches("380\\d{9}")) return res("9", "Введите номер телефона");
        if (a == null || a.state != 1 || !a.phone.equals(phone) || !company.equals(v(j, "company_id"))) return res("2", "Подтвердите номер телефона");
        if (v(j, "name").isEmpty()) return res("3", "Введите имя");
        if (v(j, "surname").isEmpty()) return res("4", "Введите фамилию");
        if (v(j, "birthdate").isEmpty()) return res("5", "Введите дату рождения");
        if (email.isEmpty()) return res("7", "Введите email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return res("8", "Email адрес не валидный");
        if (customerByPhone(phone) != null) return res("10", "Пользователь с таким номером уже зарегистрирован");
        JsonObject ref = refPhone.isEmpty() ? null : customerByPhone(refPhone);
        if (!refPhone.isEmpty() && ref == null) return res("11", "Не верный реферальный код");
        String id = nextId(customers), now = now("yyyy-MM-dd HH:mm:ss"), photo = v(j, "photo");
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("company_id", company);
        for (String k : new String[]{"name", "surname", "patronymic", "sex", "birthdate", "email"}) c.addProperty(k, v(j, k));
        c.addProperty("photo", media.containsKey(photo) ? photo : "");
        c.addProperty("ref_id", ref == null ? "" : s(ref, "id"));
        c.addProperty("ref_code", phone.substring(2));
        c.addProperty("banned", "0");
        for (String k : new String[]{"ban_reason", "ban_ending", "vk", "fb", "instagram"}) c.addProperty(k, "");
        c.addProperty("created", now);
        c.addProperty("modified", now);
        customers.add(c);
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId(phones));
        p.addProperty("customer_id", id);
        p.addProperty("phone", phone);
        p.addProperty("created", now("dd-MM-yyyy HH:mm:ss"));
        p.addProperty("modified", now("dd-MM-yyyy HH:mm:ss"));
        phones.add(p);
        a.state = 2;
        JsonObject r = res("0", "Регистрация прошла успешно");
        r.addProperty("customer_id", id);
        return r;
    }

    private static JsonObject customerInfo(JsonObject j) {
        String phone = s(j, "phone");
        JsonObject c = phone.equals(sessions.get(s(j, "access_token"))) && company.equals(s(j, "company_id")) ? customerByPhone(phone) : null;
        if (c == null) return res("4", "Нужно повторить авторизацию");
        String id = s(c, "id");
        JsonObject r = res("0", "");
        r.add("customer", customerOut(c));
        r.add("customer_phone", array(of(phones, p -> s(p, "customer_id").equals(id))));
        r.add("customer_bonuses", array(sorted(of(ledger, b -> s(b, "customer_id").equals(id)), "created", "yyyy-MM-dd HH:mm:ss")));
        return r;
    }

    private static JsonObject customerEdit(JsonObject j) {
        String id = v(j, "id"), session = sessions.get(v(j, "access_token"));
        if (id.isEmpty() || v(j, "access_token").isEmpty()) return res("1", "Системная ошибка");
        JsonObject c = session == null ? null : customerByPhone(session);
        if (c == null || !s(c, "id").equals(id) || !s(c, "company_id").equals(v(j, "company_id"))) return res("2", "Системная ошибка");
        for (String k : new String[]{"name", "surname", "birthdate", "email"}) if (j.has(k)) c.addProperty(k, v(j, k));
        if (media.containsKey(v(j, "photo"))) c.addProperty("photo", v(j, "photo"));
        c.addProperty("modified", now("yyyy-MM-dd HH:mm:ss"));
        JsonObject r = res("0", "Профиль сохранен");
        r.add("customer", customerOut(c));
        return r;
    }

    private static JsonObject qrGet(JsonObject j) {
        JsonObject c = byId(customers, s(j, "customer_id"));
        if (c == null) return res("1", "Клиент не найден");
        String code = s(j, "code"), subject = "QR " + code;
        List<JsonObject> q = of(qrCodes, x -> s(x, "code").equals(code) && s(x, "company_id").equals(s(c, "company_id")));
        if (q.isEmpty()) return res("2", "Код не найден");
        if (!of(ledger, b -> s(b, "customer_id").equals(s(c, "id")) && s(b, "subject").equals(subject)).isEmpty()) return res("3", "Код уже использован");
        String amount = s(q.get(0), "amount");
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId(ledger));
        b.addProperty("customer_id", s(c, "id"));
        b.addProperty("user_id", "0");
        b.addProperty("operation", "plus");
        b.addProperty("amount", amount);
        b.addProperty("subject", subject);
        b.addProperty("date", now("dd.MM.yyyy"));
        b.addProperty("created", now("yyyy-MM-dd HH:mm:ss"));
        b.addProperty("modified", now("yyyy-MM-dd HH:mm:ss"));
        ledger.add(b);
        return res("0", "Начислено " + amount + " бонусов");
    }

    // ---- shop and feedback
    private static JsonObject addOrder(Map<String, String> f) {
        String customerId = f.getOrDefault("customer_id", "");
        if (!company.equals(f.get("company_id")) || !customerId.isEmpty() && byId(customers, customerId) == null) return res("3", "Неизвестный клиент");
        JsonObject contacts = object(f.get("contacts"));
        if (contacts == null || v(contacts, "name").isEmpty() || v(contacts, "phone").isEmpty() || v(contacts, "address").isEmpty()) return res("1", "Заполните контакты");
        JsonArray items;
        long total = 0;
        try {
            items = PARSER.parse(f.get("products")).getAsJsonArray();
            for (JsonElement e : items) total += Math.round(number(s(e.getAsJsonObject(), "amount")) * number(s(e.getAsJsonObject(), "price")));
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.size() == 0) return res("2", "Корзина пуста");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(orders));
        o.addProperty("company_id", company);
        o.addProperty("customer_id", customerId);
        o.add("contacts", contacts);
        o.add("products", items);
        o.addProperty("total", String.valueOf(total));
        o.addProperty("status", "new");
        o.addProperty("created", now("yyyy-MM-dd HH:mm:ss"));
        orders.add(o);
        JsonObject r = res("0", "Заказ №" + s(o, "id") + " принят");
        r.addProperty("order_id", s(o, "id"));
        return r;
    }

    private static JsonObject mail(JsonObject j) {
        String to = s(j, "to"), subject = v(j, "subject"), message = v(j, "message").replace("\\n", "\n");
        if (!mailboxes.has(to)) return res("1", "Неизвестный адресат");
        if (subject.isEmpty()) return res("2", "Введите тему");
        if (message.trim().isEmpty()) return res("4", "Введите сообщение");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(mails));
        m.addProperty("to", s(mailboxes, to));
        m.addProperty("subject", subject);
        m.addProperty("message", message);
        m.addProperty("created", now("yyyy-MM-dd HH:mm:ss"));
        mails.add(m);
        return res("0", "Сообщение отправлено");
    }

    private static JsonObject categories(JsonObject j) {
        List<JsonObject> l = of(categories, c -> company(j).test(c) && s(c, "subid").equals(s(j, "category_id")));
        return success(array(l.subList(0, Math.min(8, l.size()))));
    }

    private static JsonObject products(JsonObject j) {
        String lang = s(j, "lang"), order = s(j, "order_by");
        List<JsonObject> l = of(products, p -> company(j).test(p) && s(p, "category_id").equals(s(j, "category_id"))
                && (s(p, "lang").isEmpty() || s(p, "lang").equals(lang)));
        Comparator<JsonObject> by = order.equals("price") || order.equals("id")
                ? Comparator.<JsonObject>comparingDouble(p -> number(s(p, order))) : Comparator.<JsonObject, String>comparing(p -> s(p, "name"));
        l.sort(by);
        if (l.isEmpty()) return res("1", "Нет товаров");
        JsonArray out = new JsonArray();
        for (JsonObject p : l) {
            JsonObject o = copy(p);
            if (o.get("web").isJsonArray()) o.addProperty("web", o.get("web").toString());
            out.add(o);
        }
        return success(out);
    }

    // ---- media: uploads and the seed's image paths
    static synchronized String upload(Map<String, byte[]> parts) {
        byte[] pic = parts.get("picture");
        String ext = pic == null || pic.length < 4 ? null : (pic[0] & 0xff) == 0x89 && pic[1] == 'P' ? "png"
                : (pic[0] & 0xff) == 0xff && (pic[1] & 0xff) == 0xd8 ? "jpg" : pic[0] == 'G' && pic[1] == 'I' ? "gif" : null;
        if (ext == null) return res("1", "Файл не является изображением").toString();
        String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9_-]", "") : "";
        String path = "/uploads/" + (type.isEmpty() ? "other" : type) + "/" + hex() + "." + ext;
        media.put(path, pic);
        JsonObject r = res("0", "");
        r.addProperty("path", path);
        return r.toString();
    }

    static synchronized byte[] media(String path) throws IOException {
        if (!media.containsKey(path) && seededMedia.contains(path)) {
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(path.hashCode() | 0x404040));
            g.fillRect(0, 0, 48, 48);
            g.setColor(Color.WHITE);
            g.fillOval(12, 12, 24, 24);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, path.toLowerCase().endsWith(".png") ? "png" : "jpg", out);
            media.put(path, out.toByteArray());
        }
        return media.get(path);
    }

    private static void collectMedia(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectMedia(x);
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) collectMedia(x.getValue());
        else if (e.isJsonPrimitive() && e.getAsString().matches("/\\S+\\.(png|jpg|jpeg)")) seededMedia.add(e.getAsString());
    }

    // ---- SMS gateway stand-in: an outbox file plus the last code per phone
    private static void sms(String phone, String code) {
        smsCodes.put(phone, code);
        String text = "Ваш код подтверждения: " + code;
        File out = new File(System.getProperty("crm.outbox", "target/crm-outbox.txt"));
        try {
            if (out.getAbsoluteFile().getParentFile() != null) out.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(out.toPath(), (now("yyyy-MM-dd HH:mm:ss") + "\t" + phone + "\t" + text + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException("SMS outbox not writable: " + out, e);
        }
    }

    // ---- helpers
    private static JsonObject customerByPhone(String phone) {
        List<JsonObject> p = of(phones, x -> s(x, "phone").equals(phone));
        return p.isEmpty() ? null : byId(customers, s(p.get(0), "customer_id"));
    }

    private static JsonObject customerOut(JsonObject c) {
        long balance = 0;
        for (JsonObject b : of(ledger, b -> s(b, "customer_id").equals(s(c, "id"))))
            balance += ("minus".equals(s(b, "operation")) ? -1 : 1) * Long.parseLong(s(b, "amount"));
        JsonObject o = copy(c);
        o.addProperty("bonuses", String.valueOf(balance));
        return o;
    }

    private static Predicate<JsonObject> company(JsonObject j) {
        return x -> s(x, "company_id").equals(s(j, "company_id"));
    }

    private static List<JsonObject> of(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) if (p.test(x)) out.add(x);
        return out;
    }

    /** Newest first by a date field in the given pattern, then by id. */
    private static List<JsonObject> sorted(List<JsonObject> l, String field, String pattern) {
        l.sort(Comparator.<JsonObject>comparingLong(x -> time(s(x, field), pattern)).thenComparingDouble(x -> number(s(x, "id"))));
        Collections.reverse(l);
        return l;
    }

    private static List<JsonObject> slice(List<JsonObject> l, JsonObject j) {
        int offset = j.has("offset") ? Integer.parseInt(s(j, "offset")) : 0;
        int count = j.has("count") ? Integer.parseInt(s(j, "count")) : l.size();
        return l.subList(Math.min(offset, l.size()), Math.min(offset + count, l.size()));
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x);
        return a;
    }

    private static JsonArray each(String key, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(wrap(key, x));
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject success(JsonArray data) {
        JsonObject r = res("0", null);
        r.addProperty("status", "success");
        r.add("data", data);
        return r;
    }

    private static JsonObject res(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        if (message != null) r.addProperty("message", message);
        return r;
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject byId(List<JsonObject> l, String id) {
        for (JsonObject x : l) if (s(x, "id").equals(id)) return x;
        return null;
    }

    private static String nextId(List<JsonObject> l) {
        long max = 0;
        for (JsonObject x : l) max = Math.max(max, Long.parseLong(s(x, "id")));
        return String.valueOf(max + 1);
    }

    private static JsonObject copy(JsonObject o) {
        return PARSER.parse(o.toString()).getAsJsonObject();
    }

    private static JsonObject object(String json) {
        try {
            JsonElement e = PARSER.parse(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A field as a string, "" when absent or JSON null. */
    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A request value, with the app's text "null" for a missing value read as "". */
    private static String v(JsonObject o, String key) {
        String x = s(o, key).trim();
        return x.equals("null") ? "" : x;
    }

    private static double number(String x) {
        return Double.parseDouble(x.replace(" ", ""));
    }

    private static long time(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static String hex() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(Character.forDigit(RND.nextInt(16), 16));
        return b.toString();
    }
}
