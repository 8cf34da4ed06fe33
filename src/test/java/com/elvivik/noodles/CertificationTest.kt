/*
 * Drives MainActivity under Robolectric through supplier and buyer certification, shop onboarding,
 * contract signing, open-store applications and franchise brands, all against a server loaded with
 * CERT_SEED. Each test optionally logs an account in, calls start to launch, and walks the Compose
 * screens by their visible texts. It then reads the server's JSON dump through held and record to
 * check what was stored. The helpers share the scenario that start sets, and upload, date and
 * webView need it, so start must run first. After every test, backToMain brings the activity back
 * to the Main shell.
 */
package com.elvivik.noodles

import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** Certification and onboarding, through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest : AppTest() {

    /**
     * Gives seed the name of the running test method, so that one seed can be chosen per test.
     */
    @get:Rule
    val test = TestName()

    /**
     * Tests whose name starts with openStoreProgressShowsATab get CERT_SEED with an "openStore"
     * array of three applications inserted by replacing its first "{". The result begins
     * {"openStore": [{"name": ..., "progressList": [...]}, {...}, {...}], "shop": ...}, with the
     * items joined by ", ". Every other test gets CERT_SEED unchanged.
     */
    override val seed: String
        get() = if (test.methodName.startsWith("openStoreProgressShowsATab")) CERT_SEED.replaceFirst("{", """{"openStore": [""" +
            listOf("郑开店", "韩开店", "卫开店").joinToString { """{"name": "$it", "progressList": [{"dateStr": "2026-12-01", "detailList": []}]}""" } + "],")
        else CERT_SEED

    /**
     * Set only by start. Every helper that reaches the activity through onActivity fails until
     * start has run.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * With a null mobile the app launches logged out. Otherwise the account's session is stored
     * before launch, so the first screen already sees it.
     */
    private fun start(mobile: String? = null) {
        mobile?.let { loggedIn(it) }
        scenario = launch()
    }

    /** A form left open (its field focused, its photos loading) keeps changing state in this activity after the test:
     *  each test ends back on the Main shell. */
    @After
    fun backToMain() = returnToMain()

    /** 我的 → 去认证: the certification entry of an account that is not yet certified. */
    private fun certify() {
        // Both taps wait for their texts to appear, so the 我的 page must load before 去认证 is looked
        // for.
        click("我的")
        click("去认证")
    }

    /**
     * Takes the first of the nodes showing [text], since a label can appear more than once.
     * Scrolling is tried and any failure ignored, because a node outside a scrollable container
     * throws on performScrollTo.
     */
    private fun node(text: String) = compose.onAllNodes(hasText(text))[0].also { runCatching { it.performScrollTo() } }

    /**
     * Idles after the click, so the next step sees the screen the click produced.
     */
    private fun tap(text: String) {
        waitFor(text)
        node(text).performClick()
        compose.waitForIdle()
    }

    /**
     * Finds the field by its placeholder or current text, so a field can be found again by the
     * value typed into it (as openStoreRefusesABadPhoneAndAWrongSmsCode does).
     */
    private fun type(label: String, value: String) {
        waitFor(label)
        node(label).performTextInput(value)
    }

    /**
     * Text of the latest toast Robolectric recorded, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Records that the stand-in holds in [name] ("files": the uploaded files). */
    private fun held(name: String): JSONArray = JSONObject(server.dump()).let { s ->
        if (name == "files") JSONArray(s.getJSONObject("files").keys().asSequence().toList()) else s.getJSONObject("db").optJSONArray(name) ?: JSONArray()
    }

    /**
     * The first record in [name] whose id equals [id]. A record without an id reads as 0, and a
     * missing id throws NoSuchElementException.
     */
    private fun record(name: String, id: Int): JSONObject = held(name).let { a -> (0 until a.length()).map(a::getJSONObject).first { it.optInt("id") == id } }

    /** Waits until [condition] holds, the screen taking the stand-in's answers meanwhile. */
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Idling inside each poll applies the recompositions caused by late server answers before
        // [condition] is checked. After 10 seconds waitUntil fails the test.
        compose.waitForIdle()
        condition()
    }

    /** Lets the answers of the stand-in, read on background threads, reach the screen. */
    private fun settle() = repeat(10) {
        // A fixed wait of about half a second in total, with no condition, for answers that change
        // nothing the test can poll on.
        Thread.sleep(50)
        compose.waitForIdle()
    }

    /** Clicks the upload box [label] and hands a photo to the PictureSelector listener that the app registered, as the
     *  gallery does; waits until the stand-in holds one more of [store] (the 中台 file, or for the buyer, the file). */
    private fun upload(label: String, store: String = "ztFile") {
        // Counts before the click, so the wait is for one more file rather than for a fixed total.
        val before = held(store).length()
        // PictureSelector drops a click within 600 ms of its last one (a static, left over from earlier tests)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Moves the Robolectric clock one second forward, so the click also falls outside that 600
        // ms window as the shadow clock measures it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        tap(label)
        // A temporary file of 256 bytes, each byte equal to its index.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        scenario.onActivity { a ->
            val media = LocalMedia.generateLocalMedia(a, photo.absolutePath)
            // Delivers a one-item result to the listener the app registered when the box was
            // tapped, as the gallery would.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
            // Releases the selector's configuration once the result is delivered, so the next
            // upload goes through the listener registered by its own tap.
            SelectorProviders.getInstance().destroy()
        }
        // The upload is sent off the main thread, so the test waits for the server's count to grow
        // rather than for the screen.
        until { held(store).length() > before }
        settle()
    }

    /** Taps [label] (a date of the form) and picks [date] in the date picker it opens, then OK. */
    private fun date(label: String, date: String) {
        tap(label)
        // pickDate needs the activity, to reach the date picker dialog that the tap opened.
        scenario.onActivity { pickDate(it, LocalDate.parse(date)) }
        compose.waitForIdle()
    }

    /** 证件有效期: [begin] picked, then 长期. */
    private fun validFrom(begin: String) {
        date("开始日期", begin)
        // The first checkbox on the form is taken as 长期. The tests later expect such a date to be
        // stored with the end date 9999-12-31.
        compose.onAllNodesWithContentDescription("checkbox")[0].also { runCatching { it.performScrollTo() } }.performClick()
        compose.waitForIdle()
    }

    /** Picks [names] in the chain of list dialogs (the city picker's). */
    private fun choose(vararg names: String) = names.forEach { name ->
        com.elvivik.noodles.choose(name)
        compose.waitForIdle()
    }

    /** The identity-card part of a person form: both photos, name, number, address, validity, phone. */
    private fun person(name: String, idNumber: String, mobile: String) {
        // The order follows the form: both ID photos must be on the server before the text fields
        // are filled.
        upload("点击上传身份证正面")
        upload("点击上传身份证反面")
        type("请输入姓名", name)
        type("请输入身份证号", idNumber)
        type("请输入身份证上的地址", "山西省太原市小店区")
        validFrom("2020-01-01")
        type("请输入本人手机号", mobile)
    }

    @Test
    fun accountWithoutAShopChoosesSupplierAndAnEntityType() {
        // A tourist account has no shop, so certification starts from the supplier or buyer
        // choice.
        start(TOURIST)
        certify()
        tap("我是供应商")
        tap("入驻条件")
        waitFor("有实体门店")
        tap("立即入驻")
        waitFor("个体户")
        // Picking 小微 on the entity-type page opens that type's onboarding hub, whose heading and
        // hint are then awaited.
        tap("小微")
        waitFor("小微企业")
        waitFor("请填写完整以下资料，审核后即可开店")
    }

    @Test
    fun buyerPersonalCertificationIsStoredAndMineStaysUncertifiedUntilAudit() {
        start(TOURIST)
        certify()
        tap("我是采购商")
        tap("提交申请")
        tap("个人认证")
        // Without the agreement checkbox ticked, the entry refuses to open the form and shows this
        // toast.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", toast())
        compose.onAllNodesWithContentDescription("checkbox")[0].performClick()
        tap("个人认证")
        upload("点击上传身份证正面", "files")
        upload("点击上传身份证反面", "files")
        type("请填写姓名", "王采购")
        type("请填写身份证号", "140105199001011234")
        type("请填写手机号", "13700000001")
        tap("提交认证")
        // The submission's answer reaches the screen from a background thread, so the test polls
        // for the toast.
        until { toast() == "提交成功" }
        waitFor("企业认证")
        val apply = held("personalAuditApply").getJSONObject(0)
        assertEquals("王采购", apply.getString("psName"))
        assertEquals("140105199001011234", apply.getString("psIdcard"))
        // Photo fields hold the URLs under which the server stored the uploads.
        assert(apply.getString("psIdcardFront").contains("/files/"))
        // Two back presses lead from the certification pages to 我的. The account still reads 未认证,
        // because the application only waits for audit.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("未认证")
        waitFor("去认证")
    }

    @Test
    fun buyerPersonalFormWantsBothIdPhotos() {
        start(TOURIST)
        certify()
        tap("我是采购商")
        tap("提交申请")
        compose.onAllNodesWithContentDescription("checkbox")[0].performClick()
        tap("个人认证")
        type("请填写姓名", "王采购")
        tap("提交认证")
        // The front photo is checked first, then the back. The third assertion shows that a
        // refused submission stores no application.
        assertEquals("请拍摄身份证正面照片", toast())
        upload("点击上传身份证正面", "files")
        tap("提交认证")
        assertEquals("请拍摄身份证反面照片", toast())
        assertEquals(0, held("personalAuditApply").length())
    }

    @Test
    fun buyerEnterpriseFormTakesBankAndSubBankFromTheStandIn() {
        start(TOURIST)
        certify()
        tap("我是采购商")
        tap("提交申请")
        compose.onAllNodesWithContentDescription("checkbox")[0].performClick()
        tap("企业认证")
        upload("点击上传营业执照", "files")
        type("请填写注册号或者社会信用代码", "91140100MA0000000X")
        type("请填写营业执照上的名称", "太原面业有限公司")
        type("请填写经营者或法定代表人姓名", "赵老板")
        type("请按照营业执照上显示地址填写", "太原市迎泽区")
        date("开始日期", "2019-05-01")
        type("请填写联系人姓名", "钱会计")
        type("请填写联系人手机号", "13700000009")
        type("请输入银行账号", "6222000000000001")
        // Picking 山西省 then 太原市 sets the branch city code. In the seed this is 140100, which the
        // stored application carries at the end.
        tap("请选择开户城市")
        choose("山西省", "太原市")
        tap("请选择开户银行")
        tap("中国工商银行")
        tap("确定")
        tap("请选择开户支行")
        waitFor("工商银行太原迎泽支行")
        // Both seeded branches are in 140100, so a missing 建设银行 branch shows the list is filtered
        // by the chosen bank's code.
        assertEquals(0, compose.onAllNodes(hasText("建设银行太原支行")).fetchSemanticsNodes().size) // another bank's branch
        tap("工商银行太原迎泽支行")
        tap("确定")
        tap("提交认证")
        until { toast() == "提交成功" }
        val apply = held("companyAuditApply").getJSONObject(0)
        assertEquals("太原面业有限公司", apply.getString("cpName"))
        assertEquals("中国工商银行", apply.getString("cpBank"))
        assertEquals("工商银行太原迎泽支行", apply.getString("cpSubBank"))
        assertEquals("140100", apply.getString("cpSubBankCityCode"))
    }

    @Test
    fun privateShopFillsLicenceAndLegalPersonThenGoesToAudit() {
        // PRIVATE owns shop 2, a 个体户 (type 1), so 去认证 opens its hub directly.
        start(PRIVATE)
        certify()
        waitFor("个体工商户信息")
        tap("营业执照")
        upload("点击上传营业执照")
        type("请填写注册号或者社会信用代码", "92140100MA0000001Y")
        type("请填写营业执照上的名称", "李记面馆")
        type("请按照营业执照上显示地址填写", "太原市小店区")
        validFrom("2021-03-01")
        tap("确认保存")
        waitFor("个体工商户信息")
        tap("法人信息")
        person("李老板", "140105198001011234", "13700000002")
        tap("确认保存")
        waitFor("提交审核")
        // The hub reloads its sections after each save, so the test waits until none reads 未填写
        // before submitting.
        until { compose.onAllNodes(hasText("未填写")).fetchSemanticsNodes().isEmpty() }
        tap("提交审核")
        waitFor("进件审核中，请耐心等待！")
        val shop = record("shop", 2)
        assertEquals("李记面馆", shop.getJSONObject("businessInfo").getString("companyName"))
        assertEquals("2021-03-01", shop.getJSONObject("businessInfo").getString("certificatesStartDate"))
        // A date with 长期 ticked is stored with the end date 9999-12-31.
        assertEquals("9999-12-31", shop.getJSONObject("legalInfo").getString("legalvalid"))
        assertEquals("李老板", shop.getJSONObject("legalInfo").getString("legal"))
        // After submission the shop's ztStatus becomes 1, which matches the 进件审核中 page shown.
        assertEquals(1, shop.getJSONObject("shop").getInt("ztStatus"))
    }

    @Test
    fun privateFormsWantTheirPhotosAndTheHubEverySection() {
        start(TOURIST)
        certify()
        tap("我是供应商")
        tap("立即入驻")
        tap("个体户")
        // The hub refuses to submit while the licence section is empty.
        tap("提交审核")
        assertEquals("请录入营业执照", toast())
        tap("营业执照")
        type("请填写注册号或者社会信用代码", "92140100MA0000001Y")
        tap("确认保存")
        assertEquals("请上传营业执照", toast())
        // Back from the licence form to the hub, since the refused save leaves the form open.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("法人信息")
        type("请输入姓名", "李老板")
        tap("确认保存")
        assertEquals("请上传身份证正面照片", toast())
        // The seed holds 5 shops, so an unchanged count shows that no shop was created for the
        // tourist.
        assertEquals(5, held("shop").length()) // nothing saved: the seed's shops only
    }

    @Test
    fun smallShopFillsTheResponsiblePersonThenGoesToAudit() {
        start(SMALL)
        certify()
        waitFor("小微企业")
        tap("负责人信息")
        person("周负责", "140105198505051234", "13700000003")
        type("请输入邮箱", "zhou@example.com")
        tap("确认保存")
        waitFor("提交审核")
        until { compose.onAllNodes(hasText("未填写")).fetchSemanticsNodes().isEmpty() }
        tap("提交审核")
        waitFor("进件审核中，请耐心等待！")
        assertEquals("zhou@example.com", record("shop", 3).getJSONObject("responsible").getString("responsibleemail"))
    }

    @Test
    fun smallResponsiblePersonWantsAnEmail() {
        start(SMALL)
        certify()
        tap("负责人信息")
        person("周负责", "140105198505051234", "13700000003")
        tap("确认保存")
        assertEquals("请输入邮箱", toast())
        // A refused save adds no responsible section to shop 3.
        assertEquals(false, record("shop", 3).has("responsible"))
    }

    @Test
    fun enterpriseFillsLicenceLegalBeneficiaryAndOperatorThenGoesToAudit() {
        start(ENTERPRISE)
        certify()
        waitFor("企业信息")
        tap("营业执照")
        upload("点击上传营业执照")
        type("请填写注册号或者社会信用代码", "91140100MA0000002Z")
        type("请填写营业执照上的名称", "晋面食品有限公司")
        type("请按照营业执照上显示地址填写", "太原市杏花岭区")
        validFrom("2018-08-08")
        tap("确认保存")
        tap("法人信息")
        person("孙法人", "140105197001011234", "13700000004")
        tap("确认保存")
        tap("受益人信息")
        upload("点击上传受益人身份证")
        type("请输入姓名", "孙法人")
        type("请输入身份证号", "140105197001011234")
        type("请输入身份证上的地址", "太原市杏花岭区")
        validFrom("2020-02-02")
        tap("确认保存")
        tap("经办人信息")
        upload("点击上传授权委托书")
        person("吴经办", "140105199202021234", "13700000014")
        type("请输入邮箱", "wu@example.com")
        tap("确认保存")
        waitFor("进件")
        until { compose.onAllNodes(hasText("未填写")).fetchSemanticsNodes().isEmpty() }
        tap("进件")
        waitFor("进件审核中，请耐心等待！")
        val shop = record("shop", 4)
        assertEquals("晋面食品有限公司", shop.getJSONObject("businessInfo").getString("companyName"))
        assertEquals("孙法人", shop.getJSONObject("beneficiaryInfo").getJSONArray("beneficiaryInfoList").getJSONObject(0).getString("controllername"))
        assertEquals("吴经办", shop.getJSONObject("operatoreInfo").getString("operatorname"))
        assert(shop.getJSONObject("operatoreInfo").getString("operatorAuthorizePhoto").contains("/files/"))
    }

    @Test
    fun enterpriseOperatorWantsTheAuthorisationLetter() {
        start(ENTERPRISE)
        certify()
        tap("经办人信息")
        person("吴经办", "140105199202021234", "13700000014")
        type("请输入邮箱", "wu@example.com")
        tap("确认保存")
        assertEquals("请上传授权委托书照片", toast())
        // A refused save adds no operatoreInfo section to shop 4.
        assertEquals(false, record("shop", 4).has("operatoreInfo"))
    }

    @Test
    fun auditedShopBindsAndTheContractPageStartsTheSigning() {
        start(AUDITED)
        certify()
        tap("绑卡")
        // The bind page and its WebView appear only after the server answers.
        until { webView() != null }
        val web = webView()!!
        // The loaded URL is the url of the seed's shopSign record.
        assertEquals("https://sign.example/contract?shop=5", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("android")
        bridge.javaClass.getMethod("startSign").invoke(bridge) // the page's script: android.startSign()
        settle()
        // startSign makes the activity call WAP.doSign with the seed's host and data as JSON
        // strings, the slashes escaped as \/.
        assertEquals("javascript:WAP.doSign(\"https:\\/\\/sign.example\",\"contract-5\")", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Walks the view tree depth first from the decor view and returns the first WebView found, or
     * null while none is attached. until in the signing test relies on that null.
     */
    private fun webView(): WebView? {
        var web: WebView? = null
        scenario.onActivity { a ->
            fun find(v: android.view.View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            web = find(a.window.decorView)
        }
        return web
    }

    @Test
    fun openStoreApplicationWithTheSmsCodeShowsInTheProgress() {
        // Logged out: the open-store pages need no account.
        start()
        tap("招商加盟")
        type("请输入姓名", "郑开店")
        tap("请选择")
        choose("山西省", "太原市")
        type("请输入手机号", "13700000021")
        tap("获取验证码")
        waitFor("已发送")
        // The code the server issued for this number when 获取验证码 was tapped.
        type("请输入验证码", smsCode("13700000021"))
        tap("立即开店")
        until { toast() == "申请成功" }
        tap("开店进度")
        waitFor("郑开店")
        waitFor("已提交开店申请", substring = true)
        // 太原市 is stored as city code 140100.
        assertEquals("140100", held("openStore").getJSONObject(0).getString("cityCode"))
    }

    @Test
    fun openStoreProgressShowsATabForEachApplication() {
        start()
        tap("开店进度")
        // Each seeded application's name shows as a tab, so the three waits need three tabs.
        listOf("郑开店", "韩开店", "卫开店").forEach { waitFor(it) } // three applications: three tabs
    }

    @Test
    fun openStoreRefusesABadPhoneAndAWrongSmsCode() {
        start()
        tap("招商加盟")
        type("请输入姓名", "郑开店")
        tap("请选择")
        choose("山西省", "太原市")
        // Seven digits fail the phone check before any code is sent.
        type("请输入手机号", "1370000")
        tap("获取验证码")
        assertEquals("手机号格式错误", toast())
        // The field now shows 1370000 and is found by that text. Appending 0021 makes the 11-digit
        // 13700000021.
        type("1370000", "0021")
        tap("获取验证码")
        waitFor("已发送")
        // Chooses a code that always differs from the one issued: 111111 if the issued code is
        // 000000, otherwise 000000.
        type("请输入验证码", if (smsCode("13700000021") == "000000") "111111" else "000000")
        tap("立即开店")
        until { toast() == "验证码错误" }
        // A wrong code stores no application.
        assertEquals(0, held("openStore").length())
    }

    @Test
    fun franchiseBrandsArePagedAndOpenTheirDetail() {
        start()
        tap("更多")
        waitFor("招商品牌")
        waitFor("晋味刀削面")
        // The second seeded brand. Its detail shows that brand's phone and description, not the
        // first's.
        tap("老陈醋凉皮")
        waitFor("品牌详情")
        waitFor("联系电话：0351-1234567")
        waitFor("山西老陈醋调味，夏季爆款")
    }

    companion object {
        /**
         * Each constant is a seeded mobile. TOURIST has no shop; PRIVATE, SMALL and ENTERPRISE own
         * shops 2, 3 and 4 of types 1, 2 and 3; AUDITED owns shop 5, with ztStatus 3 and
         * ztBindStatus 0.
         */
        const val TOURIST = "13700000001"
        const val PRIVATE = "13700000002"
        const val SMALL = "13700000003"
        const val ENTERPRISE = "13700000004"
        const val AUDITED = "13700000005"

        /** Accounts without a shop and with one of each type (个体户 1, 小微 2, 企业 3), the other sections of each form
         *  already filled; an audited 个体户 shop that is yet to bind; the signing service's page; banks; brands. */
        const val CERT_SEED = """{
          "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0},
            {"id": 2, "type": 1, "foodSafetyLicense": "food.jpg", "shopInfo": {"name": "李记面馆"}, "settleInfo": {"accountName": "李老板"}},
            {"id": 3, "type": 2, "foodSafetyLicense": "food.jpg", "shopInfo": {"name": "周家面坊"}, "settleInfo": {"accountName": "周负责"}},
            {"id": 4, "type": 3, "foodSafetyLicense": "food.jpg", "shopInfo": {"name": "晋面食品"}, "settleInfo": {"accountName": "晋面食品有限公司"},
             "beneficiaryInfo": {"beneficiaryInfoList": []}},
            {"id": 5, "type": 1, "foodSafetyLicense": "food.jpg", "businessInfo": {"businessLicense": "l.jpg"}, "legalInfo": {"legal": "冯老板"},
             "shopInfo": {"name": "冯记面馆"}, "settleInfo": {"accountName": "冯老板"}, "shop": {"ztStatus": 3, "ztBindStatus": 0}}],
          "shopSign": [{"url": "https://sign.example/contract?shop=5", "host": "https://sign.example", "data": "contract-5"}],
          "bank": [{"title": "中国工商银行", "value": "ICBC"}, {"title": "中国建设银行", "value": "CCB"}],
          "subBank": [{"title": "工商银行太原迎泽支行", "bankCode": "ICBC", "cityCode": "140100"},
                      {"title": "建设银行太原支行", "bankCode": "CCB", "cityCode": "140100"}],
          "investBrand": [{"name": "晋味刀削面", "subTitle": "刀削面连锁", "joinPrice": 30000.0, "description": "太原老字号刀削面", "contactPhone": "0351-7654321"},
                          {"name": "老陈醋凉皮", "subTitle": "凉皮小吃", "joinPrice": 0.0, "description": "山西老陈醋调味，夏季爆款", "contactPhone": "0351-1234567"}],
          "account": [{"mobile": "13700000001", "password": "pw", "nickname": "游客", "type": 1},
                      {"mobile": "13700000002", "password": "pw", "nickname": "个体户", "type": 1, "shopId": 2},
                      {"mobile": "13700000003", "password": "pw", "nickname": "小微", "type": 1, "shopId": 3},
                      {"mobile": "13700000004", "password": "pw", "nickname": "企业", "type": 1, "shopId": 4},
                      {"mobile": "13700000005", "password": "pw", "nickname": "待签约", "type": 1, "shopId": 5}]
        }"""
    }
}
