// Stand-in for the app's backend server (HttpService.url, every /app/... path of network/HttpService.kt) and for the
// WeChat OAuth endpoint that getWXInfo calls (/sns/oauth2/access_token), neither of which can be had here. An HTTP
// server on 127.0.0.1 that answers in the app's envelope (BasicBean {code, message, result}, code 0 = success,
// ListWrapper pages for paged calls). It keeps what the app stores, by the path's resource; what only the platform
// creates (shops, items, categories, notices, ads, versions, banks...) comes from a seed JSON file. Payment is billing:
// ztPay answers unpaid, and only markPaid (an in-process call, e.g. a test's) marks an order paid.
package backend

import cn.smssdk.SMSSDK
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.cos
import kotlin.math.sqrt

typealias Rec = MutableMap<String, Any?>

private class Fail(val code: Int, message: String) : Exception(message)

/** A status change by a verb: allowed only from [from] (when given), sets status [to], [str] (logged) and the time field [time]. */
private class Act(val from: Int?, val to: Int, val str: String?, val time: String?)

class BackendServer(seed: File? = null) {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val db = HashMap<String, MutableList<Any?>>()
    private val tokens = HashMap<String, Int>()
    private val files = HashMap<String, ByteArray>()
    private var nextId = 1
    private var http: HttpServer? = null
    private var base = ""

    init {
        @Suppress("UNCHECKED_CAST")
        val data = seed?.let { norm(json.fromJson(it.readText())) as Map<String, List<Any?>> } ?: emptyMap()
        data.forEach { (k, v) -> db[k] = v.toMutableList() }
        fun ids(v: Any?): List<Int> = when (v) { is Map<*, *> -> listOfNotNull(v["id"] as? Int) + v.values.flatMap(::ids); is List<*> -> v.flatMap(::ids); else -> emptyList() }
        nextId = 1 + (ids(db.values.toList()).maxOrNull() ?: 0)
        db.values.forEach { l -> l.forEach { r -> (r as? Rec)?.let { if (it["id"] == null) it["id"] = nextId++ } } }
        recs("account").forEach { a -> NEW_ACCOUNT.forEach { (k, v) -> a.putIfAbsent(k, v) } }
        // files the seed names (paths here) are served at /files/<name>, as if uploaded; records give them as "/files/<name>"
        db.remove("file")?.forEach { f -> File(f.toString()).let { files["/files/${it.name}"] = it.readBytes() } }
    }

