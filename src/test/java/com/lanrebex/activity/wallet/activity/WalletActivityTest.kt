/*
 * Tests the wallet screen: the balance, the clinic greeting and the transaction list from the
 * server, the checks in the add-money dialog, and what happens when payment fails or succeeds.
 * openWallet goes through the home screen's wallet card, so the intent carries whatever home
 * passes, then idles until the list has rows or the empty text shows. The helpers find rows by
 * amount and date text and read the amount's colour. HomeScreens.walletAmount and serverPost read
 * the server's values, so the screen can be compared with what is stored. The paid path calls
 * onPaymentSuccess directly after the failure popup.
 */
package com.lanrebex.activity.wallet.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.HomeScreens
import com.lanrebex.activity.home.HomeScreens.count
import com.lanrebex.activity.home.HomeScreens.eachRow
import com.lanrebex.activity.home.HomeScreens.text
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/** Balance, clinic and transactions, and adding money through the payment stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /** The wallet as the home screen's wallet card opens it, for the clinic [vendorId]. */
    private fun openWallet(vendorId: String): WalletActivity {
        val home = HomeScreens.startHome(vendorId = vendorId)
        // The card is clicked only after the home greeting shows, that is, after home has loaded
        // its data.
        assertTrue(TestSupport.idleUntil { text(home.window.decorView, R.id.tv_service_name).startsWith("Hello") })
        home.findViewById<View>(R.id.cv_transction).performClick()
        val intent: Intent = shadowOf(home).nextStartedActivity
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        // The wait ends on either outcome: a row in the list or the empty text shown.
        assertTrue(TestSupport.idleUntil { count(list(wallet)) > 0 || wallet.findViewById<View>(R.id.no_transactions).isShown })
        return wallet
    }

    private fun list(wallet: WalletActivity): RecyclerView = wallet.findViewById(R.id.recycler_wallet_list)

    private fun row(wallet: WalletActivity, payment: String, date: String): View =
        HomeScreens.row(list(wallet)) { text(it, R.id.tv_wallet_payment) == payment && text(it, R.id.tv_wallet_transaction_date) == date }

    private fun color(wallet: WalletActivity, row: View): Int =
        row.findViewById<android.widget.TextView>(R.id.tv_wallet_payment).currentTextColor

    /** Opens the add-money dialog and types [amount]; returns the amount field. */
    private fun typeAmount(wallet: WalletActivity, amount: String): EditText {
        wallet.findViewById<View>(R.id.iv_add_wallet).performClick()
        // The latest dialog is the add-money dialog opened by the click just before.
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_enter_amount)
        field.setText(amount)
        return field
    }

    private fun add() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_add).performClick()

    @Test
    fun walletShowsTheBalanceTheClinicAndTheServersTransactions() {
        val wallet = openWallet("5")
        val balance = HomeScreens.walletAmount("5")
        assertEquals("\u20B9 $balance", text(wallet.window.decorView, R.id.tv_wallet_amount))
        assertTrue(TestSupport.idleUntil { text(wallet.window.decorView, R.id.tv_clinic_name) == "Hello, Sunrise E-Clinic" })
        val seeded = row(wallet, "\u20B9 2000", "02 Oct")
        assertEquals("add_wallet", text(seeded, R.id.tv_wallet_transaction_type))
        assertEquals("11:15 AM", text(seeded, R.id.tv_wallet_transaction_time))
        assertEquals(ContextCompat.getColor(wallet, R.color.green), color(wallet, seeded))
        assertEquals("05:40 PM", text(row(wallet, "\u20B9 500", "20 Nov"), R.id.tv_wallet_transaction_time))
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.no_transactions).visibility)
    }

    @Test
    fun aWalletOpenedBeforeTheHomeScreenHadTheBalanceShowsTheServersBalance() {
        HomeScreens.saveEclinicLogin("5")
        // wallet_balance "0" stands for a balance home had not loaded, so the screen has to show
        // the server's figure instead.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), WalletActivity::class.java).putExtra("wallet_balance", "0")).setup().get()
        assertTrue(TestSupport.idleUntil { text(wallet.window.decorView, R.id.tv_clinic_name) == "Hello, Sunrise E-Clinic" })
        assertEquals("\u20B9 ${HomeScreens.walletAmount("5")}", text(wallet.window.decorView, R.id.tv_wallet_amount))
    }

    @Test
    fun otherTransactionsShowRedAndNoTransactionsShowTheEmptyText() {
        val wallet = openWallet("6")
        val debit = row(wallet, "\u20B9 300", "26 Nov")
        assertEquals("appointment", text(debit, R.id.tv_wallet_transaction_type))
        assertEquals("12:30 PM", text(debit, R.id.tv_wallet_transaction_time))
        assertEquals(ContextCompat.getColor(wallet, R.color.red), color(wallet, debit))

        val empty = openWallet("7")
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.no_transactions).visibility)
        assertEquals(View.GONE, list(empty).visibility)
    }

    @Test
    fun addingMoneyChecksTheAmountAndEndsUnpaid() {
        val wallet = openWallet("5")
        val before = HomeScreens.walletAmount("5")
        // 300 is below the minimum, so the field shows this error, including its space and
        // newline.
        assertEquals("Please enter amount \n greater than 500", typeAmount(wallet, "300").error.toString())
        // Cancel closes the dialog so the next typeAmount opens a fresh one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()

        typeAmount(wallet, "")
        add()
        // An empty amount is reported in a popup, not as a field error.
        assertTrue(HomeScreens.popups().contains("Amount should not be empty!!"))

        typeAmount(wallet, "750")
        add()
        // 750 passes the check, and the payment step then ends with the "Payment failed" popup.
        assertTrue(TestSupport.idleUntil { HomeScreens.popups().contains("Payment failed") })
        TestSupport.idleFor(500)
        // After a further half second the balance is unchanged, so a failed payment added nothing.
        assertEquals(before, HomeScreens.walletAmount("5"))
    }

    @Test
    fun aPaidAnswerAddsTheTransactionAndRaisesTheBalance() {
        val wallet = openWallet("6")
        val before = BigDecimal(HomeScreens.walletAmount("6"))
        // 501 plus 0 to 399 gives an amount from 501 to 900, always above the minimum; for example
        // 501 + 123 = 624. The random value makes the new row distinct from earlier ones.
        val amount = (501 + Random.nextInt(400)).toString()
        typeAmount(wallet, amount)
        add()
        assertTrue(TestSupport.idleUntil { HomeScreens.popups().contains("Payment failed") })

        val paymentId = "pay_Test" + System.nanoTime()
        // The success callback is called directly with a unique id, because the payment step in
        // this test always ends in failure.
        wallet.onPaymentSuccess(paymentId)
        // Uses the same day and month format as the list's dates, for example "26 Nov", in the
        // default locale.
        val today = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date())
        assertTrue(TestSupport.idleUntil {
            // Joining amount and date into one string lets a single contains check find the new
            // row.
            eachRow(list(wallet)) { text(it, R.id.tv_wallet_payment) + "/" + text(it, R.id.tv_wallet_transaction_date) }.contains("\u20B9 $amount/$today")
        })
        val added = row(wallet, "\u20B9 $amount", today)
        assertEquals("add_wallet", text(added, R.id.tv_wallet_transaction_type))
        assertEquals(ContextCompat.getColor(wallet, R.color.green), color(wallet, added))

        val sent = HomeScreens.serverPost("vendor/vendorData/wallet_trans", JSONObject().put("vendor_id", "6")).getJSONArray("data")
        // The unique payment id picks this transaction out from the clinic's others.
        val saved = (0 until sent.length()).map { sent.getJSONObject(it) }.firstOrNull { it.getString("payment_id") == paymentId }
        assertNotNull(saved)
        assertEquals(amount, saved!!.getString("payment"))
        // The expected balance is computed with BigDecimal: for example, before 2500 and amount
        // 624 gives "3124".
        assertEquals(before.add(BigDecimal(amount)).toPlainString(), HomeScreens.walletAmount("6"))

        val home = HomeScreens.startHome(vendorId = "6")
        // The home tab at bottom_lay_4 shows tv_wallet_amount, which must match the raised
        // balance.
        home.findViewById<View>(R.id.bottom_lay_4).performClick()
        assertTrue(TestSupport.idleUntil {
            text(home.window.decorView, R.id.tv_wallet_amount) == "\u20B9 " + before.add(BigDecimal(amount)).toPlainString()
        })
    }
}