    /** Starts listening on 127.0.0.1:[port] (0 = any free port); returns the base URL, e.g. "http://127.0.0.1:PORT". */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        http = s
        base = "http://127.0.0.1:${s.address.port}"
        return base
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** A copy of what the store holds of [name] now (e.g. for a test's check). */
    @Synchronized
    fun records(name: String): List<Map<String, Any?>> = recs(name).map { LinkedHashMap(it) }

    /** The store as JSON (records, tokens, files, next id and the port listened on), for [load] at a later start: a real server keeps its data. */
    @Synchronized
    fun dump(): String = json.toJson(mapOf("db" to db, "tokens" to tokens, "nextId" to nextId, "port" to http?.address?.port,
        "files" to files.mapValues { Base64.getEncoder().encodeToString(it.value) }))

    /** Takes back the store that [dump] wrote, in place of the seed's; returns the port it listened on. */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun load(text: String): Int {
        val s = norm(json.fromJson(text)) as Map<String, Any?>
        db.clear()
        (s["db"] as Map<String, MutableList<Any?>>).forEach { (k, v) -> db[k] = v }
        tokens.clear()
        tokens.putAll(s["tokens"] as Map<String, Int>)
        files.clear()
        (s["files"] as Map<String, String>).forEach { (k, v) -> files[k] = Base64.getDecoder().decode(v) }
        nextId = s["nextId"] as Int
        return s["port"] as? Int ?: 0
    }

    /** The only way an order becomes paid: the billing side's word, given in-process (e.g. by a test). */
    @Synchronized
    fun markPaid(orderId: Int) {
        val o = listOf("order", "mallOrder").firstNotNullOfOrNull { byId(it, orderId) } ?: throw IllegalArgumentException("no order $orderId")
        act(o, Act(1, 2, "待发货", "payTime"))
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8")
        val raw = ex.requestBody.readBytes()
        val out: ByteArray = synchronized(this) {
            if (path.startsWith("/files/")) {
                if (ex.requestMethod == "PUT") files[path] = raw
                val f = if (ex.requestMethod == "GET") files[path] else ByteArray(0)
                ex.sendResponseHeaders(if (f == null) 404 else 200, if (f == null || f.isEmpty()) -1 else f.size.toLong())
                f?.let { ex.responseBody.write(it) }
                return
            }
            val q = query(ex.requestURI.rawQuery)
            val answer = if (path == "/sns/oauth2/access_token") wxToken(q) else try {
                val body = if (raw.isEmpty()) null else norm(json.fromJson(String(raw, Charsets.UTF_8)))
                val me = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }?.let { byId("account", it) }
                mapOf("code" to 0, "message" to "操作成功", "result" to api(ex.requestMethod, path, q, body, me))
            } catch (e: Fail) {
                mapOf("code" to e.code, "message" to e.message, "result" to null)
            } catch (e: Exception) {
                mapOf("code" to 500, "message" to "服务器错误: $e", "result" to null)
            }
            json.toJson(answer).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.write(out)
    }

    private fun query(raw: String?): Map<String, Any?> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { val kv = it.split("=", limit = 2); dec(kv[0]) to dec(kv.getOrElse(1) { "" }) }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    /** JSON numbers come as Double: whole ones become Int (ids, counts), the rest stay Double. */
    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to norm(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        else -> v
    }

    // ---------------------------------------------------------------- store

    private fun coll(name: String) = db.getOrPut(name) { ArrayList() }

    @Suppress("UNCHECKED_CAST")
    private fun recs(name: String) = coll(name).filterIsInstance<Map<*, *>>() as List<Rec>

    private fun key(v: Any?): String = if (v is Number && v.toDouble() % 1.0 == 0.0) v.toLong().toString() else v.toString()

    private fun byId(name: String, id: Any?) = recs(name).find { key(it["id"]) == key(id) }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun num(v: Any?) = (v as? Number)?.toDouble() ?: v?.toString()?.toDoubleOrNull() ?: 0.0

    private fun add(name: String, r: Rec, me: Rec?): Rec {
        r["id"] = nextId++
        fun title(options: String, v: Any?) = recs(options).find { key(it["value"]) == key(v) }?.get("title")
        if (name == "refund") byId("order", r["orderId"])?.let { o ->
            listOf("shopId", "shopName", "shopLogo").forEach { r.putIfAbsent(it, o[it]) }
            val items = (o["itemList"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            val back = (r["refundItemList"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().mapNotNull { b ->
                items.find { key(it["orderItemId"]) == key(b["orderItemId"]) }?.let { LinkedHashMap(it).apply { put("num", b["num"]) } }
            }
            r["refuntItemList"] = back
            r.putIfAbsent("totalAmount", if (back.isEmpty()) o["amount"] else back.sumOf { num(it["price"]) * num(it["num"]) })
            r["typeStr"] = title("refundType", r["type"]); r["reasonTypeStr"] = title("refundReasonType", r["reasonType"])
            r.putIfAbsent("buyerNickname", me?.get("nickname")); r["status"] = 1; r["statusStr"] = "待审批"
        }
        if (name == "invoiceApply") {
            r["title"] = byId("invoiceHeader", r["userInvoiceId"])?.get("title")
            r["amount"] = (r["orderIdList"] as? List<*>).orEmpty().sumOf { num(byId("order", it)?.get("amount")) }
            r["status"] = 1; r["statusStr"] = "待开票"
        }
        if (name == "openStore") r["progressList"] = listOf(mapOf("dateStr" to now().take(10),
            "detailList" to listOf(mapOf("timeStr" to now().substring(11), "remark" to "已提交开店申请", "status" to 2))))
        if (me != null) {
            r.putIfAbsent("userId", me["id"])
            if (me["shopId"] != null) r.putIfAbsent("shopId", me["shopId"])
        }
        r.putIfAbsent("createTime", now())
        coll(name).add(0, r)
        return r
    }

    /** [note]: the remark sent with the verb, kept in the log after the new status (and as the closeRemark of a refusal or a close). */
    private fun act(r: Rec, a: Act, note: Any? = null): Any? {
        if (a.from != null && key(r["status"]) != a.from.toString()) throw Fail(1, "当前状态不能进行此操作")
        r["status"] = a.to
        a.str?.let { r["statusStr"] = it; r["logList"] = (r["logList"] as? List<*>).orEmpty() +
            mapOf("remark" to listOfNotNull(it, note?.toString()?.takeIf(String::isNotEmpty)).joinToString("："), "createTime" to now()) }
        a.time?.let { r[it] = now() }
        if (a.time == "closeTime") r["closeRemark"] = note
        return r["id"]
    }

    private val acts = mapOf(
        "on" to Act(null, 1, null, null), "off" to Act(null, 2, null, null),
        "send" to Act(2, 3, "待收货", "sendTime"), "sureReceived" to Act(3, 4, "已完成", "finishTime"),
        "sure" to Act(1, 4, "已完成", "sureTime"), "refuse" to Act(1, 6, "已拒绝", "closeTime"), "close" to Act(1, 5, "已关闭", "closeTime"),
    )

    /** Records of [name] that [me] may see under [role] and that match [filters]. */
    private fun visible(name: String, role: String?, me: Rec?, filters: Map<String, Any?>): List<Rec> = recs(name).filter { r ->
        val uid = r["userId"]
        val sid = r["shopId"]
        val owner = me == null || role !in PRIVATE || key(uid) == key(me["id"]) ||
            (role == "supplier" && sid != null && key(sid) == key(me["shopId"])) || (uid == null && (role != "supplier" || sid == null))
        owner && filters.all { (k, v) -> matches(r, k, v) }
    }

    private fun matches(r: Rec, k: String, v: Any?): Boolean {
        if (v == null || key(v) in setOf("", "0") || k in IGNORED) return true
        val range = Regex("^(start|end)(\\w+)$").find(k)?.groupValues
        if (range != null) {
            val f = r[range[2].replaceFirstChar { it.lowercase() }]?.toString() ?: return true
            return if (range[1] == "start") f >= v.toString() else f.take(v.toString().length) <= v.toString()
        }
        if (!r.containsKey(k)) return key(v) != "true"
        val rv = r[k]
        return if (rv is String && v is String) rv.contains(v) else key(rv) == key(v)
    }

    /** The app's view of a record: a seeded file's address, nicknames for user ids, an address in full, an item's shop, sales and stock (its skus'), a circle's comments and likes. */
    private fun view(r: Rec, me: Rec?, name: String): Rec {
        val v = LinkedHashMap(r)
        v.replaceAll { _, x -> if (x is String && x.startsWith("/files/")) base + x else x }
        r.keys.filter { it.endsWith("serId") }.forEach { k ->
            byId("account", r[k])?.let { a -> v.putIfAbsent(k.removeSuffix("Id") + "Nickname", a["nickname"]); if (k == "userId") v.putIfAbsent("headImage", a["header"]) }
        }
        if (name == "address") v["fullAddress"] = "${r["fullCityName"] ?: ""}${r["address"] ?: ""}"
        if (name == "item") v += mapOf("shop" to byId("shop", r["shopId"]), "saledCount" to num(r["saledCount"]).toInt(),
            "stock" to (r["skuList"] as? List<*>).orEmpty().sumOf { num((it as Map<*, *>)["stock"]).toInt() })
        if (name == "circle") {
            val likes = (r["thumbsUserIds"] as? List<*>).orEmpty()
            v.remove("thumbsUserIds")
            v["thumbsNum"] = likes.size
            v["thumbsFlag"] = me != null && likes.any { key(it) == key(me["id"]) }
            v["thumbsUserList"] = likes.mapNotNull { byId("account", it)?.get("nickname") }
            v["commentList"] = recs("comment").filter { key(it["circleId"]) == key(r["id"]) }.reversed().map { view(it, me, "comment") }
        }
        return v
    }

    private fun listAnswer(rs: List<Rec>, p: Map<String, Any?>, paged: Boolean, me: Rec?, name: String): Any {
        val shown = rs.map { r -> view(r, me, name).also { it.putIfAbsent("value", r["id"]); (it["fullAddress"] ?: it["name"])?.let { t -> it.putIfAbsent("title", t) } } }
        if (!paged) return shown
        val page = num(p["pageNum"] ?: 1).toInt().coerceAtLeast(1)
        val size = num(p["pageSize"] ?: 20).toInt().coerceAtLeast(1)
        val from = ((page - 1).toLong() * size).coerceAtMost(shown.size.toLong()).toInt()
        return mapOf(
            "current" to page, "size" to size, "total" to shown.size, "pages" to (shown.size - 1L + size) / size,
            "records" to shown.subList(from, (from.toLong() + size).coerceAtMost(shown.size.toLong()).toInt()),
        )
    }

    // ---------------------------------------------------------------- accounts

    /** The password that register, login and bd/user/add send AES-encrypted with a key from the uuid sent alongside. */
    private fun password(p: Map<String, Any?>): String = try {
        val c = Cipher.getInstance("AES/ECB/PKCS5Padding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(p["uuid"].toString().substring(6, 22).toByteArray(), "AES"))
        String(c.doFinal(p["password"].toString().chunked(2).map { it.toInt(16).toByte() }.toByteArray()), Charsets.UTF_8)
    } catch (e: Exception) {
        throw Fail(1, "密码解密失败")
    }

    /** The new password of a reset or change (sent plain), which surePwd must repeat. */
    private fun newPassword(p: Map<String, Any?>): String {
        if (p["newPwd"] != p["surePwd"]) throw Fail(1, "两次密码不一致")
        return p["newPwd"]?.toString()?.takeIf(String::isNotEmpty) ?: throw Fail(1, "请输入密码")
    }

    private fun byMobile(mobile: Any?) = recs("account").filter { it["mobile"] == mobile?.toString() }

    private fun session(a: Rec): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = a["id"] as Int
        return mapOf("userId" to a["id"], "token" to token) + a.filterKeys { it in LOGIN }
    }

    private fun info(a: Rec) = a.filterKeys { it != "password" && it != "openid" }

    private fun newAccount(p: Map<String, Any?>, extra: Map<String, Any?>): Any? {
        if (byMobile(p["mobile"]).isNotEmpty()) throw Fail(1, "该手机号已注册")
        val a: Rec = linkedMapOf("mobile" to p["mobile"].toString(), "nickname" to p["nickname"], "password" to password(p))
        p["openid"]?.let { a["openid"] = it }
        a.putAll(NEW_ACCOUNT + extra)
        return add("account", a, null)["id"]
    }

    private fun wxToken(q: Map<String, Any?>): Any {
        // The stub reads only the code and ignores appid, secret and grant_type, which WeChat's
        // OAuth access_token endpoint checks. Any code that a seeded wxUser record carries is
        // accepted, and it can be used again and again. WeChat accepts a code only once and only
        // within a few minutes of issuing it.
        val u = recs("wxUser").find { it["code"] == q["code"] } ?: return mapOf("errcode" to 40029, "errmsg" to "invalid code")
        return mapOf("access_token" to UUID.randomUUID().toString(), "expires_in" to 7200, "refresh_token" to UUID.randomUUID().toString(),
            "openid" to u["openid"], "scope" to "snsapi_userinfo", "unionid" to u["unionid"])
    }

    // ---------------------------------------------------------------- orders

    private fun sku(skuId: Any?): Pair<Rec, Rec> {
        for (item in recs("item")) (item["skuList"] as? List<*>)?.forEach { s -> if (s is Map<*, *> && key(s["id"]) == key(skuId)) @Suppress("UNCHECKED_CAST") return item to (s as Rec) }
        throw Fail(1, "商品规格不存在: $skuId")
    }

    /** Totals of the given skus at their shop's prices and delivery fee, to the given (else default) address of the caller. */
    private fun preview(skus: List<*>, addressId: Any?, me: Rec): Rec {
        val picked = skus.map { val m = it as Map<*, *>; sku(m["skuId"]) to num(m["num"]).toInt() }
        val shop = picked.map { key(it.first.first["shopId"]) }.distinct().singleOrNull()?.let { byId("shop", it) } ?: throw Fail(1, "请选择同一店铺的商品")
        val items = picked.map { (s, n) -> linkedMapOf<String, Any?>("skuId" to s.second["id"], "itemName" to s.first["name"], "skuName" to s.second["name"],
            "image" to s.first["image"], "price" to num(s.second["salePrice"]), "num" to n) }
        val itemTotal = items.sumOf { num(it["price"]) * num(it["num"]) }
        val fee = num(shop["expressFee"])
        val mine = visible("address", "user", me, emptyMap())
        val address = mine.find { key(it["id"]) == key(addressId) } ?: mine.find { it["defaultFlag"] == true } ?: mine.firstOrNull()
        return linkedMapOf("address" to address?.let { view(it, me, "address") }, "itemTotalPrice" to itemTotal, "expressFee" to fee,
            "totalPrice" to itemTotal + fee, "orderItemList" to items, "shop" to shop)
    }

    /** An order from the given skus, or else from the caller's cart; the ordered skus leave the cart and their stock. */
    @Suppress("UNCHECKED_CAST")
    private fun order(name: String, p: Map<String, Any?>, me: Rec): Any? {
        val cart = visible("cart", "buyer", me, emptyMap())
        val skus = (p["skuList"] as? List<*>)?.takeIf { it.isNotEmpty() } ?: cart.map { mapOf("skuId" to it["skuId"], "num" to it["num"]) }
        val pv = preview(skus, p["userAddressId"], me)
        val address = pv["address"] as? Map<*, *> ?: throw Fail(1, "请选择收货地址")
        val items = pv["orderItemList"] as List<Rec>
        items.map { sku(it["skuId"]) to num(it["num"]).toInt() }.onEach { (s, n) -> if (n > num(s.second["stock"] ?: Int.MAX_VALUE)) throw Fail(1, "库存不足") }
            .forEach { (s, n) -> s.second["stock"]?.let { s.second["stock"] = num(it).toInt() - n }; s.first["saledCount"] = num(s.first["saledCount"]).toInt() + n }
        val ordered = items.map { key(it["skuId"]) }.toSet()
        coll("cart").removeAll { c -> cart.any { it === c } && key((c as Map<*, *>)["skuId"]) in ordered }
        val shop = pv["shop"] as Rec
        val o: Rec = linkedMapOf("shopId" to shop["id"], "shopName" to shop["name"], "shopLogo" to shop["logo"], "nickname" to me["nickname"],
            "itemList" to items.onEach { it["orderItemId"] = nextId++ }, "totalItemNum" to items.sumOf { num(it["num"]).toInt() },
            "itemAmount" to pv["itemTotalPrice"], "expressFee" to pv["expressFee"], "totalPrice" to pv["totalPrice"], "amount" to pv["totalPrice"],
            "status" to 1, "statusStr" to "待付款", "receiveAddress" to mapOf("address" to address["fullAddress"], "contactName" to address["name"],
                "contactMobile" to address["mobile"], "contactPhone" to address["mobile"]))
        o.putAll(p.filterKeys { it != "skuList" })
        val r = add(name, o, me)
        r["code"] = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + r["id"]
        return r["id"]
    }

    private fun cartAdd(skuId: Any?, n: Int, me: Rec, set: Boolean) {
        val (item, s) = sku(skuId)
        val c = visible("cart", "buyer", me, emptyMap()).find { key(it["skuId"]) == key(skuId) }
        val total = if (set) n else n + num(c?.get("num")).toInt()
        if (total <= 0) { coll("cart").remove(c); return }
        if (total > num(s["stock"] ?: Int.MAX_VALUE)) throw Fail(1, "库存不足")
        val r = c ?: add("cart", linkedMapOf("itemId" to item["id"], "itemName" to item["name"], "skuId" to s["id"], "skuName" to s["name"],
            "salePrice" to s["salePrice"], "stock" to s["stock"], "image" to item["image"], "shopId" to item["shopId"]), me)
        r["num"] = total
    }

    // ---------------------------------------------------------------- routes

    @Suppress("UNCHECKED_CAST")
    private fun api(m: String, path: String, q: Map<String, Any?>, body: Any?, who: Rec?): Any? {
        val p: Map<String, Any?> = (body as? Map<String, Any?>).orEmpty() + q
        if (path in SMS) {
            val sent = SMSSDK.codeFile((p["mobile"] ?: p["phone"]).toString()).takeIf { it.isFile }?.readText()?.trim()
            if (sent == null || sent != p["code"]?.toString()) throw Fail(1, "验证码错误")
        }
        when (path) {
            "/app/login" -> {
                val all = byMobile(p["loginname"]).ifEmpty { throw Fail(1, "用户不存在") }
                val pwd = password(p)
                return session(all.find { it["password"] == pwd } ?: throw Fail(1, "密码错误"))
            }
            "/app/register" -> return newAccount(p, emptyMap())
            "/app/loginByOpenid" -> return session(recs("account").find { it["openid"] != null && it["openid"] == p["openid"] } ?: throw Fail(1, "该微信未绑定账号"))
            "/app/relateOpenidAndMobile" -> return byMobile(p["mobile"]).ifEmpty { throw Fail(1, "该手机号未注册") }.onEach { it["openid"] = p["openid"] }.first()["id"]
            "/app/resetPwd" -> {
                val pwd = newPassword(p)
                return byMobile(p["mobile"]).ifEmpty { throw Fail(1, "该手机号未注册") }.onEach { it["password"] = pwd }.first()["id"]
            }
        }
        val segs = path.removePrefix("/app/").split("/")
        val role = segs[0].takeIf { it in ROLES }
        if (who == null && role != "show" && path != "/app/getGeoLocation") throw Fail(401, "请先登录")
        val me = who ?: linkedMapOf()
        val tail = segs.drop(1).joinToString("/")
        when {
            path == "/app/user/getInfo" -> return info(me)
            path == "/app/user/editPwd" -> {
                if (p["oldPwd"] != me["password"]) throw Fail(1, "原密码错误")
                me["password"] = newPassword(p)
                return me["id"]
            }
            path == "/app/user/userManager/list" -> return byMobile(me["mobile"]).map { mapOf("userId" to it["id"], "userInfo" to info(it)) }
            path == "/app/user/userManager/login" ->
                return session(byMobile(me["mobile"]).find { key(it["id"]) == key(p["userId"]) } ?: throw Fail(1, "无权切换到该账号"))
            path == "/app/bd/user/add" -> return newAccount(p, mapOf("bdUserId" to me["id"]))
            path in setOf("/app/user/updateHeader", "/app/user/nickname", "/app/user/applyLogoff") -> {
                me.putAll(p)
                return me["id"]
            }
            path == "/app/common/huawei/obs/getSignedUrl" -> {
                val name = "${nextId++}-${p["fileName"]}"
                return mapOf("signedUrl" to "$base/files/$name", "fileUrl" to "$base/files/$name", "fileName" to name, "orgFileName" to p["fileName"])
            }
            path == "/app/tourist/shop/apply" -> { // the application goes to audit: the shop's 中台 status (ztStatus) 1
                val r = mine("shop", me) ?: throw Fail(1, "请先录入资料")
                r["shop"] = LinkedHashMap<Any?, Any?>(r["shop"] as? Map<*, *> ?: emptyMap<Any?, Any?>()).apply { put("ztStatus", 1) }
                return r["id"]
            }
            path == "/app/ztPay/initFile" -> return add("ztFile", LinkedHashMap(p).apply { put("ztUrl", p["url"]) }, me)
            path == "/app/ztPay/payOrderMonthly" -> throw Fail(1, "订单未支付")
            path == "/app/driverPosition/add" -> return add("driverPosition", LinkedHashMap(p), me)
            path == "/app/fy/staticsRecord" -> {
                val (pay, refund) = visible("fy", role, me, p).partition { key(it["pushType"]) == "1" }
                return mapOf("totalIncome" to pay.sumOf { num(it["payAmt"]) }.toInt(), "totalNum" to pay.size,
                    "totalRefund" to refund.sumOf { num(it["refundAmt"]) }.toInt(), "totalRefundNum" to refund.size)
            }
            tail.endsWith("/preview") -> return preview(body as List<*>, null, me)
            tail.endsWith("calExpressFee") -> return num(byId("shop", (p["skuList"] as? List<*>)?.firstOrNull()
                ?.let { sku((it as Map<*, *>)["skuId"]).first["shopId"] } ?: PLATFORM)?.get("expressFee"))
            m == "POST" && (tail == "order" || tail == "mallOrder") -> return order(tail, p, me)
            tail == "order/getOrderNum" -> {
                val os = visible("order", role, me, emptyMap())
                fun n(s: Int) = os.count { key(it["status"]) == "$s" }
                val refunds = visible("refund", role, me, emptyMap()).count { key(it["status"]) == "1" }
                return mapOf("waitPayNum" to n(1), "waitSendNum" to n(2), "waitReceiveNum" to n(3), "refundNum" to refunds)
            }
            tail == "order/listDayCount4Month" -> {
                val os = visible("order", role, me, emptyMap()).filter { (it["status"] as? Int ?: 0) in 2..4 && it["createTime"].toString().startsWith(p["yearMonth"].toString()) }
                val days = os.groupBy { it["createTime"].toString().take(10) }.toSortedMap().map { (d, l) ->
                    mapOf("dateStr" to d, "totalAmount" to l.sumOf { num(it["amount"]) }, "orderList" to l.map { view(it, me, "order") })
                }
                return mapOf("totalAmount" to os.sumOf { num(it["amount"]) }, "dayCountList" to days)
            }
            tail == "order/listNoInvoiced" -> {
                val invoiced = recs("invoiceApply").flatMap { (it["orderIdList"] as? List<*>).orEmpty() }.map(::key)
                return listAnswer(visible("order", role, me, mapOf("status" to 4)).filter { key(it["id"]) !in invoiced }, p, true, me, "order")
            }
            tail == "applyCashout" -> {
                val amount = num(p["amount"])
                if (amount > num(me["realAmount"])) throw Fail(1, "提现金额不能大于账户余额")
                me["realAmount"] = num(me["realAmount"]) - amount
                return add("cashout", linkedMapOf("amount" to amount, "userBankCardId" to p["userBankCardId"], "status" to 1, "statusStr" to "审核中"), me)["id"]
            }
            tail == "getCashoutList" -> return visible("cashout", role, me, emptyMap()).groupBy { it["createTime"].toString().take(7) }
                .map { (month, l) -> mapOf("month" to month, "cashoutList" to l) }
            tail == "cart" && m == "POST" -> { cartAdd(p["skuId"], num(p["num"]).toInt(), me, false); return 0 }
            tail == "cart/batchAdd" -> { (p["cartInfoList"] as List<*>).forEach { val c = it as Map<*, *>; cartAdd(c["skuId"], num(c["num"]).toInt(), me, false) }; return 0 }
            tail == "cart/update" -> { cartAdd(p["skuId"], num(p["num"]).toInt(), me, true); return 0 }
            tail == "cart/remove" -> { val ids = (body as List<*>).map(::key); coll("cart").removeAll { it in visible("cart", role, me, emptyMap()) && key((it as Map<*, *>)["id"]) in ids }; return 0 }
            tail == "cart/getUserCartNum" -> return visible("cart", role, me, emptyMap()).sumOf { num(it["num"]).toInt() }
        }
        return generic(m, segs, role, p, me.takeIf { who != null })
    }

    /** Any other path, by its shape: [role/][platform/][shopId/]resource[/verb][/{id}[/verb]] with verbs such as list, page, options, getX, addX. */
    private fun generic(m: String, segs: List<String>, role: String?, p: Map<String, Any?>, me: Rec?): Any? {
        var rest = if (role != null) segs.drop(1) else segs
        val filters = LinkedHashMap<String, Any?>()
        if (rest.firstOrNull() == "platform") { filters["shopId"] = PLATFORM; rest = rest.drop(1) }
        rest.firstOrNull()?.toIntOrNull()?.let { filters["shopId"] = it; rest = rest.drop(1) }
        val at = rest.indexOfFirst { it.toIntOrNull() != null }
        val id: Any? = if (at >= 0) rest[at].toInt() else null
        var head = if (at >= 0) rest.take(at) else rest
        val after = if (at >= 0) rest.drop(at + 1).firstOrNull() else null
        var verb = head.lastOrNull()?.takeIf { it in BARE }?.also { head = head.dropLast(1) } ?: ""
        var noun = head.lastOrNull() ?: role ?: ""
        val parent = head.dropLast(1).lastOrNull() ?: role ?: ""
        Regex("^(\\w+)(List|Page)$").find(noun)?.groupValues?.let { noun = it[1]; verb = it[2].lowercase() }
        Regex("^(get|list|page|query|add|save|edit|update|delete|apply|cancal|set|sure|refuse|close|send)([A-Z]\\w*)$").find(noun)?.groupValues
            ?.let { noun = it[2]; if (verb == "") verb = it[1] }
        val weak = Regex("(Detail|Record|Last|Default|ByCustomer|Me)+$").find(noun.replaceFirstChar { it.uppercase() })?.value.orEmpty()
        if ("Default" in weak && verb == "get") filters["defaultFlag"] = true
        if ("Me" in weak) filters["userId"] = me?.get("id")
        noun = noun.replaceFirstChar { it.uppercase() }.removeSuffix(weak).replaceFirstChar { it.lowercase() }.ifEmpty { parent }
        val alias = ALIAS["$verb:$noun"] ?: ALIAS["$parent/$noun"] ?: ALIAS[noun] ?: noun
        val name = alias.substringAfter(":").substringBefore("?")
        if (":" in alias) verb = alias.substringBefore(":")
        val defaults = query(alias.substringAfter("?", "")).mapValues { (_, v) -> if (v == "@me") me?.get("id") else v?.toString()?.let { it.toIntOrNull() ?: it.toBooleanStrictOrNull() ?: it } }
        filters.putAll(defaults)
        if (verb == "") verb = when (m) { "GET" -> if (id != null) "detail" else "get"; "PUT" -> "edit"; "DELETE" -> "delete"; else -> "add" }
        val target = id ?: p["id"]
        if (after != null || verb in acts || verb == "set") {
            val r = byId(name, target) ?: throw Fail(1, "记录不存在")
            return when (val a = after ?: verb) {
                "logs" -> r["logList"] ?: emptyList<Any>()
                "set" -> {
                    visible(name, "user", me, emptyMap()).forEach { it["defaultFlag"] = false }
                    r["defaultFlag"] = true; r["id"]
                }
                "like", "cancelLike" -> {
                    val l = (r["thumbsUserIds"] as? List<*>).orEmpty().filter { key(it) != key(me?.get("id")) }
                    r["thumbsUserIds"] = if (a == "like") l + me?.get("id") else l; r["id"]
                }
                else -> act(r, acts[a] ?: throw Fail(404, "不支持的操作: $a"), p["remark"])
            }
        }
        val all = { visible(name, role, me, filters + p) }
        return when (verb) {
            "list", "page", "options", "query" -> {
                var rs = all()
                val lat = p["lat"]?.let(::num); val lon = (p["lon"] ?: p["lng"])?.let(::num)
                if (lat != null && lon != null) rs = rs.map { r -> LinkedHashMap(r).also { it["distance"] = km(lat, lon, r) } }.sortedBy { it["distance"] as Double }
                // bdCustomerInfo/list asked by id answers a page too
                listAnswer(rs, p, verb == "page" || "pageNum" in p || "id" in p, me, name)
            }
            "detail" -> (byId(name, id) ?: throw Fail(1, "记录不存在")).let { view(it, me, name) }
            "get" -> (if (name == "shop") mine(name, me) else all().firstOrNull())?.let { view(it, me, name) } ?: coll(name).firstOrNull { it !is Map<*, *> }
            "delete", "cancal" -> {
                val gone = if (target != null) listOfNotNull(byId(name, target)) else all()
                coll(name).removeAll { r -> gone.any { it === r } }
                target ?: gone.size
            }
            "edit", "update" -> {
                val r = byId(name, target) ?: throw Fail(1, "记录不存在")
                r.putAll(p.filterKeys { it != "id" }); skuIds(r); r["id"]
            }
            "save" -> {
                val r = mine(name, me)?.also { it.putAll(p.filterKeys { k -> k != "id" }) } ?: add(name, LinkedHashMap(p), me)
                r.putAll(defaults)
                if (name == "shop" && me != null) me["shopId"] = r["id"]
                r["id"]
            }
            else -> add(name, LinkedHashMap<String, Any?>(defaults).apply { putAll(p.filterKeys { it != "id" }) }, me).also { skuIds(it) }["id"]
        }
    }

    /** The caller's own record of [name]: its shop (the one its account names), else the one it made. */
    private fun mine(name: String, me: Rec?) = if (name == "shop") byId("shop", me?.get("shopId")) else recs(name).find { me != null && key(it["userId"]) == key(me["id"]) }

    /** New skus of an item get ids of their own, as the platform's skus have. */
    private fun skuIds(r: Rec) = (r["skuList"] as? List<*>)?.forEach { s -> @Suppress("UNCHECKED_CAST") (s as? Rec)?.apply { if (get("id") == null || key(get("id")) == "0") put("id", nextId++); put("itemId", r["id"]) } }

    private fun km(lat: Double, lon: Double, r: Rec): Double {
        val dy = (num(r["lat"]) - lat) * 111.0
        val dx = (num(r["lon"] ?: r["lng"]) - lon) * 111.0 * cos(Math.toRadians(lat))
        return sqrt(dx * dx + dy * dy)
    }

    private companion object {
        /** The platform's own shop (seed): the shop of /platform/ paths. */
        const val PLATFORM = 1
        val ROLES = setOf("buyer", "supplier", "user", "show", "common", "tourist", "bd", "social", "fy")
        /** Roles whose records belong to the caller: only the caller's (or, for a supplier, its shop's) are listed. */
        val PRIVATE = setOf("user", "buyer", "supplier", "tourist", "bd", "social", "fy")
        /** Calls that must carry the SMS code that the MobTech stand-in sent to the phone they name. */
        val SMS = setOf("/app/register", "/app/resetPwd", "/app/relateOpenidAndMobile", "/app/bd/user/add", "/app/show/applyOpenStore")
        val BARE = setOf("list", "page", "options", "add", "update", "get")
        val IGNORED = setOf("pageNum", "pageSize", "lat", "lon", "lng")
        /** What a new account starts with, and the account fields that login answers with. */
        val NEW_ACCOUNT = mapOf("type" to 1, "isAuth" to false, "authStatus" to 0, "authType" to 0)
        val LOGIN = setOf("type", "nickname", "isAuth", "authStatus", "authType", "shopId", "header")
        /** Resource names in paths that differ from the collection they mean ("verb:" overrides the verb, "?k=v" filters/defaults). */
        val ALIAS = mapOf(
            "shopItem" to "item", "officialSubsidyItem" to "item?isOfficialSubsidy=true", "category" to "itemCategory",
            "shopinfo" to "shop", "shopInfo" to "shop", "nearShop" to "shop", "myInfo" to "shop",
            "private" to "shop?type=1", "small" to "shop?type=2", "company" to "shop?type=3",
            "update:printSet" to "save:shop", "bind" to "get:shopSign", "bindDevice" to "save:pushDevice", "printDeviceInfo" to "printDevice",
            "lastestVersion" to "version", "openstore" to "openStore", "invoice" to "invoiceHeader", "header" to "invoiceHeader",
            "apply" to "invoiceApply", "city" to "socialCity", "commentOn" to "comment?fromUserId=@me", "refund/express" to "edit:refund",
            "refund/type" to "refundType", "refund/reasonType" to "refundReasonType", "bdCustomerInfo/area" to "bdCustomerInfo",
            "orderData" to "get:bdOrderData", "settledStatics" to "get:bdSettledStatics", "myTask" to "get:bdTask",
        )
    }
}

/** Runs the stand-in alone: `BackendServer PORT [SEED.json]`. */
fun main(args: Array<String>) {
    val url = BackendServer(args.getOrNull(1)?.let(::File)).start(args.getOrNull(0)?.toInt() ?: 0)
    println("backend stand-in listening on $url")
}
